/*
 * Hosts a vertical stack of card views that come from a presenter built by PayViewFactory.
 * bindCards clears earlier children, creates a presenter for the given view type and payment
 * config, and adds one child per presenter view after handing each the config.
 * dispatchActivityResult and release just forward to that presenter, so both do nothing until
 * bindCards has run.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import pay.view.PayViewFactory
import app.pay.base.BaseCardBindingPresenter

class CardInfoListView : LinearLayout {
    private var listPresenter: BaseCardBindingPresenter<*>? = null
    /**
     * Stays -1 until bindCards first runs.
     */
    private var viewType: Int = -1


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        orientation = VERTICAL
    }


    fun bindCards(
        host: BaseView<*>,
        cardViewType: Int,
        bean: PaymentConfigBean,
    ) {
        // Clearing first keeps a repeated bind from stacking a second set of card views.
        removeAllViews()
        viewType = cardViewType
        listPresenter = PayViewFactory.createPayView(host, cardViewType, bean)
        listPresenter?.getViews()?.forEach {
            // Set before createView so each view is built with the config already in place.
            it.paymentConfig = bean
            addView(it.createView())
        }
    }


    fun dispatchActivityResult(activityResultModel: ActivityResultModel) {
        listPresenter?.dispatchResult(activityResultModel)
    }


    fun release() {
        // Release does not remove views; it only hands off to the presenter's saveCard.
        listPresenter?.saveCard()
    }

}
