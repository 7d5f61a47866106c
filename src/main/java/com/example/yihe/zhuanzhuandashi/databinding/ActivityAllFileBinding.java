/*
 * Gives typed access to the views of the R.layout.activity_all_file layout: a LinearLayout root
 * holding a back image, a path text, a RecyclerView, an inner LinearLayout and a plain View.
 * Callers either inflate the layout or hand an existing tree to bind. bind checks the five ids in
 * order and builds the object only if all of them are present, otherwise it throws with the
 * resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yihe.zhuanzhuandashi.R;

/**
 * Only bind creates instances, so all five view fields are non-null in any instance a caller
 * receives.
 */
public final class ActivityAllFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityAllFileBack;

    @NonNull
    public final TextView activityAllFilePath;

    /**
     * Only the RecyclerView instance is held here. Its adapter and layout manager have to be set
     * by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView activityAllFileRv;

    @NonNull
    public final LinearLayout activityAllFileText;

    @NonNull
    public final View layoutStatusHeight;

    private ActivityAllFileBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityAllFileBack, @NonNull TextView activityAllFilePath,
            @NonNull RecyclerView activityAllFileRv, @NonNull LinearLayout activityAllFileText,
            @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityAllFileBack = activityAllFileBack;
        this.activityAllFilePath = activityAllFilePath;
        this.activityAllFileRv = activityAllFileRv;
        this.activityAllFileText = activityAllFileText;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, and parent is used only for
        // LayoutParams. That is the view bind and getRoot expect.
        View root = inflater.inflate(R.layout.activity_all_file, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllFileBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first required view that is missing.
        int id;
        // If several ids are absent, the exception reports the earliest one in this order. For
        // example, with both the path text and the RecyclerView missing, the message names
        // activity_all_file_path.
        missingId: {
            id = R.id.activity_all_file_back;
            ImageView activityAllFileBack = ViewBindings.findChildViewById(rootView, id);
            if (activityAllFileBack == null) {
                break missingId;
            }

            id = R.id.activity_all_file_path;
            TextView activityAllFilePath = ViewBindings.findChildViewById(rootView, id);
            if (activityAllFilePath == null) {
                break missingId;
            }

            id = R.id.activity_all_file_rv;
            RecyclerView activityAllFileRv = ViewBindings.findChildViewById(rootView, id);
            if (activityAllFileRv == null) {
                break missingId;
            }

            id = R.id.activity_all_file_text;
            LinearLayout activityAllFileText = ViewBindings.findChildViewById(rootView, id);
            if (activityAllFileText == null) {
                break missingId;
            }

            // The status-height id is looked up under the same name as in the about layout, so
            // both bindings expose a layoutStatusHeight field.
            id = R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // The LinearLayout cast on rootView happens only after all five lookups succeed. A
            // different root type therefore fails with ClassCastException, not with the
            // missing-view message.
            return new ActivityAllFileBinding((LinearLayout) rootView, activityAllFileBack,
                    activityAllFilePath, activityAllFileRv, activityAllFileText, layoutStatusHeight);
        }
        // id holds the value from the last assignment before the break, which is the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
