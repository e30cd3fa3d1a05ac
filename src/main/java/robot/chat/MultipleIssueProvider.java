/*
 * Renders a robot answer message with an expandable answer body, a nested list of follow-up
 * issues, up to two action buttons and like/unlike feedback. convert binds the sub-issues and
 * option buttons first, then the answer body as a text-only, image-only or text-plus-image layout,
 * and then the click listeners. The shared state is the expanded flag on the answer. The bind
 * methods read it to size the image, cap the text and label the look-more button, and toggleExpand
 * flips it after rebinding the views for the new state. Option buttons pass their option codes to
 * handleOptionClick in the base class.
 */
package robot.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ComponentLocator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.robot.event.RobotEventListener;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import transform.RoundedCornersTransform;

public class MultipleIssueProvider extends RobotMessageProvider {

    /**
     * Constructs a MultipleIssueProvider.
     *
     * @param activity the hosting view
     * @param callback receives issue actions and feedback events
     */
    public MultipleIssueProvider(IBaseView<?> activity, @NonNull RobotEventListener callback) {
        super(activity, callback);
    }

    /**
     * Rebinds the answer for the opposite expanded state, then reports the click to the Sensors
     * analytics helper.
     */
    @SensorsDataInstrumented
    private void onLookMoreClick(BaseViewHolder holder, RobotMessage entity, View view) {
        toggleExpand(holder, entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Like and unlike share sendFeedback, which tells them apart by the clicked view's id.
     */
    @SensorsDataInstrumented
    private void onLikeClick(BaseViewHolder holder, RobotMessage entity, View view) {
        sendFeedback(view, holder, entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUnlikeClick(BaseViewHolder holder, RobotMessage entity, View view) {
        sendFeedback(view, holder, entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Navigates to the zoom image screen for the answer image, if there is one.
     */
    @SensorsDataInstrumented
    private void onAnswerImageClick(RobotMessage entity, View view) {
        previewImage(entity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The first option button passes index 0 and the second passes index 1. handleOptionClick
     * ignores an index past the end of the list, so a missing second option does nothing.
     */
    @SensorsDataInstrumented
    private void onCallShopClick(List<Integer> options, View view) {
        handleOptionClick(options, 0, getMessageAdapter().getOrder());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onQiYuClick(List<Integer> options, View view) {
        handleOptionClick(options, 1, getMessageAdapter().getOrder());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Sets both icons from which one was clicked and sends the answer id as a string with "1" for
     * like or "0" for unlike. Example: tapping iv_like shows ic_blue_like and ic_robot_unlike and
     * sends "1", while tapping iv_unlike shows ic_robot_like and ic_gray_unlike and sends "0".
     */
    private void sendFeedback(View view, BaseViewHolder holder, RobotMessage entity) {
        boolean isLiked = view.getId() == ViewIds.iv_like;
        holder.setImageResource(ViewIds.iv_like, isLiked ? DrawableIds.ic_blue_like : DrawableIds.ic_robot_like);
        holder.setImageResource(ViewIds.iv_unlike, isLiked ? DrawableIds.ic_robot_unlike : DrawableIds.ic_gray_unlike);
        getCallback().onFeedback(new RobotFeedBackEvent("" + entity.getAnswer().getId(), isLiked ? "1" : "0"));


    }

    private void previewImage(RobotMessage entity) {
        String imageUrl = entity.getAnswer().getImgUrl();
        // Navigation needs the host's navigator, so the context must itself be an IBaseView. If it
        // is not, or the URL is empty, the click is ignored.
        if (StringUtilsKt.isNotEmpty(imageUrl) && getContext() instanceof IBaseView) {
            ((IBaseView<?>) getContext()).getNavi().navigate("/app/ui/other/robot/zoom/ZoomImageViewActivity",
                new ZoomImageViewParams(imageUrl));
        }
    }


    /**
     * Takes the opposite of the stored flag, rebinds whichever parts exist for that state, and
     * only then stores it. Example: a collapsed text-only answer gives shouldExpand true, so
     * bindText lifts the four-line cap and the button reads collapse. The flag becomes true for
     * the next click and for later binds.
     */
    private void toggleExpand(BaseViewHolder holder, RobotMessage entity) {
        AnswerModel answer = entity.getAnswer();
        if (answer == null) {
            return;
        }

        boolean shouldExpand = !answer.isExpanded();
        if (StringUtilsKt.isNotEmpty(answer.getContent()) && StringUtilsKt.isEmptyOrNull(entity.getAnswer().getImgUrl())) {
            bindText(holder, entity, shouldExpand);
        } else if (StringUtilsKt.isEmptyOrNull(entity.getAnswer().getContent()) && StringUtilsKt.isNotEmpty(entity.getAnswer().getImgUrl())) {
            bindImage(holder, entity, shouldExpand);
        } else if (StringUtilsKt.isNotEmpty(entity.getAnswer().getContent()) && StringUtilsKt.isNotEmpty(entity.getAnswer().getImgUrl())) {
            bindTextAndImage(holder, entity, shouldExpand);
        }
        // An answer with neither text nor image matches no branch, but its flag still flips.
        answer.setExpanded(shouldExpand);
    }


    /**
     * Bind the answer based on its content type.
     */
    private void bindAnswer(BaseViewHolder holder, RobotMessage entity) {
        // The combined case is tested first because each single check below would also match an
        // answer that has both. An answer with neither leaves the body unbound.
        if (StringUtilsKt.isNotEmpty(entity.getAnswer().getContent()) && StringUtilsKt.isNotEmpty(entity.getAnswer().getImgUrl())) {
            bindImageAndText(holder, entity);
        } else if (StringUtilsKt.isNotEmpty(entity.getAnswer().getContent())) {
            bindTextOnly(holder, entity);
        } else if (StringUtilsKt.isNotEmpty(entity.getAnswer().getImgUrl())) {
            bindImageOnly(holder, entity);
        }
    }

    /**
     * Bind sub-issues list.
     */
    private void bindSubIssues(@NotNull BaseViewHolder holder, RobotMessage entity) {
        // Each bind creates a fresh adapter, so the nested list never shows an earlier message's
        // sub-issues.
        RecyclerView recyclerView = holder.getView(ViewIds.rv_answer);
        BaseQuickAdapter<IssuesBean, BaseViewHolder> adapter = new OrderIssueAdapter(getCallback(), -1, entity);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // With no sub-issues the other-issue label is gone and the list becomes invisible rather
        // than gone, so it keeps its layout space. With sub-issues both are shown.
        boolean hasSubIssues = CollectionUtils.isNotEmpty(entity.getAnswer().getSubIssues());
        holder.setGone(ViewIds.tv_other_issue, !hasSubIssues);
        holder.setVisible(ViewIds.rv_answer, hasSubIssues);

        // bindOptions reads the same option list that bindClicks later captures for the button
        // listeners.
        bindOptions(entity.getAnswer().getOptionList(), holder);
        adapter.setNewInstance(entity.getAnswer().getSubIssues());
    }


    /**
     * Update look more button text and icon
     */
    private void bindLookMoreButton(BaseViewHolder viewHolder, boolean isExpanded) {
        viewHolder.setText(ViewIds.tv_look_more, isExpanded ? StringIds.collapse : StringIds.look_all);
        viewHolder.setImageResource(ViewIds.iv_look_more,
            isExpanded ? DrawableIds.ic_look_more_up : DrawableIds.ic_look_more_down);
    }

    /**
     * Used when toggling an answer that has both text and image. Each half also updates the
     * look-more button, so the second call repeats the same button state.
     */
    private void bindTextAndImage(BaseViewHolder holder, RobotMessage entity, boolean isExpanded) {
        bindText(holder, entity, isExpanded);
        bindImage(holder, entity, isExpanded);
    }


    /**
     * Resizes and reloads the answer image for the given expanded state.
     */
    private void bindImage(BaseViewHolder holder, RobotMessage entity, boolean isExpanded) {
        ImageView ivAnswer = holder.getView(ViewIds.iv_answer);
        ViewGroup.LayoutParams layoutParams = ivAnswer.getLayoutParams();
        // 0xffffffff is the int -1, the platform value of MATCH_PARENT, so the image fills the row
        // width.
        layoutParams.width = 0xffffffff;
        // Expanded images are 300dp high and collapsed ones 80dp, converted to pixels for the
        // screen density.
        layoutParams.height = (DimenUtilsKt.dpToPx(isExpanded ? 300.0f : 80.0f));
        ivAnswer.setLayoutParams(layoutParams);

        // The image is reloaded into the resized view with 20dp rounded corners and a gray
        // placeholder.
        ComponentLocator.getInstance().withContext(getContext())
            .radius(DimenUtilsKt.dpToPx(20.0f))
            .placeholder(DrawableIds.ic_empty_gray)
            .load(entity.getAnswer().getImgUrl())
            .into(ivAnswer);
        bindLookMoreButton(holder, isExpanded);
        // The divider under the image shows only while the answer is collapsed.
        ViewUtils.setViewsVisibleIf(!isExpanded, holder.getView(ViewIds.v_line_3));

    }

    /**
     * Shows the answer text, limited to four lines unless expanded.
     */
    private void bindText(BaseViewHolder holder, RobotMessage entity, boolean isExpanded) {
        TextView tvAnswer = holder.getView(ViewIds.tv_answer);
        tvAnswer.setText(entity.getAnswer().getContent());
        // Integer.MAX_VALUE removes the line cap when expanded, and collapsed text is cut to four
        // lines.
        tvAnswer.setMaxLines(isExpanded ? Integer.MAX_VALUE : 4);
        bindLookMoreButton(holder, isExpanded);
        ViewUtils.setViewsVisibleIf(!isExpanded, holder.getView(ViewIds.v_line_2));
    }

    /**
     * Sets click listeners for all interactive elements.
     */
    private void bindClicks(BaseViewHolder holder, RobotMessage entity) {

        // The listeners capture this holder and entity, and the next bind replaces them, so a
        // recycled row acts on the message it currently shows.
        holder.getView(ViewIds.tv_look_more).setOnClickListener(v -> onLookMoreClick(holder, entity, v));
        holder.getView(ViewIds.iv_like).setOnClickListener(v -> onLikeClick(holder, entity, v));
        holder.getView(ViewIds.iv_unlike).setOnClickListener(v -> onUnlikeClick(holder, entity, v));
        holder.getView(ViewIds.iv_answer).setOnClickListener(v -> onAnswerImageClick(entity, v));
        List<Integer> options = entity.getAnswer().getOptionList();
        holder.getView(ViewIds.tv_call_shop).setOnClickListener(v -> onCallShopClick(options, v));
        holder.getView(ViewIds.tv_qi_yu).setOnClickListener(v -> onQiYuClick(options, v));

    }

    /**
     * Configures option buttons based on the options list.
     *
     * @param options The list of option types
     * @param holder  The view holder
     */
    private void bindOptions(List<Integer> options, BaseViewHolder holder) {


        // Only the first two options are shown: the first on tv_call_shop and the second on
        // tv_qi_yu, each with text and icon from its option code. Example: options [2, 5] show
        // contact_merchant with the phone icon, then complain_merchant with the warning icon.
        // Options [1] hide the second button.
        if (CollectionUtils.isNotEmpty(options)) {
            holder.setVisible(ViewIds.tv_call_shop, true);
            holder.setVisible(ViewIds.v_line_1, true);
            holder.setText(ViewIds.tv_call_shop, getOptionText(options.get(0)));
            ((TextView) holder.getView(ViewIds.tv_call_shop))
                .setCompoundDrawablesRelativeWithIntrinsicBounds(getOptionIcon(options.get(0)), 0, 0, 0);

            // With exactly one option the second button is gone. With more it is shown again,
            // which matters when the holder is reused.
            holder.setGone(ViewIds.tv_qi_yu, options.size() == 1);
            if (options.size() > 1) {
                holder.setText(ViewIds.tv_qi_yu, getOptionText(options.get(1)));
                ((TextView) holder.getView(ViewIds.tv_qi_yu))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(getOptionIcon(options.get(1)), 0, 0, 0);
            }
        } else {
            holder.setGone(ViewIds.tv_call_shop, true);
            holder.setGone(ViewIds.tv_qi_yu, true);
            holder.setGone(ViewIds.v_line_1, true);
        }
    }

    /**
     * Display both image and text.
     */
    private void bindImageAndText(BaseViewHolder holder, RobotMessage entity) {
        // Both views become visible, and bindExpandState sizes the image and sets the look-more
        // label from the stored flag.
        ImageView ivAnswer = holder.getView(ViewIds.iv_answer);
        TextView tvContent = holder.getView(ViewIds.tv_answer);
        ViewUtils.setViewsVisible(ivAnswer);
        holder.setVisible(ViewIds.tv_answer, true);
        bindExpandState(holder, entity);
        tvContent.setText(entity.getAnswer().getContent());

        ComponentLocator.getInstance().withView(holder.itemView)
            .placeholder(DrawableIds.ic_empty_gray)
            .transform(new RoundedCornersTransform(20, 0))
            .load(entity.getAnswer().getImgUrl())
            .into(ivAnswer);
        holder.setVisible(ViewIds.ll_look_more, true);

        // Runs after bindExpandState and overrides its divider choice, so v_line_3 ends up visible
        // only while collapsed.
        ViewUtils.setViewsVisibleIf(!entity.getAnswer().isExpanded(), holder.getView(ViewIds.v_line_3));
    }

    /**
     * Display text only.
     */
    private void bindTextOnly(BaseViewHolder holder, RobotMessage entity) {
        TextView tvContent = holder.getView(ViewIds.tv_answer);

        holder.setVisible(ViewIds.tv_answer, true);
        holder.setGone(ViewIds.iv_answer, true);
        tvContent.setText(entity.getAnswer().getContent());
        // The cap is lifted first so that the post-layout line count reflects the full text and
        // not a cap left by an earlier bind.
        tvContent.setMaxLines(Integer.MAX_VALUE);

        // Calculate if line count exceeds the limit after layout
        tvContent.post(() -> {
            // Runs after layout, when getLineCount is valid. The text counts as over the limit if
            // it lays out to more than four lines or the view is already capped at four. Example:
            // six collapsed lines show the look-more row and v_line_2 and cut the text to four
            // lines, while three lines hide both.
            boolean overLimit = tvContent.getLineCount() > 4 || tvContent.getMaxLines() == 4;
            holder.setGone(ViewIds.ll_look_more, !overLimit);
            boolean isExpanded = entity.getAnswer().isExpanded();
            // The divider shows only for long text that is still collapsed.
            holder.setGone(ViewIds.v_line_2, !overLimit || isExpanded);

            if (overLimit) {
                tvContent.setMaxLines(isExpanded ? Integer.MAX_VALUE : 4);
                bindLookMoreButton(holder, isExpanded);
            }
        });
    }

    /**
     * Display image only.
     */
    private void bindImageOnly(BaseViewHolder holder, RobotMessage entity) {
        ImageView ivAnswer = holder.getView(ViewIds.iv_answer);
        holder.setVisible(ViewIds.iv_answer, true);
        holder.getView(ViewIds.tv_answer).setVisibility(View.GONE);
        bindExpandState(holder, entity);

        ComponentLocator.getInstance().withView(holder.itemView)
            .placeholder(DrawableIds.ic_empty_gray)
            .transform(new RoundedCornersTransform(20, 0))
            .load(entity.getAnswer().getImgUrl())
            .into(ivAnswer);
        holder.setVisible(ViewIds.ll_look_more, true);
        // As in bindImageAndText, this comes after bindExpandState, so v_line_3 ends up visible
        // only while collapsed.
        ViewUtils.setViewsVisibleIf(!entity.getAnswer().isExpanded(), holder.getView(ViewIds.v_line_3));

    }

    /**
     * Update image height, label, icon and bottom line visibility
     * based on expanded state.
     */
    private void bindExpandState(BaseViewHolder holder, RobotMessage entity) {
        // Both image layouts use this on every bind to restore the image size, label and arrow
        // from the stored flag, so a recycled row matches its message's state.
        ImageView ivAnswer = holder.getView(ViewIds.iv_answer);

        boolean isExpanded = entity.getAnswer().isExpanded();

        // Update image height
        ViewGroup.LayoutParams imgLp = ivAnswer.getLayoutParams();
        imgLp.width = 0xffffffff;
        imgLp.height = (DimenUtilsKt.dpToPx(isExpanded ? 300.0f : 80.0f));
        ivAnswer.setLayoutParams(imgLp);

        // Update label and arrow icon
        holder.setText(ViewIds.tv_look_more, isExpanded ? StringIds.collapse : StringIds.look_all);
        holder.setImageResource(ViewIds.iv_look_more,
            isExpanded ? DrawableIds.ic_look_more_up : DrawableIds.ic_look_more_down);

        // Hide bottom line by default
        holder.getView(ViewIds.v_line_3).setVisibility(View.GONE);
        // This leaves the divider visible only while expanded, but both callers set v_line_3 again
        // right after this call.
        ViewUtils.setViewsVisibleIf(isExpanded, holder.getView(ViewIds.v_line_3));
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, RobotMessage entity) {
        if (entity.getAnswer() == null) {
            return;
        }
        // Bind sub-issues and option buttons
        bindSubIssues(holder, entity);
        // The answer body is bound after the sub-issues and before the listeners that act on it.
        bindAnswer(holder, entity);
        // Set up click listeners
        bindClicks(holder, entity);
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_robot_issue_multiple_msg;
    }
}
