/*
 * Shows a store's merchant details page. It asks the view model to load merchant info for the shop
 * id from the view params, then observes the LiveData and fills in the notice, address, phone,
 * payment and delivery text, the weekly and special opening hours, the store story and an embedded
 * map. The fields shopAddress, shopStory and weekOperateTimes keep parts of the last loaded bean
 * so that later clicks can copy the address, call, open the route or location map, or open the
 * story page. A StoreInfoHelper, created on first use, formats most of the text and time rows.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.common.utils.ClipboardUtils;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ShopAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ShopStoryBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.WeekOperateTimeListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.story.entity.ShopStoryViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.web.WebNavigator;

import com.zalnonex.app.pandah4a.common.utils.FragmentUtils;

import com.ixrotix.panda.android.lib.tool.other.MainHandler;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.helper.StoreInfoHelper;

import com.ixrotix.panda.android.lib.tool.ToastUtils;

/**
 * 店铺商家fragment
 *
 */
@Route(path = "/app/ui/sale/store/detail/merchant/StoreMerchantFragment")
public class StoreMerchantFragment extends
        BaseViewPagerFragment<StoreMerchantViewParams, StoreMerchantViewModel> {

    /**
     * Cached in initView. bindMerchantDetails writes the service phone into it, and
     * showCallPhoneDialog reads the number back from its text.
     */
    private TextView phoneView;

    /**
     * Read through getBusinessHelper, which creates it on first use.
     */
    private StoreInfoHelper businessHelper;
    /**
     * Set from each loaded bean in bindMerchantDetails. When it is null, the copy, store-map and
     * route actions do nothing.
     */
    private ShopAddressBean shopAddress;
    /**
     * When null, bindStoryInfo hides the story section.
     */
    private ShopStoryBean shopStory;
    /**
     * Filled in bindMerchantInfo before bindMerchantDetails runs, because showBusinessHours reads
     * it from there.
     */
    private List<WeekOperateTimeListBean> weekOperateTimes;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        // All five ids are routed to onViewClick.
        getViews().setOnClickListener(R.id.tv_store_merchant_other, R.id.cl_phone, R.id.cl_address,
                R.id.iv_copy_address, R.id.v_store_map);
        // The map container is optional in the layout, and the listener is attached only when it
        // exists.
        getViews().getOptionalView(R.id.fl_map_container).ifPresent(this::bindMapTouchListener);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        phoneView = this.getViews().findView(R.id.tv_phone);
    }

    @Override
    public void bindData(@NonNull @NotNull Bundle savedInstanceState) {
        getMsgBox().showLoading();
        // Loading is shown before the request is made. The observer registered afterwards still
        // gets the result, because LiveData delivers the latest value to a newly active observer.
        getViewModel().loadMerchantInfo(getViewParams().getShopId());
        getViewModel().getMerchantInfoLiveData().observe(this, this::bindMerchantInfo);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_store_merchant;
    }

    @Override
    protected Class<StoreMerchantViewModel> getViewModelClass() {
        return StoreMerchantViewModel.class;
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
                openRouteMap();
                break;
            case R.id.cl_phone:
                showCallPhoneDialog();
                break;
            case R.id.tv_store_merchant_other:
                openShopStory();
                break;
            case R.id.iv_copy_address:
                copyAddress();
                break;
            case R.id.v_store_map:
                openStoreMap();
                break;
            default:
                break;
        }
    }

    @Override
    public int getViewCode() {
        return 20009;
    }

    @Override
    public String getScreenName() {
        return "店铺首页";
    }

    /**
     * 绑定店铺详情剧情
     */
    private void bindStoryInfo() {
        // The introduction is set only when a story exists, but visibility is reapplied on every
        // bind, so a later bean without a story hides the block again.
        if (shopStory != null) {
            getViews().setText(R.id.tv_store_info, shopStory.getIntroduction());
        }
        ViewUtils.setVisible(shopStory != null, getViews().findView(R.id.cl_store_info));
    }

    /**
     * 绑定地图
     *
     * @param bean MerchantInfoDataBean
     */
    private void bindMap(MerchantInfoDataBean bean) {
        // This local variable shadows the field of the same name, which bindMerchantDetails has
        // already set from the same bean.
        ShopAddressBean shopAddress = bean.getShopAddress();

        if (shopAddress != null) {
            StoreLocationMapViewParams params = new StoreLocationMapViewParams();
            params.setLat(shopAddress.getLatitude());
            params.setLng(shopAddress.getLongitude());

            // The embedded map gets only latitude and longitude and replaces whatever fragment
            // fl_map_container held before.
            Fragment fragment = getNavi().createFragmentWithParams("/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment", params);
            FragmentUtils.replace(getChildFragmentManager(), null, fragment, R.id.fl_map_container);
        }

        // Without an address the container is hidden at once. With one, showMap reveals it 600 ms
        // later.
        if (shopAddress == null) {
            ViewUtils.gone(getViews().findView(R.id.fl_map_container));
        } else {
            // 延迟600ms显示地图容器
            MainHandler.Companion.get().postDelayed(600, this::showMap);
        }

    }

    /**
     * 绑定商家详情
     *
     * @param bean MerchantInfoDataBean
     */
    private void bindMerchantDetails(@NonNull MerchantInfoDataBean bean) {
        getViews().setText(R.id.tv_notice, bean.getShopNotice());
        // The notice text is set either way, but its block is shown only when the notice is
        // non-empty.
        ViewUtils.setVisible(StringUtils.isNotEmpty(bean.getShopNotice()), getViews().findView(R.id.cl_notice));

        // When the address is null, the address text view keeps whatever text it already had.
        shopAddress = bean.getShopAddress();
        // 商家地址
        if (shopAddress != null) {
            getViews().setText(R.id.tv_store_merchant_address, getBusinessHelper()
                    .getAddressText(getActivityCtx(), shopAddress));

        }

        // 电话
        phoneView.setText(bean.getServicePhone());
        // Only the number view is hidden when the phone is empty. The cl_phone click target stays
        // registered.
        ViewUtils.setVisible(StringUtils.isNotEmpty(bean.getServicePhone()), phoneView);

        //  支付方式
        getViews().setText(R.id.tv_pay_method, getBusinessHelper()
                .getPayMethodText(getActivityCtx(), bean.getIsOnlinePay()));

        // 配送方式
        getViews().setText(R.id.tv_delivery_method, getBusinessHelper()
                .getDeliveryMethodText(getActivityCtx(), bean.getDeliveryType(), bean.getIsUserPack()));

        // 营业时间
        getBusinessHelper().bindWorkTime(getViews().findView(R.id.ll_work_time), this.getActivityCtx(), bean
                .getOperateTimeList(), bean.getShopStatus());

        // Runs after the regular hours are bound and relies on weekOperateTimes being assigned
        // earlier in bindMerchantInfo.
        showBusinessHours();

        // 特殊营业时间
        LinearLayout specialOperateTimeOfTitleLl = getViews().findView(R.id.ll_other_work_time);
        getBusinessHelper().bindSpecialWorkTime(specialOperateTimeOfTitleLl, getActivityCtx(),
                bean.getSpecialOperateTimeList());
        // The special-hours section is shown only when the helper left at least one child row in
        // the container; with zero children it is hidden.
        getViews().setVisible(specialOperateTimeOfTitleLl.getChildCount() > 0,
                R.id.cl_other_work_time);

    }

    /**
     * 绑定商家信息
     *
     * @param bean MerchantInfoDataBean
     */
    private void bindMerchantInfo(@NonNull MerchantInfoDataBean bean) {
        getViews().setText(R.id.tv_store_name, bean.getShopName());
        // The scroll view stays hidden until the first bean arrives.
        getViews().setVisible(true, R.id.sv_store_merchant);
        // The fields are assigned before the bind calls that read them: bindStoryInfo needs
        // shopStory and showBusinessHours needs weekOperateTimes.
        weekOperateTimes = bean.getWeekOperateTimeList();
        shopStory = bean.getShopStory();
        bindStoryInfo();
        bindMerchantDetails(bean);
        bindMap(bean);
    }

    /**
     * 展示营业时间（一周的营业时间）
     */
    private void showBusinessHours() {
        // With no week data, the full-week view keeps its current visibility.
        if (CollectionUtils.isEmpty(weekOperateTimes)) {
            return;
        }
        LinearLayout businessTimeView = getViews()
                .findView(R.id.ll_store_merchant_business_hour_full);
        // The helper fills the container, which is then made visible.
        getBusinessHelper().bindWeekBusinessHours(businessTimeView, weekOperateTimes);
        ViewUtils.visible(businessTimeView);
    }

    /**
     * Serves as a method reference for the Kotlin callback that ClipboardUtils.copy takes, which
     * is why its return type is Unit.
     */
    private static Unit showCopySuccess() {
        ToastUtils.show(R.string.copy_success);
        return null;
    }

    private void copyAddress() {
        if (shopAddress != null) {
            // Copies the raw getAddress value rather than the helper-formatted text shown in
            // tv_store_merchant_address.
            ClipboardUtils.copy(this.getActivityCtx(), shopAddress.getAddress(), StoreMerchantFragment::showCopySuccess);
        }
    }

    private void showMap() {
        // The delayed post can fire after the fragment is no longer active, so the view is touched
        // only while isActive is true.
        if (!isActive()) {
            return;
        }
        ViewUtils.visible(this.getViews().findView(R.id.fl_map_container));
    }

    private boolean onAddressTouch(View v, MotionEvent motionEvent) {
        // Acts only on a finger lift, so a press or a move opens nothing. Returning true reports
        // every event as handled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            openStoreMap();
        }

        return true;
    }

    private void bindMapTouchListener(View mapView) {
        mapView.setOnTouchListener(this::onAddressTouch);
    }

    /**
     * 打开地图
     */
    private void openStoreMap() {
        if (shopAddress != null) {
            // The logo comes from the latest LiveData value and falls back to an empty string when
            // nothing has been loaded.
            MerchantInfoDataBean value = getViewModel().getMerchantInfoLiveData().getValue();
            String shopLogo = value != null ? value.getShopLogo() : "";
            getNavi().navigate("/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity",
                    new StoreLocationMapViewParams(shopAddress.getLongitude(),
                            shopAddress.getLatitude(), shopLogo));

            // The cast requires the host activity to be a BaseAnalyticsActivity, and map_click is
            // tracked only while the fragment is attached.
            if (this.getActivity() != null) {
                ((BaseAnalyticsActivity) getActivity()).getAnaly().trackEvent("map_click");
            }
        }

    }

    /**
     * 打开线路图
     */
    private void openRouteMap() {
        MerchantInfoDataBean value = getViewModel().getMerchantInfoLiveData().getValue();

        // Needs both the loaded bean and the cached address. The coordinates go through
        // NumberUtils.parseDouble here, while bindMap and openStoreMap pass them on unconverted.
        if (value != null && shopAddress != null) {
            TakeMealRouteMapViewParams params = new TakeMealRouteMapViewParams();
            params.setLatitude(NumberUtils.parseDouble(shopAddress.getLatitude()));
            params.setLongitude(NumberUtils.parseDouble(shopAddress.getLongitude()));
            params.setShopIcon(value.getShopLogo());
            params.setAddress(shopAddress.getAddress());
            params.setShopName(value.getShopName());
            getNavi().navigate("/app/ui/other/route/TakeMealRouteMapActivity", params);
        }

    }

    /**
     * 展示拨打电话弹框
     */
    private void showCallPhoneDialog() {
        // The number is read from the view at click time and captured by the result lambda, so the
        // dialed number matches the one in the prompt text.
        String phone = phoneView.getText().toString();
        super.getNavi()
                .showDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                        new PromptDialogViewParams()
                                .setContent(getString(R.string.store_merchant_call_service_phone_tip) + phone)
                                .setNegativeBtnTextRes(com.brarador.sdk.R.string.cancel),
                        (requestCode, resultCode, data) -> onCallDialogResult(phone, requestCode, resultCode, data));
    }

    private void onCallDialogResult(String phone, int requestCode, int resultCode, Intent data) {
        // Only result code 102 dials; every other result code does nothing.
        if (resultCode == 102) {
            PhoneUtils.dial(getActivity(), phone);
        }

    }

    private StoreInfoHelper getBusinessHelper() {
        if (businessHelper == null) {
            businessHelper = new StoreInfoHelper();
        }

        return businessHelper;
    }

    private void openShopStory() {
        String longImage = shopStory.getLongImage();
        // Picks the page by substring match. A link containing .png, .jpg or .JPEG, such as
        // a/b.jpg?x=1, opens ShopStoryActivity with the slogan. Anything else, including a
        // lowercase .jpeg, opens as a web page titled with the slogan.
        if (longImage.contains(".png") || longImage.contains(".jpg") || longImage.contains(".JPEG")) {
            getNavi().navigate("/app/ui/sale/store/story/ShopStoryActivity", new ShopStoryViewParams(shopStory.getSlogan(), longImage));
        } else {
            WebViewViewParams params = new WebViewViewParams(longImage);
            params.setTitle(shopStory.getSlogan());
            WebNavigator.openWebViewParams(this, params);
        }
    }

}
