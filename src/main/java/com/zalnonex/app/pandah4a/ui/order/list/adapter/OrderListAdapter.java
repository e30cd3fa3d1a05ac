/*
 * Fills each row of the order list from an OrderListBean: shop header, status texts, star rating,
 * fix-point details, action buttons and a pay countdown. BaseQuickAdapter calls convert for each
 * bind, and convert runs the bind helpers in a fixed order, so later helpers may overwrite or hide
 * what earlier ones set. Each bind cancels the timer left on the recycled holder, creates a new
 * one and records it in countDownTimers, the state that cancelAllTimers and notifyListLoaded use
 * to stop the countdowns. Operation buttons come from a status-derived code plus the codes in the
 * bean's operation map, and their clicks go to the listener set through
 * setOnOperationClickListener.
 */
package com.zalnonex.app.pandah4a.ui.order.list.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils;
import com.zalnonex.app.pandah4a.common.biz.order.operation.OperationHelper;
import com.zalnonex.app.pandah4a.ui.account.order.entity.Operation;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListBean;
import com.zalnonex.app.pandah4a.ui.order.list.pay.OrderConfirmHelper;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Only compared with 100, in bindTitleVisibility, where it switches which header views are
     * shown.
     */
    private final int listType;

    /**
     * Holds the current timer of each bound row, keyed by the view holder's hash code, so that
     * cancelAllTimers can reach all of them.
     */
    private final SparseArray<CountDownTimer> countDownTimers;

    /**
     * Supplies each order's remaining pay time; the value goes straight to CountDownTimer as
     * millisInFuture, so it is read as milliseconds, and a value above zero is one of the
     * conditions for showing the countdown.
     */
    private final OrderConfirmHelper payTimeProvider;

    /**
     * May be null; addOperationButton checks it at click time, so a listener set after binding
     * still receives clicks on buttons already created.
     */
    private OnOperationClickListener operationClickListener;


    /**
     * The root of the row layout must be a SwipeMenuLayout, because bindSwipeEnable casts the item
     * view to that type.
     */
    public OrderListAdapter(int listType, OrderConfirmHelper payTimeProvider) {
        super(R.layout.item_order_list);
        this.listType = listType;
        countDownTimers = new SparseArray<>();
        this.payTimeProvider = payTimeProvider;
    }

    /**
     * Clearing the container first keeps a recycled row from holding buttons of its previous
     * order; one button is then added per non-null operation, in the order buildOperationList
     * returns them.
     */
    private void renderOperations(OrderListBean item, ViewGroup operationContainer) {
        operationContainer.removeAllViews();
        List<Operation> operations = buildOperationList(item);
        for (Operation operation : operations) {
            if (operation == null) {
                continue;
            }
            addOperationButton(item, operation, operationContainer);
        }
    }

    /**
     * Codes from collectOperationCodes go to OperationHelper together with the evaluate flag,
     * which is true only when isEvaluate is exactly 1.
     */
    private List<Operation> buildOperationList(OrderListBean item) {
        List<Integer> codes = collectOperationCodes(item);
        boolean evaluateFlag = item.getIsEvaluate() == 1;
        return OperationHelper.filterOperations(OperationHelper.convertToOperations(codes), evaluateFlag);
    }

    /**
     * Inflating with attachToRoot false takes layout params from the container without attaching,
     * and addView at the end attaches it once. The operation id is kept as the button's tag, which
     * is how a listener given only the view and the bean can tell which action was pressed.
     */
    private void addOperationButton(OrderListBean item, Operation operation, ViewGroup container) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_order_list_btn_blue, container, false);
        Button button = view.findViewById(R.id.btn_order_list_option);
        button.setText(operation.getResId());
        button.setTag(operation.getId());
        button.setOnClickListener(v -> {
            if (operationClickListener != null) {
                operationClickListener.onOperationClick(v, item);
            }
            // The tracking call runs after the listener, and also when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        container.addView(view);
    }

    private void bindOperations(BaseViewHolder helper, OrderListBean item) {
        ViewGroup operationContainer = helper.getView(R.id.ll_item_layout_operation);
        operationContainer.removeAllViews();
        renderOperations(item, operationContainer);
    }

    /**
     * Counts down from the provider's remaining time in one-second steps; each tick writes the
     * formatted remaining time into the pay status text, and the finish callback replaces it with
     * the timeout string. The timer writes only to this holder, which is why convert cancels it
     * before the holder shows another order.
     */
    private CountDownTimer createCountDownTimer(BaseViewHolder helper, OrderListBean item) {
        return new CountDownTimer(payTimeProvider.getRemainPayTime(item), 1000) {
            @Override
            public void onTick(long l) {
                helper.setText(R.id.tv_order_pay_status, getContext().getString(R.string.pay_count_down_label, TimeFormatUtils.formatCountDown(l)));
            }

            @Override
            public void onFinish() {
                helper.setText(R.id.tv_order_pay_status, R.string.支付超时);
                cancel();
            }
        };
    }

    /**
     * Swiping is enabled only when userCanDelete is exactly 1; any other value, including 0,
     * disables it.
     */
    private void bindSwipeEnable(BaseViewHolder helper, OrderListBean item) {
        SwipeMenuLayout itemView = (SwipeMenuLayout) helper.itemView;
        itemView.setSwipeEnable(item.getUserCanDelete() == 1);
    }

    /**
     * The status-derived code from addOperationCodes comes first, then every key of every inner
     * map in the bean's operation map; inner map values are ignored, null inner maps are skipped
     * and repeated codes are kept as they are.
     */
    private List<Integer> collectOperationCodes(OrderListBean item) {
        List<Integer> codes = new ArrayList<>();
        addOperationCodes(item, codes);
        Map<Integer, Map<Integer, Integer>> statusOperationCodesMap = item.getGetOperationCode();
        for (Integer key : statusOperationCodesMap.keySet()) {
            Map<Integer, Integer> codeMap = statusOperationCodesMap.get(key);
            if (codeMap != null) {
                codes.addAll(codeMap.keySet());
            }
        }
        return codes;
    }

    /**
     * The button is hidden unless isPending is 101 and shopType is neither 1 nor 4. The label uses
     * orderStatusNew, or orderStatus when orderStatusNew is 0: orderStatusNew 0 with orderStatus
     * 16 gives 再来一单, while orderStatusNew 5 gives 重新下单 whatever orderStatus is.
     */
    private void bindAgainButton(BaseViewHolder helper, OrderListBean item) {
        if (item.getIsPending() != 101
                || item.getShopType() == 1
                || item.getShopType() == 4) {
            helper.setGone(R.id.btn_order_again, true);
            return;
        }
        helper.setGone(R.id.btn_order_again, false);
        int orderStatus = item.getOrderStatusNew() == 0 ? item.getOrderStatus() : item.getOrderStatusNew();
        helper.setText(R.id.btn_order_again, getContext().getString(isAgainOrderStatus(orderStatus) ? R.string.再来一单 : R.string.重新下单));
    }

    private boolean isAgainOrderStatus(int status) {
        return status == 7
                || status == 16;
    }

    /**
     * The star view is hidden for an empty string, for a value that fails to parse and for a
     * parsed value of zero or less; "4.5" shows 4.5 stars, "0" hides the view.
     */
    private void bindEvalStars(BaseViewHolder helper, OrderListBean item) {
        String compositeFiveStr = item.getCompositeFiveStrByUser();
        StarBarView starBarView = helper.getView(R.id.star_eval_value);
        helper.setGone(R.id.star_eval_value, StringUtils.isEmpty(compositeFiveStr));
        if (StringUtils.isNotEmpty(compositeFiveStr)) {
            try {
                float compositeFiveFloat = IdConverter.toFloat(compositeFiveStr);
                helper.setGone(R.id.star_eval_value, compositeFiveFloat <= 0);
                starBarView.setStarRating(compositeFiveFloat);
            } catch (Exception e) {
                helper.setGone(R.id.star_eval_value, true);
            }
        }
    }

    /**
     * Must run after bindBasicInfo: for orderType 3 it replaces the creation time that
     * bindBasicInfo put into tv_order_time with the delivery time, and for other types that text
     * stays as set.
     */
    private void bindPointAndTime(BaseViewHolder helper, OrderListBean item) {
        if (item.getOrderType() == 3) {
            if (item.getFixPointTime() != null) {
                helper.setText(R.id.tv_order_point_location, item.getFixPointTime().getFixPointName());
            }
            helper.setText(R.id.tv_order_time, item.getDeliveryTime());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // create and bind timer
        CountDownTimer oldTimer = countDownTimers.get(helper.hashCode());
        // A recycled holder can still have a running timer from the order it showed before;
        // without this cancel it would keep writing that order's countdown into this row.
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        CountDownTimer countDownTimer = createCountDownTimer(helper, item);
        bindPayCountDown(helper, item, countDownTimer);
        // Stored even when not started, so cancelAllTimers covers the current timer of every
        // bound row.
        countDownTimers.put(helper.hashCode(), countDownTimer);

        bindBasicInfo(helper, item);
        bindTitleVisibility(helper);
        bindStateIcon(helper, item);
        bindEvalStars(helper, item);
        bindPointAndTime(helper, item);
        bindAgainButton(helper, item);

        // 处理订单-送达
        helper.setGone(R.id.btn_sure_sended, item.getShopType() != 3 || item.getOrderStatus() != 26);

        // The second-half button shows only when the remaining time is above zero and the order
        // type is not 3; in every other case it is hidden.
        if (item.getRealRemindTime() > 0) {
            helper.setGone(R.id.btn_order_second_half, item.getOrderType() == 3);
        } else {
            helper.setGone(R.id.btn_order_second_half, true);
        }

        helper.setGone(R.id.iv_order_list_preorder_flag, item.getIsPreorder() == 0);

        bindSwipeEnable(helper, item);

        bindShopStatus(helper, item);
        bindOperations(helper, item);
    }

    /**
     * Adds at most one code to the caller's list: 5015 when shopType is 4 and orderStatus is 25,
     * otherwise 5014 when orderStatusNew is 27. An order with shopType 4, orderStatus 25 and
     * orderStatusNew 27 gets only 5015.
     */
    public void addOperationCodes(OrderListBean item, List<Integer> operationCodes) {
        if (item.getShopType() == 4 && item.getOrderStatus() == 25) {
            operationCodes.add(5015);
        } else if (item.getOrderStatusNew() == 27) {
            operationCodes.add(5014);
        }
    }

    /**
     * A page arrived: the pay countdowns of the rows bound before stop, and every row binds again
     * with a fresh countdown from its remaining pay time.
     */
    public void notifyListLoaded() {
        cancelAllTimers();
        // Clearing after the cancel drops entries for holders that may not be bound again; the
        // rebind triggered by notifyDataSetChanged stores a fresh timer for each row it binds.
        countDownTimers.clear();
        notifyDataSetChanged();
    }

    /**
     * Cancels every recorded timer but leaves the entries in place; a later convert for the same
     * holder cancels that entry again, with no further effect, before replacing it.
     */
    public void cancelAllTimers() {
        if (null == countDownTimers) {
            return;
        }
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (null != timer) {
                timer.cancel();
            }
        }
    }

    /**
     * The countdown starts and its text shows only when orderStatusNew and orderStatus are both 0
     * and the provider still reports time left; otherwise the new timer is cancelled before it
     * starts and the text is hidden.
     */
    private void bindPayCountDown(BaseViewHolder helper, OrderListBean item, CountDownTimer countDownTimer) {
        // 处理订单支付中计时逻辑
        if (item.getOrderStatusNew() == 0
                && item.getOrderStatus() == 0
                && payTimeProvider.getRemainPayTime(item) > 0) {
            countDownTimer.start();
            helper.setGone(R.id.tv_order_pay_status, false);
        } else {
            countDownTimer.cancel();
            helper.setGone(R.id.tv_order_pay_status, true);
        }
    }

    /**
     * orderStatusNewValue is shown when orderStatusNew is nonzero and orderType is not 3,
     * otherwise orderStatusVaue; orderStatusNew 27 with orderType 3 still shows orderStatusVaue.
     * The same text goes into both status views, and bindTitleVisibility decides which of them is
     * visible.
     */
    private void bindBasicInfo(BaseViewHolder helper, OrderListBean item) {
        // 处理顶部信息
        ImageLoader.getIns().with(getContext()).load(item.getShopLogo()).into(helper.getView(R.id.iv_order_logo));
        helper.setText(R.id.tv_order_name, item.getShopName());
        helper.setText(R.id.tv_order_time, item.getCreateTimeStr());

        // 处理订单状态
        if (item.getOrderStatusNew() != 0 && item.getOrderType() != 3) {
            helper.setText(R.id.tv_order_state, item.getOrderStatusNewValue());
            helper.setText(R.id.tv_order_state_gone, item.getOrderStatusNewValue());
        } else {
            helper.setText(R.id.tv_order_state, item.getOrderStatusVaue());
            helper.setText(R.id.tv_order_state_gone, item.getOrderStatusVaue());
        }

        helper.setText(R.id.tv_num, getContext().getString(R.string.split_pro_count, String.valueOf(item.getTotalBuyCount())));
        helper.setText(R.id.tv_order_price, item.getFixedPriceStr());

        helper.setText(R.id.tv_order_pro_name, item.getDeliveryTime());
        helper.setText(R.id.tv_order_time_old, item.getOrderProductName());
    }

    /**
     * listType 100 shows the title block and hides the top padding and the second status text; any
     * other list type reverses all three.
     */
    private void bindTitleVisibility(BaseViewHolder helper) {
        boolean isFinish = listType == 100;

        helper.setGone(R.id.ll_order_title, !isFinish);
        helper.setGone(R.id.order_finish_top_padding, isFinish);
        helper.setGone(R.id.tv_order_state_gone, isFinish);
    }

    /**
     * Order type 3 gets the fix-point icon and shows the point location block; tv_order_pro_name,
     * which bindBasicInfo filled with the delivery time, is hidden for type 3 or when that time is
     * empty.
     */
    private void bindStateIcon(BaseViewHolder helper, OrderListBean item) {
        helper.setImageResource(R.id.iv_order_state, item.getOrderType() == 3 ?
                R.drawable.order_fixpoint : R.drawable.order_nor);
        helper.setGone(R.id.rl_order_point_location, item.getOrderType() != 3);
        helper.setGone(R.id.tv_order_pro_name, item.getOrderType() == 3
                || StringUtils.isEmpty(item.getDeliveryTime()));
    }

    private void bindShopStatus(BaseViewHolder helper, OrderListBean item) {
        ImageView shopStatusView = helper.getView(R.id.iv_shop_status);
        shopStatusView.setVisibility(item.getShopLabel() == 0 ? View.GONE : View.VISIBLE);
        shopStatusView.setImageResource(getShopLabelIcon(item.getShopLabel()));
    }

    /**
     * Labels 1 to 4 map to their icons, and any other value returns 0 as the resource id.
     */
    private int getShopLabelIcon(int shopLabel) {
        switch (shopLabel) {
            case 1:
                return R.drawable.icon_brand;
            case 2:
                return R.drawable.icon_hot;
            case 3:
                return R.drawable.icon_busy;
            case 4:
                return R.drawable.icon_alone;
            default:
                return 0;
        }
    }

    public void setOnOperationClickListener(@Nullable OnOperationClickListener clickListener) {
        this.operationClickListener = clickListener;
    }

    /**
     * Receives the clicked operation button, whose tag holds the operation id, and the bean of the
     * row it belongs to.
     */
    public interface OnOperationClickListener {
        void onOperationClick(View v, OrderListBean data);
    }

}
