/*
 * Supplies a ViewPager2 with a fixed list of fragments, one page per element in list order. The
 * secondary constructors only pick the host. An activity passes its support fragment manager and
 * lifecycle, while a fragment passes its child fragment manager and its own lifecycle. Both then
 * delegate to the primary constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * ViewPager2 Adapter
 */
class NormalViewPagerAdapter : FragmentStateAdapter {

    val fragmentList: List<Fragment>

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragmentList: List<Fragment>,
    ) : super(fragmentManager, lifecycle) {
        this.fragmentList = fragmentList
    }

    constructor(
        activity: FragmentActivity,
        fragmentList: List<Fragment>,
    ) : this(activity.supportFragmentManager, activity.lifecycle, fragmentList)

    constructor(
        fragment: Fragment,
        fragmentList: List<Fragment>,
    ) : this(fragment.childFragmentManager, fragment.lifecycle, fragmentList)

    override fun getItemCount(): Int {
        return ToolList.getSize(fragmentList)
    }

    /**
     * The position runs from zero to getItemCount minus one and indexes the list directly.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
