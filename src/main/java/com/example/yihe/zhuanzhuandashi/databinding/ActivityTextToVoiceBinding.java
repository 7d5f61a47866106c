/*
 * Holds typed references to the views of the R.layout.activity_text_to_voice layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up twenty-five child views
 * by id and hands them to the private constructor. If any lookup comes back null, bind stops at
 * that view and throws with its resource name, so a binding object exists only when every view was
 * found. After construction the fields are final and keep pointing at the same view instances.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * the child view with the matching id and is non-null once bind has returned.
 */
public final class ActivityTextToVoiceBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityAudioReducePlay;

  @NonNull
  public final LinearLayout activityAudioReducePlayLayout;

  @NonNull
  public final ImageView activityTextToVoiceBack;

  @NonNull
  public final TextView activityTextToVoiceChangeAnchor;

  @NonNull
  public final TextView activityTextToVoiceChangeSave;

  @NonNull
  public final EditText activityTextToVoiceEdittext;

  @NonNull
  public final TextView activityTextToVoiceEndTime;

  @NonNull
  public final TextView activityTextToVoiceName;

  @NonNull
  public final LinearLayout activityTextToVoiceNormalLayout;

  @NonNull
  public final ImageView activityTextToVoicePic;

  @NonNull
  public final RecyclerView activityTextToVoiceRv;

  @NonNull
  public final LinearLayout activityTextToVoiceRvLayout;

  @NonNull
  public final TextView activityTextToVoiceSeekBarSetting;

  @NonNull
  public final AppCompatSeekBar activityTextToVoiceSeekbar;

  @NonNull
  public final TextView activityTextToVoiceStartTime;

  @NonNull
  public final TextView activityTextToVoiceTextDelte;

  @NonNull
  public final TextView activityTextToVoiceTextNum;

  @NonNull
  public final TextView activityTextToVoiceType;

  @NonNull
  public final LinearLayout layoutFun;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final Button ttsCancelBtn;

  @NonNull
  public final Button ttsPauseBtn;

  @NonNull
  public final Button ttsQuitBtn;

  @NonNull
  public final Button ttsResumeBtn;

  @NonNull
  public final Button ttsStartBtn;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityTextToVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityAudioReducePlay,
      @NonNull LinearLayout activityAudioReducePlayLayout,
      @NonNull ImageView activityTextToVoiceBack,
      @NonNull TextView activityTextToVoiceChangeAnchor,
      @NonNull TextView activityTextToVoiceChangeSave, @NonNull EditText activityTextToVoiceEdittext,
      @NonNull TextView activityTextToVoiceEndTime, @NonNull TextView activityTextToVoiceName,
      @NonNull LinearLayout activityTextToVoiceNormalLayout,
      @NonNull ImageView activityTextToVoicePic, @NonNull RecyclerView activityTextToVoiceRv,
      @NonNull LinearLayout activityTextToVoiceRvLayout,
      @NonNull TextView activityTextToVoiceSeekBarSetting,
      @NonNull AppCompatSeekBar activityTextToVoiceSeekbar,
      @NonNull TextView activityTextToVoiceStartTime, @NonNull TextView activityTextToVoiceTextDelte,
      @NonNull TextView activityTextToVoiceTextNum, @NonNull TextView activityTextToVoiceType,
      @NonNull LinearLayout layoutFun, @NonNull View layoutStatusHeight,
      @NonNull Button ttsCancelBtn, @NonNull Button ttsPauseBtn, @NonNull Button ttsQuitBtn,
      @NonNull Button ttsResumeBtn, @NonNull Button ttsStartBtn) {
    this.rootView = rootView;
    this.activityAudioReducePlay = activityAudioReducePlay;
    this.activityAudioReducePlayLayout = activityAudioReducePlayLayout;
    this.activityTextToVoiceBack = activityTextToVoiceBack;
    this.activityTextToVoiceChangeAnchor = activityTextToVoiceChangeAnchor;
    this.activityTextToVoiceChangeSave = activityTextToVoiceChangeSave;
    this.activityTextToVoiceEdittext = activityTextToVoiceEdittext;
    this.activityTextToVoiceEndTime = activityTextToVoiceEndTime;
    this.activityTextToVoiceName = activityTextToVoiceName;
    this.activityTextToVoiceNormalLayout = activityTextToVoiceNormalLayout;
    this.activityTextToVoicePic = activityTextToVoicePic;
    this.activityTextToVoiceRv = activityTextToVoiceRv;
    this.activityTextToVoiceRvLayout = activityTextToVoiceRvLayout;
    this.activityTextToVoiceSeekBarSetting = activityTextToVoiceSeekBarSetting;
    this.activityTextToVoiceSeekbar = activityTextToVoiceSeekbar;
    this.activityTextToVoiceStartTime = activityTextToVoiceStartTime;
    this.activityTextToVoiceTextDelte = activityTextToVoiceTextDelte;
    this.activityTextToVoiceTextNum = activityTextToVoiceTextNum;
    this.activityTextToVoiceType = activityTextToVoiceType;
    this.layoutFun = layoutFun;
    this.layoutStatusHeight = layoutStatusHeight;
    this.ttsCancelBtn = ttsCancelBtn;
    this.ttsPauseBtn = ttsPauseBtn;
    this.ttsQuitBtn = ttsQuitBtn;
    this.ttsResumeBtn = ttsResumeBtn;
    this.ttsStartBtn = ttsStartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which is the same object the inflate methods produced.
    return rootView;
  }

  @NonNull
  public static ActivityTextToVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must place it in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the layout's
    // attributes, but attach is always false here; attaching, if asked for, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_text_to_voice, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. Each lookup result is assigned to a variable
   * of the view's type, so a view with a matching id but a different class throws
   * ClassCastException instead of counting as missing.
   */
  @NonNull
  public static ActivityTextToVoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path. Because id
    // is set before each lookup, after a break it holds the id that failed. Example: if every view
    // up to tts_quit_btn is found and tts_quit_btn is not, id is R.id.tts_quit_btn when control
    // reaches the throw, and tts_resume_btn and tts_start_btn are never checked.
    missingId: {
      id = R.id.activity_audio_reduce_play;
      ImageView activityAudioReducePlay = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReducePlay == null) {
        break missingId;
      }

      id = R.id.activity_audio_reduce_play_layout;
      LinearLayout activityAudioReducePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioReducePlayLayout == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_back;
      ImageView activityTextToVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceBack == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_change_anchor;
      TextView activityTextToVoiceChangeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceChangeAnchor == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_change_save;
      TextView activityTextToVoiceChangeSave = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceChangeSave == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_edittext;
      EditText activityTextToVoiceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceEdittext == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_end_time;
      TextView activityTextToVoiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceEndTime == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_name;
      TextView activityTextToVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceName == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_normal_layout;
      LinearLayout activityTextToVoiceNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceNormalLayout == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_pic;
      ImageView activityTextToVoicePic = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoicePic == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_rv;
      RecyclerView activityTextToVoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceRv == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_rv_layout;
      LinearLayout activityTextToVoiceRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceRvLayout == null) {
        break missingId;
      }

      // seekBar_setting and seekbar are separate ids; the mixed case in the first is part of the
      // resource name and must match the layout exactly.
      id = R.id.activity_text_to_voice_seekBar_setting;
      TextView activityTextToVoiceSeekBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceSeekBarSetting == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_seekbar;
      AppCompatSeekBar activityTextToVoiceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_start_time;
      TextView activityTextToVoiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceStartTime == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_text_delte;
      TextView activityTextToVoiceTextDelte = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceTextDelte == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_text_num;
      TextView activityTextToVoiceTextNum = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceTextNum == null) {
        break missingId;
      }

      id = R.id.activity_text_to_voice_type;
      TextView activityTextToVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (activityTextToVoiceType == null) {
        break missingId;
      }

      id = R.id.layout_fun;
      LinearLayout layoutFun = ViewBindings.findChildViewById(rootView, id);
      if (layoutFun == null) {
        break missingId;
      }

      // ActivityTextVoiceBinding looks up the same id, but each binding searches only under its
      // own root, so sharing the id does not mix their views.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.tts_cancel_btn;
      Button ttsCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsCancelBtn == null) {
        break missingId;
      }

      id = R.id.tts_pause_btn;
      Button ttsPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsPauseBtn == null) {
        break missingId;
      }

      id = R.id.tts_quit_btn;
      Button ttsQuitBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsQuitBtn == null) {
        break missingId;
      }

      id = R.id.tts_resume_btn;
      Button ttsResumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsResumeBtn == null) {
        break missingId;
      }

      id = R.id.tts_start_btn;
      Button ttsStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsStartBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The arguments must stay in the
      // constructor's parameter order; several neighbours share a type, so a swap would still
      // compile but would bind the wrong view.
      return new ActivityTextToVoiceBinding((LinearLayout) rootView, activityAudioReducePlay,
          activityAudioReducePlayLayout, activityTextToVoiceBack, activityTextToVoiceChangeAnchor,
          activityTextToVoiceChangeSave, activityTextToVoiceEdittext, activityTextToVoiceEndTime,
          activityTextToVoiceName, activityTextToVoiceNormalLayout, activityTextToVoicePic,
          activityTextToVoiceRv, activityTextToVoiceRvLayout, activityTextToVoiceSeekBarSetting,
          activityTextToVoiceSeekbar, activityTextToVoiceStartTime, activityTextToVoiceTextDelte,
          activityTextToVoiceTextNum, activityTextToVoiceType, layoutFun, layoutStatusHeight,
          ttsCancelBtn, ttsPauseBtn, ttsQuitBtn, ttsResumeBtn, ttsStartBtn);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // which in the example above ends in id/tts_quit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
