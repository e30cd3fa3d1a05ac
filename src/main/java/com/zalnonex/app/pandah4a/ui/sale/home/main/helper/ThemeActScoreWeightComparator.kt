/*
 * Sorts theme activity score beans by descending weight, because compare passes o2's weight to
 * compareValues before o1's.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.ThemeActScoreBean

import java.util.Comparator

class ThemeActScoreWeightComparator : Comparator<ThemeActScoreBean> {

    override fun compare(o1: ThemeActScoreBean, o2: ThemeActScoreBean): Int {
        return compareValues(o2.weight, o1.weight)
    }
}
