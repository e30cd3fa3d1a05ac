/*
 * Gives NoPasswordCyleRoActivity its view binding through a shared helper keyed by the activity,
 * which inflates the layout with the supplied lambda without attaching it to the parent.
 */
package cylero

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityNoPasswordCyleRoBinding
import com.zalnonex.app.pandah4a.ui.other.setting.pay.NoPasswordCyleRoActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

val NoPasswordCyleRoActivity.binding: ActivityNoPasswordCyleRoBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .getBindingHolder(this) { inflater: LayoutInflater, group: ViewGroup? ->
            ActivityNoPasswordCyleRoBinding.inflate(inflater, group, false)
        }
