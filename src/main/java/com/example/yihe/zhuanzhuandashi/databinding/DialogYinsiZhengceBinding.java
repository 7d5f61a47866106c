/*
 * Binds the dialog_yinsi_zhengce layout, whose root is a RelativeLayout, to final fields for its
 * eight required children: one plain View, three TextViews, a nested RelativeLayout and three
 * ImageViews. Callers get an instance from either inflate overload, which both end in bind, or by
 * calling bind directly on a root that is already inflated. bind resolves the ids in a fixed order
 * and stops at the first one it cannot find. A layout missing several views therefore reports only
 * the earliest one in that order.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Instances cannot change once built, and getRoot returns the same RelativeLayout that was passed
 * to bind.
 */
public final class DialogYinsiZhengceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dialogLayoutStatusHeight;

  @NonNull
  public final TextView dialogYinsiNook;

  @NonNull
  public final TextView dialogYinsiOk;

  @NonNull
  public final TextView dialogYinsiSelecttext;

  @NonNull
  public final RelativeLayout dialogYinsiZhengceBg;

  @NonNull
  public final ImageView dialogYinsiZhengceImage1;

  @NonNull
  public final ImageView dialogYinsiZhengceImage2;

  @NonNull
  public final ImageView dialogYinsiZhengceLogo;

  private DialogYinsiZhengceBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogLayoutStatusHeight, @NonNull TextView dialogYinsiNook,
      @NonNull TextView dialogYinsiOk, @NonNull TextView dialogYinsiSelecttext,
      @NonNull RelativeLayout dialogYinsiZhengceBg, @NonNull ImageView dialogYinsiZhengceImage1,
      @NonNull ImageView dialogYinsiZhengceImage2, @NonNull ImageView dialogYinsiZhengceLogo) {
    this.rootView = rootView;
    this.dialogLayoutStatusHeight = dialogLayoutStatusHeight;
    this.dialogYinsiNook = dialogYinsiNook;
    this.dialogYinsiOk = dialogYinsiOk;
    this.dialogYinsiSelecttext = dialogYinsiSelecttext;
    this.dialogYinsiZhengceBg = dialogYinsiZhengceBg;
    this.dialogYinsiZhengceImage1 = dialogYinsiZhengceImage1;
    this.dialogYinsiZhengceImage2 = dialogYinsiZhengceImage2;
    this.dialogYinsiZhengceLogo = dialogYinsiZhengceLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the addView below is the only place the root
    // joins the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_yinsi_zhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiZhengceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found. For example, if the first three resolve but dialog_yinsi_selecttext does not, the
    // block exits with id equal to R.id.dialog_yinsi_selecttext and the remaining four are never
    // searched.
    missingId: {
      id = R.id.dialog_layout_status_height;
      View dialogLayoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_nook;
      TextView dialogYinsiNook = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiNook == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_ok;
      TextView dialogYinsiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiOk == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_selecttext;
      TextView dialogYinsiSelecttext = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiSelecttext == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_bg;
      RelativeLayout dialogYinsiZhengceBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceBg == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image1;
      ImageView dialogYinsiZhengceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage1 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image2;
      ImageView dialogYinsiZhengceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage2 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_logo;
      ImageView dialogYinsiZhengceLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceLogo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast assumes rootView is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogYinsiZhengceBinding((RelativeLayout) rootView, dialogLayoutStatusHeight,
          dialogYinsiNook, dialogYinsiOk, dialogYinsiSelecttext, dialogYinsiZhengceBg,
          dialogYinsiZhengceImage1, dialogYinsiZhengceImage2, dialogYinsiZhengceLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
