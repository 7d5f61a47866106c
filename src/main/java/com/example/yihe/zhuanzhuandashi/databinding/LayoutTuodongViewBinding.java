/*
 * Binds the R.layout.layout_tuodong_view layout, whose root is a SubtitlesTextView holding a
 * TextView, two ImageViews and a FrameLayout. inflate builds the tree and hands its root to bind.
 * bind finds the four children by id in order and fails on the first one that is absent.
 * layoutTuodongViewLayout and rootView are filled from the same cast of the root, so they point at
 * one object.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.SubtitlesTextView;

public final class LayoutTuodongViewBinding implements ViewBinding {
  @NonNull
  private final SubtitlesTextView rootView;

  @NonNull
  public final TextView layoutTuodongViewAddText;

  @NonNull
  public final ImageView layoutTuodongViewDel;

  @NonNull
  public final FrameLayout layoutTuodongViewFrame;

  /**
   * This is identical to rootView; it is not found by lookup because the root view is itself this
   * view.
   */
  @NonNull
  public final SubtitlesTextView layoutTuodongViewLayout;

  @NonNull
  public final ImageView layoutTuodongViewXuanzhuan;

  private LayoutTuodongViewBinding(@NonNull SubtitlesTextView rootView,
      @NonNull TextView layoutTuodongViewAddText, @NonNull ImageView layoutTuodongViewDel,
      @NonNull FrameLayout layoutTuodongViewFrame,
      @NonNull SubtitlesTextView layoutTuodongViewLayout,
      @NonNull ImageView layoutTuodongViewXuanzhuan) {
    this.rootView = rootView;
    this.layoutTuodongViewAddText = layoutTuodongViewAddText;
    this.layoutTuodongViewDel = layoutTuodongViewDel;
    this.layoutTuodongViewFrame = layoutTuodongViewFrame;
    this.layoutTuodongViewLayout = layoutTuodongViewLayout;
    this.layoutTuodongViewXuanzhuan = layoutTuodongViewXuanzhuan;
  }

  @Override
  @NonNull
  public SubtitlesTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuodongViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuodongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachToRoot stays false. A separate addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tuodong_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuodongViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is add_text, del, frame, then xuanzhuan, and a null at any step exits with id
    // naming that view. If add_text is absent, for instance, nothing else is looked up and the
    // message names layout_tuodong_view_add_text.
    missingId: {
      id = R.id.layout_tuodong_view_add_text;
      TextView layoutTuodongViewAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongViewAddText == null) {
        break missingId;
      }

      id = R.id.layout_tuodong_view_del;
      ImageView layoutTuodongViewDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongViewDel == null) {
        break missingId;
      }

      id = R.id.layout_tuodong_view_frame;
      FrameLayout layoutTuodongViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongViewFrame == null) {
        break missingId;
      }

      // If the root is not a SubtitlesTextView, this throws ClassCastException before the
      // xuanzhuan lookup runs.
      SubtitlesTextView layoutTuodongViewLayout = (SubtitlesTextView) rootView;

      id = R.id.layout_tuodong_view_xuanzhuan;
      ImageView layoutTuodongViewXuanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuodongViewXuanzhuan == null) {
        break missingId;
      }

      return new LayoutTuodongViewBinding((SubtitlesTextView) rootView, layoutTuodongViewAddText,
          layoutTuodongViewDel, layoutTuodongViewFrame, layoutTuodongViewLayout,
          layoutTuodongViewXuanzhuan);
    }
    // This line is reached only by a break, so id is the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
