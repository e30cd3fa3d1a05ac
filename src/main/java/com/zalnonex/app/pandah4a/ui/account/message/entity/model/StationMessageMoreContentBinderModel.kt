/*
 * Groups station message rows; equality follows the list's own equals.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model

data class StationMessageMoreContentBinderModel(
    var contentModelList: MutableList<StationMessageContentBinderModel>
) {

}
