/*
 * Holds typed references to the views of the activity_tbs_webview layout, including a PDFView from
 * the barteksc pdfviewer library. inflate builds the tree and passes its root to bind. bind checks
 * nine required children in a fixed order, then either constructs the binding with all of them or
 * throws for the first one it cannot find. The fields are captured once and keep pointing at the
 * same view objects.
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
import com.github.barteksc.pdfviewer.PDFView;

/**
 * A private constructor leaves bind as the only way to get an instance, so no field can be null.
 */
public final class ActivityTbsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityTbsWebviewAddview;

  @NonNull
  public final ImageView activityTbsWebviewBack;

  @NonNull
  public final LinearLayout activityTbsWebviewBottomLayout;

  @NonNull
  public final TextView activityTbsWebviewFenxiang;

  /**
   * This field and layoutStatusHeight are typed as plain View, so their lookups accept any view
   * class, and callers must cast for anything more specific.
   */
  @NonNull
  public final View activityTbsWebviewLine;

  /**
   * The lookup result is cast to PDFView, so the layout must declare that class or a subclass
   * under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final PDFView activityTbsWebviewPdfView;

  @NonNull
  public final RelativeLayout activityTbsWebviewTitleview;

  @NonNull
  public final TextView activityTbsWebviewZhuanhuan;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Assigns in parameter order with no checks. bind's argument list must keep this exact order,
   * since several parameters share a type and a swap would still compile.
   */
  private ActivityTbsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityTbsWebviewAddview, @NonNull ImageView activityTbsWebviewBack,
      @NonNull LinearLayout activityTbsWebviewBottomLayout,
      @NonNull TextView activityTbsWebviewFenxiang, @NonNull View activityTbsWebviewLine,
      @NonNull PDFView activityTbsWebviewPdfView, @NonNull RelativeLayout activityTbsWebviewTitleview,
      @NonNull TextView activityTbsWebviewZhuanhuan, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityTbsWebviewAddview = activityTbsWebviewAddview;
    this.activityTbsWebviewBack = activityTbsWebviewBack;
    this.activityTbsWebviewBottomLayout = activityTbsWebviewBottomLayout;
    this.activityTbsWebviewFenxiang = activityTbsWebviewFenxiang;
    this.activityTbsWebviewLine = activityTbsWebviewLine;
    this.activityTbsWebviewPdfView = activityTbsWebviewPdfView;
    this.activityTbsWebviewTitleview = activityTbsWebviewTitleview;
    this.activityTbsWebviewZhuanhuan = activityTbsWebviewZhuanhuan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent still shapes
    // the root's layout parameters, and addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tbs_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a search returns null the break leaves it naming
    // that view.
    missingId: {
      id = R.id.activity_tbs_webview_addview;
      LinearLayout activityTbsWebviewAddview = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewAddview == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_back;
      ImageView activityTbsWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewBack == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_bottom_layout;
      LinearLayout activityTbsWebviewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_fenxiang;
      TextView activityTbsWebviewFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewFenxiang == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_line;
      View activityTbsWebviewLine = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewLine == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_pdfView;
      PDFView activityTbsWebviewPdfView = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewPdfView == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_titleview;
      RelativeLayout activityTbsWebviewTitleview = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewTitleview == null) {
        break missingId;
      }

      id = R.id.activity_tbs_webview_zhuanhuan;
      TextView activityTbsWebviewZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityTbsWebviewZhuanhuan == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all nine searches succeeded; the root cast comes last, after the
      // lookups.
      return new ActivityTbsWebviewBinding((RelativeLayout) rootView, activityTbsWebviewAddview,
          activityTbsWebviewBack, activityTbsWebviewBottomLayout, activityTbsWebviewFenxiang,
          activityTbsWebviewLine, activityTbsWebviewPdfView, activityTbsWebviewTitleview,
          activityTbsWebviewZhuanhuan, layoutStatusHeight);
    }
    // getResourceName yields the package:type/entry form for the message; an id that these
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
