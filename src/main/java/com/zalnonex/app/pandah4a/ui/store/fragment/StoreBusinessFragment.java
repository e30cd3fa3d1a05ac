/*
 * Shows one store's details in a list through BusinessRvAdapter and handles its phone, follow and
 * location callbacks. The store data comes from getInstance or updateData, and both paths go
 * through initRvAdapter. That method creates the adapter once and only refreshes it afterwards.
 * Following posts to the user service, and its reply decides which of the adapter's two callbacks
 * runs.
 */
package com.zalnonex.app.pandah4a.ui.store.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.store.adapter.BusinessRvAdapter;
import com.zalnonex.app.pandah4a.ui.store.model.CollectResult;
import com.white.lib.utils.CallPhoneUtil;
import com.white.lib.utils.ToastUtil;

/**
 * 商家信息
 */
public class StoreBusinessFragment extends BaseFragment {

    private StoreDetails mData;
    private BusinessRvAdapter mAdapter;

    public static StoreBusinessFragment getInstance(StoreDetails storeDetails) {
        StoreBusinessFragment fragment = new StoreBusinessFragment();
        fragment.mData = storeDetails;
        return fragment;
    }

    @Override
    public void findView() {
    }

    @Override
    public int getContentResId() {
        return R.layout.fragment_shop_business;
    }

    @Override
    public void initView() {
        // When the adapter already exists, the view has been rebuilt, so the old adapter is
        // attached to the new RecyclerView before being refreshed.
        if (mAdapter != null) {
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        initRvAdapter(mData);
    }

    private void initRvAdapter(StoreDetails mData) {
        // The adapter and its click listener are created only on the first call; later calls pass
        // the new data to the existing adapter.
        if (mAdapter == null) {
            mAdapter = new BusinessRvAdapter(mData);
            RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            setRvListener();
        } else {
            mAdapter.notifyData(mData);
        }
    }

    /** 关注 / 取消关注 */
    private void requestCollect(long shopId, final Runnable runCollectTrue, final Runnable runCollectFalse) {
        // The reply decides the state: a collect result marked true runs runCollectTrue, and
        // anything else, including a null result, runs runCollectFalse. Nothing runs if the
        // fragment is already destroyed.
        App.getService().getUserService().toCollect(shopId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int operateId, JsonElement e) {
                super.onSuccess(operateId, e);
                if (StoreBusinessFragment.this.isDestroyed()) return;
                CollectResult collectResult = JsonUtils.fromJson(e, CollectResult.class);
                boolean isCollect = collectResult == null ? false : collectResult.isCollect();
                if (isCollect) {
                    if (runCollectTrue != null) {
                        runCollectTrue.run();
                    }
                    ToastUtil.show(R.string.关注成功);
                } else {
                    if (runCollectFalse != null) {
                        runCollectFalse.run();
                    }
                    ToastUtil.show(R.string.取消关注成功);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to CallPhoneUtil so a call waiting on a permission can go
        // on.
        CallPhoneUtil.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void setListener() {
    }

    private void setRvListener() {
        mAdapter.setOnItemClickListener(new BusinessRvAdapter.OnItemClickListener() {
            @Override
            public void onClickCallPhone(StoreDetails storeData) {
                // Nothing happens without shop data. Otherwise a two-button dialog shows the
                // service number, and only its right button places the call.
                Store store = storeData.getShop();
                if (store != null) {
                    final String strPhone = store.getServicePhone();
                    NormalDialogFactory.getNormalDialogTwoBtn()
                            .setContentText(getString(R.string.是否拨打服务热线) + strPhone)
                            .setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallPhoneUtil.call(getActivity(), strPhone);
                                }
                            })
                            .show(getActivity().getSupportFragmentManager());
                }
            }

            @Override
            public void onClickCollect(StoreDetails storeData, final Runnable runCollectTrue, final Runnable runCollectFalse) {
                requestCollect(storeData.getShopId(), runCollectTrue, runCollectFalse);
            }

            @Override
            public void onClickLocation(StoreDetails storeData) {
                Store store = storeData.getShop();
                if (store != null) {
                    // Longitude and latitude are passed on as the raw strings from the shop.
                    String longitude = store.getLongitude();
                    String latitude = store.getLatitude();
                    ActivityJumpUtils.actLocationMap(getActivity(), longitude, latitude);
                }
            }
        });
    }

    public void updateData(StoreDetails storeDetails) {
        // Replaces the stored data and refreshes the list, creating the adapter on the first call.
        mData = storeDetails;
        initRvAdapter(mData);
    }
}
