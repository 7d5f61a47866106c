/*
 * Gives typed access to the views of the activity_audio_clip layout, so callers need no
 * findViewById calls of their own. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up every required child by ID and hands them all to the
 * private constructor. Because bind is the only path to that constructor, a returned binding has
 * every field filled. A layout lacking any of the IDs fails with a NullPointerException that names
 * the first missing one, and the root of the layout must be a LinearLayout because bind casts it
 * to that type.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;
import com.example.yihe.zhuanzhuandashi.widget.CutMusicLineSeekBar;
import com.example.yihe.zhuanzhuandashi.widget.RangeView;

/**
 * Every reference is final and set once, so a binding stays tied to the view tree it was built
 * from; binding a freshly inflated tree needs a new instance.
 */
public final class ActivityAudioClipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * type is narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAudioClipBack;

  @NonNull
  public final TextView activityAudioClipBackward;

  @NonNull
  public final TextView activityAudioClipDivideTime;

  @NonNull
  public final ImageView activityAudioClipEndAdd;

  @NonNull
  public final TextView activityAudioClipEndDivtime;

  @NonNull
  public final ImageView activityAudioClipEndReduce;

  @NonNull
  public final TextView activityAudioClipEndReset;

  @NonNull
  public final TextView activityAudioClipEndTime;

  @NonNull
  public final TextView activityAudioClipFastForward;

  @NonNull
  public final TextView activityAudioClipOk;

  @NonNull
  public final TextView activityAudioClipPaly;

  @NonNull
  public final TextView activityAudioClipPath;

  @NonNull
  public final RangeView activityAudioClipRangeView;

  @NonNull
  public final TextView activityAudioClipReset;

  @NonNull
  public final SeekBar activityAudioClipSeekbar;

  @NonNull
  public final AppCompatSeekBar activityAudioClipSpeedSeekbar;

  @NonNull
  public final TextView activityAudioClipSpeedSeekbarText;

  @NonNull
  public final ImageView activityAudioClipStartAdd;

  @NonNull
  public final TextView activityAudioClipStartDivtime;

  @NonNull
  public final ImageView activityAudioClipStartReduce;

  @NonNull
  public final TextView activityAudioClipStartTime;

  @NonNull
  public final AppCompatSeekBar activityAudioClipVolumeSeekbar;

  @NonNull
  public final TextView activityAudioClipVolumeSeekbarText;

  @NonNull
  public final CutMusicLineSeekBar activityAudioCutSeekbar;

  @NonNull
  public final TextView activityAudioDetailsAlltime;

  @NonNull
  public final ImageView activityAudioDetailsBtn;

  @NonNull
  public final TextView activityAudioDetailsNowtime;

  @NonNull
  public final SeekBar activityAudioDetailsSeekBar;

  @NonNull
  public final TextView activityAudioDivisionReset;

  @NonNull
  public final RadioButton activityImageToPdfJpg;

  @NonNull
  public final RadioButton activityImageToPdfPng;

  @NonNull
  public final ImageView activityVideoYulanAudio;

  /**
   * The binding only stores this reference to the app's VideoPlayerIJK view; nothing here starts,
   * configures or releases it.
   */
  @NonNull
  public final VideoPlayerIJK audioView;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup in bind; only its
   * presence is checked.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final TextView timesss;

  private ActivityAudioClipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAudioClipBack, @NonNull TextView activityAudioClipBackward,
      @NonNull TextView activityAudioClipDivideTime, @NonNull ImageView activityAudioClipEndAdd,
      @NonNull TextView activityAudioClipEndDivtime, @NonNull ImageView activityAudioClipEndReduce,
      @NonNull TextView activityAudioClipEndReset, @NonNull TextView activityAudioClipEndTime,
      @NonNull TextView activityAudioClipFastForward, @NonNull TextView activityAudioClipOk,
      @NonNull TextView activityAudioClipPaly, @NonNull TextView activityAudioClipPath,
      @NonNull RangeView activityAudioClipRangeView, @NonNull TextView activityAudioClipReset,
      @NonNull SeekBar activityAudioClipSeekbar,
      @NonNull AppCompatSeekBar activityAudioClipSpeedSeekbar,
      @NonNull TextView activityAudioClipSpeedSeekbarText,
      @NonNull ImageView activityAudioClipStartAdd,
      @NonNull TextView activityAudioClipStartDivtime, @NonNull ImageView activityAudioClipStartReduce,
      @NonNull TextView activityAudioClipStartTime,
      @NonNull AppCompatSeekBar activityAudioClipVolumeSeekbar,
      @NonNull TextView activityAudioClipVolumeSeekbarText,
      @NonNull CutMusicLineSeekBar activityAudioCutSeekbar,
      @NonNull TextView activityAudioDetailsAlltime, @NonNull ImageView activityAudioDetailsBtn,
      @NonNull TextView activityAudioDetailsNowtime, @NonNull SeekBar activityAudioDetailsSeekBar,
      @NonNull TextView activityAudioDivisionReset, @NonNull RadioButton activityImageToPdfJpg,
      @NonNull RadioButton activityImageToPdfPng, @NonNull ImageView activityVideoYulanAudio,
      @NonNull VideoPlayerIJK audioView, @NonNull View layoutStatusHeight,
      @NonNull TextView timesss) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.activityAudioClipBack = activityAudioClipBack;
    this.activityAudioClipBackward = activityAudioClipBackward;
    this.activityAudioClipDivideTime = activityAudioClipDivideTime;
    this.activityAudioClipEndAdd = activityAudioClipEndAdd;
    this.activityAudioClipEndDivtime = activityAudioClipEndDivtime;
    this.activityAudioClipEndReduce = activityAudioClipEndReduce;
    this.activityAudioClipEndReset = activityAudioClipEndReset;
    this.activityAudioClipEndTime = activityAudioClipEndTime;
    this.activityAudioClipFastForward = activityAudioClipFastForward;
    this.activityAudioClipOk = activityAudioClipOk;
    this.activityAudioClipPaly = activityAudioClipPaly;
    this.activityAudioClipPath = activityAudioClipPath;
    this.activityAudioClipRangeView = activityAudioClipRangeView;
    this.activityAudioClipReset = activityAudioClipReset;
    this.activityAudioClipSeekbar = activityAudioClipSeekbar;
    this.activityAudioClipSpeedSeekbar = activityAudioClipSpeedSeekbar;
    this.activityAudioClipSpeedSeekbarText = activityAudioClipSpeedSeekbarText;
    this.activityAudioClipStartAdd = activityAudioClipStartAdd;
    this.activityAudioClipStartDivtime = activityAudioClipStartDivtime;
    this.activityAudioClipStartReduce = activityAudioClipStartReduce;
    this.activityAudioClipStartTime = activityAudioClipStartTime;
    this.activityAudioClipVolumeSeekbar = activityAudioClipVolumeSeekbar;
    this.activityAudioClipVolumeSeekbarText = activityAudioClipVolumeSeekbarText;
    this.activityAudioCutSeekbar = activityAudioCutSeekbar;
    this.activityAudioDetailsAlltime = activityAudioDetailsAlltime;
    this.activityAudioDetailsBtn = activityAudioDetailsBtn;
    this.activityAudioDetailsNowtime = activityAudioDetailsNowtime;
    this.activityAudioDetailsSeekBar = activityAudioDetailsSeekBar;
    this.activityAudioDivisionReset = activityAudioDivisionReset;
    this.activityImageToPdfJpg = activityImageToPdfJpg;
    this.activityImageToPdfPng = activityImageToPdfPng;
    this.activityVideoYulanAudio = activityVideoYulanAudio;
    this.audioView = audioView;
    this.layoutStatusHeight = layoutStatusHeight;
    this.timesss = timesss;
  }

  /**
   * Returns the same view object that was passed to bind, so it is the top of the whole inflated
   * tree rather than a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the LayoutInflater has no container to build layout params from, so
   * layout_width and layout_height on the layout's root element are ignored until the view is
   * attached somewhere.
   */
  @NonNull
  public static ActivityAudioClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and attaches by hand afterwards, so the view returned
   * by LayoutInflater is the layout's own root even when a parent is given. With attach true the
   * inflater would return the parent instead, which bind would then treat and cast as this
   * layout's root.
   */
  @NonNull
  public static ActivityAudioClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still matters here even though attach is false: the inflater uses it to
    // generate layout params for the root, so the later addView keeps the sizes declared in the
    // layout.
    View root = inflater.inflate(R.layout.activity_audio_clip, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException. For example, inflate(inflater, null, true) fails before bind runs,
    // while inflate(inflater, container, true) returns a binding whose root is already a child of
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-ID failure leaves the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root holds this layout, including one inflated elsewhere; it does
   * no inflation itself and keeps no reference to a parent.
   */
  @NonNull
  public static ActivityAudioClipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the code after the block can report it.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup breaks straight to the
    // error path, while success reaches the return at the block's end, so the code after the block
    // runs only when a lookup has failed.
    missingId: {
      // Setting id before each lookup, in the same order as the fields, fixes which ID is reported
      // when several are missing: the first one in this sequence wins. findChildViewById searches
      // the children of rootView and their descendants, not rootView itself, and returns null when
      // nothing carries the ID.
      id = R.id.activity_audio_clip_back;
      ImageView activityAudioClipBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_backward;
      TextView activityAudioClipBackward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipBackward == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_divide_time;
      TextView activityAudioClipDivideTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipDivideTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_end_add;
      ImageView activityAudioClipEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipEndAdd == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_end_divtime;
      TextView activityAudioClipEndDivtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipEndDivtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_end_reduce;
      ImageView activityAudioClipEndReduce = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipEndReduce == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_end_reset;
      TextView activityAudioClipEndReset = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipEndReset == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_end_time;
      TextView activityAudioClipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipEndTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_fast_forward;
      TextView activityAudioClipFastForward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipFastForward == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_ok;
      TextView activityAudioClipOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_paly;
      TextView activityAudioClipPaly = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipPaly == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_path;
      TextView activityAudioClipPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipPath == null) {
        break missingId;
      }

      // The result is assigned to a RangeView variable, so a view of another class under this ID
      // throws ClassCastException here instead of breaking to the missing-ID path.
      id = R.id.activity_audio_clip_rangeView;
      RangeView activityAudioClipRangeView = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipRangeView == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_reset;
      TextView activityAudioClipReset = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipReset == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_seekbar;
      SeekBar activityAudioClipSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipSeekbar == null) {
        break missingId;
      }

      // The speed and volume controls are looked up as AppCompatSeekBar, unlike the plain SeekBar
      // lookups, so the layout element behind each of these IDs must be that class or a subclass.
      id = R.id.activity_audio_clip_speed_seekbar;
      AppCompatSeekBar activityAudioClipSpeedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipSpeedSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_speed_seekbar_text;
      TextView activityAudioClipSpeedSeekbarText = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipSpeedSeekbarText == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_start_add;
      ImageView activityAudioClipStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipStartAdd == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_start_divtime;
      TextView activityAudioClipStartDivtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipStartDivtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_start_reduce;
      ImageView activityAudioClipStartReduce = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipStartReduce == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_start_time;
      TextView activityAudioClipStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipStartTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_volume_seekbar;
      AppCompatSeekBar activityAudioClipVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_clip_volume_seekbar_text;
      TextView activityAudioClipVolumeSeekbarText = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioClipVolumeSeekbarText == null) {
        break missingId;
      }

      // CutMusicLineSeekBar is checked here only for presence and type; no listener, range or
      // value is set on it.
      id = R.id.activity_audio_cut_seekbar;
      CutMusicLineSeekBar activityAudioCutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioCutSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_alltime;
      TextView activityAudioDetailsAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsAlltime == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_btn;
      ImageView activityAudioDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsBtn == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_nowtime;
      TextView activityAudioDetailsNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsNowtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_seekBar;
      SeekBar activityAudioDetailsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_reset;
      TextView activityAudioDivisionReset = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionReset == null) {
        break missingId;
      }

      // The two radio buttons are found like every other view; nothing here groups them or reads
      // their checked state.
      id = R.id.activity_image_to_pdf_jpg;
      RadioButton activityImageToPdfJpg = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfJpg == null) {
        break missingId;
      }

      id = R.id.activity_image_to_pdf_png;
      RadioButton activityImageToPdfPng = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfPng == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_audio;
      ImageView activityVideoYulanAudio = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanAudio == null) {
        break missingId;
      }

      id = R.id.audio_view;
      VideoPlayerIJK audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Last lookup in the chain; it is reached only if every earlier lookup succeeded.
      id = R.id.timesss;
      TextView timesss = ViewBindings.findChildViewById(rootView, id);
      if (timesss == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root of another type passes all
      // lookups and then fails with ClassCastException rather than the missing-ID
      // NullPointerException.
      return new ActivityAudioClipBinding((LinearLayout) rootView, activityAudioClipBack,
          activityAudioClipBackward, activityAudioClipDivideTime, activityAudioClipEndAdd,
          activityAudioClipEndDivtime, activityAudioClipEndReduce, activityAudioClipEndReset,
          activityAudioClipEndTime, activityAudioClipFastForward, activityAudioClipOk,
          activityAudioClipPaly, activityAudioClipPath, activityAudioClipRangeView,
          activityAudioClipReset, activityAudioClipSeekbar, activityAudioClipSpeedSeekbar,
          activityAudioClipSpeedSeekbarText, activityAudioClipStartAdd, activityAudioClipStartDivtime,
          activityAudioClipStartReduce, activityAudioClipStartTime, activityAudioClipVolumeSeekbar,
          activityAudioClipVolumeSeekbarText, activityAudioCutSeekbar, activityAudioDetailsAlltime,
          activityAudioDetailsBtn, activityAudioDetailsNowtime, activityAudioDetailsSeekBar,
          activityAudioDivisionReset, activityImageToPdfJpg, activityImageToPdfPng,
          activityVideoYulanAudio, audioView, layoutStatusHeight, timesss);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, if
    // activity_audio_clip_ok is the first absent view, the name ends in id/activity_audio_clip_ok,
    // so the message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding or a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
