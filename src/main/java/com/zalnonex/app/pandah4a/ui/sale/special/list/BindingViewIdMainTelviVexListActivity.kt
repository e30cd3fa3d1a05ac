/*
 * Extension functions give TelviVexListActivity typed access to the views in its
 * ActivityTelviVexListBinding, and every view getter goes through getHolder.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list

import com.zalnonex.app.pandah4a.databinding.ActivityTelviVexListBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun TelviVexListActivity.getHolder(): ActivityTelviVexListBinding {
    // getHolder asks the shared DefaultViewBindingFactory for this activity's binding, passing an
    // inflate lambda that does not attach the root to the parent.
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityTelviVexListBinding.inflate(inflater, parent, false)
    }
}

fun TelviVexListActivity.getIvGoTop() = getHolder().ivGoTop

fun TelviVexListActivity.getRvGoods() = getHolder().rvGoods

fun TelviVexListActivity.getSrlRefresh() = getHolder().srlRefresh

fun TelviVexListActivity.getToolbarExtMainView() = getHolder().toolbarExtMainView
