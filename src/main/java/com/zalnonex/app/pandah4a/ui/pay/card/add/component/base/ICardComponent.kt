/*
 * Contract for a card component: build the card model, save it, and handle success or failure.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.base

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel

interface ICardComponent<T : BasePayTypeModel> {

    /**
     * 获取卡信息
     */
    fun getCardData(): T

    fun saveCardData()

    fun onSaveCardSuccess(cardData: T)

    fun onSaveCardFail()
}
