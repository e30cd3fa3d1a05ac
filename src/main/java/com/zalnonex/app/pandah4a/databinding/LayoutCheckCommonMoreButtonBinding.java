/*
 * Holds typed references to the views of the layout_check_common_more_button layout, so callers
 * can reach them without their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up nine required children by ID and builds the binding only if
 * every one is found; otherwise it throws and names the first missing ID. The root must be a
 * ConstraintLayout, and every public field is final and non-null once built.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps the views it found and never looks them up again, even if the tree later changes.
 */
public final class LayoutCheckCommonMoreButtonBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDesc;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final LinearLayout llAddressContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescOther;

    @NonNull
    public final TextView tvDescSecond;

    @NonNull
    public final CustomSpaceTextView tvTitle;

    @NonNull
    public final View vTopLine;

    /**
     * Stores the views exactly as bind found them and checks nothing itself, so the non-null
     * promise on each field rests entirely on bind.
     */
    private LayoutCheckCommonMoreButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDesc, @NonNull ImageView ivLeftIcon,
            @NonNull ImageView ivRightIcon, @NonNull LinearLayout llAddressContent,
            @NonNull TextView tvDesc, @NonNull TextView tvDescOther,
            @NonNull TextView tvDescSecond, @NonNull CustomSpaceTextView tvTitle,
            @NonNull View vTopLine) {
        this.rootView = rootView;
        this.clDesc = clDesc;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.llAddressContent = llAddressContent;
        this.tvDesc = tvDesc;
        this.tvDescOther = tvDescOther;
        this.tvDescSecond = tvDescSecond;
        this.tvTitle = tvTitle;
        this.vTopLine = vTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckCommonMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout attributes on the root element are not applied,
        // and nothing gets attached; the caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckCommonMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent is passed only so the root gets layout
        // params that suit it, and any adding is done by hand below.
        View root = inflater.inflate(R.layout.layout_check_common_more_button, parent, false);
        // Passing attachToParent as true needs a non-null parent; with a null parent, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if a required view is missing the exception is thrown
        // while root already sits inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutCheckCommonMoreButtonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and the block is
        // left, id still holds the ID that failed. The checks run in field order, so only the
        // first missing view is reported. For example, if cl_desc exists but iv_left_icon does
        // not, id equals R.id.iv_left_icon when the throw is reached.
        missingId: {
            id = R.id.cl_desc;
            ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
            if (clDesc == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.ll_address_content;
            LinearLayout llAddressContent = ViewBindings.findChildViewById(rootView, id);
            if (llAddressContent == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_other;
            TextView tvDescOther = ViewBindings.findChildViewById(rootView, id);
            if (tvDescOther == null) {
                break missingId;
            }

            id = R.id.tv_desc_second;
            TextView tvDescSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvDescSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_top_line;
            View vTopLine = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine == null) {
                break missingId;
            }

            // The cast comes only after all nine lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-ID
            // exception.
            return new LayoutCheckCommonMoreButtonBinding((ConstraintLayout) rootView, clDesc,
                    ivLeftIcon, ivRightIcon, llAddressContent, tvDesc, tvDescOther, tvDescSecond,
                    tvTitle, vTopLine);
        }
        // Reached only through a break. getResourceName turns the int back into package:type/entry
        // form, so in the example above the message ends in id/iv_left_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
