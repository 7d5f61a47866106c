/*
 * Binds the dialog_zhuanhuan_loading layout, rooted at a LinearLayout, and exposes two TextViews
 * and a ProgressBar as final fields. inflate creates the view hierarchy and hands its root to
 * bind. bind looks up the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogZhuanhuanLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogZhuanhuanLoadingJindu;

  @NonNull
  public final ProgressBar dialogZhuanhuanLoadingProgressbar;

  @NonNull
  public final TextView loadingText;

  /**
   * The constructor is private, so every instance comes from bind, which ensures all three
   * references are non-null.
   */
  private DialogZhuanhuanLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogZhuanhuanLoadingJindu,
      @NonNull ProgressBar dialogZhuanhuanLoadingProgressbar, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.dialogZhuanhuanLoadingJindu = dialogZhuanhuanLoadingJindu;
    this.dialogZhuanhuanLoadingProgressbar = dialogZhuanhuanLoadingProgressbar;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanhuanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanhuanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zhuanhuan_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanhuanLoadingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order dialog_zhuanhuan_loading_jindu,
    // dialog_zhuanhuan_loading_progressbar, loading_text. The first null ends the block and skips
    // the rest.
    missingId: {
      id = R.id.dialog_zhuanhuan_loading_jindu;
      TextView dialogZhuanhuanLoadingJindu = ViewBindings.findChildViewById(rootView, id);
      if (dialogZhuanhuanLoadingJindu == null) {
        break missingId;
      }

      id = R.id.dialog_zhuanhuan_loading_progressbar;
      ProgressBar dialogZhuanhuanLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogZhuanhuanLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout, else it throws
      // ClassCastException.
      return new DialogZhuanhuanLoadingBinding((LinearLayout) rootView,
          dialogZhuanhuanLoadingJindu, dialogZhuanhuanLoadingProgressbar, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
