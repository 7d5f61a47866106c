/*
 * Binds the activity_bind_phone layout into final typed fields. The layout is a LinearLayout root
 * holding two EditText inputs, a back image, two text views and a status-height spacer. Both
 * inflate overloads create the view and hand it to bind. bind checks the six ids in order and
 * builds the object only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Immutable holder. Fields are assigned once in the private constructor and never change.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBindPhoneBack;

  @NonNull
  public final EditText activityBindPhoneCode;

  @NonNull
  public final TextView activityBindPhoneGetcode;

  @NonNull
  public final TextView activityBindPhoneOk;

  @NonNull
  public final EditText activityBindPhonePhone;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBindPhoneBack, @NonNull EditText activityBindPhoneCode,
      @NonNull TextView activityBindPhoneGetcode, @NonNull TextView activityBindPhoneOk,
      @NonNull EditText activityBindPhonePhone, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityBindPhoneBack = activityBindPhoneBack;
    this.activityBindPhoneCode = activityBindPhoneCode;
    this.activityBindPhoneGetcode = activityBindPhoneGetcode;
    this.activityBindPhoneOk = activityBindPhoneOk;
    this.activityBindPhonePhone = activityBindPhonePhone;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only afterwards. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view exists under rootView. The first failed lookup
   * decides which id the error names. For example, a layout lacking both activity_bind_phone_code
   * and activity_bind_phone_getcode reports the former, because it is looked up first.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_bind_phone_back;
      ImageView activityBindPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneBack == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_code;
      EditText activityBindPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneCode == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_getcode;
      TextView activityBindPhoneGetcode = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneGetcode == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_ok;
      TextView activityBindPhoneOk = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhoneOk == null) {
        break missingId;
      }

      id = R.id.activity_bind_phone_phone;
      EditText activityBindPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityBindPhonePhone == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, activityBindPhoneBack,
          activityBindPhoneCode, activityBindPhoneGetcode, activityBindPhoneOk,
          activityBindPhonePhone, layoutStatusHeight);
    }
    // Runs only after a break, so id holds exactly the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
