/*
 * Renders a chat message that offers a list of issues. convert fills a vertical nested list with
 * the message's issues through an OrderIssueAdapter tied to the shared event listener, and sets
 * the sub-hint title from the message text.
 */
package robot.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.robot.event.RobotEventListener;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;

import org.jetbrains.annotations.NotNull;

public class LoginIssueProvider extends RobotMessageProvider {

    /**
     * Constructs a LoginIssueProvider.
     *
     * @param activity the hosting view
     * @param callback receives issue actions and feedback events
     */
    public LoginIssueProvider(IBaseView<?> activity, @NonNull RobotEventListener callback) {
        super(activity, callback);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, RobotMessage entity) {

        RecyclerView recyclerView = holder.getView(ViewIds.rv_login);
        // A new adapter is built on every bind, so a recycled holder never keeps the issue list of
        // an earlier message.
        BaseQuickAdapter<IssuesBean, BaseViewHolder> adapter = new OrderIssueAdapter(getCallback(), -1, entity);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(entity.getIssues());
        holder.setText(ViewIds.tv_sub_hint_title, entity.getText().getContent());
    }


    @Override
    public int getItemViewType() {
        // The multi-type adapter routes messages of item type 6 to this provider, so this value
        // must differ from the other providers' types.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_issue_login;
    }
}
