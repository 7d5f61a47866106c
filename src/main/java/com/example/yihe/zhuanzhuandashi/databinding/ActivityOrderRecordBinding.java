/*
 * Holds typed references to the views of the activity_order_record layout, whose root is a
 * LinearLayout. Both inflate variants build the tree and pass it to bind. bind resolves twelve
 * child ids in turn and hands them, with the root, to the private constructor; it also accepts a
 * tree that is already inflated. A missing id ends binding with an exception naming it, so any
 * binding returned has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityOrderRecordBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityOrderRecordBack;

  @NonNull
  public final ImageView activityOrderRecordHead;

  @NonNull
  public final TextView activityOrderRecordId;

  @NonNull
  public final LinearLayout activityOrderRecordList;

  @NonNull
  public final LinearLayout activityOrderRecordNull;

  @NonNull
  public final TextView activityOrderRecordNumber;

  @NonNull
  public final LinearLayout activityOrderRecordOpen;

  @NonNull
  public final TextView activityOrderRecordOpenTxt;

  @NonNull
  public final TextView activityOrderRecordOpenvip;

  @NonNull
  public final RecyclerView activityOrderRecordRv;

  @NonNull
  public final TextView activityOrderRecordVip;

  /**
   * Declared as a plain View, yet bind still requires it like the typed fields.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Only bind calls this, after all twelve views are non-null; the parameter order must match that
   * call.
   */
  private ActivityOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityOrderRecordBack, @NonNull ImageView activityOrderRecordHead,
      @NonNull TextView activityOrderRecordId, @NonNull LinearLayout activityOrderRecordList,
      @NonNull LinearLayout activityOrderRecordNull, @NonNull TextView activityOrderRecordNumber,
      @NonNull LinearLayout activityOrderRecordOpen, @NonNull TextView activityOrderRecordOpenTxt,
      @NonNull TextView activityOrderRecordOpenvip, @NonNull RecyclerView activityOrderRecordRv,
      @NonNull TextView activityOrderRecordVip, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityOrderRecordBack = activityOrderRecordBack;
    this.activityOrderRecordHead = activityOrderRecordHead;
    this.activityOrderRecordId = activityOrderRecordId;
    this.activityOrderRecordList = activityOrderRecordList;
    this.activityOrderRecordNull = activityOrderRecordNull;
    this.activityOrderRecordNumber = activityOrderRecordNumber;
    this.activityOrderRecordOpen = activityOrderRecordOpen;
    this.activityOrderRecordOpenTxt = activityOrderRecordOpenTxt;
    this.activityOrderRecordOpenvip = activityOrderRecordOpenvip;
    this.activityOrderRecordRv = activityOrderRecordRv;
    this.activityOrderRecordVip = activityOrderRecordVip;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container LayoutParams are applied to the root, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of parent's type;
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending the inflated root through bind means a layout missing any expected id fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the one that was not found.
    int id;
    // Any break jumps straight to the resource-name lookup after this block, skipping the return.
    missingId: {
      // Lookup order decides which id is reported when several are missing; if both
      // activity_order_record_null and activity_order_record_rv are absent, only the null id is
      // reported, because it is tried fifth and the rv id tenth.
      id = R.id.activity_order_record_back;
      ImageView activityOrderRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordBack == null) {
        break missingId;
      }

      id = R.id.activity_order_record_head;
      ImageView activityOrderRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordHead == null) {
        break missingId;
      }

      id = R.id.activity_order_record_id;
      TextView activityOrderRecordId = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordId == null) {
        break missingId;
      }

      id = R.id.activity_order_record_list;
      LinearLayout activityOrderRecordList = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordList == null) {
        break missingId;
      }

      id = R.id.activity_order_record_null;
      LinearLayout activityOrderRecordNull = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordNull == null) {
        break missingId;
      }

      id = R.id.activity_order_record_number;
      TextView activityOrderRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordNumber == null) {
        break missingId;
      }

      id = R.id.activity_order_record_open;
      LinearLayout activityOrderRecordOpen = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpen == null) {
        break missingId;
      }

      id = R.id.activity_order_record_open_txt;
      TextView activityOrderRecordOpenTxt = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpenTxt == null) {
        break missingId;
      }

      id = R.id.activity_order_record_openvip;
      TextView activityOrderRecordOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordOpenvip == null) {
        break missingId;
      }

      id = R.id.activity_order_record_rv;
      RecyclerView activityOrderRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordRv == null) {
        break missingId;
      }

      id = R.id.activity_order_record_vip;
      TextView activityOrderRecordVip = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderRecordVip == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityOrderRecordBinding((LinearLayout) rootView, activityOrderRecordBack,
          activityOrderRecordHead, activityOrderRecordId, activityOrderRecordList,
          activityOrderRecordNull, activityOrderRecordNumber, activityOrderRecordOpen,
          activityOrderRecordOpenTxt, activityOrderRecordOpenvip, activityOrderRecordRv,
          activityOrderRecordVip, layoutStatusHeight);
    }
    // Converts the id left by the failing lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
