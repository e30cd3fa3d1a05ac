/*
 * Turns a shop's cart into a virtual-order request, sends it, and routes the result either to a
 * checkout screen or to error handling. The public checkout entry points each fix an order type
 * and an event name, then pass the request to submitOrder. submitOrder adjusts the address and
 * delivery type, sends the request, and handles the reply on the main thread. On success it builds
 * CreateOrderViewParams and opens one page; on failure it shows the error, refreshes the bag and
 * handles a delivery-method error. The rest supplies tax label text, the tax-tip and one-button
 * dialogs, and a tip amount dialog limited by PriceInputFilter.
 */
package app.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import app.advert.AppStartupHelper;
import app.qualalix.AppPreferences;
import app.flags.ActivityStack;
import app.flags.LanguageManager;
import app.flags.LiveDataCache;
import app.navigation2.NavigationApi;
import app.order.api.OrderApi;
import app.resources3.AnimRes;
import app.resources3.StyleIds;
import app.resources3.StringIds;
import app.cylara.CylaRaHelper;
import app.shortcut.AppState;

import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.databinding.DialogTipInputBinding;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.ui.other.dialog.OneButtonDialog;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;

import net.jalvovia.RequestHelper;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import scheduler.SchedulerProvider;

import location.LocationCache;

import app.config2.PropertiesConfig;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

/**
 * Order create and checkout helpers.
 */
public class OrderCreateHelper {

  /**
   * Delegates to handleRefreshCode, which acts only on the delivery-method error code; any other
   * code does nothing.
   */
  static void handleErrorCode(IBaseView baseView, int resultCode, String errorMsg) {
    handleRefreshCode(baseView, resultCode, errorMsg);
  }

  /**
   * Submits as order type 4, but only after OrderCheckoutManager validation calls back; loading is
   * shown inside that callback. No finish consumer is passed, so the caller hears back only
   * through success or failure. On failure, failure receives the bean before the toast and bag
   * refresh.
   */
  public static void checkoutSpell(
      IBaseView<?> baseView,
      CreateOrderRequestParam requestParam,
      Consumer<CreateOrderViewParams> success,
      Consumer<BaseDataBean> failure) {
    OrderCheckoutManager.getInstance().validateOrder(baseView, requestParam, () -> {
      baseView.getMsgBox().showLoading(false);
      submitOrder(4, "orderSpellType", baseView, requestParam, success, null, failure);
    });
  }

  /**
   * Submits as order type 1. An updateCart of 1 presets delivery type 2, but submitOrder may still
   * overwrite it from the cart's pickup types. The failure consumer is empty, so failures are
   * handled only by submitOrder's toast, bag refresh and error-code handling.
   */
  public static void checkoutCommon(
      IBaseView<?> baseView,
      CreateOrderRequestParam requestParam,
      int updateCart,
      Consumer<CreateOrderViewParams> success,
      Consumer<String> finish) {
    baseView.getMsgBox().showLoading(false);
    if (updateCart == 1) {
      requestParam.setDeliveryType(2);
    }
    submitOrder(1,
        "orderCommonType",
        baseView,
        requestParam,
        success,
        finish,
        bean -> {
        }
    );
  }

  /**
   * Submits as order type 2; on success the request's order sn becomes the father order sn. On
   * failure with super result code 17004, the same param object is resubmitted as a common
   * checkout with updateCart 0, reusing success and finish. The first submit already cleared
   * shopDeliveryType, so the retry sends it as null.
   */
  public static void checkoutSecond(
      IBaseView<?> baseView,
      CreateOrderRequestParam requestParam,
      Consumer<CreateOrderViewParams> success,
      Consumer<String> finish) {
    baseView.getMsgBox().showLoading(false);
    submitOrder(2,
        "orderSecondType",
        baseView,
        requestParam,
        success,
        finish,
        bean -> {
          if (bean.getSuperResultCode() == 17004) {
            checkoutCommon(baseView, requestParam, 0, success, finish);
          }
        }
    );
  }

