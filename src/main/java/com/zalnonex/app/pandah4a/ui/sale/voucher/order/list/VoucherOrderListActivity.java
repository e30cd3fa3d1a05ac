/*
 * Hosts the voucher order list as two tabbed pages, both instances of the same list fragment,
 * built with params 0 and 1 and titled from the all and unconsumed status strings. initVariable
 * builds the fragments before initAdapter hands them and the matching titles to a pager adapter
 * and links the TabLayout to the ViewPager, so that order of calls must hold. Page binding and tab
 * changes are reported to a presenter created on first use. Activity results are forwarded to
 * whichever fragments report themselves active.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.adapter.VoucherOrderListPagerAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.helper.VoucherOrderListPresenter;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：预约核销订单列表页面
 */
@Route(path = "/app/ui/sale/voucher/order/list/VoucherOrderListActivity")
public class VoucherOrderListActivity extends BaseActivity<BaseViewParams, ActivityViewModel> {

    /**
     * Created on first use by getPresenter, so it is never null when read through that method.
     */
    private VoucherOrderListPresenter presenter;
    /**
     * Filled once in initVariable. Index 0 is the first tab and index 1 the second, matching
     * createStatusTitles and the onPageSelected branch.
     */
    private List<VoucherOrderListFragment> fragments;

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel model) {
        // Forwards the request code, result code and intent only to fragments whose isActive
        // returns true, so inactive tabs do not react to the result.
        if (CollectionUtils.isNotEmpty(fragments)) {
            fragments.stream()
                    .filter(VoucherOrderListFragment::isActive)
                    .forEach(o -> o.onActivityResult(model.getRequestCode(), model.getResultCode(),
                            model.getResultIntent()));
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getPresenter().onPageBind();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // With no network the same presenter call is made, so page binding behaves the same either
        // way.
        bindData(savedInstanceState);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        // The adapter receives the fragments and titles as parallel lists, so the title at index i
        // belongs to the fragment at index i.
        VoucherOrderListPagerAdapter adapter = new VoucherOrderListPagerAdapter(getSupportFragmentManager(),
                fragments, createStatusTitles());

        ViewPager viewPager = (ViewPager) getViews().getView(R.id.vp_voucher_order_list);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) getViews().getView(R.id.tl_voucher_order_list);
        // After this call the tabs follow the pager's adapter and the current page selection.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.m_base_fl_title_left);

        ViewPager viewPager = (ViewPager) getViews().getView(R.id.vp_voucher_order_list);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the unconsumed tab; with only two pages,
                // that is position 1.
                if (position == 0) {
                    getPresenter().onAllTabSelected();
                } else {
                    getPresenter().onUnconsumedTabSelected();
                }
            }
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        this.fragments = createFragments();
    }

    @Override
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.m_base_fl_title_left) {
            processBack();

        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.m_base_tv_title_center, R.string.voucher_order_list_titlebar_title);
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher_order_list;
    }

    @Override
    public int getViewCode() {
        return 20065;
    }

    private List<VoucherOrderListFragment> createFragments() {
        List<VoucherOrderListFragment> fragments = new ArrayList<>(2);
        // Both pages are built through the router from the same fragment path, and only the params
        // value differs: 0 for the first tab and 1 for the second.
        fragments.add((VoucherOrderListFragment) getNavi()
                .createFragmentWithParams("/app/ui/sale/voucher/order/list/VoucherOrderListFragment",
                        new VoucherOrderListViewParams(0)));
        fragments.add((VoucherOrderListFragment) getNavi()
                .createFragmentWithParams("/app/ui/sale/voucher/order/list/VoucherOrderListFragment",
                        new VoucherOrderListViewParams(1)));
        return fragments;
    }

    private List<String> createStatusTitles() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.voucher_order_list_status_all));
        list.add(getString(R.string.voucher_order_list_status_unconsumed));
        return list;
    }

    @NonNull
    private VoucherOrderListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new VoucherOrderListPresenter();
        }
        return this.presenter;
    }
}
