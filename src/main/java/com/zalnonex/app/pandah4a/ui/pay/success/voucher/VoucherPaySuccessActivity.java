/*
 * Shows the success screen after a voucher purchase and routes the user onward from it. bindData
 * asks PaySuccessViewModel for the voucher order item. showVoucher then fills the shop name, logo
 * and QR code area and stores the item in voucherItem, which the click handlers read later. Back
 * presses and the close button both go through onHandleBackPressed, and the source type from the
 * view params picks where to return. Those return paths check ActivityStack for pages already open
 * and pop back to them when found; otherwise they open a new page or fall back to the home tab.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.group.store.GroupStoreDetailActivity;
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListActivity;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.PaySuccessViewModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.GroupVoucherDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.TakeOutOnlineVoucherActivity;
import com.zalnonex.app.pandah4a.widget.voucher.CouponQRCodeLayout;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AppStartupHelper;

import app.flags.ActivityStack;
import app.flags.LanguageManager;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.provider.ComponentLocator;

import app.util3.StatusBarUtil;

import voucher2.VoucherTracker;

import voucher.VoucherQrCodeBinder;

import app.udesk.UDeskNavigator;

import location.LocationCache;

import transform.RoundedCornersTransform;

/**
 * <p>
 * 消费券支付成功
 * </p>
 */
