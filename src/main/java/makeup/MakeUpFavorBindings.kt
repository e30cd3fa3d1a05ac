/*
 * Adds a binding property to MakeUpFavorActivity that obtains its ActivityMakeUpFavorBinding from
 * ViewBindingHelper, using the inflater function below.
 */
package makeup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivityMakeUpFavorBinding
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.MakeUpFavorActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * Inflates with attachToParent false, so the root is not added to group here.
 */
private fun getBindingInflater(): Function2<LayoutInflater, ViewGroup?, ActivityMakeUpFavorBinding> =
    { inflater, group -> ActivityMakeUpFavorBinding.inflate(inflater, group, false) }

val MakeUpFavorActivity.binding: ActivityMakeUpFavorBinding
    get() = ViewBindingHelper.getInstanceLazy()
        .createBinding(this, getBindingInflater())
