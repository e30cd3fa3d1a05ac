/*
 * Holds the submit logic for the feedback screen. submitFeedback sends the order number from the
 * view params with the user's text and a fixed 0 through OrderApi, and a success result is posted
 * to the submitResult LiveData. FeedbackActivity observes that LiveData in bindData to show the
 * success dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.OrderFeedbackRequestParams;

import app.order.api.OrderApi;

/**
 * @desc 订单投诉反馈
 */
public class FeedbackViewModel extends BaseActivityViewModel<FeedbackViewParams> {

    /**
     * Created lazily by getSubmitResult, so the activity's observer and the success callback
     * always share the one instance.
     */
    private MutableLiveData<DefaultDataBean> submitResult;

    public void submitFeedback(String feedbackMsg) {
        OrderFeedbackRequestParams feedbackRequestParams = new OrderFeedbackRequestParams(
                getViewParams().getOrderSn(), feedbackMsg, 0);
        // The request goes through the base class's api() and a LoadingObserver tied to this view
        // model. Only onSuccess is overridden here, so failures are left to LoadingObserver.
        api().request(OrderApi.submitOrderComplain(feedbackRequestParams))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {

                        // postValue is used because the callback may run off the main thread; the
                        // value is delivered to observers on the main thread.
                        getSubmitResult().postValue(data);
                    }
                });
    }

    public FeedbackViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }

    /**
     * The first call creates the LiveData and later calls return the same one, so observing before
     * any submit is fine.
     */
    @NonNull
    public MutableLiveData<DefaultDataBean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        return submitResult;
    }
}
