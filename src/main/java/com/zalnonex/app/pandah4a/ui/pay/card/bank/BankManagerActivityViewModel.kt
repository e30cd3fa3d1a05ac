/*
 * Collects a user's saved payment cards from a local cache and from eight card providers, merges
 * them into one list for a card-management screen, and removes a chosen card from every place it
 * may be stored. loadCardData reads the cache and fetches from each provider at the same time,
 * merges the results through filterSameDeletedCard and publishes them on cardLiveData. loadCards
 * also keeps the raw cache rows in cardList, and deleteCard uses those rows to find what to drop,
 * so cached rows are removed only after a load has run. deleteCard updates the visible list first
 * and then sends delete requests. Elvavel, WindCave and CheckOut get a request only for their own
 * card types, while the other five providers get one for every card. Each of those five deletes by
 * its own identifier or looks the card up by an MD5 of its number.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity.CheckOutPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.ElvavelPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong.PingPongCardDataHelper
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan.RonghanCardDataHelper
import com.zalnonex.app.pandah4a.ui.pay.center.entity.WindCaveCardPayTypeModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager
import app.elvavel.card.ElvavelCardManager
import app.lanlatia.LanlatiaCardRepository
import pay.braintree.BrainTreeCardRepository
import app.pay.windcave.WindcaveCardRepository
import checkoutcard.CheckOutCardRepository
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.stripe.StripeCardDataHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Holds no provider clients as fields: each fetch and delete builds a fresh helper or repository
 * instance.
 */
class BankManagerActivityViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {

    /**
     * Written both by loadCardData and by deleteCard through value, so deleteCard must be called
     * on the main thread. It stays null until the first load publishes.
     */
    val cardLiveData: MutableLiveData<List<BasePayTypeModel>> by lazy {
        MutableLiveData()
    }

    /**
     * Raw cache rows from the last loadCards run. The list is empty until then, and in that case
     * deleteCard skips the cache deletion entirely.
     */
    private var cardList: List<PayCacheModel> = ArrayList()

    /**
     * Sends the delete through a new ElvavelCardManager. deleteCard calls it only for
     * ElvavelPayTypeModel cards.
     */
    private fun verifyElvavelCard(card: ElvavelPayTypeModel) {
        ElvavelCardManager().deleteCard(card) {
        }
    }

    /**
     * Deletes by the card's paymentCardToken and is used only for WindCave cards.
     */
    private fun verifyWindCaveCard(card: WindCaveCardPayTypeModel) {
        WindcaveCardRepository().deleteCard(card.paymentCardToken) {
        }
    }

    /**
     * Deletes by paymentCardToken and is used only for CheckOut cards.
     */
    private fun verifyCheckOutCard(card: CheckOutPayTypeModel) {
        CheckOutCardRepository().deleteCard(card.paymentCardToken) {
        }
    }

