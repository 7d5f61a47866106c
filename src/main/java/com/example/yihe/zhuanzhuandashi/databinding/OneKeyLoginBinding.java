/*
 * Binds the R.layout.one_key_login layout: a LinearLayout root holding three LinearLayouts, two
 * ImageViews and a TextView named token. inflate turns the layout into views and passes the root
 * to bind. bind resolves the six children by id one after another and builds the binding only when
 * every one is found. All fields are final, so a binding keeps references to those exact views for
 * its lifetime.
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

public final class OneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoginLayout;

  @NonNull
  public final LinearLayout dialogLoginOneClickLoginLayout;

  @NonNull
  public final LinearLayout dialogLoginWx;

  @NonNull
  public final ImageView oneKeyLoginExit;

  @NonNull
  public final ImageView oneKeyLoginSelect;

  @NonNull
  public final TextView token;

  private OneKeyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoginLayout,
      @NonNull LinearLayout dialogLoginOneClickLoginLayout, @NonNull LinearLayout dialogLoginWx,
      @NonNull ImageView oneKeyLoginExit, @NonNull ImageView oneKeyLoginSelect,
      @NonNull TextView token) {
    this.rootView = rootView;
    this.dialogLoginLayout = dialogLoginLayout;
    this.dialogLoginOneClickLoginLayout = dialogLoginOneClickLoginLayout;
    this.dialogLoginWx = dialogLoginWx;
    this.oneKeyLoginExit = oneKeyLoginExit;
    this.oneKeyLoginSelect = oneKeyLoginSelect;
    this.token = token;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The six lookups run in declaration order, and the first null leaves the block with id
    // pointing at that view. If the two dialog layouts are present but dialog_login_wx is not, the
    // error names dialog_login_wx and the exit, select and token views are not searched.
    missingId: {
      id = R.id.dialog_login_layout;
      LinearLayout dialogLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_one_click_login_layout;
      LinearLayout dialogLoginOneClickLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOneClickLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_wx;
      LinearLayout dialogLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWx == null) {
        break missingId;
      }

      id = R.id.one_key_login_exit;
      ImageView oneKeyLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginExit == null) {
        break missingId;
      }

      id = R.id.one_key_login_select;
      ImageView oneKeyLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginSelect == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // After all six lookups have succeeded, the cast still throws ClassCastException when the
      // root is not a LinearLayout.
      return new OneKeyLoginBinding((LinearLayout) rootView, dialogLoginLayout,
          dialogLoginOneClickLoginLayout, dialogLoginWx, oneKeyLoginExit, oneKeyLoginSelect, token);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
