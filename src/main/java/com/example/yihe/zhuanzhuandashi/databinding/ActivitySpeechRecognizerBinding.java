/*
 * Holds typed references to the views of the activity_speech_recognizer layout, so callers need no
 * repeated id lookups. Either inflate overload inflates that layout and hands the root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor; a caller that already has an inflated tree can call bind directly. The lookups
 * happen once, so the final fields keep pointing at the same view objects afterwards. Any absent
 * id makes bind throw rather than return a partly filled object.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every public field is
 * set there once and is non-null, because bind returns only after every lookup succeeded.
 */
public final class ActivitySpeechRecognizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDemo;

  @NonNull
  public final Button activityRecordingToTextSave;

  @NonNull
  public final LinearLayout activityRecordingToTextVipLayout;

  @NonNull
  public final ImageView activitySpeechRecognizerBack;

  @NonNull
  public final LinearLayout activitySpeechRecognizerLuyinLayout;

  @NonNull
  public final TextView activitySpeechRecognizerLuyintext;

  @NonNull
  public final LinearLayout activitySpeechRecognizerSaveLayout;

  @NonNull
  public final RelativeLayout activitySpeechRecognizerStart;

  @NonNull
  public final ImageView activitySpeechRecognizerStartImage;

  @NonNull
  public final ImageView activitySpeechRecognizerStartLuyin;

  @NonNull
  public final ImageView activitySpeechRecognizerStop;

  @NonNull
  public final LinearLayout activitySpeechRecognizerStopLayout;

  @NonNull
  public final LinearLayout activitySpeechRecognizerText;

  @NonNull
  public final TextView activitySpeechRecognizerText1;

  @NonNull
  public final EditText activitySpeechRecognizerTextView;

  @NonNull
  public final TextView activitySpeechRecognizerTextView1;

  @NonNull
  public final TextView kwsText;

  @NonNull
  public final TextView kwsView;

  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final Switch vadSwitch;

  /**
   * Only stores its arguments and checks nothing; it relies on bind to pass views that were
   * already found.
   */
  private ActivitySpeechRecognizerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDemo, @NonNull Button activityRecordingToTextSave,
      @NonNull LinearLayout activityRecordingToTextVipLayout,
      @NonNull ImageView activitySpeechRecognizerBack,
      @NonNull LinearLayout activitySpeechRecognizerLuyinLayout,
      @NonNull TextView activitySpeechRecognizerLuyintext,
      @NonNull LinearLayout activitySpeechRecognizerSaveLayout,
      @NonNull RelativeLayout activitySpeechRecognizerStart,
      @NonNull ImageView activitySpeechRecognizerStartImage,
      @NonNull ImageView activitySpeechRecognizerStartLuyin,
      @NonNull ImageView activitySpeechRecognizerStop,
      @NonNull LinearLayout activitySpeechRecognizerStopLayout,
      @NonNull LinearLayout activitySpeechRecognizerText,
      @NonNull TextView activitySpeechRecognizerText1, @NonNull EditText activitySpeechRecognizerTextView,
      @NonNull TextView activitySpeechRecognizerTextView1, @NonNull TextView kwsText,
      @NonNull TextView kwsView, @NonNull View layoutStatusHeight, @NonNull Switch vadSwitch) {
    this.rootView = rootView;
    this.activityDemo = activityDemo;
    this.activityRecordingToTextSave = activityRecordingToTextSave;
    this.activityRecordingToTextVipLayout = activityRecordingToTextVipLayout;
    this.activitySpeechRecognizerBack = activitySpeechRecognizerBack;
    this.activitySpeechRecognizerLuyinLayout = activitySpeechRecognizerLuyinLayout;
    this.activitySpeechRecognizerLuyintext = activitySpeechRecognizerLuyintext;
    this.activitySpeechRecognizerSaveLayout = activitySpeechRecognizerSaveLayout;
    this.activitySpeechRecognizerStart = activitySpeechRecognizerStart;
    this.activitySpeechRecognizerStartImage = activitySpeechRecognizerStartImage;
    this.activitySpeechRecognizerStartLuyin = activitySpeechRecognizerStartLuyin;
    this.activitySpeechRecognizerStop = activitySpeechRecognizerStop;
    this.activitySpeechRecognizerStopLayout = activitySpeechRecognizerStopLayout;
    this.activitySpeechRecognizerText = activitySpeechRecognizerText;
    this.activitySpeechRecognizerText1 = activitySpeechRecognizerText1;
    this.activitySpeechRecognizerTextView = activitySpeechRecognizerTextView;
    this.activitySpeechRecognizerTextView1 = activitySpeechRecognizerTextView1;
    this.kwsText = kwsText;
    this.kwsView = kwsView;
    this.layoutStatusHeight = layoutStatusHeight;
    this.vadSwitch = vadSwitch;
  }

  /**
   * Returns the stored root with no lookup; the override narrows ViewBinding's View return type to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
    // the root's layout_ attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build the root's layout parameters from that parent's type, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_speech_recognizer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The view is
    // added before bind runs, and bind only searches below the root, so the lookups see the same
    // tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. A missing child makes it throw
   * NullPointerException naming that child's resource entry, so the method never returns null.
   */
  @NonNull
  public static ActivitySpeechRecognizerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // id is declared outside the labeled block so that it is still in scope after a break and
    // holds the last id tried.
    missingId: {
      // The root is cast rather than searched for, before any lookup; a root of another view class
      // fails here with ClassCastException.
      LinearLayout activityDemo = (LinearLayout) rootView;

      // Setting id before each search is what lets a break name the view that failed, so the order
      // of these blocks decides which id is reported when several are missing.
      id = R.id.activity_recording_to_text_save;
      // findChildViewById searches only the root's descendants, not the root itself. Its result is
      // cast to the declared type, so an id that names a view of another class fails with
      // ClassCastException instead of returning null.
      Button activityRecordingToTextSave = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextSave == null) {
        break missingId;
      }

      id = R.id.activity_recording_to_text_vip_layout;
      LinearLayout activityRecordingToTextVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityRecordingToTextVipLayout == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_back;
      ImageView activitySpeechRecognizerBack = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerBack == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_luyin_layout;
      LinearLayout activitySpeechRecognizerLuyinLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerLuyinLayout == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_luyintext;
      TextView activitySpeechRecognizerLuyintext = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerLuyintext == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_save_layout;
      LinearLayout activitySpeechRecognizerSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerSaveLayout == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_start;
      RelativeLayout activitySpeechRecognizerStart = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerStart == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_start_image;
      ImageView activitySpeechRecognizerStartImage = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerStartImage == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_start_luyin;
      ImageView activitySpeechRecognizerStartLuyin = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerStartLuyin == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_stop;
      ImageView activitySpeechRecognizerStop = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerStop == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_stop_layout;
      LinearLayout activitySpeechRecognizerStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerStopLayout == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_text;
      LinearLayout activitySpeechRecognizerText = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerText == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_text1;
      TextView activitySpeechRecognizerText1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerText1 == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_textView;
      EditText activitySpeechRecognizerTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerTextView == null) {
        break missingId;
      }

      id = R.id.activity_speech_recognizer_textView1;
      TextView activitySpeechRecognizerTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySpeechRecognizerTextView1 == null) {
        break missingId;
      }

      // Example: if the layout lacks kws_text but has every view checked before it, id is
      // R.id.kws_text at the break, and the message ends with the package:id/kws_text name from
      // getResourceName.
      id = R.id.kws_text;
      TextView kwsText = ViewBindings.findChildViewById(rootView, id);
      if (kwsText == null) {
        break missingId;
      }

      id = R.id.kwsView;
      TextView kwsView = ViewBindings.findChildViewById(rootView, id);
      if (kwsView == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.vad_switch;
      Switch vadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vadSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, once as the
      // private root and once as activityDemo.
      return new ActivitySpeechRecognizerBinding((LinearLayout) rootView, activityDemo,
          activityRecordingToTextSave, activityRecordingToTextVipLayout,
          activitySpeechRecognizerBack, activitySpeechRecognizerLuyinLayout,
          activitySpeechRecognizerLuyintext, activitySpeechRecognizerSaveLayout,
          activitySpeechRecognizerStart, activitySpeechRecognizerStartImage,
          activitySpeechRecognizerStartLuyin, activitySpeechRecognizerStop,
          activitySpeechRecognizerStopLayout, activitySpeechRecognizerText,
          activitySpeechRecognizerText1, activitySpeechRecognizerTextView,
          activitySpeechRecognizerTextView1, kwsText, kwsView, layoutStatusHeight, vadSwitch);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, and itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on the return value: bind never hands back a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
