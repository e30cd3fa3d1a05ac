package com.zalnonex.app.pandah4a.ui.other.robot.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderDetailsBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.RobotSimpleOrderModel;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.order.popup.RobotHistoryStore;

import app.order.api.OrderApi;

import api2.ImHelpApi;

import scheduler.SchedulerProvider;

/**
 * Supplies data to the robot chat screen. Each request method creates a new MutableLiveData,
 * starts its API call at once and sets the value only on success, so a failure leaves that
 * LiveData empty and each caller observes a fresh object per request. The selected-order LiveData
 * and the history repository are created lazily, once per view model, and the activity shares
 * both. Stored history is read on the IO scheduler and posted to the main thread. Answers are
 * copied from AnswerBean into AnswerModel, with the option string parsed as a JSON integer array.
 */
public class RobotViewModel extends BaseActivityViewModel<RobotViewParams> {

	private MutableLiveData<RobotSimpleOrderModel> selectedOrder;
	/**
	 * The single store that the activity writes each added message to and that fetchHistory reads
	 * from.
	 */
	private RobotHistoryStore repository;

	public RobotViewModel(SavedStateHandle savedStateHandle) {
		super(savedStateHandle);
	}

	@NonNull
	public RobotHistoryStore getRepository() {
		if (repository == null) {
			repository = new RobotHistoryStore();
		}
		return repository;
	}

	@NonNull
	public MutableLiveData<RobotSimpleOrderModel> getSelectedOrder() {
		if (selectedOrder == null) {
			selectedOrder = new MutableLiveData<>();
		}
		return selectedOrder;
	}

	@NonNull
	public MutableLiveData<RobotBean> requestRobot(String orderSn) {
		MutableLiveData<RobotBean> robotData = new MutableLiveData<>();
		// The call is subscribed before the LiveData is returned, so the request runs even if no
		// one observes it.
		api().request(ImHelpApi.getHelpRobot(orderSn)).subscribe(new ApiObserver<RobotBean>(this, true) {
			@Override
			protected void onSuccess(@NonNull RobotBean data) {
				robotData.setValue(data);
			}
		});
		return robotData;
	}

	@NonNull
	public MutableLiveData<OrderDetailsBean> requestOrderDetails(String orderSn) {
		MutableLiveData<OrderDetailsBean> details = new MutableLiveData<>();
		api().request(OrderApi.fetchOrderDetails(orderSn)).subscribe(new LoadingObserver<OrderDetailsBean>(this) {
			@Override
			protected void onSuccess(@NonNull OrderDetailsBean data) {
				details.setValue(data);
			}
		});
		return details;
	}

	@NonNull
	public MutableLiveData<RobotMessage> sendMessage(String orderSn, String id) {
		MutableLiveData<RobotMessage> resultData = new MutableLiveData<>();
		api().request(ImHelpApi.getRobotIssues(orderSn, id)).subscribe(new ApiObserver<RobotMessage>(this, true) {
			@Override
			protected void onSuccess(@NonNull RobotMessage data) {
				resultData.setValue(data);
			}
		});
		return resultData;
	}

	@NonNull
	public MutableLiveData<AnswerModel> requestAnswer(String id) {
		MutableLiveData<AnswerModel> resultData = new MutableLiveData<>();
		// The raw AnswerBean is converted on success, so observers only ever see an AnswerModel.
		api().request(ImHelpApi.getIssueAnswer(id)).subscribe(new ApiObserver<AnswerBean>(this) {
			@Override
			protected void onSuccess(@NonNull AnswerBean data) {
				resultData.setValue(convertAnswer(RobotViewModel.this, data));
			}
		});
		return resultData;
	}

	@NonNull
	public MutableLiveData<DefaultDataBean> submitFeedback(String id, String useful) {
		MutableLiveData<DefaultDataBean> result = new MutableLiveData<>();
		// Sent through requestRaw rather than request, and the response arrives as
		// DefaultDataBean.
		api().requestRaw(ImHelpApi.submitFeedback(id, useful)).subscribe(new ApiObserver<DefaultDataBean>(this) {
			@Override
			protected void onSuccess(@NonNull DefaultDataBean data) {
				result.setValue(data);
			}
		});
		return result;
	}

	@NonNull
	public MutableLiveData<List<RobotMessage>> loadHistory() {
		MutableLiveData<List<RobotMessage>> result = new MutableLiveData<>();
		// No items are emitted; the history reaches the caller only through result, and the empty
		// error consumer means an exception from the store leaves result unset.
		Observable.create(emitter -> fetchHistory(result, emitter))
				.subscribeOn(SchedulerProvider.io())
				.observeOn(SchedulerProvider.mainThread())
				.subscribe(ignored -> {
				}, throwable -> {
				});
		return result;
	}

	private void fetchHistory(MutableLiveData<List<RobotMessage>> result, ObservableEmitter emitter) throws Exception {
		// 加载历史数据
		RobotHistoryStore repository = getRepository();
		List<RobotMessage> messages = repository.loadHistory();
		// postValue is used because this runs on the IO thread; wrapping the list in a new
		// ArrayList keeps the list the activity holds apart from the one the store returned.
		result.postValue(new ArrayList<>(messages));
		emitter.onComplete();
	}

	/**
	 * Static bridge that lets the anonymous observer in requestAnswer reach the private builder.
	 */
	static AnswerModel convertAnswer(RobotViewModel robotViewModel, AnswerBean bean) {
		return robotViewModel.buildAnswerModel(bean);
	}

	@NonNull
	private AnswerModel buildAnswerModel(@NonNull AnswerBean data) {
		AnswerModel model = new AnswerModel();
		model.setContent(data.getContent());
		model.setId(data.getId());
		model.setImgUrl(data.getImgUrl());
		model.setLevel(data.getLevel());
		model.setTitle(data.getTitle());
		model.setUseful(data.getUseful());
		model.setTopicId(data.getTopicId());
		model.setSubIssues(data.getSubIssues());

		// Options are parsed only when the string is non-empty; for example, "[1,3]" becomes the
		// list 1, 3, and otherwise the option list is never set.
		if (StringUtilsKt.isNotEmpty(data.getOps())) {
			model.setOptionList(JSON.parseArray(data.getOps(), Integer.class));
		}

		return model;
	}

}
