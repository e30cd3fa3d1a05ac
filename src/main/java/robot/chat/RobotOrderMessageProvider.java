/*
 * Renders a robot chat message that carries an order: a list of issues, up to two action buttons,
 * and the shop and status details. convert parses the order's ops into a list of integers, binds
 * all views, then attaches click listeners. The listeners capture that same list, so each button
 * acts on the op it displays. Button clicks go through handleCallAction to handleOptionClick and
 * send an analytics report labelled by getIssueText. Each handler then passes its view to the
 * auto-track helper.
 */
package robot.chat;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.zalnonex.app.pandah4a.ui.other.robot.order.OrderStatusStyle;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.order.popup.OrderAnalytics;
import app.provider.ComponentLocator;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.robot.event.RobotEventListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RobotOrderMessageProvider extends RobotMessageProvider {

    public RobotOrderMessageProvider(IBaseView<?> baseProvider, @NonNull RobotEventListener callback) {
        super(baseProvider, callback);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_order_msg;
    }

    @Override
    public int getItemViewType() {
        // Selects this provider for order messages; the other providers here use 1 and 2.
        return 3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RobotMessage data) {
        // Stays empty when there is no order or its ops string is empty, which hides both buttons
        // in bindCallButtons.
        List<Integer> ops = new ArrayList<>();
        bindIssueList(helper, data);
        if (data.getOrder() != null && StringUtilsKt.isNotEmpty(data.getOrder().getOps())) {
            // The ops string is read as a JSON array of integers.
            ops.addAll(JSON.parseArray(data.getOrder().getOps(), Integer.class));
        }
        bindCallButtons(ops, helper);
        bindOrderInfo(helper, data);
        // Listeners are rebound on every bind because views are recycled; each lambda captures
        // this item's data and ops list.
        helper.getView(ViewIds.tv_change_another).setOnClickListener(v -> onChangeAnotherClick(helper, data, v));
        helper.getView(ViewIds.tv_ask_other).setOnClickListener(v -> onAskOtherClick(v));
        helper.getView(ViewIds.tv_call_deliver).setOnClickListener(v -> onCallDeliverClick(data, ops, v));
        helper.getView(ViewIds.tv_call_shop).setOnClickListener(v -> onCallShopClick(data, ops, v));

    }

    /**
     * 绑定订单的基本信息
     *
     * @param helper 当前Item条目的ViewHolder
     * @param data   当前Item条目 的对应的Item数据
     */
    private void bindOrderInfo(BaseViewHolder helper, RobotMessage data) {
        // Nothing here is bound for a message without an order.
        if (data.getOrder() != null) {
            ImageView ivShop = helper.getView(ViewIds.iv_shop);
            ComponentLocator.getInstance().forContext(context).load(data.getOrder().getShopLogo()).into(ivShop);
            helper.setText(ViewIds.tv_shop, data.getOrder().getShopName());
            // createTime is parsed to a long and formatted as a date-time string; finalPrice is
            // the second format argument.
            helper.setText(ViewIds.tv_sku, context.getString(StringIds.robot_create_order_time_amount,
                    DateUtils.format(NumberUtils.toLong(data.getOrder().getCreateTime()), "yyyy-MM-dd HH:mm:ss"), data.getOrder().getFinalPrice()));
            helper.setText(ViewIds.tv_status, data.getOrder().getOrderStatusNewValue());
            // The pair's first value is applied as the background resource and its second as the
            // text color resource.
            Pair<Integer, Integer> statusStyle = OrderStatusStyle.INSTANCE.getStatusStyle(data.getOrder().getOrderStatusNew());
            helper.setBackgroundResource(ViewIds.tv_status, statusStyle.first);
            helper.setTextColorRes(ViewIds.tv_status, statusStyle.second);
        }
    }

    /**
     * 绑定issue相关列表的数据
     *
     * @param helper 当前Item条目的ViewHolder
     * @param data   当前Item条目 的对应的Item数据
     */
    private void bindIssueList(BaseViewHolder helper, RobotMessage data) {
        RecyclerView rvIssue = helper.getView(ViewIds.rv_robot_order);
        // A new adapter is built on every bind, and the order is handed to it before the issues
        // are set.
        OrderIssueAdapter adapter = new OrderIssueAdapter(getCallback(), 5, data);
        adapter.setOrder(data.getOrder());
        rvIssue.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        rvIssue.setAdapter(adapter);
        adapter.setNewInstance(data.getIssues());
        // The change-another link is hidden for null, empty, or at most five issues; six issues
        // show it.
        boolean hide = CollectionUtils.isEmpty(data.getIssues()) || data.getIssues().size() <= 5;
        helper.setGone(ViewIds.tv_change_another, hide);
    }

    /**
     * 绑定呼叫按钮的文字和图标
     *
     * @param ops    呼叫按钮列表
     * @param helper 当前Item 条目的ViewHolder
     */
    private void bindCallButtons(List<Integer> ops, BaseViewHolder helper) {
        // Buttons are filled by position, not by name: ops [4, 2] puts op 4 on the deliver view
        // and op 2 on the shop view. Entries past the second are ignored.
        TextView tvCallDeliver = helper.getView(ViewIds.tv_call_deliver);
        TextView tvCallShop = helper.getView(ViewIds.tv_call_shop);
        if (CollectionUtils.isNotEmpty(ops)) {
            tvCallDeliver.setVisibility(View.VISIBLE);
            tvCallDeliver.setText(getOptionText(ops.get(0)));
            tvCallDeliver.setCompoundDrawablesRelativeWithIntrinsicBounds(getOptionIcon(ops.get(0)), 0, 0, 0);
            if (ops.size() > 1) {
                tvCallShop.setVisibility(View.VISIBLE);
                tvCallShop.setText(getOptionText(ops.get(1)));
                tvCallShop.setCompoundDrawablesRelativeWithIntrinsicBounds(getOptionIcon(ops.get(1)), 0, 0, 0);
            } else {
                tvCallShop.setVisibility(View.GONE);
            }
        } else {
            tvCallDeliver.setVisibility(View.GONE);
            tvCallShop.setVisibility(View.GONE);
        }
    }

    @NonNull
    public String getIssueText(int value) {
        String opText = "";
        switch (value) {
            case 5:
                opText = "投诉商家";
                break;
            case 3:
                opText = "修改备注";
                break;
            case 4:
                opText = "联系骑手";
                break;
            case 2:
                opText = "联系商家";
                break;
            case 6:
                opText = "投诉骑手";
                break;
            case 7:
                opText = "忘记密码";
                break;
            case 1:
                opText = "人工客服";
                break;
            default:
        }
        return opText;
    }

    private void trackOrderAction(RobotMessage data, int value) {
        // No report is sent for a message without an order.
        if (data.getOrder() == null) {
            return;
        }
        new OrderAnalytics(getActivity()).reportOrderGuide(data.getOrder().getOrderStatusNewValue(),
                getIssueText(value)
        );
    }

    @SensorsDataInstrumented
    private void onChangeAnotherClick(BaseViewHolder helper, RobotMessage data, View it) {
        // The list is refreshed first, then the view is passed to the auto-track helper.
        refreshIssueList(helper, data);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * 换一批issue，刷新已有列表的数据
     */
    private void refreshIssueList(BaseViewHolder helper, RobotMessage data) {
        RecyclerView rvIssue = helper.getView(ViewIds.rv_robot_order);
        // Only acts on the adapter that bindIssueList installed, and replaces its data with a
        // random pick from the message's issues.
        if (rvIssue.getAdapter() instanceof OrderIssueAdapter) {
            ((OrderIssueAdapter) rvIssue.getAdapter()).setNewInstance(pickRandomIssues(data.getIssues()));
        }
    }

    @SensorsDataInstrumented
    private void onAskOtherClick(View it) {
        // Only dismisses through the callback; nothing is tracked for the order.
        getCallback().onDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onCallDeliverClick(RobotMessage data, List<Integer> ops, View it) {
        handleCallAction(data, 0, ops);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    private void onCallShopClick(RobotMessage data, List<Integer> ops, View it) {
        handleCallAction(data, 1, ops);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    private void handleCallAction(RobotMessage data, int index, List<Integer> ops) {
        // Guards the index because the second button exists only when ops has at least two
        // entries. With ops [4], index 1 does nothing.
        if (index < ops.size()) {
            handleOptionClick(ops, index, data.getOrder());
            trackOrderAction(data, ops.get(index));
        }
    }
}
