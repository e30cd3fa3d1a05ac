/*
 * Orders home activity models by weight, highest first, by comparing the second argument against
 * the first.
 */
package app.home.helper

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeActivityModel
import java.util.Comparator

class ActivityWeightComparator : Comparator<HomeActivityModel> {
    override fun compare(o1: HomeActivityModel, o2: HomeActivityModel): Int {
        return compareValues(o2.weight, o1.weight)
    }
}
