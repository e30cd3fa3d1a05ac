/*
 * Binds a received text message (view type 1) by putting its text content into the left-side
 * bubble.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;

/**
 * <p>
 * Title: ReceiverTextMsgProvider
 * </p>
 * <p>
 * Description: 接收到的文字Item 对应的适配
 * </p>
 */
public class ReceiverTextMsgProvider extends BaseItemProvider<RobotMessage> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_text_receiver_msg;
    }

    @Override
    public void convert(BaseViewHolder helper, RobotMessage item) {

        // Reads the text bean without a null check, so messages of this type must carry a text
        // bean.
        helper.setText(R.id.tv_left_content, item.getText().getContent());
    }

}
