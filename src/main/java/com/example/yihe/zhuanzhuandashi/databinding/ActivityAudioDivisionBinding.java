/*
 * Binds the activity_audio_division layout to typed fields so callers reach its views without
 * their own id lookups. A caller starts with one of the inflate methods, which inflate the layout
 * and hand its root to bind, or calls bind directly on a view tree that is already inflated. bind
 * looks up eighteen child views by id in a fixed order and, only when every one is found, passes
 * them with the root to the private constructor. The resulting object holds those references as
 * final fields, so nothing in it changes after construction.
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
import com.example.yihe.zhuanzhuandashi.widget.WaveformView;

public final class ActivityAudioDivisionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the root
   * view to LinearLayout, so a layout whose top element is another type fails with a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAudioDivisionAdd;

  @NonNull
  public final ImageView activityAudioDivisionBack;

  @NonNull
  public final TextView activityAudioDivisionBackward;

  @NonNull
  public final TextView activityAudioDivisionDivendtime;

  /**
   * A SeekBar bound from the divseekBar id and held apart from activityAudioDivisionSeekBar, which
   * comes from the seekBar id; they are two separate references, and updating one does not touch
   * the other.
   */
  @NonNull
  public final SeekBar activityAudioDivisionDivseekBar;

  @NonNull
  public final TextView activityAudioDivisionDivstarttime;

  @NonNull
  public final TextView activityAudioDivisionEndTime;

  @NonNull
  public final TextView activityAudioDivisionFastForward;

  @NonNull
  public final TextView activityAudioDivisionOk;

  @NonNull
  public final TextView activityAudioDivisionPaly;

  @NonNull
  public final TextView activityAudioDivisionPath;

  @NonNull
  public final TextView activityAudioDivisionReduce;

  @NonNull
  public final TextView activityAudioDivisionReset;

  @NonNull
  public final SeekBar activityAudioDivisionSeekBar;

  @NonNull
  public final TextView activityAudioDivisionStartTime;

  @NonNull
  public final TextView activityAudioDivisionTime;

  /**
   * Typed as WaveformView from the app's widget package, so the view under the waveview id must be
   * that class or a subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final WaveformView activityAudioDivisionWaveview;

  /**
   * Bound by the layout_status_height id, which the other binding classes here also look up, so
   * each of those layouts must declare a view with that id.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityAudioDivisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAudioDivisionAdd, @NonNull ImageView activityAudioDivisionBack,
      @NonNull TextView activityAudioDivisionBackward,
      @NonNull TextView activityAudioDivisionDivendtime,
      @NonNull SeekBar activityAudioDivisionDivseekBar,
      @NonNull TextView activityAudioDivisionDivstarttime, @NonNull TextView activityAudioDivisionEndTime,
      @NonNull TextView activityAudioDivisionFastForward, @NonNull TextView activityAudioDivisionOk,
      @NonNull TextView activityAudioDivisionPaly, @NonNull TextView activityAudioDivisionPath,
      @NonNull TextView activityAudioDivisionReduce, @NonNull TextView activityAudioDivisionReset,
      @NonNull SeekBar activityAudioDivisionSeekBar,
      @NonNull TextView activityAudioDivisionStartTime, @NonNull TextView activityAudioDivisionTime,
      @NonNull WaveformView activityAudioDivisionWaveview, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioDivisionAdd = activityAudioDivisionAdd;
    this.activityAudioDivisionBack = activityAudioDivisionBack;
    this.activityAudioDivisionBackward = activityAudioDivisionBackward;
    this.activityAudioDivisionDivendtime = activityAudioDivisionDivendtime;
    this.activityAudioDivisionDivseekBar = activityAudioDivisionDivseekBar;
    this.activityAudioDivisionDivstarttime = activityAudioDivisionDivstarttime;
    this.activityAudioDivisionEndTime = activityAudioDivisionEndTime;
    this.activityAudioDivisionFastForward = activityAudioDivisionFastForward;
    this.activityAudioDivisionOk = activityAudioDivisionOk;
    this.activityAudioDivisionPaly = activityAudioDivisionPaly;
    this.activityAudioDivisionPath = activityAudioDivisionPath;
    this.activityAudioDivisionReduce = activityAudioDivisionReduce;
    this.activityAudioDivisionReset = activityAudioDivisionReset;
    this.activityAudioDivisionSeekBar = activityAudioDivisionSeekBar;
    this.activityAudioDivisionStartTime = activityAudioDivisionStartTime;
    this.activityAudioDivisionTime = activityAudioDivisionTime;
    this.activityAudioDivisionWaveview = activityAudioDivisionWaveview;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the object the ViewBinding
   * interface treats as the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityAudioDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from the parent, without adding the root to it.
    View root = inflater.inflate(R.layout.activity_audio_division, parent, false);
    // Attachment happens here through addView, so attachToParent true with a null parent throws a
    // NullPointerException. The root is added before bind runs, so if a lookup then fails, the
    // root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDivisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed;
    // the return inside the block is the only normal exit, and falling out reaches only the throw
    // below.
    missingId: {
      // Lookups run in the same order as the constructor's parameters; if several views are
      // missing, only the first one in this order is reported.
      id = R.id.activity_audio_division_add;
      TextView activityAudioDivisionAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionAdd == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_back;
      ImageView activityAudioDivisionBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_backward;
      TextView activityAudioDivisionBackward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionBackward == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_divendtime;
      TextView activityAudioDivisionDivendtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionDivendtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_divseekBar;
      SeekBar activityAudioDivisionDivseekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionDivseekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_divstarttime;
      TextView activityAudioDivisionDivstarttime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionDivstarttime == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_end_time;
      TextView activityAudioDivisionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionEndTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_fast_forward;
      TextView activityAudioDivisionFastForward = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionFastForward == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_ok;
      TextView activityAudioDivisionOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_paly;
      TextView activityAudioDivisionPaly = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionPaly == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_path;
      TextView activityAudioDivisionPath = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionPath == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_reduce;
      TextView activityAudioDivisionReduce = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionReduce == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_reset;
      TextView activityAudioDivisionReset = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionReset == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_seekBar;
      SeekBar activityAudioDivisionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_start_time;
      TextView activityAudioDivisionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionStartTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_time;
      TextView activityAudioDivisionTime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionTime == null) {
        break missingId;
      }

      id = R.id.activity_audio_division_waveview;
      WaveformView activityAudioDivisionWaveview = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDivisionWaveview == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a missing child is reported
      // before a root of the wrong type can surface as a ClassCastException.
      return new ActivityAudioDivisionBinding((LinearLayout) rootView, activityAudioDivisionAdd,
          activityAudioDivisionBack, activityAudioDivisionBackward, activityAudioDivisionDivendtime,
          activityAudioDivisionDivseekBar, activityAudioDivisionDivstarttime, activityAudioDivisionEndTime,
          activityAudioDivisionFastForward, activityAudioDivisionOk, activityAudioDivisionPaly,
          activityAudioDivisionPath, activityAudioDivisionReduce, activityAudioDivisionReset,
          activityAudioDivisionSeekBar, activityAudioDivisionStartTime, activityAudioDivisionTime,
          activityAudioDivisionWaveview, layoutStatusHeight);
    }
    // Turns the int id into its full resource name so the message can be read. For example, if
    // only layout_status_height is absent, the seventeen earlier lookups pass, id holds
    // R.id.layout_status_height, and the message ends in "id/layout_status_height".
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that catches this gets no binding object, and no partial set of the views that were
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
