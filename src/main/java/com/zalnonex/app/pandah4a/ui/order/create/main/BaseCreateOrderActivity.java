/*
 * Shows an order-confirmation screen filled from the CreateOrderBean in the view params, and
 * collects the user's choices for the order request. initVariable sets the order bean, the helper,
 * the request param and the delivery type, then initView calls the refresh methods that fill each
 * row from the bean. Clicks, pickers and results from other screens change shared fields such as
 * the tip strings, tableware count, remark, voucher and pay mode. After such a change the code
 * either redraws part of the screen or calls the abstract reloadOrder. Subclasses supply
 * reloadOrder and submitOrder, and can call buildRequestParam to gather the current choices.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.track.event.TrackParams;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import app.order.dialog.OrderCreateHelper;
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.CreateOrderHelper;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderDeliveryFeeBean;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.model.order.virtual.Store;
import com.zalnonex.app.pandah4a.model.order.virtual.tip.TipRatesBean;
import com.zalnonex.app.pandah4a.model.order.virtual.tip.TipsClassBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.AutoFeeAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.CreateOrderFoodsAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.widget.PickerScrollCodeView;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * Implements OnItemChildClickListener so that taps on a row name in the extra-fee list open an
 * explanation prompt; subclasses must provide reloadOrder and submitOrder.
 */
