package com.zalnonex.app.pandah4a.ui.pay.card.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.common.user.session.UserSession;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.network.client.ApiClient;
import com.zalnonex.app.pandah4a.base.network.observer.CallbackRemoteObserver;
import com.zalnonex.app.pandah4a.base.network.observer.DefaultRemoteObserver;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.ElvavelPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.WorldPayClientKeyBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.ElvavelCardListBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.BrainTreeFinalPriceBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.BrainTreeTokenBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model.PinPaymentTokenInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.BrainTreeFinalPriceRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.DeleteElvavelCardRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.ObtainElvavelCardRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.OrderStripeClientSecretRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi;
import com.zalnonex.app.pandah4a.ui.pay.net.api.WorldPayApiService;
import com.zalnonex.app.pandah4a.ui.pay.worldpay.entity.WorldPayTokenBean;
import com.zalnonex.app.pandah4a.ui.pay.worldpay.entity.WorldPayTokenRequestParams;
import com.hungrypanda.waimai.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付银行卡列表
 */
public class CardListViewModel extends BaseActivityViewModel<CardListViewParams> {

    private MutableLiveData<List<ElvavelPayTypeModel>> cardList;
    private MutableLiveData<ElvavelPayTypeModel> deletedCard;
    private MutableLiveData<PinPaymentTokenInfoBean> pinTokenInfo;
    private MutableLiveData<PinPaymentTokenInfoBean> pinTokenError;

    public CardListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Converts the server beans into pay-type models. Null entries are skipped, so a list of only
     * nulls posts an empty list.
     */
    private void postCardList(ElvavelCardListBean cardListBean) {

        List<ElvavelPayTypeModel> models = new ArrayList<>();
        for (ElvavelCardBean elvavelCardBean : cardListBean.getCardModels()) {
            if (elvavelCardBean == null) {
                continue;
            }

            models.add(new ElvavelPayTypeModel.Builder()
                    .setCardType(elvavelCardBean.getCardTypeName())
                    .setCardNumber(elvavelCardBean.getCardNumber())
                    .setYear(elvavelCardBean.getExpiryYear())
                    .setMonth(elvavelCardBean.getExpiryMonth())
                    .setPaymentToken(elvavelCardBean.getPaymentToken())
                    .builder());
        }
        // postValue replaces the whole list, so observers get the full set each time, not a diff.
        getCardList().postValue(models);
    }

    public void deleteCard(ElvavelPayTypeModel model) {
        // Only pay type 47 sends a delete request. For any other type this method does nothing and
        // deletedCard never emits.
        if (getViewParams().getPayType() == 47) {
            getRequestHelper().sendWithLoading(BalancePwdApi.deleteElvavelCard(new DeleteElvavelCardRequestParams(UserSession.getInstance()
                    .getUserId(),
                    new String[]{model.getPaymentToken()
                    })))
                    .subscribe(new DefaultRemoteObserver<DefaultDataBean>(this) {
                        @Override
                        protected void onFailure(@NonNull DefaultDataBean remoteData) {
                            // A failed delete shows a fixed string resource, not the server's
                            // message.
                            callView(host -> host.getMsgBox().showToast(R.string.card_list_delete_card));
                        }

                        @Override
                        protected void onSuccess(@NonNull DefaultDataBean result) {
                            // The deleted model itself is emitted so observers can remove that
                            // entry from the list they show.
                            getDeletedCard().postValue(model);
                        }
                    });
        }

    }

    /**
     * Created lazily on first access. Afterwards the same instance is returned, so the poster and
     * the observers share it.
     */
    public MutableLiveData<ElvavelPayTypeModel> getDeletedCard() {
        if (deletedCard == null) {
            deletedCard = new MutableLiveData<>();
        }
        return deletedCard;
    }

    public void loadCardList() {
        getRequestHelper().sendWithLoading(BalancePwdApi
                .obtainElvavelCards(new ObtainElvavelCardRequestParams(UserSession.getInstance()
                        .getUserId())))
                .subscribe(new DefaultRemoteObserver<ElvavelCardListBean>(this) {

                    @Override
                    protected void onFailure(ElvavelCardListBean remoteData) {
                        callView(host -> host.getMsgBox().showMessage(remoteData.getErrorMsg()));
                    }

                    @Override
                    protected void onSuccess(@NonNull ElvavelCardListBean elvavelCardListBean) {
                        postCardList(elvavelCardListBean);
                    }
                });
    }

