/*
 * Binds the R.layout.item_voice_list layout: a RelativeLayout root holding three TextViews and one
 * ImageView, each exposed as a final field. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four children by id and builds the instance through the private
 * constructor only when all are found. bind can also be called on a view tree that was already
 * inflated, and the binding stays tied to that tree because no field is reassigned.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ItemVoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemVoiceListName;

  @NonNull
  public final ImageView itemVoiceListPic;

  @NonNull
  public final TextView itemVoiceListSelect;

  @NonNull
  public final TextView itemVoiceListType;

  private ItemVoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemVoiceListName, @NonNull ImageView itemVoiceListPic,
      @NonNull TextView itemVoiceListSelect, @NonNull TextView itemVoiceListType) {
    this.rootView = rootView;
    this.itemVoiceListName = itemVoiceListName;
    this.itemVoiceListPic = itemVoiceListPic;
    this.itemVoiceListSelect = itemVoiceListSelect;
    this.itemVoiceListType = itemVoiceListType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params, and the
    // value returned is the item's own root rather than the parent. Attaching, when asked for, is
    // done by addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in order inside the labeled block, and any null result breaks out with id
    // still holding that lookup's id, so the throw below names the first absent view. For example,
    // if the name text is found but the picture is not, id is R.id.item_voice_list_pic when the
    // block exits, and the select and type views are never searched.
    missingId: {
      id = R.id.item_voice_list_name;
      TextView itemVoiceListName = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceListName == null) {
        break missingId;
      }

      id = R.id.item_voice_list_pic;
      ImageView itemVoiceListPic = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceListPic == null) {
        break missingId;
      }

      id = R.id.item_voice_list_select;
      TextView itemVoiceListSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceListSelect == null) {
        break missingId;
      }

      id = R.id.item_voice_list_type;
      TextView itemVoiceListType = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceListType == null) {
        break missingId;
      }

      // Even with all four children found, this cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ItemVoiceListBinding((RelativeLayout) rootView, itemVoiceListName, itemVoiceListPic,
          itemVoiceListSelect, itemVoiceListType);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
