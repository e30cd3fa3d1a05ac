// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-footer-classics): ClassicsFooter with the v1 static labels (R8-renamed m..s), which
// override the v2 footer's texts whenever they are set.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    /** pull up to load more */
    public static String m;
    /** release to load */
    public static String n;
    /** loading */
    public static String o;
    /** refreshing */
    public static String p;
    /** load finished */
    public static String q;
    /** load failed */
    public static String r;
    /** all loaded, no more data */
    public static String s;

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    private void applyLabels() {
        if (m != null) mTextPulling = m;
        if (n != null) mTextRelease = n;
        if (o != null) mTextLoading = o;
        if (p != null) mTextRefreshing = p;
        if (q != null) mTextFinish = q;
        if (r != null) mTextFailed = r;
        if (s != null) mTextNothing = s;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        applyLabels();
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        applyLabels();
        return super.setNoMoreData(noMoreData);
    }
}
