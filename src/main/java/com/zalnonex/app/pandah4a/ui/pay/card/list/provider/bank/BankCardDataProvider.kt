/*
 * Merges the saved cards of five payment channels into one bank-card list and deletes a card from
 * every channel at once. The constructor orders the channel providers so that the one whose
 * payType equals providerType comes first. reload attaches one observer per provider, resets state
 * and calls loadCardList. Loading is a chain: loadCardList handles the provider at providerIndex,
 * and that provider's cardList emission advances the index, merges its cards and calls
 * loadCardList again. Once the index runs past the end, the merged list is published through
 * updateCardList.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.provider.bank

import app.lanlatia.LanlatiaCardListViewModel
import app.lanlatia.LanlatiaCardRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import pay.braintree.BrainTreeCardListViewModel
import pay.braintree.BrainTreeCardRepository
import pay.card.list.BaseCardListProvider
import pay.card.list.CardListProvider
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity.LanlatiaPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity.BrainTreePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.PingPongPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity.RonghanPayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong.PingPongCardDataHelper
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.pingpong.PingPongCardListProvider
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan.RonghanCardDataHelper
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.ronghan.RonghanCardListProvider
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.HashType
import com.ixrotix.panda.android.lib.tool.HashUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import xo.StripeCardListViewModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.provider.stripe.StripeCardDataHelper

/**
 * 银行卡 Provider
 *
 */
