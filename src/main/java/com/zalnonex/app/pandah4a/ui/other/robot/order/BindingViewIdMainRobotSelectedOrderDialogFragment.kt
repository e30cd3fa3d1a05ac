/*
 * Exposes the views of DialogFragmentRobotOrderListBinding as extension properties on
 * RobotSelectedOrderDialogFragment. No view is stored in a field: every property read calls
 * getHolder, which asks DefaultViewBindingFactory for the fragment's binding and casts it.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zalnonex.app.pandah4a.databinding.DialogFragmentRobotOrderListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * GENERATED FILE DO NOT CHANGE!
 * 1.Target Class Example : `DialogFragmentRobotOrderListBinding`.
 * 2.You can use `RobotSelectedOrderDialogFragment.rvOrder` reference your holder variable `DialogFragmentRobotOrderListBinding.rvOrder`.
 * 3.Most importantly, `holder` is CAST from `androidx.viewbinding.ViewBinding` to `DialogFragmentRobotOrderListBinding`.
*/

fun RobotSelectedOrderDialogFragment.getHolder(): DialogFragmentRobotOrderListBinding {
    // The lambda tells the factory how to build the binding, using inflate with attachToParent
    // false so the view is not added to parentView here.
    val holder: ViewBinding = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parentView ->
        DialogFragmentRobotOrderListBinding.inflate(layoutInflater, parentView, false)
    }

    // This unchecked cast throws ClassCastException if the factory returns a different binding
    // type for this fragment.
    return holder as DialogFragmentRobotOrderListBinding
}

val RobotSelectedOrderDialogFragment.ivClose: ImageView
    get() = getHolder().ivClose

val RobotSelectedOrderDialogFragment.llTitle: LinearLayout
    get() = getHolder().llTitle

val RobotSelectedOrderDialogFragment.rvOrder: RecyclerView
    get() = getHolder().rvOrder
