/*
 * Lets a group checkout page give its title and move forward through its hosting container.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.container

import androidx.fragment.app.FragmentActivity

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment

interface IGroupCheckoutChild {

  fun getPageTitle(): String

  fun naviNextPage(fragment: BaseAnalyticsFragment<*, *>, nextPagePath: String, nextPageParams: BaseViewParams) {
    val parentFragment: FragmentActivity? = fragment.activity
    // Does nothing unless the fragment's activity is the checkout container, which includes the
    // detached case where activity is null.
    if (parentFragment is GroupCheckoutContainerActivity) {
      parentFragment.showFragmentWithDefaults(nextPagePath, nextPageParams, fragment)
    }
  }
}
