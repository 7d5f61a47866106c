/*
 * Holds typed references to the views of the activity_start_page layout, whose root is a
 * RelativeLayout. inflate builds that tree and passes it to bind. bind looks up the five required
 * children in order and builds the binding only if all of them exist; otherwise it throws, naming
 * the first id it could not find.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.youth.banner.Banner;

/**
 * Only bind constructs it, so each public field is final and non-null once an instance exists.
 */
public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityStartPageAd;

  /**
   * Banner comes from the com.youth.banner library. bind casts the lookup result to it, so the
   * layout must declare Banner or a subclass under this id.
   */
  @NonNull
  public final Banner activityStartPageBanner;

  @NonNull
  public final ImageView activityStartPageImage;

  @NonNull
  public final TextView activityStartPageIn;

  @NonNull
  public final RelativeLayout splashContainerHalfSize;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityStartPageAd, @NonNull Banner activityStartPageBanner,
      @NonNull ImageView activityStartPageImage, @NonNull TextView activityStartPageIn,
      @NonNull RelativeLayout splashContainerHalfSize) {
    this.rootView = rootView;
    this.activityStartPageAd = activityStartPageAd;
    this.activityStartPageBanner = activityStartPageBanner;
    this.activityStartPageImage = activityStartPageImage;
    this.activityStartPageIn = activityStartPageIn;
    this.splashContainerHalfSize = splashContainerHalfSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_start_page_ad;
      LinearLayout activityStartPageAd = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageAd == null) {
        break missingId;
      }

      id = R.id.activity_start_page_banner;
      Banner activityStartPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageBanner == null) {
        break missingId;
      }

      id = R.id.activity_start_page_image;
      ImageView activityStartPageImage = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageImage == null) {
        break missingId;
      }

      id = R.id.activity_start_page_in;
      TextView activityStartPageIn = ViewBindings.findChildViewById(rootView, id);
      if (activityStartPageIn == null) {
        break missingId;
      }

      id = R.id.splash_container_half_size;
      RelativeLayout splashContainerHalfSize = ViewBindings.findChildViewById(rootView, id);
      if (splashContainerHalfSize == null) {
        break missingId;
      }

      // Here the root is cast only after all five children were found, so a root that is not a
      // RelativeLayout fails at this point with ClassCastException.
      return new ActivityStartPageBinding((RelativeLayout) rootView, activityStartPageAd,
          activityStartPageBanner, activityStartPageImage, activityStartPageIn,
          splashContainerHalfSize);
    }
    // Example: a layout without splash_container_half_size passes the first four lookups and
    // breaks with id set to that entry, so the message names
    // package:id/splash_container_half_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
