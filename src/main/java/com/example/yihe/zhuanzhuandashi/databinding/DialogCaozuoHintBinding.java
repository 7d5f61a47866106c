/*
 * Exposes the views of the dialog_caozuo_hint layout under its LinearLayout root: a title, two
 * text lines, a check box, and ok and cancel TextViews. The static inflate methods create the tree
 * and pass its root to bind. bind's labeled block searches each id in turn and either returns a
 * fully populated holder or falls through to an exception naming the first absent id. Nothing is
 * cached, so every successful bind performs all six searches.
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

public final class DialogCaozuoHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCaozuoHintCancel;

  @NonNull
  public final CheckBox dialogCaozuoHintCheck;

  @NonNull
  public final TextView dialogCaozuoHintOk;

  @NonNull
  public final TextView dialogCaozuoHintText;

  @NonNull
  public final TextView dialogCaozuoHintText2;

  @NonNull
  public final TextView dialogCaozuoHintTitle;

  private DialogCaozuoHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCaozuoHintCancel, @NonNull CheckBox dialogCaozuoHintCheck,
      @NonNull TextView dialogCaozuoHintOk, @NonNull TextView dialogCaozuoHintText,
      @NonNull TextView dialogCaozuoHintText2, @NonNull TextView dialogCaozuoHintTitle) {
    this.rootView = rootView;
    this.dialogCaozuoHintCancel = dialogCaozuoHintCancel;
    this.dialogCaozuoHintCheck = dialogCaozuoHintCheck;
    this.dialogCaozuoHintOk = dialogCaozuoHintOk;
    this.dialogCaozuoHintText = dialogCaozuoHintText;
    this.dialogCaozuoHintText2 = dialogCaozuoHintText2;
    this.dialogCaozuoHintTitle = dialogCaozuoHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaozuoHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaozuoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed per class, so inflate always yields this layout. bind, by
    // contrast, accepts any tree that carries these ids under a LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_caozuo_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaozuoHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_caozuo_hint_cancel;
      TextView dialogCaozuoHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintCancel == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_check;
      CheckBox dialogCaozuoHintCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintCheck == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_ok;
      TextView dialogCaozuoHintOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintOk == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_text;
      TextView dialogCaozuoHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintText == null) {
        break missingId;
      }

      // Ids are checked in the order cancel, check, ok, text, text2, title. If text2 and title
      // were both absent, the message would name only dialog_caozuo_hint_text2.
      id = R.id.dialog_caozuo_hint_text2;
      TextView dialogCaozuoHintText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintText2 == null) {
        break missingId;
      }

      id = R.id.dialog_caozuo_hint_title;
      TextView dialogCaozuoHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCaozuoHintTitle == null) {
        break missingId;
      }

      return new DialogCaozuoHintBinding((LinearLayout) rootView, dialogCaozuoHintCancel,
          dialogCaozuoHintCheck, dialogCaozuoHintOk, dialogCaozuoHintText, dialogCaozuoHintText2,
          dialogCaozuoHintTitle);
    }
    // getResourceName converts the numeric id back into its "package:id/name" string, so the
    // message names the view, for example ending in id/dialog_caozuo_hint_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
