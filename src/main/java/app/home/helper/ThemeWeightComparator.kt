/*
 * Orders theme score beans by weight, highest first, by comparing the second argument against the
 * first.
 */
package app.home.helper

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.ThemeActScoreBean
import java.util.Comparator

class ThemeWeightComparator : Comparator<ThemeActScoreBean> {
    override fun compare(o1: ThemeActScoreBean, o2: ThemeActScoreBean): Int {
        return compareValues(o2.weight, o1.weight)
    }
}
