/*
 * Hosts the order list screen as one container fragment opened by route path, and passes page
 * tracking and activity results to it. bindData creates and adds the fragment, and getPage and
 * isCurrentView read that same field, so both rely on bindData having run first.
 */
package com.zalnonex.app.pandah4a.ui.order.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListContainerViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;

import java.util.List;

import app.tracker.PageInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

/**
 * 订单列表主页
 *
 *
 */
@Route(path = OrderListActivity.PATH)
public class OrderListActivity extends BaseFrontOfPaymentActivity<OrderListViewParams, OrderListViewModel> {

    public static final String PATH = "/app/ui/order/list/OrderListActivity";
    private Fragment containerFragment;

    @Override
    protected Class<OrderListViewModel> getViewModelClass() {
        return OrderListViewModel.class;
    }


    /**
     * Returns false; page tracking is taken from the container fragment through getPage instead.
     */
    @Override
    public boolean isNeedTrackView() {
        return false;
    }


    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The container is built by route path, with params that carry true and the list type
        // taken from this activity's own params.
        containerFragment = getNavi().createFragmentWithParams("/app/ui/order/list/OrderListContainerNewFragment", new OrderListContainerViewParams(true, getViewParams().getType()));
        // Adds the fragment to the layout's container view and shows it in one transaction.
        getSupportFragmentManager().beginTransaction().add(ViewIds.fl_order_list_container, containerFragment).show(containerFragment).commit();
    }

    /**
     * Left empty so that no title bar is set up for this screen.
     */
    @Override
    public void showTitleBar(@NonNull Bundle mSavedInstanceState) {
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_order_list;
    }

    @Override
    public int getViewCode() {
        return 20013;
    }

    @Override
    public String getScreenName() {
        return "外卖订单列表";
    }

    @Override
    public PageInfo getPage() {
        return getTrackPage(containerFragment);
    }



    /**
     * Compares by identity, so only the exact fragment created in bindData counts as the current
     * view.
     */
    @Override
    public boolean isCurrentView(@NonNull BaseFragment fragment) {
        return containerFragment == fragment;
    }

    /**
     * After the base handling, forwards the result only to the first visible fragment, unpacked
     * into request code, result code and intent; hidden fragments do not receive it.
     */
    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        super.onActivityResultInner(resultModel);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                fragment.onActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(), resultModel.getResultIntent());
                break;
            }
        }
    }

}
