/*
 * Binds an order message (view type 3) into a card showing the shop logo and name, creation time
 * with final price, a styled status badge, a nested list of issues and up to two option buttons.
 * `convert` parses the order's ops JSON into one integer list per bind, and the option button
 * listeners capture that same list, so a tap at index 0 or 1 acts on the option that button
 * displays. The issues list gets a fresh `OrderIssueAdapter` on every bind. The change-another
 * link shows only when there are more than 5 issues, and tapping it swaps in the list from
 * `getFiveCountList`. Option taps and the ask-other tap are reported through
 * `SensorsDataAutoTrackHelper`, and option taps also send a guide-order event.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotAdapterAction;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.helper.RobotServiceSensorsHelper;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.zalnonex.app.pandah4a.ui.other.robot.order.BusinessRobotOrder;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolDate;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title: OrderMsgProvider
 * </p>
 * <p>
 * Description: 订单 Item 对应的适配
 * </p>
 */
public class OrderMsgProvider extends BaseRobotItemProvider {

    public OrderMsgProvider(IBaseView<?> baseView, RobotAdapterAction robotAdapterEvent) {
        super(baseView, robotAdapterEvent);
    }


    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_order_msg;
    }

    @Override
    public void convert(BaseViewHolder helper, RobotMessage item) {
        // Built fresh on each bind and shared by `showOptionView` and both option listeners, so
        // buttons and clicks always agree on which option sits at which index.
        List<Integer> ops = new ArrayList<>();

        showOrderIssueRv(helper, item);
        // Ops are parsed only when an order exists and its ops string is non-empty; otherwise the
        // list stays empty and both option buttons are hidden. For example, "[4,2]" gives [4, 2]:
        // the first button shows option 4 and the second shows option 2.
        if (item.getOrder() != null && ToolText.isNotEmpty(item.getOrder().getOps())) {
            ops.addAll(JSON.parseArray(item.getOrder().getOps(), Integer.class));
        }
        showOptionView(ops, helper);
        showOrderDetailView(helper, item);
        // Listeners are reassigned on every bind because view holders are recycled, and each new
        // listener closes over the current item and ops.
        helper.getView(R.id.tv_change_another).setOnClickListener(v -> {
            processChangeAnotherListener(helper, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.tv_ask_other).setOnClickListener(v -> {
            getRobotAdapterAction().onShowSelectedOrder();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.tv_call_deliver).setOnClickListener(v -> {
            // Index 0 is whatever `showOptionView` put on this button, i.e. ops.get(0), regardless
            // of the view id's name.
            processOptionClick(item, 0, ops);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.getView(R.id.tv_call_shop).setOnClickListener(v -> {
            processOptionClick(item, 1, ops);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void showOrderDetailView(BaseViewHolder helper, RobotMessage item) {
        if (item.getOrder() != null) {
            ImageLoader.getIns().with(context)
                    .load(item.getOrder().getShopLogo())
                    .into((ImageView) helper.getView(R.id.iv_shop));

            helper.setText(R.id.tv_shop, item.getOrder().getShopName());
            // `createTime` is a string converted with `ToolNumber.toLong` before formatting to
            // second precision; the final price is passed to the format string unchanged.
            helper.setText(R.id.tv_sku, context.getString(R.string.robot_create_order_time_amount, ToolDate.getFormatDate(ToolNumber.toLong(item.getOrder().getCreateTime()), "yyyy-MM-dd HH:mm:ss"), item.getOrder().getFinalPrice()));

            helper.setText(R.id.tv_status, item.getOrder().getOrderStatusNewValue());
            // The pair's first value is the badge background resource and its second is the text
            // colour resource.
            Pair<Integer, Integer> styleResPair = BusinessRobotOrder.INSTANCE.getOrderStatusStyle(item.getOrder().getOrderStatusNew());
            helper.setBackgroundResource(R.id.tv_status, styleResPair.first);
            helper.setTextColorRes(R.id.tv_status, styleResPair.second);
        }
    }

    private void processOptionClick(RobotMessage item, int optionType, List<Integer> ops) {
        // Indexes beyond the parsed ops are ignored, so a tap at index 1 with only one option does
        // nothing.
        if (optionType < ops.size()) {
            processOptionAction(ops, optionType, item.getOrder());
            sendOrderSensors(item, ops.get(optionType));
        }
    }

    /**
     * Maps an option code to a fixed Chinese label used only in the analytics event, so labels
     * stay the same in every app language; unknown codes give an empty string.
     */
    public String getOpsStringForZh(int ordOps) {
        switch (ordOps) {
            case 1:
                return "人工客服";
            case 2:
                return "联系商家";
            case 3:
                return "修改备注";
            case 4:
                return "联系骑手";
            case 5:
                return "投诉商家";
            case 6:
                return "投诉骑手";
            case 7:
                return "忘记密码";
            default:
                return "";
        }
    }

    private void sendOrderSensors(RobotMessage item, int option) {
        // Nothing is reported when the message has no order.
        if (item.getOrder() == null) return;
        new RobotServiceSensorsHelper(getBaseView()).sendGuideOrder(item.getOrder().getOrderStatusNewValue(), getOpsStringForZh(option));
    }

    private void showOptionView(List<Integer> ops, BaseViewHolder helper) {
        TextView callDeliver = helper.getView(R.id.tv_call_deliver);
        TextView callShop = helper.getView(R.id.tv_call_shop);

        if (ToolList.isNotEmpty2(ops)) {
            callDeliver.setVisibility(View.VISIBLE);
            callDeliver.setText(getOpsString(ops.get(0)));
            callDeliver.setCompoundDrawablesRelativeWithIntrinsicBounds(getOpsDrawable(ops.get(0)), 0, 0, 0);

            // Only the first two ops are ever shown; any further entries have no button.
            if (ops.size() > 1) {
                callShop.setVisibility(View.VISIBLE);
                callShop.setText(getOpsString(ops.get(1)));
                callShop.setCompoundDrawablesRelativeWithIntrinsicBounds(getOpsDrawable(ops.get(1)), 0, 0, 0);
            } else {
                callShop.setVisibility(View.GONE);
            }
        }else{
            callDeliver.setVisibility(View.GONE);
            callShop.setVisibility(View.GONE);
        }
    }

    private void showOrderIssueRv(BaseViewHolder viewHolder, RobotMessage item) {
        RecyclerView issuesRv = viewHolder.getView(R.id.rv_robot_order);
        // The same limit of 5 is used below to decide whether the change-another link appears.
        OrderIssueAdapter adapter = new OrderIssueAdapter(getRobotAdapterAction(), 5, item);
        adapter.setOrder(item.getOrder());
        issuesRv.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        issuesRv.setAdapter(adapter);
        adapter.setNewInstance(item.getIssues());

        // True hides the link: 3 issues or null hides it, while 7 issues shows it.
        boolean showMore = ToolList.isNullOrEmpty(item.getIssues()) || item.getIssues().size() <= 5;
        viewHolder.setGone(R.id.tv_change_another, showMore);
    }


    private void processChangeAnotherListener(BaseViewHolder holder, RobotMessage robotMessage) {
        RecyclerView issuesRv = holder.getView(R.id.rv_robot_order);

        // The instanceof check also returns false when no adapter is attached, so a tap before the
        // first bind does nothing.
        if (issuesRv.getAdapter() instanceof OrderIssueAdapter) {
            ((OrderIssueAdapter) issuesRv.getAdapter()).setNewInstance(getFiveCountList(robotMessage.getIssues()));
        }
    }
}
