/*
 * Combines a SmartRefreshLayout, a loading panel and a failure panel in one FrameLayout, and shows
 * one of them at a time. The constructor inflates the children, reads the init mode from XML, then
 * enables gestures for that mode and starts on the loading panel. The layout registers itself as
 * the refresh and load-more listener. Attaching to a window and pressing the retry button both
 * route into its own onRefresh.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnonex.app.pandah4a.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AnimRefreshLayout extends FrameLayout implements IAnimRefreshLayout, View.OnClickListener {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private View mLayoutAnim;
    private View mLayoutFail;
    private View mBtnAgain;

    /**
     * Holds an AnimRefreshInitType value. Any other value falls to the default branch, which
     * leaves SmartRefreshLayout's own settings and registers no listener.
     */
    private int mParamInitType;

    private LoadListener loadListener;

    public AnimRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor runs init. Both constructors need an AttributeSet, so the view is
        // built from XML or with attributes supplied.
        init(context, attrs);
    }

    private void findView(Context context) {
        // Inflating into this view attaches the children to it, which is why the findViewById
        // calls below can locate them.
        inflate(context, R.layout.cus_anim_refreshlayout, this);
        mRefreshLayout = findViewById(R.id.cus_refreshLayout);
        mRecyclerView = findViewById(R.id.cus_recyclerView);
        mLayoutAnim = findViewById(R.id.cus_layoutAnim);
        mLayoutFail = findViewById(R.id.cus_layoutFail);
        mBtnAgain = findViewById(R.id.cus_btnAgain);
    }

    private void getAttrsParam(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimRefreshLayout);
        // Index 0 is the first attribute of the AnimRefreshLayout styleable. When the attribute is
        // absent, the mode defaults to NORMAL, which turns both gestures on.
        mParamInitType = typedArray.getInt(0, AnimRefreshInitType.NORMAL);
        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        // Order matters: views first, then the mode, then initView, which reads the mode and uses
        // the found views.
        findView(context);
        getAttrsParam(context, attrs);
        initView();
    }

    /**********************************************************************************************
     *
     * RefreshLayout, 下拉刷新和上拉加载更多
     *
     ********************************************************************************************/

    private void initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadmore(true);

        // 即使一页没有填满也要加载更多
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);

        // One combined listener covers both gestures because this class implements
        // OnRefreshLoadmoreListener through IAnimRefreshLayout.
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    /**********************************************************************************************
     *
     * RefreshLayout, 无刷新和加载更多
     *
     ********************************************************************************************/
    private void initRefreshLayoutNone() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
    }

    /**********************************************************************************************
     *
     * RefreshLayout, 仅下拉刷新
     *
     ********************************************************************************************/
    private void initRefreshLayoutUnLoadMore() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadmore(false);

        // Only the refresh callback is registered, which matches the disabled load-more.
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**********************************************************************************************
     *
     * RefreshLayout, 仅加载更多
     *
     ********************************************************************************************/
    private void initRefreshLayoutUnRefresh() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(true);

        // 即使一页没有填满也要加载更多
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);

        // Only the load-more callback is registered, which matches the disabled pull-refresh.
        mRefreshLayout.setOnLoadmoreListener(this);
    }


    private void initView() {
        // Example: a mode of 2 (UN_LOADMORE) enables pull-refresh, disables load-more and
        // registers only the refresh listener.
        switch (mParamInitType) {
            case AnimRefreshInitType.NORMAL:
                initRefreshLayout();
                break;
            case AnimRefreshInitType.UN_REFRESH:
                initRefreshLayoutUnRefresh();
                break;
            case AnimRefreshInitType.UN_LOADMORE:
                initRefreshLayoutUnLoadMore();
                break;
            case AnimRefreshInitType.NONE:
                initRefreshLayoutNone();
                break;
            default:
                break;
        }
        // Every mode, including an unknown one, wires the retry button and starts on the loading
        // panel. Callers then switch to showRecyclerView or showLoadFail.
        mBtnAgain.setOnClickListener(this);
        showLoadAnim();
    }

    private void setVisibilityGone(View view, boolean isVisible) {
        if (null != view) {
            // GONE rather than INVISIBLE, so hidden panels take no space in the frame. A null view
            // is skipped.
            view.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Each show method passes exactly one true flag, so exactly one panel is visible afterwards.
     * The first flag toggles mRefreshLayout, the container, not mRecyclerView itself.
     */
    private void showLayout(boolean isRecyclerView, boolean isAnim, boolean isFail) {
        setVisibilityGone(mRefreshLayout, isRecyclerView);
        setVisibilityGone(mLayoutAnim, isAnim);
        setVisibilityGone(mLayoutFail, isFail);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A refresh is requested on every attach, so a view that is detached and attached again
        // asks for another refresh.
        onRefresh(this.mRefreshLayout);
    }

    @Override
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void showRecyclerView() {
        showLayout(true, false, false);
    }

    @Override
    public void showLoadAnim() {
        showLayout(false, true, false);
    }

    @Override
    public void showLoadFail() {
        showLayout(false, false, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cus_btnAgain:
                // The retry button reuses the same onRefresh path as a pull gesture.
                onRefresh(mRefreshLayout);
                break;
            default:
                break;
        }
    }
}
