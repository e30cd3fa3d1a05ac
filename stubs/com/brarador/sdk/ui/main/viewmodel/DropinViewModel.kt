// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The drop-in sheet's state: it holds the request and the sheet's result; no order is ever placed,
// placeOrderByNonce answers an error.
package com.brarador.sdk.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarador.dropin.DropInResult
import com.brarador.sdk.data.api.response.CitconApiResponse
import com.brarador.sdk.data.api.response.PlacedOrder
import com.brarador.sdk.data.model.CPayRequest
import com.brarador.sdk.utils.Resource
import com.brarador.sdk.utils.Status
import vallavia.models.ErrorMessage

class DropinViewModel(private val request: CPayRequest, application: Application) : AndroidViewModel(application) {

    val mResult = MutableLiveData<DropInResult>()

    fun getDropInRequest(): CPayRequest = request

    fun displayNonce(result: DropInResult?): String = result?.paymentMethodNonce ?: ""

    fun placeOrderByNonce(nonce: String): LiveData<Resource<CitconApiResponse<PlacedOrder>>> =
        MutableLiveData(Resource(Status.ERROR, null, ErrorMessage("declined", "The payment was declined", null)))
}
