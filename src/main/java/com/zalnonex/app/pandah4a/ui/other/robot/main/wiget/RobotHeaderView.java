/*
 * Builds the header for the robot service list: a non-scrolling four-column grid of topics and a
 * look-more toggle. setNewInstance hands the topics to the adapter and shows the toggle only when
 * there are more than four. Clicking the toggle flips the adapter's expanded flag, swaps the
 * label and arrow, and reports the click. Callers add getHeader to their list and can reach the
 * adapter through getTopicAdapter.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.wiget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.TopicAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.helper.RobotServiceSensorsHelper;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RobotHeaderView implements View.OnClickListener {
    private final TopicAdapter topicAdapter;
    private final View header;
    private final TextView tvLookMore;
    private final ImageView ivLookMore;
    private final View llLookMore;
    private final RobotServiceSensorsHelper sensorsHelper;

    public RobotHeaderView(IBaseView<?> baseView, RobotServiceSensorsHelper sensorsHelper) {
        this.sensorsHelper = sensorsHelper;
        // Inflated with a null parent, so the layout root's params apply only once the header is
        // attached somewhere.
        header = LayoutInflater.from(baseView.getActivityCtx())
                .inflate(R.layout.layout_robot_service_header, null);
        RecyclerView rvTopic = header.findViewById(R.id.rv_topic);
        tvLookMore = header.findViewById(R.id.tv_look_more);
        ivLookMore = header.findViewById(R.id.iv_look_more);
        llLookMore = header.findViewById(R.id.ll_look_more);

        topicAdapter = new TopicAdapter();
        rvTopic.setAdapter(topicAdapter);
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the
        // enclosing list.
        rvTopic.setLayoutManager(new GridLayoutManager(baseView.getActivityCtx(), 4, RecyclerView.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        tvLookMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look_more) {
            boolean isExpend = topicAdapter.isExpanded();
            topicAdapter.setExpanded(!isExpend);

            // isExpend is the state before the click. If the grid was expanded, the label goes
            // back to open-more with a down arrow. Otherwise it shows collapse with an up arrow.
            tvLookMore.setText(isExpend ? R.string.robot_servie_open_more : R.string.collapse);
            ivLookMore.setImageResource(isExpend ? R.drawable.ic_look_more_down : R.drawable.ic_look_more_up);

            // 神策埋点
            sensorsHelper.sendPageClick(isExpend ? "收起" : "查看更多");
        }
        // Runs on every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public View getHeader() {
        return header;
    }

    public TopicAdapter getTopicAdapter() {
        return topicAdapter;
    }

    public void setNewInstance(List<TopicBean> topicData) {
        topicAdapter.setNewInstance(topicData);
        // Example: five topics give 5 > 4, so the toggle row is shown, while exactly four hide it.
        // topicData must not be null, since size() is called on it.
        ToolView.toggle(topicData.size() > 4, llLookMore);
    }
}
