/*
 * Loads the account page's data and publishes it through LiveData: user info, wallet balance,
 * member price or auto-renew payment methods, and the invoice switch. `loadUserInfo` picks the
 * path: when logged in, user and balance requests are zipped so the balance posts once both have
 * answered; when logged out, only the user is requested. A successful user response is cached in
 * `user`, which the group checks read, and it may trigger the member price logic. WeChat binding
 * reloads the user and balance on success. `invoiceCode` remembers which country the invoice
 * switch was last loaded for.
 */
package com.zalnonex.app.pandah4a.ui.account.main

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.advert.AppStartupHelper
import app.api2.UserApi
import app.pay.cashier.PayTypeRegistry
import api2.UserApi as CommonApi
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.flags.LoginManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import location.LocationCache
import app.resources3.StringIds

class AccountViewModel : BaseFragmentViewModel<BaseViewParams>() {

    /**
     * Holds the last user from a successful user-center response, or whatever `setUser` stored; it
     * is null until either happens.
     */
    private var user: UserBean? = null
    val userLiveData by lazy { newUserLiveData() }
    val balanceLiveData by lazy { newBalanceLiveData() }
    val invoiceLiveData by lazy { newInvoiceLiveData() }
    val priceLiveData by lazy { newPriceLiveData() }
    val paymentLiveData by lazy { newPaymentLiveData() }
    /**
     * Holds the country code the invoice switch was last loaded for, compared in
     * `loadInvoiceSwitch` against the selected country.
     */
    private var invoiceCode: String? = null

    private fun newInvoiceLiveData() = MutableLiveData<ShowItemBean>()

    private fun newPriceLiveData() = MutableLiveData<Pair<Long, Long>>()

    private fun newPaymentLiveData() = MutableLiveData<OrderPaymentBean>()

    private fun newBalanceLiveData() = MutableLiveData<UserBalanceBean>()

    private fun newUserLiveData() = MutableLiveData<UserBean>()

    /**
     * A negative renew price means the standard price and countdown are posted. Auto-renew on with
     * a renew price at or above 0 posts the renew pair when logged out, but when logged in it
     * fetches payment methods for that price and posts no price here. For example,
     * `memberBuyPriceRenew` of -1 takes the first branch, while a renew price of 990 with
     * `autoRenewOpenFlag` 1 and a logged-in user calls `createPaymentPattern(990)`.
     */
    private fun postMemberPrice(user: UserBean) {
        when {
            user.memberBuyPriceRenew < 0 -> {
                priceLiveData.value = Pair(user.memberBuyPrice, user.buyPriceCountDown)
            }
            //开启自动续费
            user.autoRenewOpenFlag == 1 && user.memberBuyPriceRenew >= 0 -> {
                if (!LoginManager.getInstance().isLoggedIn) {
                    priceLiveData.value = Pair(user.memberBuyPriceRenew, user.buyPriceRenewCountDown)
                    return
                }
                createPaymentPattern(user.memberBuyPriceRenew)
            }
            else -> {
                priceLiveData.value = Pair(user.memberBuyPrice, user.buyPriceCountDown)
            }
        }
    }

    /**
     * Returns false when logged out or when no user is cached.
     */
    fun isUserGroupTwo(): Boolean {
        return LoginManager.getInstance().isLoggedIn && getUser()?.userGroupFocus == 2
    }

    fun isUserGroupOne(): Boolean {
        return LoginManager.getInstance().isLoggedIn && getUser()?.userGroupFocus == 1
    }

    /**
     * load user data
     **/
    fun loadUserInfo() {
        // The logged-in path also requests the user, inside `loadUserBalance`.
        if (LoginManager.getInstance().isLoggedIn) {
            loadUserBalance()
        } else {
            requestUser()
        }
    }

    private fun loadUserBalance() {
        // `zip` pairs one user emission with one balance emission and keeps only the balance. The
        // user reaches the view separately through `userLiveData` in `onSuccess`.
        Observable.zip(
            Observable.create<UserBean> { emitter -> requestUser(emitter) },
            Observable.create<UserBalanceBean> { emitter -> requestBalance(emitter) },
            BiFunction { _: UserBean, balanceBean: UserBalanceBean -> balanceBean }
        ).subscribe(object : DisposableObserver<UserBalanceBean>() {
            override fun onNext(data: UserBalanceBean) {
                balanceLiveData.value = data
            }

            // On error the observer just disposes, so `balanceLiveData` is not updated.
            override fun onError(throwable: Throwable) {
                dispose()
            }

            override fun onComplete() {
                dispose()
            }
        })
    }

    /**
     *  获取本地缓存的用户信息
     */
    fun getUser(): UserBean? {
        return user
    }

    fun setUser(user: UserBean?) {
        this.user = user
    }