  /**
   * Base request for one shop: red-packet auto use set to 1, the shop's cart string from
   * CylaRaHelper, and the home-selected address id. submitOrder later zeroes that address id when
   * a recent cached address exists.
   */
  @NonNull
  private static CreateOrderRequestParam buildParam(long shopId) {
    CreateOrderRequestParam requestParam = new CreateOrderRequestParam();
    requestParam.setShopId(shopId);
    requestParam.setAutoUseRedPacketStatus(1);
    requestParam.setProductCartList(CylaRaHelper.getCartString(shopId));
    requestParam.setAddressId(AppPreferences.getInstance().getKeyHomeSelAddressId());
    return requestParam;
  }

  /**
   * Checkout order for shop without remark params.
   *
   * @param baseView          baseView
   * @param shopId            shopId
   * @param updateCartProduct updateCartProduct
   * @param finish            finish
   */
  public static void checkoutForShop(
      IBaseView<?> baseView,
      long shopId,
      int updateCartProduct,
      int shopDeliveryType,
      Consumer<String> finish
  ) {
    // All three allergen values are null, so the success consumer writes nulls into the view
    // params.
    checkoutWithAllergen(baseView, shopId, updateCartProduct, shopDeliveryType, null, null, null, finish);
  }

  /**
   * Checkout order for shop with allergen params.
   *
   * @param baseView             baseView
   * @param shopId               shopId
   * @param updateCartProduct    updateCartProduct
   * @param shopDeliveryType     shopDeliveryType
   * @param allergenChooseIdList allergenChooseIdList
   * @param selectedList         selectedList
   * @param allergenCustomDesc   allergenCustomDesc
   * @param finish               finish
   */
  public static void checkoutWithAllergen(
      IBaseView<?> baseView,
      long shopId,
      int updateCartProduct,
      int shopDeliveryType,
      String allergenChooseIdList,
      ArrayList<AllergenTagBean> selectedList,
      String allergenCustomDesc,
      Consumer<String> finish) {
    // The tableware count below is read synchronously from the local database for this shop before
    // validation starts.
    CreateOrderRequestParam requestParam = buildParam(shopId);
    requestParam.setShopDeliveryType(shopDeliveryType);
    // 设置餐具份数
    int tablewareCount = AppDataBase.getInstance(baseView.getActivityCtx())
        .storeCheckoutDao().getTablewareByShopId(shopId);
    requestParam.setTablewareCount(tablewareCount);
    // Runs inside submitOrder's onSuccess before any page opens, so the pre-chosen allergen data
    // is already on viewParams when the checkout page receives them.
    Consumer<CreateOrderViewParams> success = viewParams -> {
      viewParams.setPreAllergenInfo(allergenChooseIdList);
      viewParams.setPreSelectedAllergenTags(selectedList);
      viewParams.setPreCustomAllergenText(allergenCustomDesc);
    };
    // Loading is shown only once validation passes and checkoutCommon runs. An updateCartProduct
    // of 1 presets delivery type 2.
    OrderCheckoutManager.getInstance().validateOrder(baseView, requestParam, () ->
        checkoutCommon(baseView, requestParam, updateCartProduct, success, finish));
  }

  /**
   * A delivery order (isDeliverOrder > 0) always gets the total-tax text. Otherwise, tax of zero
   * or less with a positive platform fee gets the platform-fee text, and anything else the plain
   * tax text. Example: isDeliverOrder 0, tax 0, fee 150 gives the platform-fee text; tax 120, fee
   * 150 gives the tax text.
   */
  @NonNull
  public static String taxTipText(Context context, long taxAmount, long platformFeeAmount, int isDeliverOrder) {
    int anInt = StringIds.order_create_tax;
    if (isDeliverOrder > 0) {
      anInt = StringIds.order_create_total_tax;
    } else if (taxAmount <= 0L && platformFeeAmount > 0L) {
      anInt = StringIds.order_create_platform_fee;
    }
    return context.getString(anInt);
  }

