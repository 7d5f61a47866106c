/*
 * Wraps the inflated recorder screen layout in one object that holds a typed reference to each of
 * its 22 child views plus the root LinearLayout. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each view by ID under the root and fails at the first one that is absent. Every
 * field is final and set only by the private constructor, so a built instance holds nothing that
 * changes.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.widget.AudioView;

/**
 * Implements ViewBinding so callers can reach the root uniformly through getRoot. Instances come
 * only from the static factories, because the constructor is private.
 */
public final class ActivityRecorderBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the incoming root to this type, so a layout
   * whose root is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityRecorderBack;

  /**
   * Typed as the app's AudioView widget, so the view under that ID must be an AudioView or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final AudioView audioView;

  @NonNull
  public final Button btRecord;

  @NonNull
  public final Button btStop;

  @NonNull
  public final Button jumpTestActivity;

  /**
   * Declared as plain View, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final RadioButton rb16Bit;

  @NonNull
  public final RadioButton rb16K;

  @NonNull
  public final RadioButton rb44K;

  @NonNull
  public final RadioButton rb8Bit;

  @NonNull
  public final RadioButton rb8K;

  @NonNull
  public final RadioButton rbMp3;

  @NonNull
  public final RadioButton rbPcm;

  @NonNull
  public final RadioButton rbWav;

  /**
   * The RadioButton fields and the RadioGroup fields are independent references; this class keeps
   * no link between a group and its buttons.
   */
  @NonNull
  public final RadioGroup rgAudioFormat;

  @NonNull
  public final RadioGroup rgSimpleRate;

  @NonNull
  public final Spinner spDownStyle;

  @NonNull
  public final Spinner spUpStyle;

  @NonNull
  public final RadioGroup tbEncoding;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSoundSize;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null in
   * practice. Many parameters share a type, so the argument order must match the call in bind
   * exactly; a swap would still compile and would silently exchange views.
   */
  private ActivityRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityRecorderBack, @NonNull AudioView audioView, @NonNull Button btRecord,
      @NonNull Button btStop, @NonNull Button jumpTestActivity, @NonNull View layoutStatusHeight,
      @NonNull RadioButton rb16Bit, @NonNull RadioButton rb16K, @NonNull RadioButton rb44K,
      @NonNull RadioButton rb8Bit, @NonNull RadioButton rb8K, @NonNull RadioButton rbMp3,
      @NonNull RadioButton rbPcm, @NonNull RadioButton rbWav, @NonNull RadioGroup rgAudioFormat,
      @NonNull RadioGroup rgSimpleRate, @NonNull Spinner spDownStyle, @NonNull Spinner spUpStyle,
      @NonNull RadioGroup tbEncoding, @NonNull TextView tvRecordTime, @NonNull TextView tvSoundSize,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.activityRecorderBack = activityRecorderBack;
    this.audioView = audioView;
    this.btRecord = btRecord;
    this.btStop = btStop;
    this.jumpTestActivity = jumpTestActivity;
    this.layoutStatusHeight = layoutStatusHeight;
    this.rb16Bit = rb16Bit;
    this.rb16K = rb16K;
    this.rb44K = rb44K;
    this.rb8Bit = rb8Bit;
    this.rb8K = rb8K;
    this.rbMp3 = rbMp3;
    this.rbPcm = rbPcm;
    this.rbWav = rbWav;
    this.rgAudioFormat = rgAudioFormat;
    this.rgSimpleRate = rgSimpleRate;
    this.spDownStyle = spDownStyle;
    this.spUpStyle = spUpStyle;
    this.tbEncoding = tbEncoding;
    this.tvRecordTime = tvRecordTime;
    this.tvSoundSize = tvSoundSize;
    this.tvState = tvState;
  }

  /**
   * Returns the view that bind received, unchanged, so the caller can add it to a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent-generated layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   * When attachToParent is false, a null parent is allowed.
   */
  @NonNull
  public static ActivityRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. parent
    // is still given so that it can generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_recorder, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is the view
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains the expected children, such as one inflated elsewhere.
   * For each ID, in a fixed order, it stores the ID in id before the lookup, then leaves the
   * labeled block on the first null.
   */
  @NonNull
  public static ActivityRecorderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID that failed. For
    // example, if btRecord and tvState are both absent, the checks stop at btRecord and only that
    // ID is reported.
    int id;
    // On success the block always returns, so reaching the code after it means some view was
    // missing.
    missingId: {
      id = R.id.activity_recorder_back;
      // findChildViewById returns null when no child has this ID. The result type is inferred from
      // the variable, so a view of a different class under this ID throws a ClassCastException
      // here instead of taking the missing-ID path.
      ImageView activityRecorderBack = ViewBindings.findChildViewById(rootView, id);
      if (activityRecorderBack == null) {
        break missingId;
      }

      id = R.id.audioView;
      AudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.btRecord;
      Button btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.btStop;
      Button btStop = ViewBindings.findChildViewById(rootView, id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.jumpTestActivity;
      Button jumpTestActivity = ViewBindings.findChildViewById(rootView, id);
      if (jumpTestActivity == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.rb16Bit;
      RadioButton rb16Bit = ViewBindings.findChildViewById(rootView, id);
      if (rb16Bit == null) {
        break missingId;
      }

      id = R.id.rb16K;
      RadioButton rb16K = ViewBindings.findChildViewById(rootView, id);
      if (rb16K == null) {
        break missingId;
      }

      id = R.id.rb44K;
      RadioButton rb44K = ViewBindings.findChildViewById(rootView, id);
      if (rb44K == null) {
        break missingId;
      }

      id = R.id.rb8Bit;
      RadioButton rb8Bit = ViewBindings.findChildViewById(rootView, id);
      if (rb8Bit == null) {
        break missingId;
      }

      id = R.id.rb8K;
      RadioButton rb8K = ViewBindings.findChildViewById(rootView, id);
      if (rb8K == null) {
        break missingId;
      }

      id = R.id.rbMp3;
      RadioButton rbMp3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMp3 == null) {
        break missingId;
      }

      id = R.id.rbPcm;
      RadioButton rbPcm = ViewBindings.findChildViewById(rootView, id);
      if (rbPcm == null) {
        break missingId;
      }

      id = R.id.rbWav;
      RadioButton rbWav = ViewBindings.findChildViewById(rootView, id);
      if (rbWav == null) {
        break missingId;
      }

      id = R.id.rgAudioFormat;
      RadioGroup rgAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgAudioFormat == null) {
        break missingId;
      }

      id = R.id.rgSimpleRate;
      RadioGroup rgSimpleRate = ViewBindings.findChildViewById(rootView, id);
      if (rgSimpleRate == null) {
        break missingId;
      }

      id = R.id.spDownStyle;
      Spinner spDownStyle = ViewBindings.findChildViewById(rootView, id);
      if (spDownStyle == null) {
        break missingId;
      }

      id = R.id.spUpStyle;
      Spinner spUpStyle = ViewBindings.findChildViewById(rootView, id);
      if (spUpStyle == null) {
        break missingId;
      }

      id = R.id.tbEncoding;
      RadioGroup tbEncoding = ViewBindings.findChildViewById(rootView, id);
      if (tbEncoding == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvSoundSize;
      TextView tvSoundSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSize == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This cast is the only type check made on the root itself.
      return new ActivityRecorderBinding((LinearLayout) rootView, activityRecorderBack, audioView,
          btRecord, btStop, jumpTestActivity, layoutStatusHeight, rb16Bit, rb16K, rb44K, rb8Bit,
          rb8K, rbMp3, rbPcm, rbWav, rgAudioFormat, rgSimpleRate, spDownStyle, spUpStyle, tbEncoding,
          tvRecordTime, tvSoundSize, tvState);
    }
    // Converts the numeric ID to its resource name, in package:type/entry form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
