/*
 * Base for activities that skip the page-appear step while another activity is on top of the
 * stack. The exception is when an activity result has arrived since the last pause. The result
 * callback sets that flag, and onPause clears it.
 */
package com.zalnonex.app.pandah4a.base.base.activity.base

import androidx.annotation.CallSuper
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

abstract class BaseFrontOfPaymentActivity<TParams : BaseViewParams, TViewModel : BaseViewModel<TParams>> :
    BaseActivity<TParams, TViewModel>() {

    private var resultReturned = false

    fun isResultReturned() = resultReturned

    @CallSuper
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)

        resultReturned = true
    }

    override fun onPageAppear() {
        // Android delivers onActivityResult before onResume, so a returning result sets the flag
        // in time for this check.
        if (ActivityStack.getInstance().topActivity !== this && !resultReturned) {
            return
        }
        super.onPageAppear()
    }

    override fun onPause() {
        super.onPause()
        resultReturned = false
    }
}
