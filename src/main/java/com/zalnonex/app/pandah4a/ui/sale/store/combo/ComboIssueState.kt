/*
 * Carries one combo issue as immutable data; every field has a default, so unset text reads empty
 * and unset codes, ids or quantities read null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

data class ComboIssueState(
    val code: Int? = null,
    val issueCode: String = "",
    val message: String = "",
    val targetType: String = "",
    val targetId: String? = null,
    val groupId: String? = null,
    val fieldPath: String? = null,
    val actualQuantity: Int? = null,
    val minQuantity: Int? = null,
    val maxQuantity: Int? = null,
)
