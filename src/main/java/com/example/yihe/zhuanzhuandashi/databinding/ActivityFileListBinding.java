/*
 * Gives typed access to the views of the activity_file_list layout, so that code can use its
 * buttons, lists, text views and panels without looking each one up by ID. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by ID in a fixed order inside
 * a labeled block. The first view it cannot find ends the search, and the method throws with that
 * ID's resource name, so a binding only ever exists with all of its fields non-null. The root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Every field is final and the constructor is private, so an instance can only come from bind,
 * either directly or through inflate, and it never changes after that.
 */
public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton activityFileListAll;

  @NonNull
  public final LinearLayout activityFileListAllMerge;

  @NonNull
  public final TextView activityFileListAllMergeText;

  @NonNull
  public final TextView activityFileListAllNumber;

  @NonNull
  public final CheckBox activityFileListAllSelect;

  @NonNull
  public final TextView activityFileListAllText;

  @NonNull
  public final TextView activityFileListAllfile;

  @NonNull
  public final ImageView activityFileListBack;

  @NonNull
  public final LinearLayout activityFileListCkLayout;

  @NonNull
  public final TextView activityFileListDaoru;

  @NonNull
  public final EditText activityFileListEdit;

  @NonNull
  public final LinearLayout activityFileListMergeLayout;

  @NonNull
  public final View activityFileListMergeLayoutLine;

  @NonNull
  public final LinearLayout activityFileListNofile;

  @NonNull
  public final LinearLayout activityFileListNofileHint;

  @NonNull
  public final LinearLayout activityFileListNopermission;

  @NonNull
  public final TextView activityFileListPackName;

  @NonNull
  public final RadioButton activityFileListQq;

  @NonNull
  public final RadioGroup activityFileListRadiogroup;

  @NonNull
  public final RecyclerView activityFileListRv;

  @NonNull
  public final LinearLayout activityFileListRvLayout;

  @NonNull
  public final View activityFileListRvLine;

  @NonNull
  public final ImageView activityFileListSeek;

  @NonNull
  public final LinearLayout activityFileListSeekLayout;

  @NonNull
  public final TextView activityFileListSetting;

  @NonNull
  public final TextView activityFileListTitle;

  @NonNull
  public final RecyclerView activityFileListTypeRv;

  @NonNull
  public final LinearLayout activityFileListUnzipHint;

  @NonNull
  public final RadioButton activityFileListWeixin;

  /**
   * Looked up by an ID without the activity_file_list prefix; ActivityFilesOperateBinding looks up
   * the same ID, so both layouts must contain a view with it.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityFileListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityFileListAll, @NonNull LinearLayout activityFileListAllMerge,
      @NonNull TextView activityFileListAllMergeText, @NonNull TextView activityFileListAllNumber,
      @NonNull CheckBox activityFileListAllSelect, @NonNull TextView activityFileListAllText,
      @NonNull TextView activityFileListAllfile, @NonNull ImageView activityFileListBack,
      @NonNull LinearLayout activityFileListCkLayout, @NonNull TextView activityFileListDaoru,
      @NonNull EditText activityFileListEdit, @NonNull LinearLayout activityFileListMergeLayout,
      @NonNull View activityFileListMergeLayoutLine, @NonNull LinearLayout activityFileListNofile,
      @NonNull LinearLayout activityFileListNofileHint,
      @NonNull LinearLayout activityFileListNopermission,
      @NonNull TextView activityFileListPackName, @NonNull RadioButton activityFileListQq,
      @NonNull RadioGroup activityFileListRadiogroup, @NonNull RecyclerView activityFileListRv,
      @NonNull LinearLayout activityFileListRvLayout, @NonNull View activityFileListRvLine,
      @NonNull ImageView activityFileListSeek, @NonNull LinearLayout activityFileListSeekLayout,
      @NonNull TextView activityFileListSetting, @NonNull TextView activityFileListTitle,
      @NonNull RecyclerView activityFileListTypeRv, @NonNull LinearLayout activityFileListUnzipHint,
      @NonNull RadioButton activityFileListWeixin, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFileListAll = activityFileListAll;
    this.activityFileListAllMerge = activityFileListAllMerge;
    this.activityFileListAllMergeText = activityFileListAllMergeText;
    this.activityFileListAllNumber = activityFileListAllNumber;
    this.activityFileListAllSelect = activityFileListAllSelect;
    this.activityFileListAllText = activityFileListAllText;
    this.activityFileListAllfile = activityFileListAllfile;
    this.activityFileListBack = activityFileListBack;
    this.activityFileListCkLayout = activityFileListCkLayout;
    this.activityFileListDaoru = activityFileListDaoru;
    this.activityFileListEdit = activityFileListEdit;
    this.activityFileListMergeLayout = activityFileListMergeLayout;
    this.activityFileListMergeLayoutLine = activityFileListMergeLayoutLine;
    this.activityFileListNofile = activityFileListNofile;
    this.activityFileListNofileHint = activityFileListNofileHint;
    this.activityFileListNopermission = activityFileListNopermission;
    this.activityFileListPackName = activityFileListPackName;
    this.activityFileListQq = activityFileListQq;
    this.activityFileListRadiogroup = activityFileListRadiogroup;
    this.activityFileListRv = activityFileListRv;
    this.activityFileListRvLayout = activityFileListRvLayout;
    this.activityFileListRvLine = activityFileListRvLine;
    this.activityFileListSeek = activityFileListSeek;
    this.activityFileListSeekLayout = activityFileListSeekLayout;
    this.activityFileListSetting = activityFileListSetting;
    this.activityFileListTitle = activityFileListTitle;
    this.activityFileListTypeRv = activityFileListTypeRv;
    this.activityFileListUnzipHint = activityFileListUnzipHint;
    this.activityFileListWeixin = activityFileListWeixin;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached, and the
    // inflater has no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. LayoutInflater.inflate
    // returns the parent, not the new root, when it attaches itself, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    // Attaching needs a real parent: with attachToParent true and a null parent, addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // Each null check breaks out of this block and skips the return at its end, so control reaches
    // the throw below only when a view is missing.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView. Lookups run in this
      // fixed order, and only the first failure is reported: if both activity_file_list_all and
      // layout_status_height were absent, the message would name activity_file_list_all alone.
      id = R.id.activity_file_list_all;
      RadioButton activityFileListAll = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAll == null) {
        break missingId;
      }

      id = R.id.activity_file_list_all_merge;
      LinearLayout activityFileListAllMerge = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllMerge == null) {
        break missingId;
      }

      id = R.id.activity_file_list_all_merge_text;
      TextView activityFileListAllMergeText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllMergeText == null) {
        break missingId;
      }

      id = R.id.activity_file_list_all_number;
      TextView activityFileListAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllNumber == null) {
        break missingId;
      }

      id = R.id.activity_file_list_all_select;
      CheckBox activityFileListAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllSelect == null) {
        break missingId;
      }

      id = R.id.activity_file_list_all_text;
      TextView activityFileListAllText = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllText == null) {
        break missingId;
      }

      id = R.id.activity_file_list_allfile;
      TextView activityFileListAllfile = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListAllfile == null) {
        break missingId;
      }

      id = R.id.activity_file_list_back;
      ImageView activityFileListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListBack == null) {
        break missingId;
      }

      id = R.id.activity_file_list_ck_layout;
      LinearLayout activityFileListCkLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListCkLayout == null) {
        break missingId;
      }

      id = R.id.activity_file_list_daoru;
      TextView activityFileListDaoru = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListDaoru == null) {
        break missingId;
      }

      id = R.id.activity_file_list_edit;
      EditText activityFileListEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListEdit == null) {
        break missingId;
      }

      id = R.id.activity_file_list_merge_layout;
      LinearLayout activityFileListMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListMergeLayout == null) {
        break missingId;
      }

      id = R.id.activity_file_list_merge_layout_line;
      View activityFileListMergeLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListMergeLayoutLine == null) {
        break missingId;
      }

      id = R.id.activity_file_list_nofile;
      LinearLayout activityFileListNofile = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListNofile == null) {
        break missingId;
      }

      id = R.id.activity_file_list_nofile_hint;
      LinearLayout activityFileListNofileHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListNofileHint == null) {
        break missingId;
      }

      id = R.id.activity_file_list_nopermission;
      LinearLayout activityFileListNopermission = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListNopermission == null) {
        break missingId;
      }

      id = R.id.activity_file_list_packName;
      TextView activityFileListPackName = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListPackName == null) {
        break missingId;
      }

      id = R.id.activity_file_list_qq;
      RadioButton activityFileListQq = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListQq == null) {
        break missingId;
      }

      id = R.id.activity_file_list_radiogroup;
      RadioGroup activityFileListRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_file_list_rv;
      RecyclerView activityFileListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRv == null) {
        break missingId;
      }

      id = R.id.activity_file_list_rv_layout;
      LinearLayout activityFileListRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRvLayout == null) {
        break missingId;
      }

      id = R.id.activity_file_list_rv_line;
      View activityFileListRvLine = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListRvLine == null) {
        break missingId;
      }

      id = R.id.activity_file_list_seek;
      ImageView activityFileListSeek = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListSeek == null) {
        break missingId;
      }

      id = R.id.activity_file_list_seek_layout;
      LinearLayout activityFileListSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListSeekLayout == null) {
        break missingId;
      }

      id = R.id.activity_file_list_setting;
      TextView activityFileListSetting = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListSetting == null) {
        break missingId;
      }

      id = R.id.activity_file_list_title;
      TextView activityFileListTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListTitle == null) {
        break missingId;
      }

      id = R.id.activity_file_list_type_rv;
      RecyclerView activityFileListTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListTypeRv == null) {
        break missingId;
      }

      id = R.id.activity_file_list_unzip_hint;
      LinearLayout activityFileListUnzipHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListUnzipHint == null) {
        break missingId;
      }

      id = R.id.activity_file_list_weixin;
      RadioButton activityFileListWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityFileListWeixin == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast is reached only after all thirty lookups have succeeded, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
      return new ActivityFileListBinding((LinearLayout) rootView, activityFileListAll,
          activityFileListAllMerge, activityFileListAllMergeText, activityFileListAllNumber,
          activityFileListAllSelect, activityFileListAllText, activityFileListAllfile,
          activityFileListBack, activityFileListCkLayout, activityFileListDaoru,
          activityFileListEdit, activityFileListMergeLayout, activityFileListMergeLayoutLine,
          activityFileListNofile, activityFileListNofileHint, activityFileListNopermission,
          activityFileListPackName, activityFileListQq, activityFileListRadiogroup,
          activityFileListRv, activityFileListRvLayout, activityFileListRvLine,
          activityFileListSeek, activityFileListSeekLayout, activityFileListSetting,
          activityFileListTitle, activityFileListTypeRv, activityFileListUnzipHint,
          activityFileListWeixin, layoutStatusHeight);
    }
    // getResourceName turns the integer ID into the form package:type/entry, for example a name
    // ending in id/activity_file_list_back, which is more useful in the message than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
