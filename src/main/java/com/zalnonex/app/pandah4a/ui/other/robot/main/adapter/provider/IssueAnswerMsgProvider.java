/*
 * Renders a robot answer message as a list item. It shows the answer's text, its image or both, a
 * list of follow-up sub-issues, up to two option buttons, like and unlike buttons, and a row that
 * expands or collapses the answer. convert first builds the sub-issue list, then the content
 * header, then wires the click handlers. The expanded flag stored on the AnswerModel is shared by
 * the bind-time header code and the expand toggle, so a rebound item keeps its last state. Clicks
 * on like, option and image buttons are passed on to the RobotAdapterAction, the option handler or
 * the navigator.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotAdapterAction;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @description: 问题多---后端返回answer、subIssues，其中answer内部有content、imgUrl、optionList等字段，
 */
public class IssueAnswerMsgProvider extends BaseRobotItemProvider {
    /**
     * Number of text lines shown while a text answer is collapsed; text longer than this gets the
     * look-more row.
     */
    private static final int ANSWER_TEXT_MAX_LINE = 4;

    public IssueAnswerMsgProvider(IBaseView<?> baseView, RobotAdapterAction robotAdapterEvent) {
        super(baseView, robotAdapterEvent);
    }

    @Override
    public int getItemViewType() {
        // Returns view type 5, the key the owning multi-provider adapter uses to send matching
        // RobotMessage items to this provider.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_issue_multiple_msg;
    }

    @Override
    public void convert(BaseViewHolder holder, RobotMessage item) {
        // Returning early on a missing answer lets every helper below call getAnswer() without its
        // own null check.
        if (item.getAnswer() == null) {
            return;
        }

        // The issue list and options are bound before the header, and the listeners come last.
        processShowIssueAdapter(holder, item);

        processShowContentHeader(holder, item);

        processViewOnClickListener(holder, item);
    }

    /**
     * 显示内容头部：有文字和图像、仅有文字、仅有图片
     */
    private void processShowContentHeader(BaseViewHolder holder, RobotMessage item) {

        // Picks one of three layouts: text and image, text only, or image only. With neither field
        // set, nothing in the header is changed.
        if (ToolText.isNotEmpty(item.getAnswer().getContent()) && ToolText.isNotEmpty(item.getAnswer().getImgUrl())) {
            showProcessImageAndText(holder, item);
        } else if (ToolText.isNotEmpty(item.getAnswer().getContent())) {
            showProcessOnlyText(holder, item);
        } else if (ToolText.isNotEmpty(item.getAnswer().getImgUrl())) {
            showProcessOnyImageView(holder, item);
        }
    }

    private void processShowIssueAdapter(BaseViewHolder holder, RobotMessage item) {

        RecyclerView recyclerView = holder.getView(R.id.rv_answer);
        // A new adapter is built on every bind, so the nested list always shows this item's
        // sub-issues rather than those of a recycled row.
        OrderIssueAdapter adapter = new OrderIssueAdapter(getRobotAdapterAction(), -1, item);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The flag is true when the answer has sub-issues, and then both the other-issue label and
        // the nested list are shown.
        boolean isGone = ToolList.isNotEmpty2(item.getAnswer().getSubIssues());
        holder.setGone(R.id.tv_other_issue, !isGone);
        holder.setVisible(R.id.rv_answer, isGone);

        showOptionView(item.getAnswer().getOptionList(), holder);

        adapter.setNewInstance(item.getAnswer().getSubIssues());
    }

