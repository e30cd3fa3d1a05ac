/*
 * Composable content lambda that draws the league brand list by passing the cell it holds to the
 * view's LeagueBrandList.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.Composable
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * Inner content lambda.
 */
internal class LeagueBrandListContent(
    private val view: DailyAndLeagueTangramView,
    private val cell: TangramCell<*>
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        view.LeagueBrandList(cell)
    }
}
