/*
 * Binds the R.layout.pay_result layout, whose LinearLayout root holds two TextViews and one
 * ImageView. Both inflate overloads inflate the layout and pass the root to bind. bind needs all
 * three ids found before the private constructor stores the views in final fields.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPayResultStatus;

  @NonNull
  public final ImageView payResultBack;

  @NonNull
  public final TextView payResultTitle;

  private PayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPayResultStatus, @NonNull ImageView payResultBack,
      @NonNull TextView payResultTitle) {
    this.rootView = rootView;
    this.activityPayResultStatus = activityPayResultStatus;
    this.payResultBack = payResultBack;
    this.payResultTitle = payResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Status, back and title are looked up in that order. A tree lacking only the title view
    // passes the first two checks and throws an exception naming pay_result_title.
    missingId: {
      id = R.id.activity_pay_result_status;
      TextView activityPayResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityPayResultStatus == null) {
        break missingId;
      }

      id = R.id.pay_result_back;
      ImageView payResultBack = ViewBindings.findChildViewById(rootView, id);
      if (payResultBack == null) {
        break missingId;
      }

      id = R.id.pay_result_title;
      TextView payResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (payResultTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PayResultBinding((LinearLayout) rootView, activityPayResultStatus, payResultBack,
          payResultTitle);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
