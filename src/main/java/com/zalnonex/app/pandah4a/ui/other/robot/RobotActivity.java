/*
 * Runs the customer-service robot chat screen: it loads robot data for an order, shows welcome
 * messages, topics and a notice, and appends question and answer messages as the user picks
 * topics, orders or issues. Every message goes into one list shared with the RecyclerView adapter
 * and is also copied into the view model's message cache. Replies are requested through view model
 * LiveData, usually after a short delay posted on TaskExecutor. Pull-to-refresh inserts cached
 * history at the top once, and the title bar offers back, a more menu, a hotline call, manual
 * service, the notice and sending an order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.common.event.IssueSelectEvent;
import com.zalnonex.app.pandah4a.common.event.RobotSendEvent;
import com.zalnonex.app.pandah4a.common.utils.PhoneCallUtils;
import com.zalnonex.app.pandah4a.service.customer.chat.helper.CustomerServiceHelper;
import com.zalnonex.app.pandah4a.ui.dialog.BottomListDialog;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.IssueSelectListener;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.RobotMessageAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import com.zalnonex.app.pandah4a.ui.other.robot.layout.RobotBottomLayout;
import com.zalnonex.app.pandah4a.ui.other.robot.main.RobotViewModel;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.track.RobotTracker;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 机器人界面
 */
