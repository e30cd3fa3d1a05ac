/*
 * Provides one selectable spec value chip: a padded, centered container with a single text view
 * showing the value's name. It keeps the SpecValueBean it shows so that the owning layout can
 * match chips to values. Selected and enabled states are styled through the background drawable
 * and the text color state list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.widget;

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

import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.hungrypanda.waimai.R;

public class SkuItemView extends LinearLayout {



    /**
     * Exposed so that SkuItemLayout can enable it and set strike-through paint flags directly.
     */
    private TextView textView;
    /**
     * Null until setSbAttributeValue runs. It is the value that selection and enabling logic
     * compare against.
     */
    private SpecValueBean sbAttributeValue;

    public SpecValueBean getSbAttributeValue() {
        return sbAttributeValue;
    }

    public TextView getTextView() {
        return textView;
    }

    private void initTextView(Context context) {
        textView = new TextView(context);
        // A color state list is used so that the text color follows state. Selecting this
        // container also selects its children, which recolors the text.
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.c_sku_select_text_color_new));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Long value names wrap to at most two lines and then end with an ellipsis.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void init(Context context) {
        int padding = DensityUtils.dp2px(10.0F);
        setBackgroundResource(R.drawable.bg_sku_button_new);
        initTextView(context);
        addView(textView);
        setGravity(Gravity.CENTER);
        setPadding(padding, padding, padding, padding);
        // 设置宽度为 match_parent
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The minimum width fits three chips across the screen after a 48 dp allowance. For
        // example, if the screen is 1080 px wide and 48 dp converts to 144 px, the minimum is
        // (1080 − 144) / 3 = 312 px.
        int width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(24.0F + 24.0F)) / 3;
        setMinimumWidth(width);
    }

    public void setSbAttributeValue(@NonNull SpecValueBean sbAttributeValue) {
        this.sbAttributeValue = sbAttributeValue;
        // Only the name is shown, but the whole bean is kept for matching.
        textView.setText(sbAttributeValue.getSpecValueName());
    }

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

}
