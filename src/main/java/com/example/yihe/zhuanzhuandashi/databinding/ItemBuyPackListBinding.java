/*
 * Binds the item_buy_pack_list layout: three inner RelativeLayouts, seven TextViews and a
 * LinearLayout, all under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind checks eleven children by id in a fixed order and returns a binding with all of them
 * set, or throws on the first missing one. The binding's fields are final, so each stays tied to
 * the view found at bind time.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ItemBuyPackListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the sibling bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBuyPackListJiaobiao;

  /**
   * A child found by its own id, so it is a different view from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemBuyPackListLayout;

  @NonNull
  public final RelativeLayout itemBuyPackListShengLayout;

  @NonNull
  public final TextView itemBuyPackListShengText;

  @NonNull
  public final TextView itemBuyPackListTime;

  @NonNull
  public final TextView itemBuyPackListTitle;

  @NonNull
  public final TextView itemBuyPackListYouhui;

  @NonNull
  public final TextView itemBuyPackListYouhuiUnit;

  @NonNull
  public final TextView itemBuyPackListYuanjia;

  @NonNull
  public final TextView itemBuyPackListYuanjiaText;

  /**
   * The only LinearLayout in this binding. It is found by id like the others, so the layout must
   * contain lly_money_bottom.
   */
  @NonNull
  public final LinearLayout llyMoneyBottom;

  /**
   * Private, so bind is the only caller. Seven arguments are TextViews and three are
   * RelativeLayouts, so the order must match the call in bind; a swap inside either group would
   * still compile.
   */
  private ItemBuyPackListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBuyPackListJiaobiao,
      @NonNull RelativeLayout itemBuyPackListLayout,
      @NonNull RelativeLayout itemBuyPackListShengLayout,
      @NonNull TextView itemBuyPackListShengText, @NonNull TextView itemBuyPackListTime,
      @NonNull TextView itemBuyPackListTitle, @NonNull TextView itemBuyPackListYouhui,
      @NonNull TextView itemBuyPackListYouhuiUnit, @NonNull TextView itemBuyPackListYuanjia,
      @NonNull TextView itemBuyPackListYuanjiaText, @NonNull LinearLayout llyMoneyBottom) {
    this.rootView = rootView;
    this.itemBuyPackListJiaobiao = itemBuyPackListJiaobiao;
    this.itemBuyPackListLayout = itemBuyPackListLayout;
    this.itemBuyPackListShengLayout = itemBuyPackListShengLayout;
    this.itemBuyPackListShengText = itemBuyPackListShengText;
    this.itemBuyPackListTime = itemBuyPackListTime;
    this.itemBuyPackListTitle = itemBuyPackListTitle;
    this.itemBuyPackListYouhui = itemBuyPackListYouhui;
    this.itemBuyPackListYouhuiUnit = itemBuyPackListYouhuiUnit;
    this.itemBuyPackListYuanjia = itemBuyPackListYuanjia;
    this.itemBuyPackListYuanjiaText = itemBuyPackListYuanjiaText;
    this.llyMoneyBottom = llyMoneyBottom;
  }

  /**
   * Returning RelativeLayout is allowed because ViewBinding's getRoot declares View and Java
   * permits a narrower return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the only addView is the one controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_buy_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup. When one returns null, the block exits with id naming that
    // view, and the remaining lookups are skipped. If both sheng views were missing, only
    // item_buy_pack_list_sheng_layout would be reported, since it is checked first.
    missingId: {
      id = R.id.item_buy_pack_list_jiaobiao;
      RelativeLayout itemBuyPackListJiaobiao = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListJiaobiao == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_layout;
      RelativeLayout itemBuyPackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListLayout == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_sheng_layout;
      RelativeLayout itemBuyPackListShengLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListShengLayout == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_sheng_text;
      TextView itemBuyPackListShengText = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListShengText == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_time;
      TextView itemBuyPackListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListTime == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_title;
      TextView itemBuyPackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListTitle == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_youhui;
      TextView itemBuyPackListYouhui = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListYouhui == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_youhui_unit;
      TextView itemBuyPackListYouhuiUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListYouhuiUnit == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_yuanjia;
      TextView itemBuyPackListYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListYuanjia == null) {
        break missingId;
      }

      id = R.id.item_buy_pack_list_yuanjia_text;
      TextView itemBuyPackListYuanjiaText = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyPackListYuanjiaText == null) {
        break missingId;
      }

      // This last lookup's id name does not share the item_buy_pack_list prefix, and it must match
      // the layout as written.
      id = R.id.lly_money_bottom;
      LinearLayout llyMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyMoneyBottom == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemBuyPackListBinding((RelativeLayout) rootView, itemBuyPackListJiaobiao,
          itemBuyPackListLayout, itemBuyPackListShengLayout, itemBuyPackListShengText,
          itemBuyPackListTime, itemBuyPackListTitle, itemBuyPackListYouhui, itemBuyPackListYouhuiUnit,
          itemBuyPackListYuanjia, itemBuyPackListYuanjiaText, llyMoneyBottom);
    }
    // Reached only after a break; the message uses the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
