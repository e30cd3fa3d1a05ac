/*
 * A ViewModel factory that can only build DropinViewModel, passing in the stored CPayRequest and
 * Application. Any other requested class throws IllegalArgumentException.
 */
package com.brarador.sdk.ui.base

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brarador.sdk.data.model.CPayRequest
import com.brarador.sdk.ui.main.viewmodel.DropinViewModel

class ViewModelFactory(
    private val request: CPayRequest,
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of DropinViewModel. Asking for ViewModel
        // itself therefore still returns a DropinViewModel.
        if (modelClass.isAssignableFrom(DropinViewModel::class.java)) {
            return DropinViewModel(request, application) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
