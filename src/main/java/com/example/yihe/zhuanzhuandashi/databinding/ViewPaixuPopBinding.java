/*
 * Binds the R.layout.view_paixu_pop layout, whose LinearLayout root holds a RecyclerView. The root
 * is exposed twice: privately through getRoot and publicly as viewPaixuLayout. Only the
 * RecyclerView is found by id lookup in bind.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

public final class ViewPaixuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken from the root by cast.
   */
  @NonNull
  public final LinearLayout viewPaixuLayout;

  @NonNull
  public final RecyclerView viewPaixuRv;

  private ViewPaixuPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPaixuLayout, @NonNull RecyclerView viewPaixuRv) {
    this.rootView = rootView;
    this.viewPaixuLayout = viewPaixuLayout;
    this.viewPaixuRv = viewPaixuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaixuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaixuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_paixu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaixuPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the RecyclerView is searched.
      LinearLayout viewPaixuLayout = (LinearLayout) rootView;

      // This is the only lookup in the block, so any exception thrown below names view_paixu_rv.
      id = R.id.view_paixu_rv;
      RecyclerView viewPaixuRv = ViewBindings.findChildViewById(rootView, id);
      if (viewPaixuRv == null) {
        break missingId;
      }

      return new ViewPaixuPopBinding((LinearLayout) rootView, viewPaixuLayout, viewPaixuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
