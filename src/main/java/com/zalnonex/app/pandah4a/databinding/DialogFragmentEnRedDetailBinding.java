/*
 * Inflates or wraps the view tree of layout dialog_fragment_en_red_detail and keeps typed
 * references to its seventeen required children. The path matches the other bindings: inflate
 * builds the tree, then bind finds each child by id in a fixed order. The private constructor runs
 * only when none is missing; otherwise bind throws on the first gap. Callers read the public final
 * fields and place getRoot in their window or container. The instance holds no state beyond these
 * references and can be kept as long as the view tree is.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

@SuppressWarnings("all")
public final class DialogFragmentEnRedDetailBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the inflated root to ConstraintLayout
     * when building the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
     * references. It is still looked up like any other child and must exist in the layout.
     */
    @NonNull
    public final Group gValidity;

    @NonNull
    public final ImageView ivEnRedDetailClose;

    @NonNull
    public final LinearLayout llEnRedDetailDetails;

    /**
     * Views nested inside this scroll container are still found, because bind searches all
     * descendants of the root and not only its direct children.
     */
    @NonNull
    public final NestedScrollView svEnRedDetail;

    @NonNull
    public final TextView tvEnRedDetailDeliveryTip;

    @NonNull
    public final TextView tvEnRedDetailDetails;

    @NonNull
    public final TextView tvEnRedDetailLocation;

    @NonNull
    public final TextView tvEnRedDetailLocationPoint;

    @NonNull
    public final TextView tvEnRedDetailLocationTip;

    @NonNull
    public final TextView tvEnRedDetailName;

    @NonNull
    public final TextView tvEnRedDetailTitle;

    @NonNull
    public final TextView tvEnRedDetailUseBtn;

    @NonNull
    public final TextView tvEnRedDetailValidity;

    @NonNull
    public final TextView tvEnRedDetailValidityPoint;

    @NonNull
    public final TextView tvEnRedDetailValidityTip;

    @NonNull
    public final TextView tvEnRedDetailValue;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vEnRedDetailMask;

    /**
     * Called only from bind once every lookup has returned non-null, so all seventeen fields are
     * non-null after construction.
     */
    private DialogFragmentEnRedDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group gValidity,
            @NonNull ImageView ivEnRedDetailClose, @NonNull LinearLayout llEnRedDetailDetails,
            @NonNull NestedScrollView svEnRedDetail, @NonNull TextView tvEnRedDetailDeliveryTip,
            @NonNull TextView tvEnRedDetailDetails, @NonNull TextView tvEnRedDetailLocation,
            @NonNull TextView tvEnRedDetailLocationPoint, @NonNull TextView tvEnRedDetailLocationTip,
            @NonNull TextView tvEnRedDetailName, @NonNull TextView tvEnRedDetailTitle,
            @NonNull TextView tvEnRedDetailUseBtn, @NonNull TextView tvEnRedDetailValidity,
            @NonNull TextView tvEnRedDetailValidityPoint, @NonNull TextView tvEnRedDetailValidityTip,
            @NonNull TextView tvEnRedDetailValue, @NonNull View vEnRedDetailMask) {
        this.rootView = rootView;
        this.gValidity = gValidity;
        this.ivEnRedDetailClose = ivEnRedDetailClose;
        this.llEnRedDetailDetails = llEnRedDetailDetails;
        this.svEnRedDetail = svEnRedDetail;
        this.tvEnRedDetailDeliveryTip = tvEnRedDetailDeliveryTip;
        this.tvEnRedDetailDetails = tvEnRedDetailDetails;
        this.tvEnRedDetailLocation = tvEnRedDetailLocation;
        this.tvEnRedDetailLocationPoint = tvEnRedDetailLocationPoint;
        this.tvEnRedDetailLocationTip = tvEnRedDetailLocationTip;
        this.tvEnRedDetailName = tvEnRedDetailName;
        this.tvEnRedDetailTitle = tvEnRedDetailTitle;
        this.tvEnRedDetailUseBtn = tvEnRedDetailUseBtn;
        this.tvEnRedDetailValidity = tvEnRedDetailValidity;
        this.tvEnRedDetailValidityPoint = tvEnRedDetailValidityPoint;
        this.tvEnRedDetailValidityTip = tvEnRedDetailValidityTip;
        this.tvEnRedDetailValue = tvEnRedDetailValue;
        this.vEnRedDetailMask = vEnRedDetailMask;
    }

    /**
     * Returns the root passed to the constructor; callers show or attach this view, not any single
     * child.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the caller adds the returned root wherever it
     * is shown.
     */
    @NonNull
    public static DialogFragmentEnRedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentEnRedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only shapes the root's layout parameters.
        // Attachment happens in addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_fragment_en_red_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root created elsewhere, for example by another inflater, as long as all required
     * ids are present beneath it.
     */
    @NonNull
    public static DialogFragmentEnRedDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and the block is left, it names exactly
        // the view that was absent.
        int id;
        missingId:
        {
            // The search covers views below the root, not the root itself. The order of these
            // lookups decides which missing id is reported when several are absent.
            id = R.id.g_validity;
            Group gValidity = ViewBindings.findChildViewById(rootView, id);
            if (gValidity == null) {
                break missingId;
            }

            id = R.id.iv_en_red_detail_close;
            ImageView ivEnRedDetailClose = ViewBindings.findChildViewById(rootView, id);
            if (ivEnRedDetailClose == null) {
                break missingId;
            }

            id = R.id.ll_en_red_detail_details;
            LinearLayout llEnRedDetailDetails = ViewBindings.findChildViewById(rootView, id);
            if (llEnRedDetailDetails == null) {
                break missingId;
            }

            id = R.id.sv_en_red_detail;
            NestedScrollView svEnRedDetail = ViewBindings.findChildViewById(rootView, id);
            if (svEnRedDetail == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_delivery_tip;
            TextView tvEnRedDetailDeliveryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailDeliveryTip == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_details;
            TextView tvEnRedDetailDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailDetails == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_location;
            TextView tvEnRedDetailLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailLocation == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_location_point;
            TextView tvEnRedDetailLocationPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailLocationPoint == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_location_tip;
            TextView tvEnRedDetailLocationTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailLocationTip == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_name;
            TextView tvEnRedDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailName == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_title;
            TextView tvEnRedDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_use_btn;
            TextView tvEnRedDetailUseBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailUseBtn == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_validity;
            TextView tvEnRedDetailValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailValidity == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_validity_point;
            TextView tvEnRedDetailValidityPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailValidityPoint == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_validity_tip;
            TextView tvEnRedDetailValidityTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailValidityTip == null) {
                break missingId;
            }

            id = R.id.tv_en_red_detail_value;
            TextView tvEnRedDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEnRedDetailValue == null) {
                break missingId;
            }

            // Last of the seventeen checks. If only this view is missing, all earlier lookups have
            // already run and id ends as R.id.v_en_red_detail_mask.
            id = R.id.v_en_red_detail_mask;
            View vEnRedDetailMask = ViewBindings.findChildViewById(rootView, id);
            if (vEnRedDetailMask == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing id is reported before
            // a non-ConstraintLayout root could raise ClassCastException.
            return new DialogFragmentEnRedDetailBinding((ConstraintLayout) rootView, gValidity, ivEnRedDetailClose,
                    llEnRedDetailDetails, svEnRedDetail, tvEnRedDetailDeliveryTip, tvEnRedDetailDetails,
                    tvEnRedDetailLocation, tvEnRedDetailLocationPoint, tvEnRedDetailLocationTip, tvEnRedDetailName,
                    tvEnRedDetailTitle, tvEnRedDetailUseBtn, tvEnRedDetailValidity, tvEnRedDetailValidityPoint,
                    tvEnRedDetailValidityTip, tvEnRedDetailValue, vEnRedDetailMask);
        }
        // getResourceName yields a name of the form package:id/entry, which goes into the message
        // instead of the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
