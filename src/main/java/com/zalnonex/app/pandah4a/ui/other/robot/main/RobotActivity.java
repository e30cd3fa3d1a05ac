/*
 * Runs the customer-service robot chat screen, where one messages list is shared with
 * RobotMessageAdapter and every change to it is followed by a full adapter refresh. Setup reads
 * the order number and source first, then attaches the adapter and its topic header. Only after
 * that does bindData request robot info, which appends the built messages, topics and notice, and
 * start observing the selected order and stored history. User actions such as a topic tap, a
 * chosen order or an issue event first echo the user's text through addMessage, then post a
 * delayed request whose reply arrives as another message. A pull-down refresh prepends the stored
 * history at most once.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.databinding.ActivityRobotBinding;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotMessageAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.IssueEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderDetailsBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.RobotSimpleOrderModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.robot.message.RobotMessageFactory;

import app.robot.event.RobotEventListener;

import java.util.ArrayList;
import java.util.List;

import app.order.popup.OrderActionPopup;
import app.order.popup.OrderAnalytics;

import app.resources3.BoolRes;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.util3.StatusBarUtil;

import app.udesk.UDeskNavigator;

import app.flags.LoginManager;

import scheduler.TaskScheduler;

import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.RobotHeaderView;
import com.zalnonex.app.pandah4a.ui.other.robot.main.helper.RobotServiceSensorsHelper;

@Route(extras = 1, path = RobotActivity.PATH)
@SuppressLint("NonConstantResourceId")
public class RobotActivity extends BaseAnalyticsActivity<RobotViewParams, RobotViewModel> implements
		RobotEventListener {

	public static final String PATH = "/app/ui/other/robot/main/RobotActivity";

	/**
	 * View binding created in createContentView; the other setup callbacks read views through it.
	 */
	private ActivityRobotBinding binding;
	private RobotMessageAdapter messageAdapter;
	private RobotMessageFactory messageHelper;
	private RobotHeaderView headerHelper;
	private OrderAnalytics trackHelper;
	/**
	 * The same list instance is handed to the adapter in initAdapter, so it is mutated in place
	 * and never reassigned.
	 */
	private List<RobotMessage> messages;
	/**
	 * Filled by the loadHistory observer and shown only when the user pulls to refresh.
	 */
	private List<RobotMessage> historyMessages;
	private String from;
	private String orderSn;
	private RobotBean robotBean;
	private OrderBean orderBean;
	/**
	 * Set on the first pull-down refresh so the history is prepended no more than once.
	 */
	private boolean historyLoaded;


	@Override
	public View createContentView() {
		binding = ActivityRobotBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		// When opened from order details, a local tip is shown as the first, non-user message and
		// the topic header is hidden.
		if (TextUtils.equals(from, "from_order_detail")) {
			RobotMessage message = RobotMessage.create(getString(StringIds.robot_content_tip), false, 1);
			// Time 0 here, unlike the current-time stamp that onMessageReceived puts on server
			// replies.
			message.setTime(0);
			// addMessage touches messageAdapter, so initAdapter must already have run.
			addMessage(message);
			ViewUtils.setViewsGone(getHeaderHelper().getHeader());
		}

		loadRobotInfo(orderSn);
		// onOrderSelectedResult posts into this LiveData, so an order chosen in the dialog reaches
		// onOrderSelected through this observer.
		getViewModel().getSelectedOrder().observe(this, this::onOrderSelected);
		getViewModel().loadHistory().observe(this, this::onHistoryLoaded);
	}

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_robot;
	}

	@Override
	public int getViewCode() {
		return 20019;
	}

	@Override
	protected Class<RobotViewModel> getViewModelClass() {
		return RobotViewModel.class;
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		// Load-more is off; only the pull-down gesture is used, and initListener routes it to
		// onLoadMore to prepend history.
		binding.refreshLayout.setEnableLoadMore(false);
		// Visibility is set once here from the login state at view creation.
		refreshMenuState();
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		orderSn = getViewParams().getOrderSn();
		from = getViewParams().getFrom();
		messages = new ArrayList<>(1);
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// Every id listed here is dispatched by onViewClick.
		getViews().setClickListeners(ViewIds.iv_back, ViewIds.iv_more, ViewIds.tv_call, ViewIds.tv_notice,
				ViewIds.tv_qi_yu, ViewIds.tv_send_order);

		binding.refreshLayout.setOnRefreshListener(this::onLoadMore);
	}

	@Override
	public void initAdapter(@NonNull Bundle savedInstanceState) {
		LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		binding.messageList.setLayoutManager(manager);

		messageAdapter = new RobotMessageAdapter(this, this, messages);
		binding.messageList.setAdapter(messageAdapter);
		// The header carries the topic list and takes a position in the adapter's item count,
		// which scrollToBottom accounts for.
		messageAdapter.setHeaderView(getHeaderHelper().getHeader());

		bindItemClickListener();
	}

	@Override
	public void showTitleBar(@NonNull Bundle savedInstanceState) {
		StatusBarUtil.setActivityStatusBarColor(this, Color.TRANSPARENT, 0f);
		StatusBarUtil.setActivityLightStatusBarIcons(this, true);
	}

	@NonNull
	public RobotHeaderView getHeaderHelper() {
		if (headerHelper == null) {
			headerHelper = new RobotHeaderView(this, new RobotServiceSensorsHelper(this));
		}
		return headerHelper;
	}

	@Override
	@SuppressLint({"NonConstantResourceId"})
	public void onViewClick(View v) {
		// Each click is passed to the monitoring SDK before dispatch; then selected buttons also
		// report their own tracking label through getTrackHelper.
		TrackInstrument.trackViewOnClick(this.getClass(), v);
		int id = v.getId();
		if (id == ViewIds.iv_back) {
			processBack();
		} else if (id == ViewIds.iv_more) {
			showMoreMenu();
		} else if (id == ViewIds.tv_call) {
			showCallDialog();
			getTrackHelper().reportPageClick("热线");
		} else if (id == ViewIds.tv_notice) {
			showNoticeDialog();
		} else if (id == ViewIds.tv_qi_yu) {
			openCustomerService();
			getTrackHelper().reportPageClick("人工");
		} else if (id == ViewIds.tv_send_order) {
			showSelectOrderDialog();
			getTrackHelper().reportPageClick("发送订单");
		}
	}

	@NonNull
	public RobotMessageFactory getMessageHelper() {
		if (messageHelper == null) {
			messageHelper = new RobotMessageFactory();
		}
		return messageHelper;
	}

	@NonNull
	public OrderAnalytics getTrackHelper() {
		if (trackHelper == null) {
			trackHelper = new OrderAnalytics(this);
		}
		return trackHelper;
	}

	@Override
	public void onIssue(IssueEvent event) {
		addMessage(RobotMessage.create(event.content, true, 2));
		TaskScheduler.Companion.getInstance().postDelayed(() -> sendIssueQuestion(event), 1000 * 2);
		getTrackHelper().reportOrderIssues(event.content, event.title);
	}

	@Override
	public void onText(String textData) {
		// The text is treated as an order id; the loaded details go to the factory's address
		// check.
		loadOrderDetails(textData);
	}

	@Override
	public void onDismiss() {
		// Dismissal reopens the order selection dialog.
		showSelectOrderDialog();
	}

	@Override
	public void onFeedback(RobotFeedBackEvent event) {
		// The request is sent as soon as submitFeedback is called; the observer ignores the
		// result.
		getViewModel().submitFeedback(event.issueId, event.useful).observe(this, result -> {
		});
	}

	private void loadOrderDetails(String orderId) {
		getViewModel().requestOrderDetails(orderId).observe(this, this::onOrderDetailsLoaded);
	}

	private void sendQuestion(String orderSn, String topicId) {
		// Both keys are passed on so onMessageReceived can choose the reply's item type from
		// whichever one is non-empty.
		getViewModel().sendMessage(orderSn, topicId).observe(this, result -> onMessageReceived(orderSn, topicId, result));
	}

	private void loadOrderAnswer(String answerId, OrderBean orderBean) {
		getViewModel().requestAnswer(answerId).observe(this, result -> onAnswerReceived(orderBean, result));
	}

	private void showSelectOrderDialog() {
		// The chosen order comes back through onOrderSelectedResult.
		getNavi().showDialogForResult("/app/ui/other/robot/order/RobotSelectedOrderDialogFragment",
				(requestCode, resultCode, data) -> onOrderSelectedResult(requestCode, resultCode, data));
	}

	private void showNoticeDialog() {
		// Returns without showing anything until robot info with at least one notice has loaded;
		// only the first notice is shown.
		if (robotBean == null || CollectionUtils.isEmpty(robotBean.getNotice())) {
			return;
		}

		getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
				new PromptDialogViewParams()
						.setContent(robotBean.getNotice().get(0).getTitle())
						.setDescription(robotBean.getNotice().get(0).getContent())
						.setIsHighLightBtn(1),
				dialog -> dialog.setCancelable(false),
				(requestCode, resultCode, data) -> {
				});
	}

	private void showCallDialog() {
		// Nothing is shown before robot info has loaded, because the dialog content is the service
		// phone number.
		if (robotBean == null) {
			return;
		}

		getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
				new PromptDialogViewParams()
						.setContent(robotBean.getCustomerServicePhone())
						.setNegativeBtnTextRes(StringIds.cancel)
						.setPositiveBtnTextRes(StringIds.call)
						.setIsHighLightBtn(1),
				dialog -> dialog.setCancelable(false),
				(requestCode, resultCode, data) -> onCallResult(requestCode, resultCode, data));
	}

	private void bindItemClickListener() {
		getHeaderHelper().getTopicAdapter().setOnItemClickListener(
				(adapter, view, position) -> onTopicItemClick(adapter, view, position));
	}

	private void scrollToBottom() {
		// A count of 1 or less means the list holds only the header or is empty, so there is
		// nothing to scroll to.
		if (messageAdapter == null || messageAdapter.getItemCount() <= 1) {
			return;
		}
		binding.messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
	}

	private void loadRobotInfo(String orderSn) {
		getViewModel().requestRobot(orderSn).observe(this, this::onRobotLoaded);
	}

	private void loadTopics() {
		if (robotBean != null && CollectionUtils.isNotEmpty(robotBean.getTopics())) {
			getHeaderHelper().setNewInstance(robotBean.getTopics());
		}
	}

	private void showMoreMenu() {
		// Before robot info arrives the popup gets an empty phone number, and orderBean may still
		// be null.
		String phone = robotBean != null ? robotBean.getCustomerServicePhone() : "";
		OrderActionPopup popup = new OrderActionPopup(this,
				binding.shadowView, phone, from, orderBean);
		int xOffset = 0;
		// Vertical offset of -25 dp, converted to pixels for the popup's show call.
		int yOffset = -DimenUtilsKt.dpToPx(25.0F);
		popup.show(binding.moreButton, xOffset, yOffset);

		getTrackHelper().reportPageClick("点点点");
	}

	private void refreshMenuState() {
		boolean isLogin = LoginManager.getInstance().isLoggedIn();
		// When logged in, the topic header and the send-order button are shown; the call button
		// appears only when logged out.
		ViewUtils.setViewsVisibleIf(isLogin, getHeaderHelper().getHeader(), binding.sendOrderText);
		// INVISIBLE rather than GONE, so the title keeps its space in the layout when logged out.
		ViewUtils.setViewsVisibility(isLogin ? View.VISIBLE : View.INVISIBLE, binding.titleText);
		ViewUtils.setViewsVisibleIf(!isLogin, binding.callText);

		if (isLogin) {
			// The more button needs both a login and the robot_service_more_enable boolean
			// resource to be true.
			ViewUtils.setViewsVisibleIf(getResources().getBoolean(BoolRes.robot_service_more_enable), binding.moreButton);
		} else {
			ViewUtils.setViewsGone(binding.moreButton);
		}
	}

	private void openCustomerService() {
		UDeskNavigator.INSTANCE.openCustomerService(this);
	}

	private void onOrderSelectedResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are not checked; any result whose data carries the selected
		// order is accepted.
		if (data == null) {
			return;
		}
		RobotSimpleOrderModel selectedOrder = data.getParcelableExtra("extra_order_selected");
		if (selectedOrder == null) {
			return;
		}
		// Posted to the view model rather than handled here, so bindData's observer runs
		// onOrderSelected.
		getViewModel().getSelectedOrder().postValue(selectedOrder);
	}

	private void addMessage(@NonNull RobotMessage message) {
		// Item type 2 is the type used for the user's echoed text, and such messages start in the
		// loading state.
		if (message.getItemType() == 2) {
			message.setLoading(true);
		}

		// The size is taken before adding, so the list scrolls only when it already held messages;
		// the very first message (position 0) does not scroll.
		int position = messages.size();
		// 加到末尾
		messages.add(message);
		messageAdapter.notifyDataSetChanged();

		if (position > 0) {
			scrollToBottom();
		}

		// Saved in the view model's single repository instance, the same one that loadHistory
		// reads from.
		getViewModel().getRepository().addMessage(message);
	}

	/**
	 * The parameter shadows the field; this.messages is the list the adapter shows.
	 */
	private void addMessages(@NonNull List<RobotMessage> messages) {
		int position = this.messages.size();
		this.messages.addAll(messages);
		messageAdapter.notifyDataSetChanged();

		if (position > 0) {
			scrollToBottom();
		}

		getViewModel().getRepository().addMessages(messages);
	}

	private void onCallResult(int requestCode, int resultCode, Intent data) {
		// Dials only for result code 2052 from the prompt dialog; any other result does nothing.
		if (resultCode == 2052) {
			PhoneUtils.call(this, robotBean.getCustomerServicePhone());
		}
	}

	private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A null item (for example, an out-of-range position) is ignored.
		TopicBean item = (TopicBean) adapter.getItem(position);
		if (item == null) {
			return;
		}

		// 提交问题
		addMessage(RobotMessage.create(item.getName(), true, 2));
		// The topic answer is requested 2000 ms after the echoed question is shown.
		TaskScheduler.Companion.getInstance().postDelayed(() -> askTopicAnswer(item), 1000 * 2);

		// 打点
		getTrackHelper().reportPageClick(item.getName());
	}

	private void askTopicAnswer(TopicBean item) {
		// An empty order number plus a topic id makes onMessageReceived mark the reply as item
		// type 4.
		sendQuestion("", item.getId());
	}

	private void askOrderStatus(RobotSimpleOrderModel item) {
		// An order number with an empty topic id makes onMessageReceived mark the reply as item
		// type 3.
		sendQuestion(item.getOrderSn(), "");
	}

	private void sendIssueQuestion(IssueEvent event) {
		// The answer is fetched by issue id and carries the event's order into onAnswerReceived.
		loadOrderAnswer(event.id, event.orderBean);
	}

	private void onRobotLoaded(RobotBean data) {
		robotBean = data;
		// The order is taken only when the robot info has a subject, and the adapter gets the same
		// order so rows can render it.
		if (robotBean.getSubject() != null) {
			orderBean = robotBean.getSubject().getOrder();
			messageAdapter.setOrder(orderBean);
		}

		// 1、添加消息
		List<RobotMessage> messages = getMessageHelper().buildMessages(data, this, from);
		addMessages(messages);

		// 2、加载常见问题
		loadTopics();

		// 3、添加公告
		if (CollectionUtils.isNotEmpty(data.getNotice())) {
			// Only the first notice's title is shown in the notice bar; the full notice opens
			// through showNoticeDialog.
			binding.noticeText.setVisibility(View.VISIBLE);
			binding.noticeText.setText(data.getNotice().get(0).getTitle());
		}
	}

	private void onOrderSelected(RobotSimpleOrderModel item) {
		addMessage(RobotMessage.create(item.getShopName(), true, 2));
		// Order status is requested after 200 ms, a shorter delay than the 2000 ms used for topics
		// and issues.
		TaskScheduler.Companion.getInstance().postDelayed(() -> askOrderStatus(item), 200);
	}

	private void onHistoryLoaded(List<RobotMessage> messages) {
		// Only stored here; onLoadMore puts these messages on screen.
		this.historyMessages = messages;
	}

	private void onAnswerReceived(OrderBean orderBean, AnswerModel result) {
		if (result == null) {
			return;
		}

		// Item type 5 with no text; the row's content comes from the attached answer.
		RobotMessage message = RobotMessage.create(null, false, 5);
		message.setAnswer(result);
		// The order is set before addMessage, whose full refresh binds the new row with that
		// order.
		messageAdapter.setOrder(orderBean);
		addMessage(message);
	}

	private void onMessageReceived(String orderSn, String topicId, RobotMessage result) {
		// Replies with neither a topic nor an order are dropped and add no message.
		if (result == null || (result.getTopic() == null && result.getOrder() == null)) {
			return;
		}

		// For example, askTopicAnswer passes "" and a topic id, so the first test fails and the
		// reply becomes type 4.
		if (StringUtilsKt.isNotEmpty(orderSn)) {
			result.setItemType(3);
			result.setSendSms(false);
		} else if (StringUtilsKt.isNotEmpty(topicId)) {
			result.setItemType(4);
			result.setSendSms(false);
		}
		// Replies are stamped with the current time, unlike the local tip in bindData.
		result.setTime(System.currentTimeMillis());
		addMessage(result);
	}

	private void onOrderDetailsLoaded(OrderDetailsBean data) {
		getMessageHelper().checkAddressUpdate(data, this);
	}

	private void onLoadMore(RefreshLayout refreshLayout) {
		// The refresh indicator is closed at once, because no network request follows.
		binding.refreshLayout.finishRefresh();

		// 当前已经请求过历史消息，无需继续请求
		if (historyLoaded) {
			return;
		}

		// History goes in at index 0, ahead of the current messages; the list is not scrolled
		// afterwards.
		if (CollectionUtils.isNotEmpty(historyMessages)) {
			messages.addAll(0, historyMessages);
			messageAdapter.notifyDataSetChanged();
		}
		// The flag is set even when history is empty or has not arrived yet, so later pulls never
		// prepend anything.
		historyLoaded = true;
	}

	@Override
	public String getScreenName() {
		return "客服页面";
	}
}
