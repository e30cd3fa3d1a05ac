/*
 * Binds a sent text message (view type 2) into the right-side bubble with a tinted progress
 * spinner. The message's loading flag is consumed on the first bind: the spinner shows once and is
 * hidden 2000 ms later on the main handler.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

/**
 * <p>
 * Title: SendTextMsgProvider
 * </p>
 * <p>
 * Description: 发送的文字Item 对应的适配
 * </p>
 */
public class SendTextMsgProvider extends BaseItemProvider<RobotMessage> {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_text_send_msg;
    }

    @Override
    public void convert(BaseViewHolder holder, RobotMessage item) {
        // A missing text bean shows an empty string, so a recycled view never keeps the previous
        // message's text.
        if (item.getText() != null)
            holder.setText(R.id.tv_right_content, item.getText().getContent());
        else
            holder.setText(R.id.tv_right_content, "");
        ContentLoadingProgressBar progressBar = holder.getView(R.id.progress_bar);
        // The tint is reapplied on every bind, multiplying the spinner drawable by colour
        // c_299af6.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.c_299af6), PorterDuff.Mode.MULTIPLY));
        ToolView.toggle(item.isLoading(), progressBar);
        // The flag is cleared right away so later rebinds of the same message leave the spinner
        // hidden instead of restarting it. The delayed hide targets this progress bar instance
        // even if the holder has been rebound by then.
        if (item.isLoading()) {
            item.setLoading(false);
            progressBar.show();
            MainHandler.Companion.get().postDelayed(progressBar::hide, 2000);
        }
    }
}
