/*
 * Drives the order-creation screen: it asks the view model for a priced order draft, redraws the
 * screen from each draft it gets back, and sends the final create-order request. bindData wires
 * the two view-model streams, so drafts flow into handleOrderBean and payment replies into
 * handlePayInfo. Tab switches, address or phone changes and time picks update requestParam or the
 * selected day/time models, then call reloadOrder or refreshDeliveryTime so price and time stay in
 * step. Submission runs submitOrder, then the tobacco check, then submitOrder2, which stops when
 * no delivery time is set.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import app.order.dialog.OrderCreateHelper;
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.CreateOrderActivityHelper;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity.ModifyMobileViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.entity.BottomChooseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.DeliveryTimeInfoModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.DeliveryTimeFactory;
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.IDeliveryTime;
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.zalnonex.app.pandah4a.widget.dialog.longdistance.entity.LongDistanceNoticeViewParams;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单创建 Activity
 *
 */
@Route(path = "/app/ui/order/create/main/CreateOrderActivity")
public class CreateOrderActivity extends BaseCreateOrderActivity {

	@BindView(R.id.tv_order_create_store_delivery)
	TextView storeDelivery;

	@BindView(R.id.tv_order_create_self_delivery)
	TextView selfDelivery;

	@BindView(R.id.cl_create_order_top_delivery)
	ConstraintLayout tabDelivery;

	@BindView(R.id.tv_create_order_time)
	StartAndEndTextView tvOrderTime;

	@BindView(R.id.tv_create_order_phone)
	StartAndEndTextView tvOrderPhone;

	@BindView(R.id.tv_create_order_no_address)
	StartAndEndTextView tvNoAddress;

	@BindView(R.id.tv_create_order_self_discount)
	StartAndEndTextView tvSelfPickDiscount;

	/**
	 * Day and time chosen for the active delivery type; null until the user picks one or after a
	 * reset, and passed as-is to each new time handler.
	 */
	private PreorderDayModel selectedDayModel;

	private PreorderTimeModel selectedTimeModel;

	/**
	 * Store-delivery choice parked while the self-pick tab is active; selectStoreDelivery puts it
	 * back into the selected fields.
	 */
	private PreorderDayModel cachedDayModel;

	private PreorderTimeModel cachedTimeModel;

	/**
	 * Self-pick choice parked while store delivery is active; selectSelfDelivery puts it back into
	 * the selected fields.
	 */
	private PreorderDayModel cachedSelfDayModel;

	private PreorderTimeModel cachedSelfTimeModel;

	/**
	 * Lets initView trigger its reload only on the first draft that has an address.
	 */
	private boolean firstInit = true;

	/**
	 * Set when the server rejects the send time; the next successful draft then opens the time
	 * picker once through applyPendingRefresh.
	 */
	private boolean needRefresh;

	/**
	 * Contact number and area code used for self-pick orders, seeded by initPhone and replaced by
	 * the phone editor's result.
	 */
	private String telePhone;

	private String phoneCode;

	/**
	 * Preorder-mode result from the previous check; refreshDeliveryMode compares against it to
	 * spot a mode change.
	 */
	private boolean lastDeliveryMode;

	private CreateOrderActivityHelper activityHelper;

	private CreateOrderActivityHelper getActivityHelper() {
		if (activityHelper == null) {
			activityHelper = new CreateOrderActivityHelper(this);
		}
		return activityHelper;
	}

	/**
	 * Builds a fresh handler on every call from the current draft, selection and delivery type, so
	 * callers see the latest state. refreshDeliveryMode runs first so a selection made under the
	 * other mode is dropped before use.
	 */
	private IDeliveryTime getDeliveryTimeHandler() {
		refreshDeliveryMode();
		DeliveryTimeInfoModel infoModel = new DeliveryTimeInfoModel(orderBean, selectedDayModel, selectedTimeModel,
				deliveryType);
		return new DeliveryTimeFactory(infoModel).createIDeliveryTime(infoModel);
	}

