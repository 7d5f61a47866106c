/*
 * Wraps the recording-to-text screen layout: it inflates that layout, or accepts an already
 * inflated root, and resolves each named child by ID into a final field. Both inflate overloads
 * funnel into bind. bind performs every lookup in a set order and throws at the first ID with no
 * matching view, naming that ID in the message. After construction the object only hands out these
 * references and the root, and holds nothing that changes.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.widget.WaveformView;

/**
 * Holds one reference per view of the recording-to-text layout; all must be present under the root.
 */
public final class ActivityRecordingToTextBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts the incoming view to LinearLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityRecordingToTextBack;

  @NonNull
  public final TextView activityRecordingToTextFile;

  @NonNull
  public final Button activityRecordingToTextSave;

  @NonNull
  public final TextView activityRecordingToTextText;

  /**
   * Typed as LinearLayout, so the view under that ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout activityRecordingToTextVipLayout;

  /**
   * Typed as the app's WaveformView widget; a view of another class under that ID fails in bind
   * with a ClassCastException.
   */
  @NonNull
  public final WaveformView activityRecordingToTextWaveview;

  @NonNull
  public final TextView asrView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView kwsView;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Uses the platform android.widget.Switch class, so the view under this ID must be that class or
   * a subclass.
   */
  @NonNull
  public final Switch mVadSwitch;

  @NonNull
  public final Button startButton;

  /**
   * Reached only from bind once all lookups pass. Several parameters share the TextView and Button
   * types, so their order must stay in step with the call in bind, or views would be swapped
   * without any compile error.
   */
  private ActivityRecordingToTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityRecordingToTextBack,
      @NonNull TextView activityRecordingToTextFile, @NonNull Button activityRecordingToTextSave,
      @NonNull TextView activityRecordingToTextText,
      @NonNull LinearLayout activityRecordingToTextVipLayout,
      @NonNull WaveformView activityRecordingToTextWaveview, @NonNull TextView asrView,
      @NonNull Button cancelButton, @NonNull TextView kwsView, @NonNull View layoutStatusHeight,
      @NonNull Switch mVadSwitch, @NonNull Button startButton) {
    this.rootView = rootView;
    this.activityRecordingToTextBack = activityRecordingToTextBack;
    this.activityRecordingToTextFile = activityRecordingToTextFile;
    this.activityRecordingToTextSave = activityRecordingToTextSave;
    this.activityRecordingToTextText = activityRecordingToTextText;
    this.activityRecordingToTextVipLayout = activityRecordingToTextVipLayout;
    this.activityRecordingToTextWaveview = activityRecordingToTextWaveview;
    this.asrView = asrView;
    this.cancelButton = cancelButton;
    this.kwsView = kwsView;
    this.layoutStatusHeight = layoutStatusHeight;
    this.mVadSwitch = mVadSwitch;
    this.startButton = startButton;
  }

  /**
   * Returns the root given to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityRecordingToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static ActivityRecordingToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_recording_to_text, parent, false);
    // Adding the view afterwards gives the same end state as attaching during inflation, but
    // leaves root referring to the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id first, then breaks out of the labeled block on a null result,
   * so only the first absent view in this order is reported. For example, if cancelButton and
   * startButton are both absent, the message names cancelButton.
   */
  @NonNull
  public static ActivityRecordingToTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_recording_to_text_back;
      ImageView activityRecordingToTextBack = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextBack == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_file;
      TextView activityRecordingToTextFile = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextFile == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_save;
      Button activityRecordingToTextSave = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextSave == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_text;
      TextView activityRecordingToTextText = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextText == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_vip_layout;
      LinearLayout activityRecordingToTextVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextVipLayout == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_waveview;
      WaveformView activityRecordingToTextWaveview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextWaveview == null) {
        break missingId;
      }

      id = R.id.asrView;
      TextView asrView = ViewBindings.findChildViewById(rootView, id);
      if (asrView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.kwsView;
      TextView kwsView = ViewBindings.findChildViewById(rootView, id);
      if (kwsView == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.mVadSwitch;
      Switch mVadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mVadSwitch == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The only successful exit; every reference is non-null at this point.
      return new ActivityRecordingToTextBinding((LinearLayout) rootView,
          activityRecordingToTextBack, activityRecordingToTextFile, activityRecordingToTextSave,
          activityRecordingToTextText, activityRecordingToTextVipLayout,
          activityRecordingToTextWaveview, asrView, cancelButton, kwsView, layoutStatusHeight,
          mVadSwitch, startButton);
    }
    // Reached only through a break. The resource name, in package:type/entry form, lets the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