    /**
     *  get user wallet balance
     */
    private fun requestBalance(emitter: ObservableEmitter<UserBalanceBean>) {
        // Unless the app locale is Chinese or `LocationCache.AppConfig` is enabled, an empty
        // balance is emitted without a request, so the zip still gets its second value.
        if (!(LanguageManager.getInstance().isAppLocaleChinese || LocationCache.AppConfig.isEnabled())) {
            emitter.onNext(UserBalanceBean())
            return
        }
        sendRequest(UserApi.getBalance())
            .subscribe(object : ApiObserver<UserBalanceBean>(this) {
                override fun onLastCall(
                    result: Boolean,
                    item: UserBalanceBean?,
                    throwable: Throwable?
                ) {
                    // Emits on every outcome, using an empty bean when there is no item, so the
                    // zip is never left waiting for the balance.
                    emitter.onNext(item ?: UserBalanceBean())
                }
            })
    }

    /**
     *   get user info
     **/
    private fun requestUser(emitter: ObservableEmitter<UserBean>? = null) {
        // The emitter is null on the logged-out path, where only `onSuccess` delivers the result.
        sendRequest(UserApi.getUserCenter())
            .subscribe(object : ApiObserver<UserBean>(this) {
                override fun onLastCall(
                    result: Boolean,
                    item: UserBean?,
                    throwable: Throwable?
                ) {
                    // Hides any loading indicator on every outcome, which also ends the loading
                    // shown by `loginWithWechat`.
                    callView { it.msgBox.hideLoading() }
                    emitter?.onNext(item ?: UserBean())
                }

                override fun onSuccess(userBean: UserBean) {
                    user = userBean
                    userLiveData.value = userBean
                    // Member pricing is computed only when membership purchase is open, the same
                    // locale/config condition as the balance holds, the user is not a member, and
                    // `graceState` is not 1.
                    if (userBean.isOpenMember == 1 && (LanguageManager.getInstance().isAppLocaleChinese ||
                                LocationCache.AppConfig.isEnabled()) && userBean.isMember != 1 && userBean.graceState != 1) {
                        postMemberPrice(userBean)
                    }
                }
            })
    }

    /**
     *  Binds the WeChat account using the given code.
     *
     * @param wechatCode code returned by WeChat
     */
    fun loginWithWechat(wechatCode: String) {
        // An empty or null code sends no request.
        if (!StringUtils.isNullOrEmpty(wechatCode)) {
            val params = ThirdLoginRequestParams("WX", wechatCode)
            sendRequest(UserApi.bindThirdAccount(params))
                .subscribe(object : ApiObserver<DefaultDataBean>(this) {
                    override fun onStart() {
                        // On success the loading indicator is hidden later by `requestUser`'s
                        // `onLastCall` inside `loadUserBalance`; on failure it is hidden below.
                        callView { it.msgBox.showLoading() }
                    }

                    override fun onSuccess(defaultDataBean: DefaultDataBean) {
                        callView { it.msgBox.showToast(StringIds.login_hw_bound_success) }
                        loadUserBalance()
                    }

                    override fun onLastCall(
                        result: Boolean,
                        item: DefaultDataBean?,
                        throwable: Throwable?
                    ) {
                        // A missing item or one that is not logically OK means no reload follows,
                        // so loading is hidden here.
                        if (item == null || !item.isLogicOk) {
                            callView { it.msgBox.hideLoading() }
                        }
                    }
                })
        }
    }

    fun setInvoiceCode(invoiceCode: String?) {
        this.invoiceCode = invoiceCode
    }

    fun loadInvoiceSwitch() {
        // Returns early unless `AppStartupHelper.isCountryChanged` reports a change between the
        // selected country and the stored `invoiceCode`.
        if(!AppStartupHelper.isCountryChanged(AppPreferences.getInstance().selectedCountry, invoiceCode)){
            return
        }
        sendRequest(CommonApi.getShowItem("INVOICE_SWITCH"))
            .subscribe(object : ApiObserver<ShowItemBean>(this) {
                override fun onSuccess(itemBean: ShowItemBean) {
                   // The country is stored only on success, so a failed request is tried again on
                   // the next call.
                   invoiceCode = AppPreferences.getInstance().selectedCountry
                   invoiceLiveData.value = itemBean
                }
            })
    }

    private fun createPaymentPattern(autoRenewPrice: Long) {
        // Sets payment type 1 with the renew price as the order price, then hands the request and
        // `paymentLiveData` to `PayTypeRegistry.fetchPayWayList`.
        val paymentRequest = PaymentPatternRequestParams()
        paymentRequest.paymentType = 1
        paymentRequest.orderPrice = autoRenewPrice
        PayTypeRegistry.fetchPayWayList(paymentRequest, this, paymentLiveData)
    }
}