	/**
	 * A day/time from one mode's list does not carry over to the other, so a change in preorder
	 * mode clears the selection. It reads the activityHelper field directly, which
	 * getActivityHelper must have created earlier; in initView, updateDeliveryWayVisibility does
	 * that first.
	 */
	private void refreshDeliveryMode() {
		boolean mode = activityHelper.isPreorderMode(orderBean.getOrderType(), deliveryType);
		if (mode != lastDeliveryMode) {
			lastDeliveryMode = mode;
			selectedDayModel = null;
			selectedTimeModel = null;
		}

	}

	/**
	 * Drops the chosen and parked times for both delivery types, then recomputes the default time
	 * and its label.
	 */
	private void resetPreorderSelection() {
		selectedDayModel = null;
		selectedTimeModel = null;
		cachedSelfDayModel = null;
		cachedSelfTimeModel = null;
		cachedDayModel = null;
		cachedTimeModel = null;
		refreshDeliveryTime();
	}

	// 绑定地址栏点击
	private void bindAddressClicks() {
		// Every view referenced by the address group opens the address list, so the whole row acts
		// as one tap target.
		int[] addressGroupIds = groupCreateOrderAddress.getReferencedIds();
		for (int addressId : addressGroupIds) {
			findViewById(addressId).setOnClickListener(v -> {
				showAddressList();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}
	}

	// 加载门店卡片
	/**
	 * 加载门店信息
	 */
	private void loadStoreInfo() {
		// Shows the shop logo with 6dp rounded corners and the shop address on the self-pick card.
		ImageLoader.getIns().with(this)
				.load(orderBean.getShop().getShopLogo())
				.transform(new RoundedCornersTransform(this, DimenUtils.dp2px(this, 6.0F)))
				.into((ImageView) getViews().findView(R.id.iv_create_order_store_icon));
		getViews().setText(R.id.tv_create_order_store_address, orderBean.getShop().getAddress());
	}

	/**
	 * A null address is ignored. Otherwise it is written into both the draft and requestParam
	 * before the reload, so the repriced draft uses it.
	 */
	private void applyAddress(DeliveryAddress address) {
		if (address != null) {
			orderBean.setAddress(address);
			requestParam.setAddressId(address.getAddressId());
			refreshAddress(address);
			reloadOrder();
		}
	}

	// 处理支付错误
	private void handlePayError(PayInfo payInfoModel) {

		// The bag refresh runs before the switch, so it happens for every error code, including
		// the default case.
		int code = payInfoModel.getSuperResultCode();
		String message = payInfoModel.getErrorMsg();
		OrderCreateHelper.refreshBagOnResult(code, getOrderHelper().getShopId(orderBean));

		switch (code) {
			// Clears all times and reloads; needRefresh makes the next good draft open the time
			// picker so the user can choose again.
			case ServiceResultCode.ORDER_CREATE_SEND_TIME_OUT:
				needRefresh = true;
				resetPreorderSelection();
				reloadOrder();
				getMsgBox().showToast(message);
				break;
			case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
				reloadOrder();
				break;
			case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
				getOrderHelper().showErrorDialog(message, this);
				break;
			// Code 30160 offers a resubmit dialog whose confirm calls resubmitOrder.
			case 30160:
				getActivityHelper().showResubmitDialog(this, getSupportFragmentManager(), message, s -> resubmitOrder());
				break;
			default:
				getMsgBox().showToast(message);
				break;
		}
	}

	private void submitOrder2() {
		// 超过配送时间弹框
		if (checkFarawayDelivery()) {
			return;
		}

		CreateOrderRequestParam param = buildCreateOrderParam();

		sendCreateOrder(param);

	}

	private void resubmitOrder() {
		// Resetting mode to 0 changes the verify value that buildCreateOrderParam puts into the
		// resubmitted request.
		mode = 0;
		submitOrder();
	}

	private void sendCreateOrder(CreateOrderRequestParam param) {
		getViewModel().submitOrder(param);
	}

	private void switchDeliveryMode(boolean self) {
		// With true (the store tab) the address group shows and the self-pick group and phone row
		// hide; false does the opposite. The time row label follows, and a reload reprices for the
		// new type.
		getViews().setVisible(self, R.id.group_create_order_address);
		getViews().setVisible(!self, R.id.group_create_order_self_pick, R.id.tv_create_order_phone);
		tvOrderTime.getTvStart().setText(self ? getString(R.string.order_create_msg_send_time)
				: getString(R.string.取餐时间));
		reloadOrder();
	}

	/**
	 * 检测订单是否超过配送时间，如超过：配送模式展示预定时间选择弹框；自配送模式直接显示不在配送时间提示弹框
	 */
	private boolean checkFarawayDelivery() {
		// An empty pendingText means refreshDeliveryTime found no usable time for this type.
		if (StringUtils.isEmpty(pendingText)) {
			// Order type 5 outside self-pick gets the non-cancelable notice. Anything else gets a
			// tip, plus the time picker when a preorder list is available.
			if (orderBean.getOrderType() == 5 && !"2".equals(deliveryType)) {
				showLongDistanceNotice();
			} else {
				getMsgBox().showMessage(R.string.order_create_faraway_delivery_time_tip);
				if (getDeliveryTimeHandler().checkPreorderDeliveryTimeList(this)) {
					showDeliveryTimeDialog(getDeliveryTimeHandler().getDeliveryItemDayList(),
							getDeliveryTimeHandler().getDeliveryTimeList());
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * Successful drafts replace orderBean and redraw the whole screen. Failures keep the previous
	 * draft, except the start failure case, which still adopts and shows the new one.
	 */
	private void handleOrderBean(CreateOrderBean orderBean) {
		if (orderBean.isLogicOk()) {
			this.orderBean = orderBean;
			initView(getIntent().getExtras());
			applyPendingRefresh();
			showToastMessage();
		} else {
			switch (orderBean.getSuperResultCode()) {
				case ServiceResultCode.ORDER_CREATE_RED_UN_ENABLE:
					// The server rejected the RedUseSn value, so it is cleared and the order
					// repriced without it.
					requestParam.setRedUseSn("");
					reloadOrder();
					break;
				case ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE:
					getOrderHelper().showErrorDialog(orderBean.getErrorMsg(), this);
					break;
				case ServiceResultCode.ORDER_CREATE_START_N_FAILURE:
					getMsgBox().showToast(orderBean.getErrorMsg());
					this.orderBean = orderBean;
					initView(getIntent().getExtras());
					break;
				default:
					getMsgBox().showToast(orderBean.getErrorMsg());
			}
			// this.orderBean is the previous draft here, except in the start failure case, and it
			// supplies the shop id for the bag refresh.
			OrderCreateHelper.refreshBagOnResult(orderBean.getSuperResultCode(), getOrderHelper().getShopId(this.orderBean));
		}
	}

	private void handlePayInfo(PayInfo payInfo) {
		if (payInfo.isLogicOk()) {
			// Only a successful reply starts payment, using the current draft and the onlinePay
			// choice.
			getOrderHelper().startPay(orderBean, onlinePay, this, payInfo);
		} else {
			handlePayError(payInfo);
		}
	}

	private void selectSelfDelivery() {
		// Parks the store-delivery choice and restores the self-pick one before
		// refreshDeliveryTime recomputes with type "2".
		cachedDayModel = selectedDayModel;
		cachedTimeModel = selectedTimeModel;
		selectedDayModel = cachedSelfDayModel;
		selectedTimeModel = cachedSelfTimeModel;
		deliveryType = "2";
		refreshDeliveryTime();
		highlightDeliveryTab(selfDelivery);
		tabDelivery.setBackgroundResource(R.drawable.bg_create_order_tab_right);
		getViews().setVisible(false, R.id.tv_create_order_no_address);
		loadStoreInfo();
		initPhone();
	}

	private void selectStoreDelivery() {
		// Mirror of selectSelfDelivery: parks the self-pick choice and restores the store-delivery
		// one.
		cachedSelfDayModel = selectedDayModel;
		cachedSelfTimeModel = selectedTimeModel;
		selectedDayModel = cachedDayModel;
		selectedTimeModel = cachedTimeModel;
		deliveryType = "0";
		refreshDeliveryTime();
		highlightDeliveryTab(storeDelivery);
		tabDelivery.setBackgroundResource(R.drawable.bg_create_order_tab_left);
		// refreshDeliveryTime above ran with "0"; from here deliveryType holds deliveryId, which
		// later requests send.
		deliveryType = String.valueOf(deliveryId);
	}

	private void highlightDeliveryTab(TextView target) {
		// Both tabs are reset to the plain style before the target is made bold and dark, so only
		// one tab looks active.
		storeDelivery.setTypeface(Typeface.DEFAULT);
		storeDelivery.setTextColor(ContextCompat.getColor(this, R.color.white));
		selfDelivery.setTypeface(Typeface.DEFAULT);
		selfDelivery.setTextColor(ContextCompat.getColor(this, R.color.white));
		target.setTypeface(Typeface.DEFAULT_BOLD);
		target.setTextColor(ContextCompat.getColor(this, R.color.c_2D2E30));
	}

	// 将地址绑定到订单参数
	private void attachAddressId(CreateOrderRequestParam param) {
		// Without an address the param keeps whatever address id it already had.
		if (orderBean.getAddress() != null) {
			param.setAddressId(orderBean.getAddress().getAddressId());
		}
	}

	private CreateOrderRequestParam buildCreateOrderParam() {
		CreateOrderRequestParam param = buildRequestParam();
		param.setProductCartList(getOrderHelper().getProductCartList(orderBean));
		// pendingText is the request-format time from the last refreshDeliveryTime.
		param.setDeliveryTime(pendingText);

		attachAddressId(param);
		param.setDeliveryType(deliveryType + "");
		param.setVerify(mode);
		// Only self-pick ("2") sends the contact phone, as area code and number joined by a space.
		if ("2".equals(deliveryType)) {
			param.setUserPhone(phoneCode + " " + telePhone);
		}
		// The helper adds its own fields last, after all values above are set.
		getActivityHelper().fillRequestParam(param);
		return param;
	}

	@Override
	protected void handleActivityResult(@NonNull ActivityResultModel activityResultModel) {
		super.handleActivityResult(activityResultModel);
		switch (activityResultModel.getResultCode()) {
			case ResultCodeConst.MODIFY_MOBILE_RETURN:
				handlePhoneResult(activityResultModel);
				break;
			case 2013:
				handleAddressResult(activityResultModel);
				break;
			default:
				break;
		}
	}

	private void handleAddressResult(ActivityResultModel activityResultModel) {
		// applyAddress writes into orderBean, so results arriving before the first draft are
		// ignored.
		if (orderBean != null) {
			applyAddress((DeliveryAddress) activityResultModel.getResultIntent().getSerializableExtra("address"));
		}
	}

	private void handlePhoneResult(@NonNull ActivityResultModel activityResultModel) {
		telePhone = activityResultModel.getResultIntent().getStringExtra("phoneNum");
		phoneCode = activityResultModel.getResultIntent().getStringExtra("areaCode");
		// Stored on the draft because initPhone prefers the draft's values, so the new number
		// survives the next redraw.
		orderBean.setTelePhone(telePhone);
		orderBean.setPhoneCode(phoneCode);
		setAmountRow(R.id.tv_create_order_phone, phoneCode + " " + telePhone, true);
	}

	private void initPhone() {
		// The draft's number and area code win; each falls back to the logged-in user's value when
		// empty.
		telePhone = StringUtils
				.isEmpty(orderBean.getTelePhone()) ? UserSession.getInstance().getPhoneNumber() : orderBean.getTelePhone();
		phoneCode = StringUtils
				.isEmpty(orderBean.getPhoneCode()) ? UserSession.getInstance().getPhoneCode() : orderBean.getPhoneCode();
		setAmountRow(R.id.tv_create_order_phone, phoneCode + " " + telePhone, true);
	}

	@Override
	public void bindData(@NonNull Bundle bundle) {
		super.bindData(bundle);
		// Both streams are observed with this activity as lifecycle owner, so replies arrive only
		// while it is active.
		getViewModel().getCreateOrderData()
				.observe(this, this::handleOrderBean);
		getViewModel().getPayInfoData()
				.observe(this, this::handlePayInfo);

	}

	@Override
	public void initListener(@NonNull Bundle bundle) {
		super.initListener(bundle);
		getViews().setOnClickListeners(storeDelivery, selfDelivery, tvOrderPhone, tvPreorderTime, tvNoAddress);
		bindAddressClicks();
		tvSelfPickDiscount.getTvStart().setOnClickListener(v -> {
			showSelfDiscountExplain();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void reloadOrder() {
		// Refreshes cart, address, shop and delivery type in the shared requestParam, then asks
		// for a new draft; the reply comes back through handleOrderBean.
		requestParam.setProductCartList(getOrderHelper().getProductCartList(orderBean));
		attachAddressId(requestParam);
		requestParam.setShopId(getOrderHelper().getShopId(orderBean));
		requestParam.setDeliveryType(deliveryType + "");
		getViewModel().createSecondOrder(requestParam);
	}

	@Override
	public void submitOrder() {
		// Blocked drafts stop here. Otherwise agreeing to the tobacco terms proceeds to
		// submitOrder2, and declining shows a tip and closes the screen with result code 2019.
		if (getOrderHelper().checkCanSubmit(orderBean, deliveryType)) {
			getOrderHelper().checkTobaccoAgreement(getNavi(), getSupportFragmentManager(),
					() -> submitOrder2(), () -> {
						getMsgBox().showToast(getString(R.string.tobacco_un_allow_agree_tip));
						getNavi().finishWithCode(2019);
					}, orderBean);
		}
	}

	@Override
	public void initView(@NonNull Bundle bundle) {
		super.initView(bundle);
		// Runs again on each successful draft, so everything below is recomputed from the newest
		// orderBean.
		updateDeliveryWayVisibility();
		refreshAddress(orderBean.getAddress());
		// initView runs again on every successful draft, so the flag limits this automatic reload
		// to the first draft with an address.
		if (orderBean.getAddress() != null && firstInit) {
			firstInit = false;
			reloadOrder();
		}
		updateDeliveryWay();
		// 计算默认配送或者自提时间
		refreshDeliveryTime();
		// The discount row shows "-" plus the price only when the draft gives a non-empty value.
		updateSelfDiscount(orderBean.getShop().getTakeRateStr());
		setAmountRow(R.id.tv_create_order_self_discount, "-" + orderBean.getTakeDiscountPriceStr(),
				StringUtils.isNotEmpty(orderBean.getTakeDiscountPriceStr()));
		updateSelfPickIcon();
	}

	private void applyPendingRefresh() {
		// The flag is cleared after use so the picker opens only once per rejected send time.
		if (needRefresh) {
			checkDeliveryTime();
			needRefresh = false;
		}
	}

	/**
	 * 刷新默认配送或者自提时间
	 */
	private void refreshDeliveryTime() {
		// pendingText is what submission sends; left empty, checkFarawayDelivery blocks the order.
		IDeliveryTime handler = getDeliveryTimeHandler();
		pendingText = handler.getRequestDeliveryTime();
		tvPreorderTime.setEndText(handler.getShowDeliveryTime());
		tvPreorderTime.setSubText(getActivityHelper().getDeliveryTimeTag(orderBean, deliveryType, pendingText));
	}

	private void	 updateDeliveryWayVisibility() {
		// The helper decides from the draft's delivery-way list whether the tab bar and its
		// divider show.
		boolean visible = getActivityHelper().isShowDeliveryTab(orderBean.getDeliveryWayList());
		getViews().setVisible(visible, R.id.cl_create_order_top_delivery, R.id.view_tab_bar);
	}

	// 显示配送方式
	private void updateDeliveryWay() {
		DeliveryWay way = orderBean.getDeliveryWay();
		if (way != null) {
			getViews().setText(R.id.tv_create_order_delivery_way, way.getDeliveryWayName());
			// The delivery-way label hides in self-pick or when the name is empty, and is disabled
			// when deliveryId is 0.
			getViews().setVisible(!deliveryType.equals("2") && StringUtils.isNotEmpty(way.getDeliveryWayName()),
					R.id.tv_create_order_delivery_way);
			getViews().setEnabled(R.id.tv_create_order_delivery_way, way.getDeliveryId() != 0);
		}
	}

	private void showLongDistanceNotice() {
		// Non-cancelable, with a go-home button, so the user must leave this screen.
		LongDistanceNoticeViewParams viewParams = new LongDistanceNoticeViewParams()
				.setTitle(getString(R.string.tip))
				.setContent(getString(R.string.order_create_faraway_delivery_time_over_tip))
				.setBottomText(getString(R.string.go_home))
				.setGoHome(true)
				.setCancelable(false);

		getNavi().showDialog("/app/widget/dialog/longdistance/LongDistanceNoticeDialogFragment", viewParams);
	}

	/**
	 * 检测预定配送时间列表，可用时弹出时间选择框
	 */
	private void checkDeliveryTime() {
		// The handler is rebuilt for each call, so the list check and both lists use the same
		// current state.
		if (getDeliveryTimeHandler().checkPreorderDeliveryTimeList(this)) {
			showDeliveryTimeDialog(getDeliveryTimeHandler().getDeliveryItemDayList(),
					getDeliveryTimeHandler().getDeliveryTimeList());
		}
	}

	/**
	 * 展示配送时间
	 *
	 * @param deliveryDayList  配送天数list
	 * @param deliveryItemList 天数下时间list
	 */
	private void showDeliveryTimeDialog(ArrayList<PreorderDayModel> deliveryDayList,
			ArrayList<List<PreorderTimeModel>> deliveryItemList) {
		// Opens preselected on the current choice, which may be null.
		BottomChooseViewParams viewParams = new BottomChooseViewParams()
				.setDeliveryItemDayList(deliveryDayList)
				.setDeliveryItemTimeList(deliveryItemList)
				.setSelectDayModel(selectedDayModel)
				.setSelectTimeModel(selectedTimeModel);

		getNavi().showDialog("/app/ui/order/create/dialog/BottomChooseTimeDialog", viewParams, fragment -> {
			fragment.showForResult(getSupportFragmentManager(),
					(requestCode, resultCode, data) -> {

						// Only result code 1 with data counts as a pick; any other close keeps the
						// previous selection.
						if (resultCode == 1 && data != null) {
							selectedDayModel = data.getParcelableExtra("key_select_day_model");
							selectedTimeModel = data.getParcelableExtra("key_select_time_model");
							refreshDeliveryTime();
						}
					});
		});

	}

	/**
	 * 显示地址列表
	 */
	private void showAddressList() {
		// 0 is passed when the draft has no address.
		long addressId = orderBean.getAddress() == null ? 0 : orderBean.getAddress().getAddressId();
		AddressListViewParams viewParams = new AddressListViewParams(getOrderHelper().getShopId(orderBean), addressId);
		getNavi().showDialog("/app/ui/account/address/list/dialog/AddressListDialogFragment", viewParams, fragment -> {
			fragment.showForResult(getSupportFragmentManager(),
					(requestCode, resultCode, data) -> {
						// Result code 2 applies the picked address; code 1 opens the editor for
						// the address id in the result.
						if (resultCode == 2 && data != null) {
							applyAddress((DeliveryAddress) data.getParcelableExtra("key_select_address"));
						} else if (resultCode == 1 && data != null) {
							long modifyAddressId = data.getLongExtra("key_modify_address", 0L);
							getNavi().navigateTo("/app/ui/account/address/add/AddOrEditAddressActivity",
									new AddOrEditAddressViewParams(2,
											modifyAddressId, getOrderHelper().getShopId(orderBean)));
						}
					});
		});
	}


	@Override
	public void onViewClick(View view) {
		super.onViewClick(view);
		switch (view.getId()) {
			case R.id.tv_create_order_time:
				checkDeliveryTime();
				break;
			case R.id.tv_create_order_no_address:
				showAddressList();
				break;
			case R.id.tv_create_order_phone:
				getNavi().navigateTo("/app/ui/account/order/modify/mobile/ModifyMobileActivity",
						new ModifyMobileViewParams(phoneCode, telePhone));
				break;
			case R.id.tv_order_create_store_delivery:
				// Tapping the tab already in use does nothing; the store tab only acts while
				// self-pick ("2") is active.
				if (!"2".equals(deliveryType)) {
					return;
				}
				selectStoreDelivery();
				switchDeliveryMode(true);
				break;
			case R.id.tv_order_create_self_delivery:
				if (deliveryType.equals("2")) {
					return;
				}
				selectSelfDelivery();
				switchDeliveryMode(false);
				break;
			default:
		}
	}

	@Override
	public int getViewCode() {
		return 20109;
	}

	private void showToastMessage() {
		// A non-empty server toast also clears RedUseSn in requestParam, so the next reload is
		// sent without it.
		String toastMessage = orderBean.getToastMessage();
		if (StringUtils.isNotEmpty(toastMessage)) {
			requestParam.setRedUseSn("");
			getMsgBox().showToast(toastMessage);
		}
	}

	private void updateSelfDiscount(@Nullable String rate) {
		// The label hides when the rate is empty. Without the pickup tag style, it shows 100 minus
		// the rate times ten: a rate of "8" parses to 8.0, times 10 gives 80, so the label shows
		// 20. With the tag style the raw rate is shown.
		getViews().setVisible(StringUtils.isNotEmpty(rate), R.id.tv_order_create_self_delivery_discount);
		if (StringUtils.isEmpty(rate)) {
			return;
		}
		String selfPickDiscount = !getOrderHelper().isPickupTagStyle()
				? "" + (100 - IdConverter.toInt(Float.valueOf(IdConverter.parseFloat(rate) * 10.0F))) : rate;
		getViews().setText(R.id.tv_order_create_self_delivery_discount,
				getString(R.string.store_detail_self_discount_value, selfPickDiscount));
	}

	private void updateSelfPickIcon() {
		// The left pickup tag follows the tag style. The right info icon shows only when the
		// discount limit is non-zero, matching when showSelfDiscountExplain opens its dialog.
		Drawable left = getOrderHelper().isPickupTagStyle() ? ContextCompat.getDrawable(this, R.drawable.ic_tag_pickup) : null;
		Drawable right = orderBean.getShop().getDiscountLimit() == 0 ?
				null :
				ContextCompat.getDrawable(this, R.drawable.ic_store_long_distance_desc);

		tvSelfPickDiscount.getTvStart().setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
	}

	private void showSelfDiscountExplain() {
		// A zero discount limit means there is nothing to explain, so no dialog opens.
		if (orderBean.getShop().getDiscountLimit() == 0) {
			return;
		}
		// The minimum spend is the draft's currency followed by the formatted limit.
		String minLimit = orderBean.getCurrency() + PriceFormatter.formatPrice(orderBean.getShop().getDiscountLimit());
		BasePromptDialogViewParams viewParams = new PromptDialogViewParams().setContentStrRes(R.string.order_create_self_discount)
				.setDescription(getString(R.string.self_pick_discount_explain, minLimit))
				.setPositiveBtnTextRes(R.string.red_p_我知道了).setIsHighLightBtn(1);
		getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams);
	}
}
