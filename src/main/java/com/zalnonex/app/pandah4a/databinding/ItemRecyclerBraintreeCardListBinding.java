/*
 * Binds the views of the item layout inflated below, whose root is a SwipeMenuLayout rather than a
 * ConstraintLayout, so getRoot and bankLayoutMain are both typed to it. inflate creates the layout
 * and passes the root to bind. bind casts the root and then resolves six required children by id
 * in order. The first missing one aborts with an exception, so a returned binding has no null
 * fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;

public final class ItemRecyclerBraintreeCardListBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for it.
     */
    @NonNull
    public final SwipeMenuLayout bankLayoutMain;

    @NonNull
    public final ImageView ivBankCardLogo;

    /**
     * The view found under ll_card_info must be a ConstraintLayout, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llCardInfo;

    @NonNull
    public final TextView tvCardAccount;

    @NonNull
    public final TextView tvCardShowDesc;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvYearMonth;

    private ItemRecyclerBraintreeCardListBinding(@NonNull SwipeMenuLayout rootView, @NonNull SwipeMenuLayout bankLayoutMain, @NonNull ImageView ivBankCardLogo, @NonNull ConstraintLayout llCardInfo, @NonNull TextView tvCardAccount, @NonNull TextView tvCardShowDesc, @NonNull TextView tvDelete, @NonNull TextView tvYearMonth) {
        this.rootView = rootView;
        this.bankLayoutMain = bankLayoutMain;
        this.ivBankCardLogo = ivBankCardLogo;
        this.llCardInfo = llCardInfo;
        this.tvCardAccount = tvCardAccount;
        this.tvCardShowDesc = tvCardShowDesc;
        this.tvDelete = tvDelete;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerBraintreeCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerBraintreeCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself. addView attaches it
        // afterwards only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_braintree_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerBraintreeCardListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any id is assigned, so a root that is not a SwipeMenuLayout throws
            // ClassCastException immediately rather than producing the missing-view message.
            SwipeMenuLayout bankLayoutMain = (SwipeMenuLayout) rootView;

            // Each lookup stores its id first, so a null result breaks out with id naming that
            // view.
            id = R.id.iv_bank_card_logo;
            ImageView ivBankCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankCardLogo == null) {
                break missingId;
            }

            id = R.id.ll_card_info;
            ConstraintLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCardInfo == null) {
                break missingId;
            }

            id = R.id.tv_card_account;
            TextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardAccount == null) {
                break missingId;
            }

            id = R.id.tv_card_show_desc;
            TextView tvCardShowDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCardShowDesc == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // The root is passed twice, so rootView and bankLayoutMain hold the same instance.
            return new ItemRecyclerBraintreeCardListBinding((SwipeMenuLayout) rootView, bankLayoutMain, ivBankCardLogo,
                    llCardInfo, tvCardAccount, tvCardShowDesc, tvDelete, tvYearMonth);
        }
        // Example: if the logo and ll_card_info are found but tv_card_account is not, id holds
        // R.id.tv_card_account and the message ends with ":id/tv_card_account". Later ids are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
