/*
 * Binds the views of the item_recycler_advert_picture_pager layout to typed final fields, so
 * callers reach them without repeated lookups. The inflate methods build the layout and hand its
 * root to bind, and bind can also take a root inflated elsewhere. bind resolves seven required
 * children by id in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws, so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAdvertPicturePagerBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout only after
     * every child is found, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier positions views against others rather than drawing content, yet
     * bind requires it like the rest.
     */
    @NonNull
    public final Barrier barrierAdvertTitle;

    @NonNull
    public final ImageView ivAdvert;

    @NonNull
    public final LinearLayout llAdvertGoods;

    @NonNull
    public final TextView tvAdvertAction;

    @NonNull
    public final TextView tvAdvertSubtitle;

    @NonNull
    public final TextView tvAdvertTitle;

    @NonNull
    public final View vAdvertColor;

    private ItemRecyclerAdvertPicturePagerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierAdvertTitle, @NonNull ImageView ivAdvert, @NonNull LinearLayout llAdvertGoods, @NonNull TextView tvAdvertAction, @NonNull TextView tvAdvertSubtitle, @NonNull TextView tvAdvertTitle, @NonNull View vAdvertColor) {
        this.rootView = rootView;
        this.barrierAdvertTitle = barrierAdvertTitle;
        this.ivAdvert = ivAdvert;
        this.llAdvertGoods = llAdvertGoods;
        this.tvAdvertAction = tvAdvertAction;
        this.tvAdvertSubtitle = tvAdvertSubtitle;
        this.tvAdvertTitle = tvAdvertTitle;
        this.vAdvertColor = vAdvertColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerAdvertPicturePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerAdvertPicturePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than the
        // parent, and bind sees the right view. addView then attaches it only on request, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_advert_picture_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerAdvertPicturePagerBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after an early exit it still names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path below.
        missingId:
        {
            id = R.id.barrier_advert_title;
            Barrier barrierAdvertTitle = ViewBindings.findChildViewById(rootView, id);
            if (barrierAdvertTitle == null) {
                break missingId;
            }

            id = R.id.iv_advert;
            ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvert == null) {
                break missingId;
            }

            id = R.id.ll_advert_goods;
            LinearLayout llAdvertGoods = ViewBindings.findChildViewById(rootView, id);
            if (llAdvertGoods == null) {
                break missingId;
            }

            id = R.id.tv_advert_action;
            TextView tvAdvertAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertAction == null) {
                break missingId;
            }

            id = R.id.tv_advert_subtitle;
            TextView tvAdvertSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_advert_title;
            TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertTitle == null) {
                break missingId;
            }

            id = R.id.v_advert_color;
            View vAdvertColor = ViewBindings.findChildViewById(rootView, id);
            if (vAdvertColor == null) {
                break missingId;
            }

            return new ItemRecyclerAdvertPicturePagerBinding((ConstraintLayout) rootView, barrierAdvertTitle,
                    ivAdvert, llAdvertGoods, tvAdvertAction, tvAdvertSubtitle, tvAdvertTitle, vAdvertColor);
        }
        // getResourceName gives the "package:type/entry" form. For example, with the barrier found
        // but iv_advert absent, id holds R.id.iv_advert and the message ends with ":id/iv_advert".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
