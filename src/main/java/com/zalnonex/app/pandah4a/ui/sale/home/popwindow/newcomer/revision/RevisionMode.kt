/*
 * Chooses how the newcomer pop-up behaves from the container bean's collectStatus and the params
 * type.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.revision

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

enum class RevisionMode {

    /**
     * 领取模式
     */
    RECEIVE,

    /**
     * 领取成功
     */
    RECEIVED,

    /**
     * 有待补发
     */
    SUPPLY,

    ;

    companion object {
        /**
         * collectStatus 1 with type 1 gives SUPPLY, and with any other type gives RECEIVED. Any
         * other status, or a null entity, gives RECEIVE.
         */
        fun modeFor(entity: NewcomerRedContainerDataBean?, type: Int): RevisionMode {
            return if (entity?.collectStatus == 1) {
                if (type == 1) SUPPLY else RECEIVED
            } else {
                RECEIVE
            }
        }
    }
}
