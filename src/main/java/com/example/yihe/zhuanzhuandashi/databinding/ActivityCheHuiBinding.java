/*
 * Binds the activity_che_hui layout: a LinearLayout root holding a back image, an ok text view,
 * two further text views and a status-height spacer. bind looks up the five ids in order and
 * builds the object only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityCheHuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityChehuiBack;

  @NonNull
  public final TextView activityChehuiOk;

  @NonNull
  public final TextView activityChehuiText1;

  @NonNull
  public final TextView activityChehuiText2;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private ActivityCheHuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityChehuiBack, @NonNull TextView activityChehuiOk,
      @NonNull TextView activityChehuiText1, @NonNull TextView activityChehuiText2,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityChehuiBack = activityChehuiBack;
    this.activityChehuiOk = activityChehuiOk;
    this.activityChehuiText1 = activityChehuiText1;
    this.activityChehuiText2 = activityChehuiText2;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheHuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent during inflation but attaches manually. The binding's root is therefore this
   * layout's LinearLayout, never parent itself, and parent must be non-null if attachToParent is
   * true.
   */
  @NonNull
  public static ActivityCheHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_che_hui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order back, ok, text1, text2, status height. If text1 and text2 are both
   * absent, the error names activity_chehui_text1.
   */
  @NonNull
  public static ActivityCheHuiBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_chehui_back;
      ImageView activityChehuiBack = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiBack == null) {
        break missingId;
      }

      id = R.id.activity_chehui_ok;
      TextView activityChehuiOk = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiOk == null) {
        break missingId;
      }

      id = R.id.activity_chehui_text1;
      TextView activityChehuiText1 = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiText1 == null) {
        break missingId;
      }

      id = R.id.activity_chehui_text2;
      TextView activityChehuiText2 = ViewBindings.findChildViewById(rootView, id);
      if (activityChehuiText2 == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCheHuiBinding((LinearLayout) rootView, activityChehuiBack, activityChehuiOk,
          activityChehuiText1, activityChehuiText2, layoutStatusHeight);
    }
    // Converts the failed id to its resource name for the message. An id unknown to the resources
    // would make this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
