/*
 * Binds the audio-reduce screen's layout to typed references for its twelve required child views.
 * The inflate methods build the tree from R.layout.activity_audio_reduce, optionally add it to a
 * parent, then delegate to bind. bind checks each id in a fixed order and builds the holder only
 * when all twelve are found; otherwise it stops at the first missing id and throws. The views
 * include project types (VideoPlayerIJK, AudioWaveWidget) next to platform widgets, so the layout
 * must declare those exact classes or subclasses at each id.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;
import com.example.yihe.zhuanzhuandashi.widget.AudioWaveWidget;

/**
 * A holder with no setters: every reference is fixed at construction, and getRoot returns the same
 * LinearLayout the views were found under.
 */
public final class ActivityAudioReduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAudioReduceAlltime;

  @NonNull
  public final VideoPlayerIJK activityAudioReduceAudioView;

  @NonNull
  public final ImageView activityAudioReduceBack;

  @NonNull
  public final AudioWaveWidget activityAudioReduceBitmap;

  @NonNull
  public final TextView activityAudioReduceDuibi;

  @NonNull
  public final TextView activityAudioReduceNowtime;

  @NonNull
  public final AudioWaveWidget activityAudioReduceOriginbitmap;

  @NonNull
  public final ImageView activityAudioReducePlay;

  /**
   * This is a nested LinearLayout found by its own id, separate from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout activityAudioReducePlayLayout;

  @NonNull
  public final TextView activityAudioReduceSave;

  @NonNull
  public final AppCompatSeekBar activityAudioReduceSeekBar;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so bind is the only way in. It stores what it is given without checks and relies on
   * bind having already rejected nulls.
   */
  private ActivityAudioReduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAudioReduceAlltime,
      @NonNull VideoPlayerIJK activityAudioReduceAudioView,
      @NonNull ImageView activityAudioReduceBack,
      @NonNull AudioWaveWidget activityAudioReduceBitmap, @NonNull TextView activityAudioReduceDuibi,
      @NonNull TextView activityAudioReduceNowtime,
      @NonNull AudioWaveWidget activityAudioReduceOriginbitmap,
      @NonNull ImageView activityAudioReducePlay,
      @NonNull LinearLayout activityAudioReducePlayLayout,
      @NonNull TextView activityAudioReduceSave, @NonNull AppCompatSeekBar activityAudioReduceSeekBar,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioReduceAlltime = activityAudioReduceAlltime;
    this.activityAudioReduceAudioView = activityAudioReduceAudioView;
    this.activityAudioReduceBack = activityAudioReduceBack;
    this.activityAudioReduceBitmap = activityAudioReduceBitmap;
    this.activityAudioReduceDuibi = activityAudioReduceDuibi;
    this.activityAudioReduceNowtime = activityAudioReduceNowtime;
    this.activityAudioReduceOriginbitmap = activityAudioReduceOriginbitmap;
    this.activityAudioReducePlay = activityAudioReducePlay;
    this.activityAudioReducePlayLayout = activityAudioReducePlayLayout;
    this.activityAudioReduceSave = activityAudioReduceSave;
    this.activityAudioReduceSeekBar = activityAudioReduceSeekBar;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is always the layout's own root, which bind needs to
    // cast to LinearLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audio_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioReduceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left early id holds exactly the
    // id that failed and the views after it are never searched.
    missingId: {
      id = R.id.activity_audio_reduce_alltime;
      TextView activityAudioReduceAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceAlltime == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_audio_view;
      // The found view is cast to VideoPlayerIJK on assignment, so a different class declared at
      // this id throws ClassCastException instead of being treated as missing.
      VideoPlayerIJK activityAudioReduceAudioView = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceAudioView == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_back;
      ImageView activityAudioReduceBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_bitmap;
      // Two AudioWaveWidget references are resolved separately by distinct ids (this one and
      // activity_audio_reduce_originbitmap below), so each must exist on its own.
      AudioWaveWidget activityAudioReduceBitmap = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceBitmap == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_duibi;
      TextView activityAudioReduceDuibi = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceDuibi == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_nowtime;
      TextView activityAudioReduceNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceNowtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_originbitmap;
      AudioWaveWidget activityAudioReduceOriginbitmap = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceOriginbitmap == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_play;
      ImageView activityAudioReducePlay = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReducePlay == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_play_layout;
      LinearLayout activityAudioReducePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReducePlayLayout == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_save;
      TextView activityAudioReduceSave = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceSave == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_seekBar;
      AppCompatSeekBar activityAudioReduceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReduceSeekBar == null) {
        break missingId;
      }

      // This id name is also looked up by the other bindings here. Each search is limited to its
      // own root, so screens sharing the name do not interfere.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups succeeded. The cast still fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAudioReduceBinding((LinearLayout) rootView, activityAudioReduceAlltime,
          activityAudioReduceAudioView, activityAudioReduceBack, activityAudioReduceBitmap,
          activityAudioReduceDuibi, activityAudioReduceNowtime, activityAudioReduceOriginbitmap,
          activityAudioReducePlay, activityAudioReducePlayLayout, activityAudioReduceSave,
          activityAudioReduceSeekBar, layoutStatusHeight);
    }
    // Runs only after a break. For example, if only the play icon is missing, the first seven
    // lookups succeed, id is left at R.id.activity_audio_reduce_play, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
