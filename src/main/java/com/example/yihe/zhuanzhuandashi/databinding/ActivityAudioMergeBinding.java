/*
 * Binds the audio-merge screen's layout to typed view references. Both inflate methods build the
 * tree from R.layout.activity_audio_merge and pass its root to bind, which also serves callers
 * that already hold an inflated tree. bind resolves five required child views by id and wraps
 * them, with the root, in an immutable holder. If any of those views is absent, bind throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Instances come only from bind, which rejects a null for every view, so every public field is
 * non-null once a caller holds one.
 */
public final class ActivityAudioMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAudioMergeBack;

  @NonNull
  public final TextView activityAudioMergeOk;

  @NonNull
  public final RecyclerView activityAudioMergeRv;

  @NonNull
  public final TextView activityAudioMergeTitle;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityAudioMergeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAudioMergeBack, @NonNull TextView activityAudioMergeOk,
      @NonNull RecyclerView activityAudioMergeRv, @NonNull TextView activityAudioMergeTitle,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioMergeBack = activityAudioMergeBack;
    this.activityAudioMergeOk = activityAudioMergeOk;
    this.activityAudioMergeRv = activityAudioMergeRv;
    this.activityAudioMergeTitle = activityAudioMergeTitle;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the layout's root. Attaching is done separately below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_audio_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMergeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // message below names only the first missing view in this order.
    missingId: {
      id = R.id.activity_audio_merge_back;
      ImageView activityAudioMergeBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioMergeBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_merge_ok;
      TextView activityAudioMergeOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioMergeOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_merge_rv;
      RecyclerView activityAudioMergeRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioMergeRv == null) {
        break missingId;
      }

      id = R.id.activity_audio_merge_title;
      TextView activityAudioMergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioMergeTitle == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAudioMergeBinding((LinearLayout) rootView, activityAudioMergeBack,
          activityAudioMergeOk, activityAudioMergeRv, activityAudioMergeTitle, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
