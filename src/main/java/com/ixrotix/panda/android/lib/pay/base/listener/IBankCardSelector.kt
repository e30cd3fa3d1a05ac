/*
 * Interface the caller implements so the payment flow can get a chosen bank card, or a special
 * bank as an Intent, each delivered through LiveData.
 */
package com.ixrotix.panda.android.lib.pay.base.listener

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams

/**
 * 银行卡选择器
 */
interface IBankCardSelector {

    /**
     * 选择银行卡
     *
     * @param payType 支付类型
     * @param payParams 调用支付方法传入的支付参数值
     *
     * @return 选中的银行卡信息LiveData<BankCardInfo>
     */
    fun doSelectBankCard(payType: Int, payParams: PayParams): LiveData<BankCardInfo>

    /**
     * 选择特殊银行，默认返回不带数据的LiveData
     *
     * @param payType 支付类型
     * @param payParams 调用支付方法传入的支付参数值
     *
     * @return LiveData<Intent>
     */
    fun doSelectSpecialBank(payType: Int, payParams: PayParams): LiveData<Intent> {
        // This default LiveData never has a value set, so observers receive nothing unless an
        // implementation overrides this method.
        return MutableLiveData()
    }

}
