/*
 * Shows two order-list tabs, one for type 100 and one for type 101, and puts one child list at a
 * time into order_layout_content. The getInstance factories fix whether the return view shows and
 * which tab opens first. initView builds both lists, selects the starting tab from mType and
 * registers with MsgInitManager; onDestroyView undoes that registration. Every tab switch goes
 * through selectTab, which updates the highlight, records mType and swaps mCurFragment.
 * Message-init and re-show events go only to the current list.
 */
package com.zalnonex.app.pandah4a.ui.homepager.fragment;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.FragmentUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.MsgInitManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.IMsgInitListener;
import com.zalnonex.app.pandah4a.ui.order.fragment.OrderListFragment;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderListFragListener;

public class OrderFragment extends BaseFragment implements IMsgInitListener {

    /**
     * Decides whether the title-bar return view is visible. It is set only by getInstance.
     */
    private boolean isShowReturn;
    private View tabWait;
    private View tabFinish;
    private OrderListFragment waitOrderFragment, finishOrderFragment;
    private OrderListFragment mCurFragment;
    /**
     * 100 means the wait tab and 101 the finish tab. selectTab keeps this value current so
     * onUnFirstResume can tell which tab is showing.
     */
    private int mType;

    /**
     * Default: the return view shows and the fragment opens on tab 100.
     */
    public static OrderFragment getInstance() {
        return getInstance(true, 100);
    }

    public static OrderFragment getInstance(int type) {
        return getInstance(true, type);
    }

    public static OrderFragment getInstance(boolean isShowReturn) {
        return getInstance(isShowReturn, 100);
    }

    /**
     * The values live in plain fields, not in fragment arguments. An instance made through the
     * no-argument constructor therefore has isShowReturn false and mType 0, and initView opens it
     * on the wait tab.
     */
    public static OrderFragment getInstance(boolean isShowReturn, int mType) {
        OrderFragment fragMent = new OrderFragment();
        fragMent.isShowReturn = isShowReturn;
        fragMent.mType = mType;
        return fragMent;
    }

    @Override
    public int getContentResId() {
        return R.layout.fragment_home_order;
    }

    @Override
    public void findView() {
        tabWait = getView(R.id.order_tab_wait);
        tabFinish = getView(R.id.order_tab_finish);
    }

    @Override
    public void setListener() {
        tabWait.setOnClickListener(this);
        tabFinish.setOnClickListener(this);
        this.setClickListener(R.id.titlebar_iv_return);
    }


    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_订单);
        View viewReturn = getView(R.id.titlebar_iv_return);

        viewReturn.setVisibility(isShowReturn ? View.VISIBLE : View.GONE);
        viewReturn.setOnClickListener(this);

        // This must run before selectTab, because switchFragment hands over the list instances
        // that createFragment assigns.
        createFragment();
        // For example, getInstance(101) opens on the finish tab. getInstance() passes 100, and any
        // value other than 101 falls to the wait tab.
        switch (mType) {
            case 101:
                selectTab(tabFinish);
                break;
            default:
                selectTab(tabWait);
        }
        MsgInitManager.getInstance().registerListener(this);
    }

    @Override
    public void onReceiveMsgInit() {
        // Only the list on screen gets the event; the hidden list gets nothing.
        if (mCurFragment != null && mCurFragment instanceof IMsgInitListener) {
            mCurFragment.onReceiveMsgInit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                // Return closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.order_tab_wait:
            case R.id.order_tab_finish:
                selectTab(v);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the tab views makes selectTab's null guard reject late switches, such as a
        // gotoFinishTab callback, after the view is gone. Unregistering stops further
        // onReceiveMsgInit calls.
        tabWait = null;
        tabFinish = null;
        finishOrderFragment = null;
        waitOrderFragment = null;
        mCurFragment = null;
        MsgInitManager.getInstance().unRegisterListener(this);
    }

    private void selectTab(View view) {
        // Returns early before findView has run and after onDestroyView.
        if (tabFinish == null || tabWait == null) return;
        tabFinish.setSelected(false);
        tabWait.setSelected(false);
        // Exactly one tab stays highlighted: both are cleared first, then the chosen one is set.
        view.setSelected(true);

        switch (view.getId()) {
            case R.id.order_tab_wait:
                mType = 100;
                switchFragment(waitOrderFragment);
                break;
            case R.id.order_tab_finish:
                mType = 101;
                switchFragment(finishOrderFragment);
                break;
            default:
        }
    }

    /**
     * 创建两个订单列表，第一个列表可切换到第二个标签
     */
    private void createFragment() {
        waitOrderFragment = OrderListFragment.getInstance(100);
        finishOrderFragment = OrderListFragment.getInstance(101);

        // Both lists share this listener. Only a call with type 100 jumps to the finish tab, so a
        // call of 101 from the finish list is ignored.
        OnOrderListFragListener onOrderListFragListener = new OnOrderListFragListener() {
            @Override
            public void gotoFinishTab(int type) {
                if (type == 100)
                    selectTab(tabFinish);
            }
        };
        waitOrderFragment.setOnOrderListFragListener(onOrderListFragListener);

        finishOrderFragment.setOnOrderListFragListener(onOrderListFragListener);
    }

    /**
     * 选择显示Fragment
     */
    private void switchFragment(Fragment fragment) {
        // FragmentUtils receives the outgoing and incoming fragments, and its return value becomes
        // the current list. The cast needs that return value to be an OrderListFragment.
        mCurFragment = (OrderListFragment) FragmentUtils.selectFragment((BaseActivity) getActivity(), mCurFragment,
                fragment, R.id.order_layout_content);
    }

    /**
     * 再次显示时刷新
     */
    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        // A resume after the first refreshes the list only while the wait tab (100) is active and
        // visible. onHiddenChanged refreshes either tab.
        if (!isHidden() && mCurFragment != null && mType == 100) {
            mCurFragment.update();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mCurFragment != null) {
            mCurFragment.update();
        }
    }
}
