package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;

import app.advert.PriceFormatter;

/**
 * The "newcomer red packets received" tip the home page slides in below the status bar: the
 * received title and the packets' total amount in the payload's currency.
 */
public class NewcomerReceivedPopTipView extends LinearLayout {

    private final TextView titleView;

    private final TextView amountView;

    private int type;

    public NewcomerReceivedPopTipView(Context context) {
        this(context, null);
    }

    public NewcomerReceivedPopTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        setPadding(padding, dp(8), padding, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setText(R.string.en_newcomer_red_prompt_received_title);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        amountView = new TextView(context);
        amountView.setTextColor(Color.parseColor("#F73B3B"));
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams amountParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        amountParams.setMarginStart(dp(8));
        addView(amountView, amountParams);
    }

    /**
     * 同 {@link #bindData(NewcomerRedContainerDataBean, int)}
     */
    public void showViews(@Nullable NewcomerRedContainerDataBean data, int type) {
        bindData(data, type);
    }

    /**
     * Fills the tip from the popup payload; type is the home popup's type. No payload hides the
     * amount.
     */
    public void bindData(@Nullable NewcomerRedContainerDataBean data, int type) {
        this.type = type;
        if (data == null) {
            amountView.setText("");
            amountView.setVisibility(GONE);
            return;
        }
        String currency = data.getCurrency() == null ? "" : data.getCurrency();
        amountView.setText(currency + PriceFormatter.parsePrice(data.getAmount()));
        amountView.setVisibility(VISIBLE);
    }

    public int getType() {
        return type;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
