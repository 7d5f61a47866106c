/*
 * Binds the activity_audio_format layout, a LinearLayout root with fourteen looked-up views that
 * include three RadioButtons, a RadioGroup and a SeekBar, to typed fields. The inflate methods
 * inflate the layout and hand the root to bind. bind finds each child by id, stops at the first
 * one that is missing, and builds the object only when all fourteen are present. The fields are
 * final and are set once by the private constructor.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityAudioFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three RadioButton fields, with activityAudioFormatMp3 and activityAudioFormatWav, each
   * bound by its own id. The binding holds them and activityAudioFormatRadioGroup as independent
   * references and does not itself link the buttons to the group.
   */
  @NonNull
  public final RadioButton activityAudioFormatAac;

  @NonNull
  public final ImageView activityAudioFormatBack;

  @NonNull
  public final TextView activityAudioFormatBackward;

  @NonNull
  public final TextView activityAudioFormatEndTime;

  @NonNull
  public final TextView activityAudioFormatFastForward;

  @NonNull
  public final RadioButton activityAudioFormatMp3;

  @NonNull
  public final TextView activityAudioFormatOk;

  @NonNull
  public final TextView activityAudioFormatPaly;

  @NonNull
  public final TextView activityAudioFormatPath;

  /**
   * Bound as a RadioGroup, so the view under the radioGroup id must be a RadioGroup or a subclass,
   * or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RadioGroup activityAudioFormatRadioGroup;

  @NonNull
  public final SeekBar activityAudioFormatSeekbar;

  @NonNull
  public final TextView activityAudioFormatStartTime;

  @NonNull
  public final RadioButton activityAudioFormatWav;

  /**
   * Looked up by the same layout_status_height id as in the other bindings here, so
   * activity_audio_format must declare that id too.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so it is called only by bind, and only with references that bind has already checked
   * for null.
   */
  private ActivityAudioFormatBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityAudioFormatAac, @NonNull ImageView activityAudioFormatBack,
      @NonNull TextView activityAudioFormatBackward, @NonNull TextView activityAudioFormatEndTime,
      @NonNull TextView activityAudioFormatFastForward, @NonNull RadioButton activityAudioFormatMp3,
      @NonNull TextView activityAudioFormatOk, @NonNull TextView activityAudioFormatPaly,
      @NonNull TextView activityAudioFormatPath, @NonNull RadioGroup activityAudioFormatRadioGroup,
      @NonNull SeekBar activityAudioFormatSeekbar, @NonNull TextView activityAudioFormatStartTime,
      @NonNull RadioButton activityAudioFormatWav, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioFormatAac = activityAudioFormatAac;
    this.activityAudioFormatBack = activityAudioFormatBack;
    this.activityAudioFormatBackward = activityAudioFormatBackward;
    this.activityAudioFormatEndTime = activityAudioFormatEndTime;
    this.activityAudioFormatFastForward = activityAudioFormatFastForward;
    this.activityAudioFormatMp3 = activityAudioFormatMp3;
    this.activityAudioFormatOk = activityAudioFormatOk;
    this.activityAudioFormatPaly = activityAudioFormatPaly;
    this.activityAudioFormatPath = activityAudioFormatPath;
    this.activityAudioFormatRadioGroup = activityAudioFormatRadioGroup;
    this.activityAudioFormatSeekbar = activityAudioFormatSeekbar;
    this.activityAudioFormatStartTime = activityAudioFormatStartTime;
    this.activityAudioFormatWav = activityAudioFormatWav;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the root stored at construction; the cast to LinearLayout in bind is what lets this
   * override narrow the return type from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is not attached anywhere and takes no layout
   * params from a container.
   */
  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; with a non-null parent it still uses that
    // parent to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    // Attachment is done here with addView, so passing true with a null parent throws a
    // NullPointerException, and the root stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null result at any step breaks out of this block with id left unchanged, so the code after
    // the block knows which lookup failed.
    missingId: {
      id = R.id.activity_audio_format_aac;
      RadioButton activityAudioFormatAac = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatAac == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_back;
      ImageView activityAudioFormatBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_backward;
      TextView activityAudioFormatBackward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatBackward == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_end_time;
      TextView activityAudioFormatEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatEndTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_fast_forward;
      TextView activityAudioFormatFastForward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatFastForward == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_mp3;
      RadioButton activityAudioFormatMp3 = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatMp3 == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_ok;
      TextView activityAudioFormatOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_paly;
      TextView activityAudioFormatPaly = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatPaly == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_path;
      TextView activityAudioFormatPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatPath == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_radioGroup;
      RadioGroup activityAudioFormatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatRadioGroup == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_seekbar;
      SeekBar activityAudioFormatSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_start_time;
      TextView activityAudioFormatStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatStartTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_format_wav;
      RadioButton activityAudioFormatWav = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioFormatWav == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast here, so a root of another type
      // throws a ClassCastException instead of the missing-view message.
      return new ActivityAudioFormatBinding((LinearLayout) rootView, activityAudioFormatAac,
          activityAudioFormatBack, activityAudioFormatBackward, activityAudioFormatEndTime,
          activityAudioFormatFastForward, activityAudioFormatMp3, activityAudioFormatOk,
          activityAudioFormatPaly, activityAudioFormatPath, activityAudioFormatRadioGroup,
          activityAudioFormatSeekbar, activityAudioFormatStartTime, activityAudioFormatWav,
          layoutStatusHeight);
    }
    // Example: if the layout has no view with the mp3 id, the first five lookups pass, id holds
    // R.id.activity_audio_format_mp3, and the exception text ends in
    // "id/activity_audio_format_mp3".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no binding and no partial set of views, only this exception naming the
    // first id that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