    /**
     * Every call returns a new LiveData, so the caller must observe the returned instance. It
     * emits only on success. An exception reports to the crash service and emits nothing.
     */
    public MutableLiveData<BrainTreeFinalPriceBean> getBrainTreeFinalPrice(int type,
                                                                           BrainTreeFinalPriceRequestParams params) {
        MutableLiveData<BrainTreeFinalPriceBean> liveData = new MutableLiveData<>();
        getRequestHelper().sendWithLoading(BalancePwdApi.getBrainTreeFinalPrice(type, params))
                .subscribe(
                        new CallbackRemoteObserver<BrainTreeFinalPriceBean>(this) {
                            @Override
                            protected void onSuccess(@NonNull BrainTreeFinalPriceBean bean) {
                                liveData.setValue(bean);
                            }

                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> { CrashReport.setUserSceneTag(host.getActivityCtx(), 197021); });
                            }

                            @Override
                            protected void onFinish(
                                    boolean success, @Nullable BrainTreeFinalPriceBean response, @Nullable Throwable tr) {
                                // The loading is hidden after every outcome, because onFinish
                                // receives the success flag and a possible error.
                                callView(host -> host.getMsgBox().hideLoading());
                            }
                        });
        return liveData;
    }

    /**
     * There is no onFinish here. Failure and exception each hide the loading themselves, and the
     * success path does not hide it in this method.
     */
    public MutableLiveData<BrainTreeTokenBean> getBrainTreeToken(String url) {
        MutableLiveData<BrainTreeTokenBean> liveData = new MutableLiveData<>();
        getRequestHelper().sendWithLoading(BalancePwdApi.getBrainTreeToken(url))
                .subscribe(
                        new CallbackRemoteObserver<BrainTreeTokenBean>(this) {
                            @Override
                            protected void onSuccess(@NonNull BrainTreeTokenBean bean) {
                                liveData.setValue(bean);
                            }

                            @Override
                            protected void onFailure(@NonNull BrainTreeTokenBean brainTreeTokenBean) {
                                callView(host -> host.getMsgBox().hideLoading());
                            }

                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> {
                                    CrashReport.setUserSceneTag(host.getActivityCtx(), 197020);
                                    host.getMsgBox()
                                            .hideLoading();
                                });
                            }
                        });
        return liveData;
    }

    public MutableLiveData<String> loadStringResult(int url) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // Sent through send rather than sendWithLoading, yet onFinish still hides the loading. Any
        // loading the caller showed is closed here.
        getRequestHelper().send(BalancePwdApi.getStringResult(url))
                .subscribe(
                        new CallbackRemoteObserver<StringRemoteBean>(this) {
                            @Override
                            protected void onSuccess(@NonNull StringRemoteBean bean) {
                                // Only success emits. An exception leaves this LiveData without a
                                // value.
                                liveData.setValue(bean.getResult());
                            }

                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> {
                                    CrashReport.setUserSceneTag(host.getActivityCtx(), 196839);
                                    host.getMsgBox()
                                            .hideLoading();
                                });
                            }

                            @Override
                            protected void onFinish(
                                    boolean success, @Nullable StringRemoteBean response, @Nullable Throwable tr) {
                                callView(host -> host.getMsgBox().hideLoading());
                            }
                        });

        return liveData;
    }

    public MutableLiveData<List<ElvavelPayTypeModel>> getCardList() {
        if (cardList == null) {
            cardList = new MutableLiveData<>();
        }
        return cardList;
    }

    /**
     * 检查密码
     */
    public void checkPinPayment(CheckPinPaymentViewParams data) {
        // With manual loading, only the exception path hides the loading here. On success or
        // failure, whoever observes pinTokenInfo or pinTokenError must hide it.
        getRequestHelper().sendWithManualLoading(BalancePwdApi
                .checkPinPayment(data))
                .subscribe(new CallbackRemoteObserver<PinPaymentTokenInfoBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull PinPaymentTokenInfoBean pinPaymentTokenInfoBean) {
                        getPinTokenInfo().setValue(pinPaymentTokenInfoBean);
                    }

                    @Override
                    protected void onFailure(@NonNull PinPaymentTokenInfoBean pinPaymentTokenInfoBean) {
                        // A rejected check goes to its own LiveData, so the view can tell a bad
                        // PIN from a valid token.
                        getPinTokenError().setValue(pinPaymentTokenInfoBean);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        CrashReport.postCatchedException(e);
                        callView(host -> host.getMsgBox()
                                .hideLoading());
                    }
                });
    }

    public MutableLiveData<PinPaymentTokenInfoBean> getPinTokenError() {
        if (pinTokenError == null) {
            pinTokenError = new MutableLiveData<>();
        }
        return pinTokenError;
    }

    public MutableLiveData<PinPaymentTokenInfoBean> getPinTokenInfo() {
        if (pinTokenInfo == null) {
            pinTokenInfo = new MutableLiveData<>();
        }
        return pinTokenInfo;
    }

    /**
     * Emits only on success. On failure the returned LiveData never gets a value.
     */
    public MutableLiveData<WorldPayClientKeyBean> getWorldPayClientKey() {
        MutableLiveData<WorldPayClientKeyBean> clientKey = new MutableLiveData<>();
        sendRequest(BalancePwdApi.getWorldPayClientKey())
                .subscribe(new DefaultRemoteObserver<WorldPayClientKeyBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull WorldPayClientKeyBean bean) {
                        clientKey.setValue(bean);
                    }
                });
        return clientKey;
    }

    public MutableLiveData<WorldPayTokenBean> requestWorldPayToken(WorldPayTokenRequestParams data) {
        MutableLiveData<WorldPayTokenBean> tokenLiveData = new MutableLiveData<>();
        // This call does not go through the request helper. Errors are handled only in onError
        // below.
        ApiClient.getInstance()
                .createService(WorldPayApiService.class)
                .getWorldPayToken(data)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(h.a.x.b.a.a())
                .subscribe(new h.a.c0.b<WorldPayTokenBean>() {
                    @Override
                    public void onNext(WorldPayTokenBean data) {
                        tokenLiveData.setValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading is hidden and the throwable's message is shown. No
                        // value is emitted.
                        runOnView(host -> {
                            host.getMsgBox()
                                    .hideLoading();
                            host.getMsgBox()
                                    .showMessage(e.getMessage());
                        });
                    }

                    // Nothing happens on completion. The token was already delivered in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
        return tokenLiveData;
    }

    /**
     * Failure and success both emit the result string, so an emission alone does not mean success.
     * An exception emits nothing and only hides the loading.
     */
    public MutableLiveData<String> loadStringByParams(Map<String, Object> map) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        getRequestHelper()
                .sendWithManualLoading(BalancePwdApi.requestStringByParams(map))
                .subscribe(
                        new CallbackRemoteObserver<StringRemoteBean>(this) {
                            @Override
                            protected void onFailure(@NonNull StringRemoteBean bean) {
                                liveData.setValue(bean.getResult());
                            }

                            @Override
                            protected void onSuccess(@NonNull StringRemoteBean bean) {
                                liveData.setValue(bean.getResult());
                            }

                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> host.getMsgBox()
                                        .hideLoading());
                            }
                        });
        return liveData;
    }

    /**
     * Same contract as loadStringByParams: the result string is emitted on failure or success, and
     * nothing on exception.
     */
    public MutableLiveData<String> loadStringByPair(String url, String data) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        getRequestHelper()
                .sendWithManualLoading(BalancePwdApi.requestStringByPair(url, data))
                .subscribe(
                        new CallbackRemoteObserver<StringRemoteBean>(this) {
                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> host.getMsgBox()
                                        .hideLoading());
                            }

                            @Override
                            protected void onFailure(@NonNull StringRemoteBean bean) {
                                liveData.setValue(bean.getResult());
                            }

                            @Override
                            protected void onSuccess(@NonNull StringRemoteBean stringRemoteBean) {
                                liveData.setValue(stringRemoteBean.getResult());
                            }
                        });
        return liveData;
    }

    /**
     * The result string is emitted on both failure and success, so observers must check it
     * themselves. An exception only hides the loading.
     */
    public MutableLiveData<String> getStripeClientSecret(OrderStripeClientSecretRequestParams data) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        getRequestHelper()
                .sendWithManualLoading(BalancePwdApi.getStripeClientSecret(data))
                .subscribe(
                        new CallbackRemoteObserver<StringRemoteBean>(this) {
                            @Override
                            protected void onException(Throwable e) {
                                CrashReport.postCatchedException(e);
                                callView(host -> host.getMsgBox()
                                        .hideLoading());
                            }

                            @Override
                            protected void onFailure(@NonNull StringRemoteBean bean) {
                                liveData.setValue(bean.getResult());
                            }

                            @Override
                            protected void onSuccess(@NonNull StringRemoteBean stringRemoteBean) {
                                liveData.setValue(stringRemoteBean.getResult());
                            }
                        });
        return liveData;
    }
}
