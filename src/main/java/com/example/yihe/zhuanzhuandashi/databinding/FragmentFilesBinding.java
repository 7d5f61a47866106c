/*
 * Binds the fragment_files layout, rooted at a LinearLayout, to final fields for thirteen required
 * descendants: an EditText, three TextViews, three LinearLayouts, three ImageViews, a
 * SmartRefreshLayout, a RecyclerView and a plain View. inflate builds the hierarchy and passes its
 * root to bind, or a caller can pass an existing root to bind directly. bind searches the ids in
 * the order the fields are declared and builds the binding only when all of them resolve. The
 * first missing id is reported by resource name in a NullPointerException. Nothing is cached, so
 * each bind call repeats every lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adding a view to the layout means adding a field here, a constructor parameter, a lookup in bind
 * and an argument in the final constructor call. That call is positional, so its arguments must
 * stay in declaration order.
 */
public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentFilesEdit;

  @NonNull
  public final TextView fragmentFilesHintText;

  @NonNull
  public final LinearLayout fragmentFilesListLayout;

  @NonNull
  public final TextView fragmentFilesLogin;

  @NonNull
  public final ImageView fragmentFilesNofileImage;

  @NonNull
  public final LinearLayout fragmentFilesNofileLayout;

  @NonNull
  public final SmartRefreshLayout fragmentFilesRefreshLayout;

  @NonNull
  public final RecyclerView fragmentFilesRv1;

  @NonNull
  public final ImageView fragmentFilesSeek;

  @NonNull
  public final LinearLayout fragmentFilesSeekLayout;

  @NonNull
  public final ImageView fragmentFilesSelectAll;

  @NonNull
  public final TextView fragmentFilesTitleLayout;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Several parameters share a type: three TextView, three LinearLayout and three ImageView. The
   * compiler therefore cannot catch two swapped arguments in the call from bind.
   */
  private FragmentFilesBinding(@NonNull LinearLayout rootView, @NonNull EditText fragmentFilesEdit,
      @NonNull TextView fragmentFilesHintText, @NonNull LinearLayout fragmentFilesListLayout,
      @NonNull TextView fragmentFilesLogin, @NonNull ImageView fragmentFilesNofileImage,
      @NonNull LinearLayout fragmentFilesNofileLayout,
      @NonNull SmartRefreshLayout fragmentFilesRefreshLayout, @NonNull RecyclerView fragmentFilesRv1,
      @NonNull ImageView fragmentFilesSeek, @NonNull LinearLayout fragmentFilesSeekLayout,
      @NonNull ImageView fragmentFilesSelectAll, @NonNull TextView fragmentFilesTitleLayout,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.fragmentFilesEdit = fragmentFilesEdit;
    this.fragmentFilesHintText = fragmentFilesHintText;
    this.fragmentFilesListLayout = fragmentFilesListLayout;
    this.fragmentFilesLogin = fragmentFilesLogin;
    this.fragmentFilesNofileImage = fragmentFilesNofileImage;
    this.fragmentFilesNofileLayout = fragmentFilesNofileLayout;
    this.fragmentFilesRefreshLayout = fragmentFilesRefreshLayout;
    this.fragmentFilesRv1 = fragmentFilesRv1;
    this.fragmentFilesSeek = fragmentFilesSeek;
    this.fragmentFilesSeekLayout = fragmentFilesSeekLayout;
    this.fragmentFilesSelectAll = fragmentFilesSelectAll;
    this.fragmentFilesTitleLayout = fragmentFilesTitleLayout;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The explicit addView below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each of the thirteen lookups sets id first, so a break leaves id on the view that was not
    // found. If, say, fragment_files_refreshLayout is absent, the six lookups before it have
    // succeeded, the six after it are skipped, and the message names fragment_files_refreshLayout.
    missingId: {
      id = R.id.fragment_files_edit;
      EditText fragmentFilesEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesEdit == null) {
        break missingId;
      }

      id = R.id.fragment_files_hint_text;
      TextView fragmentFilesHintText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesHintText == null) {
        break missingId;
      }

      id = R.id.fragment_files_list_layout;
      LinearLayout fragmentFilesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesListLayout == null) {
        break missingId;
      }

      id = R.id.fragment_files_login;
      TextView fragmentFilesLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesLogin == null) {
        break missingId;
      }

      id = R.id.fragment_files_nofile_image;
      ImageView fragmentFilesNofileImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofileImage == null) {
        break missingId;
      }

      id = R.id.fragment_files_nofile_layout;
      LinearLayout fragmentFilesNofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofileLayout == null) {
        break missingId;
      }

      id = R.id.fragment_files_refreshLayout;
      // Assigning the generic result to SmartRefreshLayout inserts a cast. The view with this id
      // must be that type, or a ClassCastException is thrown here instead of the missing-view
      // exception.
      SmartRefreshLayout fragmentFilesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_files_rv1;
      RecyclerView fragmentFilesRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRv1 == null) {
        break missingId;
      }

      id = R.id.fragment_files_seek;
      ImageView fragmentFilesSeek = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSeek == null) {
        break missingId;
      }

      id = R.id.fragment_files_seek_layout;
      LinearLayout fragmentFilesSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSeekLayout == null) {
        break missingId;
      }

      id = R.id.fragment_files_select_all;
      ImageView fragmentFilesSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSelectAll == null) {
        break missingId;
      }

      id = R.id.fragment_files_title_layout;
      TextView fragmentFilesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_status_height;
      // Looked up as a plain View, so any widget type with this id satisfies the binding.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentFilesBinding((LinearLayout) rootView, fragmentFilesEdit,
          fragmentFilesHintText, fragmentFilesListLayout, fragmentFilesLogin,
          fragmentFilesNofileImage, fragmentFilesNofileLayout, fragmentFilesRefreshLayout,
          fragmentFilesRv1, fragmentFilesSeek, fragmentFilesSeekLayout, fragmentFilesSelectAll,
          fragmentFilesTitleLayout, layoutStatusHeight);
    }
    // getResourceName converts the int id left by the break into package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