@Route(extras = 1, path = "/app/ui/other/robot/RobotActivity")
@SuppressLint("NonConstantResourceId")
public class RobotActivity extends BaseActivity<RobotViewParams, RobotViewModel>
        implements IssueSelectListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_qi_yu)
    TextView tvQiYu;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.srl_robot)
    SmartRefreshLayout srlRobot;

    /**
     * Created lazily by getBottomLayout and used both as the adapter header and as the topic list.
     */
    private RobotBottomLayout bottomLayout;
    private RobotTracker trackHelper;

    private String orderId, from;
    /**
     * The same list object is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<RobotMessage> messages;
    private RobotMessageAdapter messageAdapter;
    private RobotBean robotBean;
    private OrderBean order;
    /**
     * Set after the first pull-to-refresh, so history can be inserted only once.
     */
    private boolean historyLoaded;
    /**
     * Filled by the view model's history LiveData; it stays null until that emits.
     */
    private List<RobotMessage> historyMessages;

    @Override
    public int getViewCode() {
        return 20029;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_robot;
    }

    @Override
    protected Class<RobotViewModel> getViewModelClass() {
        return RobotViewModel.class;
    }

    /**
     * Reads the order id and source from the params before any data is bound.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        orderId = this.getViewParams().getOrderId();
        from = this.getViewParams().getFrom();
        messages = new ArrayList<>(1);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        srlRobot.setEnableRefresh(true);
        refreshButtons();
    }

    /**
     * All message adds here rely on messageAdapter already existing, since addMessage notifies it
     * directly.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Coming from order detail adds a tip message with time 0 and hides the bottom layout.
        if (TextUtils.equals(from, "from_order_detail")) {
            RobotMessage robotContentTip = RobotMessage.create(getString(R.string.robot_content_tip), false, 1);
            robotContentTip.setTime(0);
            addMessage(robotContentTip);

            ViewUtils.setGone(getBottomLayout().getView());
        }

        loadRobotData(orderId);

        // A chosen order is echoed as an item type 2 message with its shop name; 200 ms later its
        // answer is requested with an empty topic id, so loadTopicMessage sets item type 3.
        getViewModel().getSelectedOrder().observe(this, model -> {
            addMessage(RobotMessage.create(model.getShopName(), true, 2));
            TaskExecutor.getInstance().postDelayed(() -> loadTopicMessage("" + model.getOrderId(), ""), 200);
        });

        getViewModel().getHistoryMessages().observe(this, m -> historyMessages = m);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        rvMessage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageAdapter = new RobotMessageAdapter(this, this, messages);
        rvMessage.setAdapter(messageAdapter);

        // The bottom layout is placed as the adapter's header view, so it scrolls with the
        // messages.
        messageAdapter.setHeaderView(getBottomLayout().getView());

        setupTopicClicks();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.iv_back, R.id.iv_more, R.id.tv_call
                , R.id.tv_notice, R.id.tv_qi_yu, R.id.tv_send_order);
        // The refresh ends at once; history from the view model is added at index 0 only on the
        // first pull, and historyLoaded is set even when history was empty, so later pulls do
        // nothing.
        srlRobot.setOnRefreshListener(refreshLayout -> {
            srlRobot.finishRefresh();
            if (historyLoaded) {
                return;
            }
            if (CollectionUtils.isNotEmpty(historyMessages)) {
                messages.addAll(0, historyMessages);
                messageAdapter.notifyDataSetChanged();
            }
            historyLoaded = true;
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                processBack();
                break;
            case R.id.iv_more:
                showMoreMenu();
                break;
            case R.id.tv_call:
                showCallDialog();
                // Calls, manual service and order sending are tracked only after their action
                // starts.
                getTrackHelper().trackClick("热线");
                break;
            case R.id.tv_notice:
                showNotice();
                break;
            case R.id.tv_qi_yu:
                showManualServiceDialog();
                getTrackHelper().trackClick("人工");
                break;
            case R.id.tv_send_order:
                BottomListDialog.show(this,
                        "ROBOT", getViewModel().getSelectedOrder());
                getTrackHelper().trackClick("发送订单");
                break;
            default:
                break;
        }
    }

    /**
     * Item type 2 messages are marked loading before they are shown.
     */
    private void addMessage(@NonNull RobotMessage robotMessage) {
        if (robotMessage.getItemType() == 2) {
            robotMessage.setLoading(true);
        }
        int before = messages.size();
        messages.add(robotMessage);

        messageAdapter.notifyDataSetChanged();

        // Scrolls only when the list already had messages, so the first message does not move the
        // view.
        if (before > 0) {
            scrollToBottom();
        }

        // Each message is also kept in the view model's cache.
        getViewModel().getMessageCache().add(robotMessage);
    }

    /**
     * Same as addMessage for a batch, without setting the loading flag.
     */
    private void addMessages(@NonNull List<RobotMessage> moreMessages) {
        int before = messages.size();
        messages.addAll(moreMessages);
        messageAdapter.notifyDataSetChanged();

        if (before > 0) {
            scrollToBottom();
        }

        getViewModel().getMessageCache().addAll(moreMessages);
    }

    /**
     * Logged-in users get the bottom layout, send-order button, title text and more menu;
     * logged-out users get the title image and call button.
     */
    private void refreshButtons() {
        boolean isLogin = LoginManager.getInstance().isLogin();

        ViewUtils.setVisible(isLogin, getBottomLayout().getView(), tvSendOrder, tvTitle, ivMore);
        ViewUtils.setVisible(!isLogin, ivTitle, tvCall);
    }

    /**
     * Creates the layout on first use with the shared tracker; initView reaches it through
     * refreshButtons.
     */
    @NonNull
    public RobotBottomLayout getBottomLayout() {
        if (null == bottomLayout) {
            bottomLayout = new RobotBottomLayout(this, getTrackHelper());
        }
        return bottomLayout;
    }


    /**
     * Uses an empty phone number while robot data has not loaded; the menu drops below the more
     * icon at offset (0, -30).
     */
    private void showMoreMenu() {
        String phone = robotBean != null ? robotBean.getCustomerServicePhone() : "";
        RobotMoreMenu.create(this, from, order, phone, vShadow)
                .showAsDropDown(ivMore, 0, -30);

        getTrackHelper().trackClick("点点点");
    }

    /**
     * Does nothing before robot data arrives or when it has no topics.
     */
    private void loadTopics() {
        if (robotBean == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(robotBean.getTopics())) {
            getBottomLayout().setTopics(robotBean.getTopics());
        }
    }

    /**
     * Each emission replaces robotBean, sets the order only when a subject exists, then adds
     * welcome messages, topics, and the first notice's title if there is one.
     */
    private void loadRobotData(String orderId) {
        getViewModel().getRobotData(orderId).observe(this, robot -> {

            robotBean = robot;
            if (robot.getSubject() != null) {
                order = robot.getSubject().getOrder();
                messageAdapter.setOrder(order);
            }

            // 欢迎语
            addMessages(RobotMessageHelper.createWelcomeMessages(robot, this, from));

            loadTopics();

            // 公告
            if (CollectionUtils.isNotEmpty(robot.getNotice())) {
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(robot.getNotice().get(0).getTitle());
            }

        });
    }

    /**
     * Skips when the adapter reports at most one item; with five items it scrolls to position 4.
     */
    private void scrollToBottom() {
        if (messageAdapter == null) {
            return;
        }

        if (messageAdapter.getItemCount() <= 1) {
            return;
        }

        rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * A topic click echoes its name as an item type 2 message and asks for the answer 2000 ms
     * later with an empty order id, so loadTopicMessage sets item type 4.
     */
    private void setupTopicClicks() {
        getBottomLayout().getTopicAdapter().setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = adapter.getItem(position);
            if (item != null) {
                addMessage(RobotMessage.create(item.getName(), true, 2));
                TaskExecutor.getInstance().postDelayed(() -> loadTopicMessage("", item.getId()), 2000);

                getTrackHelper().trackClick(item.getName());
            }
        });
    }

    /**
     * Shows the hotline number in a dialog that cannot be cancelled; result code 102 dials it, and
     * nothing happens before robot data loads.
     */
    private void showCallDialog() {
        if (robotBean == null) {
            return;
        }

        getNavi().toDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams().setContent(robotBean.getCustomerServicePhone())
                        .setNegativeBtnTextRes(R.string.cancel)
                        .setPositiveBtnTextRes(R.string.call)
                        .setIsHighLightBtn(1),
                fragment -> {
                    fragment.setCancelable(false);
                    fragment.showForResult(getSupportFragmentManager(),
                            (requestCode, resultCode, data) -> {
                                if (resultCode == 102) {
                                    PhoneCallUtils.call(this, robotBean.getCustomerServicePhone());
                                }
                            });
                });
    }

    /**
     * Result code 101 opens the manual chat and then leaves this screen.
     */
    private void showManualServiceDialog() {
        getNavi().toDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams().setContentStrRes(R.string.jump_to_manual_customer_service)
                        .setDescriptionStrRes(R.string.robot_is_busy_tip)
                        .setNegativeBtnTextRes(R.string.jump_to_manual)
                        .setPositiveBtnTextRes(R.string.continue_consulting)
                        .setIsHighLightBtn(1),
                fragment -> {
                    fragment.setCancelable(false);
                    fragment.showForResult(getSupportFragmentManager(),
                            (requestCode, resultCode, data) -> {
                                if (resultCode == 101) {
                                    CustomerServiceHelper.getInstance().openChat(this);
                                    processBack();
                                }
                            });
                });
    }

    @Override
    public void onRobotCardClick(String orderId) {
        showRobotCard(orderId);
    }

    /**
     * Sends the event's order id and content; the observer ignores the result.
     */
    @Override
    public void onSendEvent(RobotSendEvent event) {
        getViewModel().sendRobotEvent(event.orderId, event.content).observe(this, result -> {
        });
    }

    /**
     * Echoes the issue title, loads the order answer after 2000 ms, and tracks both the title and
     * the issue id.
     */
    @Override
    public void onIssueSelected(IssueSelectEvent event) {
        addMessage(RobotMessage.create(event.title, true, 2));
        TaskExecutor.getInstance().postDelayed(() -> loadOrderAnswer(event.orderId, event.order), 2000);

        getTrackHelper().trackIssueClick(event.title, event.issueId);

    }

    @Override
    public void onSelectOrder() {
        BottomListDialog.show(this, "ROBOT", getViewModel().getSelectedOrder());
    }

    /**
     * Shows the first notice's title and content, and only when notices exist.
     */
    private void showNotice() {
        if (robotBean == null || CollectionUtils.isEmpty(robotBean.getNotice())) {
            return;
        }

        getNavi().toDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams().setContent(robotBean.getNotice().get(0).getTitle())
                        .setDescription(robotBean.getNotice().get(0).getContent())
                        .setIsHighLightBtn(1),
                fragment -> {
                    fragment.setCancelable(false);
                   fragment.show(getSupportFragmentManager());
                });
    }

    /**
     * A null answer adds nothing; otherwise an item type 5 message with no text carries the
     * answer, and the order is set on the adapter before it is added.
     */
    private void loadOrderAnswer(String orderId, OrderBean order) {
        getViewModel().getOrderAnswer(orderId).observe(this, answerModel -> {
            if (answerModel != null) {
                RobotMessage robotMessage = RobotMessage.create(null, false, 5);
                robotMessage.setAnswer(answerModel);
                messageAdapter.setOrder(order);
                addMessage(robotMessage);
            }
        });
    }

    /**
     * Answers with neither topic nor order are dropped; for example orderId "123" gives item type
     * 3, topicId "7" with an empty orderId gives type 4, and both empty keep the answer's own
     * type.
     */
    private void loadTopicMessage(String orderId, String topicId) {
        getViewModel().getTopicMessage(orderId, topicId).observe(this, answerModel -> {
            if (answerModel == null) {
                return;
            }

            if (answerModel.getTopic() == null && answerModel.getOrder() == null) {
                return;
            }

            if (StringUtils.isNotEmpty(orderId)) {
                answerModel.setItemType(3);
                answerModel.setSendSms(false);
            } else if (StringUtils.isNotEmpty(topicId)) {
                answerModel.setItemType(4);
                answerModel.setSendSms(false);
            }
            // The answer is stamped with the current time before being added.
            answerModel.setTime(System.currentTimeMillis());
            addMessage(answerModel);
        });
    }

    private void showRobotCard(String id) {

        getViewModel().getRobotCard(id).observe(this, robotCard -> {
            RobotMessageHelper.handleRobotCard(robotCard, this);
        });
    }

    /**
     * Created on first use and shared with the bottom layout.
     */
    @NonNull
    public RobotTracker getTrackHelper() {
        if (null == trackHelper) {
            trackHelper = new RobotTracker();
        }
        return trackHelper;
    }

}
