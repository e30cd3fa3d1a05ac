/*
 * Binds robot reply rows (view type 1) by putting the message's text content into the left content
 * view of their layout.
 */
package robot.chat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 机器人回复文字消息
 * </pre>
 */
public class RobotTextReceiverProvider extends BaseItemProvider<RobotMessage> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_text_receiver_msg;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RobotMessage data) {
        helper.setText(ViewIds.tv_left_content, data.getText().getContent());
    }
}
