/*
 * Binds the dialog_zhuanhuan_tab layout, a LinearLayout root holding one required RecyclerView.
 * Both inflate overloads end in bind, which resolves that single id. bind then either wraps the
 * view with the root or throws a NullPointerException naming the id.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogZhuanhuanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogZhuanhuanTabRv;

  private DialogZhuanhuanTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogZhuanhuanTabRv) {
    this.rootView = rootView;
    this.dialogZhuanhuanTabRv = dialogZhuanhuanTabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws.
    View root = inflater.inflate(R.layout.dialog_zhuanhuan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanhuanTabBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // There is only one lookup, so reaching the throw below always means dialog_zhuanhuan_tab_rv
    // was absent.
    missingId: {
      id = R.id.dialog_zhuanhuan_tab_rv;
      RecyclerView dialogZhuanhuanTabRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogZhuanhuanTabRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogZhuanhuanTabBinding((LinearLayout) rootView, dialogZhuanhuanTabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
