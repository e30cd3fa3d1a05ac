/*
 * Gives HomeCalsaTecFragment typed access to the views of its FragmentHomeCalsaTecFragmentBinding
 * as extension functions. getHolder asks DefaultViewBindingFactory for the fragment's binding
 * holder and passes a lambda that can inflate the binding. Every other accessor calls getHolder
 * and returns one field, so each view access goes through the factory.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.FragmentHomeCalsaTecFragmentBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCalsaTecNotOpenBinding
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent false, leaving any attaching to whoever uses the root.
 * The factory's result is cast with as, so a holder of another type throws ClassCastException.
 */
fun HomeCalsaTecFragment.getHolder() : FragmentHomeCalsaTecFragmentBinding {
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
        FragmentHomeCalsaTecFragmentBinding.inflate(inflater, root, false)
    }
}
fun HomeCalsaTecFragment.getAplCalsaTec() : AppBarLayout{
    return getHolder().aplCalsaTec
}
fun HomeCalsaTecFragment.getClAddress() : ConstraintLayout{
    return getHolder().clAddress
}
/**
 * This returns the nested binding of an included layout, not a View, so callers reach its views
 * through that binding's fields or root.
 */
fun HomeCalsaTecFragment.getClNotOpen() : LayoutCalsaTecNotOpenBinding{
    return getHolder().clNotOpen
}
fun HomeCalsaTecFragment.getClSearch() : ConstraintLayout{
    return getHolder().clSearch
}
fun HomeCalsaTecFragment.getClSearchInput() : ConstraintLayout{
    return getHolder().clSearchInput
}
fun HomeCalsaTecFragment.getClCalsaTec() : CoordinatorLayout{
    return getHolder().clCalsaTec
}
fun HomeCalsaTecFragment.getFlMapviewContainer() : FrameLayout{
    return getHolder().flMapviewContainer
}
fun HomeCalsaTecFragment.getFlSearchContainer() : FrameLayout{
    return getHolder().flSearchContainer
}
fun HomeCalsaTecFragment.getIvBack() : ImageView{
    return getHolder().ivBack
}
fun HomeCalsaTecFragment.getIvGoUserAddress() : ImageView{
    return getHolder().ivGoUserAddress
}
fun HomeCalsaTecFragment.getIvSearchFlag() : ImageView{
    return getHolder().ivSearchFlag
}
fun HomeCalsaTecFragment.getIvUiSwitchOri() : ImageView{
    return getHolder().ivUiSwitchOri
}
fun HomeCalsaTecFragment.getLlFilter() : LinearLayout{
    return getHolder().llFilter
}
fun HomeCalsaTecFragment.getRvStore() : RecyclerView{
    return getHolder().rvStore
}
fun HomeCalsaTecFragment.getSpCalsaTec() : ScrollPositionLayout{
    return getHolder().spCalsaTec
}
fun HomeCalsaTecFragment.getSvFilter() : HorizontalScrollView{
    return getHolder().svFilter
}
fun HomeCalsaTecFragment.getTvAddress() : TextView{
    return getHolder().tvAddress
}
fun HomeCalsaTecFragment.getTvSearchCode() : TextView{
    return getHolder().tvSearchCode
}
fun HomeCalsaTecFragment.getVDragMark() : ImageView{
    return getHolder().vDragMark
}
/**
 * The list background and status bar are exposed only as plain View.
 */
fun HomeCalsaTecFragment.getVListBg() : View{
    return getHolder().vListBg
}
fun HomeCalsaTecFragment.getVStatusBar() : View{
    return getHolder().vStatusBar
}
