/*
 * Builds a row with a main text at the start, an optional sub text and flag text next to it, and a
 * text at the end, inside an inflated layout. The constructor first reads string resources, sizes,
 * colours, icons and the bold and flag switches from XML into fields. initView then inflates the
 * layout, finds its four TextViews, applies colours, icons, sub texts, bold style and texts with
 * sizes, and adds the layout as a child. Later setters act on those TextViews directly and do not
 * update the stored fields.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StyleableIds;
import app.resources3.ViewIds;

public class StartAndEndTextView extends ConstraintLayout {

    private String       startText;

    private String       startSubText;

    private String       endText;

    private String       startFlagText;

    /**
     * start文字大小
     */
    private int          startTextSize;
    /**
     * start文字颜色
     */
    private int          startTextColor;
    /**
     * 左边文字结尾图标
     */
    private Drawable     startTextEndDrawable;

    /**
     * 左边文字开始图标
     */
    private Drawable     startTextStartDrawable;

    /**
     * 右边文字大小
     */
    private int          endTextSize;
    /**
     * 右边文字颜色
     */
    private int          endTextColor;

    /**
     * 角标文字大小
     */
    private int          startFlagTextSize;

    /**
     * 开始处，是否具有角标
     */
    private boolean      startFlagHave;
    /**
     * 结尾处，是否具有角标
     */
    private boolean      endFlagHave;
    /**
     * 开始处的字体是否加粗
     */
    private boolean      startBold;

    /**
     * 结尾处的字体是否加粗
     */
    private boolean      endBold;
    /**
     * All four are found in the inflated layout by initView during construction, before any public
     * method can reach them.
     */
    private TextView     tvStartFlag;
    private TextView     tvStartSub;
    private TextView     tvStart;
    private TextView     tvEnd;

    /**
     * Both shorter constructors chain to the three-argument one, so every path reads the
     * attributes and builds the view.
     */
    public StartAndEndTextView(@NonNull Context context) {
        this(context, null);
    }

    public StartAndEndTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 是否显示左右图标
     */
    private void updateDrawables() {
        // Without an end flag, any compound drawables the layout gives tvEnd are cleared; with
        // one, they stay as inflated.
        if (!endFlagHave) {
            tvEnd.setCompoundDrawables(null, null, null, null);
        }

        // A missing attribute is null here, which leaves that side of the start text without an
        // icon.
        tvStart.setCompoundDrawablesWithIntrinsicBounds(startTextStartDrawable, null, startTextEndDrawable, null);
    }

    private void setTextAndSize(TextView text, String word, int size) {
        // Empty or null text keeps whatever the layout already shows, but the size is always
        // applied in sp, e.g. 14 becomes 14sp.
        if (StringUtils.isNotEmpty(word)) {
            text.setText(word);
        }

        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 更新文字
     */
    private void updateSubTexts() {
        // These only ever make the views visible; when absent they keep the visibility set in the
        // layout.
        if (StringUtils.isNotEmpty(startSubText)) {
            tvStartSub.setVisibility(VISIBLE);
            tvStartSub.setText(startSubText);
        }

        if (startFlagHave) {
            tvStartFlag.setVisibility(VISIBLE);
            setTextAndSize(tvStartFlag, startFlagText, startFlagTextSize);
        }
    }

    public StartAndEndTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableIds.StartAndEndTextView, defStyleAttr, 0);
        // getResourceId returns 0 when the attribute is missing or not a resource reference, so
        // only string resources fill these texts. Otherwise the field stays null and the layout's
        // own text is kept.
        int strStartId = mTypedArray.getResourceId(StyleableIds.StartAndEndTextView_start_text, 0);
        int strStartSubId = mTypedArray.getResourceId(StyleableIds.StartAndEndTextView_start_sub_text, 0);
        int strEndId = mTypedArray.getResourceId(StyleableIds.StartAndEndTextView_end_text, 0);
        int strStartFlagId = mTypedArray.getResourceId(StyleableIds.StartAndEndTextView_start_text_flag_text, 0);
        //string资源
        if (strStartId > 0) {
            startText = context.getString(strStartId);
        }
        if (strStartSubId > 0) {
            startSubText = context.getString(strStartSubId);
        }
        if (strEndId > 0) {
            endText = context.getString(strEndId);
        }
        if (strStartFlagId > 0) {
            startFlagText = context.getString(strStartFlagId);
        }

        // Sizes are plain integers later applied as sp, not dimensions; both colours fall back to
        // the c_2D2E30 colour resource.
        startTextSize = mTypedArray.getInt(StyleableIds.StartAndEndTextView_start_text_size, 14);
        startTextColor = mTypedArray.getColor(StyleableIds.StartAndEndTextView_start_text_color, ContextCompat.getColor(getContext(), ResourceIds.c_2D2E30));
        startTextEndDrawable = mTypedArray.getDrawable(StyleableIds.StartAndEndTextView_start_text_end_drawable);
        startTextStartDrawable = mTypedArray.getDrawable(StyleableIds.StartAndEndTextView_start_text_start_drawable);

        endTextSize = mTypedArray.getInt(StyleableIds.StartAndEndTextView_end_text_size, 14);
        endTextColor = mTypedArray.getColor(StyleableIds.StartAndEndTextView_end_text_color, ContextCompat.getColor(getContext(), ResourceIds.c_2D2E30));
        startFlagTextSize = mTypedArray.getInt(StyleableIds.StartAndEndTextView_start_text_flag_text_size, 10);
        startFlagHave = mTypedArray.getBoolean(StyleableIds.StartAndEndTextView_start_text_have_flag, false);
        endFlagHave = mTypedArray.getBoolean(StyleableIds.StartAndEndTextView_end_text_have_flag, false);
        startBold = mTypedArray.getBoolean(StyleableIds.StartAndEndTextView_start_text_bold, false);
        endBold = mTypedArray.getBoolean(StyleableIds.StartAndEndTextView_end_text_bold, false);

        mTypedArray.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflated with this as parent so layout params are resolved, but not attached; addView
        // adds it at the end, after all styling is applied.
        View mView = mInflater.inflate(LayoutIds.layout_start_end_text, this, false);
        tvStartFlag = mView.findViewById(ViewIds.tv_start_flag);
        tvStartSub = mView.findViewById(ViewIds.tv_start_sub);
        tvStart = mView.findViewById(ViewIds.tv_start);
        tvEnd = mView.findViewById(ViewIds.tv_end);
        tvStart.setTextColor(startTextColor);
        tvEnd.setTextColor(endTextColor);
        updateDrawables();
        updateSubTexts();
        applyBold();
        setTextAndSize(tvStart, startText, startTextSize);
        setTextAndSize(tvEnd, endText, endTextSize);
        addView(mView);
    }

    private void applyBold() {
        if (startBold) {
            Typeface startStyle = tvStart.getTypeface();
            // With a null typeface, bold is created from the default typeface.
            if (startStyle == null || !startStyle.isBold()) {
                tvStart.setTypeface(Typeface.create(startStyle, Typeface.BOLD));
            }
        }
        if (endBold) {
            Typeface endStyle = tvEnd.getTypeface();
            if (endStyle == null || !endStyle.isBold()) {
                tvEnd.setTypeface(Typeface.create(endStyle, Typeface.BOLD));
            }
        }
    }

    public String getStartSubText() {
        String subText = "";
        // A hidden sub text reads as empty, even if text was set on it earlier.
        if (tvStartSub.getVisibility() == VISIBLE) {
            subText = StringUtils.nullToEmpty(tvStartSub.getText().toString());
        }
        return subText;
    }

    public TextView getTvEnd() {
        return tvEnd;
    }

    public TextView getTvStart() {
        return tvStart;
    }

    /**
     * 给左边角标设置图片
     */
    public void setStartFlagDrawable(Drawable drawable) {
        // Replaces only the start icon; the end icon reapplied is the one read from XML, not one
        // set through setStartTextEndDrawable.
        tvStart.setCompoundDrawablesWithIntrinsicBounds(drawable, null, startTextEndDrawable, null);
    }

    /**
     * 给左边的文字结尾添加图标
     */
    public void setStartTextEndDrawable(Drawable drawable) {
        // The start icon kept here is always the one read from XML.
        tvStart.setCompoundDrawablesWithIntrinsicBounds(startTextStartDrawable, null, drawable, null);
    }

    public void setEndText(CharSequence charSequence) {
        tvEnd.setText(charSequence);
    }

    /**
     * 给右边角标设置图片
     */
    public void setEndFlagDrawable(Drawable drawable) {
        // The other three compound slots of tvEnd are cleared.
        tvEnd.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setEndText(String endText) {
        tvEnd.setText(endText);
    }

    /**
     * 给右边文本设置文字颜色
     *
     * @param textColor 文本颜色
     */
    public void setEndTextColor(int textColor) {
        tvEnd.setTextColor(textColor);
    }

    public void setSubText(@Nullable String subText) {
        // Empty or null hides the sub text with GONE, whereas the constructor path never hides it.
        if (StringUtils.isNotEmpty(subText)) {
            tvStartSub.setVisibility(VISIBLE);
            tvStartSub.setText(subText);
        } else {
            tvStartSub.setVisibility(GONE);
        }
    }
}
