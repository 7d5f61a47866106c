/*
 * Holds typed references to the image and name views of the item_all_files_list layout, so callers
 * reach them without repeated id lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind on a view that is already inflated. bind checks
 * each required child and then either builds the instance or throws.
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

public final class ItemAllFilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAllFilesListImage;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout itemAllFilesListLayout;

  @NonNull
  public final TextView itemAllFilesListName;

  private ItemAllFilesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAllFilesListImage, @NonNull LinearLayout itemAllFilesListLayout,
      @NonNull TextView itemAllFilesListName) {
    this.rootView = rootView;
    this.itemAllFilesListImage = itemAllFilesListImage;
    this.itemAllFilesListLayout = itemAllFilesListLayout;
    this.itemAllFilesListName = itemAllFilesListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for it, and false stops
    // the inflater from attaching. Attaching is left to the next step, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.item_all_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFilesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the resource id in id before the lookup. When a lookup returns null and the
    // block is left, id therefore names the first missing view; if the name view is absent, id
    // holds item_all_files_list_name.
    missingId: {
      id = R.id.item_all_files_list_image;
      ImageView itemAllFilesListImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFilesListImage == null) {
        break missingId;
      }

      LinearLayout itemAllFilesListLayout = (LinearLayout) rootView;

      id = R.id.item_all_files_list_name;
      TextView itemAllFilesListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAllFilesListName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemAllFilesListBinding((LinearLayout) rootView, itemAllFilesListImage,
          itemAllFilesListLayout, itemAllFilesListName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
