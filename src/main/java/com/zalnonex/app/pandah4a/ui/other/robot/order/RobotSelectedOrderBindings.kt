/*
 * Supplies the view binding for the robot order list dialog by passing the fragment and an inflate
 * function to ViewBindingHelper.instance.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.DialogFragmentRobotOrderListBinding
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

object RobotSelectedOrderBindings {

    /**
     * A getter, so each read creates a new inflate function.
     */
    private val kInflateFactory
        get() = fun(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentRobotOrderListBinding {
            // Passing false inflates without attaching to the container, leaving the dialog to
            // place the root view through createContentView.
            return DialogFragmentRobotOrderListBinding.inflate(inflater, container, false)
        }

    fun getBinding(dialogFragment: RobotSelectedOrderDialogFragment): DialogFragmentRobotOrderListBinding {
        return ViewBindingHelper.instance.getBindingHolder(dialogFragment, kInflateFactory)
    }
}
