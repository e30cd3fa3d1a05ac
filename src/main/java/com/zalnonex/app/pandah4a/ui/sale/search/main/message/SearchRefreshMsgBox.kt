/*
 * Extends the refresh message box so that hiding the loading state also ends loading on an
 * optional search panel; the refresh layout is handled by the parent first.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.message

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.store.search.message.SmartRefreshMsgBox
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchRefreshMsgBox(
        baseView: IBaseView<*>, refreshLayout: SmartRefreshLayout?, private var panelLayout: SearchPanelLayout?
) : SmartRefreshMsgBox(baseView, refreshLayout) {

        override fun hideLoading() {
                super.hideLoading()
                // The safe call makes this a no-op when no panel was given, so only the parent's
                // refresh-layout handling runs.
                panelLayout?.onLoadingFinished()
        }
}
