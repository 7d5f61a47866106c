/*
 * Holds direct references to the views of the activity_personal_infor layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree straight to bind.
 * bind resolves twenty child views by id in a fixed order and passes them, with the root, to the
 * private constructor. An instance therefore exists only when every view was found, and getRoot
 * returns the top LinearLayout for the activity to display.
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

/**
 * Instances never change: every field is final and assigned once in the constructor, and bind is
 * the only path that creates one.
 */
public final class ActivityPersonalInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null because bind refuses to construct the binding when any lookup
   * returns null.
   */
  @NonNull
  public final LinearLayout activityPersonalHeadLayout;

  @NonNull
  public final LinearLayout activityPersonalHeadLayoutAll;

  @NonNull
  public final ImageView activityPersonalInforBack;

  @NonNull
  public final ImageView activityPersonalInforCopy;

  @NonNull
  public final TextView activityPersonalInforExit;

  @NonNull
  public final ImageView activityPersonalInforHead;

  @NonNull
  public final TextView activityPersonalInforId;

  @NonNull
  public final LinearLayout activityPersonalInforName;

  @NonNull
  public final TextView activityPersonalInforNameText;

  @NonNull
  public final TextView activityPersonalInforOpenvip;

  @NonNull
  public final LinearLayout activityPersonalInforPhone;

  @NonNull
  public final TextView activityPersonalInforPhoneText;

  @NonNull
  public final ImageView activityPersonalInforTag;

  @NonNull
  public final LinearLayout activityPersonalInforUid;

  @NonNull
  public final TextView activityPersonalInforUidText;

  @NonNull
  public final TextView activityPersonalInforVip;

  @NonNull
  public final LinearLayout activityPersonalInforWeixin;

  @NonNull
  public final TextView activityPersonalInforWeixinText;

  @NonNull
  public final TextView activityPersonalInforZhuxiao;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private so that every instance passes through bind's null checks; the arguments follow the
   * same order as the lookups in bind.
   */
  private ActivityPersonalInforBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPersonalHeadLayout,
      @NonNull LinearLayout activityPersonalHeadLayoutAll,
      @NonNull ImageView activityPersonalInforBack, @NonNull ImageView activityPersonalInforCopy,
      @NonNull TextView activityPersonalInforExit, @NonNull ImageView activityPersonalInforHead,
      @NonNull TextView activityPersonalInforId,
      @NonNull LinearLayout activityPersonalInforName,
      @NonNull TextView activityPersonalInforNameText,
      @NonNull TextView activityPersonalInforOpenvip,
      @NonNull LinearLayout activityPersonalInforPhone,
      @NonNull TextView activityPersonalInforPhoneText, @NonNull ImageView activityPersonalInforTag,
      @NonNull LinearLayout activityPersonalInforUid, @NonNull TextView activityPersonalInforUidText,
      @NonNull TextView activityPersonalInforVip, @NonNull LinearLayout activityPersonalInforWeixin,
      @NonNull TextView activityPersonalInforWeixinText,
      @NonNull TextView activityPersonalInforZhuxiao, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityPersonalHeadLayout = activityPersonalHeadLayout;
    this.activityPersonalHeadLayoutAll = activityPersonalHeadLayoutAll;
    this.activityPersonalInforBack = activityPersonalInforBack;
    this.activityPersonalInforCopy = activityPersonalInforCopy;
    this.activityPersonalInforExit = activityPersonalInforExit;
    this.activityPersonalInforHead = activityPersonalInforHead;
    this.activityPersonalInforId = activityPersonalInforId;
    this.activityPersonalInforName = activityPersonalInforName;
    this.activityPersonalInforNameText = activityPersonalInforNameText;
    this.activityPersonalInforOpenvip = activityPersonalInforOpenvip;
    this.activityPersonalInforPhone = activityPersonalInforPhone;
    this.activityPersonalInforPhoneText = activityPersonalInforPhoneText;
    this.activityPersonalInforTag = activityPersonalInforTag;
    this.activityPersonalInforUid = activityPersonalInforUid;
    this.activityPersonalInforUidText = activityPersonalInforUidText;
    this.activityPersonalInforVip = activityPersonalInforVip;
    this.activityPersonalInforWeixin = activityPersonalInforWeixin;
    this.activityPersonalInforWeixinText = activityPersonalInforWeixinText;
    this.activityPersonalInforZhuxiao = activityPersonalInforZhuxiao;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated tree detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // view, when it attaches, and bind needs the layout's own top view; the parent is still passed
    // so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.activity_personal_infor, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a LinearLayout holding these ids, including one inflated
   * elsewhere; the cast at the constructor call throws ClassCastException for any other root
   * class.
   */
  @NonNull
  public static ActivityPersonalInforBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so control skips the return and reaches the exception below; a successful run always leaves
    // through the return.
    missingId: {
      id = R.id.activity_personal_head_layout;
      // findChildViewById searches below rootView and returns null when no view has the id;
      // because the generic result is assigned to a typed local, a view of the wrong class under
      // the id fails with ClassCastException here instead of being reported as missing.
      LinearLayout activityPersonalHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalHeadLayout == null) {
        break missingId;
      }

      id = R.id.activity_personal_head_layout_all;
      LinearLayout activityPersonalHeadLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalHeadLayoutAll == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_back;
      ImageView activityPersonalInforBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforBack == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_copy;
      ImageView activityPersonalInforCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforCopy == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_exit;
      TextView activityPersonalInforExit = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforExit == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_head;
      ImageView activityPersonalInforHead = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforHead == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_id;
      TextView activityPersonalInforId = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforId == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_name;
      LinearLayout activityPersonalInforName = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforName == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_name_text;
      TextView activityPersonalInforNameText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforNameText == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_openvip;
      TextView activityPersonalInforOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforOpenvip == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_phone;
      LinearLayout activityPersonalInforPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforPhone == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_phone_text;
      TextView activityPersonalInforPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforPhoneText == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_tag;
      ImageView activityPersonalInforTag = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforTag == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_uid;
      LinearLayout activityPersonalInforUid = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforUid == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_uid_text;
      TextView activityPersonalInforUidText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforUidText == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_vip;
      TextView activityPersonalInforVip = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforVip == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_weixin;
      LinearLayout activityPersonalInforWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforWeixin == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_weixin_text;
      TextView activityPersonalInforWeixinText = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforWeixinText == null) {
        break missingId;
      }

      id = R.id.activity_personal_infor_zhuxiao;
      TextView activityPersonalInforZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalInforZhuxiao == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded.
      return new ActivityPersonalInforBinding((LinearLayout) rootView,
          activityPersonalHeadLayout, activityPersonalHeadLayoutAll, activityPersonalInforBack,
          activityPersonalInforCopy, activityPersonalInforExit, activityPersonalInforHead,
          activityPersonalInforId, activityPersonalInforName, activityPersonalInforNameText,
          activityPersonalInforOpenvip, activityPersonalInforPhone, activityPersonalInforPhoneText,
          activityPersonalInforTag, activityPersonalInforUid, activityPersonalInforUidText,
          activityPersonalInforVip, activityPersonalInforWeixin, activityPersonalInforWeixinText,
          activityPersonalInforZhuxiao, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // activity_personal_infor_copy is absent, the first three lookups pass, id holds that id at
    // the break, and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate methods return bind's result, this exception also reaches callers who
    // only call inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
