/*
 * Supplies the preset complaint questions and the screen title for a complaint category code (1
 * merchant, 2 rider, 3 other feedback). getQuestionList builds a fresh list on each call and fills
 * it through one of three builders. Each builder adds seven entries with ids 0 to 6 in display
 * order, and all three end with question_6 and question_7. Strings are resolved through the
 * application instance, so no Context has to be passed in.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.helper

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.app.App as MainApplication
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel

class ComplaintHelper {

    // type: 1 = merchant, 2 = rider, 3 = other feedback
    fun getQuestionList(type: Int): MutableList<CanCancelListModel> {
        // The capacity of 7 matches the seven entries every builder adds.
        val data: MutableList<CanCancelListModel> = ArrayList(7)
        // There is no else branch, so a type outside 1 to 3 (for example 0) yields an empty list,
        // while getComplaintTitle maps that same type to the other-feedback title.
        when (type) {
            1 -> {
                createMerchantQuestions(data)
            }

            2 -> {
                createRiderQuestions(data)
            }

            3 -> {
                createFeedbackQuestions(data)
            }
        }
        return data
    }

    fun getComplaintTitle(type: Int): String {
        return when (type) {
            1 -> {
                getString(R.string.complain_merchant)
            }

            2 -> {
                getString(R.string.complain_rider)
            }

            else -> {
                getString(R.string.complain_other_feedback)
            }
        }
    }

    /**
     * Ids are list positions, not resource numbers; for example question_17 gets id 4 and
     * question_6 gets id 5.
     */
    private fun createMerchantQuestions(data: MutableList<CanCancelListModel>) {
        data.add(CanCancelListModel(0, getString(R.string.question_8)))
        data.add(CanCancelListModel(1, getString(R.string.question_9)))
        data.add(CanCancelListModel(2, getString(R.string.question_10)))
        data.add(CanCancelListModel(3, getString(R.string.question_11)))
        data.add(CanCancelListModel(4, getString(R.string.question_17)))
        data.add(CanCancelListModel(5, getString(R.string.question_6)))
        data.add(CanCancelListModel(6, getString(R.string.question_7)))
    }

    private fun createRiderQuestions(data: MutableList<CanCancelListModel>) {
        data.add(CanCancelListModel(0, getString(R.string.question_1)))
        data.add(CanCancelListModel(1, getString(R.string.question_2)))
        data.add(CanCancelListModel(2, getString(R.string.question_3)))
        data.add(CanCancelListModel(3, getString(R.string.question_4)))
        data.add(CanCancelListModel(4, getString(R.string.question_5)))
        data.add(CanCancelListModel(5, getString(R.string.question_6)))
        data.add(CanCancelListModel(6, getString(R.string.question_7)))
    }

    private fun createFeedbackQuestions(data: MutableList<CanCancelListModel>) {
        // Shares question_8 at id 0 and question_17 at id 4 with the merchant list, so the same
        // text has the same id in both.
        data.add(CanCancelListModel(0, getString(R.string.question_8)))
        data.add(CanCancelListModel(1, getString(R.string.question_14)))
        data.add(CanCancelListModel(2, getString(R.string.question_15)))
        data.add(CanCancelListModel(3, getString(R.string.question_16)))
        data.add(CanCancelListModel(4, getString(R.string.question_17)))
        data.add(CanCancelListModel(5, getString(R.string.question_6)))
        data.add(CanCancelListModel(6, getString(R.string.question_7)))
    }

    /**
     * Looks the text up through the application instance, so this helper can run without an
     * Activity.
     */
    private fun getString(strId: Int): String {
        return MainApplication.getInstance().getString(strId)
    }

}