  /**
   * Reacts only to CHECK_OUT_DELIVERY_METHOD_ERROR: it shows the server message in a confirm
   * dialog. On confirm, it sets the store-detail refresh event to true and may return to the store
   * page.
   */
  private static void handleRefreshCode(IBaseView<?> baseView, int resultCode, String errorMsg) {
    if (resultCode == ServiceResultCode.CHECK_OUT_DELIVERY_METHOD_ERROR) {
      AppStartupHelper.showConfirmDialog(baseView, errorMsg, result -> {
        // 刷新商铺详情页、回原页面
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_store_details", Boolean.class)
            .setValue(true);
        // Pops only when a store detail activity is in the stack but is not already on top;
        // otherwise there is nothing to return to, or the user is already there.
        if (ActivityStack.getInstance().containsActivity(StoreDetailContainerActivity.class)
            && ActivityStack.getInstance().getTopActivity().getClass() != StoreDetailContainerActivity.class) {
          baseView.getNavi().popTo("/app/ui/sale/store/detail/StoreDetailContainerActivity");
        }
      });
    }
  }

  /**
   * Four codes, including the literal 10010, post the shop id on the bag refresh key so that
   * shop's cart reloads. The seckill-changed code posts 1 on the return-from-checkout key instead,
   * and any other code posts nothing. postValue allows calls from any thread.
   */
  public static void refreshBagOnResult(int superResultCode, long shopId) {
    if (superResultCode == ServiceResultCode.ORDER_CREATE_START_N_FAILURE ||
        superResultCode == ServiceResultCode.ORDER_CREATE_INGREDIENTS_FAILURE ||
        superResultCode == 10010 ||
        superResultCode == ServiceResultCode.CHECKOUT_PRODUCT_DELIVERY_TYPE_CHANGED) {
      LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_bag", Long.class)
          .postValue(shopId);
    } else if (superResultCode == ServiceResultCode.CHECKOUT_PRODUCT_SECKILL_CHANGED) {
      LiveDataCache.getInstance().getTypedLiveData("key_return_from_checkout", Integer.class)
          .postValue(1);
    }
  }

