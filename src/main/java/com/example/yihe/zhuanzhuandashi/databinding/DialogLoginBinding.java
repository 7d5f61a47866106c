/*
 * Binds the dialog_login layout: a LinearLayout root with twelve children found by id. They are
 * one ImageView, two EditText inputs, one CheckBox, two LinearLayout containers and six TextViews.
 * inflate produces the tree and delegates to bind, which resolves each child in a fixed order and
 * constructs the binding only after all twelve lookups succeed. The fields are final and set once
 * in the private constructor, so callers hold direct references and never search the tree again.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoginExit;

  @NonNull
  public final TextView dialogLoginPhonelogin;

  @NonNull
  public final LinearLayout dialogLoginPhoneloginCode;

  /**
   * dialogLoginPhoneloginCodeText and dialogLoginPhoneloginPhone are the only two EditText fields
   * in this binding.
   */
  @NonNull
  public final EditText dialogLoginPhoneloginCodeText;

  @NonNull
  public final TextView dialogLoginPhoneloginGetcode;

  @NonNull
  public final TextView dialogLoginPhoneloginOk;

  @NonNull
  public final EditText dialogLoginPhoneloginPhone;

  @NonNull
  public final TextView dialogLoginPhoneloginXieyi;

  /**
   * This is the only CheckBox bound here, resolved from dialog_login_phonelogin_xieyi_ok.
   */
  @NonNull
  public final CheckBox dialogLoginPhoneloginXieyiOk;

  @NonNull
  public final TextView dialogLoginPhoneloginZhengce;

  @NonNull
  public final TextView dialogLoginTitleText;

  @NonNull
  public final LinearLayout dialogLoginWeixinlogin;

  /**
   * The constructor is private, so every instance comes through bind, which has already
   * null-checked each argument.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogLoginExit,
      @NonNull TextView dialogLoginPhonelogin,
      @NonNull LinearLayout dialogLoginPhoneloginCode,
      @NonNull EditText dialogLoginPhoneloginCodeText,
      @NonNull TextView dialogLoginPhoneloginGetcode, @NonNull TextView dialogLoginPhoneloginOk,
      @NonNull EditText dialogLoginPhoneloginPhone, @NonNull TextView dialogLoginPhoneloginXieyi,
      @NonNull CheckBox dialogLoginPhoneloginXieyiOk,
      @NonNull TextView dialogLoginPhoneloginZhengce, @NonNull TextView dialogLoginTitleText,
      @NonNull LinearLayout dialogLoginWeixinlogin) {
    this.rootView = rootView;
    this.dialogLoginExit = dialogLoginExit;
    this.dialogLoginPhonelogin = dialogLoginPhonelogin;
    this.dialogLoginPhoneloginCode = dialogLoginPhoneloginCode;
    this.dialogLoginPhoneloginCodeText = dialogLoginPhoneloginCodeText;
    this.dialogLoginPhoneloginGetcode = dialogLoginPhoneloginGetcode;
    this.dialogLoginPhoneloginOk = dialogLoginPhoneloginOk;
    this.dialogLoginPhoneloginPhone = dialogLoginPhoneloginPhone;
    this.dialogLoginPhoneloginXieyi = dialogLoginPhoneloginXieyi;
    this.dialogLoginPhoneloginXieyiOk = dialogLoginPhoneloginXieyiOk;
    this.dialogLoginPhoneloginZhengce = dialogLoginPhoneloginZhengce;
    this.dialogLoginTitleText = dialogLoginTitleText;
    this.dialogLoginWeixinlogin = dialogLoginWeixinlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, which lets parent supply layout
   * parameters. When attachToParent is true the view is added afterward, so parent must then be
   * non-null.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and each one assigns id first, so the
    // first null breaks out with id still pointing at that view. For example, if dialog_login_exit
    // and dialog_login_phonelogin resolve but dialog_login_phonelogin_code does not, the remaining
    // nine lookups are skipped and the exception names dialog_login_phonelogin_code.
    missingId: {
      id = R.id.dialog_login_exit;
      ImageView dialogLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginExit == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin;
      TextView dialogLoginPhonelogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhonelogin == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code;
      LinearLayout dialogLoginPhoneloginCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code_text;
      EditText dialogLoginPhoneloginCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCodeText == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_getcode;
      TextView dialogLoginPhoneloginGetcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginGetcode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_ok;
      TextView dialogLoginPhoneloginOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_phone;
      EditText dialogLoginPhoneloginPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginPhone == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi;
      TextView dialogLoginPhoneloginXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyi == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi_ok;
      CheckBox dialogLoginPhoneloginXieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyiOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_zhengce;
      TextView dialogLoginPhoneloginZhengce = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginZhengce == null) {
        break missingId;
      }

      // dialog_login_title_text is checked after the phone-login views, so a layout missing both
      // it and an earlier view reports the earlier one.
      id = R.id.dialog_login_title_text;
      TextView dialogLoginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixinlogin;
      LinearLayout dialogLoginWeixinlogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinlogin == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type (six
      // TextViews, two EditTexts, two LinearLayouts), so a swap among them would still compile but
      // would bind the wrong view to a field.
      return new DialogLoginBinding((LinearLayout) rootView, dialogLoginExit, dialogLoginPhonelogin,
          dialogLoginPhoneloginCode, dialogLoginPhoneloginCodeText, dialogLoginPhoneloginGetcode,
          dialogLoginPhoneloginOk, dialogLoginPhoneloginPhone, dialogLoginPhoneloginXieyi,
          dialogLoginPhoneloginXieyiOk, dialogLoginPhoneloginZhengce, dialogLoginTitleText,
          dialogLoginWeixinlogin);
    }
    // This line is reached only by a break from the block above. The thrown NullPointerException
    // reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
