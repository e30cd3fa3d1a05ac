/*
 * Builds checkout requests from a shop's bag and opens the checkout screen, and also shows the
 * tip-input, tax and small-order-fee dialogs used while an order is created. A normal checkout
 * starts in enActCreateVirtual, which fills a request from the bag, the local tableware cache and
 * the selected home address. It then waits for the tobacco/alcohol check before calling
 * actCreateVirtual and then requestCheckOutData; the spell and second-order entry points join the
 * same path with other order types. requestCheckOutData adjusts the address and delivery type,
 * sends the request, and on success opens a checkout activity chosen by app language. On failure
 * it runs the caller's callback, shows the error and posts refresh events through
 * GlobalLiveDataManager.
 */
package com.zalnonex.app.pandah4a.ui.order.create.business;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.navigation2.NavigationApi;
import app.order.dialog.PriceInputFilter;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.zalnonex.app.pandah4a.base.logic.optimization.UserLinkOptimizationEventManager;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.databinding.DialogTipInputBinding;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel;
import com.zalnonex.app.pandah4a.ui.order.common.api.IOrderApi;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.dialog.OneButtonDialog;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BusinessOrderCreate {

	/**
	 * Values written into the request's order type by requestCheckOutData and copied into the view
	 * params on success.
	 */
	public static final int ORDER_TYPE_ALL = 1;
	public static final int ORDER_TYPE_FUTURE = 2;
	public static final int ORDER_TYPE_RIGHT_NOW = 3;
	public static final int ORDER_TYPE_FARAWAY = 4;

	/**
	 * The dialog is created and shown before this returns; both buttons dismiss that shown
	 * AlertDialog, and the returned Builder is the one it was created from.
	 */
	public static AlertDialog.Builder showTipDialog(Context context, TipsClassBean tipsClassBean, String defaultTip,
													Consumer<EditText> sureClick,
													Consumer<View> cancelClick) {
		DialogTipInputBinding binding = DialogTipInputBinding.inflate(LayoutInflater.from(context));
		binding.tvTipInputSymbol.setText(tipsClassBean.getSymbol());
		binding.tvTipInputTip.setText(tipsClassBean.getNoticeInfo());
		binding.etTipInputAmount.setText(defaultTip);
		// defaultTip must not be null, since its length places the cursor after the prefilled
		// text.
		binding.etTipInputAmount.setSelection(defaultTip.length());
		// Typed amounts pass through PriceInputFilter with the limit 99999.99.
		binding.etTipInputAmount.setFilters(new InputFilter[]{new PriceInputFilter(99999.99)});

		AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.dialog_theme);
		dialog.setView(binding.getRoot());
		dialog.setCancelable(false);
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
		// Runs after show() so that the 311dp width is applied to the window of the dialog already
		// on screen.
		setDialogLayoutParams(alertDialog);

		binding.btnTipInputCancel.setOnClickListener(view -> {
			if (cancelClick != null) {
				// A failing callback is only printed, so the dialog is still dismissed and the
				// click still tracked.
				try {
					cancelClick.accept(view);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			alertDialog.dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		binding.btnTipInputSure.setOnClickListener(view -> {
			if (sureClick != null) {
				try {
					// The sure callback gets the EditText itself, so the caller reads and parses
					// the entered amount.
					sureClick.accept(binding.etTipInputAmount);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			alertDialog.dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		return dialog;
	}

	/**
	 * The label depends on the row count first, then on the fees. With listSize 2 it is the
	 * total-tax text. With listSize 0, tax 0 and fee 150 it is the platform-fee text. With
	 * listSize 0 and tax 0 and fee 0 it falls back to the plain tax text.
	 */
	public static String getOrderTaxShowTxt(Context context, long totalTaxPrice, long serviceFee, int listSize) {
		int resource = R.string.order_create_tax;
		if (listSize > 0) {
			resource = R.string.order_create_total_tax;
		} else if (totalTaxPrice <= 0 && serviceFee > 0) {
			resource = R.string.order_create_platform_fee;
		}
		return context.getString(resource);
	}

	public static void showOrderTaxDialog(NavigationApi navi, OrderTaxTipViewParams viewParams) {
		navi.showDialog("/app/ui/order/create/dialog/taxtip/OrderTaxTipDialogFragment", viewParams);
	}

	public static void showSmallOrderFeeTipDialog(Context context, String smallOrderFeeInfo) {
		OneButtonDialog oneButtonDialog = new OneButtonDialog(context);
		oneButtonDialog.setTextContent(smallOrderFeeInfo);
		oneButtonDialog.setSureButtonTv(context.getString(R.string.all_right));
		// The only button just closes the dialog.
		oneButtonDialog.setOnClickListener(oneButtonDialog::dismiss);
		oneButtonDialog.show();
	}

	public static void enActCreateVirtual(final IBaseView<?> baseView, long shopId, int defTabPos, int shopDeliveryType, androidx.core.util.Consumer<String> requestEndCallback) {
		CreateOrderRequestParam orderVirtualParam = createOrderRequestParam(shopId);
		// set current model for business page
		orderVirtualParam.setShopDeliveryType(shopDeliveryType);
		// The tableware count comes from the local checkout cache for this shop, so a count picked
		// earlier is resent.
		int tableware = AppDataBase.getInstance(baseView.getActivityCtx()).storeCheckoutDao().getTablewareByShopId(shopId);
		orderVirtualParam.setTablewareCount(tableware);
		// Checkout is requested only when the tobacco/alcohol check runs this callback.
		ShopVirtualOrderParamsManager.getInstance().checkTobaccoAlcohol(baseView, orderVirtualParam,
				() -> actCreateVirtual(baseView, orderVirtualParam, defTabPos, requestEndCallback));
	}

	private static CreateOrderRequestParam createOrderRequestParam(long shopId) {
		CreateOrderRequestParam orderVirtualParam = new CreateOrderRequestParam();
		orderVirtualParam.setShopId(shopId);
		// Status 1 is sent so the request auto-applies a red packet.
		orderVirtualParam.setAutoUseRedPacketStatus(1);
		// The cart is sent as the JSON built from the shop's bag, and requestCheckOutData parses
		// it back into ProductCart items.
		orderVirtualParam.setProductCartList(BusinessCylaRa.transformData2Json(shopId));
		orderVirtualParam.setAddressId(UserConfig.getInstance().getHomeSelAddressId());
		return orderVirtualParam;
	}

	public static void actCreateVirtual(final IBaseView<?> baseView, CreateOrderRequestParam requestParam,
										int defTabPos, androidx.core.util.Consumer<String> requestEndCallback) {
		baseView.getMsgBox().showLoading(false);

		// Tab position 1 forces delivery type 2. On non-Chinese languages requestCheckOutData may
		// overwrite it from the items' pick-up types.
		if (defTabPos == 1) {
			requestParam.setDeliveryType(2);
		}
		// An empty failure callback is passed because onFailure calls it without a null check.
		requestCheckOutData(ORDER_TYPE_ALL, "orderCommonType", baseView, requestParam, requestEndCallback, baseDataBean -> {
		});
	}

	public static void actCreateSpellVirtual(final IBaseView<?> baseView, CreateOrderRequestParam requestParam,
											 androidx.core.util.Consumer<BaseDataBean> onFailCallBack) {
		ShopVirtualOrderParamsManager.getInstance().checkTobaccoAlcohol(baseView,
				requestParam, () -> {
					baseView.getMsgBox().showLoading(false);
					// requestEndCallback is null here, so onLastCall only hides the loading.
					// onFailCallBack must be non-null because onFailure invokes it directly.
					requestCheckOutData(ORDER_TYPE_FARAWAY, "orderSpellType", baseView, requestParam, null, onFailCallBack);
				});
	}

	private static void processCheckOutApiError(IBaseView<?> ibaseView, int errorCode, String errorMsg) {
		// Only code 160040 is handled. Confirming the dialog asks the store details to refresh,
		// and returns to the store detail screen when it is in the stack but not on top.
		if (errorCode == ServiceResultCode.CHECK_OUT_DELIVERY_METHOD_ERROR) {
			BusinessCommon.showSampleDialog(ibaseView, errorMsg, o -> {
				GlobalLiveDataManager.getInstance().with("event_key_refresh_store_details", Boolean.class).setValue(true);
				if (MyActivityManager.getInstance().contains(StoreDetailContainerActivity.class) &&
						MyActivityManager.getInstance().getCurrentActivity().getClass() != StoreDetailContainerActivity.class) {
					ibaseView.getNavi().goBackMoreWithResult("/app/ui/sale/store/detail/StoreDetailContainerActivity");
				}
			});
		}
	}

	private static void requestCheckOutData(int orderType, String orderTypeStr, IBaseView<?> baseView,
											CreateOrderRequestParam requestParam, androidx.core.util.Consumer<String> requestEndCallback,
											androidx.core.util.Consumer<BaseDataBean> onFailCallBack) {
		// Hides the loading the caller showed. No callback runs, not even requestEndCallback.
		if (requestParam == null) {
			baseView.getMsgBox().hideLoading();
			return;
		}
		requestParam.setOrderType(orderType);
		AddressCacheModel addressCacheModel = MemoryDataManager.INSTANCE.getSelectedAddressCache();
		// A cached address younger than VALID_TIME wins. addressId is zeroed so only the cached id
		// identifies the address.
		if (addressCacheModel != null && (System.currentTimeMillis() - addressCacheModel.getTimeMillis()) < AddressCacheModel.VALID_TIME) {
			// 设置地址，缓存的地址优先
			requestParam.setCacheAddressId(addressCacheModel.getAddressId());
			requestParam.setAddressId(0L);
		}
		if (!LanguageManager.getInstance().isAppChineseLanguage()) {
			// 切换带入模式
			List<ProductCart> productBeanList = ToolJson.json2List(requestParam.getProductCartList(), ProductCart.class);
			if (productBeanList != null
					&& productBeanList.stream().noneMatch(productCart -> productCart.getPickUpType() == 1)
					&& productBeanList.stream().anyMatch(productCart -> productCart.getPickUpType() == 2)
			) {
				requestParam.setDeliveryType(2);
			} else if (!Integer.valueOf(4).equals(requestParam.getShopDeliveryType()) && productBeanList != null
					&& productBeanList.stream().allMatch(productCart -> productCart.getPickUpType() == 1)
			) {
				requestParam.setDeliveryType(1);
			}
		}
		// Cleared after it was used above, so the request is sent with null for it.
		requestParam.setShopDeliveryType(null);

		Http.sendRequest4NoToast(IOrderApi.requestCheckOutData(requestParam))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NoToastNetObserver<CheckOutOrderBean>() {
					@Override
					protected void onSuccess(CheckOutOrderBean checkOutOrderBean) {
						// Results for a view that is no longer active are dropped without
						// navigating.
						if (!baseView.isActive()) {
							return;
						}
						// The age limit is stored globally in UserConfig for later screens.
						UserConfig.getInstance().setAgeLimit(checkOutOrderBean.getOrderOther().getAgeLimit());

						CreateOrderViewParams viewParams = new CreateOrderViewParams(requestParam.getProductCartList(),
								checkOutOrderBean, orderTypeStr);
						viewParams.setOrderTypeInt(orderType);
						viewParams.setActivitySn(requestParam.getActivitySn());
						viewParams.setGroupSn(requestParam.getGroupSn());
						viewParams.setShowRedModule(requestParam.getOpenRedPacket() == 1);
						viewParams.setSaType(requestParam.getSaType());
						// A member buy type above 0 preselects the combined member order.
						viewParams.setDefaultSelectMemberOrderCombined((requestParam.getMemberBuyType() != null && requestParam.getMemberBuyType() > 0));
						// Only second (future) orders carry the parent order number.
						if (orderType == ORDER_TYPE_FUTURE) {
							viewParams.setFatherOrderSn(requestParam.getOrderSn());
						}

						// Chinese uses the revised checkout screen with a fade transition; other
						// languages use the standard one.
						if (LanguageManager.getInstance().isAppChineseLanguage()) {
							baseView.getNavi().navigate("/app/ui/order/checkout/CheckOutOrderRevisionActivity", viewParams, postcard -> postcard.withTransition(R.anim.fade_in, R.anim.fade_out));
						} else {
							baseView.getNavi().go("/app/ui/order/checkout/CheckOutOrderActivity", viewParams);
						}
					}

					@Override
					protected void onFailure(CheckOutOrderBean checkOutOrderBean) {
						if (!baseView.isActive()) {
							return;
						}
						// The caller's callback runs before the message and refreshes, so a retry
						// can start while this error is still shown.
						onFailCallBack.accept(checkOutOrderBean);
						baseView.getMsgBox().showMsg(checkOutOrderBean.getErrorMsg());
						refreshCardData(checkOutOrderBean.getSuperResultCode(), requestParam.getShopId());
						processCheckOutApiError(baseView, checkOutOrderBean.getSuperResultCode(), checkOutOrderBean.getErrorMsg());
					}

					@Override
					protected void onLastCall(boolean isErrorCall, CheckOutOrderBean data, Throwable throwable) {
						// The event end is marked before the activity check, so it is recorded
						// even when the view is gone.
						UserLinkOptimizationEventManager.markViewActionEventEnd("去结算");
						if (!baseView.isActive()) {
							return;
						}
						if (requestEndCallback != null) {
							// The callback gets an empty string; it only signals that the request
							// ended.
							requestEndCallback.accept("");
						}
						baseView.getMsgBox().hideLoading();
					}
				});
	}

	public static void actCreateVirtualSecond(final IBaseView<?> baseView, CreateOrderRequestParam requestParam,
											  androidx.core.util.Consumer<String> cb) {
		baseView.getMsgBox().showLoading(false);
		// cb is also passed to the retry, so after a 17004 failure it runs once for each of the
		// two requests.
		requestCheckOutData(ORDER_TYPE_FUTURE, "orderSecondType", baseView, requestParam, cb, new androidx.core.util.Consumer<BaseDataBean>() {
			@Override
			public void accept(BaseDataBean baseDataBean) {
				// retry as a normal order on this result code
				if (baseDataBean.getSuperResultCode() == 17004) {
					// Retries with tab position 0, so no delivery type is forced. The retry reuses
					// the same request object, which has the address and delivery fields already
					// changed.
					actCreateVirtual(baseView, requestParam, 0 , cb);
				}
			}
		});
	}

	private static void setDialogLayoutParams(AlertDialog alertDialog) {
		Window dialogWindow = alertDialog.getWindow();
		if (null != dialogWindow) {
			WindowManager.LayoutParams p = dialogWindow.getAttributes();
			// 311dp is converted to pixels. The width is left as is when the dialog has no window.
			p.width = ToolSize.dp2px(311);
			dialogWindow.setAttributes(p);
		}
	}

	public static void refreshCardData(int superResultCode, long shopId) {
		// Codes 6008, 6009 and 9010 post the shop id to refresh its bag. Code 110002 posts 1 on
		// the return-from-checkout key. Any other code posts nothing. postValue lets this be
		// called off the main thread.
		if (superResultCode == ServiceResultCode.ORDER_CREATE_START_N_FAILURE
				|| superResultCode == ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE
				|| superResultCode == ServiceResultCode.CHECKOUT_PRODUCT_DELIVERY_TYPE_CHANGED
		) {
			GlobalLiveDataManager.getInstance().with("event_key_refresh_bag", Long.class).postValue(shopId);
		} else if (superResultCode == ServiceResultCode.CHECKOUT_PRODUCT_SECKILL_CHANGED) {
			GlobalLiveDataManager.getInstance().with("key_return_from_checkout", Integer.class).postValue(1);
		}
	}
}
