/*
 * A chip for one spec value: a LinearLayout with a button background and a centred TextView of at
 * most two lines. It also holds the SpecValueBean it shows. Every constructor runs init, so the
 * text view exists before any value is set.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.hungrypanda.waimai.R;

public class SkuItemView extends LinearLayout {
    private SpecValueBean specValue;
    private TextView textView;

    public SkuItemView(Context context) {
        super(context);
        init(context);
    }

    public SkuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SpecValueBean getSbAttributeValue() {
        return specValue;
    }

    public TextView getTextView() {
        return textView;
    }

    private void initTextView(Context context) {
        textView = new TextView(context);
        // A color state list, so the text color follows the TextView's own state, such as enabled.
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.c_sku_select_text_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setMaxLines(2);
        // Longer names are cut to two lines, ending in an ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void init(Context context) {
        int paddingDp = DimenUtils.dp(10);
        setBackgroundResource(R.drawable.bg_sku_button);
        initTextView(context);
        addView(textView);
        setGravity(Gravity.CENTER);
        setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        // SkuItemLayout replaces these params with ChipGroup params when it builds the chip.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Fits about three chips per row. On a 1080 px screen at density 3, 48 dp is 144 px, so
        // the minimum width is (1080 - 144) / 3 = 312 px.
        setMinimumWidth((ScreenUtils.getScreenWidth(context) - DimenUtils.dp(48)) / 3);
    }

    public void setSbAttributeValue(@NonNull SpecValueBean value) {
        specValue = value;
        // The bean reference is kept. SkuItemLayout.setItemEnabled finds chips by comparing
        // against it with ==.
        textView.setText(value.getSpecValueName());
    }
}
