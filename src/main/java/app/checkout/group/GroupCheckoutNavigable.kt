/*
 * Declares a contract for group-checkout pages: each supplies a page title and gets a default way
 * to open the next page. Navigation only happens inside a GroupCheckoutContainerActivity.
 */
package app.checkout.group

import androidx.fragment.app.FragmentActivity

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.group.checkout.container.GroupCheckoutContainerActivity

interface GroupCheckoutNavigable {
    fun getPageTitle(): String

    fun naviNextPage(fragment: BaseAnalyticsFragment<*, *>, nextPagePath: String, nextPageParams: BaseViewParams) {
        // The activity is null when the fragment is detached; then, and under any other host
        // activity, the call silently does nothing.
        val activity: FragmentActivity? = fragment.activity
        if (activity is GroupCheckoutContainerActivity) {
            activity.showFragmentWithDefaults(nextPagePath, nextPageParams, fragment)
        }
    }
}
