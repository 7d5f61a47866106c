/*
 * Gathers the views of the activity_play_audio layout into final fields: text controls, a SeekBar,
 * and two views of app classes SoundWaveView and WaveformView. inflate creates the tree under an
 * optional parent and hands it to bind. bind resolves fifteen ids in a fixed order and builds the
 * binding only when all of them are found. A missing view aborts with a NullPointerException
 * naming its id, so callers get either a full binding or none.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.utils.SoundWaveView;
import com.example.yihe.zhuanzhuandashi.widget.WaveformView;

/**
 * Immutable once built; only bind reaches the private constructor, and only after every lookup
 * succeeded.
 */
public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPlayAudioBackward;

  @NonNull
  public final TextView activityPlayAudioDoubleSpeed;

  @NonNull
  public final TextView activityPlayAudioEndTime;

  @NonNull
  public final TextView activityPlayAudioFastForward;

  @NonNull
  public final TextView activityPlayAudioFile;

  @NonNull
  public final TextView activityPlayAudioLoopPalyback;

  @NonNull
  public final TextView activityPlayAudioPaly;

  @NonNull
  public final SeekBar activityPlayAudioSeekbar;

  @NonNull
  public final TextView activityPlayAudioStartTime;

  @NonNull
  public final TextView activityPlayAudioTranslateText;

  @NonNull
  public final LinearLayout activityPlayAudioVipLayout;

  @NonNull
  public final ImageView activityRecorderBack;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * The field types come from the app's own utils and widget packages, so the layout must place
   * views of these classes, or their subclasses, under the soundWaveView and waveview ids.
   */
  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final WaveformView waveview;

  /**
   * Parameter order matches the lookup order in bind and the field order above.
   */
  private ActivityPlayAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPlayAudioBackward, @NonNull TextView activityPlayAudioDoubleSpeed,
      @NonNull TextView activityPlayAudioEndTime, @NonNull TextView activityPlayAudioFastForward,
      @NonNull TextView activityPlayAudioFile, @NonNull TextView activityPlayAudioLoopPalyback,
      @NonNull TextView activityPlayAudioPaly, @NonNull SeekBar activityPlayAudioSeekbar,
      @NonNull TextView activityPlayAudioStartTime,
      @NonNull TextView activityPlayAudioTranslateText,
      @NonNull LinearLayout activityPlayAudioVipLayout, @NonNull ImageView activityRecorderBack,
      @NonNull View layoutStatusHeight, @NonNull SoundWaveView soundWaveView,
      @NonNull WaveformView waveview) {
    this.rootView = rootView;
    this.activityPlayAudioBackward = activityPlayAudioBackward;
    this.activityPlayAudioDoubleSpeed = activityPlayAudioDoubleSpeed;
    this.activityPlayAudioEndTime = activityPlayAudioEndTime;
    this.activityPlayAudioFastForward = activityPlayAudioFastForward;
    this.activityPlayAudioFile = activityPlayAudioFile;
    this.activityPlayAudioLoopPalyback = activityPlayAudioLoopPalyback;
    this.activityPlayAudioPaly = activityPlayAudioPaly;
    this.activityPlayAudioSeekbar = activityPlayAudioSeekbar;
    this.activityPlayAudioStartTime = activityPlayAudioStartTime;
    this.activityPlayAudioTranslateText = activityPlayAudioTranslateText;
    this.activityPlayAudioVipLayout = activityPlayAudioVipLayout;
    this.activityRecorderBack = activityRecorderBack;
    this.layoutStatusHeight = layoutStatusHeight;
    this.soundWaveView = soundWaveView;
    this.waveview = waveview;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs;
    // LayoutInflater would return the parent if it attached.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    // Requires a non-null parent when true, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, and id then names the first view that was not
    // found.
    missingId: {
      id = R.id.activity_play_audio_backward;
      TextView activityPlayAudioBackward = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioBackward == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_double_speed;
      TextView activityPlayAudioDoubleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioDoubleSpeed == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_end_time;
      TextView activityPlayAudioEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioEndTime == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_fast_forward;
      TextView activityPlayAudioFastForward = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioFastForward == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_file;
      TextView activityPlayAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioFile == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_loop_palyback;
      TextView activityPlayAudioLoopPalyback = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioLoopPalyback == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_paly;
      TextView activityPlayAudioPaly = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioPaly == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_seekbar;
      // A SeekBar is needed here; a different view class under this id fails the typed assignment
      // with ClassCastException rather than the missing-view path.
      SeekBar activityPlayAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_start_time;
      TextView activityPlayAudioStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioStartTime == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_translate_text;
      TextView activityPlayAudioTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioTranslateText == null) {
        break missingId;
      }

      id = R.id.activity_play_audio_vip_layout;
      LinearLayout activityPlayAudioVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayAudioVipLayout == null) {
        break missingId;
      }

      id = R.id.activity_recorder_back;
      ImageView activityRecorderBack = ViewBindings.findChildViewById(rootView, id);
      if (activityRecorderBack == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.soundWaveView;
      // The generic lookup casts to the app's SoundWaveView at this assignment, so a plain View
      // declared under this id would throw ClassCastException here.
      SoundWaveView soundWaveView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.waveview;
      WaveformView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      // All fifteen lookups returned non-null by this point.
      return new ActivityPlayAudioBinding((LinearLayout) rootView, activityPlayAudioBackward,
          activityPlayAudioDoubleSpeed, activityPlayAudioEndTime, activityPlayAudioFastForward,
          activityPlayAudioFile, activityPlayAudioLoopPalyback, activityPlayAudioPaly,
          activityPlayAudioSeekbar, activityPlayAudioStartTime, activityPlayAudioTranslateText,
          activityPlayAudioVipLayout, activityRecorderBack, layoutStatusHeight, soundWaveView,
          waveview);
    }
    // For example, if soundWaveView is absent, the thirteen lookups before it pass, id holds
    // R.id.soundWaveView at the break, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from either inflate method as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
