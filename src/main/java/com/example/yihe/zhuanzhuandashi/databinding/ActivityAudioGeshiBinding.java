/*
 * Binds the activity_audio_geshi layout to eleven typed fields under a LinearLayout root: text and
 * image views, two RecyclerViews, a SeekBar and a VideoPlayerIJK view. Control runs from inflate
 * to bind to the private constructor. bind stops at the first id it cannot find and reports that
 * id by name, so a binding exists only when all eleven views were found.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;

public final class ActivityAudioGeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAudioDetailsAlltime;

  /**
   * One of two RecyclerView fields: this one comes from the audioList id and the other from the
   * typeList id. The binding only holds them and sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView activityAudioDetailsAudioList;

  @NonNull
  public final ImageView activityAudioDetailsBtn;

  @NonNull
  public final TextView activityAudioDetailsEnd;

  @NonNull
  public final TextView activityAudioDetailsNowtime;

  @NonNull
  public final TextView activityAudioDetailsOk;

  @NonNull
  public final SeekBar activityAudioDetailsSeekBar;

  @NonNull
  public final ImageView activityAudioGeshiBack;

  @NonNull
  public final RecyclerView activityAudioGeshiTypeList;

  /**
   * Typed as VideoPlayerIJK from the manager package, so the view with the audio_view id must be
   * that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final VideoPlayerIJK audioView;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null.
   */
  private ActivityAudioGeshiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAudioDetailsAlltime,
      @NonNull RecyclerView activityAudioDetailsAudioList,
      @NonNull ImageView activityAudioDetailsBtn, @NonNull TextView activityAudioDetailsEnd,
      @NonNull TextView activityAudioDetailsNowtime, @NonNull TextView activityAudioDetailsOk,
      @NonNull SeekBar activityAudioDetailsSeekBar, @NonNull ImageView activityAudioGeshiBack,
      @NonNull RecyclerView activityAudioGeshiTypeList, @NonNull VideoPlayerIJK audioView,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityAudioDetailsAlltime = activityAudioDetailsAlltime;
    this.activityAudioDetailsAudioList = activityAudioDetailsAudioList;
    this.activityAudioDetailsBtn = activityAudioDetailsBtn;
    this.activityAudioDetailsEnd = activityAudioDetailsEnd;
    this.activityAudioDetailsNowtime = activityAudioDetailsNowtime;
    this.activityAudioDetailsOk = activityAudioDetailsOk;
    this.activityAudioDetailsSeekBar = activityAudioDetailsSeekBar;
    this.activityAudioGeshiBack = activityAudioGeshiBack;
    this.activityAudioGeshiTypeList = activityAudioGeshiTypeList;
    this.audioView = audioView;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the LinearLayout that bind cast and passed in, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityAudioGeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioGeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root; a non-null parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_audio_geshi, parent, false);
    // With attachToParent true the root is added through addView, which throws a
    // NullPointerException when parent is null; the root is added before bind runs and stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioGeshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the message after the
    // block names the view that was missing.
    missingId: {
      id = R.id.activity_audio_details_alltime;
      TextView activityAudioDetailsAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsAlltime == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_audioList;
      RecyclerView activityAudioDetailsAudioList = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsAudioList == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_btn;
      ImageView activityAudioDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsBtn == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_end;
      TextView activityAudioDetailsEnd = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsEnd == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_nowtime;
      TextView activityAudioDetailsNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsNowtime == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_ok;
      TextView activityAudioDetailsOk = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsOk == null) {
        break missingId;
      }

      id = R.id.activity_audio_details_seekBar;
      SeekBar activityAudioDetailsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioDetailsSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_audio_geshi_back;
      ImageView activityAudioGeshiBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioGeshiBack == null) {
        break missingId;
      }

      id = R.id.activity_audio_geshi_typeList;
      RecyclerView activityAudioGeshiTypeList = ViewBindings.findChildViewById(rootView, id);
      if (activityAudioGeshiTypeList == null) {
        break missingId;
      }

      // A view of another class under the audio_view id throws a ClassCastException at this
      // assignment, rather than reaching the missing-view message.
      id = R.id.audio_view;
      VideoPlayerIJK audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is always
      // reported first.
      return new ActivityAudioGeshiBinding((LinearLayout) rootView, activityAudioDetailsAlltime,
          activityAudioDetailsAudioList, activityAudioDetailsBtn, activityAudioDetailsEnd,
          activityAudioDetailsNowtime, activityAudioDetailsOk, activityAudioDetailsSeekBar,
          activityAudioGeshiBack, activityAudioGeshiTypeList, audioView, layoutStatusHeight);
    }
    // Example: if the typeList view is absent, the eight lookups before it pass, id holds
    // R.id.activity_audio_geshi_typeList, and the message ends in
    // "id/activity_audio_geshi_typeList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
