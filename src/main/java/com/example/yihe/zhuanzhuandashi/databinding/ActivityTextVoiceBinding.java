/*
 * Binds the six child views of R.layout.activity_text_voice, a layout with a LinearLayout root, to
 * final fields. The inflate methods inflate the layout and then call bind. bind finds each view by
 * id and either builds the binding with all of them or throws, naming the first id it could not
 * find.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ActivityTextVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTextVoiceBack;

  @NonNull
  public final EditText activityTextVoiceEdittext;

  @NonNull
  public final TextView activityTextVoicePlay;

  @NonNull
  public final TextView activityTextVoiceSave;

  @NonNull
  public final TextView activityTextVoiceTextNum;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityTextVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTextVoiceBack, @NonNull EditText activityTextVoiceEdittext,
      @NonNull TextView activityTextVoicePlay, @NonNull TextView activityTextVoiceSave,
      @NonNull TextView activityTextVoiceTextNum, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityTextVoiceBack = activityTextVoiceBack;
    this.activityTextVoiceEdittext = activityTextVoiceEdittext;
    this.activityTextVoicePlay = activityTextVoicePlay;
    this.activityTextVoiceSave = activityTextVoiceSave;
    this.activityTextVoiceTextNum = activityTextVoiceTextNum;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_text_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextVoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // As in the larger binding, id is updated before each lookup, so a break leaves the failing id
    // in it. Example: if activity_text_voice_play is missing, the back and edittext views are
    // found first, then the break skips the return with id set to R.id.activity_text_voice_play.
    missingId: {
      id = R.id.activity_text_voice_back;
      ImageView activityTextVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTextVoiceBack == null) {
        break missingId;
      }

      id = R.id.activity_text_voice_edittext;
      EditText activityTextVoiceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityTextVoiceEdittext == null) {
        break missingId;
      }

      id = R.id.activity_text_voice_play;
      TextView activityTextVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (activityTextVoicePlay == null) {
        break missingId;
      }

      id = R.id.activity_text_voice_save;
      TextView activityTextVoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (activityTextVoiceSave == null) {
        break missingId;
      }

      id = R.id.activity_text_voice_text_num;
      TextView activityTextVoiceTextNum = ViewBindings.findChildViewById(rootView, id);
      if (activityTextVoiceTextNum == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here even though all children were found.
      return new ActivityTextVoiceBinding((LinearLayout) rootView, activityTextVoiceBack,
          activityTextVoiceEdittext, activityTextVoicePlay, activityTextVoiceSave,
          activityTextVoiceTextNum, layoutStatusHeight);
    }
    // The numeric id is turned into its resource name for the message; nothing is returned on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
