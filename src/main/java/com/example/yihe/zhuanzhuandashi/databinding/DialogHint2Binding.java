/*
 * Binds the dialog_hint2 layout to three TextViews, a text plus ok and cancel, under a
 * LinearLayout root. The inflate overloads inflate the layout and optionally attach it, then
 * delegate to bind. bind finds the ids in order and either returns a holder or throws, naming the
 * first missing one.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogHint2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHint2Cancel;

  @NonNull
  public final TextView dialogHint2Ok;

  @NonNull
  public final TextView dialogHint2Text;

  private DialogHint2Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogHint2Cancel,
      @NonNull TextView dialogHint2Ok, @NonNull TextView dialogHint2Text) {
    this.rootView = rootView;
    this.dialogHint2Cancel = dialogHint2Cancel;
    this.dialogHint2Ok = dialogHint2Ok;
    this.dialogHint2Text = dialogHint2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHint2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no LayoutParams, so sizing is settled
    // when the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHint2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cancel is checked first, then ok, then text; a layout lacking only dialog_hint2_text
      // passes two lookups before the block is left with that id.
      id = R.id.dialog_hint2_cancel;
      TextView dialogHint2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Cancel == null) {
        break missingId;
      }

      id = R.id.dialog_hint2_ok;
      TextView dialogHint2Ok = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Ok == null) {
        break missingId;
      }

      id = R.id.dialog_hint2_text;
      TextView dialogHint2Text = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint2Text == null) {
        break missingId;
      }

      return new DialogHint2Binding((LinearLayout) rootView, dialogHint2Cancel, dialogHint2Ok,
          dialogHint2Text);
    }
    // Throwing here instead of returning null means a layout that lacks these ids fails at bind
    // time rather than later at a field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
