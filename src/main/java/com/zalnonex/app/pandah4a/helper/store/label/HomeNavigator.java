package com.zalnonex.app.pandah4a.helper.store.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.tool.DisplayUtils;
import com.hungrypanda.waimai.R;

/**
 * Store list labels and the store icon's image transform, as the search result rows use them.
 * Labels are one-line texts of a fixed 19dp height, spaced 4dp right and top, added in call order.
 */
public final class HomeNavigator {

    private HomeNavigator() {
    }

    /**
     * Adds a text label. A highlighted label (a discount or activity) takes the red marketing
     * style; any other (pickup, payment ways) the plain grey one.
     */
    public static void addLabel(@NonNull Context context, @NonNull ViewGroup labelContainer, @Nullable String text,
                                boolean highlight) {
        CustomSpaceTextView labelView = highlight
                ? createLabelView(context, R.drawable.bg_home_store_normal_test_label, R.color.c_f73b3b)
                : createLabelView(context, R.drawable.bg_home_store_normal_revision_label, R.color.c_666666);
        labelView.setText(text);
        addLabelView(labelContainer, labelView);
    }

    /**
     * Adds the member label (gold style with the member icon) for the given member price text.
     */
    public static void addMemberLabel(@NonNull Context context, @NonNull ViewGroup labelContainer, @Nullable String memberPrice) {
        CustomSpaceTextView labelView = createLabelView(context, R.drawable.bg_rect_c8a155_radius_1, R.color.c_8e5400);
        labelView.setText(context.getString(R.string.store_member_coupon_label, memberPrice));
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_label_icon, 0, 0, 0);
        labelView.setCompoundDrawablePadding(DisplayUtils.dpToPx(2f));
        addLabelView(labelContainer, labelView);
    }

    /**
     * Rounded corners of the given radius in dp, for store icons.
     */
    @NonNull
    public static Transformation<Bitmap> getImageTransform(int radiusDp) {
        return new RoundedCorners(Math.max(1, DisplayUtils.dpToPx((float) radiusDp)));
    }

    private static CustomSpaceTextView createLabelView(Context context, int bgRes, int colorRes) {
        CustomSpaceTextView labelView = new CustomSpaceTextView(context);
        labelView.setTextSize(12f);
        labelView.setGravity(Gravity.CENTER_VERTICAL);
        labelView.setTextColor(ContextCompat.getColor(context, colorRes));
        labelView.setBackgroundResource(bgRes);
        labelView.setPadding(DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f), 0);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        return labelView;
    }

    private static void addLabelView(ViewGroup labelContainer, CustomSpaceTextView labelView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(19f));
        params.rightMargin = DisplayUtils.dpToPx(4f);
        params.topMargin = DisplayUtils.dpToPx(4f);
        labelContainer.addView(labelView, params);
    }
}