  /**
   * Mutates the caller's param: order type, address ids, delivery type, and shopDeliveryType set
   * to null. A null param only hides loading and returns without calling success, finish or
   * failure.
   */
  private static void submitOrder(int orderType, String eventName, IBaseView<?> baseView, CreateOrderRequestParam param,
      Consumer<CreateOrderViewParams> success, Consumer<String> finish, Consumer<BaseDataBean> failure) {
    if (param == null) {
      baseView.getMsgBox().hideLoading();
      return;
    }
    param.setOrderType(orderType);
    final AddressCacheModel model = AppState.instance.getAddressCache();
    // A cached address younger than AddressCacheModel.VALID_TIME milliseconds takes precedence:
    // its id goes into cacheAddressId and addressId is set to 0.
    if (model != null && System.currentTimeMillis() - model.getTimeMillis() < AddressCacheModel.VALID_TIME) {
      param.setCacheAddressId(model.getAddressId());
      param.setAddressId(0L);
    }

    // Only for a non-Chinese locale that is not overseas, delivery type comes from the cart items'
    // pickup types. Example: types [2,2] give 2, while [1,1] give 1 unless shopDeliveryType is 4.
    // A mixed cart [1,2] keeps the current value. An empty list also gives 1, since allMatch is
    // true on no elements.
    if (!LanguageManager.getInstance().isAppLocaleChinese() && !LocationCache.isOverseas()) {
      final Collection<ProductCart> productCarts =
          JsonUtils.parseList(param.getProductCartList(), ProductCart.class);
      if (productCarts != null && productCarts.stream().noneMatch(e -> e.getPickUpType() == 1)
          && productCarts.stream().anyMatch(e -> e.getPickUpType() == 2)) {
        param.setDeliveryType(2);
      } else if (!Integer.valueOf(4).equals(param.getShopDeliveryType()) && productCarts != null
          && productCarts.stream().allMatch(e -> e.getPickUpType() == 1)) {
        param.setDeliveryType(1);
      }
    }

    // shopDeliveryType was needed only for the check above, and it is sent as null.
    param.setShopDeliveryType(null);

    // Callbacks are delivered on the main thread, so they can touch the message box and navigation
    // directly.
    RequestHelper.dispatch(OrderApi.createVirtualOrder(param))
        .observeOn(SchedulerProvider.mainThread())
        .subscribe(new SimpleObserver<CheckOutOrderBean>() {
          @Override
          protected void onSuccess(@NonNull CheckOutOrderBean orderBean) {
            // Once the view is inactive nothing runs, not even the success consumer.
            if (!baseView.isActive()) {
              return;
            }

            AppPreferences.getInstance().setTabIndex(orderBean.getOrderOther().getAgeLimit());
            // The view params carry the cart string, the response and the event name. The red
            // module shows only when openRedPacket is 1, and member-combined is preselected only
            // for a non-null memberBuyType above 0.
            CreateOrderViewParams viewParams = new CreateOrderViewParams(param.getProductCartList(), orderBean, eventName);
            viewParams.setOrderTypeInt(orderType);
            viewParams.setActivitySn(param.getActivitySn());
            viewParams.setGroupSn(param.getGroupSn());
            viewParams.setShowRedModule(param.getOpenRedPacket() == 1);
            viewParams.setSaType(param.getSaType());
            viewParams.setDefaultSelectMemberOrderCombined(
                param.getMemberBuyType() != null && param.getMemberBuyType() > 0);

            if (orderType == 2) {
              viewParams.setFatherOrderSn(param.getOrderSn());
            }
            // success runs before navigation, so any changes it makes to viewParams reach the
            // opened page.
            if (success != null) {
              success.accept(viewParams);
            }

            // Exactly one page opens. Overseas with the new English config opens the English page.
            // Otherwise a Chinese locale or overseas opens the revision page with a fade
            // transition, and every other case opens the standard checkout page.
            if (LocationCache.isOverseas() && PropertiesConfig.isNewEnglishConfirmOrderEnabled()) {
              baseView.getNavi().openPageWithParams("/app/ui/order/checkout/english/CheckOutOrderEnglishActivity", viewParams);
              return;
            }

            if (LanguageManager.getInstance().isAppLocaleChinese()
                || LocationCache.isOverseas()) {
              baseView.getNavi().startPage("/app/ui/order/checkout/CheckOutOrderRevisionActivity", viewParams, config ->
                  config.withTransition(AnimRes.fade_in, AnimRes.fade_out));
              return;
            }
            baseView.getNavi().openPageWithParams("/app/ui/order/checkout/CheckOutOrderActivity", viewParams);
          }

          @Override
          protected void onFailure(@NonNull CheckOutOrderBean orderBean) {
            if (!baseView.isActive()) {
              return;
            }

            // Order matters: the caller's failure consumer runs first, then the toast, the bag
            // refresh for this shop, and delivery-method error handling.
            failure.accept(orderBean);
            baseView.getMsgBox().showToast(orderBean.getErrorMsg());
            refreshBagOnResult(orderBean.getSuperResultCode(), param.getShopId());
            handleErrorCode(baseView, orderBean.getSuperResultCode(), orderBean.getErrorMsg());
          }

          @Override
          protected void onLastCall(
              boolean isSuccess,
              @Nullable CheckOutOrderBean orderBean,
              @Nullable Throwable throwable) {
            // The transaction action ends before the active check, so it is closed even when the
            // view has gone.
            TransactionEventManager.endAction("\u53bb\u7ed3\u7b97");
            if (!baseView.isActive()) {
              return;
            }

            // finish gets an empty string, then loading is hidden; both are skipped for an
            // inactive view.
            if (finish != null) {
              finish.accept("");
            }
            baseView.getMsgBox().hideLoading();
          }
        });
  }

