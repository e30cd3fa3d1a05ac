/*
 * View binding for R.layout.pop_win_en_store_home_menu_tab. It holds a close ImageView, a
 * RecyclerView of menu tabs and a title TextView. inflate() builds the layout detached and hands
 * its root to bind(). bind() resolves the three views in a fixed order and stores them in public
 * final fields. When a view is absent, bind() throws NullPointerException naming the first missing
 * ID, so a constructed binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hungrypanda.waimai.R;

public final class PopWinEnStoreHomeMenuTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCloseExpandMenuTab;
    @NonNull
    public final RecyclerView rvDialogExpandMenuTab;
    @NonNull
    public final TextView tvExpandMenuTabTitle;

    private PopWinEnStoreHomeMenuTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseExpandMenuTab, @NonNull RecyclerView rvDialogExpandMenuTab,
            @NonNull TextView tvExpandMenuTabTitle) {
        this.rootView = rootView;
        this.ivCloseExpandMenuTab = ivCloseExpandMenuTab;
        this.rvDialogExpandMenuTab = rvDialogExpandMenuTab;
        this.tvExpandMenuTabTitle = tvExpandMenuTabTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWinEnStoreHomeMenuTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false is passed here, so parent only provides layout params and attaching
        // is done separately.
        View root = inflater.inflate(R.layout.pop_win_en_store_home_menu_tab, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWinEnStoreHomeMenuTabBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so it always names the view being checked. For
        // example, a missing rv_dialog_expand_menu_tab leaves id equal to
        // R.id.rv_dialog_expand_menu_tab for the message below.
        int id = R.id.iv_close_expand_menu_tab;
        ImageView ivCloseExpandMenuTab = ViewBindings.findChildViewById(rootView, R.id.iv_close_expand_menu_tab);
        if (ivCloseExpandMenuTab != null) {
            id = R.id.rv_dialog_expand_menu_tab;
            RecyclerView rvDialogExpandMenuTab = ViewBindings.findChildViewById(rootView, R.id.rv_dialog_expand_menu_tab);
            if (rvDialogExpandMenuTab != null) {
                id = R.id.tv_expand_menu_tab_title;
                TextView tvExpandMenuTabTitle = ViewBindings.findChildViewById(rootView, R.id.tv_expand_menu_tab_title);
                if (tvExpandMenuTabTitle != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new PopWinEnStoreHomeMenuTabBinding((ConstraintLayout) rootView, ivCloseExpandMenuTab, rvDialogExpandMenuTab, tvExpandMenuTabTitle);
                }
            }
        }
        // getResourceName expands the int ID into its package:type/entry form for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
