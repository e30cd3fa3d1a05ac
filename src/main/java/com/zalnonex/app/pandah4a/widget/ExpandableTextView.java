/*
 * Shows text cut to a set number of lines, with an icon that appears only when the text runs
 * longer and switches between the cut and the full text. setText stores the text but counts lines
 * only once the content view has a width. Until then, a one-shot global layout listener waits for
 * the first layout with a nonzero width and replays the stored text. setMaxLine and each setText
 * recount the lines. An icon click flips the shared expanded flag along with the line limit.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class ExpandableTextView extends ConstraintLayout {

    private TextView contentView;
    private ImageView expandIcon;
    /**
     * Last text given to setText, kept so the layout listener and setMaxLine can apply it again.
     */
    private CharSequence text;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Lines shown while collapsed; the text counts as long only when its line count is above this.
     */
    private int maxLine = 1;

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        setText(text);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, LayoutIds.layout_text_expand, this);
        contentView = findViewById(ViewIds.tv_content);
        expandIcon = findViewById(ViewIds.iv_expansion);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes can run before the view has a width, so the listener stays
                // registered until one has a width and the line count is never taken on a zero
                // width.
                if (contentView.getWidth() == 0) {
                    return;
                }
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(text);
            }
        });
        expandIcon.setOnClickListener(this::onIconClick);
        //扩展图标默认不可见
        expandIcon.setVisibility(GONE);
    }

    @SensorsDataInstrumented
    private void onIconClick(View v) {
        toggleExpansion();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void toggleExpansion() {
        // Expanding lifts the line limit and shows the up icon; collapsing restores maxLine and
        // the down icon.
        expanded = !expanded;
        if (expanded) {
            expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_top_gray));
            contentView.setMaxLines(Integer.MAX_VALUE);
        } else {
            expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_bottom_gray));
            contentView.setMaxLines(maxLine);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        // Without a width the lines can't be counted, so only the text is kept; the layout
        // listener calls this again once a width exists.
        if (contentView.getWidth() == 0) {
            return;
        }
        //先设置无限大作用：可以得到有多少行
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(this.text);

        // Example: with maxLine 1, text that wraps to 3 lines shows the down icon and one line,
        // collapsed. Text of one line hides the icon and keeps the unlimited line limit.
        if (contentView.getLineCount() > maxLine) {
            expandIcon.setVisibility(VISIBLE);
            expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_bottom_gray));
            contentView.setMaxLines(maxLine);
            expanded = false;
        } else {
            expandIcon.setVisibility(GONE);
        }
    }

}
