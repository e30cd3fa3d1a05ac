/*
 * Shows a brand list as a grid by passing the Tangram cell to BrandGrid.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.Composable
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * 网格型品牌列表
 */
@Composable
fun BrandLeagueTangramView.BrandGridContent(cell: TangramCell<*>) {
    BrandGrid(cell)
}