    private void processViewOnClickListener(BaseViewHolder holder, RobotMessage item) {
        // 展开，收回
        holder.getView(R.id.tv_look_more).setOnClickListener(v -> {
            processOnClickListener(holder, item);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 点赞
        holder.getView(R.id.iv_like).setOnClickListener(v -> {
            processClickLikeOrUnlike(v, holder, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 点踩
        holder.getView(R.id.iv_unlike).setOnClickListener(v -> {
            processClickLikeOrUnlike(v, holder, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 高清图
        holder.getView(R.id.iv_answer).setOnClickListener(v -> {
            processGoZoomImage(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The option list is captured at bind time, so the two click handlers below use the same
        // list that showOptionView drew.
        List<Integer> optionList = item.getAnswer().getOptionList();
        holder.getView(R.id.tv_call_shop).setOnClickListener(v -> {

            // Index 0 matches the first option drawn on tv_call_shop, and index 1 below matches
            // tv_qi_yu.
            processOptionAction(optionList, 0, this.getAdapter().getOrder());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getView(R.id.tv_qi_yu).setOnClickListener(v -> {

            processOptionAction(optionList, 1, this.getAdapter().getOrder());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void processGoZoomImage(RobotMessage item) {
        String imgUrl = item.getAnswer().getImgUrl();
        // Opens the zoom screen only when there is an image URL and the context can navigate, so
        // taps on an empty image do nothing.
        if (ToolText.isNotEmpty(imgUrl) && this.getContext() instanceof IBaseView) {
            ((IBaseView<?>) getContext()).getNavi().go("/app/ui/other/robot/zoom/ZoomImageViewActivity", new ZoomImageViewParams(imgUrl));
        }
    }

    private void showOptionView(List<Integer> optionList, BaseViewHolder viewHolder) {

        // The first option fills tv_call_shop and the second fills tv_qi_yu. Entries after the
        // second are not drawn.
        if (ToolList.isNotEmpty2(optionList)) {
            viewHolder.setVisible(R.id.tv_call_shop, true);
            viewHolder.setGone(R.id.v_line_1, false);
            viewHolder.setText(R.id.tv_call_shop, getOpsString(optionList.get(0)));
            ((TextView) viewHolder.getView(R.id.tv_call_shop)).setCompoundDrawablesRelativeWithIntrinsicBounds(getOpsDrawable(optionList.get(0)), 0, 0, 0);

            // Example: with a list of [a] the second button is hidden; with [a, b] it is shown and
            // labelled from b.
            viewHolder.setGone(R.id.tv_qi_yu, optionList.size() == 1);

            if (optionList.size() > 1) {
                viewHolder.setText(R.id.tv_qi_yu, getOpsString(optionList.get(1)));
                ((TextView) viewHolder.getView(R.id.tv_qi_yu)).setCompoundDrawablesRelativeWithIntrinsicBounds(getOpsDrawable(optionList.get(1)), 0, 0, 0);
            }

        } else {
            // With no options, both buttons and their divider are removed.
            viewHolder.setGone(R.id.tv_call_shop, true);
            viewHolder.setGone(R.id.tv_qi_yu, true);
            viewHolder.setGone(R.id.v_line_1, true);
        }
    }


    private void processClickLikeOrUnlike(View view, BaseViewHolder holder, RobotMessage item) {
        // The same handler serves both buttons, so the clicked view's id decides whether this is a
        // like or an unlike.
        boolean isLike = view.getId() == R.id.iv_like;
        holder.setImageResource(R.id.iv_like, isLike ? R.drawable.ic_blue_like : R.drawable.ic_robot_like);
        holder.setImageResource(R.id.iv_unlike, isLike ? R.drawable.ic_robot_unlike : R.drawable.ic_gray_unlike);

        // Sends the answer id as a string with "1" for like or "0" for unlike. The icons are
        // changed before the event is sent.
        this.getRobotAdapterAction().onSendFeedBackAction(new RobotFeedBackEvent(item.getAnswer().getId() + "", isLike ? "1" : "0"));
    }

    private void showProcessImageAndText(BaseViewHolder holder, RobotMessage item) {
        ImageView ivAnswer = holder.getView(R.id.iv_answer);
        TextView tvAnswer = holder.getView(R.id.tv_answer);
        ToolView.showView(ivAnswer);
        ToolView.showView(tvAnswer);

        // Sets the image size and look-more label from the stored expanded flag before the content
        // is loaded.
        this.toggleAnswerLayoutExpanded(holder, item);

        tvAnswer.setText(item.getAnswer().getContent());
        ImageLoader.getIns().with(holder.itemView).placeholder(R.drawable.ic_empty_gray).
                transform(new RoundedCornersTransform(20, 0)).load(item.getAnswer().getImgUrl()).into(ivAnswer);
        holder.setVisible(R.id.ll_look_more, true);

        // Runs after toggleAnswerLayoutExpanded, so this decides the final visibility of v_line_3:
        // it is shown while collapsed.
        ToolView.toggle(!item.getAnswer().isExpanded(), holder.getView(R.id.v_line_3));
    }

    private void showProcessOnyImageView(BaseViewHolder viewHolder, RobotMessage item) {

        ImageView ivAnswer = viewHolder.getView(R.id.iv_answer);
        viewHolder.setVisible(R.id.iv_answer, true);

        // The text view is hidden because a recycled holder may still show text from an earlier
        // message.
        viewHolder.getView(R.id.tv_answer).setVisibility(View.GONE);
        this.toggleAnswerLayoutExpanded(viewHolder, item);

        ImageLoader.getIns().with(viewHolder.itemView).placeholder(R.drawable.ic_empty_gray).transform(new RoundedCornersTransform(20, 0)).load(item.getAnswer().getImgUrl()).into(ivAnswer);
        viewHolder.setVisible(R.id.ll_look_more, true);
        ToolView.toggle(!item.getAnswer().isExpanded(), viewHolder.getView(R.id.v_line_3));
    }

    private void toggleAnswerLayoutExpanded(BaseViewHolder viewHolder, RobotMessage item) {
        ImageView ivAnswer = viewHolder.getView(R.id.iv_answer);

        boolean expanded = item.getAnswer().isExpanded();
        ViewGroup.LayoutParams layoutParams = ivAnswer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: expanded gives a 300dp image height and collapsed gives 80dp, always at full
        // width.
        layoutParams.height = ToolSize.dp2px(expanded ? 300 : 80);
        ivAnswer.setLayoutParams(layoutParams);

        viewHolder.setText(R.id.tv_look_more, expanded ? R.string.collapse : R.string.look_all);
        viewHolder.setImageResource(R.id.iv_look_more, expanded ? R.drawable.ic_look_more_up : R.drawable.ic_look_more_down);
        viewHolder.getView(R.id.v_line_3).setVisibility(View.GONE);
        ToolView.toggle(expanded, viewHolder.getView(R.id.v_line_3));

    }

    private void showProcessOnlyText(BaseViewHolder viewHolder, RobotMessage item) {
        TextView tvAnswer = viewHolder.getView(R.id.tv_answer);

        viewHolder.setVisible(R.id.tv_answer, true);
        viewHolder.setGone(R.id.iv_answer, true);
        tvAnswer.setText(item.getAnswer().getContent());

        // Removes any earlier line limit so the posted check measures the full text.
        tvAnswer.setMaxLines(Integer.MAX_VALUE);

        // The line count is only known after layout, so the check runs in a posted task.
        tvAnswer.post(() -> {
            int lineCount = tvAnswer.getLineCount();
            // Example: 6 lines gives 6 > 4, so the look-more row shows and the text is capped at 4
            // lines unless the answer is expanded; 3 lines hides the row and the divider.
            boolean isMoreLine = lineCount > ANSWER_TEXT_MAX_LINE || tvAnswer.getMaxLines() == ANSWER_TEXT_MAX_LINE;

            boolean expanded = item.getAnswer().isExpanded();
            viewHolder.setGone(R.id.ll_look_more, !isMoreLine);
            viewHolder.setGone(R.id.v_line_2, !isMoreLine || expanded);
            if (isMoreLine) {
                tvAnswer.setMaxLines(expanded ? Integer.MAX_VALUE : ANSWER_TEXT_MAX_LINE);
                this.processToggleExpanded(viewHolder, expanded);
            }

        });

    }

    private void processOnClickListener(BaseViewHolder holder, RobotMessage msg) {

        AnswerModel answerBean = msg.getAnswer();

        if (answerBean == null) {
            return;
        }

        // The new state is worked out first, applied to the views, and only then stored, so a
        // later rebind draws the same state.
        boolean isNextExpanded = !answerBean.isExpanded();
        // Uses the same three content cases as the bind-time header. With neither text nor image,
        // no view changes, but the flag still flips.
        if (ToolText.isNotEmpty(answerBean.getContent()) && ToolText.isEmptyOrNull(msg.getAnswer().getImgUrl())) {
            processToggleOnlyTextView(holder, msg, isNextExpanded);
        } else if (ToolText.isEmptyOrNull(msg.getAnswer().getContent()) && ToolText.isNotEmpty(msg.getAnswer().getImgUrl())) {
            processToggleOnlyImageView(holder, msg, isNextExpanded);
        } else if (ToolText.isNotEmpty(msg.getAnswer().getContent()) && ToolText.isNotEmpty(msg.getAnswer().getImgUrl())) {
            processToggleImageAndTextView(holder, msg, isNextExpanded);
        }
        answerBean.setExpanded(isNextExpanded);
    }

    private void processToggleOnlyTextView(BaseViewHolder holder, RobotMessage msg, boolean isNextExpanded) {
        TextView tvAnswer = holder.getView(R.id.tv_answer);

        tvAnswer.setText(msg.getAnswer().getContent());
        // Expanding lifts the line limit; collapsing returns to ANSWER_TEXT_MAX_LINE.
        tvAnswer.setMaxLines(isNextExpanded ? Integer.MAX_VALUE : ANSWER_TEXT_MAX_LINE);
        this.processToggleExpanded(holder, isNextExpanded);
        // The text divider is shown only while collapsed.
        ToolView.toggle(!isNextExpanded, holder.getView(R.id.v_line_2));
    }


    private void processToggleOnlyImageView(BaseViewHolder holder, RobotMessage msg, boolean isNextExpanded) {
        ImageView ivAnswer = holder.getView(R.id.iv_answer);
        ViewGroup.LayoutParams layoutParams = ivAnswer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ToolSize.dp2px(isNextExpanded ? 300 : 80);
        ivAnswer.setLayoutParams(layoutParams);

        // The image is reloaded after its height changes, with corners rounded by 20dp.
        ImageLoader.getIns().with(getContext()).cornerAngle(ToolSize.dp2px(20)).
                placeholder(R.drawable.ic_empty_gray).load(msg.getAnswer().getImgUrl()).into(ivAnswer);

        this.processToggleExpanded(holder, isNextExpanded);
        ToolView.toggle(!isNextExpanded, holder.getView(R.id.v_line_3));
    }


    private void processToggleImageAndTextView(BaseViewHolder holder, RobotMessage msg, boolean isNextExpanded) {
        // The text part runs first and then the image part. Both update the same look-more label
        // and icon, with the same result.
        this.processToggleOnlyTextView(holder, msg, isNextExpanded);
        this.processToggleOnlyImageView(holder, msg, isNextExpanded);
    }

    private void processToggleExpanded(BaseViewHolder holder, boolean isNextExpanded) {
        holder.setText(R.id.tv_look_more, isNextExpanded ? R.string.collapse : R.string.look_all);
        holder.setImageResource(R.id.iv_look_more, isNextExpanded ? R.drawable.ic_look_more_up : R.drawable.ic_look_more_down);
    }
}
