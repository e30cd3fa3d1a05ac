/*
 * Shared integer codes for the customer service module, where BUSINESS_ values name the business
 * line and TYPE_ values name the kind of request.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.common.consts

interface UDeskCommonConsts {
    companion object {
        /** 外卖 */
        const val BUSINESS_TAKEOUT = 1

        /** 团购 */
        const val BUSINESS_GROUP = 2

        /**公共入口业务*/
        const val BUSINESS_COMMON = 3

        /** 通用客服 */
        const val TYPE_BUSINESS_CONSULT = 1

        /** 订单投诉 */
        const val TYPE_ORDER_COMPLAINT = 2
    }
}
