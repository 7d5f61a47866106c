/*
 * Binds the item_file_type_list layout, whose single required child is a TextView under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind returns the
 * binding if that TextView is found and throws otherwise.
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

public final class ItemFileTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFileTypeText;

  private ItemFileTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFileTypeText) {
    this.rootView = rootView;
    this.itemFileTypeText = itemFileTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is left detached and gets no parent layout parameters; the caller
    // must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so only the addView below can add the view.
    View root = inflater.inflate(R.layout.item_file_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break always leaves id set to item_file_type_text.
    missingId: {
      id = R.id.item_file_type_text;
      TextView itemFileTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTypeText == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new ItemFileTypeListBinding((LinearLayout) rootView, itemFileTypeText);
    }
    // Reached only when the TextView was not found; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