  /**
   * Sets only the window width, to 311 dp in pixels, and keeps the other attributes. A dialog with
   * no window is left unchanged.
   */
  private static void setDialogWidth(@NonNull AlertDialog dialog) {
    Window window = dialog.getWindow();
    if (window != null) {
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = DimenUtilsKt.dpToPx(311f);
    window.setAttributes(attributes);
    }
  }

  /**
   * 税费说明弹框
   */
  public static void showTaxTipDialog(
      @NonNull NavigationApi navigationApi,
      @NonNull OrderTaxTipViewParams viewParams
  ) {
    // Opens the tax-tip dialog fragment by route, passing viewParams through.
    navigationApi.openDialog("/app/ui/order/create/dialog/taxtip/OrderTaxTipDialogFragment", viewParams);
  }

  /**
   * 单按钮提示弹框
   */
  public static void showOneButtonDialog(Context context, @NonNull String str) {
    // The single button uses the all_right string and only dismisses the dialog.
    OneButtonDialog oneButtonDialog = new OneButtonDialog(context);
    oneButtonDialog.setTextContent(str);
    oneButtonDialog.setSureButtonTv(context.getString(StringIds.all_right));
    oneButtonDialog.setOnClickListener(oneButtonDialog::dismiss);
    oneButtonDialog.show();
  }

  /**
   * The tip input dialog for the order's older tip bean (model.order.virtual.tip): its currency
   * symbol and notice are shown as the dialog's.
   */
  public static AlertDialog.Builder createTipInputDialog(
      Context context, @NonNull com.zalnonex.app.pandah4a.model.order.virtual.tip.TipsClassBean orderTip,
      String mDetailTip,
      @Nullable Consumer<EditText> onConfirm,
      @Nullable Consumer<View> onCancel) {
    // Only symbol and notice info are copied into the newer bean; no other field of orderTip
    // reaches the dialog.
    TipsClassBean tipsClassBean = new TipsClassBean();
    tipsClassBean.setSymbol(orderTip.getSymbol());
    tipsClassBean.setNoticeInfo(orderTip.getNoticeInfo());
    return createTipInputDialog(context, tipsClassBean, mDetailTip, onConfirm, onCancel);
  }

  /**
   * 小费输入弹框
   */
  public static AlertDialog.Builder createTipInputDialog(
      Context context, @NonNull TipsClassBean tipsClassBean,
      String mDetailTip,
      @Nullable Consumer<EditText> onConfirm,
      @Nullable Consumer<View> onCancel) {
    // Fills symbol, notice and the prefilled amount, with the cursor at the end. mDetailTip must
    // be non-null because its length is read.
    DialogTipInputBinding binding = DialogTipInputBinding.inflate(LayoutInflater.from(context));

    binding.tvTipInputSymbol.setText(tipsClassBean.getSymbol());
    binding.tvTipInputTip.setText(tipsClassBean.getNoticeInfo());
    binding.etTipInputAmount.setText(mDetailTip);
    binding.etTipInputAmount.setSelection(mDetailTip.length());
    // The filter allows digits and one dot, at most two decimals, and a total of no more than
    // 99999.99.
    binding.etTipInputAmount.setFilters(new PriceInputFilter[]{new PriceInputFilter(99999.99)});

    // The dialog is created and shown here and cannot be cancelled by back or outside taps, so
    // only the two buttons close it. The returned builder is extra: calling show() on it would
    // create a second dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleIds.dialog_theme);
    builder.setView(binding.getRoot());
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.show();
    setDialogWidth(dialog);

    // Each button catches exceptions from its callback, so the dialog still dismisses and the
    // click is tracked. onConfirm receives the EditText itself and reads the amount on its own.
    binding.btnTipInputCancel.setOnClickListener(v -> {
      if (onCancel != null) {
        try {
          onCancel.accept(v);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      dialog.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    binding.btnTipInputSure.setOnClickListener(v -> {
      if (onConfirm != null) {
        try {
          onConfirm.accept(binding.etTipInputAmount);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      dialog.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    return builder;
  }
}
