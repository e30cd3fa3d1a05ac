/*
 * A KakaoPay form that asks for holder name, phone and email instead of card fields. It builds its
 * model by splitting the holder name into first and last name. It uses the common card binding but
 * sets its own card number afterwards.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.kakao

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.KaKaoPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.HolderNameView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.NormalCardInfoView
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.PhoneView
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.ixrotix.panda.android.lib.tool.ToolList

class KaKaoPayCardComponent(
    iBaseView: IBaseView<*>,
    payType: Int,
    payConfigBean: PaymentConfigBean,
) : BaseCardComponent<KaKaoPayTypeModel>(iBaseView, payType, payConfigBean) {

    override fun initView() {
        // The existing views are cleared first, so calling this again starts from an empty form.
        clearAllCardView()
        val baseView = baseViewWeakRef?.get()
        // PhoneView needs the live base view and not just the context, so if the view is gone none
        // of the three fields is added.
        if (baseView == null) {
            return
        }
        putCardView("key_holder_name", HolderNameView(context))
        putCardView("key_phone", PhoneView(baseView))
        putCardView("key_email", NormalCardInfoView(context, "key_email"))
    }

    override fun bindCommonCardData(cardModel: KaKaoPayTypeModel) {
        super.bindCommonCardData(cardModel)
        // This runs after the base binding, so it overwrites whatever card number the base class
        // set.
        cardModel.cardNumber = "0000 0000 0000 0000"
    }

    override fun getCardData(): KaKaoPayTypeModel {
        val cardData = KaKaoPayTypeModel().apply {
            // The name is split on single spaces. "Ann Lee Smith" gives first name Ann and last
            // name Lee, and Smith is dropped. "Ann" gives an empty last name. A double space
            // produces an empty token.
            val holderName = getCardViewValue("key_holder_name").split(" ")
            firstName = if (ToolList.hasPosition(holderName, 0)) holderName[0] else ""
            lastName = if (ToolList.hasPosition(holderName, 1)) holderName[1] else ""
            email = getCardViewValue("key_email")
            phone = getCardViewValue("key_phone")
        }
        return cardData
    }
}
