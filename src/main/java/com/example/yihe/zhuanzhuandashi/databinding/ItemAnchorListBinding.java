/*
 * Binds the item_anchor_list layout: a name text, a button, an image and an inner layout, all
 * found under a LinearLayout root. inflate builds the view tree and hands its root to bind. bind
 * resolves the four children in a fixed order and returns a binding whose final fields stay set to
 * those views. If any child is missing, bind throws, naming the first missing id.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ItemAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAnchorListName;

  @NonNull
  public final Button itemAnchorListUse;

  @NonNull
  public final ImageView itemFilesList1Image;

  /**
   * This is a child found by id, not the root, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemFilesList1Layout;

  private ItemAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAnchorListName, @NonNull Button itemAnchorListUse,
      @NonNull ImageView itemFilesList1Image, @NonNull LinearLayout itemFilesList1Layout) {
    this.rootView = rootView;
    this.itemAnchorListName = itemAnchorListName;
    this.itemAnchorListUse = itemAnchorListUse;
    this.itemFilesList1Image = itemFilesList1Image;
    this.itemFilesList1Layout = itemFilesList1Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent-based layout parameters and stays detached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a true attachToParent leads to exactly one
    // addView call below.
    View root = inflater.inflate(R.layout.item_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: name, button, image, inner layout. Only the first missing one is
    // reported, even if later ones are also absent, because the block is left at the first null.
    missingId: {
      id = R.id.item_anchor_list_name;
      TextView itemAnchorListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAnchorListName == null) {
        break missingId;
      }

      id = R.id.item_anchor_list_use;
      Button itemAnchorListUse = ViewBindings.findChildViewById(rootView, id);
      if (itemAnchorListUse == null) {
        break missingId;
      }

      id = R.id.item_files_list1_image;
      ImageView itemFilesList1Image = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList1Image == null) {
        break missingId;
      }

      id = R.id.item_files_list1_layout;
      LinearLayout itemFilesList1Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemFilesList1Layout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this succeeds only if the layout's top element is
      // one.
      return new ItemAnchorListBinding((LinearLayout) rootView, itemAnchorListName,
          itemAnchorListUse, itemFilesList1Image, itemFilesList1Layout);
    }
    // id still holds the value set just before the failed lookup, which gives the message its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
