/*
 * Gives typed access to the views of the R.layout.activity_about layout: its root LinearLayout and
 * eight child views found by id. Both inflate overloads end in bind, which looks up each child in
 * a fixed order and either builds the object through the private constructor or throws
 * NullPointerException naming the first id it could not find. The references are final and set
 * once, so an instance keeps pointing at the views of the one tree it was bound to.
 */
package com.example.yihe.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Only bind creates instances, so every public view field is non-null whenever a caller holds one.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * The root is the view bind received, cast to LinearLayout, and is the view getRoot hands
     * back.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityAboutBack;

    @NonNull
    public final TextView activityAboutCompany;

    @NonNull
    public final ImageView activityAboutLogo;

    @NonNull
    public final View activityAboutMargintopView;

    @NonNull
    public final TextView activityAboutVersion;

    @NonNull
    public final TextView activityAboutXieyi;

    @NonNull
    public final TextView activityAboutZhengce;

    @NonNull
    public final View layoutStatusHeight;

    private ActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityAboutBack, @NonNull TextView activityAboutCompany,
            @NonNull ImageView activityAboutLogo, @NonNull View activityAboutMargintopView,
            @NonNull TextView activityAboutVersion, @NonNull TextView activityAboutXieyi,
            @NonNull TextView activityAboutZhengce, @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityAboutBack = activityAboutBack;
        this.activityAboutCompany = activityAboutCompany;
        this.activityAboutLogo = activityAboutLogo;
        this.activityAboutMargintopView = activityAboutMargintopView;
        this.activityAboutVersion = activityAboutVersion;
        this.activityAboutXieyi = activityAboutXieyi;
        this.activityAboutZhengce = activityAboutZhengce;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    /**
     * Returns the same object that inflate attached to the parent, if it attached it, so callers
     * can add it to a container or remove it without searching the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout root gets no LayoutParams derived from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's LayoutParams
        // while inflate still returns the layout root and not the parent. bind needs that layout
        // root.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // A true flag with a null parent fails here with NullPointerException, so true must come
        // with a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflating. rootView must be a LinearLayout whose tree already holds all eight ids.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        // The order only affects the error message. If both the logo and the version view are
        // missing, the message names activity_about_logo because that id is checked first.
        missingId: {
            id = R.id.activity_about_back;
            ImageView activityAboutBack = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutBack == null) {
                break missingId;
            }

            id = R.id.activity_about_company;
            TextView activityAboutCompany = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutCompany == null) {
                break missingId;
            }

            id = R.id.activity_about_logo;
            ImageView activityAboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutLogo == null) {
                break missingId;
            }

            id = R.id.activity_about_margintop_view;
            View activityAboutMargintopView = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutMargintopView == null) {
                break missingId;
            }

            id = R.id.activity_about_version;
            TextView activityAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutVersion == null) {
                break missingId;
            }

            id = R.id.activity_about_xieyi;
            TextView activityAboutXieyi = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutXieyi == null) {
                break missingId;
            }

            id = R.id.activity_about_zhengce;
            TextView activityAboutZhengce = ViewBindings.findChildViewById(rootView, id);
            if (activityAboutZhengce == null) {
                break missingId;
            }

            id = R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A root that is not a
            // LinearLayout but has all the children therefore throws ClassCastException, not the
            // missing-view error.
            return new ActivityAboutBinding((LinearLayout) rootView, activityAboutBack,
                    activityAboutCompany, activityAboutLogo, activityAboutMargintopView,
                    activityAboutVersion, activityAboutXieyi, activityAboutZhengce,
                    layoutStatusHeight);
        }
        // Reached only through a break. id still holds the id that failed, and getResourceName
        // turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
