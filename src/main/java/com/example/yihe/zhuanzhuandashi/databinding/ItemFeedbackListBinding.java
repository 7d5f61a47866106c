/*
 * Binds the item_feedback_list layout: two ImageViews under a RelativeLayout root. inflate creates
 * the layout and passes its root to bind, which finds both images by id. bind returns a binding
 * only when both exist; otherwise it throws with the missing id's resource name.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFeedBackImage;

  /**
   * Same type as itemFeedBackImage, so the two constructor arguments could be swapped without a
   * compile error; bind passes them in the order declared.
   */
  @NonNull
  public final ImageView itemFeedBackImagex;

  private ItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFeedBackImage, @NonNull ImageView itemFeedBackImagex) {
    this.rootView = rootView;
    this.itemFeedBackImage = itemFeedBackImage;
    this.itemFeedBackImagex = itemFeedBackImagex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately when
    // attachToParent is true, so it happens at most once.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so a null result leaves the block with the missing view's id.
    // If both images are absent, only item_feed_back_image is reported.
    missingId: {
      id = R.id.item_feed_back_image;
      ImageView itemFeedBackImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBackImage == null) {
        break missingId;
      }

      id = R.id.item_feed_back_imagex;
      ImageView itemFeedBackImagex = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBackImagex == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new ItemFeedbackListBinding((RelativeLayout) rootView, itemFeedBackImage,
          itemFeedBackImagex);
    }
    // Turns the remaining numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
