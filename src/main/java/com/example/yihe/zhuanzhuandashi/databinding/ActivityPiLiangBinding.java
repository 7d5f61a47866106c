/*
 * Binds the ten child views of the activity_pi_liang layout, among them a RecyclerView and a
 * ProgressBar, to final fields. inflate builds the tree and delegates to bind. bind looks each
 * view up by id in field order and constructs the binding only when all of them are present;
 * otherwise it throws with the missing id's name.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Every field is set once by the private constructor, which only bind calls, so any instance holds
 * all ten views.
 */
public final class ActivityPiLiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPiliangBack;

  @NonNull
  public final LinearLayout activityPiliangBottomLayout;

  @NonNull
  public final TextView activityPiliangFile;

  @NonNull
  public final TextView activityPiliangNumber;

  @NonNull
  public final ProgressBar activityPiliangProgressbar;

  @NonNull
  public final RecyclerView activityPiliangRv;

  @NonNull
  public final TextView activityPiliangSelect;

  @NonNull
  public final TextView activityPiliangTime;

  @NonNull
  public final TextView activityPiliangTitle;

  /**
   * The personal-info and play-audio bindings look up the same layout_status_height id, but each
   * searches its own tree, so their references never share a view.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityPiLiangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPiliangBack, @NonNull LinearLayout activityPiliangBottomLayout,
      @NonNull TextView activityPiliangFile, @NonNull TextView activityPiliangNumber,
      @NonNull ProgressBar activityPiliangProgressbar, @NonNull RecyclerView activityPiliangRv,
      @NonNull TextView activityPiliangSelect, @NonNull TextView activityPiliangTime,
      @NonNull TextView activityPiliangTitle, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPiliangBack = activityPiliangBack;
    this.activityPiliangBottomLayout = activityPiliangBottomLayout;
    this.activityPiliangFile = activityPiliangFile;
    this.activityPiliangNumber = activityPiliangNumber;
    this.activityPiliangProgressbar = activityPiliangProgressbar;
    this.activityPiliangRv = activityPiliangRv;
    this.activityPiliangSelect = activityPiliangSelect;
    this.activityPiliangTime = activityPiliangTime;
    this.activityPiliangTitle = activityPiliangTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Covariant override of ViewBinding.getRoot, giving callers the LinearLayout type directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiLiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view rather than the parent, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pi_liang, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiLiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check below leaves id set to the failing lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.activity_piliang_back;
      ImageView activityPiliangBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangBack == null) {
        break missingId;
      }

      id = R.id.activity_piliang_bottom_layout;
      LinearLayout activityPiliangBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_piliang_file;
      TextView activityPiliangFile = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangFile == null) {
        break missingId;
      }

      id = R.id.activity_piliang_number;
      TextView activityPiliangNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangNumber == null) {
        break missingId;
      }

      id = R.id.activity_piliang_progressbar;
      // The ProgressBar and RecyclerView go through the same generic lookup; if the layout held a
      // different class under these ids, the assignment throws ClassCastException instead of the
      // missing-view error.
      ProgressBar activityPiliangProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_piliang_rv;
      RecyclerView activityPiliangRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangRv == null) {
        break missingId;
      }

      id = R.id.activity_piliang_select;
      TextView activityPiliangSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangSelect == null) {
        break missingId;
      }

      id = R.id.activity_piliang_time;
      TextView activityPiliangTime = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangTime == null) {
        break missingId;
      }

      id = R.id.activity_piliang_title;
      TextView activityPiliangTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPiliangTitle == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Only reached once all ten views are non-null.
      return new ActivityPiLiangBinding((LinearLayout) rootView, activityPiliangBack,
          activityPiliangBottomLayout, activityPiliangFile, activityPiliangNumber,
          activityPiliangProgressbar, activityPiliangRv, activityPiliangSelect, activityPiliangTime,
          activityPiliangTitle, layoutStatusHeight);
    }
    // For example, if activity_piliang_rv is missing, the five lookups before it succeed, id holds
    // R.id.activity_piliang_rv when the block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
