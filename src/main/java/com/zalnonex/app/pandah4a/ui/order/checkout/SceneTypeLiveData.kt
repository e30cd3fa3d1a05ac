package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * The checkout page's scene: the order's delivery type (2: take-self), and whether the order comes
 * with a membership.
 */
class SceneTypeLiveData : StoreLiveData<Int>() {

    var memberScene: Boolean = false

    fun isCalsaTecScene(): Boolean = value == DELIVERY_TYPE_CALSA_TEC

    fun isMemberScene(): Boolean = memberScene

    companion object {
        const val DELIVERY_TYPE_CALSA_TEC = 2
    }
}
