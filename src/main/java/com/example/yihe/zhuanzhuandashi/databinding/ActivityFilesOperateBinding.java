/*
 * Gives typed access to the six views of the activity_files_operate layout and works like the
 * other binding class. inflate inflates the layout and hands the root to bind. bind looks up each
 * child by ID in order, throws with the resource name of the first one it cannot find, and
 * otherwise builds the binding with the root cast to LinearLayout.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityFilesOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFilesOperateAllNumber;

  @NonNull
  public final TextView activityFilesOperateBack;

  @NonNull
  public final TextView activityFilesOperateCheck;

  @NonNull
  public final TextView activityFilesOperateDelete;

  @NonNull
  public final RecyclerView activityFilesOperateRv;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind; the argument order in bind must follow this
   * parameter list, since five of the first six views are TextView or View and a swap would
   * compile.
   */
  private ActivityFilesOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFilesOperateAllNumber, @NonNull TextView activityFilesOperateBack,
      @NonNull TextView activityFilesOperateCheck, @NonNull TextView activityFilesOperateDelete,
      @NonNull RecyclerView activityFilesOperateRv, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFilesOperateAllNumber = activityFilesOperateAllNumber;
    this.activityFilesOperateBack = activityFilesOperateBack;
    this.activityFilesOperateCheck = activityFilesOperateCheck;
    this.activityFilesOperateDelete = activityFilesOperateDelete;
    this.activityFilesOperateRv = activityFilesOperateRv;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout's own root rather than the parent;
    // attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_files_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block past the return. id still holds the failed
    // lookup, so the message names that view, for example layout_status_height if only that one is
    // absent.
    missingId: {
      id = R.id.activity_files_operate_all_number;
      TextView activityFilesOperateAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateAllNumber == null) {
        break missingId;
      }

      id = R.id.activity_files_operate_back;
      TextView activityFilesOperateBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateBack == null) {
        break missingId;
      }

      id = R.id.activity_files_operate_check;
      TextView activityFilesOperateCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateCheck == null) {
        break missingId;
      }

      id = R.id.activity_files_operate_delete;
      TextView activityFilesOperateDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateDelete == null) {
        break missingId;
      }

      id = R.id.activity_files_operate_rv;
      RecyclerView activityFilesOperateRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFilesOperateRv == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityFilesOperateBinding((LinearLayout) rootView, activityFilesOperateAllNumber,
          activityFilesOperateBack, activityFilesOperateCheck, activityFilesOperateDelete,
          activityFilesOperateRv, layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
