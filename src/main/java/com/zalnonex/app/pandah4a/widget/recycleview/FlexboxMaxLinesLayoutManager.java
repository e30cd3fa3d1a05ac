package com.zalnonex.app.pandah4a.widget.recycleview;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * A flexbox layout manager that lays out at most maxLine lines; the items past them are not shown.
 */
public class FlexboxMaxLinesLayoutManager extends FlexboxLayoutManager {

    private int maxLine;

    public FlexboxMaxLinesLayoutManager(Context context) {
        super(context);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        if (maxLine > 0 && lines.size() > maxLine) {
            lines.subList(maxLine, lines.size()).clear();
        }
        return lines;
    }
}
