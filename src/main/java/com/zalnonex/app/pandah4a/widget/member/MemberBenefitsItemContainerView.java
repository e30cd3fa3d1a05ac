package com.zalnonex.app.pandah4a.widget.member;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 描述：会员权益卡片容器：布局中的内容照常放入，右上角另有一个角标文字（如“预计省 xx”），没有文字时隐藏。
 */
public class MemberBenefitsItemContainerView extends FrameLayout {

    private final TextView tvRightTop;

    public MemberBenefitsItemContainerView(Context context) {
        this(context, null);
    }

    public MemberBenefitsItemContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberBenefitsItemContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        tvRightTop = new TextView(context);
        tvRightTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvRightTop.setTextColor(Color.WHITE);
        tvRightTop.setPadding(padding, padding / 3, padding, padding / 3);
        tvRightTop.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        addView(tvRightTop, params);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // 角标始终在最上层
        if (child != tvRightTop && tvRightTop != null) {
            tvRightTop.bringToFront();
        }
    }

    /**
     * 右上角角标文字，为空时隐藏
     */
    public void setRightTopText(@Nullable CharSequence text) {
        tvRightTop.setText(text);
        tvRightTop.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
