/*
 * Wraps the dialog_bind_phone layout in a holder with two typed EditText inputs and three
 * TextViews under a LinearLayout root. inflate produces the view tree and hands it to bind. bind
 * resolves the five ids one after another and builds the holder only once all are found. A missing
 * id ends the lookups with a NullPointerException that names it, so callers can read every public
 * field without null checks.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogBindPhoneCode;

  @NonNull
  public final TextView dialogBindPhoneGetcode;

  @NonNull
  public final TextView dialogBindPhoneOk;

  @NonNull
  public final EditText dialogBindPhonePhone;

  @NonNull
  public final TextView dialogBindPhoneUid;

  private DialogBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogBindPhoneCode, @NonNull TextView dialogBindPhoneGetcode,
      @NonNull TextView dialogBindPhoneOk, @NonNull EditText dialogBindPhonePhone,
      @NonNull TextView dialogBindPhoneUid) {
    this.rootView = rootView;
    this.dialogBindPhoneCode = dialogBindPhoneCode;
    this.dialogBindPhoneGetcode = dialogBindPhoneGetcode;
    this.dialogBindPhoneOk = dialogBindPhoneOk;
    this.dialogBindPhonePhone = dialogBindPhonePhone;
    this.dialogBindPhoneUid = dialogBindPhoneUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to produce LayoutParams from, and
    // the view comes back detached; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error text: if both this view and dialog_bind_phone_getcode are
      // absent, id still holds dialog_bind_phone_code when the block is left, so only that name is
      // reported.
      id = R.id.dialog_bind_phone_code;
      // The generic result of findChildViewById is cast to EditText on assignment, so a view with
      // this id of another type fails with ClassCastException before reaching the null check.
      EditText dialogBindPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneCode == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_getcode;
      TextView dialogBindPhoneGetcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneGetcode == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_ok;
      TextView dialogBindPhoneOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneOk == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_phone;
      EditText dialogBindPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhonePhone == null) {
        break missingId;
      }

      id = R.id.dialog_bind_phone_uid;
      TextView dialogBindPhoneUid = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneUid == null) {
        break missingId;
      }

      return new DialogBindPhoneBinding((LinearLayout) rootView, dialogBindPhoneCode,
          dialogBindPhoneGetcode, dialogBindPhoneOk, dialogBindPhonePhone, dialogBindPhoneUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