class BankCardDataProvider(
    private val providerType: Int,
    private val sourceId: Int,
    apiVersion: String?,
    pageSize: Int?
) : BaseCardListProvider<BasePayTypeModel>(providerType) {
    /**
     * Position in cardProviders of the next provider to load. Each cardList emission seen in
     * observeProviders increments it, and reload resets it to 0; once it equals the provider
     * count, loadCardList publishes the merged list.
     */
    private var providerIndex = 0

    /**
     * Merged, de-duplicated cards from all providers in load order; reload clears it and addCards
     * fills it.
     */
    private val cards = ArrayList<BasePayTypeModel>()
    /**
     * Providers in load order, filled once by sortProviders from init.
     */
    private val cardProviders = ArrayList<CardListProvider<out BasePayTypeModel>>()

    /**
     * Five channel providers in a fixed order, before sortProviders moves any whose payType
     * matches providerType to the front.
     */
    private val providers = arrayListOf(
        StripeCardListViewModel(true, sourceId),
        BrainTreeCardListViewModel(apiVersion, true, sourceId, pageSize),
        PingPongCardListProvider(true),
        RonghanCardListProvider(true),
        LanlatiaCardListViewModel(true),
    )

    /**
     * Makes observeProviders attach observers only on the first reload, so repeated reloads do not
     * stack duplicate observers.
     */
    private var observing = false

    /**
     * Suspends until one Stripe callback fires and resumes with true on every path, so the result
     * reports completion, not success. A non-empty paymentMethodId deletes by that id; otherwise
     * the card is identified by cardNoMd5, or by the MD5 of its number without spaces.
     */
    private suspend fun deleteStripeCard(item: BasePayTypeModel) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val stripeManager = StripeCardDataHelper()
            // The safe cast yields null for cards of other channels, which sends them down the MD5
            // path.
            val paymentMethodId = (item as? StripePayTypeModel)?.paymentMethodId
            if (StringUtils.isNullOrEmpty(paymentMethodId)) {
                // Spaces are stripped before hashing so grouping does not matter: "1234 5678" is
                // hashed as "12345678".
                val cNum = if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                    val cn = item.cardNumber.replace(" ", "")
                    HashUtils.hashString(cn, HashType.ENC_TYPE_MD5)
                } else {
                    item.cardNoMd5
                }
                // With no hash the card cannot be identified here, so the coroutine resumes at
                // once and awaitAll is not left waiting.
                if (StringUtils.isNullOrEmpty(cNum)) {
                    cont.resume(true)
                } else {
                    stripeManager.deleteRemoteStripeCard4CardMd5(cNum!!) { cont.resume(true) }
                }
            } else if (paymentMethodId != null) {
                stripeManager.deleteRemoteStripeCard4PaymentMethodId(paymentMethodId) { cont.resume(true) }
            }
        }

    /**
     * Same pattern for PingPong: deleteCard by token when one is present, else queryTokenByCardMd5
     * with the card MD5; both calls receive getView() and resume with true in their callback.
     */
    private suspend fun deletePingPongCard(item: BasePayTypeModel) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val pingPongHelper = PingPongCardDataHelper()
            val token = (item as? PingPongPayTypeModel)?.token
            if (StringUtils.isNullOrEmpty(token)) {
                val cNum =
                    if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                        val cn = item.cardNumber.replace(" ", "")
                        HashUtils.hashString(cn, HashType.ENC_TYPE_MD5)
                    } else {
                        item.cardNoMd5
                    }
                if (StringUtils.isNullOrEmpty(cNum)) {
                    cont.resume(true)
                } else {
                    pingPongHelper.queryTokenByCardMd5(getView(), cNum!!) { cont.resume(true) }
                }
            } else if (token != null) {
                pingPongHelper.deleteCard(getView(), token) { cont.resume(true) }
            }
        }

    /**
     * Same pattern with BrainTreeCardRepository: unbindCard by token, otherwise
     * requestTokenByCardNumber with the card MD5.
     */
    private suspend fun deleteBrainTreeCard(item: BasePayTypeModel) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val brainTreeRepo = BrainTreeCardRepository()
            val token = (item as? BrainTreePayTypeModel)?.token
            if (StringUtils.isNullOrEmpty(token)) {
                val cNum = if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                    val cn = item.cardNumber.replace(" ", "")
                    HashUtils.hashString(cn, HashType.ENC_TYPE_MD5)
                } else {
                    item.cardNoMd5
                }
                if (StringUtils.isNullOrEmpty(cNum)) {
                    cont.resume(true)
                } else {
                    brainTreeRepo.requestTokenByCardNumber(cNum!!) { cont.resume(true) }
                }
            } else if (token != null) {
                brainTreeRepo.unbindCard(token) { cont.resume(true) }
            }
        }

    /**
     * Ronghan needs both token and bindId. If either is empty it falls back to queryCardByMd5;
     * otherwise it calls fetchCardToken with both.
     */
    private suspend fun deleteRonghanCard(item: BasePayTypeModel) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val ronghanHelper = RonghanCardDataHelper()
            val token = (item as? RonghanPayTypeModel)?.token
            val bindId = (item as? RonghanPayTypeModel)?.bindId
            if (StringUtils.isNullOrEmpty(token) || StringUtils.isNullOrEmpty(bindId)) {
                val cNum = if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                    val cn = item.cardNumber.replace(" ", "")
                    HashUtils.hashString(cn, HashType.ENC_TYPE_MD5)
                } else {
                    item.cardNoMd5
                }

                if (StringUtils.isNullOrEmpty(cNum)) {
                    cont.resume(true)
                } else {
                    ronghanHelper.queryCardByMd5(
                        getView(),
                        cNum!!,
                    ) { cont.resume(true) }
                }
            } else if (token != null && bindId != null) {
                ronghanHelper.fetchCardToken(
                    getView(),
                    token,
                    bindId,
                ) { cont.resume(true) }
            }
        }

    /**
     * Same pattern with LanlatiaCardRepository: deleteCardByToken when a token exists, otherwise
     * requestTokenByCardMd5 with the card MD5.
     */
    private suspend fun deleteLanlatiaCard(item: BasePayTypeModel) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val lanlatiaRepo = LanlatiaCardRepository()
            val token = (item as? LanlatiaPayTypeModel)?.token
            if (StringUtils.isNullOrEmpty(token)) {
                val cNum = if (StringUtils.isNullOrEmpty(item.cardNoMd5)) {
                    val cn = item.cardNumber.replace(" ", "")
                    HashUtils.hashString(cn, HashType.ENC_TYPE_MD5)
                } else {
                    item.cardNoMd5
                }
                if (StringUtils.isNullOrEmpty(cNum)) {
                    cont.resume(true)
                } else {
                    lanlatiaRepo.requestTokenByCardMd5(cNum!!) {
                        cont.resume(true)
                    }
                }
            } else if (token != null) {
                lanlatiaRepo.deleteCardByToken(token) {
                    cont.resume(true)
                }
            }
        }

    /**
     * 根据卡号从其他card里删除数据
     */
    private fun updateCardInProviders(item: BasePayTypeModel) {
        // The cast drops the out projection so that deleteCard accepts the base model type.
        forEachMatchingCard(item) { provider, card ->
            @Suppress("UNCHECKED_CAST")
            (provider as CardListProvider<BasePayTypeModel>).deleteCard(card)
        }
    }

    /**
     * Calls function at most once per provider, passing the first card in that provider's current
     * cardList that matches item. Providers whose list is null or empty are skipped.
     */
    private fun forEachMatchingCard(
        item: BasePayTypeModel,
        function: (CardListProvider<*>, BasePayTypeModel) -> Unit
    ) {
        for (provider in cardProviders) {
            val cardData = provider.cardList.value
            if (CollectionUtils.isNotEmpty(cardData)) {
                val first = cardData?.firstOrNull {
                    // && binds tighter than ||, so a card matches on an equal number, or on equal
                    // MD5s when both are non-empty; two blank MD5s never match.
                    it.cardNumber == item.cardNumber ||
                        StringUtils.hasContent(it.cardNoMd5) && StringUtils.hasContent(item.cardNoMd5) &&
                        it.cardNoMd5 == item.cardNoMd5
                }
                if (first != null && cardData?.indexOf(first) != -1) {
                    function.invoke(provider, first)
                }
            }
        }
    }

    /**
     * 如果重复返回 true ,如果不重复返回 false
     */
    private fun mergeDuplicateCard(card: BasePayTypeModel): Boolean {
        // The incoming card's MD5 is always computed from its number and ignores its own
        // cardNoMd5, while each stored card uses its cardNoMd5 when present.
        val cardNumber = card.cardNumber.replace(" ", "")
        val cardNoStr = HashUtils.hashString(cardNumber, HashType.ENC_TYPE_MD5)
        for (card1 in cards) {
            val cardNoStr1 = when {
                StringUtils.isNullOrEmpty(card1.cardNoMd5) -> {
                    HashUtils.hashString(card1.cardNumber.replace(" ", ""), HashType.ENC_TYPE_MD5)
                }
                else -> {
                    card1.cardNoMd5
                }
            }
            // First test: the same trimmed number or the same MD5 counts as a duplicate, and the
            // stored card is left unchanged.
            if (card1.cardNumber.trim() == card.cardNumber.trim() || cardNoStr1 == cardNoStr) {
                return true
            }
            // Second test: equal year and month, with unparseable values counted as 0, plus the
            // same last four digits. For example, "**** 1234" and "5555 6666 7777 1234" with equal
            // expiry match. The stored card then takes the incoming number without spaces and its
            // MD5.
            if (NumberUtils.toIntOrZero(card1.year) == NumberUtils.toIntOrZero(card.year) &&
                NumberUtils.toIntOrZero(card1.month) == NumberUtils.toIntOrZero(card.month)
            ) {
                val lastFour1 = card1.cardNumber.replace(" ", "").takeLast(4)
                val lastFour2 = card.cardNumber.replace(" ", "").takeLast(4)
                if (lastFour1 == lastFour2) {
                    card1.cardNoMd5 = cardNoStr
                    card1.cardNumber = cardNumber
                    return true
                }
            }
        }
        return false
    }

    /**
     * Into an empty list the first batch is added as is, with no duplicate check within it; later
     * batches go through mergeDuplicateCard card by card.
     */
    private fun addCards(array: List<BasePayTypeModel>) {
        if (CollectionUtils.isEmpty(cards)) {
            cards.addAll(array)
            return
        }
        array.forEach {
            if (!mergeDuplicateCard(it)) {
                cards.add(it)
            }
        }
    }

    /**
     * 默认适配器加入到第一个位置
     */
    private fun sortProviders() {
        // Example: if only the third provider's payType equals providerType, the order becomes
        // third, first, second, fourth, fifth.
        providers.forEach {
            if (it.payType == providerType) {
                cardProviders.add(0, it)
            } else {
                cardProviders.add(it)
            }
        }
    }

    /**
     * Runs after the property initializers above, so providers is already built when sortProviders
     * reads it.
     */
    init {
        sortProviders()
    }

    private fun observeProviders() {
        if (!observing) {
            observing = true
            // Observers are bound to the lifecycle owner and stop receiving updates when it is
            // destroyed.
            getLifecycleOwner()?.apply {
                cardProviders.forEach { provider ->
                    provider.cardList.observe(this) {
                        // Every emission advances the chain, even an empty list, so a provider
                        // with no cards still lets the next one load.
                        providerIndex += 1
                        val serverCards = (provider as? BaseCardListProvider<*>)?.serverCards?.value
                        if (serverCards != null && CollectionUtils.isNotEmpty(serverCards)) {
                            // A provider's non-empty serverCards replaces whatever an earlier
                            // provider set, so the last one to emit wins.
                            this@BankCardDataProvider.serverCards.value = serverCards
                        }
                        // Local cards from every provider accumulate here until the next reload
                        // clears them.
                        localCards.addAll((provider as? BaseCardListProvider<*>)?.localCards ?: arrayListOf())
                        if (CollectionUtils.isNotEmpty(it)) {
                            this@BankCardDataProvider.addCards(it!!)
                        }
                        // Loads the next provider or, after the last one, publishes the merged
                        // cards.
                        this@BankCardDataProvider.loadCardList()
                    }
                }
            }
        }
    }

    /**
     * 移除五种卡
     */
    private fun tryDeleteRemoteCardData(card: BasePayTypeModel): LiveData<List<Boolean>> {
        // Runs the five channel deletions concurrently in the lifecycle scope and posts their
        // results, in call order, once all have resumed. Without a lifecycle owner the returned
        // LiveData never receives a value.
        val live: MutableLiveData<List<Boolean>> = MutableLiveData()
        getLifecycleOwner()?.lifecycleScope?.launch {
            val result = awaitAll(
                async { deleteStripeCard(card) },
                async { deletePingPongCard(card) },
                async { deleteBrainTreeCard(card) },
                async { deleteRonghanCard(card) },
                async { deleteLanlatiaCard(card) }
            )
            live.postValue(result)
        }
        return live
    }

    override fun getModelClass(): Class<BasePayTypeModel> =
        BasePayTypeModel::class.java

    /**
     * observeProviders runs before loadCardList so that the first provider's emission is caught.
     * State is reset before loading starts so that stale cards are not merged into the new list.
     */
    override fun reload() {
        showLoading()
        observeProviders()
        providerIndex = 0
        cards.clear()
        localCards.clear()
        loadCardList()
    }

    override fun loadCardList() {
        if (CollectionUtils.isIndexValid(cardProviders, providerIndex)) {
            val provider: CardListProvider<out BasePayTypeModel> = cardProviders[providerIndex]
            // A multi-select default provider loads through its own reload and emits later. Any
            // other provider returns cards synchronously from loadCards, and setting them on its
            // cardList fires the active observer, which continues the chain.
            if (provider.payType == providerType && provider.isMultiSelect()) {
                provider.reload()
            } else {
                val data = provider.loadCards()
                localCards.addAll(data)
                (provider.cardList as? MutableLiveData<List<BasePayTypeModel>>)?.value = data
            }
        } else {
            // Every provider has been handled, so the merged list is published.
            updateCardList(cards)
        }
    }

    /**
     * Removes matching cards from the providers' lists first, then reloads the whole list once all
     * five remote deletions report back.
     */
    override fun removeCardAt(index: Int) {
        // An out-of-range index leaves item null, and nothing is deleted.
        val item = if (CollectionUtils.isIndexValid(cards, index)) cards[index] else null
        item?.let {
            // update in providers
            updateCardInProviders(it)
            // update on server
            getLifecycleOwner()?.let { owner ->
                tryDeleteRemoteCardData(it).observe(owner) { this.reload() }
            }
        }
    }
}
