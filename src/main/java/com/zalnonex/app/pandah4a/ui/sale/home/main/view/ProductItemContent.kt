/*
 * Renders one product tile as a full-width Compose column: the image section, a 2 dp gap, the info
 * section and a 10 dp bottom gap, each drawn by the owning ProductSpecialAreaTangramView from
 * productBean. An instance is called like a function inside composition, and a tap anywhere on the
 * column passes the cell and this item's index back to view.processClick.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

internal class ProductItemContent(
    private val view: ProductSpecialAreaTangramView,
    private val cell: TangramCell<*>,
    private val index: Int,
    private val productBean: SpecialProductAreaBean
) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { view.processClick(cell, index) },
            Arrangement.Top,
            Alignment.Start
        ) {
            view.ProductImageSection(productBean)
            Spacer(Modifier.height(2.dp))
            view.ProductInfoSection(productBean)
            Spacer(Modifier.height(10.dp))
        }
    }
}
