/*
 * Lists the issues of a robot message as tappable text rows, of which at most one is highlighted.
 * A tap clears every row's select flag, marks the tapped row, and redraws the list. It then hands
 * the listener an IssueSelectEvent built from that issue, the message's topic name and, when set,
 * the order. getItemCount can cut the list to a maximum length.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.common.event.IssueSelectEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.RobotMessage;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderIssueAdapter extends BaseQuickAdapter<IssuesBean, BaseViewHolder> {

    private final IssueSelectListener listener;
    private final RobotMessage message;
    /**
     * Upper bound on visible rows; zero or a negative value means no limit, as decided in
     * getItemCount.
     */
    private final int maxCount;
    /**
     * Optional; when non-null, selection events use the constructor that carries the order.
     */
    private OrderBean orderBean;


    public OrderIssueAdapter(@NonNull IssueSelectListener listener, int maxCount, RobotMessage message) {
        super(R.layout.item_recycler_reboot_text_issue);
        this.listener = listener;
        this.maxCount = maxCount;
        this.message = message;
    }

    @NonNull
    private IssueSelectEvent buildSelectEvent(IssuesBean item) {
        String topicName = null;
        if (message.getTopic() != null) {
            topicName = message.getTopic().getName();
        }
        if (orderBean != null) {
            return new IssueSelectEvent(orderBean, item.getId(), item.getTitle(), item.getLevel(), topicName);
        } else {
            return new IssueSelectEvent(item.getId(), item.getTitle(), item.getLevel(), topicName);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IssuesBean item) {
        holder.setText(R.id.tv_issue, item.getTitle());
        // The grey c_f0f0f0 background marks the selected issue, so the select flag set in the
        // click handler shows up once the rows are rebound.
        holder.setBackgroundColor(R.id.ll_robot_issue_text_parent, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.c_f0f0f0 : R.color.white));
        holder.getView(R.id.tv_issue).setOnClickListener(v -> {
            // Only the clicked issue stays selected
            getData().stream().forEach(it -> it.setSelect(false));
            item.setSelect(true);
            // The redraw runs before the listener is told, so the highlight changes even if the
            // listener moves on to other work.
            notifyDataSetChanged();
            listener.onIssueSelect(buildSelectEvent(item));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 3 and 5 issues only 3 rows show; with maxCount 0 all 5 show.
        int dataCount = super.getItemCount();
        return maxCount > 0 ? Math.min(dataCount, maxCount) : dataCount;
    }
}
