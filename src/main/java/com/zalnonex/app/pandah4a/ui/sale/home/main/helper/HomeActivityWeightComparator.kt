/*
 * Orders home activity models by weight, highest first: given weights 3 and 7, the item with 7
 * sorts ahead.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeActivityModel

import java.util.Comparator

class HomeActivityWeightComparator : Comparator<HomeActivityModel> {


    override fun compare(o1: HomeActivityModel, o2: HomeActivityModel): Int {
        return compareValues(o2.weight, o1.weight)
    }

}
