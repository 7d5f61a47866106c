/*
 * Binds the dialog_permission layout, whose root is a RelativeLayout rather than a LinearLayout,
 * together with one ImageView and four TextViews. inflate builds the tree and calls bind, which
 * resolves the five children by id. bind returns a binding only if all five are present; otherwise
 * it throws, naming the first missing id.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * The field is typed as RelativeLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogPermissionClose;

  @NonNull
  public final TextView dialogPermissionContent;

  @NonNull
  public final TextView dialogPermissionOk;

  @NonNull
  public final TextView dialogPermissionRefuse;

  @NonNull
  public final TextView dialogPermissionTitle;

  /**
   * The four TextView parameters are positional and share a type, so bind must pass them in
   * exactly this order for each to land in the right field.
   */
  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogPermissionClose, @NonNull TextView dialogPermissionContent,
      @NonNull TextView dialogPermissionOk, @NonNull TextView dialogPermissionRefuse,
      @NonNull TextView dialogPermissionTitle) {
    this.rootView = rootView;
    this.dialogPermissionClose = dialogPermissionClose;
    this.dialogPermissionContent = dialogPermissionContent;
    this.dialogPermissionOk = dialogPermissionOk;
    this.dialogPermissionRefuse = dialogPermissionRefuse;
    this.dialogPermissionTitle = dialogPermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating into parent with attach off lets parent provide layout parameters. A true
   * attachToParent then adds the view by hand and needs a non-null parent.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves the missing id behind. For example, a
    // layout with close, content and ok but no dialog_permission_refuse breaks at the fourth
    // check, never looks up dialog_permission_title, and reports dialog_permission_refuse.
    missingId: {
      id = R.id.dialog_permission_close;
      ImageView dialogPermissionClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionClose == null) {
        break missingId;
      }

      id = R.id.dialog_permission_content;
      TextView dialogPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionContent == null) {
        break missingId;
      }

      id = R.id.dialog_permission_ok;
      TextView dialogPermissionOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionOk == null) {
        break missingId;
      }

      id = R.id.dialog_permission_refuse;
      TextView dialogPermissionRefuse = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionRefuse == null) {
        break missingId;
      }

      id = R.id.dialog_permission_title;
      TextView dialogPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException here even after all five lookups succeed.
      return new DialogPermissionBinding((RelativeLayout) rootView, dialogPermissionClose,
          dialogPermissionContent, dialogPermissionOk, dialogPermissionRefuse,
          dialogPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
