/*
 * Gives typed access to the ten views of the item_audio_geshi_list layout: several TextViews, an
 * image, a SeekBar and an inner LinearLayout, all under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order. It
 * returns a binding only when all ten are present; otherwise it throws with the first missing id's
 * resource name. Every field is final and set once, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ItemAudioGeshiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAudioGeshiListName;

  @NonNull
  public final TextView itemAudioGeshiListName1;

  @NonNull
  public final ImageView itemAudioGeshiListPlay;

  @NonNull
  public final TextView itemAudioGeshiListPlayAlltime;

  /**
   * Found by id as a child, so it is a separate view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemAudioGeshiListPlayLayout;

  @NonNull
  public final TextView itemAudioGeshiListPlayNowtime;

  /**
   * findChildViewById is generic and its result is cast on assignment. If the view with this id
   * has another type, this line throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SeekBar itemAudioGeshiListPlaySeekBar;

  @NonNull
  public final TextView itemAudioGeshiListSize;

  @NonNull
  public final TextView itemAudioGeshiListSize1;

  @NonNull
  public final TextView itemAudioGeshiListTime1;

  /**
   * Private, so instances come only from bind. Seven of the arguments are TextViews, so swapping
   * two of them would still compile while wiring the wrong views; the call in bind must keep this
   * exact order.
   */
  private ItemAudioGeshiListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAudioGeshiListName, @NonNull TextView itemAudioGeshiListName1,
      @NonNull ImageView itemAudioGeshiListPlay, @NonNull TextView itemAudioGeshiListPlayAlltime,
      @NonNull LinearLayout itemAudioGeshiListPlayLayout,
      @NonNull TextView itemAudioGeshiListPlayNowtime,
      @NonNull SeekBar itemAudioGeshiListPlaySeekBar, @NonNull TextView itemAudioGeshiListSize,
      @NonNull TextView itemAudioGeshiListSize1, @NonNull TextView itemAudioGeshiListTime1) {
    this.rootView = rootView;
    this.itemAudioGeshiListName = itemAudioGeshiListName;
    this.itemAudioGeshiListName1 = itemAudioGeshiListName1;
    this.itemAudioGeshiListPlay = itemAudioGeshiListPlay;
    this.itemAudioGeshiListPlayAlltime = itemAudioGeshiListPlayAlltime;
    this.itemAudioGeshiListPlayLayout = itemAudioGeshiListPlayLayout;
    this.itemAudioGeshiListPlayNowtime = itemAudioGeshiListPlayNowtime;
    this.itemAudioGeshiListPlaySeekBar = itemAudioGeshiListPlaySeekBar;
    this.itemAudioGeshiListSize = itemAudioGeshiListSize;
    this.itemAudioGeshiListSize1 = itemAudioGeshiListSize1;
    this.itemAudioGeshiListTime1 = itemAudioGeshiListTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioGeshiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attaching; the caller adds getRoot where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioGeshiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater itself from attaching the view, so attachToParent controls the
    // single addView call.
    View root = inflater.inflate(R.layout.item_audio_geshi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioGeshiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the view's resource id. After a break, id names the view
    // that was not found, and the first gap stops the search.
    missingId: {
      id = R.id.item_audio_geshi_list_name;
      TextView itemAudioGeshiListName = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListName == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_name1;
      TextView itemAudioGeshiListName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListName1 == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_play;
      ImageView itemAudioGeshiListPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListPlay == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_play_alltime;
      TextView itemAudioGeshiListPlayAlltime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListPlayAlltime == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_play_layout;
      LinearLayout itemAudioGeshiListPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListPlayLayout == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_play_nowtime;
      TextView itemAudioGeshiListPlayNowtime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListPlayNowtime == null) {
        break missingId;
      }

      // The resource name here is item_audio_geshi_list_play_seekBar, with a capital B, and it
      // must match the layout's id exactly or the lookup returns null.
      id = R.id.item_audio_geshi_list_play_seekBar;
      SeekBar itemAudioGeshiListPlaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_size;
      TextView itemAudioGeshiListSize = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListSize == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_size1;
      TextView itemAudioGeshiListSize1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListSize1 == null) {
        break missingId;
      }

      id = R.id.item_audio_geshi_list_time1;
      TextView itemAudioGeshiListTime1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioGeshiListTime1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemAudioGeshiListBinding((LinearLayout) rootView, itemAudioGeshiListName,
          itemAudioGeshiListName1, itemAudioGeshiListPlay, itemAudioGeshiListPlayAlltime,
          itemAudioGeshiListPlayLayout, itemAudioGeshiListPlayNowtime, itemAudioGeshiListPlaySeekBar,
          itemAudioGeshiListSize, itemAudioGeshiListSize1, itemAudioGeshiListTime1);
    }
    // getResourceName converts the numeric id left in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
