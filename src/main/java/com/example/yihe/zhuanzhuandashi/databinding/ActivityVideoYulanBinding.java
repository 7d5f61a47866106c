/*
 * Binds the views of the activity_video_yulan layout to typed fields, so callers reach them
 * through one object. Either inflate overload builds the tree from R.layout.activity_video_yulan
 * and passes its root to bind. bind looks up twenty-four views by id in a fixed order, stopping at
 * the first one that is absent. When all are present, the private constructor stores them, with
 * the root cast to LinearLayout. A missing view produces a NullPointerException whose message
 * gives the full resource name of the first id not found. Each binding holds only the views of its
 * own tree; nothing is shared between instances.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;

/**
 * Created only by bind, since the constructor is private; its fields are final, so a binding
 * always points at the tree it was built from.
 */
public final class ActivityVideoYulanBinding implements ViewBinding {
  /**
   * The top-level view handed to bind; the cast in bind requires the layout's root element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityVideoYuLanVideo;

  @NonNull
  public final LinearLayout activityVideoYuLanVideoLayout;

  @NonNull
  public final TextView activityVideoYulanAlltime;

  @NonNull
  public final ImageView activityVideoYulanAudio;

  @NonNull
  public final ImageView activityVideoYulanBack;

  @NonNull
  public final ImageView activityVideoYulanBtn;

  @NonNull
  public final ImageView activityVideoYulanDelete;

  @NonNull
  public final ImageView activityVideoYulanHome;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this id, EditText included.
   */
  @NonNull
  public final TextView activityVideoYulanNameEdt;

  @NonNull
  public final TextView activityVideoYulanNowtime;

  @NonNull
  public final RelativeLayout activityVideoYulanSave;

  @NonNull
  public final ImageView activityVideoYulanSaveImage;

  @NonNull
  public final TextView activityVideoYulanSaveText;

  @NonNull
  public final SeekBar activityVideoYulanSeekBar;

  @NonNull
  public final TextView activityVideoYulanSize;

  @NonNull
  public final TextView activityVideoYulanSizeTitle;

  @NonNull
  public final TextView activityVideoYulanTime;

  @NonNull
  public final TextView activityVideoYulanTimeTitle;

  @NonNull
  public final TextView activityVideoYulanTitle;

  @NonNull
  public final TextView activityVideoYulanType;

  @NonNull
  public final TextView activityVideoYulanTypeTitle;

