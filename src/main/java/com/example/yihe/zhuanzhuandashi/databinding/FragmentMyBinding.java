/*
 * Binds the fragment_my layout, with a LinearLayout root, to an object holding one final field per
 * required child: ten LinearLayouts, nine TextViews, two ImageViews and one plain View. inflate
 * builds the tree and passes its root to bind, which looks up each of the 22 ids in turn. bind
 * returns the binding only when every id is present; otherwise it throws, naming the first id not
 * found. No field changes after construction, so each binding points at one fixed view tree.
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

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from fragmentMyHeadLayout: this field is found by id fragment_head_layout1, which has
   * no my segment, so the two must not be confused when editing the layout.
   */
  @NonNull
  public final LinearLayout fragmentHeadLayout1;

  @NonNull
  public final LinearLayout fragmentMyBeianhao;

  @NonNull
  public final TextView fragmentMyBeianhaoText;

  @NonNull
  public final LinearLayout fragmentMyChehui;

  @NonNull
  public final TextView fragmentMyCishu1;

  @NonNull
  public final LinearLayout fragmentMyDingdan;

  @NonNull
  public final LinearLayout fragmentMyGuanyu;

  /**
   * Declared as ImageView, so a layout that puts another view class under fragment_my_head fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final ImageView fragmentMyHead;

  @NonNull
  public final LinearLayout fragmentMyHeadLayout;

  @NonNull
  public final TextView fragmentMyId;

  @NonNull
  public final LinearLayout fragmentMyKefu;

  @NonNull
  public final TextView fragmentMyName;

  @NonNull
  public final ImageView fragmentMySetting;

  @NonNull
  public final TextView fragmentMyTime;

  @NonNull
  public final TextView fragmentMyVersion;

  @NonNull
  public final LinearLayout fragmentMyVip;

  @NonNull
  public final TextView fragmentMyVipTag;

  @NonNull
  public final TextView fragmentMyVipText;

  @NonNull
  public final TextView fragmentMyVipType;

  @NonNull
  public final LinearLayout fragmentMyXieyi;

  @NonNull
  public final LinearLayout fragmentMyYinsi;

  /**
   * Typed as plain View, so any view class under layout_status_height is accepted and no cast can
   * fail for this field.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Only bind calls this, and only with 22 non-null children; parameters of the same type sit side
   * by side, so the argument order in bind must match this list exactly or views land in the wrong
   * fields without a compile error.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHeadLayout1, @NonNull LinearLayout fragmentMyBeianhao,
      @NonNull TextView fragmentMyBeianhaoText, @NonNull LinearLayout fragmentMyChehui,
      @NonNull TextView fragmentMyCishu1, @NonNull LinearLayout fragmentMyDingdan,
      @NonNull LinearLayout fragmentMyGuanyu, @NonNull ImageView fragmentMyHead,
      @NonNull LinearLayout fragmentMyHeadLayout, @NonNull TextView fragmentMyId,
      @NonNull LinearLayout fragmentMyKefu, @NonNull TextView fragmentMyName,
      @NonNull ImageView fragmentMySetting, @NonNull TextView fragmentMyTime,
      @NonNull TextView fragmentMyVersion, @NonNull LinearLayout fragmentMyVip,
      @NonNull TextView fragmentMyVipTag, @NonNull TextView fragmentMyVipText,
      @NonNull TextView fragmentMyVipType, @NonNull LinearLayout fragmentMyXieyi,
      @NonNull LinearLayout fragmentMyYinsi, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.fragmentHeadLayout1 = fragmentHeadLayout1;
    this.fragmentMyBeianhao = fragmentMyBeianhao;
    this.fragmentMyBeianhaoText = fragmentMyBeianhaoText;
    this.fragmentMyChehui = fragmentMyChehui;
    this.fragmentMyCishu1 = fragmentMyCishu1;
    this.fragmentMyDingdan = fragmentMyDingdan;
    this.fragmentMyGuanyu = fragmentMyGuanyu;
    this.fragmentMyHead = fragmentMyHead;
    this.fragmentMyHeadLayout = fragmentMyHeadLayout;
    this.fragmentMyId = fragmentMyId;
    this.fragmentMyKefu = fragmentMyKefu;
    this.fragmentMyName = fragmentMyName;
    this.fragmentMySetting = fragmentMySetting;
    this.fragmentMyTime = fragmentMyTime;
    this.fragmentMyVersion = fragmentMyVersion;
    this.fragmentMyVip = fragmentMyVip;
    this.fragmentMyVipTag = fragmentMyVipTag;
    this.fragmentMyVipText = fragmentMyVipText;
    this.fragmentMyVipType = fragmentMyVipType;
    this.fragmentMyXieyi = fragmentMyXieyi;
    this.fragmentMyYinsi = fragmentMyYinsi;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so root layout_* attributes are not resolved and the caller
   * must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the addView call below dereferences it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, if fragment_my_vip and
   * fragment_my_yinsi are both absent, the first fifteen ids succeed, the sixteenth,
   * fragment_my_vip, fails, and the exception names it while fragment_my_yinsi is never checked.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break skips the return and reaches the throw with id set to the id that just failed.
    missingId: {
      id = R.id.fragment_head_layout1;
      // The generic lookup is cast to the local's declared type, so a view of a different class
      // under this id throws ClassCastException rather than the missing-view error.
      LinearLayout fragmentHeadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeadLayout1 == null) {
        break missingId;
      }

      id = R.id.fragment_my_beianhao;
      LinearLayout fragmentMyBeianhao = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBeianhao == null) {
        break missingId;
      }

      id = R.id.fragment_my_beianhao_text;
      TextView fragmentMyBeianhaoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyBeianhaoText == null) {
        break missingId;
      }

      id = R.id.fragment_my_chehui;
      LinearLayout fragmentMyChehui = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyChehui == null) {
        break missingId;
      }

      id = R.id.fragment_my_cishu1;
      TextView fragmentMyCishu1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCishu1 == null) {
        break missingId;
      }

      id = R.id.fragment_my_dingdan;
      LinearLayout fragmentMyDingdan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDingdan == null) {
        break missingId;
      }

      id = R.id.fragment_my_guanyu;
      LinearLayout fragmentMyGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyGuanyu == null) {
        break missingId;
      }

      id = R.id.fragment_my_head;
      ImageView fragmentMyHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead == null) {
        break missingId;
      }

      id = R.id.fragment_my_head_layout;
      LinearLayout fragmentMyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_my_id;
      TextView fragmentMyId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyId == null) {
        break missingId;
      }

      id = R.id.fragment_my_kefu;
      LinearLayout fragmentMyKefu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyKefu == null) {
        break missingId;
      }

      id = R.id.fragment_my_name;
      TextView fragmentMyName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName == null) {
        break missingId;
      }

      id = R.id.fragment_my_setting;
      ImageView fragmentMySetting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMySetting == null) {
        break missingId;
      }

      id = R.id.fragment_my_time;
      TextView fragmentMyTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime == null) {
        break missingId;
      }

      id = R.id.fragment_my_version;
      TextView fragmentMyVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVersion == null) {
        break missingId;
      }

      id = R.id.fragment_my_vip;
      LinearLayout fragmentMyVip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip == null) {
        break missingId;
      }

      id = R.id.fragment_my_vip_tag;
      TextView fragmentMyVipTag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipTag == null) {
        break missingId;
      }

      id = R.id.fragment_my_vip_text;
      TextView fragmentMyVipText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipText == null) {
        break missingId;
      }

      id = R.id.fragment_my_vip_type;
      TextView fragmentMyVipType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVipType == null) {
        break missingId;
      }

      id = R.id.fragment_my_xieyi;
      LinearLayout fragmentMyXieyi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyXieyi == null) {
        break missingId;
      }

      id = R.id.fragment_my_yinsi;
      LinearLayout fragmentMyYinsi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyYinsi == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all 22 children are found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentMyBinding((LinearLayout) rootView, fragmentHeadLayout1, fragmentMyBeianhao,
          fragmentMyBeianhaoText, fragmentMyChehui, fragmentMyCishu1, fragmentMyDingdan,
          fragmentMyGuanyu, fragmentMyHead, fragmentMyHeadLayout, fragmentMyId, fragmentMyKefu,
          fragmentMyName, fragmentMySetting, fragmentMyTime, fragmentMyVersion, fragmentMyVip,
          fragmentMyVipTag, fragmentMyVipText, fragmentMyVipType, fragmentMyXieyi, fragmentMyYinsi,
          layoutStatusHeight);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // com.example.yihe.zhuanzhuandashi:id/fragment_my_vip, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
