/*
 * Binds the activity_in_to_file layout's three required views to final fields; inflate builds the
 * layout, optionally attaches it, then hands it to bind. bind checks into_file_back,
 * into_file_text and layout_status_height in that order and throws with the first missing id's
 * name, so any instance it returns has every field set.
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

public final class ActivityInToFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intoFileBack;

  @NonNull
  public final TextView intoFileText;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityInToFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView intoFileBack, @NonNull TextView intoFileText,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.intoFileBack = intoFileBack;
    this.intoFileText = intoFileText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInToFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching, if asked for, happens next
    // through addView, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_in_to_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInToFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If into_file_back and a later id are both missing, the message names into_file_back.
      id = R.id.into_file_back;
      ImageView intoFileBack = ViewBindings.findChildViewById(rootView, id);
      if (intoFileBack == null) {
        break missingId;
      }

      id = R.id.into_file_text;
      TextView intoFileText = ViewBindings.findChildViewById(rootView, id);
      if (intoFileText == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new ActivityInToFileBinding((LinearLayout) rootView, intoFileBack, intoFileText,
          layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