public abstract class BaseCreateOrderActivity extends BaseActivity<CreateOrderViewParams, CreateOrderViewModel>
        implements OnItemChildClickListener {
    /**
     * Set from the order's delivery way in initDeliveryWay; stays 0 when the order has none.
     */
    protected int deliveryId;

    /**
     * Collects choices made on this screen (remark, voucher, red packet, tableware) as they
     * arrive; buildRequestParam builds a separate new instance rather than returning this one.
     */
    protected CreateOrderRequestParam requestParam;
    protected CreateOrderBean orderBean;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_create_order_total_price)
    TextView tvCreateOrderTotal;

    /**
     * Tip amount text now selected: either a preset rate's price string or the currency plus the
     * number typed in the custom tip dialog. refreshTotalPrice and applyTip both read it.
     */
    protected String tipPriceStr;
    /**
     * Rate text of the selected preset tip; applyTip sends it only when tipPriceStr is empty, and
     * the custom input path never changes it.
     */
    protected String tipRateStr;

    @BindView(R.id.group_create_order_address)
    Group groupCreateOrderAddress;
    @BindView(R.id.iv_create_order_expand_end_ic)
    ImageView ivExpandEndIc;
    @BindView(R.id.tv_create_order_small_order)
    StartAndEndTextView tvOrderSmallOrder;
    @BindView(R.id.tv_create_order_package)
    StartAndEndTextView tvPackageFee;
    @BindView(R.id.tv_create_order_tax)
    StartAndEndTextView tvCreateOrderTax;
    @BindView(R.id.tv_create_order_remark)
    StartAndEndTextView tvCreateOrderRemark;
    @BindView(R.id.tv_create_order_servings)
    StartAndEndTextView tvTableWare;
    @BindView(R.id.tv_create_order_time)
    StartAndEndTextView tvPreorderTime;
    @BindView(R.id.tv_create_order_discount_tip)
    StartAndEndTextView tvCreateOrderDiscountTip;

    private CreateOrderFoodsAdapter foodsAdapter;
    /**
     * Assigned in initView before the first refreshFoods call, which attaches the adapter to it.
     */
    private RecyclerView foodsRecycler;
    /**
     * True while the full product list is shown; false limits the list to its first three items.
     */
    private boolean expanded;
    /**
     * Null until the delivery fee LiveData emits, so showDeliveryFeeDetail does nothing before
     * then.
     */
    private OrderDeliveryFeeBean deliveryFeeBean;

    /**
     * Inflated once from the ViewStub by getTipView. The five tip views below stay null until
     * bindTipViews runs, which happens only when the order has tip rates.
     */
    private View tipContainerView;
    private TextView tipOneView;
    private TextView tipTwoView;
    private TextView tipThreeView;
    private TextView tipOtherView;
    private StartAndEndTextView feeView;

    protected OrderRemarkBean orderRemark;
    protected VoucherInfoBean voucherInfo;
    protected String pendingText;

    /**
     * 订单的配送类型
     */
    protected String deliveryType = "0";
    protected int mode = 1;

    private AutoFeeAdapter autoFeeAdapter;

    private CreateOrderHelper orderHelper;
    /**
     * 支付方式：true 在线支付
     */
    protected boolean onlinePay = true;
    /**
     * 当前 tip 的 索引
     */
    private int tipIndex = 0;
    /**
     * Raw text last typed into the custom tip dialog, passed back as the dialog's starting value
     * on the next open; starts as "2".
     */
    private String tipInput = "2";
    /**
     * -1 means the count has not yet been taken from the order; the first refreshTableware call
     * replaces it with orderBean.getTablewareCount().
     */
    protected int tablewareCount = -1;
    /**
     * 用户是否编辑（选择）过餐具
     */
    private boolean tablewareEdited = false;
    /**
     * 用户是否手动选择过支付方式
     */
    private boolean payWayLoaded = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_base_create_order;
    }

    /**
     * 重新加载订单
     */
    abstract void reloadOrder();

    /**
     * 提交订单
     */
    abstract void submitOrder();

    @Override
    protected Class<CreateOrderViewModel> getViewModelClass() {
        return CreateOrderViewModel.class;
    }

    private void setTipIndex(int index) {
        this.tipIndex = index;
    }

    /**
     * Each known result code leads to one follow-up. A null extra resets the matching request
     * field to an empty string instead of keeping the old value. A remark change only redraws its
     * row, while voucher and red packet changes also reload the order.
     */
    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel model) {
        switch (model.getResultCode()) {
            case 2058:
                reloadOrder();
                break;
            case 2022:
                handleRedPacketResult(model);
                break;
            case 2027:
                orderRemark = model.getResultIntent().getParcelableExtra("object");
                refreshRemark();
                requestParam.setRemark(orderRemark != null ? orderRemark.getDesc() : "");
                break;
            case 2054:
                voucherInfo = model.getResultIntent().getParcelableExtra("object");
                requestParam.setVoucherEntitySn(voucherInfo != null ? voucherInfo.getVoucherEntitySn() : "");
                reloadOrder();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Every id listed here is routed to onViewClick, so a new clickable row needs both an
        // entry here and a case there.
        getViews().setClickListeners(R.id.ll_create_order_red_package,
                R.id.tv_create_order_remark,
                R.id.tv_tip_one,
                R.id.tv_tip_two,
                R.id.tv_tip_three,
                R.id.tv_tip_other,
                R.id.tv_create_order_servings,
                R.id.tv_create_order_go_pay,
                R.id.tv_create_order_pay_way,
                R.id.tv_create_order_open_vip,
                R.id.tv_create_order_voucher,
                R.id.ll_create_order_expand,
                R.id.tv_order_create_delivery_fee);

        toolbar.setNavigationOnClickListener(v -> getNavi().back());

        // These three listeners are on the start text of their rows and read orderBean when
        // tapped, so they show whatever bean is current at that moment.
        tvOrderSmallOrder.getTvStart().setOnClickListener(view ->
                OrderCreateHelper.showOneButtonDialog(BaseCreateOrderActivity.this,
                        orderBean.getSmallOrderFeeInfo()));
        tvCreateOrderTax.getTvStart().setOnClickListener(view -> getOrderHelper().showTaxDetail(getNavi(), orderBean));
        tvPackageFee.getTvStart().setOnClickListener(view -> getOrderHelper().showTipsDialog(orderBean.getUsePlasticMessage(), getString(R.string.打包费)));
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Loading starts before the observer is attached. The observer only caches the bean; the
        // dialog that uses it opens later, from a click.
        getViewModel().loadDeliveryFee();
        getViewModel().getDeliveryFeeData().observe(this, feeBean -> deliveryFeeBean = feeBean);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // orderBean must be set before initDeliveryWay and every refresh method, all of which read
        // it without a null check.
        orderBean = getViewParams().getOrderVirtual();
        orderHelper = getOrderHelper();
        requestParam = new CreateOrderRequestParam();

        initDeliveryWay();

    }

    @Override
    @CallSuper
    public void initView(@NonNull Bundle savedInstanceState) {
        foodsRecycler = getViews().getView(R.id.rv_create_order_food);

        // refreshTipSection runs before refreshTotalPrice because it binds feeView, which
        // refreshTotalPrice writes to whenever tipPriceStr is set.
        refreshPayWay();
        refreshStore();
        refreshFoods();
        refreshPrices();
        refreshAmounts();
        refreshRemark();
        refreshTableware();
        refreshTipSection();
        refreshTotalPrice();
        // The discount tip text is set only here, from the total discount; refreshDiscountTip
        // later changes only which parts are visible.
        tvCreateOrderDiscountTip.setEndText(getOrderHelper().getDiscountTipText(orderBean.getCurrency(), PriceFormatter.formatInt(orderBean.getTotalDiscount())));
    }

    /**
     * Keeps deliveryId and deliveryType in step: a delivery id of 2 makes deliveryType "2".
     * Without a delivery way both keep their defaults, 0 and "0".
     */
    private void initDeliveryWay() {
        DeliveryWay deliveryWay = orderBean.getDeliveryWay();
        if (deliveryWay != null) {
            deliveryId = deliveryWay.getDeliveryId();
            deliveryType = String.valueOf(deliveryId);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarHelper.setTransparentStatusBar(this);

        StatusBarHelper.setStatusBarHeight(getViews().getView(R.id.v_store_detail_status_bar));
    }

    /**
     * Preset tips go through selectTip with their index. The "other" option is only highlighted at
     * first; index 3 and the custom amount are stored only when the input dialog's callback fires.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_create_order_red_package:
                openRedPacketList();
                break;
            case R.id.tv_create_order_remark:
                openRemarkPage();
                break;
            case R.id.tv_tip_one:
                selectTip(tipOneView, 0);
                break;
            case R.id.tv_tip_two:
                selectTip(tipTwoView, 1);
                break;
            case R.id.tv_tip_three:
                selectTip(tipThreeView, 2);
                break;
            case R.id.tv_tip_other:
                highlightTipView(tipOtherView);
                showTipInputDialog();
                break;
            case R.id.tv_create_order_servings:
                showServingsPicker();
                break;
            case R.id.tv_create_order_go_pay:
                submitOrder();
                break;
            case R.id.tv_create_order_pay_way:
                onPayWayClick();
                break;
            case R.id.tv_create_order_open_vip:
                getNavi().navigate("/app/ui/account/member/OpenVipActivity", new OpenVipViewParams());
                // The tracked event carries the current screen name under "pagename".
                EventTracker.getInstance().track("member_click", (TrackParams trackParams) -> trackParams
                        .put("pagename", getScreenName()));
                break;
            case R.id.tv_create_order_voucher:
                openVoucherChooser();
                break;
            case R.id.ll_create_order_expand:
                toggleExpand();
                break;
            case R.id.tv_order_create_delivery_fee:
                showDeliveryFeeDetail();
                break;
            default:
                break;
        }
    }

    /**
     * 处理红包选择结果：
     * - 解析 RedItemBean
     * - 更新 requestParam 和 orderBean
     * - 重新刷新展示并触发订单重新拉取
     */
    private void handleRedPacketResult(@NonNull ActivityResultModel model) {
        RedItemBean redItemBean = model.getResultIntent().getParcelableExtra("key_sel_red_data");

        requestParam.setRedUseSn(redItemBean != null ? redItemBean.getRedUseSn() : "");
        // The bean is updated too, so refreshRedPackage and any buildRequestParam call see the new
        // red packet before the reload finishes.
        orderBean.setRedPacket(redItemBean);
        // 更新红包显示区域
        refreshRedPackage();
        // 重新拉取订单数据以反映红包变更
        reloadOrder();
    }

    /**
     * Reads the live fields (orderRemark, tablewareCount, the tip strings, orderBean's red packet
     * and voucherInfo) into a new object instead of copying requestParam. Missing remark, red
     * packet or voucher become empty strings.
     */
    protected CreateOrderRequestParam buildRequestParam() {
        CreateOrderRequestParam param = new CreateOrderRequestParam();
        // 基本属性
        param.setShopId(getOrderHelper().getShopId(orderBean));
        param.setOnlinePay(onlinePay);

        // 附加信息（备注、餐具）
        applyRemark(param);
        applyTablewareCount(param);

        // 打赏（Tip）与相关优惠（红包/电子券）
        applyTip(param);
        applyRedAndVoucher(param);

        return param;
    }

    private void applyRemark(CreateOrderRequestParam param) {
        param.setRemark(orderRemark != null ? orderRemark.getDesc() : "");
    }

    private void applyTablewareCount(CreateOrderRequestParam param) {
        param.setTablewareCount(tablewareCount);
    }

    private void applyTip(CreateOrderRequestParam param) {
        // No tip is sent when the order has no tip block or when the delivery type is "2", even if
        // tip strings were set earlier.
        if (orderBean.getTip() == null || "2".equals(deliveryType)) {
            return;
        }

        if (!TextUtils.isEmpty(tipPriceStr)) {
            // Only the part of tipPriceStr from the index returned by
            // PriceStringUtil.getNumberStartIndex is sent; the whole string is still used for
            // display.
            int position = PriceStringUtil.getNumberStartIndex(tipPriceStr);
            param.setTipPrice(tipPriceStr.substring(position));
        } else if (!TextUtils.isEmpty(tipRateStr)) {
            param.setTipRate(tipRateStr);
        }
    }

    private void applyRedAndVoucher(CreateOrderRequestParam param) {
        RedItemBean redPacket = orderBean.getRedPacket();
        param.setRedUseSn(redPacket != null ? redPacket.getRedUseSn() : "");
        param.setVoucherEntitySn(voucherInfo != null ? voucherInfo.getVoucherEntitySn() : "");
    }

    /**
     * The tip strings must change before refreshTotalPrice reads them. The index is stored so a
     * later refreshTipSection selects the same preset again.
     */
    private void selectTip(TextView tipView, int index) {
        highlightTipView(tipView);
        selectTipRate(index);
        refreshTotalPrice();
        setTipIndex(index);
    }

    private void selectTipRate(int index) {
        // An index past the last rate leaves both tip strings unchanged. For example, with three
        // rates, index 3 is greater than 2 and returns here, so a custom amount survives a
        // refreshTipSection.
        if (index > orderBean.getTip().getTipRates().size() - 1) {
            return;
        }
        TipRatesBean tipRatesBean = orderBean.getTip().getTipRates().get(index);
        tipPriceStr = tipRatesBean.getTipRatePriceStr();
        tipRateStr = tipRatesBean.getTipRate();
    }

    /**
     * Clears all four options and then selects one, so only one looks selected; bindTipViews must
     * have run first.
     */
    private void highlightTipView(TextView tipView) {
        tipOneView.setSelected(false);
        tipTwoView.setSelected(false);
        tipThreeView.setSelected(false);
        tipOtherView.setSelected(false);

        tipView.setSelected(true);
    }

    /**
     * The flag icon is shown only when the helper reports Chinese; otherwise any icon is cleared
     * by passing null.
     */
    private void setStartFlagIcon(@IdRes int id, int iconRes) {
        ((StartAndEndTextView) getViews().getView(id)).setStartFlagDrawable(getOrderHelper().isChinese() ? ContextCompat.getDrawable(BaseCreateOrderActivity.this, iconRes) : null);
    }

    /**
     * Writes the tip amount into the fee row only when a tip string exists, then builds two texts
     * with the same tip and delivery type: one from the pre-discount price and one from the fixed
     * price.
     */
    private void refreshTotalPrice() {
        if (StringUtils.isNotEmpty(tipPriceStr)) {
            feeView.setEndText(tipPriceStr);
        }
        String price = getOrderHelper().getPriceText(orderBean.getNotDisToaPrice(), orderBean.getCurrency(), tipPriceStr, deliveryType);
        String totalPrice = getOrderHelper().getPriceText(orderBean.getFixedPrice(), orderBean.getCurrency(), tipPriceStr, deliveryType);

        // The 28dp size covers the text from index currency.length() to the end, so the leading
        // characters, as many as the currency text has, keep the default size. totalPrice must be
        // at least as long as the currency text for setSpan to accept the range.
        SpannableString spannableString = new SpannableString(totalPrice);
        // 应用自定义大小
        spannableString.setSpan(new AbsoluteSizeSpan(DimenUtils.dp2px(BaseCreateOrderActivity.this, 28)),
                orderBean.getCurrency().length(),
                totalPrice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCreateOrderTotal.setText(spannableString);

        getViews().setText(R.id.tv_create_order_not_dis_toa_price, price);
        // The pre-discount line appears only when its text differs from the total, so an order
        // with no effect from discounts shows one price.
        getViews().setVisible(!price.equals(totalPrice), R.id.tv_create_order_not_dis_toa_price);
    }

    /**
     * The section is visible only when the tip block has at least one rate. The explanation text
     * shows when a title is set or the helper reports Chinese. The custom option is shown only
     * when getIsMandatoryTip() is 0. Reapplying the stored tipIndex keeps the choice across
     * redraws.
     */
    protected void refreshTipSection() {
        View tipView = getTipView();
        TipsClassBean tipBean = orderBean.getTip();

        if (tipBean != null && CollectionUtils.isNotEmpty(tipBean.getTipRates())) {
            tipView.setVisibility(View.VISIBLE);

            bindTipViews(tipView);

            getViews().setText(R.id.tv_create_order_delivery_fee_explain, tipBean.getTitleDesc());
            getViews().setVisible(StringUtils.isNotEmpty(tipBean.getTitleDesc()) || getOrderHelper().isChinese(), R.id.tv_create_order_delivery_fee_explain);
            getViews().setViewsVisible(tipBean.getIsMandatoryTip() == 0, tipOtherView);

            selectTipRate(tipIndex);
            refreshTipRates(tipIndex);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Index 3 highlights the custom option. The labels below read rates 0, 1 and 2, skipping any
     * rate that the tip list does not hold.
     */
    private void refreshTipRates(int selectTipRate) {
        switch (selectTipRate) {
            case 0:
                highlightTipView(tipOneView);
                break;
            case 1:
                highlightTipView(tipTwoView);
                break;
            case 2:
                highlightTipView(tipThreeView);
                break;
            case 3:
                highlightTipView(tipOtherView);
            default:
                break;
        }

        // The fee row shows whatever tipPriceStr holds after selectTipRate, including a custom
        // amount kept for index 3.
        feeView.setEndText(tipPriceStr);

        List<TipRatesBean> tipRates = orderBean.getTip().getTipRates();
        // Index 0 is read without a size check; refreshTipSection calls this only after confirming
        // the rate list is not empty.
        tipOneView.setText(tipRates.get(0).getTipRate());
        if (tipRates.size() > 1) {
            tipTwoView.setText(tipRates.get(1).getTipRate());
        }
        if (tipRates.size() > 2) {
            tipThreeView.setText(tipRates.get(2).getTipRate());
        }
    }

    private void bindTipViews(@NonNull View tipView) {
        tipOneView = tipView.findViewById(R.id.tv_tip_one);
        tipTwoView = tipView.findViewById(R.id.tv_tip_two);
        tipThreeView = tipView.findViewById(R.id.tv_tip_three);
        tipOtherView = tipView.findViewById(R.id.tv_tip_other);
        feeView = tipView.findViewById(R.id.tv_create_order_fee);
    }

    /**
     * A ViewStub can be inflated only once, so the inflated container is cached. Its layout is
     * picked by language on the first call and is not changed afterwards.
     */
    private View getTipView() {
        if (null == tipContainerView) {
            ViewStub tipViewStub = getViews().getView(R.id.vs_create_order_tip);
            tipViewStub.setLayoutResource(getOrderHelper().isChinese() ?
                    R.layout.layout_create_order_tip :
                    R.layout.layout_en_create_order_tip);
            tipContainerView = tipViewStub.inflate();
        }
        return tipContainerView;
    }

    private void showTipInputDialog() {
        // Empty input becomes "0"; other input goes through IdConverter.parseNumber. The currency
        // is put in front, and the result becomes tipPriceStr. The raw text is kept in tipInput,
        // tipRateStr is left alone, and index 3 marks the custom option as current.
        OrderCreateHelper.createTipInputDialog(this, orderBean.getTip(), tipInput, text -> {

            String stringBuilder = orderBean.getCurrency() +
                    (TextUtils.isEmpty(text.getText().toString()) ? "0" : String
                            .valueOf(IdConverter.parseNumber(text.getText().toString())));
            tipInput = text.getText().toString();
            tipPriceStr = stringBuilder;
            refreshTotalPrice();
            setTipIndex(3);
        }, null);
    }

    /**
     * Created lazily so that calls reached before initVariable stores the helper still get one;
     * later calls return the same instance.
     */
    protected CreateOrderHelper getOrderHelper() {
        if (orderHelper == null) {
            orderHelper = new CreateOrderHelper(this);
        }
        return orderHelper;
    }

    private void showServingsPicker() {

        // Opens the tableware picker; the callback below applies the picked count.
        getOrderHelper().showTablewarePicker(
                BaseCreateOrderActivity.this,
                getSupportFragmentManager(),
                (PickerScrollCodeView.ItemModel itemModel) -> {
                    // The picked count is applied, the row is marked as edited, and then the order
                    // is reloaded.
                    tablewareCount = IdConverter.toInt(itemModel.getContent());
                    tablewareEdited = true;


                    // Compares against requestParam's previous count before it is overwritten. The
                    // toast appears only when the count changed and the tableware price string is
                    // exactly "0".
                    if (tablewareCount != requestParam.getTablewareCount() && "0".equals(orderBean.getTablewarePriceStr())) {
                        getMsgBox().showToastRes(R.string.update_order_price);
                    }

                    requestParam.setTablewareCount(tablewareCount);
                    refreshTableware();
                    reloadOrder();

                });
    }

    /**
     * The dialog opens only for pay type 0. Any other type fixes the pay mode, and refreshPayWay
     * sets it.
     */
    private void onPayWayClick() {
        int type = getOrderHelper().getPayType(orderBean);
        if (0 != type) {
            return;
        }

        getOrderHelper().showPayWayDialog(BaseCreateOrderActivity.this,
                type,
                onlinePay,
                (Boolean isSelectOnline) -> {
                    onlinePay = isSelectOnline;
                    // Marks that the user chose a mode, so later refreshPayWay calls keep
                    // onlinePay while the pay type stays 0.
                    payWayLoaded = true;
                    setAmountRow(R.id.tv_create_order_pay_way,
                            getString(onlinePay ? R.string.order_create_msg_onpay : R.string.cash_on_delivery),
                            true);

                });


    }

    /**
     * Items come from AutoFeeAdapter, which reports child clicks only for tv_amount_name. No
     * prompt opens when the item has no info text.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        OrderAmountItemBean amountItemBean = (OrderAmountItemBean) adapter.getItem(position);
        if (StringUtils.isNotEmpty(amountItemBean.getItemInfo())) {
            getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContent(amountItemBean.getItemName())
                            .setDescription(amountItemBean.getItemInfo())
                            .setPositiveBtnTextRes(R.string.确认));
        }
    }

    /**
     * With a discount notice, the start text is visible only in Chinese and the amount shows only
     * for a non-zero total discount. Without a notice, the start text becomes invisible, and the
     * whole tip layer and its shadow show only for a non-zero total discount.
     */
    private void refreshDiscountTip() {
        TextView tvStartView = tvCreateOrderDiscountTip.getTvStart();

        if (StringUtils.isNotEmpty(orderBean.getDiscountNoticeInfo())) {
            tvStartView.setVisibility(getOrderHelper().isChinese() ? View.VISIBLE : View.INVISIBLE);
            getViews().setViewsVisible(orderBean.getTotalDiscount() != 0, tvCreateOrderDiscountTip.getTvEnd());
        } else {
            tvStartView.setVisibility(View.INVISIBLE);
            getViews().setVisible(orderBean.getTotalDiscount() != 0, R.id.layer_create_order_discount_tip, R.id.v_shadow);
        }
    }

    /**
     * Runs every discount and red packet row refresh; initView calls it once after the price rows.
     */
    private void refreshAmounts() {
        refreshGoodsDiscount();
        refreshFullDiscount();
        refreshVoucher();
        refreshRedPackage();
        refreshFirstDiscount();
        refreshShopFirstDiscount();
        refreshDiscountTip();
    }

    /**
     * Resets only the label and arrow; toggleExpand calls refreshFoods afterwards to cut the list
     * back to three items.
     */
    private void collapseOrder() {
        expanded = false;
        getViews().setText(R.id.tv_create_order_expand, R.string.expand_order);
        ivExpandEndIc.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bottom_gray));
    }

    /**
     * When the user has not picked a mode, or the type is not 0, onlinePay is recomputed: type 0
     * or 1 gives online, and any other type, such as 2, gives cash on delivery. The arrow and dark
     * text appear only for type 0, the only type onPayWayClick acts on.
     */
    private void refreshPayWay() {
        StartAndEndTextView payWay = getViews().getView(R.id.tv_create_order_pay_way);
        int type = getOrderHelper().getPayType(orderBean);
        if (!payWayLoaded || 0 != type) {
            this.onlinePay = 0 == type || 1 == type;
        }
        payWay.setEndFlagDrawable(0 == type ? ContextCompat.getDrawable(this, R.drawable.ic_right_grey_arrow_16) : null);
        payWay.setEndTextColor(0 == type ? ContextCompat.getColor(this, R.color.c_2d2e30) : ContextCompat.getColor(this, R.color.c_9a9d9f));
        payWay.setEndText(onlinePay ? getString(R.string.order_create_msg_onpay) : getString(R.string.cash_on_delivery));
    }

    /**
     * The adapter, layout manager and spacing decoration are set up only on the first call with
     * items. Later calls just replace the list, so decorations do not pile up. An empty or missing
     * list hides the view.
     */
    private void refreshAutoFee() {
        RecyclerView autoFee = getViews().getView(R.id.rv_create_order_auto_fee);
        if (CollectionUtils.isEmpty(orderBean.getOrderAmountItemList())) {
            ViewUtils.setVisibility(View.GONE, autoFee);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, autoFee);
            if (this.autoFeeAdapter == null) {
                autoFeeAdapter = new AutoFeeAdapter();
                autoFeeAdapter.addChildClickViewIds(R.id.tv_amount_name);
                autoFeeAdapter.setOnItemChildClickListener(this);
                autoFee.setAdapter(autoFeeAdapter);

                autoFee.setLayoutManager(new LinearLayoutManager(this));

                int size = DimenUtils.dp2px(this, 16);
                // 设置公共的间距属性
                LinearLayoutMarginDecoration divideDecoration = new LinearLayoutMarginDecoration(
                        0,
                        0,
                        size,
                        0
                );

                autoFee.addItemDecoration(divideDecoration);
            }
            autoFeeAdapter.setList(orderBean.getOrderAmountItemList());
        }
    }

    /**
     * Passes the current voucherInfo to getVoucherModels along with the available vouchers, plus
     * the unavailable list, the shop logo and the currency.
     */
    private void openVoucherChooser() {
        getNavi().navigate("/app/ui/order/create/voucher/OrderChooseVoucherActivity",
                new OrderChooseVoucherViewParams(getOrderHelper().getVoucherModels(orderBean.getAvailableVouchers(), voucherInfo),
                        orderBean.getUnAvailableVouchers(),
                        orderBean.getShop().getShopLogo(),
                        orderBean.getCurrency()));
    }

    private void openRemarkPage() {
        OrderRemarkViewParams params = new OrderRemarkViewParams();
        // Sends null rather than an empty string when no remark has been chosen.
        params.setOrderRemark(orderRemark != null ? orderRemark.getDesc() : null);
        params.setDeliveryType(deliveryType);
        getNavi().navigate("/app/ui/order/create/remark/OrderRemarkActivity", params);
    }

    private void openRedPacketList() {
        // Without an address the red packet list is blocked with a toast, except when the delivery
        // type is "2".
        if (orderBean.getAddress() == null && !TextUtils.equals(deliveryType, "2")) {
            getMsgBox().showToast(getResources().getString(R.string.请先选择收货地址));
            return;
        }
        getNavi().navigate("/app/ui/account/red/main/RedListActivity", getOrderHelper().getRedListParams(orderBean, deliveryType));
    }

    /**
     * Flips the state first, then reloads the food list so its length matches the new label.
     */
    private void toggleExpand() {
        if (!expanded) {
            expandOrder();
        } else {
            collapseOrder();
        }
        refreshFoods();
    }

    private void expandOrder() {
        expanded = true;
        getViews().setText(R.id.tv_create_order_expand, getString(R.string.collapse_order));
        ivExpandEndIc.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_top_gray));
    }

    private void showDeliveryFeeDetail() {
        if (null == deliveryFeeBean) {
            return;
        }
        getOrderHelper().showTipsDialog(deliveryFeeBean.getDeliveryFeeContent(), deliveryFeeBean.getDeliveryFeeTitle());
    }


    /**
     * A missing shop leaves the store name unchanged.
     */
    private void refreshStore() {
        Store store = orderBean.getShop();
        if (store == null) {
            return;
        }
        getViews().setText(R.id.tv_create_order_store_name, store.getShopName());
    }

    /**
     * For delivery type "2" both the address group and the no-address hint are hidden; otherwise
     * exactly one of them shows. The second line joins the postcode and house number with a
     * full-width comma.
     */
    protected void refreshAddress(DeliveryAddress addressBean) {
        getViews().setVisible(addressBean != null && !"2".equals(deliveryType), R.id.group_create_order_address);
        getViews().setVisible(addressBean == null && !"2".equals(deliveryType), R.id.tv_create_order_no_address);

        if (addressBean != null) {
            getViews().setText(R.id.tv_create_order_address_first, addressBean.getAddLocation());
            getViews().setText(R.id.tv_create_order_address_second, addressBean.getAddPostCode() + "，" + addressBean.getAddHouseNum());
            refreshAddressName(addressBean);
        }
    }


    /**
     * Removes one leading "0" from the phone number before showing it next to the contact name;
     * for example "07123" becomes "7123".
     */
    private void refreshAddressName(@NonNull DeliveryAddress addressBean) {
        boolean isDummyCountryCode = !TextUtils.isEmpty(addressBean.getAddConnTel()) && addressBean.getAddConnTel().startsWith("0");

        String addConnTel;
        if (isDummyCountryCode) {
            addConnTel = addressBean.getAddConnTel().substring(1);
        } else {
            addConnTel = addressBean.getAddConnTel();
        }
        getViews().setText(R.id.tv_create_order_name_num, addressBean.getAddConnName() + " " + addConnTel);
    }

    /**
     * The tableware fee row appears only when its price is non-zero; the tableware count row
     * itself is handled by refreshTableware.
     */
    private void refreshPrices() {
        refreshTax();
        refreshDelivery();
        refreshPackingFee();
        refreshSmallOrder();
        setAmountRow(R.id.tv_create_order_tableware_fee, orderBean.getTablewarePriceStr(), orderBean.getTablewarePrice() != 0);
        refreshOpenVip();
        refreshAutoFee();
    }

    /**
     * The packaging row shows when the charge is non-zero or a plastic message exists. The info
     * icon on the start text appears only with a message, matching the tap dialog set in
     * initListener.
     */
    private void refreshPackingFee() {
        //包装费不为0，或者有塑料信息
        setAmountRow(R.id.tv_create_order_package,
                orderBean.getPackingChargesStr(),
                orderBean.getPackingCharges() != 0 || StringUtils.isNotEmpty(orderBean.getUsePlasticMessage()));
        ((StartAndEndTextView) getViews().getView(R.id.tv_create_order_package))
                .getTvStart()
                .setCompoundDrawablesWithIntrinsicBounds(null, null, StringUtils
                        .isNotEmpty(orderBean.getUsePlasticMessage()) ? ContextCompat
                        .getDrawable(this, R.drawable.ic_store_long_distance_desc) : null, null);
    }

    /**
     * The row shows only when a description exists. setFlags replaces every paint flag with
     * anti-alias plus strike-through, so the amount is drawn struck out.
     */
    private void refreshPlatformDelivery() {
        StartAndEndTextView platformDelivery = getViews().getView(R.id.tv_origin_delivery_fee);
        getViews().setViewsVisible(StringUtils.isNotEmpty(orderBean.getPlatformDeliveryDesc()), platformDelivery);
        platformDelivery.setEndText(PriceFormatter.formatWithCurrency(orderBean.getCurrency(), orderBean.getPlatformDelivery()));
        platformDelivery.getTvEnd().getPaint()
                .setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        platformDelivery.getTvStart().setText(orderBean.getPlatformDeliveryDesc());
    }

    /**
     * The end text is set even when the row is hidden, so showing the row later shows the current
     * value.
     */
    protected void setAmountRow(@IdRes int viewId, String value, boolean show) {
        StartAndEndTextView textView = getViews().getView(viewId);
        getViews().setVisible(show, viewId);
        textView.setEndText(value);
    }

    /**
     * With no remark, or one whose toString is empty, a grey placeholder from HTML text is shown;
     * otherwise the remark text is shown in dark.
     */
    private void refreshRemark() {
        if (orderRemark == null || StringUtils.isEmpty(orderRemark.toString())) {
            tvCreateOrderRemark.setEndText(Html.fromHtml(getString(R.string.remark_without_contact)));
            tvCreateOrderRemark.setEndTextColor(ContextCompat.getColor(BaseCreateOrderActivity.this, R.color.c_9a9d9f));
        } else {
            tvCreateOrderRemark.setEndText(orderRemark.toString());
            tvCreateOrderRemark.setEndTextColor(ContextCompat.getColor(BaseCreateOrderActivity.this, R.color.c_2d2e30));
        }
        // Caps the remark text at three fifths of the screen width; for example, a 1080 px screen
        // gives 648 px.
        tvCreateOrderRemark.getTvEnd().setMaxWidth(ScreenUtils.getScreenWidth(BaseCreateOrderActivity.this) * 3 / 5);
    }

    /**
     * The highlighted part is the currency plus the formatted saving. The hint and its container
     * show only when the saving is non-zero.
     */
    private void refreshOpenVip() {
        String vipDiscount = orderBean.getCurrency() + PriceFormatter.format(orderBean.getCurrentThriftAmount());
        String hint = getString(R.string.open_vip_discount, vipDiscount);
        getViews().setText(R.id.tv_create_order_open_vip, getOrderHelper().getHighlightText(hint, vipDiscount));
        int[] viewIds = new int[]{R.id.tv_create_order_open_vip, R.id.ll_open_vip};
        getViews().setVisible(orderBean.getCurrentThriftAmount() != 0, viewIds);
    }

    /**
     * The struck-through regular fee row shows only when the user is a member, the city is a
     * member city and the delivery fee is non-zero.
     */
    private void refreshMemberDelivery(String deliveryFeeStr) {
        boolean isMemberDeliveryFree = orderBean.getIsMember() != 0 && orderBean.getIsMemberCity() != 0 && orderBean.getDelivery() != 0;
        setAmountRow(R.id.tv_member_cost_money, deliveryFeeStr, isMemberDeliveryFree);
        if (isMemberDeliveryFree) {
            StartAndEndTextView tvMemberFeeMoney = getViews().getView(R.id.tv_member_cost_money);
            tvMemberFeeMoney.getTvEnd().getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * The delivery group hides when the fee is 0. Members with getIsMember() equal to 1 see the
     * member fee string in the main row, while the regular fee goes to refreshMemberDelivery.
     */
    private void refreshDelivery() {
        getViews().setVisible(orderBean.getDelivery() != 0, R.id.group_create_order_delivery_fee);
        TextView textView = getViews().getView(R.id.tv_create_order_delivery_price);
        String deliveryFeeStr = orderBean.getDeliveryStr();
        textView.setText(orderBean.getIsMember() == 1 ? orderBean.getMemberDeliveryStr() : deliveryFeeStr);
        refreshMemberDelivery(deliveryFeeStr);
        refreshPlatformDelivery();
    }

    /**
     * Shown only for a positive fee, so a zero or negative fee hides the row.
     */
    private void refreshSmallOrder() {
        int smallOrder = orderBean.getSmallOrderFee();
        setAmountRow(R.id.tv_create_order_small_order, PriceFormatter.formatIntWithCurrency(orderBean.getCurrency(), smallOrder), smallOrder > 0);
    }

    /**
     * The amount gets a minus sign and the currency; the row hides when the discount is 0.
     */
    private void refreshGoodsDiscount() {
        setStartFlagIcon(R.id.tv_create_order_goods_discount, R.drawable.ic_tag_discount);
        setAmountRow(R.id.tv_create_order_goods_discount,
                "-" + orderBean.getCurrency() + PriceFormatter.formatInt(orderBean.getProductDiscount()),
                orderBean.getProductDiscount() != 0);
    }

    private void refreshFullDiscount() {
        setStartFlagIcon(R.id.tv_create_order_full_discount, R.drawable.ic_tag_decrease);
        setAmountRow(R.id.tv_create_order_full_discount,
                "-" + orderBean.getCurrency() + PriceFormatter.format(orderBean.getFullSub()),
                orderBean.getFullSub() != 0);


    }

    private void refreshRedPackage() {
        TextView redCount = getViews().getView(R.id.tv_create_order_red_package_count);
        String showText = getOrderHelper().getRedPackageText(orderBean, deliveryType);
        redCount.setTextColor(ContextCompat.getColor(BaseCreateOrderActivity.this,
                showText.equals(getString(R.string.no_valid_red_package)) ?
                        R.color.c_9a9d9f : R.color.c_fb4450));
        redCount.setText(showText);

        getViews().setVisible(getOrderHelper().isChinese(), R.id.ll_create_order_red_package);
    }

    private void refreshTableware() {
        tablewareCount = tablewareCount == -1 ? orderBean.getTablewareCount() : tablewareCount;
        if (tablewareEdited) {
            tvTableWare.setEndText(tablewareCount + getString(R.string.split_remark_count));
            tvTableWare.setEndTextColor(ContextCompat.getColor(this, R.color.c_2d2e30));
        } else {
            tvTableWare.setEndText(
                    getString(R.string.create_order_tableware_default, tablewareCount)
            );
            tvTableWare.setEndTextColor(ContextCompat.getColor(this, R.color.c_9a9d9f));
        }
    }

    /**
     * The filtered amount text is compared as a string, so the row hides only when it equals "0"
     * exactly.
     */
    private void refreshFirstDiscount() {
        setStartFlagIcon(R.id.tv_create_order_first_discount, R.drawable.ic_tag_first);
        String amount = FilterDataUtils.filterMoneyHasLabel(orderBean.getFirstDiscountsStr());
        setAmountRow(R.id.tv_create_order_first_discount,
                "-" + amount,
                !"0".equals(amount));

    }

    /**
     * Builds the amount with the currency, formats it into the discount string, and hides the row
     * when the discount is 0.
     */
    private void refreshShopFirstDiscount() {
        setStartFlagIcon(R.id.tv_create_order_store_first, R.drawable.ic_tag_new);
        // 折扣金额和文本
        double shopFirstDiscount = orderBean.getShopFirstDiscount();
        String currency = orderBean.getCurrency();

        // 构造折扣文本
        String formattedDiscount = PriceFormatter.format(shopFirstDiscount);
        String displayText = getString(R.string.create_order_recycler_item_new_discount, currency + formattedDiscount);

        // 设置文本（根据金额是否为0）
        setAmountRow(R.id.tv_create_order_store_first,
                displayText,
                shopFirstDiscount != 0);
    }

    /**
     * Red is the default colour; grey is used only when the text equals the no-voucher string. The
     * row is visible only when the helper reports Chinese.
     */
    private void refreshVoucher() {
        StartAndEndTextView voucherTextView = getViews().getView(R.id.tv_create_order_voucher);
        // 默认颜色：红色
        voucherTextView.setEndTextColor(ContextCompat.getColor(BaseCreateOrderActivity.this, R.color.c_fb4450));

        String voucherText = getVoucherText();
        if (getString(R.string.without_voucher).equals(voucherText)) {
            // 如果没有代金券，使用灰色
            voucherTextView.setEndTextColor(ContextCompat.getColor(BaseCreateOrderActivity.this, R.color.c_9a9d9f));
        }

        setAmountRow(R.id.tv_create_order_voucher, voucherText, getOrderHelper().isChinese());
    }

    /**
     * An applied voucher discount takes priority, then the number of available vouchers, and
     * finally the no-voucher text.
     */
    private String getVoucherText() {
        if (orderBean.getVoucherDiscount() != 0) {
            return getString(R.string.create_order_recycler_item_new_discount,
                    orderBean.getCurrency() + PriceFormatter.formatInt(orderBean.getVoucherDiscount()));
        }
        return orderBean.getAvailableVoucherCount() != 0 ?
                getString(R.string.available_voucher_count_with_place, orderBean.getAvailableVoucherCount()) :
                getString(R.string.without_voucher);
    }

    /**
     * Passes 0 as the last helper argument. The row shows when the tax rate price or the platform
     * fee is positive.
     */
    private void refreshTax() {
        String tip = OrderCreateHelper.taxTipText(BaseCreateOrderActivity.this,
                orderBean.getTaxRatePrice(),
                orderBean.getPlatformFee(), 0);
        tvCreateOrderTax.getTvStart().setText(tip);
        setAmountRow(R.id.tv_create_order_tax,
                orderBean.getTotalTax(),
                orderBean.getTaxRatePrice() > 0 || orderBean.getPlatformFee() > 0);
    }

    /**
     * The adapter, decoration and layout manager are set up once. When collapsed, only the first
     * three products are shown, through a subList view of the cart list. The expand control shows
     * only when there are more than three.
     */
    private void refreshFoods() {
        if (foodsAdapter == null) {
            foodsAdapter = new CreateOrderFoodsAdapter(orderBean.getCurrency());
            foodsRecycler.setAdapter(foodsAdapter);
            foodsRecycler.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, DimenUtils.dp2px(this, 20), 0));
            foodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        }

        List<Product> list = orderBean.getProductCartList();
        if (CollectionUtils.isNotEmpty(list)) {
            if (list.size() > 3) {
                list = list.subList(0, 3);
            }
        }

        foodsAdapter.setList(expanded ? orderBean.getProductCartList() : list);

        getViews().setVisible(orderBean.getProductCartList().size() > 3, R.id.ll_create_order_expand);
    }

}
