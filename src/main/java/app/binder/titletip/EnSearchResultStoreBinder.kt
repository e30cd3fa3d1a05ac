/*
 * Binds a store item in search results by reusing the recommended-store binding, with its own
 * layout. It sets a 16dp top margin on the shop container and hides the v_store_bg view when the
 * store's outOfRange is 0.
 */
package app.binder.titletip

import android.view.View
import android.view.ViewGroup
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.store.binder.EnRecommendStoreBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.ixrotix.panda.android.lib.tool.dpToPx

class EnSearchResultStoreBinder : EnRecommendStoreBinder() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_search_result
    }

    override fun convert(helper: BaseViewHolder, store: EnRecommendStoreModel) {
        // The parent binding runs first, so the margin and visibility set below override whatever
        // it applied to these views.
        super.convert(helper, store)

        val clEnSearchResultShop = helper.getView<View>(ViewIds.cl_en_search_result_shop)
        val marginLayoutParams = clEnSearchResultShop.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = dpToPx(16f)
        // Assigning layoutParams back makes the view apply the changed margin on its next layout
        // pass.
        clEnSearchResultShop.layoutParams = marginLayoutParams;

        helper.setGone(ViewIds.v_store_bg, store.storeBean.outOfRange == 0);
    }
}
