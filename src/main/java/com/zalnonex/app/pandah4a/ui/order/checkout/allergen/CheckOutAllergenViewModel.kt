/*
 * Holds the allergen tag data, the validation result and an error message as LiveData, and fills
 * them from OrderApi requests. loadAllergenTags stores the fetched tags. validateAllergens either
 * posts a valid result at once or asks the server and posts its reply. The message is set only
 * when the server reply is invalid, and clearMessage resets it, which the content state does when
 * the user edits.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.allergen

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagDataBean
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.order.api.OrderApi

class CheckOutAllergenViewModel : BaseFragmentViewModel<CheckOutAllergenViewParams>() {

    /**
     * Each LiveData is created on first access, so every observer and writer gets the same
     * instance.
     */
    val validateLiveData by lazy { createValidateLiveData() }
    val messageLiveData by lazy { createMessageLiveData() }
    val tagDataLiveData by lazy { createTagDataLiveData() }

    private fun createTagDataLiveData(): MutableLiveData<AllergenTagDataBean> {
        return MutableLiveData()
    }

    private fun createMessageLiveData(): MutableLiveData<String> {
        return MutableLiveData()
    }

    private fun createValidateLiveData(): MutableLiveData<AllergenValidateDataBean> {
        return MutableLiveData()
    }

    fun clearMessage() {
        messageLiveData.value = null
    }

    fun loadAllergenTags() {
        sendRequest(OrderApi.fetchAllergenTags()).subscribe(object : SimpleObserver<AllergenTagDataBean>() {
            override fun onSuccess(bean: AllergenTagDataBean) {
                // Only a successful response updates the tags.
                tagDataLiveData.value = bean
            }
        })
    }

    fun validateAllergens(tagIds: List<Int>, customText: String) {
        // Nothing selected and no custom text: valid without asking the server
        if (tagIds.isEmpty() && StringUtils.isEmpty(customText)) {
            // A new object is posted on each call, so the effect keyed on the result runs again
            // even when the last result was also valid.
            validateLiveData.value = AllergenValidateDataBean().apply { isValid = true }
            return
        }
        sendRequest(OrderApi.validateAllergen(tagIds, customText)).subscribe(object :
            LoadingObserver<AllergenValidateDataBean>(this) {
            override fun onSuccess(allergenValidateaBean: AllergenValidateDataBean) {
                // The result is posted before the message. An invalid reply with an empty message
                // sets an empty string rather than null.
                validateLiveData.value = allergenValidateaBean
                if (!allergenValidateaBean.isValid) {
                    messageLiveData.value =
                        if (StringUtils.isEmpty(allergenValidateaBean.message)) "" else allergenValidateaBean.message
                }
            }
        })
    }
}
