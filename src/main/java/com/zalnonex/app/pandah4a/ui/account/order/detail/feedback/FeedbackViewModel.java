/*
 * Sends the user's complaint text for the order named in the view params to
 * OrderApi.submitOrderComplain. It exposes each successful response as LiveData, which
 * FeedbackActivity observes. Only the success path posts a value; failures are left to
 * RemoteBeanObserver.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import app.order.api.OrderApi;
import com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.OrderFeedbackRequestParams;

public class FeedbackViewModel extends BaseActivityViewModel<FeedbackViewParams> {

    private MutableLiveData<DefaultDataBean> feedbackResult;

    public FeedbackViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void submitFeedback(String content) {
        // The order number comes from the params the activity was opened with; content arrives
        // already trimmed and length-checked by the activity.
        OrderFeedbackRequestParams requestParams = new OrderFeedbackRequestParams(getViewParams().getOrderSn(), content, 0);

        api().request(OrderApi.submitOrderComplain(requestParams)).subscribe(new RemoteBeanObserver<DefaultDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull DefaultDataBean dataModel) {
                // postValue is safe to call from a background thread, because it delivers the
                // value to observers on the main thread.
                getFeedbackResult().postValue(dataModel);
            }
        });
    }

    @NonNull
    public MutableLiveData<DefaultDataBean> getFeedbackResult() {
        // Created lazily, so the activity's observer and this callback share one instance
        // whichever of them runs first.
        if (feedbackResult == null) {
            feedbackResult = new MutableLiveData<>();
        }
        return feedbackResult;
    }

}
