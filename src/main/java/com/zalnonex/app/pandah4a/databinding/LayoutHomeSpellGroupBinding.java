/*
 * Wraps the views of a merge-rooted home layout so callers get typed references to a horizontal
 * scroll area, three images, a RecyclerView, two text views and a "more" layout. A merge layout
 * has no root element of its own, so inflate always needs a parent: the layout's children are
 * attached straight into that parent, and bind then searches the parent for each required id. The
 * binding's root is therefore the caller's parent view. A binding is returned only once every
 * listed view has been found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout;
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout;

/**
 * A view binding for {@code R.layout.layout_home_spell_group} resources with merge root tag.
 */
@SuppressWarnings("unchecked")
public final class LayoutHomeSpellGroupBinding implements ViewBinding {
    /**
     * The view returned from {@link #getRoot()}.
     */
    @NonNull
    private final View rootView;

    /**
     * Referenced by the view with id {@code hsl_spell_group}.
     */
    @NonNull
    public final HorizontalScrollLayout hslSpellGroup;

    /**
     * Referenced by the view with id {@code iv_bg}.
     */
    @NonNull
    public final ImageView ivBg;

    /**
     * Referenced by the view with id {@code iv_more}.
     */
    @NonNull
    public final ImageView ivMore;

    /**
     * Referenced by the view with id {@code iv_title_icon}.
     */
    @NonNull
    public final ImageView ivTitleIcon;

    /**
     * Referenced by the view with id {@code rv_content}.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Referenced by the view with id {@code tv_more}.
     */
    @NonNull
    public final CustomSpaceTextView tvMore;

    /**
     * Referenced by the view with id {@code tv_sub_title}.
     */
    @NonNull
    public final CustomSpaceTextView tvSubTitle;

    /**
     * Referenced by the view with id {@code vtv_more}.
     */
    @NonNull
    public final ScrollViewMoreLayout vtvMore;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
     * null.
     */
    private LayoutHomeSpellGroupBinding(@NonNull View rootView,
            @NonNull HorizontalScrollLayout hslSpellGroup, @NonNull ImageView ivBg,
            @NonNull ImageView ivMore, @NonNull ImageView ivTitleIcon,
            @NonNull RecyclerView rvContent, @NonNull CustomSpaceTextView tvMore,
            @NonNull CustomSpaceTextView tvSubTitle, @NonNull ScrollViewMoreLayout vtvMore) {
        this.rootView = rootView;
        this.hslSpellGroup = hslSpellGroup;
        this.ivBg = ivBg;
        this.ivMore = ivMore;
        this.ivTitleIcon = ivTitleIcon;
        this.rvContent = rvContent;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.vtvMore = vtvMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The inflated children become children of parent, and the returned binding's getRoot() is
     * parent itself, not a new view.
     */
    @NonNull
    public static LayoutHomeSpellGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with a
        // named exception before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, the inflater attaches the merged children to
        // parent, which a merge layout requires.
        inflater.inflate(R.layout.layout_home_spell_group, parent);
        // Binding against parent works because the merged views now live directly inside it.
        return bind(parent);
    }

    /**
     * Looks up each required view by id in a fixed order and fails on the first one that is
     * absent. The rootView given must already contain the layout's views, for example a parent
     * previously filled by inflate.
     */
    @NonNull
    public static LayoutHomeSpellGroupBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves this block it still holds the
        // id that was not found. For example, if hsl_spell_group is present but iv_bg is not, id
        // equals R.id.iv_bg and the later lookups are skipped.
        missingId: {
            id = R.id.hsl_spell_group;
            HorizontalScrollLayout hslSpellGroup = ViewBindings.findChildViewById(rootView, id);
            if (hslSpellGroup == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_title_icon;
            ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_more;
            CustomSpaceTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            CustomSpaceTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.vtv_more;
            ScrollViewMoreLayout vtvMore = ViewBindings.findChildViewById(rootView, id);
            if (vtvMore == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new LayoutHomeSpellGroupBinding(rootView, hslSpellGroup, ivBg, ivMore,
                    ivTitleIcon, rvContent, tvMore, tvSubTitle, vtvMore);
        }
        // The numeric id is turned into its resource name so the message names the missing view,
        // in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
