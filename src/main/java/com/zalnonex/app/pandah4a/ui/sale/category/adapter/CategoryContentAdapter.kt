/*
 * Feeds a ViewPager2 from a prebuilt fragment list: the item count is the list size, and
 * createFragment returns the existing list element rather than a new instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoryContentAdapter(
  activity: AppCompatActivity,
  val fragmentList: List<Fragment>,
) : FragmentStateAdapter(activity) {

  override fun getItemCount(): Int {
    return fragmentList.size
  }

  override fun createFragment(position: Int): Fragment {
    return fragmentList[position]
  }
}
