/*
 * Wraps the dialog_loading_app1 layout and exposes its LinearLayout root, an ImageView and a
 * TextView. inflate builds the view tree and passes it to bind. bind looks up both children by id
 * and builds the binding only when both are present. bind can also be called on a tree that was
 * inflated elsewhere.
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

public final class DialogLoadingApp1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoadingApp1Loading;

  @NonNull
  public final TextView dialogLoadingApp1Text;

  private DialogLoadingApp1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogLoadingApp1Loading, @NonNull TextView dialogLoadingApp1Text) {
    this.rootView = rootView;
    this.dialogLoadingApp1Loading = dialogLoadingApp1Loading;
    this.dialogLoadingApp1Text = dialogLoadingApp1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingApp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach turned off, so it can shape layout parameters
   * while addView does the attaching. Pass attachToParent as true only with a non-null parent.
   */
  @NonNull
  public static DialogLoadingApp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_app1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingApp1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, if the image is found but dialog_loading_app1_text is not, the message names that
    // text id.
    missingId: {
      id = R.id.dialog_loading_app1_loading;
      ImageView dialogLoadingApp1Loading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingApp1Loading == null) {
        break missingId;
      }

      id = R.id.dialog_loading_app1_text;
      TextView dialogLoadingApp1Text = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingApp1Text == null) {
        break missingId;
      }

      return new DialogLoadingApp1Binding((LinearLayout) rootView, dialogLoadingApp1Loading,
          dialogLoadingApp1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
