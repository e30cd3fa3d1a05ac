/*
 * Renders a topic row: the topic's logo and name plus a nested list of its issues. When the topic
 * has more than five issues a change-another button is shown. Each tap on it replaces the list's
 * data with five issues drawn at random by pickRandomIssues.
 */
package robot.chat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ComponentLocator;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.robot.event.RobotEventListener;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class TopicIssueProvider extends RobotMessageProvider {


    /**
     * Constructs a TopicIssueProvider.
     *
     * @param activity the hosting view
     * @param callback receives issue actions and feedback events
     */
    public TopicIssueProvider(IBaseView<?> activity, @NonNull RobotEventListener callback) {
        super(activity, callback);
    }

    private boolean hasMoreIssues(RobotMessage entity) {
        // A null list counts as having no more issues. Six or more entries show the button, and
        // five or fewer hide it.
        return entity.getIssues() != null && entity.getIssues().size() > 5;
    }

    @SensorsDataInstrumented
    private void onChangeAnotherClick(OrderIssueAdapter adapter, RobotMessage entity, View view) {
        // The adapter captured at bind time receives a new random five, so the row changes without
        // rebinding the holder.
        adapter.setNewInstance(pickRandomIssues(entity.getIssues()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindTopicIssues(BaseViewHolder holder, RobotMessage entity) {
        RecyclerView recyclerView = holder.getView(ViewIds.rv_topic_issue);
        // Built on each bind, so a recycled holder gets a fresh adapter and a fresh button
        // listener tied to it.
        OrderIssueAdapter adapter = new OrderIssueAdapter(getCallback(), 5, entity);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The first bind passes the full list, while later taps supply only five issues.
        adapter.setNewInstance(entity.getIssues());
        // Show or hide the "Change Another" button based on the number of issues
        holder.setGone(ViewIds.tv_change_another, !hasMoreIssues(entity));
        holder.getView(ViewIds.tv_change_another)
            .setOnClickListener(v -> onChangeAnotherClick(adapter, entity, v));
    }




    @Override
    public void convert(@NotNull BaseViewHolder holder, RobotMessage entity) {
        bindTopicIssues(holder, entity);
        // The logo is loaded after the issues are bound. The topic must be present because its
        // fields are read without a check.
        ComponentLocator.getInstance().withContext(getContext())
            .load(entity.getTopic().getLogoUrl())
            .into(holder.getView(ViewIds.iv_topic));
        holder.setText(ViewIds.tv_topic_name, entity.getTopic().getName());
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_issue_default;
    }
}
