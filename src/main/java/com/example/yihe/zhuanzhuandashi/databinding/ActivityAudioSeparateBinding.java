/*
 * Binds the audio-separate screen's layout to typed references for its twelve required child
 * views: text labels, image buttons, two check boxes, a seek bar, a RelativeLayout and a
 * VideoPlayerIJK. inflate builds the tree from R.layout.activity_audio_separate and hands the root
 * to bind. bind resolves the ids in declaration order and either returns a fully populated holder
 * or throws a NullPointerException for the first id it cannot find. The root itself must be a
 * LinearLayout.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Every public field is final and non-null, so code holding a binding can use any view without
 * null checks.
 */
public final class ActivityAudioSeparateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAudioSeparateAlltime;

  @NonNull
  public final ImageView activityAudioSeparateAudio;

  @NonNull
  public final ImageView activityAudioSeparateBack;

  @NonNull
  public final ImageView activityAudioSeparateBtn;

  @NonNull
  public final CheckBox activityAudioSeparateBzCheck;

  @NonNull
  public final TextView activityAudioSeparateNowtime;

  @NonNull
  public final TextView activityAudioSeparateOk;

  @NonNull
  public final CheckBox activityAudioSeparateRsCheck;

  /**
   * Declared as android.widget.SeekBar. Because AppCompatSeekBar extends SeekBar, a layout
   * declaring either class at this id passes the assignment in bind.
   */
  @NonNull
  public final SeekBar activityAudioSeparateSeekBar;

  /**
   * A RelativeLayout container looked up by id. VideoPlayerIJK is resolved separately below under
   * activity_audio_separate_view, so each must exist in the layout.
   */
  @NonNull
  public final RelativeLayout activityAudioSeparateVideo;

  @NonNull
  public final VideoPlayerIJK activityAudioSeparateView;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded. Arguments are stored as
   * given.
   */
  private ActivityAudioSeparateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAudioSeparateAlltime, @NonNull ImageView activityAudioSeparateAudio,
      @NonNull ImageView activityAudioSeparateBack, @NonNull ImageView activityAudioSeparateBtn,
      @NonNull CheckBox activityAudioSeparateBzCheck, @NonNull TextView activityAudioSeparateNowtime,
      @NonNull TextView activityAudioSeparateOk, @NonNull CheckBox activityAudioSeparateRsCheck,
      @NonNull SeekBar activityAudioSeparateSeekBar,
      @NonNull RelativeLayout activityAudioSeparateVideo,
      @NonNull VideoPlayerIJK activityAudioSeparateView, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioSeparateAlltime = activityAudioSeparateAlltime;
    this.activityAudioSeparateAudio = activityAudioSeparateAudio;
    this.activityAudioSeparateBack = activityAudioSeparateBack;
    this.activityAudioSeparateBtn = activityAudioSeparateBtn;
    this.activityAudioSeparateBzCheck = activityAudioSeparateBzCheck;
    this.activityAudioSeparateNowtime = activityAudioSeparateNowtime;
    this.activityAudioSeparateOk = activityAudioSeparateOk;
    this.activityAudioSeparateRsCheck = activityAudioSeparateRsCheck;
    this.activityAudioSeparateSeekBar = activityAudioSeparateSeekBar;
    this.activityAudioSeparateVideo = activityAudioSeparateVideo;
    this.activityAudioSeparateView = activityAudioSeparateView;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSeparateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the layout root rather than the parent. The
    // optional addView follows, and passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_audio_separate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSeparateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any null breaks out immediately with id set to the failing
    // entry. If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.activity_audio_separate_alltime;
      TextView activityAudioSeparateAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateAlltime == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_audio;
      ImageView activityAudioSeparateAudio = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateAudio == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_back;
      ImageView activityAudioSeparateBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_btn;
      ImageView activityAudioSeparateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateBtn == null) {
        break missingId;
      }

      // The CheckBox type is enforced on assignment, so another widget class declared at this id
      // throws ClassCastException rather than being reported as missing.
      id = R.id.activity_audio_separate_bz_check;
      CheckBox activityAudioSeparateBzCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateBzCheck == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_nowtime;
      TextView activityAudioSeparateNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateNowtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_ok;
      TextView activityAudioSeparateOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_rs_check;
      CheckBox activityAudioSeparateRsCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateRsCheck == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_seekBar;
      SeekBar activityAudioSeparateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_separate_video;
      RelativeLayout activityAudioSeparateVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateVideo == null) {
        break missingId;
      }

      // This view is assigned as VideoPlayerIJK, so the layout must declare that class or a
      // subclass at this id.
      id = R.id.activity_audio_separate_view;
      VideoPlayerIJK activityAudioSeparateView = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioSeparateView == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All twelve views are non-null at this point. The LinearLayout cast is the last thing that
      // can fail before the holder is returned.
      return new ActivityAudioSeparateBinding((LinearLayout) rootView,
          activityAudioSeparateAlltime, activityAudioSeparateAudio, activityAudioSeparateBack,
          activityAudioSeparateBtn, activityAudioSeparateBzCheck, activityAudioSeparateNowtime,
          activityAudioSeparateOk, activityAudioSeparateRsCheck, activityAudioSeparateSeekBar,
          activityAudioSeparateVideo, activityAudioSeparateView, layoutStatusHeight);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry name, so the
    // exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
