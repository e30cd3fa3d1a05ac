/*
 * Holds the store detail screen's data and actions, all keyed by the store id from the view
 * params. Network calls publish into lazily created LiveData fields: base info, full detail, red
 * packet list, notice status, collect status, collection order and vouchers. The view observes
 * these through the getters. Cart-preparing calls write straight into CartManager. The red packet
 * flow depends on order: fetchRedPacket shows the loading box, and it is hidden again by either
 * the member dialog branch or the list reload it triggers. Coupon tracking reads the merchant name
 * from the base detail, so it is empty until loadStoreInfo has succeeded.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.track.event.TrackParams;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.network.observer.BaseResultObserver;
import com.zalnonex.app.pandah4a.base.network.observer.DataObserver;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.manager.CartSyncManager;
import com.zalnonex.app.pandah4a.module.store.net.api.StoreApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi;
import api.VoucherApi;
import com.zalnonex.app.pandah4a.module.store.helper.MemberRuleChecker;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetail;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.remote.StoreDetailApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailViewModel extends BaseActivityViewModel<StoreDetailViewParams> {

    /**
     * Each LiveData stays null until its getter first runs. Code reaches them only through the
     * getters, so one instance serves every observer.
     */
    private MutableLiveData<StoreDetailDataBean> baseDetailLiveData;
    private MutableLiveData<StoreDetailDataBean> detailLiveData;
    private MutableLiveData<StoreRedPacketListBean> redPacketListLiveData;
    private MutableLiveData<Integer> noticeStatusLiveData;
    private MutableLiveData<Integer> collectStatusLiveData;
    private MutableLiveData<StoreDetailCollectionOrderBean> collectOrderLiveData;
    private MutableLiveData<StoreVoucherContainerBean> voucherLiveData;

    private MemberRuleChecker memberRule;

    public StoreDetailViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Three outcomes. A failure with the popup flag set to 1 hides the loading and opens the
     * member dialog without reloading the list. Any other failure reloads the list and shows the
     * server error as a toast. A success only reloads the list. Each outcome is tracked.
     */
    private void handleRedPacketFetch(@NonNull StoreRedPacketBean redPacket, @NonNull FetchStoreRedDataBean fetchResult) {
        boolean isSuccess = fetchResult.getIsFetchSuccess() == 1;
        if (!isSuccess && fetchResult.getIsPopups() == 1) {
            callView(host -> {
                host.getMsgBox().hideLoading();
                host.getNavi().showDialog("/app/ui/sale/store/dialog/member/StoreMemberFragmentDialog",
                        new StoreMemberViewParams(fetchResult));
            });
        } else {
            // Passing true makes the reload hide the loading box that fetchRedPacket showed when
            // it started.
            loadRedPacketList(true);
            if (!isSuccess) {
                callView(host -> host.getMsgBox().showToast(fetchResult.getSuperError()));
            }
        }
        trackCouponClick(redPacket, isSuccess);
    }

    /**
     * Runs only when order details were passed in. It empties this store's cart first, even if the
     * detail list is empty, and then adds one cart item per order line.
     */
    private void syncOrderDetailsToCart() {
        if (getViewParams().getOrderDetails() == null) {
            return;
        }
        CartManager.getInstance().clearStore(getViewParams().getStoreId());
        List<OrderDetail> details = getViewParams().getOrderDetails().getOrderDetail();
        if (CollectionUtils.isNotEmpty(details)) {
            for (OrderDetail detail : details) {
                CartManager.getInstance().addItem(buildCartItem(detail));
            }
        }
    }

    /**
     * Without base info nothing is published and the notice status keeps its previous value.
     */
    private void applyStoreDetail(@NonNull StoreDetailDataBean data) {
        if (data.getBaseInfo() == null) {
            return;
        }
        if (!StringUtils.isEmpty(data.getBaseInfo().getShopNotice()) && !StringUtils.isEmpty(data.getBaseInfo().getEvaluation())) {
            // 170 requires both a non-empty shop notice and a non-empty evaluation; if either is
            // empty the status is 144.
            getNoticeStatusLiveData().setValue(170);
        } else {
            getNoticeStatusLiveData().setValue(144);
        }
        // The age limit is stored in the session before the base detail is published, so observers
        // reacting to the detail already see it.
        UserSession.getInstance().setAgeLimit(data.getBaseInfo().getAgeLimit());
        getBaseDetailLiveData().setValue(data);
    }

    /**
     * Merchant name is empty while no base detail is loaded. When one is present its base info is
     * non-null, because this class publishes base detail only from applyStoreDetail after its null
     * check.
     */
    private void trackCouponClick(@NonNull StoreRedPacketBean redPacket, boolean isSuccess) {
        EventTracker.getInstance().track("getcoupon_click", e -> {
            TrackParams params = e;
            params.putString("pagename", StoreDetailViewModel.class.getName())
                    .putLong("merchant_id", getViewParams().getStoreId())
                    .putString("merchant_name", (getBaseDetailLiveData().getValue() != null ? getBaseDetailLiveData().getValue().getBaseInfo().getShopName() : ""))
                    .putString("coupon_name", redPacket.getRedPacketName())
                    .putString("coupon_price", redPacket.getRedPacketPrice())
                    .putInt("coupon_type", redPacket.getRedPacketTypeId())
                    .putBoolean("success_ornot", isSuccess);
        });
    }

    /**
     * Rebuilds a cart item from an order line. The count, SKU, product and store come across
     * directly, and tag ids are split on commas with empty pieces dropped: "7-2,,9" gives
     * ["7-2","9"], the format the cart adapter reads counts from.
     */
    private CylaRaCacheItemModel buildCartItem(@NonNull OrderDetail detail) {
        CylaRaCacheItemModel item = new CylaRaCacheItemModel();
        item.setBuyCount(detail.getProductCount());
        item.setSkuId(detail.getProductSkuId());
        item.setProductId(detail.getProductId());
        item.setShopId(getViewParams().getStoreId());

        List<String> tagList = new ArrayList<>();
        if (StringUtils.isNotEmpty(detail.getTagIds())) {
            for (String id : detail.getTagIds().split(",")) {
                if (StringUtils.isNotEmpty(id)) {
                    tagList.add(id);
                }
            }
        }
        item.setTagId(tagList);
        return item;
    }

    /**
     * Adds one unit of the re-order product only when its id is positive; zero or a negative id
     * means there is nothing to add.
     */
    private void addAgainProductToCart() {
        if (getViewParams().getAgainProductId() <= 0) {
            return;
        }
        CylaRaCacheItemModel model = new CylaRaCacheItemModel();
        model.setShopId(getViewParams().getStoreId());
        model.setProductId(getViewParams().getAgainProductId());
        model.setBuyCount(1);
        CartManager.getInstance().addItem(model);
    }

    /**
     * Loading shows as the request starts. Every path then hides it, either through the reload
     * with showLoading true or through the dialog branch in handleRedPacketFetch.
     */
    public void fetchRedPacket(@NonNull StoreRedPacketBean redPacket) {
        sendRequest(StoreApi.fetchRedPacket(redPacket.getRedPacketId(), getViewParams().getStoreId()))
                .subscribe(new BaseResultObserver<FetchStoreRedDataBean>(this) {
                    @Override
                    protected void onRequestStart() {
                        callView(host -> host.getMsgBox().showLoading());
                    }

                    @Override
                    protected void onRequestError(@NonNull FetchStoreRedDataBean bean) {
                        // On a request error the list is reloaded with loading true so the box
                        // closes, the error message is toasted, and a failed click is tracked.
                        loadRedPacketList(true);
                        callView(host -> host.getMsgBox().showToast(bean.getSuperError()));
                        trackCouponClick(redPacket, false);
                    }

                    @Override
                    protected void onRequestSuccess(@NonNull FetchStoreRedDataBean bean) {
                        handleRedPacketFetch(redPacket, bean);
                    }
                });
    }

    /**
     * Order of steps: add the re-order product, then copy the order's lines into the cart, then
     * ask CartSyncManager to sync this store.
     */
    public void loadStoreExtras() {
        addAgainProductToCart();
        syncOrderDetailsToCart();
        CartSyncManager.getInstance().sync(false, getViewParams().getStoreId(), 1);
    }

    /**
     * Full detail goes only to detailLiveData. Unlike loadStoreInfo, it does not touch the notice
     * status, the session or the base detail.
     */
    public void loadStoreDetail() {
        api().request(StoreDetailApi.getStoreDetail(getViewParams().getStoreId())).subscribe(new RemoteBeanObserver<StoreDetailDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull StoreDetailDataBean bean) {
                getDetailLiveData().setValue(bean);
            }
        });
    }

    /**
     * This method hides the loading box but never shows one. showLoading true is for callers that
     * showed it already, such as the red packet fetch.
     */
    public void loadRedPacketList(boolean showLoading) {
        api().request(StoreDetailApi.getRedPacketList(getViewParams().getStoreId())).subscribe(new BaseResultObserver<StoreRedPacketListBean>(this, false) {
            @Override
            protected void onRequestComplete(boolean success, @Nullable StoreRedPacketListBean bean, @Nullable Throwable throwable) {
                if (showLoading) {
                    callView(host -> host.getMsgBox().hideLoading());
                }
            }

            @Override
            protected void onRequestSuccess(@NonNull StoreRedPacketListBean bean) {
                getRedPacketListLiveData().setValue(bean);
            }
        });
    }

    /**
     * A failure here finishes the screen. On success, applyStoreDetail feeds the notice status,
     * the session age limit and the base detail.
     */
    public void loadStoreInfo() {
        api().request(StoreDetailApi.getStoreInfo(getViewParams().getStoreId())).subscribe(new RemoteBeanObserver<StoreDetailDataBean>(this) {
            @Override
            protected void onFailure(@NonNull StoreDetailDataBean bean) {
                callView(host -> host.getNavi().finish());
            }

            @Override
            protected void onSuccess(@NonNull StoreDetailDataBean bean) {
                applyStoreDetail(bean);
            }
        });
    }

    /**
     * Unlike loadRedPacketList, this method both shows and hides its own loading box when
     * showLoading is true.
     */
    public void loadVouchers(boolean showLoading) {
        api().request(VoucherApi.fetchShopVoucherIndex(getViewParams().getStoreId()))
                .subscribe(new BaseResultObserver<StoreVoucherContainerBean>(this) {
                    @Override
                    protected void onRequestStart() {
                        if (showLoading) {
                            callView(host -> host.getMsgBox().showLoading());
                        }
                    }

                    @Override
                    protected void onRequestComplete(boolean success, @Nullable StoreVoucherContainerBean bean, @Nullable Throwable throwable) {
                        if (showLoading) {
                            callView(host -> host.getMsgBox().hideLoading());
                        }
                    }

                    @Override
                    protected void onRequestSuccess(@NonNull StoreVoucherContainerBean bean) {
                        getVoucherLiveData().setValue(bean);
                    }
                });
    }

    /**
     * False until base detail has loaded; after that the decision is left to the member rule
     * checker on the base info.
     */
    public boolean isMemberEligible() {
        if (getBaseDetailLiveData().getValue() == null) {
            return false;
        }
        StoreDetailInfoBean info = getBaseDetailLiveData().getValue().getBaseInfo();
        return getMemberRule().isEligible(info);
    }

    public MutableLiveData<Integer> getCollectStatusLiveData() {
        if (collectStatusLiveData == null) {
            collectStatusLiveData = new MutableLiveData<>();
        }
        return collectStatusLiveData;
    }

    /**
     * Publishes only when the bean carries non-empty notice text, so observers never receive a
     * collection order with nothing to show.
     */
    public void loadCollectionOrder() {
        api().request(StoreApi.getCollectionOrder(getViewParams().getStoreId())).subscribe(new DataObserver<StoreDetailCollectionOrderBean>() {

            @Override
            protected void onRequestSuccess(@NonNull StoreDetailCollectionOrderBean bean) {
                if (StringUtils.isNotEmpty(bean.getNoticeInfoStr())) {
                    getCollectOrderLiveData().setValue(bean);
                }
            }
        });
    }


    public MutableLiveData<StoreDetailCollectionOrderBean> getCollectOrderLiveData() {
        if (collectOrderLiveData == null) {
            collectOrderLiveData = new MutableLiveData<>();
        }
        return collectOrderLiveData;
    }


    /**
     * Created on first use and then reused for every eligibility check.
     */
    public MemberRuleChecker getMemberRule() {
        if (memberRule == null) {
            memberRule = new MemberRuleChecker();
        }
        return memberRule;
    }

    public MutableLiveData<Integer> getNoticeStatusLiveData() {
        if (noticeStatusLiveData == null) {
            noticeStatusLiveData = new MutableLiveData<>();
        }
        return noticeStatusLiveData;
    }

    public MutableLiveData<StoreDetailDataBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public MutableLiveData<StoreRedPacketListBean> getRedPacketListLiveData() {
        if (redPacketListLiveData == null) {
            redPacketListLiveData = new MutableLiveData<>();
        }
        return redPacketListLiveData;
    }

    public MutableLiveData<StoreDetailDataBean> getBaseDetailLiveData() {
        if (baseDetailLiveData == null) {
            baseDetailLiveData = new MutableLiveData<>();
        }
        return baseDetailLiveData;
    }

    public MutableLiveData<StoreVoucherContainerBean> getVoucherLiveData() {
        if (voucherLiveData == null) {
            voucherLiveData = new MutableLiveData<>();
        }
        return voucherLiveData;
    }

    /**
     * Collects the store, or un-collects it when collected (the server decides); the new status
     * goes to the collect status LiveData.
     */
    public void toggleCollect() {
        api().requestRaw(IShopApi.shopToCollect(getViewParams().getStoreId())).subscribe(new RemoteBeanObserver<StoreCollectDataBean>(this) {

            @Override
            protected void onSuccess(@NonNull StoreCollectDataBean bean) {
                getCollectStatusLiveData().setValue(bean.getCollectStatus());
            }

        });
    }

    /**
     * Writes to the same collect status LiveData as toggleCollect, so one observer sees both the
     * initial status and later changes.
     */
    public void loadCollectStatus() {
        api().requestRaw(StoreDetailApi.getCollectStatus(getViewParams().getStoreId())).subscribe(new RemoteBeanObserver<StoreCollectDataBean>(this) {

            @Override
            protected void onSuccess(@NonNull StoreCollectDataBean bean) {
                getCollectStatusLiveData().setValue(bean.getCollectStatus());
            }

        });
    }

}
