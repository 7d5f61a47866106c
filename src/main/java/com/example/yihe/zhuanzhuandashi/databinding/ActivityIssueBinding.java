/*
 * Binds the activity_issue layout's back ImageView, its TabLayout, its ViewPager and the
 * layout_status_height view to final fields. inflate builds the layout from resources, adds it to
 * a parent if asked, then passes it to bind. bind finds each id under the root in order and
 * constructs the object only when all four exist; otherwise it throws with the missing id's
 * resource name.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.widget.TabLayout;

public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIssueBack;

  /**
   * Typed as the TabLayout class from this project's widget package, so the view under this id
   * must be an instance of that class.
   */
  @NonNull
  public final TabLayout activityIssueTabLayout;

  @NonNull
  public final ViewPager activityIssueViewpage;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIssueBack, @NonNull TabLayout activityIssueTabLayout,
      @NonNull ViewPager activityIssueViewpage, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityIssueBack = activityIssueBack;
    this.activityIssueTabLayout = activityIssueTabLayout;
    this.activityIssueViewpage = activityIssueViewpage;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_issue_back;
      ImageView activityIssueBack = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueBack == null) {
        break missingId;
      }

      id = R.id.activity_issue_tab_layout;
      // A view under this id that is not this TabLayout class makes the assignment throw
      // ClassCastException instead of breaking to the missing-id path.
      TabLayout activityIssueTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_issue_viewpage;
      ViewPager activityIssueViewpage = ViewBindings.findChildViewById(rootView, id);
      if (activityIssueViewpage == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Stores references only; nothing here links the TabLayout to the ViewPager.
      return new ActivityIssueBinding((LinearLayout) rootView, activityIssueBack,
          activityIssueTabLayout, activityIssueViewpage, layoutStatusHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
