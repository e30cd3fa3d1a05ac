/*
 * Fragment view model for the cardholder info dialog, typed on CardHolderInfoViewParams and adding
 * no members.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.holder.entity.CardHolderInfoViewParams

class CardHolderInfoDialogViewModel : BaseFragmentViewModel<CardHolderInfoViewParams>()
