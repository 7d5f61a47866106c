/*
 * Binds the R.layout.item_zhuanhuan_tab layout, whose LinearLayout root holds one ImageView and
 * one TextView. Either inflate overload inflates the layout and hands the root to bind. bind must
 * find both children by id before the private constructor stores them in final fields.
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

public final class ItemZhuanhuanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemZhuanhuanTabImage;

  @NonNull
  public final TextView itemZhuanhuanTabText;

  private ItemZhuanhuanTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemZhuanhuanTabImage, @NonNull TextView itemZhuanhuanTabText) {
    this.rootView = rootView;
    this.itemZhuanhuanTabImage = itemZhuanhuanTabImage;
    this.itemZhuanhuanTabText = itemZhuanhuanTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanhuanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params and the item's own root goes
    // to bind. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_zhuanhuan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanhuanTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The image is checked before the text, so when both are absent the exception names
    // item_zhuanhuan_tab_image and the text lookup never runs.
    missingId: {
      id = R.id.item_zhuanhuan_tab_image;
      ImageView itemZhuanhuanTabImage = ViewBindings.findChildViewById(rootView, id);
      if (itemZhuanhuanTabImage == null) {
        break missingId;
      }

      id = R.id.item_zhuanhuan_tab_text;
      TextView itemZhuanhuanTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemZhuanhuanTabText == null) {
        break missingId;
      }

      // Both lookups returned non-null to get here, but the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemZhuanhuanTabBinding((LinearLayout) rootView, itemZhuanhuanTabImage,
          itemZhuanhuanTabText);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
