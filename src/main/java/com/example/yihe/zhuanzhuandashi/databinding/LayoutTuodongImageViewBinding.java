/*
 * Binds the R.layout.layout_tuodong_image_view layout, whose root is a SubtitlesImageView
 * containing three ImageViews and a FrameLayout. inflate builds the tree and passes its root to
 * bind. bind looks up the children by id in a fixed order and stops at the first one that is not
 * found. The root is stored twice, as rootView and as layoutTuodongImageViewLayout, and both refer
 * to the same object.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.SubtitlesImageView;

public final class LayoutTuodongImageViewBinding implements ViewBinding {
  @NonNull
  private final SubtitlesImageView rootView;

  @NonNull
  public final ImageView layoutTuodongImageViewAddTz;

  @NonNull
  public final ImageView layoutTuodongImageViewDel;

  @NonNull
  public final FrameLayout layoutTuodongImageViewFrame;

  /**
   * This is the same object as rootView; the root is itself this view, so it is taken by cast
   * rather than found by a child lookup.
   */
  @NonNull
  public final SubtitlesImageView layoutTuodongImageViewLayout;

  @NonNull
  public final ImageView layoutTuodongImageViewXuanzhuan;

  private LayoutTuodongImageViewBinding(@NonNull SubtitlesImageView rootView,
      @NonNull ImageView layoutTuodongImageViewAddTz, @NonNull ImageView layoutTuodongImageViewDel,
      @NonNull FrameLayout layoutTuodongImageViewFrame,
      @NonNull SubtitlesImageView layoutTuodongImageViewLayout,
      @NonNull ImageView layoutTuodongImageViewXuanzhuan) {
    this.rootView = rootView;
    this.layoutTuodongImageViewAddTz = layoutTuodongImageViewAddTz;
    this.layoutTuodongImageViewDel = layoutTuodongImageViewDel;
    this.layoutTuodongImageViewFrame = layoutTuodongImageViewFrame;
    this.layoutTuodongImageViewLayout = layoutTuodongImageViewLayout;
    this.layoutTuodongImageViewXuanzhuan = layoutTuodongImageViewXuanzhuan;
  }

  @Override
  @NonNull
  public SubtitlesImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuodongImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuodongImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tuodong_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuodongImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is add_tz, del, frame, then xuanzhuan, and the first null breaks out with
    // id still set to that view's id. For example, if add_tz and del exist but the frame does not,
    // the exception names layout_tuodong_image_view_frame and xuanzhuan is never checked.
    missingId: {
      id = R.id.layout_tuodong_image_view_add_tz;
      ImageView layoutTuodongImageViewAddTz = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongImageViewAddTz == null) {
        break missingId;
      }

      id = R.id.layout_tuodong_image_view_del;
      ImageView layoutTuodongImageViewDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongImageViewDel == null) {
        break missingId;
      }

      id = R.id.layout_tuodong_image_view_frame;
      FrameLayout layoutTuodongImageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongImageViewFrame == null) {
        break missingId;
      }

      // This cast runs after the frame check but before the xuanzhuan lookup. A root of another
      // type therefore throws ClassCastException here whenever the first three children were
      // found.
      SubtitlesImageView layoutTuodongImageViewLayout = (SubtitlesImageView) rootView;

      id = R.id.layout_tuodong_image_view_xuanzhuan;
      ImageView layoutTuodongImageViewXuanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongImageViewXuanzhuan == null) {
        break missingId;
      }

      return new LayoutTuodongImageViewBinding((SubtitlesImageView) rootView,
          layoutTuodongImageViewAddTz, layoutTuodongImageViewDel, layoutTuodongImageViewFrame,
          layoutTuodongImageViewLayout, layoutTuodongImageViewXuanzhuan);
    }
    // Only a break reaches this line, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
