/*
 * Binds the item_audio_merge_list layout: three images and three TextViews under a LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind finds each child by id in a
 * fixed order and returns a binding holding all six, or throws naming the first one that is
 * missing. Fields are final, so a binding always refers to the views it was built with.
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

public final class ItemAudioMergeListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers get that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAudioMergeListDown;

  @NonNull
  public final ImageView itemAudioMergeListMove;

  @NonNull
  public final TextView itemAudioMergeListName;

  @NonNull
  public final TextView itemAudioMergeListSize;

  @NonNull
  public final TextView itemAudioMergeListTime;

  @NonNull
  public final ImageView itemAudioMergeListUp;

  /**
   * Private; only bind calls it. The down, move and up arguments are all ImageViews, and name,
   * size and time are all TextViews, so a reordering within either group would compile unnoticed.
   */
  private ItemAudioMergeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAudioMergeListDown, @NonNull ImageView itemAudioMergeListMove,
      @NonNull TextView itemAudioMergeListName, @NonNull TextView itemAudioMergeListSize,
      @NonNull TextView itemAudioMergeListTime, @NonNull ImageView itemAudioMergeListUp) {
    this.rootView = rootView;
    this.itemAudioMergeListDown = itemAudioMergeListDown;
    this.itemAudioMergeListMove = itemAudioMergeListMove;
    this.itemAudioMergeListName = itemAudioMergeListName;
    this.itemAudioMergeListSize = itemAudioMergeListSize;
    this.itemAudioMergeListTime = itemAudioMergeListTime;
    this.itemAudioMergeListUp = itemAudioMergeListUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMergeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater by the false argument, so attachToParent leads to at
    // most one addView call.
    View root = inflater.inflate(R.layout.item_audio_merge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMergeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is down, move, name, size, time, up. id is set before each lookup so that, on a
    // null result, it holds the id of the first absent view. Later views are not checked, so only
    // that one is reported.
    missingId: {
      id = R.id.item_audio_merge_list_down;
      ImageView itemAudioMergeListDown = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListDown == null) {
        break missingId;
      }

      id = R.id.item_audio_merge_list_move;
      ImageView itemAudioMergeListMove = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListMove == null) {
        break missingId;
      }

      id = R.id.item_audio_merge_list_name;
      TextView itemAudioMergeListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListName == null) {
        break missingId;
      }

      id = R.id.item_audio_merge_list_size;
      TextView itemAudioMergeListSize = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListSize == null) {
        break missingId;
      }

      id = R.id.item_audio_merge_list_time;
      TextView itemAudioMergeListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListTime == null) {
        break missingId;
      }

      id = R.id.item_audio_merge_list_up;
      ImageView itemAudioMergeListUp = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioMergeListUp == null) {
        break missingId;
      }

      // This needs all six lookups to have succeeded and the root to be a LinearLayout for the
      // cast.
      return new ItemAudioMergeListBinding((LinearLayout) rootView, itemAudioMergeListDown,
          itemAudioMergeListMove, itemAudioMergeListName, itemAudioMergeListSize,
          itemAudioMergeListTime, itemAudioMergeListUp);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
