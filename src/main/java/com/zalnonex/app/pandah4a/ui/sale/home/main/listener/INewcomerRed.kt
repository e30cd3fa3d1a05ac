/*
 * Defines how a newcomer red packet is claimed by benefitNo and how the claim result is handled,
 * optionally with a success dialog. ActivityModule implements this contract.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.listener

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

interface INewcomerRed {

    /**
     * 领取新人红包
     *
     * @param benefitNo
     */
    fun receiveNewcomerRed(benefitNo: String)

    /**
     * 处理新人红包领取返回结果
     *
     * @param redContainerBean
     * @param isShowSuccessDialog 是否展示领取成功弹窗
     */
    fun processNewcomerReceived(
        redContainerBean: NewcomerRedContainerDataBean?,
        isShowSuccessDialog: Boolean = false,
    )
}
