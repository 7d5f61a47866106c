/*
 * Holds typed references to the views of the activity_open_vip layout, so callers can use them
 * without their own id lookups. Either inflate variant builds the view tree from that layout and
 * hands its root to bind. bind resolves each of eighteen child ids in turn and passes them, with
 * the root, to the private constructor; it can also be called directly on a tree that is already
 * inflated. A missing id aborts with an exception naming that id, so a binding exists only when
 * every view was found. Fields are final and set once, so a binding stays tied to that one tree.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton activityOpenVipAlipay;

  @NonNull
  public final ImageView activityOpenVipBack;

  @NonNull
  public final TextView activityOpenVipBuyAlltime;

  @NonNull
  public final CheckBox activityOpenVipCheck;

  @NonNull
  public final ImageView activityOpenVipHead;

  @NonNull
  public final ImageView activityOpenVipIcon;

  @NonNull
  public final TextView activityOpenVipId;

  @NonNull
  public final LinearLayout activityOpenVipLayout;

  @NonNull
  public final TextView activityOpenVipOk;

  @NonNull
  public final LinearLayout activityOpenVipPaylayout;

  @NonNull
  public final RecyclerView activityOpenVipQuanyiRv;

  @NonNull
  public final RecyclerView activityOpenVipRv;

  @NonNull
  public final LinearLayout activityOpenVipRvLayout;

  @NonNull
  public final TextView activityOpenVipTiaokuan;

  @NonNull
  public final TextView activityOpenVipTime;

  @NonNull
  public final RadioGroup activityOpenVipTypegroup;

  @NonNull
  public final RadioButton activityOpenVipWeixin;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it, yet bind treats it
   * as required like every typed field.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the parameter order must match the call at the end of bind.
   */
  private ActivityOpenVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton activityOpenVipAlipay, @NonNull ImageView activityOpenVipBack,
      @NonNull TextView activityOpenVipBuyAlltime, @NonNull CheckBox activityOpenVipCheck,
      @NonNull ImageView activityOpenVipHead, @NonNull ImageView activityOpenVipIcon,
      @NonNull TextView activityOpenVipId, @NonNull LinearLayout activityOpenVipLayout,
      @NonNull TextView activityOpenVipOk, @NonNull LinearLayout activityOpenVipPaylayout,
      @NonNull RecyclerView activityOpenVipQuanyiRv, @NonNull RecyclerView activityOpenVipRv,
      @NonNull LinearLayout activityOpenVipRvLayout, @NonNull TextView activityOpenVipTiaokuan,
      @NonNull TextView activityOpenVipTime, @NonNull RadioGroup activityOpenVipTypegroup,
      @NonNull RadioButton activityOpenVipWeixin, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityOpenVipAlipay = activityOpenVipAlipay;
    this.activityOpenVipBack = activityOpenVipBack;
    this.activityOpenVipBuyAlltime = activityOpenVipBuyAlltime;
    this.activityOpenVipCheck = activityOpenVipCheck;
    this.activityOpenVipHead = activityOpenVipHead;
    this.activityOpenVipIcon = activityOpenVipIcon;
    this.activityOpenVipId = activityOpenVipId;
    this.activityOpenVipLayout = activityOpenVipLayout;
    this.activityOpenVipOk = activityOpenVipOk;
    this.activityOpenVipPaylayout = activityOpenVipPaylayout;
    this.activityOpenVipQuanyiRv = activityOpenVipQuanyiRv;
    this.activityOpenVipRv = activityOpenVipRv;
    this.activityOpenVipRvLayout = activityOpenVipRvLayout;
    this.activityOpenVipTiaokuan = activityOpenVipTiaokuan;
    this.activityOpenVipTime = activityOpenVipTime;
    this.activityOpenVipTypegroup = activityOpenVipTypegroup;
    this.activityOpenVipWeixin = activityOpenVipWeixin;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the same object that bind cast when
   * building the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams for the root's layout_
   * attributes, and the tree is left detached for the caller to place, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of parent's type
    // without adding the view; the explicit addView below then attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view a caller passes in, so a
    // layout lacking any id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the one that was not found.
    int id;
    // Labeled block: each failed lookup breaks past the return to the name lookup and throw below,
    // so the return is reached only when all eighteen lookups succeed.
    missingId: {
      // Lookups run in field order; for example, if activity_open_vip_check is missing, the three
      // views before it are found, id is left at the check id, and no later id is tried.
      id = R.id.activity_open_vip_alipay;
      RadioButton activityOpenVipAlipay = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipAlipay == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_back;
      ImageView activityOpenVipBack = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipBack == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_buy_alltime;
      TextView activityOpenVipBuyAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipBuyAlltime == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_check;
      CheckBox activityOpenVipCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipCheck == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_head;
      ImageView activityOpenVipHead = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipHead == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_icon;
      ImageView activityOpenVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipIcon == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_id;
      TextView activityOpenVipId = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipId == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_layout;
      LinearLayout activityOpenVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipLayout == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_ok;
      TextView activityOpenVipOk = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipOk == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_paylayout;
      LinearLayout activityOpenVipPaylayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipPaylayout == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_quanyi_rv;
      RecyclerView activityOpenVipQuanyiRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipQuanyiRv == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_rv;
      RecyclerView activityOpenVipRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRv == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_rv_layout;
      LinearLayout activityOpenVipRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipRvLayout == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_tiaokuan;
      TextView activityOpenVipTiaokuan = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTiaokuan == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_time;
      TextView activityOpenVipTime = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTime == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_typegroup;
      RadioGroup activityOpenVipTypegroup = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipTypegroup == null) {
        break missingId;
      }

      id = R.id.activity_open_vip_weixin;
      RadioButton activityOpenVipWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityOpenVipWeixin == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActivityOpenVipBinding((RelativeLayout) rootView, activityOpenVipAlipay,
          activityOpenVipBack, activityOpenVipBuyAlltime, activityOpenVipCheck, activityOpenVipHead,
          activityOpenVipIcon, activityOpenVipId, activityOpenVipLayout, activityOpenVipOk,
          activityOpenVipPaylayout, activityOpenVipQuanyiRv, activityOpenVipRv,
          activityOpenVipRvLayout, activityOpenVipTiaokuan, activityOpenVipTime,
          activityOpenVipTypegroup, activityOpenVipWeixin, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/activity_open_vip_check in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any caller could read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