  /**
   * Assigned from a lookup whose result is cast to VideoPlayerIJK, so the view with id
   * activity_video_yulan_view must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlayerIJK activityVideoYulanView;

  @NonNull
  public final TextView activityVideoYulanZhuanhuan;

  /**
   * Uses R.id.layout_status_height, the same id the other bindings here look up; lookups start
   * from this binding's own root, so views in other trees are never returned.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Only copies references; the non-null annotations hold because bind calls this only after
   * checking every view against null.
   */
  private ActivityVideoYulanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityVideoYuLanVideo,
      @NonNull LinearLayout activityVideoYuLanVideoLayout,
      @NonNull TextView activityVideoYulanAlltime, @NonNull ImageView activityVideoYulanAudio,
      @NonNull ImageView activityVideoYulanBack, @NonNull ImageView activityVideoYulanBtn,
      @NonNull ImageView activityVideoYulanDelete, @NonNull ImageView activityVideoYulanHome,
      @NonNull TextView activityVideoYulanNameEdt, @NonNull TextView activityVideoYulanNowtime,
      @NonNull RelativeLayout activityVideoYulanSave,
      @NonNull ImageView activityVideoYulanSaveImage, @NonNull TextView activityVideoYulanSaveText,
      @NonNull SeekBar activityVideoYulanSeekBar, @NonNull TextView activityVideoYulanSize,
      @NonNull TextView activityVideoYulanSizeTitle, @NonNull TextView activityVideoYulanTime,
      @NonNull TextView activityVideoYulanTimeTitle, @NonNull TextView activityVideoYulanTitle,
      @NonNull TextView activityVideoYulanType, @NonNull TextView activityVideoYulanTypeTitle,
      @NonNull VideoPlayerIJK activityVideoYulanView, @NonNull TextView activityVideoYulanZhuanhuan,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityVideoYuLanVideo = activityVideoYuLanVideo;
    this.activityVideoYuLanVideoLayout = activityVideoYuLanVideoLayout;
    this.activityVideoYulanAlltime = activityVideoYulanAlltime;
    this.activityVideoYulanAudio = activityVideoYulanAudio;
    this.activityVideoYulanBack = activityVideoYulanBack;
    this.activityVideoYulanBtn = activityVideoYulanBtn;
    this.activityVideoYulanDelete = activityVideoYulanDelete;
    this.activityVideoYulanHome = activityVideoYulanHome;
    this.activityVideoYulanNameEdt = activityVideoYulanNameEdt;
    this.activityVideoYulanNowtime = activityVideoYulanNowtime;
    this.activityVideoYulanSave = activityVideoYulanSave;
    this.activityVideoYulanSaveImage = activityVideoYulanSaveImage;
    this.activityVideoYulanSaveText = activityVideoYulanSaveText;
    this.activityVideoYulanSeekBar = activityVideoYulanSeekBar;
    this.activityVideoYulanSize = activityVideoYulanSize;
    this.activityVideoYulanSizeTitle = activityVideoYulanSizeTitle;
    this.activityVideoYulanTime = activityVideoYulanTime;
    this.activityVideoYulanTimeTitle = activityVideoYulanTimeTitle;
    this.activityVideoYulanTitle = activityVideoYulanTitle;
    this.activityVideoYulanType = activityVideoYulanType;
    this.activityVideoYulanTypeTitle = activityVideoYulanTypeTitle;
    this.activityVideoYulanView = activityVideoYulanView;
    this.activityVideoYulanZhuanhuan = activityVideoYulanZhuanhuan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so no cast is needed to use
   * the root as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; getRoot() must then be
   * attached by the caller.
   */
  @NonNull
  public static ActivityVideoYulanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoYulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given; the parent is used only to
    // build layout parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_yulan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so a bind failure leaves the view
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoYulanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the code after it, where id names the
    // view that was not found; a successful pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.activity_video_yu_lan_video;
      // findChildViewById looks among the views under rootView and returns null when the id is
      // absent; the implicit cast on assignment means a view of another class fails with
      // ClassCastException rather than null.
      RelativeLayout activityVideoYuLanVideo = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYuLanVideo == null) {
        break missingId;
      }

      // Example: if activity_video_yu_lan_video is present but this layout is not, id is
      // R.id.activity_video_yu_lan_video_layout at the break, and none of the remaining twenty-two
      // lookups run.
      id = R.id.activity_video_yu_lan_video_layout;
      LinearLayout activityVideoYuLanVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYuLanVideoLayout == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_alltime;
      TextView activityVideoYulanAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanAlltime == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_audio;
      ImageView activityVideoYulanAudio = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanAudio == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_back;
      ImageView activityVideoYulanBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanBack == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_btn;
      ImageView activityVideoYulanBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanBtn == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_delete;
      ImageView activityVideoYulanDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanDelete == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_home;
      ImageView activityVideoYulanHome = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanHome == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_name_edt;
      TextView activityVideoYulanNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanNameEdt == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_nowtime;
      TextView activityVideoYulanNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanNowtime == null) {
        break missingId;
      }

      // The save layout, its image and its text are three separate lookups, each checked on its
      // own, so a missing one is reported by its own id.
      id = R.id.activity_video_yulan_save;
      RelativeLayout activityVideoYulanSave = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSave == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_save_image;
      ImageView activityVideoYulanSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSaveImage == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_save_text;
      TextView activityVideoYulanSaveText = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSaveText == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_seekBar;
      SeekBar activityVideoYulanSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSeekBar == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_size;
      TextView activityVideoYulanSize = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSize == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_size_title;
      TextView activityVideoYulanSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanSizeTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_time;
      TextView activityVideoYulanTime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanTime == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_time_title;
      TextView activityVideoYulanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanTimeTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_title;
      TextView activityVideoYulanTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_type;
      TextView activityVideoYulanType = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanType == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_type_title;
      TextView activityVideoYulanTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanTypeTitle == null) {
        break missingId;
      }

      // This lookup casts to VideoPlayerIJK, so both a missing view and a view of a different
      // class stop bind here.
      id = R.id.activity_video_yulan_view;
      VideoPlayerIJK activityVideoYulanView = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanView == null) {
        break missingId;
      }

      id = R.id.activity_video_yulan_zhuanhuan;
      TextView activityVideoYulanZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoYulanZhuanhuan == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; passing it means every field of the binding can be
      // filled.
      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups pass, so a missing view is reported
      // first even when the root is of another type.
      return new ActivityVideoYulanBinding((LinearLayout) rootView, activityVideoYuLanVideo,
          activityVideoYuLanVideoLayout, activityVideoYulanAlltime, activityVideoYulanAudio,
          activityVideoYulanBack, activityVideoYulanBtn, activityVideoYulanDelete,
          activityVideoYulanHome, activityVideoYulanNameEdt, activityVideoYulanNowtime,
          activityVideoYulanSave, activityVideoYulanSaveImage, activityVideoYulanSaveText,
          activityVideoYulanSeekBar, activityVideoYulanSize, activityVideoYulanSizeTitle,
          activityVideoYulanTime, activityVideoYulanTimeTitle, activityVideoYulanTitle,
          activityVideoYulanType, activityVideoYulanTypeTitle, activityVideoYulanView,
          activityVideoYulanZhuanhuan, layoutStatusHeight);
    }
    // getResourceName maps the failed id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, not as a dedicated exception type, so
    // callers handling it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
