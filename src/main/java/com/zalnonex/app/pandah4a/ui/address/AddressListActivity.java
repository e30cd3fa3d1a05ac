/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list, either to pick one and
 * return it to the caller or to manage them. The first load starts from initView through the
 * refresh layout. Each successful page updates mPaging and goes to initRvAdapter, which builds the
 * adapter on the first result and afterwards hands each new page to it. The title-bar toggle flips
 * isManagerStatus, which shows delete controls on the rows. A delete is confirmed in a dialog,
 * sent through requestAddEdit, and the row is removed only after the server reports success.
 */
package com.zalnonex.app.pandah4a.ui.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.address.param.AddressParam;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.mine.adapter.AddressRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AddressListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * True while rows show delete controls. It is changed only through updateManagerStatus, so the
     * toggle label and the adapter stay in step with it.
     */
    boolean isManagerStatus;
    //【业务】数据类型:1-选择地址 2-管理
    private int mInputType = 2;
    private AddressRvAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Created on the first successful response and then reused for every page; RefreshLayoutUtils
     * reads it to pick the next page and to set the footer state.
     */
    private PagingBaseModel mPaging;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void getIntentParam(Bundle savedInstanceState) {
        // A missing key falls back to 2. Any value other than 1 gets the plain title, and for
        // values other than 1 and 2 row taps do nothing.
        mInputType = savedInstanceState.getInt("type", 2);
    }

    @Override
    public void initView() {
        switch (mInputType) {
            case 1:
                setTvText(R.id.titlebar_tv_title, R.string.titlebar_选择收货地址);
                break;
            default:
                setTvText(R.id.titlebar_tv_title, R.string.titlebar_收货地址);
                break;
        }
        initEmptyContent();
        // The toggle stays invisible until the first result builds the adapter; its label is kept
        // in step with isManagerStatus.
        getView(R.id.titlebar_tv_right).setVisibility(View.INVISIBLE);
        setTvText(R.id.titlebar_tv_right, R.string.管理);
        updateManagerStatus(false);

        // This triggers onRefresh, which calls requestData(1); the refresh header shows while the
        // first page loads.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void findView() {
        mRecyclerView = (RecyclerView) getView(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_right);
        setClickListener(R.id.al_layout_bottom);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.暂无收货地址);
    }

    /**
     * Called once per successful page. The first call builds the adapter and wires the row
     * callbacks. Later calls pass the list to notifyData, with isReplaceAll true only for page 1.
     */
    private void initRvAdapter(List<DeliveryAddress> list, boolean isReplaceAll) {
        if (mAdapter == null) {
            mAdapter = new AddressRvAdapter(list);
            mRecyclerView.setAdapter(mAdapter);
            // The manage toggle becomes visible as soon as an adapter exists, even if the first
            // page came back empty.
            getView(R.id.titlebar_tv_right).setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new AddressRvAdapter.OnItemClickListener() {
                @Override
                public void onModify(DeliveryAddress address) {
                    ActivityJumpUtils.actNewAddressOfModify(getActivity(), address.getAddressId());
                }

                @Override
                public void onClickDelete(AddressRvAdapter adapter, DeliveryAddress data, int position) {
                    NormalDialogFactory.getNormalDialogTwoBtn()
                            .setContentText(R.string.确认删除收货地址吗)
                            .setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog's confirm button sends the request; the row at
                                    // the position captured when the dialog opened is removed only
                                    // in the success callback, so a failed request leaves the list
                                    // unchanged.
                                    requestDelete(data, new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.remove(position);
                                        }
                                    });
                                }
                            })
                            .show(getSupportFragmentManager());
                }

                @Override
                public void onClickItem(DeliveryAddress address) {
                    // The tap result depends on how the screen was opened: type 1 returns the
                    // address, and type 2 opens the same edit screen as onModify.
                    switch (mInputType) {
                        case 1:
                            Intent intent = new Intent();
                            intent.putExtras(BundleUtils
                                    .getInstance()
                                    .putSerializable("object", address)
                                    .getBundle());
                            // The address goes back under the key "object" with result code 20001,
                            // the same pair AddressMapActivity uses for its result.
                            setResult(20001, intent);
                            finish();
                            break;
                        case 2:
                            ActivityJumpUtils.actNewAddressOfModify(getActivity(), address.getAddressId());
                            break;
                        default:
                            break;
                    }

                }

            });
        } else {
            mAdapter.notifyData(list, isReplaceAll);
        }
        // The empty view depends only on the replace flag. For example, an empty page 1 shows it,
        // while an empty page 3 (isReplaceAll false) hides it and keeps the rows already loaded.
        setViewVisibility(R.id.empty_layout_empty, isReplaceAll && (list == null || list.size() == 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.titlebar_tv_right:
                updateManagerStatus(!isManagerStatus);
                break;
            case R.id.al_layout_bottom:
                ActivityJumpUtils.actNewAddressOfAdd(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Stores the new mode, swaps the toggle label between cancel and manage, and forwards the flag
     * to the adapter. Before the first result the adapter is null, so only the field and label
     * change; the adapter is created later without this flag being passed to it.
     */
    private void updateManagerStatus(boolean isManagerStatus) {
        this.isManagerStatus = isManagerStatus;
        setTvText(R.id.titlebar_tv_right, isManagerStatus ? R.string.取消 : R.string.管理);
        if (mAdapter != null) {
            mAdapter.setShowDelete(isManagerStatus);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // RefreshLayoutUtils works out the next page number from mPaging and calls back with it;
        // the request itself goes through requestData like a refresh.
        RefreshLayoutUtils.loadMore(refreshlayout, mPaging, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int curPage) {
                requestData(curPage);
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData(1);
    }

    private void requestData(int curPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(curPage);

        App.getService().getAddressService().deliveryAddress(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement sdkResp) {
                super.onSuccess(code, sdkResp);

                // The response can arrive after the activity is gone; returning here keeps it from
                // touching views or the adapter.
                if (isDestroyed()) {
                    return;
                }

                List<DeliveryAddress> list = JsonUtils.getList(sdkResp, DeliveryAddress.class);

                if (mPaging == null) {
                    mPaging = new PagingBaseModel();
                }
                // Records which page was loaded and what it returned, so RefreshLayoutUtils.finish
                // below can decide whether more pages remain.
                mPaging.setPagingInfo(curPage, list);

                // A pull-to-refresh asks for page 1 and replaces the list; a load-more for page 2
                // gives curPage == 1 as false, so the rows are passed on without replacing.
                initRvAdapter(list, curPage == 1);
                RefreshLayoutUtils.finish(mRefreshLayout, mPaging);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On failure only the refresh or load-more indicator is stopped; the list and
                // mPaging keep their previous state.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 102 and result code 20001 reloads from page 1, replacing the
        // whole list.
        if (requestCode == 102 && resultCode == 20001) {
            requestData(1);
    }
    }

    /**
     * Builds an edit request for one address with type 3, filling only the id from the address. It
     * reuses requestAddEdit, and the syccess runnable runs only if the server call succeeds.
     */
    private void requestDelete(DeliveryAddress address, Runnable syccess) {
        AddressParam param = new AddressParam();
        param.setAddressId(address.getAddressId());
        param.setType(3);
        param.setContacts("");
        param.setGender(0);
        param.setTelephone("");
        param.setAddress("");
        param.setHouseNum("");
        param.setPostcode("");


        PagingParam pagingParam = new PagingParam();
        pagingParam.setLongitude("");
        pagingParam.setLatitude("");

        requestAddEdit(pagingParam, param, syccess);
    }

    private void requestAddEdit(PagingParam paging, AddressParam param, Runnable success) {
        // A loading dialog blocks the screen for the whole request and is hidden in onFinish.
        showLoadingDialog();
        App.getService().getAddressService().addressEdit(paging, param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement sdkResp) {
                super.onSuccess(code, sdkResp);
                if (isDestroyed()) {
                    return;
                }

                // success is optional; a null runnable makes a successful call only close the
                // loading dialog.
                if (success != null) {
                    success.run();
                }
            }
        });
    }
}
