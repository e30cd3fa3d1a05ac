/*
 * Supplies localized option lists and labels for order cancellation and complaints, resolving
 * every string through the application instance. getCancelQuestions fills one seven-entry list
 * chosen by type, using positions 0 to 6 as the model ids, and returns an empty list for any other
 * type. getComplainReason maps 1 and 2 to the merchant and rider labels and any other value to the
 * other-feedback label.
 */
package cancel

import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel
import app.resources3.StringIds

@StabilityInferred(parameters = 1)
class CancelReasonProvider() {

    /**
     * This is the type 3 list. It shares question_8 at position 0 and question_17, question_6 and
     * question_7 at positions 4 to 6 with the delivery list, and differs only at positions 1 to 3.
     */
    private fun addPreparationQuestions(list: MutableList<CanCancelListModel>) {
        list.add(CanCancelListModel(0, getStringById(StringIds.question_8)))
        list.add(CanCancelListModel(1, getStringById(StringIds.question_14)))
        list.add(CanCancelListModel(2, getStringById(StringIds.question_15)))
        list.add(CanCancelListModel(3, getStringById(StringIds.question_16)))
        list.add(CanCancelListModel(4, getStringById(StringIds.question_17)))
        list.add(CanCancelListModel(5, getStringById(StringIds.question_6)))
        list.add(CanCancelListModel(6, getStringById(StringIds.question_7)))
    }

    private fun addDeliveryQuestions(list: MutableList<CanCancelListModel>) {
        list.add(CanCancelListModel(0, getStringById(StringIds.question_8)))
        list.add(CanCancelListModel(1, getStringById(StringIds.question_9)))
        list.add(CanCancelListModel(2, getStringById(StringIds.question_10)))
        list.add(CanCancelListModel(3, getStringById(StringIds.question_11)))
        list.add(CanCancelListModel(4, getStringById(StringIds.question_17)))
        list.add(CanCancelListModel(5, getStringById(StringIds.question_6)))
        list.add(CanCancelListModel(6, getStringById(StringIds.question_7)))
    }

    /**
     * This is the type 2 list: question_1 to question_5, then the same last two entries,
     * question_6 and question_7, that the other lists end with.
     */
    private fun addPaymentQuestions(list: MutableList<CanCancelListModel>) {
        list.add(CanCancelListModel(0, getStringById(StringIds.question_1)))
        list.add(CanCancelListModel(1, getStringById(StringIds.question_2)))
        list.add(CanCancelListModel(2, getStringById(StringIds.question_3)))
        list.add(CanCancelListModel(3, getStringById(StringIds.question_4)))
        list.add(CanCancelListModel(4, getStringById(StringIds.question_5)))
        list.add(CanCancelListModel(5, getStringById(StringIds.question_6)))
        list.add(CanCancelListModel(6, getStringById(StringIds.question_7)))
    }

    /**
     * Resolves through the application instance, so the provider needs no context of its own.
     */
    private fun getStringById(resId: Int): String {
        return BaseApplication.getInstance().getString(resId)
    }

    fun getCancelQuestions(type: Int): List<CanCancelListModel> {
        // The capacity of 7 matches the size of each list. For a type such as 0 or 4 no branch
        // runs and the list is returned empty.
        val reasonList = ArrayList<CanCancelListModel>(7)

        when (type) {
            2 -> {
                addPaymentQuestions(reasonList)
            }

            1 -> {
                addDeliveryQuestions(reasonList)
            }

            3 -> {
                addPreparationQuestions(reasonList)
            }
        }

        return reasonList
    }

    /**
     * For example, type 0 and type 3 both yield the other-feedback text.
     */
    fun getComplainReason(type: Int): String {
        return when (type) {
            1 -> {
                getStringById(StringIds.complain_merchant)
            }

            2 -> {
                getStringById(StringIds.complain_rider)
            }

            else -> {
                getStringById(StringIds.complain_other_feedback)
            }
        }

    }
}
