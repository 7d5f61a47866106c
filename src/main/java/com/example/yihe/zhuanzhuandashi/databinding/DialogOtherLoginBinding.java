/*
 * Binds the dialog_other_login layout: a LinearLayout root and thirteen children found by id. They
 * are four TextViews, four LinearLayouts, two EditTexts, two ImageViews and one CheckBox. Both
 * inflate overloads funnel into bind, which checks every child in a fixed order and builds the
 * binding only when all thirteen exist. The fields are final and set once by the private
 * constructor.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogOtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, R.id.activity_login_CheckBox, carries an activity_login prefix and a capitalized
   * suffix. Even so, bind requires it among this dialog's views like every other id.
   */
  @NonNull
  public final CheckBox activityLoginCheckBox;

  @NonNull
  public final TextView dialogLoginGetCode;

  /**
   * dialogLoginGetCodeLayout is a LinearLayout container, while dialogLoginGetCode and
   * dialogLoginGetCodeRepeat are separate TextViews. bind requires all three ids.
   */
  @NonNull
  public final LinearLayout dialogLoginGetCodeLayout;

  @NonNull
  public final TextView dialogLoginGetCodeRepeat;

  /**
   * These are the two EditText inputs; bind fails if either dialog_login_other_phone_code_editText
   * or dialog_login_other_phone_editText is absent.
   */
  @NonNull
  public final EditText dialogLoginOtherPhoneCodeEditText;

  @NonNull
  public final ImageView dialogLoginOtherPhoneDelete;

  @NonNull
  public final EditText dialogLoginOtherPhoneEditText;

  @NonNull
  public final ImageView dialogLoginOtherPhoneLoginClose;

  @NonNull
  public final LinearLayout dialogLoginOtherPhoneLoginLayout;

  @NonNull
  public final LinearLayout dialogLoginOtherPhoneLoginWx;

  @NonNull
  public final LinearLayout dialogOtherLoginLayout;

  @NonNull
  public final TextView dialogOtherLoginXieyi;

  @NonNull
  public final TextView dialogOtherLoginYinsi;

  /**
   * The constructor is private and called only from bind, so each reference passed in has already
   * passed a null check.
   */
  private DialogOtherLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityLoginCheckBox, @NonNull TextView dialogLoginGetCode,
      @NonNull LinearLayout dialogLoginGetCodeLayout, @NonNull TextView dialogLoginGetCodeRepeat,
      @NonNull EditText dialogLoginOtherPhoneCodeEditText,
      @NonNull ImageView dialogLoginOtherPhoneDelete, @NonNull EditText dialogLoginOtherPhoneEditText,
      @NonNull ImageView dialogLoginOtherPhoneLoginClose,
      @NonNull LinearLayout dialogLoginOtherPhoneLoginLayout,
      @NonNull LinearLayout dialogLoginOtherPhoneLoginWx,
      @NonNull LinearLayout dialogOtherLoginLayout, @NonNull TextView dialogOtherLoginXieyi,
      @NonNull TextView dialogOtherLoginYinsi) {
    this.rootView = rootView;
    this.activityLoginCheckBox = activityLoginCheckBox;
    this.dialogLoginGetCode = dialogLoginGetCode;
    this.dialogLoginGetCodeLayout = dialogLoginGetCodeLayout;
    this.dialogLoginGetCodeRepeat = dialogLoginGetCodeRepeat;
    this.dialogLoginOtherPhoneCodeEditText = dialogLoginOtherPhoneCodeEditText;
    this.dialogLoginOtherPhoneDelete = dialogLoginOtherPhoneDelete;
    this.dialogLoginOtherPhoneEditText = dialogLoginOtherPhoneEditText;
    this.dialogLoginOtherPhoneLoginClose = dialogLoginOtherPhoneLoginClose;
    this.dialogLoginOtherPhoneLoginLayout = dialogLoginOtherPhoneLoginLayout;
    this.dialogLoginOtherPhoneLoginWx = dialogLoginOtherPhoneLoginWx;
    this.dialogOtherLoginLayout = dialogOtherLoginLayout;
    this.dialogOtherLoginXieyi = dialogOtherLoginXieyi;
    this.dialogOtherLoginYinsi = dialogOtherLoginYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, and attaching is done afterward, so a
   * true attachToParent needs a non-null parent. The one-argument overload avoids this by passing
   * null and false.
   */
  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a null result breaks out with id naming exactly the
    // missing view. Lookups run in field order. For example, if the first five resolve but
    // dialog_login_other_phone_delete does not, the last seven are never tried and the message
    // names dialog_login_other_phone_delete.
    missingId: {
      id = R.id.activity_login_CheckBox;
      CheckBox activityLoginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_login_get_code;
      TextView dialogLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginGetCode == null) {
        break missingId;
      }

      id = R.id.dialog_login_get_code_layout;
      LinearLayout dialogLoginGetCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginGetCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_get_code_repeat;
      TextView dialogLoginGetCodeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginGetCodeRepeat == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_code_editText;
      EditText dialogLoginOtherPhoneCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneCodeEditText == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_delete;
      ImageView dialogLoginOtherPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneDelete == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_editText;
      EditText dialogLoginOtherPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneEditText == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_login_close;
      ImageView dialogLoginOtherPhoneLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneLoginClose == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_login_layout;
      LinearLayout dialogLoginOtherPhoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_other_phone_login_wx;
      LinearLayout dialogLoginOtherPhoneLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginOtherPhoneLoginWx == null) {
        break missingId;
      }

      id = R.id.dialog_other_login_layout;
      LinearLayout dialogOtherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtherLoginLayout == null) {
        break missingId;
      }

      // The final two lookups are both TextViews; a layout lacking only one of them still fails
      // the whole bind.
      id = R.id.dialog_other_login_xieyi;
      TextView dialogOtherLoginXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtherLoginXieyi == null) {
        break missingId;
      }

      id = R.id.dialog_other_login_yinsi;
      TextView dialogOtherLoginYinsi = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtherLoginYinsi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With four TextViews, four
      // LinearLayouts and two each of EditText and ImageView, reordering same-typed values would
      // compile yet bind views to the wrong fields.
      return new DialogOtherLoginBinding((LinearLayout) rootView, activityLoginCheckBox,
          dialogLoginGetCode, dialogLoginGetCodeLayout, dialogLoginGetCodeRepeat,
          dialogLoginOtherPhoneCodeEditText, dialogLoginOtherPhoneDelete,
          dialogLoginOtherPhoneEditText, dialogLoginOtherPhoneLoginClose,
          dialogLoginOtherPhoneLoginLayout, dialogLoginOtherPhoneLoginWx, dialogOtherLoginLayout,
          dialogOtherLoginXieyi, dialogOtherLoginYinsi);
    }
    // This line is reached only through a break. getResourceName supplies the readable name of the
    // id that failed, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
