/*
 * A SmartRefresh ClassicsFooter whose every constructor assigns the app's load-more string
 * resources to ClassicsFooter's static fields.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.hungrypanda.waimai.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class CustomClassicsFooter extends ClassicsFooter{

    public CustomClassicsFooter(Context context) {
        super(context);
        initText(context);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText(context);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText(context);
    }
    /**
     * These fields are static, so the assignment is shared by every ClassicsFooter. Each new
     * instance writes them again from its own context after the superclass constructor has
     * finished.
     */
    private void initText(Context context) {
        ClassicsFooter.m = context.getString(R.string.load_more_pull_up);
        ClassicsFooter.n = context.getString(R.string.load_more_release);
        ClassicsFooter.o = context.getString(R.string.load_more_loading);
        ClassicsFooter.p = context.getString(R.string.load_more_refreshing);
        ClassicsFooter.q = context.getString(R.string.load_more_finish);
        ClassicsFooter.r = context.getString(R.string.load_more_failed);
        ClassicsFooter.s = context.getString(R.string.load_more_all_over);
    }


}
