/*
 * Holds typed references into the dialog_caozuo2_hint layout: a check box, three TextViews and two
 * nested LinearLayouts below the LinearLayout root. Callers get it from inflate, which inflates
 * the tree, optionally attaches it, then delegates to bind, or from bind directly on a tree they
 * inflated themselves. bind walks the six ids in declaration order and stops at the first one not
 * found below the root. The constructor runs only when every view resolved, so the fields are
 * never null.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogCaozuo2HintBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the one to add to a window or parent; every other field
   * lies beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCaozuo2HintBtnLayout1;

  @NonNull
  public final TextView dialogCaozuo2HintCancel;

  @NonNull
  public final CheckBox dialogCaozuo2HintCheck;

  @NonNull
  public final TextView dialogCaozuo2HintContent;

  @NonNull
  public final LinearLayout dialogCaozuo2HintLogin;

  @NonNull
  public final TextView dialogCaozuo2HintOk;

  private DialogCaozuo2HintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCaozuo2HintBtnLayout1, @NonNull TextView dialogCaozuo2HintCancel,
      @NonNull CheckBox dialogCaozuo2HintCheck, @NonNull TextView dialogCaozuo2HintContent,
      @NonNull LinearLayout dialogCaozuo2HintLogin, @NonNull TextView dialogCaozuo2HintOk) {
    this.rootView = rootView;
    this.dialogCaozuo2HintBtnLayout1 = dialogCaozuo2HintBtnLayout1;
    this.dialogCaozuo2HintCancel = dialogCaozuo2HintCancel;
    this.dialogCaozuo2HintCheck = dialogCaozuo2HintCheck;
    this.dialogCaozuo2HintContent = dialogCaozuo2HintContent;
    this.dialogCaozuo2HintLogin = dialogCaozuo2HintLogin;
    this.dialogCaozuo2HintOk = dialogCaozuo2HintOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaozuo2HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaozuo2HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; with true it would
    // return parent, and bind's LinearLayout cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_caozuo2_hint, parent, false);
    // A true attachToParent requires a non-null parent. The view is appended after parent's
    // existing children, using the layout params computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaozuo2HintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_caozuo2_hint_btn_layout1;
      // Nested LinearLayouts go through the same required check as leaf widgets; being a container
      // does not make one optional.
      LinearLayout dialogCaozuo2HintBtnLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintBtnLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_cancel;
      TextView dialogCaozuo2HintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_check;
      CheckBox dialogCaozuo2HintCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintCheck == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_content;
      TextView dialogCaozuo2HintContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintContent == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_login;
      LinearLayout dialogCaozuo2HintLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintLogin == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo2_hint_ok;
      TextView dialogCaozuo2HintOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuo2HintOk == null) {
        break missingId;
      }

      return new DialogCaozuo2HintBinding((LinearLayout) rootView, dialogCaozuo2HintBtnLayout1,
          dialogCaozuo2HintCancel, dialogCaozuo2HintCheck, dialogCaozuo2HintContent,
          dialogCaozuo2HintLogin, dialogCaozuo2HintOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