    /**
     * Runs the database read and the JSON parsing on the IO dispatcher, so the caller's thread is
     * not blocked.
     */
    private suspend fun loadCards(): List<BasePayTypeModel> {
        return withContext(Dispatchers.IO) {
            // cardList is replaced here, on the IO thread, before any row is parsed.
            cardList = PayCacheDaoManager.getInstance().queryByUserId().toMutableList()
            val basePayTypeModelList = ArrayList<BasePayTypeModel>()
            cardList.forEach {
                // Every row becomes a plain BasePayTypeModel. The type checks in deleteCard and
                // the unbind methods therefore never match cached cards, and those cards take the
                // MD5 lookup paths.
                val baseTokenModel = JSON.parseObject(it.payJson, BasePayTypeModel::class.java)
                // Spaces are removed before hashing, so "1111 2222" and "11112222" give the same
                // cardNoMd5 and deduplicate against each other later.
                baseTokenModel.cardNoMd5 = HashUtils.hashString(
                    baseTokenModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
                basePayTypeModelList.add(baseTokenModel)
            }
            return@withContext basePayTypeModelList
        }
    }

    /**
     * Turns the helper's callback into a suspend call. The helper must call back exactly once: a
     * second resume throws, and no callback leaves loadCardData waiting with nothing published.
     */
    private suspend fun requestStripeList(): List<StripePayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            StripeCardDataHelper().getStripeCardList {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge as requestStripeList, here for PingPong cards.
     */
    private suspend fun requestPingpongList(): List<PingPongPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            PingPongCardDataHelper().loadCardList {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for BrainTree cards.
     */
    private suspend fun requestBrainTreeList(): List<BrainTreePayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            BrainTreeCardRepository().loadCardList {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for Ronghan cards.
     */
    private suspend fun requestRonghanList(): List<RonghanPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            RonghanCardDataHelper().loadCardList {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for Lanlatia cards.
     */
    private suspend fun requestLanlatiaList(): List<LanlatiaPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            LanlatiaCardRepository().loadCardList {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for Elvavel cards.
     */
    private suspend fun requestElvavelCard(): List<ElvavelPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            ElvavelCardManager().fetchCards {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for WindCave cards.
     */
    private suspend fun requestWindCaveCard(): List<WindCaveCardPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            WindcaveCardRepository().loadCards {
                continuation.resume(it)
            }
        }

    /**
     * Same single-callback bridge, here for CheckOut cards.
     */
    private suspend fun requestCheckOutCard(): List<CheckOutPayTypeModel> =
        suspendCancellableCoroutine { continuation ->
            CheckOutCardRepository().loadCards {
                continuation.resume(it)
            }
        }

    /**
     * Works in two passes. It first drops exact duplicates by card hash, then folds the survivors
     * into the PingPong list by expiry and last four digits.
     */
    private fun filterSameDeletedCard(
        cacheList: List<BasePayTypeModel>,
        stripeList: List<StripePayTypeModel>,
        pingPongList: List<PingPongPayTypeModel>,
        brainTreeModelList: List<BrainTreePayTypeModel>,
        ronghanList: List<RonghanPayTypeModel>,
        lanlatiaList: List<LanlatiaPayTypeModel>,
    ): List<BasePayTypeModel> {
        // Elvavel, WindCave and CheckOut cards are left out of this merge and never deduplicated;
        // loadCardData appends them afterwards. Cache entries come first, so distinctBy keeps the
        // cached copy when a provider returns a card with the same cardNoMd5.
        val filterCardList = cacheList + stripeList + brainTreeModelList + ronghanList + lanlatiaList
        // Keeps the first card for each cardNoMd5, and list order decides which copy that is.
        val distinctCardList = filterCardList.distinctBy {
            it.getCardNoMd5()
        }
        // The PingPong list is the starting result and is not deduplicated against itself. Each
        // surviving card is compared with everything already in the result, including cards added
        // earlier in this loop.
        val localFilterCardList = ArrayList<BasePayTypeModel>(pingPongList)
        distinctCardList.forEach {
            // Expiry parts are compared as numbers, and spaces are stripped only from the incoming
            // card's number. For example, an entry with year "2027", month "5" and number
            // "****1234" matches a card with year "2027", month "05" and number "**** 1234": both
            // months give 5 and both numbers end in "1234".
            val baseTokenModel = localFilterCardList.firstOrNull() { item ->
                NumberUtils.toInt(item.year) == NumberUtils.toInt(it.year) &&
                        NumberUtils.toInt(item.month) == NumberUtils.toInt(it.month) &&
                        item.cardNumber.takeLast(4) == it.cardNumber.replace(" ", "").takeLast(4)
            }
            // No entry with the same expiry and last four digits, so this card is a new one.
            if (baseTokenModel == null) {
                localFilterCardList.add(it)
            } else {
                // On a match, the entry already in the result keeps its own type and tokens but
                // takes this card's number and hash, and this card is not added. A card known to
                // PingPong and to another source therefore shows once, as the PingPong entry.
                baseTokenModel.cardNumber = it.cardNumber
                baseTokenModel.cardNoMd5 = it.cardNoMd5
            }
        }
        return localFilterCardList
    }

    fun loadCardData() {
        // All nine sources start at once. The list is published only after every one of them has
        // called back. Final order is the merged list, then Elvavel, then WindCave, then CheckOut.
        viewModelScope.launch {
            val cacheList = async {
                loadCards()
            }
            val stripeListDeferred = async {
                requestStripeList()
            }
            val elvavelList = async {
                requestElvavelCard()
            }
            val windCaveList = async {
                requestWindCaveCard()
            }
            val checkOutList = async {
                requestCheckOutCard()
            }
            val pingPongListDeferred = async {
                requestPingpongList()
            }
            val brainTreeListDeferred = async {
                requestBrainTreeList()
            }
            val ronghanListDeferred = async {
                requestRonghanList()
            }
            val lanlatiaListDeferred = async {
                requestLanlatiaList()
            }
            // Awaits the six merged sources in a fixed order. If any fetch throws, the launch
            // fails and cardLiveData keeps its old value.
            val filterCardList = filterSameDeletedCard(
                cacheList.await(),
                stripeListDeferred.await(),
                pingPongListDeferred.await(),
                brainTreeListDeferred.await(),
                ronghanListDeferred.await(),
                lanlatiaListDeferred.await()
            )
            val payList1 = filterCardList + elvavelList.await()
            val payList2 = payList1 + windCaveList.await()
            // Assigned on the main dispatcher used by viewModelScope, which setValue requires.
            cardLiveData.value = payList2 + checkOutList.await()
        }
    }

    /**
     * Removes the card locally, then asks each remote provider to drop it. The result of a remote
     * delete does not change the list shown on screen.
     */
    fun deleteCard(baseView: BaseView<*>, basePayTypeModel: BasePayTypeModel) {
        if (CollectionUtils.isNotEmpty(cardList)) {
            // A cache row matches if its card number equals the model's number or if the MD5 of
            // its number equals the model's cardNoMd5. This can select several rows for one card.
            val deleteCardList = cardList.filter {
                it.cardNumber == basePayTypeModel.cardNumber || HashUtils.hashString(
                    it.cardNumber,
                    HashType.ENC_TYPE_MD5
                ) == basePayTypeModel.cardNoMd5
            }
            PayCacheDaoManager.getInstance().deleteCardByCardModel(deleteCardList)
        }
        // remove relies on equality with an entry in the published list. If nothing has been
        // published yet, the value stays null.
        val payTypeModelList: MutableList<BasePayTypeModel>? = cardLiveData.value?.toMutableList()
        payTypeModelList?.remove(basePayTypeModel)
        cardLiveData.value = payTypeModelList

        // The Elvavel, WindCave and CheckOut deletes ignore their callback results. The visible
        // list has already been updated before any of them finishes.
        if (basePayTypeModel is ElvavelPayTypeModel) {
            verifyElvavelCard(basePayTypeModel)
        }
        if (basePayTypeModel is WindCaveCardPayTypeModel) {
            verifyWindCaveCard(basePayTypeModel)
        }
        if (basePayTypeModel is CheckOutPayTypeModel) {
            verifyCheckOutCard(basePayTypeModel)
        }

        // All five run for every card, whatever its type. A card that lacks a provider's own
        // identifier is looked up at that provider by MD5 instead.
        unbindStripeCard(basePayTypeModel)
        unbindPingPongCard(baseView, basePayTypeModel)
        unbindBrainTreeCard(basePayTypeModel)
        unbindRonghanCard(baseView, basePayTypeModel)
        unbindLanlatiaCard(basePayTypeModel)
    }

    /**
     * Cards that are not Stripe cards get an empty paymentMethodId and so take the MD5 branch.
     */
    private fun unbindStripeCard(basePayTypeModel: BasePayTypeModel) {
        val paymentMethodId = (basePayTypeModel as? StripePayTypeModel)?.paymentMethodId ?: ""
        val stripeCardManager = StripeCardDataHelper()
        if (StringUtils.isNotEmpty(paymentMethodId)) {
            stripeCardManager.deleteRemoteStripeCard4PaymentMethodId(paymentMethodId) { token ->
                onStripeCardVerified(token)
            }
        } else {
            // Uses the stored hash when it is present, and otherwise hashes the number with spaces
            // removed, the same way loadCards does.
            val cardMd5 = if (StringUtils.isNotEmpty(basePayTypeModel.cardNoMd5)) {
                basePayTypeModel.cardNoMd5
            } else {
                HashUtils.hashString(
                    basePayTypeModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            }
            // Unlike the other unbind methods, this call is made without first checking that the
            // hash is non-empty.
            stripeCardManager.deleteRemoteStripeCard4CardMd5(cardMd5!!) { token ->
                onStripeCardVerifyFailed(token)
            }
        }
    }

    private fun onStripeCardVerified(stripeCardIdList: String) {
    }

    private fun onStripeCardVerifyFailed(message: String) {
    }

    /**
     * A PingPong card with a token is deleted directly by that token. Any other card has its
     * PingPong token queried by MD5, and that query is skipped when no hash can be formed.
     */
    private fun unbindPingPongCard(baseView: BaseView<*>, basePayTypeModel: BasePayTypeModel) {
        val pingcardDeleteHelper = PingPongCardDataHelper()
        val token = (basePayTypeModel as? PingPongPayTypeModel)?.token
        if (StringUtils.isEmpty(token)) {
            val cardMd5 = if (StringUtils.isNotEmpty(basePayTypeModel.cardNoMd5)) {
                basePayTypeModel.cardNoMd5
            } else {
                HashUtils.hashString(
                    basePayTypeModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            }

            if (StringUtils.isNotEmpty(cardMd5)) {
                pingcardDeleteHelper.queryTokenByCardMd5(baseView, cardMd5!!) {
                    onPingCardVerified(it)
                }
            }
        } else if (token != null) {
            pingcardDeleteHelper.deleteCard(baseView, token) {
                onPingCardVerifyFailed(it)
            }
        }
    }

    private fun onPingCardVerified(token: String) {
    }

    private fun onPingCardVerifyFailed(message: String) {
    }

    /**
     * Same pattern as PingPong: delete by BrainTree token if present, otherwise request the token
     * by card MD5.
     */
    private fun unbindBrainTreeCard(basePayTypeModel: BasePayTypeModel) {
        val bandCardRepository = BrainTreeCardRepository()
        val token = (basePayTypeModel as? BrainTreePayTypeModel)?.token
        if (StringUtils.isEmpty(token)) {
            val cardMd5 = if (StringUtils.isNotEmpty(basePayTypeModel.cardNoMd5)) {
                basePayTypeModel.cardNoMd5
            } else {
                HashUtils.hashString(
                    basePayTypeModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            }

            if (StringUtils.isNotEmpty(cardMd5)) {
                bandCardRepository.requestTokenByCardNumber(cardMd5!!) {
                    onBrainTreeCardVerified(it)
                }
            }
        } else if (token != null) {
            bandCardRepository.unbindCard(token) {
                onBrainTreeCardVerifyFailed(it)
            }
        }

    }

    private fun onBrainTreeCardVerified(cardResult: String) {
    }

    private fun onBrainTreeCardVerifyFailed(message: String) {
    }

    /**
     * The direct path needs both token and bindId. If either one is empty, the card is queried by
     * MD5 instead.
     */
    private fun unbindRonghanCard(baseView: BaseView<*>, basePayTypeModel: BasePayTypeModel) {
        val ronghantDeleteHelper = RonghanCardDataHelper()
        val token = (basePayTypeModel as? RonghanPayTypeModel)?.token
        val bindId = (basePayTypeModel as? RonghanPayTypeModel)?.bindId
        if (StringUtils.isEmpty(token) || StringUtils.isEmpty(bindId)) {
            val cardMd5 = if (StringUtils.isNotEmpty(basePayTypeModel.cardNoMd5)) {
                basePayTypeModel.cardNoMd5
            } else {
                HashUtils.hashString(
                    basePayTypeModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            }

            if (StringUtils.isNotEmpty(cardMd5)) {
                ronghantDeleteHelper.queryCardByMd5(baseView, cardMd5!!) {
                    onRonghanCardVerified(it)
                }
            }
        } else if (token != null && bindId != null) {
            ronghantDeleteHelper.fetchCardToken(
                baseView,
                token,
                bindId
            ) {
                onRonghanCardVerifyFailed(it)
            }
        }
    }

    private fun onRonghanCardVerified(cardToken: String) {
    }

    private fun onRonghanCardVerifyFailed(message: String) {
    }

    /**
     * Same pattern: delete by Lanlatia token if present, otherwise request the token by card MD5.
     */
    private fun unbindLanlatiaCard(basePayTypeModel: BasePayTypeModel) {
        val lanlatiaCardRepository = LanlatiaCardRepository()
        val token = (basePayTypeModel as? LanlatiaPayTypeModel)?.token
        if (StringUtils.isEmpty(token)) {
            val cardMd5 = if (StringUtils.isNotEmpty(basePayTypeModel.cardNoMd5)) {
                basePayTypeModel.cardNoMd5
            } else {
                HashUtils.hashString(
                    basePayTypeModel.cardNumber.replace(" ", ""),
                    HashType.ENC_TYPE_MD5
                )
            }

            if (StringUtils.isNotEmpty(cardMd5)) {
                lanlatiaCardRepository.requestTokenByCardMd5(cardMd5!!) {
                    onLanlatiaCardVerified(it)
                }
            }
        } else if (token != null) {
            lanlatiaCardRepository.deleteCardByToken(token) {
                onLanlatiaCardVerifyFailed(it)
            }
        }
    }

    private fun onLanlatiaCardVerified(token: String) {
    }

    private fun onLanlatiaCardVerifyFailed(message: String) {
    }

    /**
     * Keeps only the last four characters behind a fixed mask. For example, "4000123412341234"
     * becomes "**** **** **** 1234". Numbers of four characters or fewer are returned unchanged.
     */
    fun maskCardNumber(card: BasePayTypeModel): String {
        var formatCardNum = card.cardNumber
        // Length counts spaces too, so for "1234 5678" the last four are still "5678".
        if (formatCardNum.length > 4) {
            formatCardNum = formatCardNum.substring(
                formatCardNum.length - 4,
                formatCardNum.length
            )
            formatCardNum = "**** **** **** $formatCardNum"
        }
        return formatCardNum
    }
}
