/*
 * Binds the views of the layout LayoutIds.activity_easi_card_detail to typed final fields, so
 * callers can skip repeated lookups. inflate creates the view tree and passes it to bind. bind
 * looks up each of twenty-one child IDs under the root in a fixed order and builds the binding
 * only when every one is found. The first ID that is not found ends the lookup, and bind reports
 * its resource name in a NullPointerException. Once built, an instance holds the root and the
 * found children and never reassigns them.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * getRoot is the single way to reach the tree's root. Every child field is public and final, and
 * is set only through bind's call to the private constructor.
 */
public final class ActivityAlvoTroDetailBinding implements ViewBinding {
    /**
     * Private, so callers reach the root through getRoot. It is typed ConstraintLayout because
     * bind casts the whole root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group helper: visibility set on it is applied to each view it references
     * in the layout, so one call can show or hide a whole set of views.
     */
    @NonNull
    public final Group gContent;

    @NonNull
    public final Group gLockedHidden;

    @NonNull
    public final Group gLockedShow;

    @NonNull
    public final ImageView ivTopIcon;

    /**
     * A ConstraintLayout Layer helper: it applies changes to the set of views it references, and
     * bind treats it like any other required child.
     */
    @NonNull
    public final Layer layerRecharge;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final SmartRefreshLayout srlRecord;

    /**
     * Bound from the ID toolbar_ext_main_view, not from an ID named toolbar. Renaming that ID in
     * the layout means changing bind as well.
     */
    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceValue;

    @NonNull
    public final TextView tvCardInfo;

    @NonNull
    public final TextView tvCardLocked;

    @NonNull
    public final TextView tvCardNum;

    @NonNull
    public final TextView tvPaymentCode;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvRecordTitle;

    @NonNull
    public final TextView tvScanCode;

    /**
     * Typed as plain View, so any widget class placed at v_payment_code passes the assignment in
     * bind.
     */
    @NonNull
    public final View vPaymentCode;

    @NonNull
    public final View vScanCode;

    @NonNull
    public final View vTopIconMask;

    /**
     * Private, so each instance comes from bind, which has already confirmed that every argument
     * was found. The constructor only stores the references.
     */
    private ActivityAlvoTroDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Group gContent, @NonNull Group gLockedHidden,
            @NonNull Group gLockedShow, @NonNull ImageView ivTopIcon,
            @NonNull Layer layerRecharge, @NonNull NestedScrollView nsvContent,
            @NonNull RecyclerView rvRecord,
            @NonNull SmartRefreshLayout srlRecord, @NonNull ToolbarExt toolbar,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceValue,
            @NonNull TextView tvCardInfo, @NonNull TextView tvCardLocked,
            @NonNull TextView tvCardNum, @NonNull TextView tvPaymentCode,
            @NonNull TextView tvRecharge, @NonNull TextView tvRecordTitle,
            @NonNull TextView tvScanCode, @NonNull View vPaymentCode,
            @NonNull View vScanCode, @NonNull View vTopIconMask) {
        this.rootLayout = rootLayout;
        this.gContent = gContent;
        this.gLockedHidden = gLockedHidden;
        this.gLockedShow = gLockedShow;
        this.ivTopIcon = ivTopIcon;
        this.layerRecharge = layerRecharge;
        this.nsvContent = nsvContent;
        this.rvRecord = rvRecord;
        this.srlRecord = srlRecord;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvBalanceValue = tvBalanceValue;
        this.tvCardInfo = tvCardInfo;
        this.tvCardLocked = tvCardLocked;
        this.tvCardNum = tvCardNum;
        this.tvPaymentCode = tvPaymentCode;
        this.tvRecharge = tvRecharge;
        this.tvRecordTitle = tvRecordTitle;
        this.tvScanCode = tvScanCode;
        this.vPaymentCode = vPaymentCode;
        this.vScanCode = vScanCode;
        this.vTopIconMask = vTopIconMask;
    }

    /**
     * Returns the same root instance on every call. That instance is the view passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The layout is inflated with attachToParent forced to false, so parent only supplies layout
     * params. The root is then added with addView when the flag is set, so passing true requires a
     * non-null parent. The result goes through bind, so a layout lacking any required ID fails
     * here as well.
     */
    @NonNull
    public static ActivityAlvoTroDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroDetailBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // Labeled block: a failed lookup breaks out past the constructor call to the error path
        // below. Finishing the block normally ends in the return, so the throw runs only after a
        // break.
        missingId: {
            // The order of checks decides which ID is reported. If both g_content and tv_card_num
            // are missing, g_content is named because it is checked first.
            id = ViewIds.g_content;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to Group on assignment, so a view of another class at this ID throws
            // ClassCastException rather than yielding null.
            Group gContent = ViewBindings.findChildViewById(rootView, id);
            if (gContent == null) {
                break missingId;
            }

            id = ViewIds.g_locked_hidden;
            Group gLockedHidden = ViewBindings.findChildViewById(rootView, id);
            if (gLockedHidden == null) {
                break missingId;
            }

            id = ViewIds.g_locked_show;
            Group gLockedShow = ViewBindings.findChildViewById(rootView, id);
            if (gLockedShow == null) {
                break missingId;
            }

            id = ViewIds.iv_top_icon;
            ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopIcon == null) {
                break missingId;
            }

            id = ViewIds.layer_recharge;
            Layer layerRecharge = ViewBindings.findChildViewById(rootView, id);
            if (layerRecharge == null) {
                break missingId;
            }

            id = ViewIds.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = ViewIds.rv_record;
            RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvRecord == null) {
                break missingId;
            }

            id = ViewIds.srl_record;
            SmartRefreshLayout srlRecord = ViewBindings.findChildViewById(rootView, id);
            if (srlRecord == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = ViewIds.tv_balance_value;
            TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = ViewIds.tv_card_info;
            TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_card_locked;
            TextView tvCardLocked = ViewBindings.findChildViewById(rootView, id);
            if (tvCardLocked == null) {
                break missingId;
            }

            id = ViewIds.tv_card_num;
            TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            id = ViewIds.tv_payment_code;
            TextView tvPaymentCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentCode == null) {
                break missingId;
            }

            id = ViewIds.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = ViewIds.tv_record_title;
            TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_scan_code;
            TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
            if (tvScanCode == null) {
                break missingId;
            }

            id = ViewIds.v_payment_code;
            View vPaymentCode = ViewBindings.findChildViewById(rootView, id);
            if (vPaymentCode == null) {
                break missingId;
            }

            id = ViewIds.v_scan_code;
            View vScanCode = ViewBindings.findChildViewById(rootView, id);
            if (vScanCode == null) {
                break missingId;
            }

            id = ViewIds.v_top_icon_mask;
            View vTopIconMask = ViewBindings.findChildViewById(rootView, id);
            if (vTopIconMask == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The cast requires the layout
            // root to be a ConstraintLayout; otherwise ClassCastException is thrown here.
            return new ActivityAlvoTroDetailBinding((ConstraintLayout) rootView, gContent, gLockedHidden, gLockedShow, ivTopIcon, layerRecharge, nsvContent, rvRecord, srlRecord, toolbar, tvBalance, tvBalanceValue, tvCardInfo, tvCardLocked, tvCardNum, tvPaymentCode, tvRecharge, tvRecordTitle, tvScanCode, vPaymentCode, vScanCode, vTopIconMask);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
        // g_content is reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates out of bind and, through it, out of
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