@Route(path = VoucherPaySuccessActivity.PATH)
public class VoucherPaySuccessActivity extends BaseAnalyticsActivity<PaySuccessViewParams, PaySuccessViewModel> {
	public static final String PATH = "/app/ui/pay/success/voucher/VoucherPaySuccessActivity";
	/**
	 * Created only for voucher types that pass VoucherTracker.isVoucherUnavailable. When it is null, showQrCode
	 * falls back to a CouponQRCodeLayout.
	 */
	private VoucherQrCodeBinder qrCodeHelper;
	/**
	 * Null until the view model first delivers data. Until then, openCustomerService,
	 * openVoucherOrderDetail and openShopPage all skip their work.
	 */
	private VoucherOrderItemBean voucherItem;

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_voucher_pay_success;
	}

	@Override
	public void showTitleBar(@NonNull Bundle savedInstanceState) {
		StatusBarUtil.setDefaultActivityStatusBar(this);
		StatusBarUtil.setDefaultWindowStatusBar(this);
		// Pads the status-bar placeholder view so the content starts below the system bar.
		StatusBarUtil.setStatusBarPadding(getViews().findView(ViewIds.v_voucher_success_status_bar));
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// All four views send their clicks to onViewClick.
		getViews().setClickListener(ViewIds.tv_voucher_pay_go_store, ViewIds.iv_close, ViewIds.tv_voucher_pay_look_detail, ViewIds.iv_custom_service);
	}

	@Override
	protected Class<PaySuccessViewModel> getViewModelClass() {
		return PaySuccessViewModel.class;
	}

	@Override
	public String getScreenName() {
		return "消费券支付成功页";
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		//获取消费券数据
		getViewModel().fetchVoucherOrderItem().observe(this, this::showVoucher);
		getAnaly().trackEvent("vouchers_success_browse");
	}

	@Override
	protected void onHandleBackPressed() {
		// Logged before routing, so every exit by back press or by the close button is tracked.
		trackClickEvent("返回");
		// Only source types 6, 8 and 9 have their own return path. Any other value, including an
		// unset default, goes to the first home tab.
		switch (getViewParams().getSourceType()) {
			case 6:
				//订单详情返回
				backToOrderDetail();
				break;
			case 8:
				returnToSourcePage();
				break;
			case 9:
				returnToOrderList();
				break;
			default:
				AppStartupHelper.goHomeTabFirst(this);
		}
	}

	@Override
	public int getViewCode() {
		// This page code is also passed as the result code in backToOrderOrHome.
		return 20026;
	}

	/**
	 * 显示消费券
	 *
	 * @param item 消费券数据
	 */
	private void showVoucher(VoucherOrderItemBean item) {
		//展示二维码相关
		var isShowQrCode = VoucherTracker.isVoucherUnavailable(item.getVoucherType());
		// The helper is built only when isVoucherUnavailable returns true for the voucher type.
		// showQrCode uses the helper when it exists and otherwise builds a CouponQRCodeLayout.
		if (isShowQrCode) {
			qrCodeHelper = new VoucherQrCodeBinder(getViews());
		}
		// Saved before any rendering so that click handlers can use it as soon as data has
		// arrived.
		voucherItem = item;
		//门店名
		getViews().setText(ViewIds.tv_shop_name, item.getVoucherShopName());
		//门店头像
		ComponentLocator.getInstance().forActivity(this).load(item.getShopImageUrl()).centerCrop()
				.placeholder(DrawableIds.ic_store_eval_default_logo)
				.transform(new RoundedCornersTransform(DensityUtils.dpToPx(4.0F), 0))
				.into((ImageView) getViews().findView(ViewIds.iv_shop_logo));
		//消费券二维码
		if (CollectionUtils.isNotEmpty(item.getEntityList())) {
			// An empty or null entity list skips QR rendering entirely. The QR area's visibility
			// is still set below.
			showQrCode(item);
		}
		//显示按钮
		getViews().setVisible(true, ViewIds.tv_voucher_pay_look_detail, ViewIds.tv_voucher_pay_go_store);
		//是否展示二维码区域
		boolean visibility = VoucherTracker.isVoucherUnavailable(item.getVoucherType());
		// This uses the same test that decides whether qrCodeHelper is built. When it is true,
		// l_qr_code is shown and the centered title and success image are hidden; when it is
		// false, the reverse.
		getViews().setVisible(visibility, ViewIds.l_qr_code);
		getViews().setVisible(!visibility, ViewIds.tv_title_center, ViewIds.iv_voucher_pay_success);
	}

	@Override
	public void onViewClick(View v) {
		TrackInstrument.trackViewOnClick(getClass(),v);
		int viewId = v.getId();
		if (viewId == ViewIds.iv_close) {
			// Going through the dispatcher rather than calling finish means the close button gets
			// the same tracking and source-type routing as the system back action.
			getOnBackPressedDispatcher().onBackPressed();
		} else if (viewId == ViewIds.tv_voucher_pay_look_detail) {
			// 查看订单
			openVoucherOrderDetail();
			// Tracking happens after navigation starts, so it is logged even when
			// openVoucherOrderDetail does nothing.
			trackClickEvent("查看订单");
		} else if (viewId == ViewIds.tv_voucher_pay_go_store) {
			//前往店铺
			openShopPage();
			trackClickEvent("前往店铺");
		} else if (viewId == ViewIds.iv_custom_service) {
			openCustomerService();
		}
	}

	/**
	 * 打开用户自助
	 */
	private void openCustomerService() {
		// Does nothing before voucher data has loaded. The creation time is always sent as an
		// empty string, and only the status name and order number come from the item.
		if (voucherItem != null) {
			var orderParams = new UDeskOrderParams();
			orderParams.setOrderCreateTime("");
			orderParams.setOrderStatusString(voucherItem.getOrderStatusName());
			orderParams.setOrderSn(voucherItem.getOrderSn());
			UDeskNavigator.INSTANCE.openServiceTypeDialog(this, 2, orderParams);
		}
	}

	/**
	 * 查看消费券订单详情
	 */
	private void openVoucherOrderDetail() {
		// When the page was opened from order detail (source 6), this goes back there instead of
		// stacking a second detail page.
		if (getViewParams().getSourceType() == 6) {
			backToOrderDetail();
			return;
		}
		if (voucherItem != null) {
			// The order number comes from the view params, not from voucherItem. The flag is the
			// negation of isVoucherType3, so it is true for every voucher type other than type 3.
			getNavi().navigateTo("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
					new VoucherOrderDetailViewParams(getViewParams().getVoucherOrderSn(),
							!VoucherTracker.isVoucherType3(voucherItem.getVoucherType())));
		}
	}

	/**
	 * 返回源页面
	 */
	private void returnToSourcePage() {
		// Runs only when a PaymentActivity is on the stack. If none is found, the user goes to the
		// home tab.
		if (ActivityStack.getInstance().containsActivity(PaymentActivity.class)) {
			ActivityStack.getInstance().findPreviousActivityOptional(activity -> activity instanceof PaymentActivity)
					.ifPresent(this::navigateToSourcePage);
		} else {
			AppStartupHelper.goHomeTabFirst(this);
		}
	}

	private void navigateToSourcePage(Activity activity) {
		// The checks run in a fixed order: takeout voucher page, then group voucher detail, then
		// store detail. The first page found on the stack is the one popped to, with code 2002.
		if (ActivityStack.getInstance().containsActivity(TakeOutOnlineVoucherActivity.class)) {
			getNavi().popToWithCode("/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity", 2002);
		} else if (ActivityStack.getInstance().containsActivity(GroupVoucherDetailContainerActivity.class)) {
			getNavi().popToWithCode("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", 2002);
		} else if (ActivityStack.getInstance().containsActivity(StoreDetailContainerActivity.class)) {
			getNavi().popToWithCode("/app/ui/sale/store/detail/StoreDetailContainerActivity", 2002);
		} else {
			AppStartupHelper.goHomeTabFirst(this);
		}
	}

	/**
	 * 返回订单页面
	 */
	private void returnToOrderList() {
		// If no earlier PaymentActivity is found, the Optional is empty and this method does
		// nothing.
		ActivityStack.getInstance().findPreviousActivityOptional(activity -> activity instanceof PaymentActivity)
				.ifPresent(this::backToOrderOrHome);
	}

	private void backToOrderOrHome(Activity activity) {
		var intent = new Intent();
		// This extra goes back with the result, whether the page popped to is the order list or
		// the home container.
		intent.putExtra("extra_order_detail_back_refresh", true);

		// Prefers an order list already open. Otherwise it pops to the home container, with the
		// same result code (getViewCode) and the same intent.
		if (ActivityStack.getInstance().containsActivity(OrderListActivity.class)) {
			getNavi().popToWithResult("/app/ui/order/list/OrderListActivity", getViewCode(), intent);
		} else {
			getNavi().popToWithResult("/app/ui/sale/home/container/HomeContainerActivity", getViewCode(), intent);
		}
	}

	/**
	 * 返回到订单详情
	 */
	private void backToOrderDetail() {
		// Pops to voucher order detail with code 2002 only when a PaymentActivity is still on the
		// stack. Otherwise it goes to the home tab.
		if (ActivityStack.getInstance().containsActivity(PaymentActivity.class)) {
			getNavi().popToWithCode("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", 2002);
		} else {
			AppStartupHelper.goHomeTabFirst(this);
		}
	}

	/**
	 * 打开店铺
	 */
	private void openShopPage() {
		if (voucherItem != null) {
			// Type 3 vouchers open the store detail container, reusing one already on the stack if
			// there is one. All other types continue to the group store page below.
			if (VoucherTracker.isVoucherType3(voucherItem.getVoucherType())) {
				if (ActivityStack.getInstance().containsActivity(StoreDetailContainerActivity.class)) {
					getNavi().popToWithCode("/app/ui/sale/store/detail/StoreDetailContainerActivity", 2002);
				} else {
					getNavi().navigateTo("/app/ui/sale/store/detail/StoreDetailContainerActivity",
							new StoreDetailViewParams.Builder(voucherItem.getShopId()).builder());
				}
				return;
			}
			// The location check applies only when the app locale is not Chinese. There, with
			// location disabled, a toast is shown and no navigation happens.
			if (!LanguageManager.getInstance().isAppLocaleChinese()) {
				if (!LocationCache.isEnabled()) {
					messageBox.showToast(StringIds.voucher_pay_success_store_jump_tips);
					return;
				}
			}
			// As with the store detail above, an open group store page is popped to rather than
			// opening a new one.
			if (ActivityStack.getInstance().containsActivity(GroupStoreDetailActivity.class)) {
				getNavi().popToWithCode("/app/ui/group/store/GroupStoreDetailActivity", 2002);
			} else {
				getNavi().navigateTo("/app/ui/group/store/GroupStoreDetailActivity", new GroupStoreViewParams(voucherItem.getShopId()));
			}
		}
	}

	private void trackClickEvent(String action) {
		// Every click event here shares one event name and differs only by the element_click
		// value, for example "前往店铺" for the go-to-store button.
		getAnaly().trackEventWithParams("vouchers_success_click", tracker -> {
			tracker.put("element_click", action);
		});
	}

	private void showQrCode(VoucherOrderItemBean item) {
		// The helper exists only when showVoucher found the voucher type unavailable. In every
		// other case the fallback branch builds the QR view by hand.
		if (qrCodeHelper != null) {
			qrCodeHelper.showVoucherQrCode(item);
		} else {
			FrameLayout couponContainer = (FrameLayout) getViews().findView(ViewIds.fl_cqrcl_code);
			// A new layout is created and added to fl_cqrcl_code, sized to fill the container.
			CouponQRCodeLayout couponView = new CouponQRCodeLayout(this);
			ViewGroup.LayoutParams layoutParams =
					new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			couponView.setLayoutParams(layoutParams);
			couponContainer.addView(couponView);
			// Passes the whole entity list together with its size as the count. The third argument
			// is null.
			couponView.setVoucherData(item.getEntityList(), item.getEntityList().size(), null);
		}
	}
}
