/*
 * Binds the dialog_nofile_hint layout: a LinearLayout root with a TextView, dialogNofileHintDaoru,
 * and an ImageView, dialogNofileHintX. inflate creates the tree and hands it to bind, which
 * resolves both children by id. bind either returns a fully populated binding or throws.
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

public final class DialogNofileHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNofileHintDaoru;

  @NonNull
  public final ImageView dialogNofileHintX;

  private DialogNofileHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNofileHintDaoru, @NonNull ImageView dialogNofileHintX) {
    this.rootView = rootView;
    this.dialogNofileHintDaoru = dialogNofileHintDaoru;
    this.dialogNofileHintX = dialogNofileHintX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNofileHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but with attach off keeps the returned root unattached. addView then
   * attaches it only when asked, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogNofileHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nofile_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNofileHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left either by the return, when both views exist, or by a break that
    // leaves id holding the missing view's id. For example, a layout lacking dialog_nofile_hint_x
    // breaks at the second check with id equal to R.id.dialog_nofile_hint_x.
    missingId: {
      id = R.id.dialog_nofile_hint_daoru;
      TextView dialogNofileHintDaoru = ViewBindings.findChildViewById(rootView, id);
      if (dialogNofileHintDaoru == null) {
        break missingId;
      }

      id = R.id.dialog_nofile_hint_x;
      ImageView dialogNofileHintX = ViewBindings.findChildViewById(rootView, id);
      if (dialogNofileHintX == null) {
        break missingId;
      }

      return new DialogNofileHintBinding((LinearLayout) rootView, dialogNofileHintDaoru,
          dialogNofileHintX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
