/*
 * Binds rows for text the user sent (view type 2). It shows the message content and a tinted
 * progress bar while the message is loading, then hides the bar on a delayed task.
 */
package robot.chat;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import scheduler.TaskScheduler;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   :  用户发送文字消息
 * </pre>
 */
public class RobotTextSendProvider extends BaseItemProvider<RobotMessage> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_text_send_msg;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RobotMessage data) {
        // Sets an empty string when there is no text, so a recycled row doesn't keep the previous
        // message.
        if (data.getText() != null) {
            helper.setText(ViewIds.tv_right_content, data.getText().getContent());
        } else {
            helper.setText(ViewIds.tv_right_content, "");
        }
        ContentLoadingProgressBar progressBar = helper.getView(ViewIds.progress_bar);
        // The color filter is applied again on every bind, multiplying the indeterminate drawable
        // by the color resource.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), ResourceIds.c_299af6), PorterDuff.Mode.MULTIPLY));
        ViewUtils.setViewsVisibleIf(data.isLoading(), progressBar);
        //加载中时显示进度条，2秒后隐藏
        if (data.isLoading()) {
            // Clearing the flag right away means a later rebind of this row won't show the bar
            // again; hide runs after 2 × 1000 = 2000 ms.
            data.setLoading(false);
            progressBar.show();
            TaskScheduler.Companion.getInstance().postDelayed(progressBar::hide, 1000 * 2);
        }
    }
}
