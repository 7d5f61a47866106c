/*
 * Holds typed references to the views of the activity_audio_speed layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up each of the twenty child ids in a fixed order. Only if every one is found does it call the
 * private constructor to fill the final fields. A missing view stops the lookups at the first gap
 * and throws a NullPointerException naming that id, so a returned binding never has null fields.
 * Callers read views from the public fields and put getRoot() on screen.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every field is
 * final, so an instance cannot change after construction.
 */
public final class ActivityAudioSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAudioSpeedAdd;

  @NonNull
  public final TextView activityAudioSpeedAlltime;

  @NonNull
  public final ImageView activityAudioSpeedAudio;

  /**
   * Typed as the app's VideoPlayerIJK. The view at this id must be that class, or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final VideoPlayerIJK activityAudioSpeedAudioView;

  @NonNull
  public final ImageView activityAudioSpeedBack;

  @NonNull
  public final TextView activityAudioSpeedNowtime;

  @NonNull
  public final TextView activityAudioSpeedOk;

  @NonNull
  public final ImageView activityAudioSpeedPlay;

  @NonNull
  public final ImageView activityAudioSpeedReduce;

  /**
   * Plain framework SeekBar bound from activity_audio_speed_seekBar. That id differs from the next
   * field's only in the case of one letter, and the two are separate ids.
   */
  @NonNull
  public final SeekBar activityAudioSpeedSeekBar;

  /**
   * Library IndicatorSeekBar bound from the all-lower-case activity_audio_speed_seekbar id.
   */
  @NonNull
  public final IndicatorSeekBar activityAudioSpeedSeekbar;

  @NonNull
  public final LinearLayout activityAudioSpeedSeekbarLayout;

  @NonNull
  public final TextView activityAudioSpeedTitle;

  @NonNull
  public final TextView activityAudioSpeedType;

  @NonNull
  public final IndicatorSeekBar activityAudioSpeedVolumeSeekbar;

  @NonNull
  public final ImageView activityAudioVolumeAdd;

  @NonNull
  public final ImageView activityAudioVolumeReduce;

  @NonNull
  public final LinearLayout activityAudioVolumeSeekbarLayout;

  @NonNull
  public final RelativeLayout activityVideoYuLanVideo;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityAudioSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAudioSpeedAdd, @NonNull TextView activityAudioSpeedAlltime,
      @NonNull ImageView activityAudioSpeedAudio,
      @NonNull VideoPlayerIJK activityAudioSpeedAudioView,
      @NonNull ImageView activityAudioSpeedBack, @NonNull TextView activityAudioSpeedNowtime,
      @NonNull TextView activityAudioSpeedOk, @NonNull ImageView activityAudioSpeedPlay,
      @NonNull ImageView activityAudioSpeedReduce, @NonNull SeekBar activityAudioSpeedSeekBar,
      @NonNull IndicatorSeekBar activityAudioSpeedSeekbar,
      @NonNull LinearLayout activityAudioSpeedSeekbarLayout,
      @NonNull TextView activityAudioSpeedTitle, @NonNull TextView activityAudioSpeedType,
      @NonNull IndicatorSeekBar activityAudioSpeedVolumeSeekbar,
      @NonNull ImageView activityAudioVolumeAdd, @NonNull ImageView activityAudioVolumeReduce,
      @NonNull LinearLayout activityAudioVolumeSeekbarLayout,
      @NonNull RelativeLayout activityVideoYuLanVideo, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioSpeedAdd = activityAudioSpeedAdd;
    this.activityAudioSpeedAlltime = activityAudioSpeedAlltime;
    this.activityAudioSpeedAudio = activityAudioSpeedAudio;
    this.activityAudioSpeedAudioView = activityAudioSpeedAudioView;
    this.activityAudioSpeedBack = activityAudioSpeedBack;
    this.activityAudioSpeedNowtime = activityAudioSpeedNowtime;
    this.activityAudioSpeedOk = activityAudioSpeedOk;
    this.activityAudioSpeedPlay = activityAudioSpeedPlay;
    this.activityAudioSpeedReduce = activityAudioSpeedReduce;
    this.activityAudioSpeedSeekBar = activityAudioSpeedSeekBar;
    this.activityAudioSpeedSeekbar = activityAudioSpeedSeekbar;
    this.activityAudioSpeedSeekbarLayout = activityAudioSpeedSeekbarLayout;
    this.activityAudioSpeedTitle = activityAudioSpeedTitle;
    this.activityAudioSpeedType = activityAudioSpeedType;
    this.activityAudioSpeedVolumeSeekbar = activityAudioSpeedVolumeSeekbar;
    this.activityAudioVolumeAdd = activityAudioVolumeAdd;
    this.activityAudioVolumeReduce = activityAudioVolumeReduce;
    this.activityAudioVolumeSeekbarLayout = activityAudioVolumeSeekbarLayout;
    this.activityVideoYuLanVideo = activityVideoYuLanVideo;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout reference that bind received. Hand it to setContentView or add
   * it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes are therefore not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to resolve layout params and always gives it false for
   * attaching. It attaches by hand when asked, then binds the result as any existing view would be
   * bound.
   */
  @NonNull
  public static ActivityAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_speed, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's own LinearLayout
    // rather than parent. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and fails fast on the first absent
   * one. For example, if the play button is missing, the lookups from add through ok have already
   * succeeded. id then holds activity_audio_speed_play, and that name is what the exception
   * reports.
   */
  @NonNull
  public static ActivityAudioSpeedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labelled block: any break skips the return and jumps to the error path below. The block
    // itself can only end by returning.
    missingId: {
      id = R.id.activity_audio_speed_add;
      // The result type is inferred from the local variable. A view of the wrong class at this id
      // therefore fails with ClassCastException instead of yielding null.
      ImageView activityAudioSpeedAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedAdd == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_alltime;
      TextView activityAudioSpeedAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedAlltime == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_audio;
      ImageView activityAudioSpeedAudio = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedAudio == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_audio_view;
      VideoPlayerIJK activityAudioSpeedAudioView = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedAudioView == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_back;
      ImageView activityAudioSpeedBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_nowtime;
      TextView activityAudioSpeedNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedNowtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_ok;
      TextView activityAudioSpeedOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_play;
      ImageView activityAudioSpeedPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedPlay == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_reduce;
      ImageView activityAudioSpeedReduce = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedReduce == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_seekBar;
      SeekBar activityAudioSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_seekbar;
      IndicatorSeekBar activityAudioSpeedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_seekbar_layout;
      LinearLayout activityAudioSpeedSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_title;
      TextView activityAudioSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedTitle == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_type;
      TextView activityAudioSpeedType = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedType == null) {
        break missingId;
      }

      id = R.id.activity_audio_speed_volume_seekbar;
      IndicatorSeekBar activityAudioSpeedVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSpeedVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_volume_add;
      ImageView activityAudioVolumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioVolumeAdd == null) {
        break missingId;
      }

      id = R.id.activity_audio_volume_reduce;
      ImageView activityAudioVolumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioVolumeReduce == null) {
        break missingId;
      }

      id = R.id.activity_audio_volume_seekbar_layout;
      LinearLayout activityAudioVolumeSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioVolumeSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_video_yu_lan_video;
      RelativeLayout activityVideoYuLanVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYuLanVideo == null) {
        break missingId;
      }

      // layout_status_height is an id shared with other layouts' bindings. The lookup is scoped to
      // rootView, so only the one inside this layout is found.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAudioSpeedBinding((LinearLayout) rootView, activityAudioSpeedAdd,
          activityAudioSpeedAlltime, activityAudioSpeedAudio, activityAudioSpeedAudioView,
          activityAudioSpeedBack, activityAudioSpeedNowtime, activityAudioSpeedOk,
          activityAudioSpeedPlay, activityAudioSpeedReduce, activityAudioSpeedSeekBar,
          activityAudioSpeedSeekbar, activityAudioSpeedSeekbarLayout, activityAudioSpeedTitle,
          activityAudioSpeedType, activityAudioSpeedVolumeSeekbar, activityAudioVolumeAdd,
          activityAudioVolumeReduce, activityAudioVolumeSeekbarLayout, activityVideoYuLanVideo,
          layoutStatusHeight);
    }
    // getResourceName turns the failed id into its full package:type/entry name. It runs only on
    // failure, so the success path does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
