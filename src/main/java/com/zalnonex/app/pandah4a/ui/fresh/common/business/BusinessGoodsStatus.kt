/*
 * Decides whether a restock button shows: only when status is 0 and arrivalNotice is 1.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business

object BusinessGoodsStatus {

    /**
     * 是否显示补货按钮。
     *
     * @param status 售卖状态
     * @param arrivalNotice 是否设置到货通知，1为是
     */
    @JvmStatic
    fun isShowRestocking(status: Int, arrivalNotice: Int): Boolean {
        return 0 == status && 1 == arrivalNotice
    }
}
