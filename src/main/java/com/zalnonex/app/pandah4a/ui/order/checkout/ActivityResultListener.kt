/*
 * Routes an activity result into CheckOutViewModel: result code 2052 switches delivery type with
 * the stored type and remark unless isSimplifiedActivate is set, and any other result triggers a
 * refresh.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Intent
import app.activityresult.ActivityResultHandler

class ActivityResultListener(private val isSimplifiedActivate: Boolean,private val viewModel: CheckOutViewModel,private val type:Int,private val remark:String) : ActivityResultHandler {

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isSimplifiedActivate && resultCode == 2052) {
            viewModel.switchDeliveryType(type, remark)
        } else {
            viewModel.getRefreshLiveData().value = Unit
        }
    }

}
