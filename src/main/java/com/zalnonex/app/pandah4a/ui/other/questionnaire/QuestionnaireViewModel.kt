/*
 * Loads a questionnaire for the type in viewParams and publishes it through a lazily created
 * LiveData. When the user picks an option, it sends a type-specific follow-up request and then
 * always saves the answer as a record. loadQuestionnaire must have delivered its value before an
 * option is picked, because submitOption reads questionnaireId back from that LiveData. For type
 * 1, the follow-up checks whether the user already submitted and finishes with code 2129. For type
 * 2, it sends the chosen reason to OrderApi.submitRebateCancel and finishes on success.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ApiParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireDataBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireOptionBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.SubmitQuestionnaireRequestParams
import app.order.api.OrderApi
import api2.UserApi as QuestionnaireApi

class QuestionnaireViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<QuestionnaireViewParams>(
    handle
) {

    /**
     * Both LiveData holders are created on first access, so observers and postValue calls share
     * one instance for the ViewModel's lifetime.
     */
    private val questionnaireLiveData: Lazy<MutableLiveData<QuestionnaireDataBean>> =
        lazy { createQuestionnaireLiveData() }

    private val optionLiveData: Lazy<MutableLiveData<QuestionnaireOptionBean>> =
        lazy { createOptionLiveData() }

    private fun createQuestionnaireLiveData(): MutableLiveData<QuestionnaireDataBean> {
        return MutableLiveData()
    }

    private fun createOptionLiveData(): MutableLiveData<QuestionnaireOptionBean> {
        return MutableLiveData()
    }

    fun getQuestionnaireLiveData(): MutableLiveData<QuestionnaireDataBean> {
        return questionnaireLiveData.value
    }

    fun getOptionLiveData(): MutableLiveData<QuestionnaireOptionBean> {
        return optionLiveData.value
    }

    fun loadQuestionnaire() {
        sendRequest(QuestionnaireApi.getQuestionnaireInfo(viewParams.type))
            .subscribe(object : LoadingObserver<QuestionnaireDataBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: QuestionnaireDataBean?,
                    e: Throwable?,
                ) {
                    super.onLastCall(isSuccess, bean, e)
                    // A missing or logically failed response closes the screen, and the LiveData
                    // is left without a value.
                    if (bean == null || !bean.isLogicOk()) {
                        callView { it.navi.finish() }
                        return
                    }
                    // postValue may be called from any thread but delivers later on the main
                    // thread, so getQuestionnaireLiveData().value can still be null right after
                    // this call.
                    getQuestionnaireLiveData().postValue(bean)
                }
            })
    }

    fun onOptionSelected(optionBean: QuestionnaireOptionBean) {
        // Types other than 1 or 2 skip the follow-up and only save the record.
        if (viewParams.type == 1) {
            checkAlreadySubmitted()
        } else if (viewParams.type == 2) {
            // contentType 2 means free text, so otherContent is used and a null becomes an empty
            // string; any other contentType uses the preset content.
            val otherContent =
                if (optionBean.contentType == 2) optionBean.otherContent ?: "" else optionBean.content
            // If content is null for a non-2 contentType, the non-null assertion throws before any
            // request is sent.
            submitOtherReason(otherContent!!)
        }
        // The record save is sent for every option, whichever branch ran above.
        submitOption(optionBean)
    }

    private fun checkAlreadySubmitted() {
        sendRequest(ApiParams.checkSubmitted())
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                // Success is taken to mean a prior submission, so the screen finishes with code
                // 2129.
                override fun onSuccess(stringRemoteBean: DefaultDataBean) {
                    callView { view ->
                        view.navi.finishWithCode(2129)
                    }
                }

                override fun onFailure(t: DefaultDataBean) {
                    // Only failure code 160027 is treated like success; any other failure leaves
                    // the screen open.
                    if (t.superResultCode == 160027) {
                        callView { view ->
                            view.navi.finishWithCode(2129)
                        }
                    }
                }
            })
    }

    private fun submitOtherReason(reason: String) {
        sendRequest(
            OrderApi.submitRebateCancel(
                viewParams.relationId,
                reason
            )
        ).subscribe(object : LoadingObserver<StringRemoteBean>(this) {
            // The screen closes only on success; on failure it stays open.
            override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                callView { obj -> obj.getNavi().finish() }
            }
        })
    }

    /**
     * Content follows the same contentType-2 rule as onOptionSelected, but here a null
     * otherContent stays null. questionnaireId is null if the questionnaire has not loaded yet.
     */
    private fun submitOption(bean: QuestionnaireOptionBean) {
        val params = SubmitQuestionnaireRequestParams()
        params.type = viewParams.type
        params.content = if (bean.contentType == 2) bean.otherContent else bean.content
        params.contentType = bean.contentType
        val questionnaireDataBean = getQuestionnaireLiveData().value
        params.questionnaireId = questionnaireDataBean?.questionnaireId
        params.relationId = viewParams.relationId
        sendRequest(QuestionnaireApi.saveQuestionnaireRecord(params))
            .subscribe(QuestionnaireSubmitObserver())
    }
}
