/*
 * Binds the activity_log_out layout's six required views, one ImageView, four TextViews and one
 * plain View, to final fields. inflate turns the layout resource into a view tree, attaches it to
 * the parent only when asked, and then calls bind. bind looks up each id under the root in a fixed
 * order and returns a new instance when all are present; otherwise it throws naming the first
 * missing id.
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

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityLogoutBack;

  @NonNull
  public final TextView activityLogoutOk;

  /**
   * activityLogoutTitle1 and activityLogoutTitle2 share a type, so only argument position keeps
   * them apart in the constructor and in bind.
   */
  @NonNull
  public final TextView activityLogoutTitle1;

  @NonNull
  public final TextView activityLogoutTitle2;

  @NonNull
  public final TextView activityLogoutXieyi;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityLogoutBack, @NonNull TextView activityLogoutOk,
      @NonNull TextView activityLogoutTitle1, @NonNull TextView activityLogoutTitle2,
      @NonNull TextView activityLogoutXieyi, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityLogoutBack = activityLogoutBack;
    this.activityLogoutOk = activityLogoutOk;
    this.activityLogoutTitle1 = activityLogoutTitle1;
    this.activityLogoutTitle2 = activityLogoutTitle2;
    this.activityLogoutXieyi = activityLogoutXieyi;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent,
    // while the inflater still returns the layout's own root view.
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order: back, ok, title1, title2, xieyi, then layout_status_height.
      // The first one absent is the one reported.
      id = R.id.activity_logout_back;
      ImageView activityLogoutBack = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutBack == null) {
        break missingId;
      }

      id = R.id.activity_logout_ok;
      TextView activityLogoutOk = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutOk == null) {
        break missingId;
      }

      id = R.id.activity_logout_title1;
      TextView activityLogoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_logout_title2;
      TextView activityLogoutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutTitle2 == null) {
        break missingId;
      }

      id = R.id.activity_logout_xieyi;
      TextView activityLogoutXieyi = ViewBindings.findChildViewById(rootView, id);
      if (activityLogoutXieyi == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Four TextView arguments sit next to each other here, so their order must follow the
      // constructor's parameters exactly; a swap would compile and bind the wrong views.
      return new ActivityLogOutBinding((LinearLayout) rootView, activityLogoutBack,
          activityLogoutOk, activityLogoutTitle1, activityLogoutTitle2, activityLogoutXieyi,
          layoutStatusHeight);
    }
    // Reached only through a break, when id still holds the failed lookup, e.g.
    // <package>:id/activity_logout_ok if that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
