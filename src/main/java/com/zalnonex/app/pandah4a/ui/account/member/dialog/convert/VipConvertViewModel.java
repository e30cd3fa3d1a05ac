package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.entity.MemberConvertAutoRenewResDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

import app.api2.UserApi;
import app.pay.cashier.PayTypeRegistry;

/**
 * 兑换会员弹窗：兑换码兑换会员，以及兑换前查询该兑换码对应的续费价格与是否自动续费
 */
public class VipConvertViewModel extends BaseFragmentViewModel<VipConvertViewParams> {

    /**
     * 兑换结果只在成功时给出
     */
    public @NonNull LiveData<ConvertVipBean> convertVip(String code) {
        MutableLiveData<ConvertVipBean> result = new MutableLiveData<>();
        api().request(UserApi.convertMember(code, getViewParams().getMemberCityId(), getViewParams().getAddressConfigId()))
                .subscribe(new NetObserver<ConvertVipBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull ConvertVipBean data) {
                        result.setValue(data);
                    }
                });
        return result;
    }

    public @NonNull LiveData<MemberConvertAutoRenewResDataBean> queryAutoRenewInfo(String code) {
        MutableLiveData<MemberConvertAutoRenewResDataBean> result = new MutableLiveData<>();
        api().request(UserApi.autoRenewConvertCode(code))
                .subscribe(new NetObserver<MemberConvertAutoRenewResDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull MemberConvertAutoRenewResDataBean data) {
                        result.setValue(data);
                    }
                });
        return result;
    }

    /**
     * 兑换后需付款时，按续费价（分）查询会员购买的支付方式（自动续费）
     */
    public @NonNull LiveData<OrderPaymentBean> queryPaymentInfo(int renewPrice) {
        MutableLiveData<OrderPaymentBean> result = new MutableLiveData<>();
        PaymentPatternRequestParams params = new PaymentPatternRequestParams();
        params.setOrderPrice(renewPrice);
        params.setPaymentType(1);
        params.setSourcePage("PAGE_MEMBER_PURCHASE");
        params.setAutoRenew(true);
        params.setRenewPrice((double) renewPrice);
        PayTypeRegistry.Companion.fetchPayWayList(params, this, result);
        return result;
    }
}
