/*
 * Binds the views of the activity_find_video layout to typed, final fields so callers can reach
 * them without their own findViewById calls. An instance comes from inflate, which builds the
 * layout from resources and then calls bind, or from bind on a view tree that already exists. bind
 * looks up all nineteen required ids under the given root in a fixed order, and it constructs the
 * object only when every one is found. Otherwise it throws before any instance exists. A built
 * instance holds only these view references and no other state.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityFindVideoBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to LinearLayout; getRoot is the only way to reach it
   * from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton activityFindVideoAll;

  @NonNull
  public final ImageView activityFindVideoBack;

  @NonNull
  public final EditText activityFindVideoEdit;

  @NonNull
  public final TextView activityFindVideoHint;

  @NonNull
  public final LinearLayout activityFindVideoNoFile;

  @NonNull
  public final LinearLayout activityFindVideoNopermission;

  @NonNull
  public final TextView activityFindVideoNumber;

  @NonNull
  public final TextView activityFindVideoPermissoonHint;

  @NonNull
  public final ProgressBar activityFindVideoProgress;

  @NonNull
  public final RadioButton activityFindVideoQq;

  @NonNull
  public final RadioGroup activityFindVideoRadiogroup;

  @NonNull
  public final RecyclerView activityFindVideoRv;

  @NonNull
  public final ImageView activityFindVideoSeek;

  @NonNull
  public final LinearLayout activityFindVideoSeekLayout;

  @NonNull
  public final TextView activityFindVideoSetting;

  @NonNull
  public final TextView activityFindVideoTitle;

  @NonNull
  public final RadioButton activityFindVideoWeixin;

  @NonNull
  public final RadioButton activityFindVideoXiangce;

  /**
   * Bound as a plain View, so any view class under this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * it stores references and does no lookups of its own.
   */
  private ActivityFindVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityFindVideoAll, @NonNull ImageView activityFindVideoBack,
      @NonNull EditText activityFindVideoEdit, @NonNull TextView activityFindVideoHint,
      @NonNull LinearLayout activityFindVideoNoFile,
      @NonNull LinearLayout activityFindVideoNopermission,
      @NonNull TextView activityFindVideoNumber,
      @NonNull TextView activityFindVideoPermissoonHint,
      @NonNull ProgressBar activityFindVideoProgress, @NonNull RadioButton activityFindVideoQq,
      @NonNull RadioGroup activityFindVideoRadiogroup, @NonNull RecyclerView activityFindVideoRv,
      @NonNull ImageView activityFindVideoSeek,
      @NonNull LinearLayout activityFindVideoSeekLayout,
      @NonNull TextView activityFindVideoSetting, @NonNull TextView activityFindVideoTitle,
      @NonNull RadioButton activityFindVideoWeixin, @NonNull RadioButton activityFindVideoXiangce,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityFindVideoAll = activityFindVideoAll;
    this.activityFindVideoBack = activityFindVideoBack;
    this.activityFindVideoEdit = activityFindVideoEdit;
    this.activityFindVideoHint = activityFindVideoHint;
    this.activityFindVideoNoFile = activityFindVideoNoFile;
    this.activityFindVideoNopermission = activityFindVideoNopermission;
    this.activityFindVideoNumber = activityFindVideoNumber;
    this.activityFindVideoPermissoonHint = activityFindVideoPermissoonHint;
    this.activityFindVideoProgress = activityFindVideoProgress;
    this.activityFindVideoQq = activityFindVideoQq;
    this.activityFindVideoRadiogroup = activityFindVideoRadiogroup;
    this.activityFindVideoRv = activityFindVideoRv;
    this.activityFindVideoSeek = activityFindVideoSeek;
    this.activityFindVideoSeekLayout = activityFindVideoSeekLayout;
    this.activityFindVideoSetting = activityFindVideoSetting;
    this.activityFindVideoTitle = activityFindVideoTitle;
    this.activityFindVideoWeixin = activityFindVideoWeixin;
    this.activityFindVideoXiangce = activityFindVideoXiangce;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout on every call; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built unattached, with no parent from
   * which to create the root's layout params.
   */
  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned View is the
    // layout's own root rather than the parent; the parent, if given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_find_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id. The root itself must be a LinearLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityFindVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the exact view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction,
    // while finishing the block returns the binding instead.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first one in this
      // sequence is reported.
      id = R.id.activity_find_video_all;
      // If a view under this id has the wrong class, this assignment throws ClassCastException
      // instead of yielding null and taking the missing-id path.
      RadioButton activityFindVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoAll == null) {
        break missingId;
      }

      id = R.id.activity_find_video_back;
      ImageView activityFindVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoBack == null) {
        break missingId;
      }

      id = R.id.activity_find_video_edit;
      EditText activityFindVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoEdit == null) {
        break missingId;
      }

      id = R.id.activity_find_video_hint;
      TextView activityFindVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoHint == null) {
        break missingId;
      }

      id = R.id.activity_find_video_no_file;
      LinearLayout activityFindVideoNoFile = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoNoFile == null) {
        break missingId;
      }

      id = R.id.activity_find_video_nopermission;
      LinearLayout activityFindVideoNopermission = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoNopermission == null) {
        break missingId;
      }

      id = R.id.activity_find_video_number;
      TextView activityFindVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoNumber == null) {
        break missingId;
      }

      id = R.id.activity_find_video_permissoon_hint;
      TextView activityFindVideoPermissoonHint = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoPermissoonHint == null) {
        break missingId;
      }

      id = R.id.activity_find_video_progress;
      ProgressBar activityFindVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoProgress == null) {
        break missingId;
      }

      id = R.id.activity_find_video_qq;
      RadioButton activityFindVideoQq = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoQq == null) {
        break missingId;
      }

      // The group is looked up on its own, like each of the four RadioButtons; nothing here checks
      // that the buttons sit inside it.
      id = R.id.activity_find_video_radiogroup;
      RadioGroup activityFindVideoRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_find_video_rv;
      RecyclerView activityFindVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoRv == null) {
        break missingId;
      }

      id = R.id.activity_find_video_seek;
      ImageView activityFindVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoSeek == null) {
        break missingId;
      }

      id = R.id.activity_find_video_seek_layout;
      LinearLayout activityFindVideoSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoSeekLayout == null) {
        break missingId;
      }

      id = R.id.activity_find_video_setting;
      TextView activityFindVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoSetting == null) {
        break missingId;
      }

      id = R.id.activity_find_video_title;
      TextView activityFindVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoTitle == null) {
        break missingId;
      }

      id = R.id.activity_find_video_weixin;
      RadioButton activityFindVideoWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoWeixin == null) {
        break missingId;
      }

      id = R.id.activity_find_video_xiangce;
      RadioButton activityFindVideoXiangce = ViewBindings.findChildViewById(rootView, id);
      if (activityFindVideoXiangce == null) {
        break missingId;
      }

      // The other layouts' bindings also use this id, but each lookup is limited to the given
      // rootView, so the same id in another tree does not interfere.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameters exactly, because several share a type and a swap would compile
      // but bind the wrong views.
      return new ActivityFindVideoBinding((LinearLayout) rootView, activityFindVideoAll,
          activityFindVideoBack, activityFindVideoEdit, activityFindVideoHint,
          activityFindVideoNoFile, activityFindVideoNopermission, activityFindVideoNumber,
          activityFindVideoPermissoonHint, activityFindVideoProgress, activityFindVideoQq,
          activityFindVideoRadiogroup, activityFindVideoRv, activityFindVideoSeek,
          activityFindVideoSeekLayout, activityFindVideoSetting, activityFindVideoTitle,
          activityFindVideoWeixin, activityFindVideoXiangce, layoutStatusHeight);
    }
    // Turns the int id into its full resource name so the message identifies the view, e.g.
    // <package>:id/activity_find_video_rv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers catching
    // by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
