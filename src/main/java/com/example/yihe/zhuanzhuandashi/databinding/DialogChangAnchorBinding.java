/*
 * Gives typed access to the dialog_chang_anchor layout: a LinearLayout root, close and ok
 * TextViews, and a RecyclerView. Either inflate overload inflates the layout and calls bind. bind
 * searches the three ids under the root in turn and throws a NullPointerException naming the first
 * that is absent, so a returned holder has all three views.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogChangAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogChangAnchorClose;

  @NonNull
  public final TextView dialogChangAnchorOk;

  /**
   * Only located here; this class sets no adapter or layout manager, so the caller must configure
   * the RecyclerView before it shows items.
   */
  @NonNull
  public final RecyclerView dialogChangAnchorRecyclerView;

  private DialogChangAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogChangAnchorClose, @NonNull TextView dialogChangAnchorOk,
      @NonNull RecyclerView dialogChangAnchorRecyclerView) {
    this.rootView = rootView;
    this.dialogChangAnchorClose = dialogChangAnchorClose;
    this.dialogChangAnchorOk = dialogChangAnchorOk;
    this.dialogChangAnchorRecyclerView = dialogChangAnchorRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chang_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_chang_anchor_close;
      TextView dialogChangAnchorClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangAnchorClose == null) {
        break missingId;
      }

      id = R.id.dialog_chang_anchor_ok;
      TextView dialogChangAnchorOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangAnchorOk == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the ok view and this RecyclerView reports only
      // dialog_chang_anchor_ok.
      id = R.id.dialog_chang_anchor_recyclerView;
      RecyclerView dialogChangAnchorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangAnchorRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id of its own; it only has to be a
      // LinearLayout.
      return new DialogChangAnchorBinding((LinearLayout) rootView, dialogChangAnchorClose,
          dialogChangAnchorOk, dialogChangAnchorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
