/*
 * Binds the views of the activity_video_to_audio layout to typed fields, so callers can reach them
 * without their own id lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the tree from R.layout.activity_video_to_audio, optionally adds it to a parent,
 * and hands the root to bind. bind looks up sixteen child views by id in a fixed order. If every
 * lookup succeeds, the root is cast to LinearLayout and every view is stored in a final field;
 * otherwise the first missing id is reported by name in a NullPointerException.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come only from bind, because the constructor is private; each one holds the views of a
 * single inflated tree for as long as the binding is kept.
 */
public final class ActivityVideoToAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityVideoToAudioAlltime;

  @NonNull
  public final ImageView activityVideoToAudioBack;

  @NonNull
  public final ImageView activityVideoToAudioBtn;

  @NonNull
  public final ImageView activityVideoToAudioDelete;

  @NonNull
  public final ImageView activityVideoToAudioFengmian;

  @NonNull
  public final EditText activityVideoToAudioName;

  @NonNull
  public final LinearLayout activityVideoToAudioNameLayout;

  @NonNull
  public final TextView activityVideoToAudioNowtime;

  @NonNull
  public final TextView activityVideoToAudioOk;

  @NonNull
  public final RecyclerView activityVideoToAudioRv;

  @NonNull
  public final SeekBar activityVideoToAudioSeekBar;

  @NonNull
  public final TextView activityVideoToAudioTitle;

  @NonNull
  public final TextView activityVideoToAudioType;

  /**
   * Found by R.id.layout_status_height, an id the other bindings in this package also look up;
   * each binding searches only under its own root, so the shared id does not mix them up.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final SurfaceView videoShow;

  /**
   * The found view is assigned to this type, so the view with id video_view must be a
   * VideoPlayerIJK or bind fails with a ClassCastException.
   */
  @NonNull
  public final VideoPlayerIJK videoView;

  /**
   * Does no checking of its own, so the non-null promise on each field rests entirely on bind's
   * null checks.
   */
  private ActivityVideoToAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityVideoToAudioAlltime, @NonNull ImageView activityVideoToAudioBack,
      @NonNull ImageView activityVideoToAudioBtn, @NonNull ImageView activityVideoToAudioDelete,
      @NonNull ImageView activityVideoToAudioFengmian, @NonNull EditText activityVideoToAudioName,
      @NonNull LinearLayout activityVideoToAudioNameLayout,
      @NonNull TextView activityVideoToAudioNowtime, @NonNull TextView activityVideoToAudioOk,
      @NonNull RecyclerView activityVideoToAudioRv, @NonNull SeekBar activityVideoToAudioSeekBar,
      @NonNull TextView activityVideoToAudioTitle, @NonNull TextView activityVideoToAudioType,
      @NonNull View layoutStatusHeight, @NonNull SurfaceView videoShow,
      @NonNull VideoPlayerIJK videoView) {
    this.rootView = rootView;
    this.activityVideoToAudioAlltime = activityVideoToAudioAlltime;
    this.activityVideoToAudioBack = activityVideoToAudioBack;
    this.activityVideoToAudioBtn = activityVideoToAudioBtn;
    this.activityVideoToAudioDelete = activityVideoToAudioDelete;
    this.activityVideoToAudioFengmian = activityVideoToAudioFengmian;
    this.activityVideoToAudioName = activityVideoToAudioName;
    this.activityVideoToAudioNameLayout = activityVideoToAudioNameLayout;
    this.activityVideoToAudioNowtime = activityVideoToAudioNowtime;
    this.activityVideoToAudioOk = activityVideoToAudioOk;
    this.activityVideoToAudioRv = activityVideoToAudioRv;
    this.activityVideoToAudioSeekBar = activityVideoToAudioSeekBar;
    this.activityVideoToAudioTitle = activityVideoToAudioTitle;
    this.activityVideoToAudioType = activityVideoToAudioType;
    this.layoutStatusHeight = layoutStatusHeight;
    this.videoShow = videoShow;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // parameters from the parent without adding it, so the addView below adds the root at most
    // once.
    View root = inflater.inflate(R.layout.activity_video_to_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the tree is already in the parent if a missing view makes
    // bind throw.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: a break lands just after it,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.activity_video_to_audio_alltime;
      // findChildViewById searches the views under rootView, and the result is cast implicitly on
      // assignment, so a view of the wrong class throws ClassCastException rather than yielding
      // null.
      TextView activityVideoToAudioAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioAlltime == null) {
        break missingId;
      }

      // Example: if alltime is found but this view is not, id equals
      // R.id.activity_video_to_audio_back when the break fires, and the exception message names
      // that entry.
      id = R.id.activity_video_to_audio_back;
      ImageView activityVideoToAudioBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioBack == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_btn;
      ImageView activityVideoToAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioBtn == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_delete;
      ImageView activityVideoToAudioDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioDelete == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_fengmian;
      ImageView activityVideoToAudioFengmian = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioFengmian == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_name;
      EditText activityVideoToAudioName = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioName == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_name_layout;
      LinearLayout activityVideoToAudioNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioNameLayout == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_nowtime;
      TextView activityVideoToAudioNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioNowtime == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_ok;
      TextView activityVideoToAudioOk = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioOk == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_rv;
      RecyclerView activityVideoToAudioRv = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioRv == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_seekBar;
      SeekBar activityVideoToAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_title;
      TextView activityVideoToAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_to_audio_type;
      TextView activityVideoToAudioType = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToAudioType == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.video_show;
      SurfaceView videoShow = ViewBindings.findChildViewById(rootView, id);
      if (videoShow == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when all sixteen views, through
      // video_view, have been found.
      id = R.id.video_view;
      VideoPlayerIJK videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a tree missing a view fails with
      // the NullPointerException below before any cast is tried.
      return new ActivityVideoToAudioBinding((LinearLayout) rootView, activityVideoToAudioAlltime,
          activityVideoToAudioBack, activityVideoToAudioBtn, activityVideoToAudioDelete,
          activityVideoToAudioFengmian, activityVideoToAudioName, activityVideoToAudioNameLayout,
          activityVideoToAudioNowtime, activityVideoToAudioOk, activityVideoToAudioRv,
          activityVideoToAudioSeekBar, activityVideoToAudioTitle, activityVideoToAudioType,
          layoutStatusHeight, videoShow, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle an incomplete
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
