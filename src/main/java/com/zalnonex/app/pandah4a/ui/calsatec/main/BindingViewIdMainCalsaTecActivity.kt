/*
 * Gives CalsaTecActivity its ActivityCalsaTecBinding through DefaultViewBindingFactory and exposes
 * flCalsaTec. Each call goes through getHolder, which casts the factory's result to the binding
 * type.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zalnonex.app.pandah4a.databinding.ActivityCalsaTecBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun CalsaTecActivity.getHolder() : ActivityCalsaTecBinding{
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        ActivityCalsaTecBinding.inflate(inflater, root, false)
    }
}
fun CalsaTecActivity.getFlCalsaTec() : FrameLayout{
    return getHolder().flCalsaTec
}
