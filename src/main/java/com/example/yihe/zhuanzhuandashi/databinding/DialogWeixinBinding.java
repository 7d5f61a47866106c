/*
 * Inflates the dialog_weixin layout, or wraps an existing copy of it, and keeps typed references
 * to its LinearLayout root and two ImageView children. Both inflate overloads end in bind. bind
 * looks up each required id in turn and builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogWeixinCancel;

  @NonNull
  public final ImageView dialogWeixinImage;

  private DialogWeixinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogWeixinCancel, @NonNull ImageView dialogWeixinImage) {
    this.rootView = rootView;
    this.dialogWeixinCancel = dialogWeixinCancel;
    this.dialogWeixinImage = dialogWeixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters matching it. Attaching happens
    // in the explicit addView below, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.dialog_weixin_cancel;
      ImageView dialogWeixinCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeixinCancel == null) {
        break missingId;
      }

      id = R.id.dialog_weixin_image;
      ImageView dialogWeixinImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeixinImage == null) {
        break missingId;
      }

      return new DialogWeixinBinding((LinearLayout) rootView, dialogWeixinCancel,
          dialogWeixinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
