/*
 * Wraps the activity_card_info layout, a ConstraintLayout root with a CardInfoListView, a
 * ToolbarExt and four TextViews. inflate creates the tree and hands it to bind, which resolves the
 * six children by id in field order and returns an object holding only those references. A layout
 * missing any of the six ids cannot be bound at all. bind throws instead of leaving a field null,
 * which is what lets every field carry @NonNull.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.CardInfoListView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityCardInfoBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. Every lookup in bind searches beneath this
     * view, so the six children must be its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardInfoListView cardInfoList;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvMarketingDiscountHint;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSaveDesc;

    private ActivityCardInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardInfoListView cardInfoList,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvMarketingDiscountHint,
            @NonNull TextView tvSafe,
            @NonNull TextView tvSave,
            @NonNull TextView tvSaveDesc) {
        this.rootView = rootView;
        this.cardInfoList = cardInfoList;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvMarketingDiscountHint = tvMarketingDiscountHint;
        this.tvSafe = tvSafe;
        this.tvSave = tvSave;
        this.tvSaveDesc = tvSaveDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            // Each step sets id before its lookup, so on failure id still names the view just
            // tried. For example, with tv_safe and tv_save both absent, the first three lookups
            // pass, the fourth breaks, and the error names tv_safe; tv_save is never reached.
            id = R.id.card_info_list;
            CardInfoListView cardInfoList = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoList == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_marketing_discount_hint;
            TextView tvMarketingDiscountHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketingDiscountHint == null) {
                break missingId;
            }

            id = R.id.tv_safe;
            TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
            if (tvSafe == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_save_desc;
            TextView tvSaveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDesc == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout root to be a
            // ConstraintLayout and otherwise throws ClassCastException.
            return new ActivityCardInfoBinding((ConstraintLayout) rootView, cardInfoList,
                    toolbarExtMainView, tvMarketingDiscountHint, tvSafe, tvSave, tvSaveDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
