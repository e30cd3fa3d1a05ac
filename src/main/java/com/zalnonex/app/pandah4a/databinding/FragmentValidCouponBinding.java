/*
 * Binds the fragment_valid_coupon layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView with id rv_coupon. Only that one child is looked up, so bind checks it directly
 * without a labelled block and throws a NullPointerException carrying its resource name when it is
 * missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentValidCouponBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final SmartRefreshLayout srlCoupon;

    private FragmentValidCouponBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvCoupon, @NonNull SmartRefreshLayout srlCoupon) {
        this.rootView = rootView;
        this.rvCoupon = rvCoupon;
        this.srlCoupon = srlCoupon;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(LayoutIds.fragment_valid_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidCouponBinding bind(@NonNull View rootView) {
        int id = ViewIds.rv_coupon;
        RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
        if (rvCoupon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // srlCoupon is the root itself rather than a child, so it and rootView refer to the same
        // object; the cast fails if the layout root is another type.
        SmartRefreshLayout srlCoupon = (SmartRefreshLayout) rootView;

        return new FragmentValidCouponBinding((SmartRefreshLayout) rootView, rvCoupon,
                srlCoupon);
    }
}
