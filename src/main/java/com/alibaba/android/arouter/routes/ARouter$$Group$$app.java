/*
 * Fills the route table for the ARouter group named "app". Each put maps a path string to a
 * RouteMeta that holds the route type, the target class, a lower-case stored path, the group name,
 * a null parameter-type table, priority -1 and an int extra. ARouter calls loadInto the first time
 * it resolves a path in group "app". After that, each navigation looks its path up in the filled
 * map to find which class to build or start. The extra takes only three values here:
 * Integer.MIN_VALUE, 1 and 3. Nothing is kept between calls, and the map passed in is the only
 * thing written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.zalnonex.app.pandah4a.evaluation.AppEvaluationTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.address.add.dialog.AddressBuildingTypeDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.address.add.english.EnAddressContactActivity;
import com.zalnonex.app.pandah4a.ui.account.address.add.english.dialog.EnAddressSexDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.DeliveryAddressFragment;
import com.zalnonex.app.pandah4a.ui.account.address.list.AddressListActivity;
import com.zalnonex.app.pandah4a.ui.account.address.list.english.EnAddressListActivity;
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity;
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.AddEditAddressFragment;
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.EnAddEditAddressFragment;
import com.zalnonex.app.pandah4a.ui.account.address.main.map.AddressEditMapFragment;
import com.zalnonex.app.pandah4a.ui.account.address.main.query.AddressQueryListFragment;
import com.zalnonex.app.pandah4a.ui.account.address.main.search.AddressSearchActivity;
import com.zalnonex.app.pandah4a.ui.account.address.search.english.EnSearchAddressActivity;
import com.zalnonex.app.pandah4a.ui.account.address.select.SelectAddressActivity;
import com.zalnonex.app.pandah4a.ui.account.address.select.english.EnSelectAddressActivity;
import com.zalnonex.app.pandah4a.ui.account.address.select.search.SearchAddressByGoogleFragment;
import com.zalnonex.app.pandah4a.ui.account.balance.main.BalanceHomeActivity;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.PayQrCodeActivity;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.ScanPayQrResultActivity;
import com.zalnonex.app.pandah4a.ui.account.balance.setting.BalanceCyleRoActivity;
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.BalanceTradingDetailsActivity;
import com.zalnonex.app.pandah4a.ui.account.balance.trading.list.BalanceTradingListActivity;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarActivity;
import com.zalnonex.app.pandah4a.ui.account.collect.MyCollectActivity;
import com.zalnonex.app.pandah4a.ui.account.collect.group.GroupStoreCollectFragment;
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.TakeoutStoreCollectFragment;
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.AlvoTroDetailActivity;
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.AlvoTroOpenActivity;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.AlvoTroRechargeActivity;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.kyc.AlvoTroVerifyKYCWebActivity;
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.AlvoTroSettingActivity;
import com.zalnonex.app.pandah4a.ui.account.giftcard.GiftCardActivity;
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.GiftCardRechargeResultActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.IntegralDetailActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.exchange.IntegralExchangeActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.IntegralProductsActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.IntegralMallActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.MyIntegralActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.record.ExchangeRecordActivity;
import com.zalnonex.app.pandah4a.ui.account.invoice.history.InvoiceHistoryActivity;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.InvoiceListActivity;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.filter.InvoiceFilterDateDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.InvoiceReceiveInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.invoice.success.OpenInvoiceSuccessActivity;
import com.zalnonex.app.pandah4a.ui.account.login.bind.BindingPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.BiometricsAuthEnableDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.login.code.InputCodeLoginActivity;
import com.zalnonex.app.pandah4a.ui.account.login.forget.ForgetPassWordActivity;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.OneTapLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.invitation.InvitationTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity;
import com.zalnonex.app.pandah4a.ui.account.login.reset.ResetPasswordActivity;
import com.zalnonex.app.pandah4a.ui.account.login.verify.VerifyPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.logoff.check.CheckPhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.LogoffActivity;
import com.zalnonex.app.pandah4a.ui.account.main.AccountFragment;
import com.zalnonex.app.pandah4a.ui.account.member.OpenVipActivity;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsActivity;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsRevisionActivity;
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity;
import com.zalnonex.app.pandah4a.ui.account.member.city.CitySelectActivity;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.VipConvertDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.VipConvertFailDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.VipConvertSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.open.MemberCenterOpenTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.MemberBenefitTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.open.OpenVipRevisionActivity;
import com.zalnonex.app.pandah4a.ui.account.member.record.MemberBuyRecordActivity;
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.MemberCancelRenewDialog;
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.MemberCancelVerifyPhoneDialog;
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.refund.MemberRefundInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.success.BuyMemberSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.message.MessageCenterActivity;
import com.zalnonex.app.pandah4a.ui.account.profile.UserInfoActivity;
import com.zalnonex.app.pandah4a.ui.account.profile.biometrics.BiometricsSwitchActivity;
import com.zalnonex.app.pandah4a.ui.account.profile.input.EditUserInfoInputActivity;
import com.zalnonex.app.pandah4a.ui.account.profile.phone.ChangePhoneActivity;
import com.zalnonex.app.pandah4a.ui.account.profile.safety.UserAccountSafeActivity;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.RedApplyStoreListActivity;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.english.EnRedApplyStoreListActivity;
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.RedAddressDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.ExchangeRedActivity;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.english.EnExchangeRedActivity;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.english.compose.EnExchangeRedComposeActivity;
import com.zalnonex.app.pandah4a.ui.account.red.main.RedListActivity;
import com.zalnonex.app.pandah4a.ui.account.red.main.english.EnRedListActivity;
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.EnRedDetailDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.red.store.ObraToListActivity;
import com.zalnonex.app.pandah4a.ui.account.voucher.history.VoucherBagHistoryActivity;
import com.zalnonex.app.pandah4a.ui.account.voucher.history.VoucherBagHistoryFragment;
import com.zalnonex.app.pandah4a.ui.account.voucher.main.MyVoucherActivity;
import com.zalnonex.app.pandah4a.ui.account.voucher.main.fragment.MyVoucherFragment;
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.FreshAddressListsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.InvalidCouponListActivity;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.SybeZaDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.ValidCouponContainerActivity;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.ValidCouponFragment;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.FreshModifyOrderAddressActivity;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.ModifyAddressConfirmDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.FreshRefundOrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.cart.LanvaRioFragment;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.MakeUpFavorActivity;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.MakeUpActivity;
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.SeparateSettleDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.ShortStockDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.AddCartRecommendDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.FirstCategoryFragment;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.CategoryFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.BBDGoodsPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.CheckoutCouponListActivity;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee.FreshCheckoutDeliveryFeeDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.DeliveryMethodDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.DeliveryTimeDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.fee.FreshCheckoutFeeDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.CheckoutGoodsListActivity;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.FreshCheckoutActivity;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.map.SelfTakeMapFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.navigation.MapNavigationDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt.CheckoutPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.remark.CheckoutRemarkActivity;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.ModifyOrderReserveInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.CartPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.CheckoutTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.FreshCheckoutOverweightTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.exchange.ExchangeGoodsListDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.GoodsDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.GoodsDetailsAddCartRecommendDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.GoodsFavorDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.CommonRelateGoodsFragment;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.RelateGoodsListFragment;
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.FreshSkuDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.HomeAdvertDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.FreshHomeFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.NewUserCouponDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.HomeRecommendFragment;
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.SyneNoDialogFragment;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.TorroZaDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.webview.FreshWebViewActivity;
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainActivity;
import com.zalnonex.app.pandah4a.ui.fresh.search.hot.HotSearchFragment;
import com.zalnonex.app.pandah4a.ui.fresh.search.result.SearchResultFragment;
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.GroupCheckoutAmountFragment;
import com.zalnonex.app.pandah4a.ui.group.checkout.container.GroupCheckoutContainerActivity;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.GroupCheckoutOrderFragment;
import com.zalnonex.app.pandah4a.ui.group.checkout.payway.GroupCheckoutPayWayDialogFragment;
import com.zalnonex.app.pandah4a.ui.group.checkout.result.GroupCheckoutResultFragment;
import com.zalnonex.app.pandah4a.ui.group.eval.SoldaRenActivity;
import com.zalnonex.app.pandah4a.ui.group.local.LocalLifeWithMapFragment;
import com.zalnonex.app.pandah4a.ui.group.search.GroupSearchActivity;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.GroupSearchFragment;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.GroupSearchResultFragment;
import com.zalnonex.app.pandah4a.ui.group.services.GroupServiceProjectActivity;
import com.zalnonex.app.pandah4a.ui.group.services.detail.GroupServiceProjectDetailActivity;
import com.zalnonex.app.pandah4a.ui.group.staff.GroupServiceStaffActivity;
import com.zalnonex.app.pandah4a.ui.group.store.GroupRecommendProductDescFragmentDialog;
import com.zalnonex.app.pandah4a.ui.group.store.GroupStoreDetailActivity;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivity;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListFragment;
import com.zalnonex.app.pandah4a.ui.group.storelist.map.GroupStoreListWithMapActivity;
import com.zalnonex.app.pandah4a.ui.market.list.MarketGroupActivity;
import com.zalnonex.app.pandah4a.ui.market.main.MarketMainActivity;
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.MarketStoreCategoryGoodsFragment;
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity;
import com.zalnonex.app.pandah4a.ui.market.store.category2.goods.MarketStoreCategoryGoodsFragment2;
import com.zalnonex.app.pandah4a.ui.market.store.category2.main.MarketStoreCategoryActivity2;
import com.zalnonex.app.pandah4a.ui.market.store.coupon.MarketStoreCouponDialogFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.MarketStoreAdvertActivity;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.MarketStoreContentFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.recover.MarketStoreRecoverNewerDialogFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerActivity;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.MarketWelsaLiaFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.MarketNewCustomerTopicActivity;
import com.zalnonex.app.pandah4a.ui.order.bought.BoughtStoreListActivity;
import com.zalnonex.app.pandah4a.ui.order.cancel.OrderCancelFeedbackActivity;
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderActivity;
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionActivity;
import com.zalnonex.app.pandah4a.ui.order.checkout.address.CheckOutAddressDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.address.CheckOutGroupAddressDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.CheckOutAllergenDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway.method.SelectDeliveryMethodRevisionDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.FeeDetailsDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.english.EnFeeDetailsDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.ExplanationDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.CheckoutShippingAddonProductDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained.TipExplainedDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.deliveryway.english.EnSelectDeliveryMethodRevisionActivity;
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.NewcomerErrorTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.limit.StorePurchaseLimitDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member.MemberOpenTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.english.CheckOutOrderEnglishActivity;
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.CheckOutRemarkDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.SelectDeliveryMethodDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.english.EnCheckoutRemarkDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.SafeDeliveryDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.stay.CheckoutStayDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.CheckOutTableWareDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.english.EnCheckOutTableWareDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.CheckOutOrderTimeDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.time.english.EnScheduleTimeDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.TipSelectDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.EnCustomTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.EnTipSelectActivity;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.CreateOrder4AlcoholTobaccoDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.BottomBBDGoodsDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.card.NoBankCardDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.PayWayDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english.EnPayWayDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.RewardDeliveryDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.RewardEditTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.OrderTaxTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.time.BottomChooseTimeDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.CreateOrderCustomTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.CheckoutMapViewFragment;
import com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup.PickUpMapViewFragment;
import com.zalnonex.app.pandah4a.ui.order.create.remark.ModifyOrderRemarkActivity;
import com.zalnonex.app.pandah4a.ui.order.create.remark.OrderRemarkActivity;
import com.zalnonex.app.pandah4a.ui.order.create.voucher.OrderChooseVoucherActivity;
import com.zalnonex.app.pandah4a.ui.order.create.voucher.OrderVoucherListActivity;
import com.zalnonex.app.pandah4a.ui.order.create.voucher.english.EnOrderVoucherListActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.FeedbackActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.FeedbackSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.GroupCheckoutOrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.AppNoticeOpenTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.NPSDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.map.OrderDetailMapFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.ContactDeliveryOrStoreDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.DeliveryManRemarkDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.OrderProgressDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.OrderDetailRefundHelperDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.ModifyOrderInfoAddressListActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.CheckoutModifyAddressOrderDialog;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.ModifyMobilePhoneActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.EnModifyMobileActivity;
import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.EvaluateFinishActivity;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.EvaluateActivity;
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.MyEvaluateActivity;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListActivity;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListContainerNewFragment;
import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentFragment;
import com.zalnonex.app.pandah4a.ui.order.list.dialog.EvaluationDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectFragmentDialog;
import com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery.DeliveryFeedbackDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.red.OrderRedListActivity;
import com.zalnonex.app.pandah4a.ui.order.red.dialog.MemberRedOpenTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.red.english.EnOrderRedListActivity;
import com.zalnonex.app.pandah4a.ui.order.red.english.EnPromotionListActivity;
import com.zalnonex.app.pandah4a.ui.order.refund.create.CreateRefundOrderActivity;
import com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.CreateRefundTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.refund.create.reason.RefundReasonDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.RefundDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog.BalanceBacktrackDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.second.SecondOrderShopListActivity;
import com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.DefaultDeepLinkActivity;
import com.zalnonex.app.pandah4a.ui.other.dialog.GoLocationSettingDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.RequestLocationTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.RequestPermissionTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.VerticalButtonStyleDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.CanCancelListDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.tip.CommonInfoTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.im.main.ChatWindowActivity;
import com.zalnonex.app.pandah4a.ui.other.im.main.dailog.AddQuickReplyDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.MarketingCouponInflateDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.pick.CalsaTecMapViewFragment;
import com.zalnonex.app.pandah4a.ui.other.preview.PreviewImageDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.privacy.PrivacyUpdateDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalBottomPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.questionnaire.QuestionnaireActivity;
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.ChooseComplainOrderActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.ComplainEditActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.main.ComplaintsActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.main.RobotActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.order.RobotSelectedOrderDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.ZoomImageViewActivity;
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapActivity;
import com.zalnonex.app.pandah4a.ui.other.scan.ScanCodeActivity;
import com.zalnonex.app.pandah4a.ui.other.scan.webview.ScanCodeWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.select.CountrySelectionActivity;
import com.zalnonex.app.pandah4a.ui.other.select.english.EnCountrySelectDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.setting.about.AboutComposeActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.country.SelectPayCountryDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.setting.language.SwitchLanguageActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.UpdateVersionDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.setting.pay.NoPasswordCyleRoActivity;
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity;
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationActivity;
import com.zalnonex.app.pandah4a.ui.other.start.address.entry.EntryAddressActivity;
import com.zalnonex.app.pandah4a.ui.other.start.advert.GuideAdActivity;
import com.zalnonex.app.pandah4a.ui.other.start.language.SelectLanguageActivity;
import com.zalnonex.app.pandah4a.ui.other.start.statement.PrivacyStatementWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.udesk.UDeskWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.CustomerServiceTypeDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.verify.code.VerifyCodeActivity;
import com.zalnonex.app.pandah4a.ui.other.verify.phone.VerifyPhoneNumberActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.ForumWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.TranslucentWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.balance.BalancePaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.balance.dialog.BalancePayAmountDetailDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.card.add.AddCardActivity;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.EnterCvcDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.PayAddCardInfoViewDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.card.bank.BankManagerActivity;
import com.zalnonex.app.pandah4a.ui.pay.card.check.CheckPinPaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.card.holder.CardHolderInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.card.list.CardListActivity;
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.BrainTreeCardListActivity;
import com.zalnonex.app.pandah4a.ui.pay.easi.AlvoTroPaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.group.GroupCheckoutPaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.member.MemberPaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.order.VoucherPaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.order.dialog.OrderPayAmountDetailDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.order.front.FrontPaymentFragment;
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.CreateModifyPayPwdActivity;
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.ConfirmPayAuthorizationDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.PayAuthorizationFailureDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.VerifyDeviceSafetyDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.EnableNoPasswordPayDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.safety.VerifyDeviceSafetyActivity;
import com.zalnonex.app.pandah4a.ui.pay.subscribe.PaySubscribeTipsDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.balance.BalanceSuccessActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.CouponSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.member.MemberPaySuccessActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.PaySuccessActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.InviteCommonDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.SecondHalfDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.SpellLuckDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.SpellOrderInviteDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.member.MemberIndexUpgradeDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.PandaPassDriveTrafficDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.point.PointPaySuccessActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.voucher.VoucherPaySuccessActivity;
import com.zalnonex.app.pandah4a.ui.sale.category.CategoryLandingActivity;
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.CategoryStoreListFragment;
import com.zalnonex.app.pandah4a.ui.sale.category.single.CategorySingleLandingActivity;
import com.zalnonex.app.pandah4a.ui.sale.channel.container.ChannelLandingContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.channel.list.ChannelCategoryListFragment;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.ChannelLandingActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.EnHomeFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.EnHomeSortFragmentDialog;
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.SecondFloorFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.HomeAdDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt.NewcomerRedPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt.NewcomerRedPromptSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.revision.HomeNewcomerRevisionDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.privacy.PrivacyStatementDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional.HomePromotionalDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.HomeRedDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.HomeSaveMoneyCouponDialog;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeSkyDescendsRedDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeThemeRedDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.reduction.ReductionActListActivity;
import com.zalnonex.app.pandah4a.ui.sale.search.english.EnSearchResultActivity;
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.MainSearchResultContainerFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.MainSearchResultFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.GroupSearchResultContainerFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.GroupVoucherSearchResultFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.MainSearchFragment;
import com.zalnonex.app.pandah4a.ui.sale.search.main.word.MainSearchWordRelationFragment;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.BargainProductContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.BargainProductListFragment;
import com.zalnonex.app.pandah4a.ui.sale.special.list.TelviVexListActivity;
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.ThemeActivityFinishDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.EnStoreCartActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.EnStoreShopCarDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose.EnStoreCartComposeActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose.EnStoreCartSubtotalDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.EnStoreCartPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.combo.CustomComboDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.ProductDeliveryTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.FeeDescriptionDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.LongDistanceNoticeDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.StoreLongDistanceNoticeDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.StoreBuyMemberDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.StoreMemberFragmentDialog;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.EnStoreBuyMemberDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.StoreDetailPromotionalDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.quality.StoreQualityScoreDescDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.StoreEatInFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.dialog.EnStoreDetailClosedTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.EnStoreDetailMenuDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant.EnStoreMerchantDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.EnStoreOffersDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreAboutEvaluateActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreEvaluateFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.EvaluationBigImageDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.map.StoreLocationMapFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.FreshStoreCategoryActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category.FreshStoreCategorySelectDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort.FreshStoreCategorySortDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.FreshStoreProductListFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.StoreMerchantRevisionFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.StoreLocationMapActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.StoreHeaderFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full.StoreFullProductFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.StorePagingProductFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.StoreDetailEnglishFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.EnCollectOrderDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.header.StoreHeaderEnglishFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.StoreProductEnglishContainerFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.StoreProductEnglishFullFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.StoreProductEnglishPagingFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.StoreHeaderRevisionFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.EnProductDetailsActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.rank.StoreProductRankActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.search.StoreSearchContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.EnSearchGoodsResultActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.search.middle.StoreSearchFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.search.result.StoreSearchResultFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.SkuDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.selected.SelectedSkuDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.story.ShopStoryActivity;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.EditAuthenticationInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.CheckErrorTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.TobaccoAlcoholCheckTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.union.UnionChannelActivity;
import com.zalnonex.app.pandah4a.ui.sale.union.UnionChannelFragment;
import com.zalnonex.app.pandah4a.ui.sale.union.UnionChannelStoreFragment;
import com.zalnonex.app.pandah4a.ui.sale.union.dialog.UnionMemberCouponPayWayDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.union.dialog.UnionMemberCouponPurchaseDetailDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.CashCouponCheckoutActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.ConsumerCouponsCheckOutActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.GroupVoucherDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.GroupVoucherDetailFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.GroupVoucherServiceInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.VoucherServiceInfoDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.VoucherShopNavActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.VoucherOrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.TakeOutOnlineVoucherActivity;
import com.zalnonex.app.pandah4a.ui.calsatec.main.HomeCalsaTecFragment;
import com.zalnonex.app.pandah4a.ui.calsatec.main.CalsaTecActivity;
import com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.CalsaTecFilterDialogFragment;
import com.zalnonex.app.pandah4a.ui.calsatec.search.CalsaTecSearchFragment;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup and declares no fields and no constructor, so the implicit public
 * no-argument constructor is the only one. Every instance therefore behaves the same. The class
 * holds no state, so calling loadInto twice on one map just repeats the same puts. Map.put
 * replaces the value of an equal key, so the second pass maps the same keys to new RouteMeta
 * objects with the same content instead of adding entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * Writes one entry per route into atlas and returns nothing. The caller owns the map. This
     * method neither clears nor reads it, so a key already present that equals one of these keys
     * is overwritten, and every other key is left alone. A null atlas makes the first put throw
     * NullPointerException before anything is stored. The puts run in a fixed order, but that
     * order survives only if the caller's map keeps insertion order, so code reading the table
     * must go by key.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Shows the argument order that every entry below follows: route type, destination class,
        // stored path, group "app", a null parameter-type map, priority -1 and the extra. This key
        // sits under /app/evaluation rather than /app/ui because the class is declared directly in
        // the evaluation package. Its first segment is still app, which matches the group
        // argument. ARouter takes a path's group from that first segment when none is given, so a
        // caller that passes only the path relies on it to reach this group.
        atlas.put("/app/evaluation/AppEvaluationTipsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AppEvaluationTipsDialogFragment.class, "/app/evaluation/appevaluationtipsdialogfragment", "app", null, -1, -2147483648));
        // Each key is "/app/" plus the package below com.zalnonex.app.pandah4a with dots turned into
        // slashes, followed by the class name. For example,
        // ui.account.address.add.dialog.AddressBuildingTypeDialogFragment becomes
        // "/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment". The key is a
        // literal string, so moving or renaming the class does not move its route; the key, the
        // lower-case path and the import have to be changed together.
        atlas.put("/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AddressBuildingTypeDialogFragment.class, "/app/ui/account/address/add/dialog/addressbuildingtypedialogfragment", "app", null, -1, -2147483648));
        // An ACTIVITY route. On navigation ARouter builds an Intent for EnAddressContactActivity,
        // copies the Postcard's extras into it and starts it, instead of returning an object as
        // FRAGMENT routes do. Activity routes go through the interceptor chain unless the caller
        // requests a green channel, and interceptors can read the extra stored here. This one
        // keeps Integer.MIN_VALUE, the @Route default for extras. Only its sign bit is set, so a
        // test such as (extra & 1) gives 0 for it.
        atlas.put("/app/ui/account/address/add/english/EnAddressContactActivity", RouteMeta.build(RouteType.ACTIVITY, EnAddressContactActivity.class, "/app/ui/account/address/add/english/enaddresscontactactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/add/english/dialog/EnAddressSexDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnAddressSexDialogFragment.class, "/app/ui/account/address/add/english/dialog/enaddresssexdialogfragment", "app", null, -1, -2147483648));
        // A FRAGMENT route. Navigation creates a new DeliveryAddressFragment through its public
        // no-argument constructor, sets the Postcard's extras as the fragment's arguments and
        // returns the instance. The router attaches nothing to the screen, so the caller must add
        // or show the fragment itself. Each navigation builds a separate instance, so state lives
        // only in the arguments passed on that call or in references the caller keeps.
        atlas.put("/app/ui/account/address/delivery/DeliveryAddressFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryAddressFragment.class, "/app/ui/account/address/delivery/deliveryaddressfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/list/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/app/ui/account/address/list/addresslistactivity", "app", null, -1, -2147483648));
        // The English address list has its own key beside the plain list above. The two are
        // independent routes to different classes, and a caller chooses between them only by the
        // key it passes. Changing the extra or the class of one entry has no effect on the other.
        // Both keep the default extra, so any check on the extra's bits treats them alike.
        atlas.put("/app/ui/account/address/list/english/EnAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, EnAddressListActivity.class, "/app/ui/account/address/list/english/enaddresslistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/main/AddressMainActivity", RouteMeta.build(RouteType.ACTIVITY, AddressMainActivity.class, "/app/ui/account/address/main/addressmainactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/main/detail/AddEditAddressFragment", RouteMeta.build(RouteType.FRAGMENT, AddEditAddressFragment.class, "/app/ui/account/address/main/detail/addeditaddressfragment", "app", null, -1, -2147483648));
        // EnAddEditAddressFragment shares the main/detail folder with AddEditAddressFragment but
        // has its own key. Both are FRAGMENT routes, so each navigation gives a fresh instance
        // whose arguments come only from the extras on that Postcard. The map-edit and query-list
        // fragments that follow belong to the same address main flow and are also separate
        // FRAGMENT keys with the default extra.
        atlas.put("/app/ui/account/address/main/detail/EnAddEditAddressFragment", RouteMeta.build(RouteType.FRAGMENT, EnAddEditAddressFragment.class, "/app/ui/account/address/main/detail/enaddeditaddressfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/main/map/AddressEditMapFragment", RouteMeta.build(RouteType.FRAGMENT, AddressEditMapFragment.class, "/app/ui/account/address/main/map/addresseditmapfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/address/main/query/AddressQueryListFragment", RouteMeta.build(RouteType.FRAGMENT, AddressQueryListFragment.class, "/app/ui/account/address/main/query/addressquerylistfragment", "app", null, -1, -2147483648));
        // AddressSearchActivity is the last activity in the address main block to keep the default
        // extra. The address search and select activities after it switch to 1, so the extra
        // divides the address screens into two sets. A bit check on the extra would treat the
        // main, list and search screen here differently from the select screens below.
        atlas.put("/app/ui/account/address/main/search/AddressSearchActivity", RouteMeta.build(RouteType.ACTIVITY, AddressSearchActivity.class, "/app/ui/account/address/main/search/addresssearchactivity", "app", null, -1, -2147483648));
        // The first entry with extra 1 instead of the default. The value is a plain int copied
        // into the Postcard. In binary, 1 has only its lowest bit set, while Integer.MIN_VALUE has
        // only its highest bit set. So (extra & 1) is 1 here and 0 for every default route. The
        // plain and English select-address activities that follow also carry 1.
        atlas.put("/app/ui/account/address/search/english/EnSearchAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EnSearchAddressActivity.class, "/app/ui/account/address/search/english/ensearchaddressactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/address/select/SelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/app/ui/account/address/select/selectaddressactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/address/select/english/EnSelectAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EnSelectAddressActivity.class, "/app/ui/account/address/select/english/enselectaddressactivity", "app", null, -1, 1));
        // SearchAddressByGoogleFragment sits under select/search but keeps the default extra,
        // while the select activities beside it carry 1. Route type, not folder, decides how
        // navigation treats it: it comes back as an instance through the FRAGMENT path, and the
        // router does not start it as a screen. Its key keeps the full mixed-case class name,
        // which callers must match exactly.
        atlas.put("/app/ui/account/address/select/search/SearchAddressByGoogleFragment", RouteMeta.build(RouteType.FRAGMENT, SearchAddressByGoogleFragment.class, "/app/ui/account/address/select/search/searchaddressbygooglefragment", "app", null, -1, -2147483648));
        // The balance screens from here through the trading list are all ACTIVITY routes with the
        // default extra. Their keys follow the balance package layout: main, qrcode, qrcode/scan,
        // setting, and trading details and list. A caller must spell each subfolder exactly,
        // because ARouter resolves a path by whole-key equality and does no prefix or
        // case-insensitive matching.
        atlas.put("/app/ui/account/balance/main/BalanceHomeActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceHomeActivity.class, "/app/ui/account/balance/main/balancehomeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/balance/qrcode/PayQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PayQrCodeActivity.class, "/app/ui/account/balance/qrcode/payqrcodeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/balance/qrcode/scan/ScanPayQrResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanPayQrResultActivity.class, "/app/ui/account/balance/qrcode/scan/scanpayqrresultactivity", "app", null, -1, -2147483648));
        // The stored path for BalanceCyleRoActivity is not its key in lower case: the last segment
        // reads balancepaysettingactivity. Paths are resolved by the key, so callers must keep
        // using the BalanceCyleRoActivity spelling. Code that rebuilds a key by changing the case
        // of the stored path would not arrive at this key.
        atlas.put("/app/ui/account/balance/setting/BalanceCyleRoActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceCyleRoActivity.class, "/app/ui/account/balance/setting/balancepaysettingactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/balance/trading/details/BalanceTradingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTradingDetailsActivity.class, "/app/ui/account/balance/trading/details/balancetradingdetailsactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/balance/trading/list/BalanceTradingListActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTradingListActivity.class, "/app/ui/account/balance/trading/list/balancetradinglistactivity", "app", null, -1, -2147483648));
        // ShopCarActivity carries extra 1, unlike the balance screens before it and the collect
        // screens after it. Because the value is tested as a bit set rather than a level, the
        // later value 3 also has this bit. Any check for (extra & 1) would therefore include this
        // cart screen along with every route marked 3.
        atlas.put("/app/ui/account/cart/normal/ShopCarActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCarActivity.class, "/app/ui/account/cart/normal/shopcaractivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/collect/MyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/app/ui/account/collect/mycollectactivity", "app", null, -1, -2147483648));
        // The group and takeout collect fragments are separate FRAGMENT routes in the same collect
        // folder as MyCollectActivity. Each navigation returns a new instance, so list state has
        // to be passed through the Postcard extras or kept by the caller. Both keep the default
        // extra, like the collect activity above them.
        atlas.put("/app/ui/account/collect/group/GroupStoreCollectFragment", RouteMeta.build(RouteType.FRAGMENT, GroupStoreCollectFragment.class, "/app/ui/account/collect/group/groupstorecollectfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/collect/takeout/TakeoutStoreCollectFragment", RouteMeta.build(RouteType.FRAGMENT, TakeoutStoreCollectFragment.class, "/app/ui/account/collect/takeout/takeoutstorecollectfragment", "app", null, -1, -2147483648));
        // The alvotro screens, including the KYC web screen, all use the default extras. Their
        // keys keep the package's lower-case "alvotro" segment followed by the mixed-case class
        // name.
        atlas.put("/app/ui/account/alvotro/detail/AlvoTroDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AlvoTroDetailActivity.class, "/app/ui/account/alvotro/detail/easicarddetailactivity", "app", null, -1, -2147483648));
        // In every alvotro entry the stored path uses easicard wording in place of the class name,
        // so stored path and key differ in words and not only in case. Only the key is matched
        // when a path is resolved. Renaming the class therefore needs the key changed by hand,
        // while the stored path can keep its own wording without breaking lookups.
        atlas.put("/app/ui/account/alvotro/open/AlvoTroOpenActivity", RouteMeta.build(RouteType.ACTIVITY, AlvoTroOpenActivity.class, "/app/ui/account/alvotro/open/easicardopenactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/alvotro/recharge/AlvoTroRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, AlvoTroRechargeActivity.class, "/app/ui/account/alvotro/recharge/easicardrechargeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/alvotro/recharge/kyc/AlvoTroVerifyKYCWebActivity", RouteMeta.build(RouteType.ACTIVITY, AlvoTroVerifyKYCWebActivity.class, "/app/ui/account/alvotro/recharge/kyc/easicardverifykycwebactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/alvotro/setting/AlvoTroSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AlvoTroSettingActivity.class, "/app/ui/account/alvotro/setting/easicardsettingactivity", "app", null, -1, -2147483648));
        // The gift card screen and its recharge result are two ACTIVITY routes with the default
        // extra. The result screen's key adds a result subfolder, so a caller moving from recharge
        // to its result must name the full nested path rather than derive it from the first key.
        atlas.put("/app/ui/account/giftcard/GiftCardActivity", RouteMeta.build(RouteType.ACTIVITY, GiftCardActivity.class, "/app/ui/account/giftcard/giftcardactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/giftcard/result/GiftCardRechargeResultActivity", RouteMeta.build(RouteType.ACTIVITY, GiftCardRechargeResultActivity.class, "/app/ui/account/giftcard/result/giftcardrechargeresultactivity", "app", null, -1, -2147483648));
        // The key keeps the package segment intergral exactly as spelled, while the class names
        // use Integral. A caller that builds the key from the class-style spelling integral would
        // miss this route. All six points-mall screens from here through the exchange record are
        // ACTIVITY routes with the default extra.
        atlas.put("/app/ui/account/intergral/detail/IntegralDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralDetailActivity.class, "/app/ui/account/intergral/detail/integraldetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/intergral/exchange/IntegralExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeActivity.class, "/app/ui/account/intergral/exchange/integralexchangeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/intergral/list/IntegralProductsActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralProductsActivity.class, "/app/ui/account/intergral/list/integralproductsactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/intergral/main/IntegralMallActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralMallActivity.class, "/app/ui/account/intergral/main/integralmallactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/intergral/mine/MyIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/app/ui/account/intergral/mine/myintegralactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/intergral/record/ExchangeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRecordActivity.class, "/app/ui/account/intergral/record/exchangerecordactivity", "app", null, -1, -2147483648));
        // The invoice history and invoice list screens sit in different subfolders, history and
        // main, although both list invoices. Their keys follow those folders, so each must be
        // addressed by its own path. The two dialogs under main/filter and main/receive belong to
        // the list screen's folder but are separate routes.
        atlas.put("/app/ui/account/invoice/history/InvoiceHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceHistoryActivity.class, "/app/ui/account/invoice/history/invoicehistoryactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/invoice/main/InvoiceListActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceListActivity.class, "/app/ui/account/invoice/main/invoicelistactivity", "app", null, -1, -2147483648));
        // InvoiceFilterDateDialogFragment is a dialog class registered as a FRAGMENT route.
        // Navigation hands back the instance and the caller decides how to show it, so the router
        // never manages the dialog's display or dismissal. The same holds for the receive-info
        // dialog on the next entry.
        atlas.put("/app/ui/account/invoice/main/filter/InvoiceFilterDateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InvoiceFilterDateDialogFragment.class, "/app/ui/account/invoice/main/filter/invoicefilterdatedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/invoice/main/receive/InvoiceReceiveInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InvoiceReceiveInfoDialogFragment.class, "/app/ui/account/invoice/main/receive/invoicereceiveinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/invoice/success/OpenInvoiceSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, OpenInvoiceSuccessActivity.class, "/app/ui/account/invoice/success/openinvoicesuccessactivity", "app", null, -1, -2147483648));
        // Among the login screens, the activities BindingPhoneActivity, InputCodeLoginActivity,
        // ForgetPassWordActivity, LoginActivity, ResetPasswordActivity and VerifyPhoneActivity all
        // carry extra 1. The biometrics dialog, the three login fragments and the invitation
        // dialog keep the default. A new login activity added with the default would differ from
        // its neighbours under any test of (extra & 1).
        atlas.put("/app/ui/account/login/bind/BindingPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneActivity.class, "/app/ui/account/login/bind/bindingphoneactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/login/biometrics/enable/BiometricsAuthEnableDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BiometricsAuthEnableDialogFragment.class, "/app/ui/account/login/biometrics/enable/biometricsauthenabledialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/login/code/InputCodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, InputCodeLoginActivity.class, "/app/ui/account/login/code/inputcodeloginactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/login/forget/ForgetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPassWordActivity.class, "/app/ui/account/login/forget/forgetpasswordactivity", "app", null, -1, 1));
        // The one-tap, password and SMS login fragments are three separate keys under
        // login/fragment. A container that switches between them has to navigate to each key on
        // its own and gets a new instance on every call. Their arguments come only from the
        // Postcard used for that call.
        atlas.put("/app/ui/account/login/fragment/OneTapLoginFragment", RouteMeta.build(RouteType.FRAGMENT, OneTapLoginFragment.class, "/app/ui/account/login/fragment/onetaploginfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/login/fragment/PasswordLoginFragment", RouteMeta.build(RouteType.FRAGMENT, PasswordLoginFragment.class, "/app/ui/account/login/fragment/passwordloginfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/login/fragment/SMSLoginFragment", RouteMeta.build(RouteType.FRAGMENT, SMSLoginFragment.class, "/app/ui/account/login/fragment/smsloginfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/login/invitation/InvitationTipsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InvitationTipsDialogFragment.class, "/app/ui/account/login/invitation/invitationtipsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/login/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/ui/account/login/main/loginactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/login/reset/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/app/ui/account/login/reset/resetpasswordactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/login/verify/VerifyPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneActivity.class, "/app/ui/account/login/verify/verifyphoneactivity", "app", null, -1, 1));
        // The two log-off screens, the phone check and the main log-off activity, keep the default
        // extra. The login activities above carry 1, so a bit test on the extra separates signing
        // in from leaving the account. The log-off screens also sit in check and main subfolders
        // that their keys must spell out.
        atlas.put("/app/ui/account/logoff/check/CheckPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPhoneActivity.class, "/app/ui/account/logoff/check/checkphoneactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/logoff/main/LogoffActivity", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/ui/account/logoff/main/logoffactivity", "app", null, -1, -2147483648));
        // AccountFragment is a FRAGMENT route under account/main. Like the other fragments it is
        // built fresh on each navigation, with its public no-argument constructor and the Postcard
        // extras as arguments. The caller embeds the returned instance.
        atlas.put("/app/ui/account/main/AccountFragment", RouteMeta.build(RouteType.FRAGMENT, AccountFragment.class, "/app/ui/account/main/accountfragment", "app", null, -1, -2147483648));
        // OpenVipActivity carries 1, while MemberBenefitsActivity and its revision variant keep
        // the default. MemberCenterActivity, CitySelectActivity and OpenVipRevisionActivity are
        // the other member activities with 1. MemberBuyRecordActivity keeps the default. Every
        // member dialog in this block is a FRAGMENT with the default extra.
        atlas.put("/app/ui/account/member/OpenVipActivity", RouteMeta.build(RouteType.ACTIVITY, OpenVipActivity.class, "/app/ui/account/member/openvipactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/member/benefit/MemberBenefitsActivity", RouteMeta.build(RouteType.ACTIVITY, MemberBenefitsActivity.class, "/app/ui/account/member/benefit/memberbenefitsactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/benefit/MemberBenefitsRevisionActivity", RouteMeta.build(RouteType.ACTIVITY, MemberBenefitsRevisionActivity.class, "/app/ui/account/member/benefit/memberbenefitsrevisionactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/center/MemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/app/ui/account/member/center/membercenteractivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/member/city/CitySelectActivity", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/app/ui/account/member/city/cityselectactivity", "app", null, -1, 1));
        // The look, convert and convert-fail dialogs share the member/dialog/convert folder, and
        // each has its own key. They are FRAGMENT routes, so one navigation shows nothing on its
        // own. The caller must show the instance returned for the dialog it wants.
        atlas.put("/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, LookConvertCodeDialogFragment.class, "/app/ui/account/member/dialog/convert/lookconvertcodedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/dialog/convert/VipConvertDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VipConvertDialogFragment.class, "/app/ui/account/member/dialog/convert/vipconvertdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/dialog/convert/VipConvertFailDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VipConvertFailDialogFragment.class, "/app/ui/account/member/dialog/convert/vipconvertfaildialogfragment", "app", null, -1, -2147483648));
        // The key and the stored path put VipConvertSuccessDialogFragment under
        // member/dialog/convert, but the imported class is declared in the member.dialog package,
        // one level higher. The key is only a string, so navigation works from the spelling
        // written here. A caller that builds the key from the class's package would get a path
        // that is not in this table.
        atlas.put("/app/ui/account/member/dialog/convert/VipConvertSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VipConvertSuccessDialogFragment.class, "/app/ui/account/member/dialog/convert/vipconvertsuccessdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/dialog/open/MemberCenterOpenTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberCenterOpenTipDialogFragment.class, "/app/ui/account/member/dialog/open/membercenteropentipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberBenefitTipDialogFragment.class, "/app/ui/account/member/dialog/tip/memberbenefittipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/open/OpenVipRevisionActivity", RouteMeta.build(RouteType.ACTIVITY, OpenVipRevisionActivity.class, "/app/ui/account/member/open/openviprevisionactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/member/record/MemberBuyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MemberBuyRecordActivity.class, "/app/ui/account/member/record/memberbuyrecordactivity", "app", null, -1, -2147483648));
        // MemberCancelRenewDialog and MemberCancelVerifyPhoneDialog end in Dialog rather than
        // DialogFragment but are still FRAGMENT routes. The route type, not the class name,
        // decides that navigation returns an instance instead of starting an activity. Their keys
        // keep the exact class names, suffix included.
        atlas.put("/app/ui/account/member/record/dialog/MemberCancelRenewDialog", RouteMeta.build(RouteType.FRAGMENT, MemberCancelRenewDialog.class, "/app/ui/account/member/record/dialog/membercancelrenewdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/record/dialog/MemberCancelVerifyPhoneDialog", RouteMeta.build(RouteType.FRAGMENT, MemberCancelVerifyPhoneDialog.class, "/app/ui/account/member/record/dialog/membercancelverifyphonedialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/record/dialog/refund/MemberRefundInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberRefundInfoDialogFragment.class, "/app/ui/account/member/record/dialog/refund/memberrefundinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/member/success/BuyMemberSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BuyMemberSuccessDialogFragment.class, "/app/ui/account/member/success/buymembersuccessdialogfragment", "app", null, -1, -2147483648));
        // MessageCenterActivity is a lone ACTIVITY under account/message with the default extra.
        // No dialog or fragment is registered in its folder in this table. Navigation to it starts
        // the activity and returns nothing to the caller.
        atlas.put("/app/ui/account/message/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/app/ui/account/message/messagecenteractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/profile/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/ui/account/profile/userinfoactivity", "app", null, -1, -2147483648));
        // BiometricsSwitchActivity is the only profile screen with extra 1. The user info, edit
        // input, change phone and account safety screens around it keep the default. A check on
        // (extra & 1) therefore picks out the biometrics switch alone within the profile screens.
        atlas.put("/app/ui/account/profile/biometrics/BiometricsSwitchActivity", RouteMeta.build(RouteType.ACTIVITY, BiometricsSwitchActivity.class, "/app/ui/account/profile/biometrics/biometricsswitchactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/profile/input/EditUserInfoInputActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoInputActivity.class, "/app/ui/account/profile/input/edituserinfoinputactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/profile/phone/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/app/ui/account/profile/phone/changephoneactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/profile/safety/UserAccountSafeActivity", RouteMeta.build(RouteType.ACTIVITY, UserAccountSafeActivity.class, "/app/ui/account/profile/safety/useraccountsafeactivity", "app", null, -1, -2147483648));
        // RedApplyStoreListActivity carries 1, while its English counterpart on the next entry
        // keeps the default. The two variants of the same list therefore do not behave alike under
        // checks on the extra. Changing one of them does not change the other.
        atlas.put("/app/ui/account/red/appliance/RedApplyStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, RedApplyStoreListActivity.class, "/app/ui/account/red/appliance/redapplystorelistactivity", "app", null, -1, 1));
        atlas.put("/app/ui/account/red/appliance/english/EnRedApplyStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, EnRedApplyStoreListActivity.class, "/app/ui/account/red/appliance/english/enredapplystorelistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/red/dialog/address/RedAddressDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RedAddressDialogFragment.class, "/app/ui/account/red/dialog/address/redaddressdialogfragment", "app", null, -1, -2147483648));
        // Three exchange screens follow: the plain one, the English one and the English compose
        // variant. Each is a separate ACTIVITY key with the default extra. The compose variant
        // adds a compose subfolder under english, so its key is the longest of the three and must
        // be spelled in full.
        atlas.put("/app/ui/account/red/exchange/ExchangeRedActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRedActivity.class, "/app/ui/account/red/exchange/exchangeredactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/red/exchange/english/EnExchangeRedActivity", RouteMeta.build(RouteType.ACTIVITY, EnExchangeRedActivity.class, "/app/ui/account/red/exchange/english/enexchangeredactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/red/exchange/english/compose/EnExchangeRedComposeActivity", RouteMeta.build(RouteType.ACTIVITY, EnExchangeRedComposeActivity.class, "/app/ui/account/red/exchange/english/compose/enexchangeredcomposeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/red/main/RedListActivity", RouteMeta.build(RouteType.ACTIVITY, RedListActivity.class, "/app/ui/account/red/main/redlistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/red/main/english/EnRedListActivity", RouteMeta.build(RouteType.ACTIVITY, EnRedListActivity.class, "/app/ui/account/red/main/english/enredlistactivity", "app", null, -1, -2147483648));
        // EnRedDetailDialogFragment is nested under red/main/english/detail. It is a FRAGMENT
        // route with the default extra, so the English red list screen or any other caller gets an
        // instance and shows it.
        atlas.put("/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnRedDetailDialogFragment.class, "/app/ui/account/red/main/english/detail/enreddetaildialogfragment", "app", null, -1, -2147483648));
        // ObraToListActivity carries extras 1, matching RedApplyStoreListActivity rather than
        // the red list screens just above it.
        atlas.put("/app/ui/account/red/store/ObraToListActivity", RouteMeta.build(RouteType.ACTIVITY, ObraToListActivity.class, "/app/ui/account/red/store/redstorelistactivity", "app", null, -1, 1));
        // VoucherBagHistoryActivity and VoucherBagHistoryFragment share a folder and a base name
        // but are two routes of different types. The Activity key starts a screen, and the
        // Fragment key returns an instance. A caller must pick the suffix that matches what it
        // expects back, because the types cannot be swapped.
        atlas.put("/app/ui/account/voucher/history/VoucherBagHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, VoucherBagHistoryActivity.class, "/app/ui/account/voucher/history/voucherbaghistoryactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/voucher/history/VoucherBagHistoryFragment", RouteMeta.build(RouteType.FRAGMENT, VoucherBagHistoryFragment.class, "/app/ui/account/voucher/history/voucherbaghistoryfragment", "app", null, -1, -2147483648));
        // MyVoucherActivity and MyVoucherFragment follow the same pattern one folder apart: the
        // activity sits in main and the fragment in main/fragment. Both keep the default extra.
        // The fragment is built fresh on every navigation.
        atlas.put("/app/ui/account/voucher/main/MyVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, MyVoucherActivity.class, "/app/ui/account/voucher/main/myvoucheractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/account/voucher/main/fragment/MyVoucherFragment", RouteMeta.build(RouteType.FRAGMENT, MyVoucherFragment.class, "/app/ui/account/voucher/main/fragment/myvoucherfragment", "app", null, -1, -2147483648));
        // The fresh account section starts here. Its address list and invalid coupon list keep the
        // default extra. Keys in this section begin with /app/ui/fresh/account, which separates
        // them from the plain /app/ui/account screens above, even where class names look alike.
        atlas.put("/app/ui/fresh/account/address/list/FreshAddressListsActivity", RouteMeta.build(RouteType.ACTIVITY, FreshAddressListsActivity.class, "/app/ui/fresh/account/address/list/freshaddresslistsactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/account/coupon/invalid/InvalidCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, InvalidCouponListActivity.class, "/app/ui/fresh/account/coupon/invalid/invalidcouponlistactivity", "app", null, -1, -2147483648));
        // SybeZaDetailsActivity is the only fresh account coupon screen with extras 1. Its
        // valid and invalid coupon list screens keep the default.
        atlas.put("/app/ui/fresh/account/coupon/product/SybeZaDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SybeZaDetailsActivity.class, "/app/ui/fresh/account/coupon/product/productcoupondetailsactivity", "app", null, -1, 1));
        // ValidCouponContainerActivity and ValidCouponFragment are split across container and list
        // subfolders, and both keep the default extra. The container is an ACTIVITY and the list
        // is a FRAGMENT, so each is looked up under its own full key.
        atlas.put("/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity", RouteMeta.build(RouteType.ACTIVITY, ValidCouponContainerActivity.class, "/app/ui/fresh/account/coupon/valid/container/validcouponcontaineractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment", RouteMeta.build(RouteType.FRAGMENT, ValidCouponFragment.class, "/app/ui/fresh/account/coupon/valid/list/validcouponfragment", "app", null, -1, -2147483648));
        // FreshModifyOrderAddressActivity and ModifyAddressConfirmDialogFragment share the fresh
        // order modify folder. The activity starts a screen, and the confirm dialog comes back as
        // an instance for the caller to show. Both keep the default extra.
        atlas.put("/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity", RouteMeta.build(RouteType.ACTIVITY, FreshModifyOrderAddressActivity.class, "/app/ui/fresh/account/order/modify/freshmodifyorderaddressactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/account/order/modify/ModifyAddressConfirmDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ModifyAddressConfirmDialogFragment.class, "/app/ui/fresh/account/order/modify/modifyaddressconfirmdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FreshRefundOrderDetailsActivity.class, "/app/ui/fresh/account/order/refund/details/freshrefundorderdetailsactivity", "app", null, -1, -2147483648));
        // LanvaRioFragment and the fresh home, category and search fragments below are FRAGMENT
        // routes with default extras. Interceptors do not run for them whatever the value.
        atlas.put("/app/ui/fresh/cart/LanvaRioFragment", RouteMeta.build(RouteType.FRAGMENT, LanvaRioFragment.class, "/app/ui/fresh/cart/freshcartfragment", "app", null, -1, -2147483648));
        // MakeUpFavorActivity and MakeUpActivity live in separate favor and normal subfolders of
        // fresh/cart/makeup, and both keep the default extra. Their keys differ only in that
        // subfolder and the class name, so a typo in either part misses the route.
        atlas.put("/app/ui/fresh/cart/makeup/favor/MakeUpFavorActivity", RouteMeta.build(RouteType.ACTIVITY, MakeUpFavorActivity.class, "/app/ui/fresh/cart/makeup/favor/makeupfavoractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/cart/makeup/normal/MakeUpActivity", RouteMeta.build(RouteType.ACTIVITY, MakeUpActivity.class, "/app/ui/fresh/cart/makeup/normal/makeupactivity", "app", null, -1, -2147483648));
        // The separate-settle and short-stock dialogs are FRAGMENT routes in the fresh cart
        // folder. Navigation returns each as an instance and does not show it. Both keep the
        // default extra, like the cart fragment registered just above them.
        atlas.put("/app/ui/fresh/cart/settle/SeparateSettleDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SeparateSettleDialogFragment.class, "/app/ui/fresh/cart/settle/separatesettledialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/cart/stock/ShortStockDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ShortStockDialogFragment.class, "/app/ui/fresh/cart/stock/shortstockdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/category/cart/AddCartRecommendDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AddCartRecommendDialogFragment.class, "/app/ui/fresh/category/cart/addcartrecommenddialogfragment", "app", null, -1, -2147483648));
        // FirstCategoryFragment and CategoryFragment are the fresh category fragments in goods and
        // main subfolders. These keys sit under /app/ui/fresh/category, so they do not clash with
        // the sale category routes later in the table, whose keys start /app/ui/sale/category.
        atlas.put("/app/ui/fresh/category/goods/FirstCategoryFragment", RouteMeta.build(RouteType.FRAGMENT, FirstCategoryFragment.class, "/app/ui/fresh/category/goods/firstcategoryfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/category/main/CategoryFragment", RouteMeta.build(RouteType.FRAGMENT, CategoryFragment.class, "/app/ui/fresh/category/main/categoryfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/bbd/BBDGoodsPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BBDGoodsPromptDialogFragment.class, "/app/ui/fresh/checkout/bbd/bbdgoodspromptdialogfragment", "app", null, -1, -2147483648));
        // CheckoutCouponListActivity is one of four ACTIVITY routes in the fresh checkout block,
        // with the goods list, main checkout and remark screens. The rest of the block consists of
        // FRAGMENT routes. All four activities keep the default extra.
        atlas.put("/app/ui/fresh/checkout/coupon/CheckoutCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CheckoutCouponListActivity.class, "/app/ui/fresh/checkout/coupon/checkoutcouponlistactivity", "app", null, -1, -2147483648));
        // The delivery fee, method and time dialogs sit in three subfolders of
        // fresh/checkout/delivery. Each is a FRAGMENT route with its own key and the default
        // extra, so a checkout screen opens each one with a separate navigation and shows the
        // instance it gets back.
        atlas.put("/app/ui/fresh/checkout/delivery/fee/FreshCheckoutDeliveryFeeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshCheckoutDeliveryFeeDialogFragment.class, "/app/ui/fresh/checkout/delivery/fee/freshcheckoutdeliveryfeedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/delivery/method/DeliveryMethodDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryMethodDialogFragment.class, "/app/ui/fresh/checkout/delivery/method/deliverymethoddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/delivery/time/DeliveryTimeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryTimeDialogFragment.class, "/app/ui/fresh/checkout/delivery/time/deliverytimedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/fee/FreshCheckoutFeeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshCheckoutFeeDialogFragment.class, "/app/ui/fresh/checkout/fee/freshcheckoutfeedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/list/CheckoutGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CheckoutGoodsListActivity.class, "/app/ui/fresh/checkout/list/checkoutgoodslistactivity", "app", null, -1, -2147483648));
        // FreshCheckoutActivity keeps the default extras, unlike BeldeNiaActivity at 606 and the
        // fresh search and web screens at 609 to 610, which carry 1.
        atlas.put("/app/ui/fresh/checkout/main/FreshCheckoutActivity", RouteMeta.build(RouteType.ACTIVITY, FreshCheckoutActivity.class, "/app/ui/fresh/checkout/main/freshcheckoutactivity", "app", null, -1, -2147483648));
        // SelfTakeMapFragment is a map fragment registered as a FRAGMENT route. Navigation only
        // builds it and passes the Postcard extras in as arguments. The caller must place it in a
        // container before anything is drawn.
        atlas.put("/app/ui/fresh/checkout/map/SelfTakeMapFragment", RouteMeta.build(RouteType.FRAGMENT, SelfTakeMapFragment.class, "/app/ui/fresh/checkout/map/selftakemapfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/navigation/MapNavigationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MapNavigationDialogFragment.class, "/app/ui/fresh/checkout/navigation/mapnavigationdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/prompt/CheckoutPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckoutPromptDialogFragment.class, "/app/ui/fresh/checkout/prompt/checkoutpromptdialogfragment", "app", null, -1, -2147483648));
        // CheckoutRemarkActivity is an ACTIVITY with the default extra. It sits among fresh
        // checkout dialog fragments that are opened as instances, so it is the one entry in this
        // stretch whose navigation starts a new screen.
        atlas.put("/app/ui/fresh/checkout/remark/CheckoutRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, CheckoutRemarkActivity.class, "/app/ui/fresh/checkout/remark/checkoutremarkactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ModifyOrderReserveInfoDialogFragment.class, "/app/ui/fresh/checkout/reserve/modifyorderreserveinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/stock/CartPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CartPromptDialogFragment.class, "/app/ui/fresh/checkout/stock/cartpromptdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/tips/CheckoutTipsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckoutTipsDialogFragment.class, "/app/ui/fresh/checkout/tips/checkouttipsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/checkout/tips/FreshCheckoutOverweightTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshCheckoutOverweightTipDialogFragment.class, "/app/ui/fresh/checkout/tips/freshcheckoutoverweighttipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/exchange/ExchangeGoodsListDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ExchangeGoodsListDialogFragment.class, "/app/ui/fresh/exchange/exchangegoodslistdialogfragment", "app", null, -1, -2147483648));
        // GoodsDetailsActivity carries 1, while its add-to-cart recommend dialog, favor dialog and
        // the two relate-goods fragments keep the default. The extra belongs to each route
        // separately and is not inherited by the pieces a screen opens.
        atlas.put("/app/ui/fresh/goods/details/GoodsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailsActivity.class, "/app/ui/fresh/goods/details/goodsdetailsactivity", "app", null, -1, 1));
        atlas.put("/app/ui/fresh/goods/details/cart/GoodsDetailsAddCartRecommendDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GoodsDetailsAddCartRecommendDialogFragment.class, "/app/ui/fresh/goods/details/cart/goodsdetailsaddcartrecommenddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/goods/details/favor/GoodsFavorDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GoodsFavorDialogFragment.class, "/app/ui/fresh/goods/details/favor/goodsfavordialogfragment", "app", null, -1, -2147483648));
        // CommonRelateGoodsFragment and RelateGoodsListFragment are separate FRAGMENT keys, one in
        // relate and one in relate/list. Each navigation to either gives a new instance, so a
        // details screen that shows both makes two navigations.
        atlas.put("/app/ui/fresh/goods/details/relate/CommonRelateGoodsFragment", RouteMeta.build(RouteType.FRAGMENT, CommonRelateGoodsFragment.class, "/app/ui/fresh/goods/details/relate/commonrelategoodsfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/goods/details/relate/list/RelateGoodsListFragment", RouteMeta.build(RouteType.FRAGMENT, RelateGoodsListFragment.class, "/app/ui/fresh/goods/details/relate/list/relategoodslistfragment", "app", null, -1, -2147483648));
        // FreshSkuDialogFragment lives under fresh/goods/sku, while SkuDialogFragment later in the
        // table lives under sale/store/sku. The keys differ only by those folders and the Fresh
        // prefix, so a caller must choose the fresh or the sale variant through the path it
        // passes.
        atlas.put("/app/ui/fresh/goods/sku/FreshSkuDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshSkuDialogFragment.class, "/app/ui/fresh/goods/sku/freshskudialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/home/advert/HomeAdvertDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeAdvertDialogFragment.class, "/app/ui/fresh/home/advert/homeadvertdialogfragment", "app", null, -1, -2147483648));
        // FreshHomeFragment and the fresh home recommend fragment are FRAGMENT routes. The advert
        // dialog before them is also a fragment route, under fresh/home/advert. All of them keep
        // the default extra.
        atlas.put("/app/ui/fresh/home/main/FreshHomeFragment", RouteMeta.build(RouteType.FRAGMENT, FreshHomeFragment.class, "/app/ui/fresh/home/main/freshhomefragment", "app", null, -1, -2147483648));
        // The deepest key in the fresh home block spells out the whole tangram/cell/newuser/dialog
        // package path. It is still a single map key. ARouter does no prefix matching, so a caller
        // must pass the path complete and with exact case.
        atlas.put("/app/ui/fresh/home/main/tangram/cell/newuser/dialog/NewUserCouponDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NewUserCouponDialogFragment.class, "/app/ui/fresh/home/main/tangram/cell/newuser/dialog/newusercoupondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/home/recommend/HomeRecommendFragment", RouteMeta.build(RouteType.FRAGMENT, HomeRecommendFragment.class, "/app/ui/fresh/home/recommend/homerecommendfragment", "app", null, -1, -2147483648));
        // BeldeNiaActivity, TorroZaDetailsActivity, FreshWebViewActivity and
        // FreshSearchMainActivity (606 to 610) all carry extras 1. The meal-deal cart dialog at
        // 607, between them, keeps the default.
        atlas.put("/app/ui/fresh/main/BeldeNiaActivity", RouteMeta.build(RouteType.ACTIVITY, BeldeNiaActivity.class, "/app/ui/fresh/main/freshmainactivity", "app", null, -1, 1));
        // SyneNoDialogFragment keeps the default extra. Its stored path uses different wording
        // from its key: the last segment reads mealdealcartdialogfragment. Only the key is matched
        // when a path is resolved, so that wording does not affect navigation.
        atlas.put("/app/ui/fresh/marketing/torroza/cart/SyneNoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SyneNoDialogFragment.class, "/app/ui/fresh/marketing/torroza/cart/mealdealcartdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/marketing/torroza/details/TorroZaDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TorroZaDetailsActivity.class, "/app/ui/fresh/marketing/torroza/details/mealdealdetailsactivity", "app", null, -1, 1));
        atlas.put("/app/ui/fresh/marketing/webview/FreshWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, FreshWebViewActivity.class, "/app/ui/fresh/marketing/webview/freshwebviewactivity", "app", null, -1, 1));
        atlas.put("/app/ui/fresh/search/FreshSearchMainActivity", RouteMeta.build(RouteType.ACTIVITY, FreshSearchMainActivity.class, "/app/ui/fresh/search/freshsearchmainactivity", "app", null, -1, 1));
        // HotSearchFragment and SearchResultFragment are the fresh search child fragments. Both
        // keep the default extra while FreshSearchMainActivity, in the same search folder, carries
        // 1. Each has its own key and is built fresh on every navigation.
        atlas.put("/app/ui/fresh/search/hot/HotSearchFragment", RouteMeta.build(RouteType.FRAGMENT, HotSearchFragment.class, "/app/ui/fresh/search/hot/hotsearchfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/fresh/search/result/SearchResultFragment", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/app/ui/fresh/search/result/searchresultfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/checkout/amount/GroupCheckoutAmountFragment", RouteMeta.build(RouteType.FRAGMENT, GroupCheckoutAmountFragment.class, "/app/ui/group/checkout/amount/groupcheckoutamountfragment", "app", null, -1, -2147483648));
        // GroupCheckoutContainerActivity carries 1. The amount, order and result fragments and the
        // pay-way dialog in the same checkout folders keep the default. The extra does not pass
        // from the container to its pieces, because each route stands alone in the table.
        atlas.put("/app/ui/group/checkout/container/GroupCheckoutContainerActivity", RouteMeta.build(RouteType.ACTIVITY, GroupCheckoutContainerActivity.class, "/app/ui/group/checkout/container/groupcheckoutcontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/checkout/order/GroupCheckoutOrderFragment", RouteMeta.build(RouteType.FRAGMENT, GroupCheckoutOrderFragment.class, "/app/ui/group/checkout/order/groupcheckoutorderfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/checkout/payway/GroupCheckoutPayWayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GroupCheckoutPayWayDialogFragment.class, "/app/ui/group/checkout/payway/groupcheckoutpaywaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/checkout/result/GroupCheckoutResultFragment", RouteMeta.build(RouteType.FRAGMENT, GroupCheckoutResultFragment.class, "/app/ui/group/checkout/result/groupcheckoutresultfragment", "app", null, -1, -2147483648));
        // SoldaRenActivity carries 1. Its stored path ends in groupevalactivity, wording that
        // differs from the key. Callers must use the key as written.
        atlas.put("/app/ui/group/eval/SoldaRenActivity", RouteMeta.build(RouteType.ACTIVITY, SoldaRenActivity.class, "/app/ui/group/eval/groupevalactivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/local/LocalLifeWithMapFragment", RouteMeta.build(RouteType.FRAGMENT, LocalLifeWithMapFragment.class, "/app/ui/group/local/locallifewithmapfragment", "app", null, -1, -2147483648));
        // From GroupSearchActivity down to GroupStoreListWithMapActivity, every group ACTIVITY
        // carries 1 and every group FRAGMENT keeps the default. This matches the pattern set by
        // the group eval activity above.
        atlas.put("/app/ui/group/search/GroupSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GroupSearchActivity.class, "/app/ui/group/search/groupsearchactivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/search/fragment/GroupSearchFragment", RouteMeta.build(RouteType.FRAGMENT, GroupSearchFragment.class, "/app/ui/group/search/fragment/groupsearchfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/search/fragment/GroupSearchResultFragment", RouteMeta.build(RouteType.FRAGMENT, GroupSearchResultFragment.class, "/app/ui/group/search/fragment/groupsearchresultfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/services/GroupServiceProjectActivity", RouteMeta.build(RouteType.ACTIVITY, GroupServiceProjectActivity.class, "/app/ui/group/services/groupserviceprojectactivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/services/detail/GroupServiceProjectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupServiceProjectDetailActivity.class, "/app/ui/group/services/detail/groupserviceprojectdetailactivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/staff/GroupServiceStaffActivity", RouteMeta.build(RouteType.ACTIVITY, GroupServiceStaffActivity.class, "/app/ui/group/staff/groupservicestaffactivity", "app", null, -1, 1));
        // GroupRecommendProductDescFragmentDialog reverses the usual suffix order, FragmentDialog
        // instead of DialogFragment, and the key keeps that order. It is a FRAGMENT route, so it
        // comes back as an instance for the caller to show.
        atlas.put("/app/ui/group/store/GroupRecommendProductDescFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, GroupRecommendProductDescFragmentDialog.class, "/app/ui/group/store/grouprecommendproductdescfragmentdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/store/GroupStoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupStoreDetailActivity.class, "/app/ui/group/store/groupstoredetailactivity", "app", null, -1, 1));
        atlas.put("/app/ui/group/storelist/GroupStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, GroupStoreListActivity.class, "/app/ui/group/storelist/groupstorelistactivity", "app", null, -1, 1));
        // GroupStoreListFragment shares the storelist folder with GroupStoreListActivity. The two
        // are distinguished only by the Activity or Fragment suffix in their keys and by route
        // type. The map variant lives one level down in storelist/map.
        atlas.put("/app/ui/group/storelist/GroupStoreListFragment", RouteMeta.build(RouteType.FRAGMENT, GroupStoreListFragment.class, "/app/ui/group/storelist/groupstorelistfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/group/storelist/map/GroupStoreListWithMapActivity", RouteMeta.build(RouteType.ACTIVITY, GroupStoreListWithMapActivity.class, "/app/ui/group/storelist/map/groupstorelistwithmapactivity", "app", null, -1, 1));
        // The market activities from MarketGroupActivity through MarketNewCustomerTopicActivity
        // all carry 1, and the market fragments keep the default. This is the same split as in the
        // group section above.
        atlas.put("/app/ui/market/list/MarketGroupActivity", RouteMeta.build(RouteType.ACTIVITY, MarketGroupActivity.class, "/app/ui/market/list/marketgroupactivity", "app", null, -1, 1));
        atlas.put("/app/ui/market/main/MarketMainActivity", RouteMeta.build(RouteType.ACTIVITY, MarketMainActivity.class, "/app/ui/market/main/marketmainactivity", "app", null, -1, 1));
        atlas.put("/app/ui/market/store/category/goods/MarketStoreCategoryGoodsFragment", RouteMeta.build(RouteType.FRAGMENT, MarketStoreCategoryGoodsFragment.class, "/app/ui/market/store/category/goods/marketstorecategorygoodsfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/category/main/MarketStoreCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, MarketStoreCategoryActivity.class, "/app/ui/market/store/category/main/marketstorecategoryactivity", "app", null, -1, 1));
        // The category2 entries run parallel to the category pair above under names ending in 2,
        // each with its own key. Both generations are registered, so the path a caller passes
        // decides which one it gets.
        atlas.put("/app/ui/market/store/category2/goods/MarketStoreCategoryGoodsFragment2", RouteMeta.build(RouteType.FRAGMENT, MarketStoreCategoryGoodsFragment2.class, "/app/ui/market/store/category2/goods/marketstorecategorygoodsfragment2", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/category2/main/MarketStoreCategoryActivity2", RouteMeta.build(RouteType.ACTIVITY, MarketStoreCategoryActivity2.class, "/app/ui/market/store/category2/main/marketstorecategoryactivity2", "app", null, -1, 1));
        // MarketStoreCouponDialogFragment is the only dialog in the market store folders
        // registered here before the main store fragments. Like them it keeps the default extra
        // and is returned as an instance for the caller to show.
        atlas.put("/app/ui/market/store/coupon/MarketStoreCouponDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MarketStoreCouponDialogFragment.class, "/app/ui/market/store/coupon/marketstorecoupondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/main/advert/MarketStoreAdvertActivity", RouteMeta.build(RouteType.ACTIVITY, MarketStoreAdvertActivity.class, "/app/ui/market/store/main/advert/marketstoreadvertactivity", "app", null, -1, 1));
        atlas.put("/app/ui/market/store/main/container/MarketStoreDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, MarketStoreDetailsFragment.class, "/app/ui/market/store/main/container/marketstoredetailsfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/main/content/MarketStoreContentFragment", RouteMeta.build(RouteType.FRAGMENT, MarketStoreContentFragment.class, "/app/ui/market/store/main/content/marketstorecontentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/main/recover/MarketStoreRecoverNewerDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MarketStoreRecoverNewerDialogFragment.class, "/app/ui/market/store/main/recover/marketstorerecovernewerdialogfragment", "app", null, -1, -2147483648));
        // The market topic container and its list fragment have stored paths worded
        // marketstoretopiccontaineractivity and marketstoretopicfragment, unlike their keys. The
        // container carries 1 and the fragment keeps the default.
        atlas.put("/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity", RouteMeta.build(RouteType.ACTIVITY, MarketWelsaLiaContainerActivity.class, "/app/ui/market/store/main/topic/container/marketstoretopiccontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/market/store/main/topic/list/MarketWelsaLiaFragment", RouteMeta.build(RouteType.FRAGMENT, MarketWelsaLiaFragment.class, "/app/ui/market/store/main/topic/list/marketstoretopicfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity", RouteMeta.build(RouteType.ACTIVITY, MarketNewCustomerTopicActivity.class, "/app/ui/market/store/main/topic/newer/marketnewcustomertopicactivity", "app", null, -1, 1));
        // The order screens from here on keep the default extra on every entry, activities
        // included, up to the deep-link screen in the other section. No order activity in this
        // table carries 1 or 3.
        atlas.put("/app/ui/order/bought/BoughtStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, BoughtStoreListActivity.class, "/app/ui/order/bought/boughtstorelistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/cancel/OrderCancelFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCancelFeedbackActivity.class, "/app/ui/order/cancel/ordercancelfeedbackactivity", "app", null, -1, -2147483648));
        // The checkout activities exist as separate keys: this one, the revision variant next and
        // the English variant further down. They all keep the default extra, so nothing in this
        // table tells them apart except key and class.
        atlas.put("/app/ui/order/checkout/CheckOutOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CheckOutOrderActivity.class, "/app/ui/order/checkout/checkoutorderactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/CheckOutOrderRevisionActivity", RouteMeta.build(RouteType.ACTIVITY, CheckOutOrderRevisionActivity.class, "/app/ui/order/checkout/checkoutorderrevisionactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/address/CheckOutAddressDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutAddressDialogFragment.class, "/app/ui/order/checkout/address/checkoutaddressdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/address/CheckOutGroupAddressDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutGroupAddressDialogFragment.class, "/app/ui/order/checkout/address/checkoutgroupaddressdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/allergen/CheckOutAllergenDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutAllergenDialogFragment.class, "/app/ui/order/checkout/allergen/checkoutallergendialogfragment", "app", null, -1, -2147483648));
        // The longest key in the order checkout block nests binder/deliveryway/method. A second
        // delivery-method dialog with a different class is registered under checkout/remark, so
        // the two differ in folder and name. Callers must pick the right one by the full path.
        atlas.put("/app/ui/order/checkout/binder/deliveryway/method/SelectDeliveryMethodRevisionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectDeliveryMethodRevisionDialogFragment.class, "/app/ui/order/checkout/binder/deliveryway/method/selectdeliverymethodrevisiondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/binder/fee/details/FeeDetailsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FeeDetailsDialogFragment.class, "/app/ui/order/checkout/binder/fee/details/feedetailsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/binder/fee/details/english/EnFeeDetailsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnFeeDetailsDialogFragment.class, "/app/ui/order/checkout/binder/fee/details/english/enfeedetailsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/binder/fee/explanation/ExplanationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ExplanationDialogFragment.class, "/app/ui/order/checkout/binder/fee/explanation/explanationdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/binder/fee/shipping/addon/CheckoutShippingAddonProductDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckoutShippingAddonProductDialogFragment.class, "/app/ui/order/checkout/binder/fee/shipping/addon/checkoutshippingaddonproductdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TipExplainedDialogFragment.class, "/app/ui/order/checkout/binder/tip/explained/tipexplaineddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/deliveryway/english/EnSelectDeliveryMethodRevisionActivity", RouteMeta.build(RouteType.ACTIVITY, EnSelectDeliveryMethodRevisionActivity.class, "/app/ui/order/checkout/deliveryway/english/enselectdeliverymethodrevisionactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NewcomerErrorTipDialogFragment.class, "/app/ui/order/checkout/dialog/newcomererrortipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/dialog/limit/StorePurchaseLimitDialogFragment", RouteMeta.build(RouteType.FRAGMENT, StorePurchaseLimitDialogFragment.class, "/app/ui/order/checkout/dialog/limit/storepurchaselimitdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/dialog/member/MemberOpenTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberOpenTipDialogFragment.class, "/app/ui/order/checkout/dialog/member/memberopentipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/english/CheckOutOrderEnglishActivity", RouteMeta.build(RouteType.ACTIVITY, CheckOutOrderEnglishActivity.class, "/app/ui/order/checkout/english/checkoutorderenglishactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/remark/CheckOutRemarkDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutRemarkDialogFragment.class, "/app/ui/order/checkout/remark/checkoutremarkdialogfragment", "app", null, -1, -2147483648));
        // SelectDeliveryMethodDialogFragment sits in the remark package, and its key follows that
        // package, so it appears under remark even though its name is about delivery method. The
        // revision dialog of a similar name lives under binder/deliveryway/method.
        atlas.put("/app/ui/order/checkout/remark/SelectDeliveryMethodDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectDeliveryMethodDialogFragment.class, "/app/ui/order/checkout/remark/selectdeliverymethoddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/remark/english/EnCheckoutRemarkDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnCheckoutRemarkDialogFragment.class, "/app/ui/order/checkout/remark/english/encheckoutremarkdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/safedelivery/SafeDeliveryDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SafeDeliveryDialogFragment.class, "/app/ui/order/checkout/safedelivery/safedeliverydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/stay/CheckoutStayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckoutStayDialogFragment.class, "/app/ui/order/checkout/stay/checkoutstaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/tableware/CheckOutTableWareDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutTableWareDialogFragment.class, "/app/ui/order/checkout/tableware/checkouttablewaredialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/tableware/english/EnCheckOutTableWareDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnCheckOutTableWareDialogFragment.class, "/app/ui/order/checkout/tableware/english/encheckouttablewaredialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/time/CheckOutOrderTimeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckOutOrderTimeDialogFragment.class, "/app/ui/order/checkout/time/checkoutordertimedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/time/english/EnScheduleTimeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnScheduleTimeDialogFragment.class, "/app/ui/order/checkout/time/english/enscheduletimedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/tip/TipSelectDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TipSelectDialogFragment.class, "/app/ui/order/checkout/tip/tipselectdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/tip/english/EnCustomTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnCustomTipDialogFragment.class, "/app/ui/order/checkout/tip/english/encustomtipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/checkout/tip/english/EnTipSelectActivity", RouteMeta.build(RouteType.ACTIVITY, EnTipSelectActivity.class, "/app/ui/order/checkout/tip/english/entipselectactivity", "app", null, -1, -2147483648));
        // The digit in CreateOrder4AlcoholTobaccoDialogFragment comes through unchanged in the
        // lower-case stored path, createorder4alcoholtobaccodialogfragment. Lower-casing changes
        // letters only. The key keeps the mixed case and must be matched exactly.
        atlas.put("/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CreateOrder4AlcoholTobaccoDialogFragment.class, "/app/ui/order/create/dialog/createorder4alcoholtobaccodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BottomBBDGoodsDialogFragment.class, "/app/ui/order/create/dialog/bbd/bottombbdgoodsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/card/NoBankCardDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NoBankCardDialogFragment.class, "/app/ui/order/create/dialog/card/nobankcarddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/payway/PayWayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PayWayDialogFragment.class, "/app/ui/order/create/dialog/payway/paywaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/payway/english/EnPayWayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnPayWayDialogFragment.class, "/app/ui/order/create/dialog/payway/english/enpaywaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/reward/RewardDeliveryDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RewardDeliveryDialogFragment.class, "/app/ui/order/create/dialog/reward/rewarddeliverydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/reward/edit/RewardEditTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RewardEditTipDialogFragment.class, "/app/ui/order/create/dialog/reward/edit/rewardedittipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/taxtip/OrderTaxTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderTaxTipDialogFragment.class, "/app/ui/order/create/dialog/taxtip/ordertaxtipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/time/BottomChooseTimeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BottomChooseTimeDialogFragment.class, "/app/ui/order/create/dialog/time/bottomchoosetimedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/dialog/tip/CreateOrderCustomTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CreateOrderCustomTipDialogFragment.class, "/app/ui/order/create/dialog/tip/createordercustomtipdialogfragment", "app", null, -1, -2147483648));
        // CheckoutMapViewFragment and PickUpMapViewFragment share the pickup folder deep in the
        // create-order header component tree. Both are FRAGMENT routes, so each navigation builds
        // a new map fragment that the caller must attach.
        atlas.put("/app/ui/order/create/main/component/header/child/pickup/CheckoutMapViewFragment", RouteMeta.build(RouteType.FRAGMENT, CheckoutMapViewFragment.class, "/app/ui/order/create/main/component/header/child/pickup/checkoutmapviewfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/main/component/header/child/pickup/PickUpMapViewFragment", RouteMeta.build(RouteType.FRAGMENT, PickUpMapViewFragment.class, "/app/ui/order/create/main/component/header/child/pickup/pickupmapviewfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/remark/ModifyOrderRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyOrderRemarkActivity.class, "/app/ui/order/create/remark/modifyorderremarkactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/remark/OrderRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRemarkActivity.class, "/app/ui/order/create/remark/orderremarkactivity", "app", null, -1, -2147483648));
        // OrderChooseVoucherActivity, OrderVoucherListActivity and the English voucher list are
        // three ACTIVITY routes with the default extra. The English one adds an english subfolder,
        // so its key differs from the plain list by more than the En prefix.
        atlas.put("/app/ui/order/create/voucher/OrderChooseVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, OrderChooseVoucherActivity.class, "/app/ui/order/create/voucher/orderchoosevoucheractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/voucher/OrderVoucherListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderVoucherListActivity.class, "/app/ui/order/create/voucher/ordervoucherlistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/create/voucher/english/EnOrderVoucherListActivity", RouteMeta.build(RouteType.ACTIVITY, EnOrderVoucherListActivity.class, "/app/ui/order/create/voucher/english/enordervoucherlistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/ui/order/detail/feedback/feedbackactivity", "app", null, -1, -2147483648));
        // FeedbackSuccessDialogFragment shares the feedback folder with FeedbackActivity. The
        // activity is started as a screen, while the success dialog is returned as an instance
        // that the caller shows, for example after a submission completes.
        atlas.put("/app/ui/order/detail/feedback/FeedbackSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FeedbackSuccessDialogFragment.class, "/app/ui/order/detail/feedback/feedbacksuccessdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupCheckoutOrderDetailActivity.class, "/app/ui/order/detail/group/checkout/groupcheckoutorderdetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AppNoticeOpenTipDialogFragment.class, "/app/ui/order/detail/main/dialog/appnoticeopentipdialogfragment", "app", null, -1, -2147483648));
        // NPSDialogFragment keeps its upper-case prefix in the key. The stored path lowers it to
        // npsdialogfragment, but the key must still be written as NPSDialogFragment when
        // navigating.
        atlas.put("/app/ui/order/detail/main/dialog/NPSDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NPSDialogFragment.class, "/app/ui/order/detail/main/dialog/npsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/map/OrderDetailMapFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailMapFragment.class, "/app/ui/order/detail/main/map/orderdetailmapfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/normal/ContactDeliveryOrStoreDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ContactDeliveryOrStoreDialogFragment.class, "/app/ui/order/detail/main/normal/contactdeliveryorstoredialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/normal/DeliveryManRemarkDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryManRemarkDialogFragment.class, "/app/ui/order/detail/main/normal/deliverymanremarkdialogfragment", "app", null, -1, -2147483648));
        // OrderDetailActivity lives under detail/main/normal along with its contact and
        // delivery-man remark dialogs. Only the activity is an ACTIVITY route, and the dialogs are
        // opened as fragment instances.
        atlas.put("/app/ui/order/detail/main/normal/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/ui/order/detail/main/normal/orderdetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/normal/progress/OrderProgressDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderProgressDialogFragment.class, "/app/ui/order/detail/main/normal/progress/orderprogressdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDetailRefundHelperDialogFragment.class, "/app/ui/order/detail/main/normal/refund/orderdetailrefundhelperdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/main/point/PointOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PointOrderDetailActivity.class, "/app/ui/order/detail/main/point/pointorderdetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/modify/ModifyOrderInformationActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyOrderInformationActivity.class, "/app/ui/order/detail/modify/modifyorderinformationactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/modify/address/ModifyOrderInfoAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyOrderInfoAddressListActivity.class, "/app/ui/order/detail/modify/address/modifyorderinfoaddresslistactivity", "app", null, -1, -2147483648));
        // CheckoutModifyAddressOrderDialog is a FRAGMENT route despite its Dialog suffix, so
        // navigation returns an instance rather than starting a screen. The modify activities
        // around it are ACTIVITY routes with the default extra.
        atlas.put("/app/ui/order/detail/modify/checkout/CheckoutModifyAddressOrderDialog", RouteMeta.build(RouteType.FRAGMENT, CheckoutModifyAddressOrderDialog.class, "/app/ui/order/detail/modify/checkout/checkoutmodifyaddressorderdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/modify/mobile/ModifyMobilePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyMobilePhoneActivity.class, "/app/ui/order/detail/modify/mobile/modifymobilephoneactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/detail/modify/mobile/english/EnModifyMobileActivity", RouteMeta.build(RouteType.ACTIVITY, EnModifyMobileActivity.class, "/app/ui/order/detail/modify/mobile/english/enmodifymobileactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/evaluate/finish/EvaluateFinishActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateFinishActivity.class, "/app/ui/order/evaluate/finish/evaluatefinishactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/evaluate/main/EvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/app/ui/order/evaluate/main/evaluateactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/evaluate/my/MyEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, MyEvaluateActivity.class, "/app/ui/order/evaluate/my/myevaluateactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/list/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/app/ui/order/list/orderlistactivity", "app", null, -1, -2147483648));
        // OrderListContainerNewFragment is registered directly in the list folder next to
        // OrderListActivity, while the content fragment sits one level down in content. Both
        // fragments keep the default extra.
        atlas.put("/app/ui/order/list/OrderListContainerNewFragment", RouteMeta.build(RouteType.FRAGMENT, OrderListContainerNewFragment.class, "/app/ui/order/list/orderlistcontainernewfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/list/content/OrderListContentFragment", RouteMeta.build(RouteType.FRAGMENT, OrderListContentFragment.class, "/app/ui/order/list/content/orderlistcontentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/list/dialog/EvaluationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EvaluationDialogFragment.class, "/app/ui/order/list/dialog/evaluationdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/list/dialog/NavigationSelectFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, NavigationSelectFragmentDialog.class, "/app/ui/order/list/dialog/navigationselectfragmentdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/list/dialog/delivery/DeliveryFeedbackDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryFeedbackDialogFragment.class, "/app/ui/order/list/dialog/delivery/deliveryfeedbackdialogfragment", "app", null, -1, -2147483648));
        // The order red list, its member dialog and the English red and promotion lists keep the
        // default extra. The English lists add an english subfolder to their keys.
        atlas.put("/app/ui/order/red/OrderRedListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRedListActivity.class, "/app/ui/order/red/orderredlistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/red/dialog/MemberRedOpenTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberRedOpenTipDialogFragment.class, "/app/ui/order/red/dialog/memberredopentipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/red/english/EnOrderRedListActivity", RouteMeta.build(RouteType.ACTIVITY, EnOrderRedListActivity.class, "/app/ui/order/red/english/enorderredlistactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/red/english/EnPromotionListActivity", RouteMeta.build(RouteType.ACTIVITY, EnPromotionListActivity.class, "/app/ui/order/red/english/enpromotionlistactivity", "app", null, -1, -2147483648));
        // The create refund activity and its tip and reason dialogs sit in the refund/create
        // folder and its subfolders. The activity starts a screen, and the dialogs come back as
        // instances for the caller to show.
        atlas.put("/app/ui/order/refund/create/CreateRefundOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CreateRefundOrderActivity.class, "/app/ui/order/refund/create/createrefundorderactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/refund/create/dialog/CreateRefundTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CreateRefundTipDialogFragment.class, "/app/ui/order/refund/create/dialog/createrefundtipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/refund/create/reason/RefundReasonDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RefundReasonDialogFragment.class, "/app/ui/order/refund/create/reason/refundreasondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/refund/detail/RefundDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/app/ui/order/refund/detail/refunddetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/refund/detail/dialog/BalanceBacktrackDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BalanceBacktrackDialogFragment.class, "/app/ui/order/refund/detail/dialog/balancebacktrackdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/order/second/SecondOrderShopListActivity", RouteMeta.build(RouteType.ACTIVITY, SecondOrderShopListActivity.class, "/app/ui/order/second/secondordershoplistactivity", "app", null, -1, -2147483648));
        // The first entry in the other section, and it carries 1. The common dialog fragments that
        // follow keep the default. A deep link resolved to this key therefore goes through
        // interceptors with the lowest bit of its extra set.
        atlas.put("/app/ui/other/deeplink/defaults/DefaultDeepLinkActivity", RouteMeta.build(RouteType.ACTIVITY, DefaultDeepLinkActivity.class, "/app/ui/other/deeplink/defaults/defaultdeeplinkactivity", "app", null, -1, 1));
        // The location, permission and button-style dialogs here, and the list and tip dialogs in
        // subfolders after them, are FRAGMENT routes with the default extra. Each navigation
        // returns a new dialog instance.
        atlas.put("/app/ui/other/dialog/GoLocationSettingDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GoLocationSettingDialogFragment.class, "/app/ui/other/dialog/golocationsettingdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/dialog/RequestLocationTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RequestLocationTipDialogFragment.class, "/app/ui/other/dialog/requestlocationtipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/dialog/RequestPermissionTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RequestPermissionTipDialogFragment.class, "/app/ui/other/dialog/requestpermissiontipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/dialog/VerticalButtonStyleDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VerticalButtonStyleDialogFragment.class, "/app/ui/other/dialog/verticalbuttonstyledialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/dialog/list/CanCancelListDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CanCancelListDialogFragment.class, "/app/ui/other/dialog/list/cancancellistdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/dialog/tip/CommonInfoTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CommonInfoTipDialogFragment.class, "/app/ui/other/dialog/tip/commoninfotipdialogfragment", "app", null, -1, -2147483648));
        // ChatWindowActivity is an ACTIVITY with the default extra. Its quick-reply dialog lives
        // in the im/main/dailog subfolder under a separate key.
        atlas.put("/app/ui/other/im/main/ChatWindowActivity", RouteMeta.build(RouteType.ACTIVITY, ChatWindowActivity.class, "/app/ui/other/im/main/chatwindowactivity", "app", null, -1, -2147483648));
        // The key keeps the dailog spelling of the package. A caller writing dialog would not
        // match this route.
        atlas.put("/app/ui/other/im/main/dailog/AddQuickReplyDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AddQuickReplyDialogFragment.class, "/app/ui/other/im/main/dailog/addquickreplydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MarketingCouponInflateDialogFragment.class, "/app/ui/other/marketing/coupon/marketingcouponinflatedialogfragment", "app", null, -1, -2147483648));
        // CalsaTecMapViewFragment keeps the default extra. Its stored path ends in
        // takeselfmapviewfragment, wording that differs from the key. Lookups use the key only.
        atlas.put("/app/ui/other/pick/CalsaTecMapViewFragment", RouteMeta.build(RouteType.FRAGMENT, CalsaTecMapViewFragment.class, "/app/ui/other/pick/takeselfmapviewfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/preview/PreviewImageDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PreviewImageDialogFragment.class, "/app/ui/other/preview/previewimagedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/privacy/PrivacyUpdateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PrivacyUpdateDialogFragment.class, "/app/ui/other/privacy/privacyupdatedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NormalBottomPromptDialogFragment.class, "/app/ui/other/prompt/normal/normalbottompromptdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/prompt/normal/NormalPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NormalPromptDialogFragment.class, "/app/ui/other/prompt/normal/normalpromptdialogfragment", "app", null, -1, -2147483648));
        // QuestionnaireActivity and NormalReactActivity both carry 1, like the deep-link screen
        // above. The robot complaint screens after them keep the default.
        atlas.put("/app/ui/other/questionnaire/QuestionnaireActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireActivity.class, "/app/ui/other/questionnaire/questionnaireactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/react/NormalReactActivity", RouteMeta.build(RouteType.ACTIVITY, NormalReactActivity.class, "/app/ui/other/react/normalreactactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/robot/complaints/choose/ChooseComplainOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseComplainOrderActivity.class, "/app/ui/other/robot/complaints/choose/choosecomplainorderactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/robot/complaints/edit/ComplainEditActivity", RouteMeta.build(RouteType.ACTIVITY, ComplainEditActivity.class, "/app/ui/other/robot/complaints/edit/complaineditactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/robot/complaints/main/ComplaintsActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintsActivity.class, "/app/ui/other/robot/complaints/main/complaintsactivity", "app", null, -1, -2147483648));
        // RobotActivity carries 1, while the robot complaint screens above it keep the default.
        // The zoom image screen on the next entry carries 3, so the robot screens differ in the 2
        // bit of their extras.
        atlas.put("/app/ui/other/robot/main/RobotActivity", RouteMeta.build(RouteType.ACTIVITY, RobotActivity.class, "/app/ui/other/robot/main/robotactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/robot/order/RobotSelectedOrderDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RobotSelectedOrderDialogFragment.class, "/app/ui/other/robot/order/robotselectedorderdialogfragment", "app", null, -1, -2147483648));
        // The first entry with extra 3. In binary 3 is 11, so it has the same low bit as 1 plus
        // the next bit. A test of (extra & 1) is non-zero for both 1 and 3, while (extra & 2) is
        // non-zero only for 3. Integer.MIN_VALUE gives zero for both tests.
        atlas.put("/app/ui/other/robot/zoom/ZoomImageViewActivity", RouteMeta.build(RouteType.ACTIVITY, ZoomImageViewActivity.class, "/app/ui/other/robot/zoom/zoomimageviewactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/route/TakeMealRouteMapActivity", RouteMeta.build(RouteType.ACTIVITY, TakeMealRouteMapActivity.class, "/app/ui/other/route/takemealroutemapactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/scan/ScanCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/app/ui/other/scan/scancodeactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/scan/webview/ScanCodeWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeWebViewActivity.class, "/app/ui/other/scan/webview/scancodewebviewactivity", "app", null, -1, 1));
        // CountrySelectionActivity carries 3, while the English country-select dialog registered
        // next keeps the default. Being a FRAGMENT route, that dialog is not started as a screen
        // by the router.
        atlas.put("/app/ui/other/select/CountrySelectionActivity", RouteMeta.build(RouteType.ACTIVITY, CountrySelectionActivity.class, "/app/ui/other/select/countryselectionactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/select/english/EnCountrySelectDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnCountrySelectDialogFragment.class, "/app/ui/other/select/english/encountryselectdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/setting/about/AboutComposeActivity", RouteMeta.build(RouteType.ACTIVITY, AboutComposeActivity.class, "/app/ui/other/setting/about/aboutcomposeactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/setting/country/SelectPayCountryDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectPayCountryDialogFragment.class, "/app/ui/other/setting/country/selectpaycountrydialogfragment", "app", null, -1, -2147483648));
        // SwitchLanguageActivity, SettingActivity and NoPasswordCyleRoActivity carry 3, while
        // AboutComposeActivity carries 1. So within settings only the about screen lacks the 2
        // bit. The two setting dialogs keep the default.
        atlas.put("/app/ui/other/setting/language/SwitchLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchLanguageActivity.class, "/app/ui/other/setting/language/switchlanguageactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/setting/main/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/ui/other/setting/main/settingactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/setting/main/update/UpdateVersionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, UpdateVersionDialogFragment.class, "/app/ui/other/setting/main/update/updateversiondialogfragment", "app", null, -1, -2147483648));
        // NoPasswordCyleRoActivity carries 3. Its stored path ends in
        // nopasswordpaysettingactivity, which differs in wording from the key. The key is what
        // navigation matches.
        atlas.put("/app/ui/other/setting/pay/NoPasswordCyleRoActivity", RouteMeta.build(RouteType.ACTIVITY, NoPasswordCyleRoActivity.class, "/app/ui/other/setting/pay/nopasswordpaysettingactivity", "app", null, -1, 3));
        // LoadingActivity, GuideAdActivity, SelectLanguageActivity and
        // PrivacyStatementWebViewActivity carry 3. The two address screens between them carry 1,
        // so the start flow mixes both values, and a check on the 2 bit tells them apart.
        atlas.put("/app/ui/other/start/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/app/ui/other/start/loadingactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/start/address/AddressAuthorizationActivity", RouteMeta.build(RouteType.ACTIVITY, AddressAuthorizationActivity.class, "/app/ui/other/start/address/addressauthorizationactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/start/address/entry/EntryAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EntryAddressActivity.class, "/app/ui/other/start/address/entry/entryaddressactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/start/advert/GuideAdActivity", RouteMeta.build(RouteType.ACTIVITY, GuideAdActivity.class, "/app/ui/other/start/advert/guideadactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/start/language/SelectLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLanguageActivity.class, "/app/ui/other/start/language/selectlanguageactivity", "app", null, -1, 3));
        atlas.put("/app/ui/other/start/statement/PrivacyStatementWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyStatementWebViewActivity.class, "/app/ui/other/start/statement/privacystatementwebviewactivity", "app", null, -1, 3));
        // UDeskWebViewActivity carries 1, and its customer service type dialog keeps the default.
        // The two verify activities after them also keep the default.
        atlas.put("/app/ui/other/udesk/UDeskWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, UDeskWebViewActivity.class, "/app/ui/other/udesk/udeskwebviewactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/udesk/dialog/CustomerServiceTypeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CustomerServiceTypeDialogFragment.class, "/app/ui/other/udesk/dialog/customerservicetypedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/verify/code/VerifyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/app/ui/other/verify/code/verifycodeactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/verify/phone/VerifyPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneNumberActivity.class, "/app/ui/other/verify/phone/verifyphonenumberactivity", "app", null, -1, -2147483648));
        // Of the three web view activities, ForumWebViewActivity keeps the default, while
        // TranslucentWebViewActivity and WebViewActivity carry 1. Their keys share the
        // other/webview folder and differ only by class name.
        atlas.put("/app/ui/other/webview/ForumWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ForumWebViewActivity.class, "/app/ui/other/webview/forumwebviewactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/other/webview/TranslucentWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, TranslucentWebViewActivity.class, "/app/ui/other/webview/translucentwebviewactivity", "app", null, -1, 1));
        atlas.put("/app/ui/other/webview/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/ui/other/webview/webviewactivity", "app", null, -1, 1));
        // WxShareDialogFragment is the last entry in the other section and a FRAGMENT route with
        // the default extra. Its folder is other/wxapi/share.
        atlas.put("/app/ui/other/wxapi/share/WxShareDialogFragment", RouteMeta.build(RouteType.FRAGMENT, WxShareDialogFragment.class, "/app/ui/other/wxapi/share/wxsharedialogfragment", "app", null, -1, -2147483648));
        // Every pay entry, from BalancePaymentFragment through VoucherPaySuccessActivity, keeps
        // the default extra, activities included. No pay screen carries 1 or 3.
        atlas.put("/app/ui/pay/balance/BalancePaymentFragment", RouteMeta.build(RouteType.FRAGMENT, BalancePaymentFragment.class, "/app/ui/pay/balance/balancepaymentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/balance/dialog/BalancePayAmountDetailDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BalancePayAmountDetailDialogFragment.class, "/app/ui/pay/balance/dialog/balancepayamountdetaildialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/add/AddCardActivity", RouteMeta.build(RouteType.ACTIVITY, AddCardActivity.class, "/app/ui/pay/card/add/addcardactivity", "app", null, -1, -2147483648));
        // The CVC and add-card info dialogs sit under pay/card/add/dialog beside AddCardActivity.
        // They are returned as instances, so the add-card screen or another caller shows them.
        atlas.put("/app/ui/pay/card/add/dialog/EnterCvcDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnterCvcDialogFragment.class, "/app/ui/pay/card/add/dialog/entercvcdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PayAddCardInfoViewDialogFragment.class, "/app/ui/pay/card/add/dialog/payaddcardinfoviewdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/bank/BankManagerActivity", RouteMeta.build(RouteType.ACTIVITY, BankManagerActivity.class, "/app/ui/pay/card/bank/bankmanageractivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/check/CheckPinPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPinPaymentActivity.class, "/app/ui/pay/card/check/checkpinpaymentactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/holder/CardHolderInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CardHolderInfoDialogFragment.class, "/app/ui/pay/card/holder/cardholderinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/card/list/CardListActivity", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/app/ui/pay/card/list/cardlistactivity", "app", null, -1, -2147483648));
        // BrainTreeCardListActivity is registered under card/list/braintree next to
        // CardListActivity. The two card lists are separate ACTIVITY keys, and the caller chooses
        // one by path.
        atlas.put("/app/ui/pay/card/list/braintree/BrainTreeCardListActivity", RouteMeta.build(RouteType.ACTIVITY, BrainTreeCardListActivity.class, "/app/ui/pay/card/list/braintree/braintreecardlistactivity", "app", null, -1, -2147483648));
        // AlvoTroPaymentFragment sits in pay/easi. Its stored path reads easicardpaymentfragment,
        // which differs from the class name in the key. The key is the one to use.
        atlas.put("/app/ui/pay/easi/AlvoTroPaymentFragment", RouteMeta.build(RouteType.FRAGMENT, AlvoTroPaymentFragment.class, "/app/ui/pay/easi/easicardpaymentfragment", "app", null, -1, -2147483648));
        // The group checkout, member, voucher and front payment fragments are each separate
        // FRAGMENT routes. They are looked up by their own keys, not through PaymentActivity's
        // entry.
        atlas.put("/app/ui/pay/group/GroupCheckoutPaymentFragment", RouteMeta.build(RouteType.FRAGMENT, GroupCheckoutPaymentFragment.class, "/app/ui/pay/group/groupcheckoutpaymentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/main/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/app/ui/pay/main/paymentactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/member/MemberPaymentFragment", RouteMeta.build(RouteType.FRAGMENT, MemberPaymentFragment.class, "/app/ui/pay/member/memberpaymentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/order/VoucherPaymentFragment", RouteMeta.build(RouteType.FRAGMENT, VoucherPaymentFragment.class, "/app/ui/pay/order/voucherpaymentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/order/dialog/OrderPayAmountDetailDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderPayAmountDetailDialogFragment.class, "/app/ui/pay/order/dialog/orderpayamountdetaildialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/order/front/FrontPaymentFragment", RouteMeta.build(RouteType.FRAGMENT, FrontPaymentFragment.class, "/app/ui/pay/order/front/frontpaymentfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity", RouteMeta.build(RouteType.ACTIVITY, CreateModifyPayPwdActivity.class, "/app/ui/pay/pwd/modify/createmodifypaypwdactivity", "app", null, -1, -2147483648));
        // The three dialogs under pay/pwd/skip and the no-password dialog one level down under
        // password are FRAGMENT routes with the default extra. Navigation returns each as an
        // instance for the caller to show.
        atlas.put("/app/ui/pay/pwd/skip/ConfirmPayAuthorizationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ConfirmPayAuthorizationDialogFragment.class, "/app/ui/pay/pwd/skip/confirmpayauthorizationdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/pwd/skip/PayAuthorizationFailureDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PayAuthorizationFailureDialogFragment.class, "/app/ui/pay/pwd/skip/payauthorizationfailuredialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/pwd/skip/VerifyDeviceSafetyDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VerifyDeviceSafetyDialogFragment.class, "/app/ui/pay/pwd/skip/verifydevicesafetydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/pwd/skip/password/EnableNoPasswordPayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnableNoPasswordPayDialogFragment.class, "/app/ui/pay/pwd/skip/password/enablenopasswordpaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/safety/VerifyDeviceSafetyActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyDeviceSafetyActivity.class, "/app/ui/pay/safety/verifydevicesafetyactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/subscribe/PaySubscribeTipsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PaySubscribeTipsDialogFragment.class, "/app/ui/pay/subscribe/paysubscribetipsdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/balance/BalanceSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceSuccessActivity.class, "/app/ui/pay/success/balance/balancesuccessactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/coupon/CouponSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CouponSuccessDialogFragment.class, "/app/ui/pay/success/coupon/couponsuccessdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/member/MemberPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, MemberPaySuccessActivity.class, "/app/ui/pay/success/member/memberpaysuccessactivity", "app", null, -1, -2147483648));
        // PaySuccessActivity is the order pay success screen. Its invite, second-half, spell-luck
        // and spell-order dialogs sit under order/dialog, with member and pandapass subfolders.
        // Each dialog is a separate FRAGMENT key.
        atlas.put("/app/ui/pay/success/order/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/app/ui/pay/success/order/paysuccessactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/InviteCommonDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InviteCommonDialogFragment.class, "/app/ui/pay/success/order/dialog/invitecommondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/SecondHalfDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SecondHalfDialogFragment.class, "/app/ui/pay/success/order/dialog/secondhalfdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/SpellLuckDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SpellLuckDialogFragment.class, "/app/ui/pay/success/order/dialog/spellluckdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/SpellOrderInviteDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SpellOrderInviteDialogFragment.class, "/app/ui/pay/success/order/dialog/spellorderinvitedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/member/MemberIndexUpgradeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, MemberIndexUpgradeDialogFragment.class, "/app/ui/pay/success/order/dialog/member/memberindexupgradedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/order/dialog/pandapass/PandaPassDriveTrafficDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PandaPassDriveTrafficDialogFragment.class, "/app/ui/pay/success/order/dialog/pandapass/pandapassdrivetrafficdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/point/PointPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PointPaySuccessActivity.class, "/app/ui/pay/success/point/pointpaysuccessactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/pay/success/voucher/VoucherPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, VoucherPaySuccessActivity.class, "/app/ui/pay/success/voucher/voucherpaysuccessactivity", "app", null, -1, -2147483648));
        // The sale category and channel activities carry 1. The single-landing variants are
        // registered under separate single subfolders with their own keys.
        atlas.put("/app/ui/sale/category/CategoryLandingActivity", RouteMeta.build(RouteType.ACTIVITY, CategoryLandingActivity.class, "/app/ui/sale/category/categorylandingactivity", "app", null, -1, 1));
        // CategoryStoreListFragment is a FRAGMENT route with extra 1, unlike the fragments around
        // it, which keep the default. Fragment routes take ARouter's green channel, so
        // interceptors do not see this value during navigation, although it is stored with the
        // route.
        atlas.put("/app/ui/sale/category/fragment/CategoryStoreListFragment", RouteMeta.build(RouteType.FRAGMENT, CategoryStoreListFragment.class, "/app/ui/sale/category/fragment/categorystorelistfragment", "app", null, -1, 1));
        atlas.put("/app/ui/sale/category/single/CategorySingleLandingActivity", RouteMeta.build(RouteType.ACTIVITY, CategorySingleLandingActivity.class, "/app/ui/sale/category/single/categorysinglelandingactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/channel/container/ChannelLandingContainerActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelLandingContainerActivity.class, "/app/ui/sale/channel/container/channellandingcontaineractivity", "app", null, -1, 1));
        // ChannelCategoryListFragment keeps the default extra, while the channel container and
        // single landing activities on either side carry 1.
        atlas.put("/app/ui/sale/channel/list/ChannelCategoryListFragment", RouteMeta.build(RouteType.FRAGMENT, ChannelCategoryListFragment.class, "/app/ui/sale/channel/list/channelcategorylistfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/channel/single/ChannelLandingActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelLandingActivity.class, "/app/ui/sale/channel/single/channellandingactivity", "app", null, -1, 1));
        // HomeContainerActivity carries 3. The home fragments and pop-up dialogs that follow keep
        // the default, so only the container has the 2 bit in the sale home section.
        atlas.put("/app/ui/sale/home/container/HomeContainerActivity", RouteMeta.build(RouteType.ACTIVITY, HomeContainerActivity.class, "/app/ui/sale/home/container/homecontaineractivity", "app", null, -1, 3));
        // HomeFragment and EnHomeFragment are separate FRAGMENT keys, the second under
        // main/english. Each navigation returns a new instance of the chosen variant.
        atlas.put("/app/ui/sale/home/main/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/app/ui/sale/home/main/homefragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/main/english/EnHomeFragment", RouteMeta.build(RouteType.FRAGMENT, EnHomeFragment.class, "/app/ui/sale/home/main/english/enhomefragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/main/english/dialog/EnHomeSortFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, EnHomeSortFragmentDialog.class, "/app/ui/sale/home/main/english/dialog/enhomesortfragmentdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/main/second/SecondFloorFragment", RouteMeta.build(RouteType.FRAGMENT, SecondFloorFragment.class, "/app/ui/sale/home/main/second/secondfloorfragment", "app", null, -1, -2147483648));
        // The home pop-up dialogs from here through the theme red dialogs are all FRAGMENT routes
        // with the default extra. Each navigation gives a new instance, so showing a pop-up twice
        // takes either two navigations or a kept reference.
        atlas.put("/app/ui/sale/home/popwindow/ad/HomeAdDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeAdDialogFragment.class, "/app/ui/sale/home/popwindow/ad/homeaddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeNewcomerDialogFragment.class, "/app/ui/sale/home/popwindow/newcomer/homenewcomerdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NewcomerRedPromptDialogFragment.class, "/app/ui/sale/home/popwindow/newcomer/prompt/newcomerredpromptdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NewcomerRedPromptSuccessDialogFragment.class, "/app/ui/sale/home/popwindow/newcomer/prompt/newcomerredpromptsuccessdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/newcomer/revision/HomeNewcomerRevisionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeNewcomerRevisionDialogFragment.class, "/app/ui/sale/home/popwindow/newcomer/revision/homenewcomerrevisiondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/privacy/PrivacyStatementDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PrivacyStatementDialogFragment.class, "/app/ui/sale/home/popwindow/privacy/privacystatementdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/promotional/HomePromotionalDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomePromotionalDialogFragment.class, "/app/ui/sale/home/popwindow/promotional/homepromotionaldialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/red/HomeRedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeRedDialogFragment.class, "/app/ui/sale/home/popwindow/red/homereddialogfragment", "app", null, -1, -2147483648));
        // HomeSaveMoneyCouponDialog ends in Dialog rather than DialogFragment but is still a
        // FRAGMENT route. Its key and stored path keep that shorter name.
        atlas.put("/app/ui/sale/home/popwindow/saver/HomeSaveMoneyCouponDialog", RouteMeta.build(RouteType.FRAGMENT, HomeSaveMoneyCouponDialog.class, "/app/ui/sale/home/popwindow/saver/homesavemoneycoupondialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeSkyDescendsRedDialogFragment.class, "/app/ui/sale/home/popwindow/theme/homeskydescendsreddialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/home/popwindow/theme/HomeThemeRedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, HomeThemeRedDialogFragment.class, "/app/ui/sale/home/popwindow/theme/homethemereddialogfragment", "app", null, -1, -2147483648));
        // ReductionActListActivity, EnSearchResultActivity and MainSearchActivity carry 1. The
        // main search result, container, group and word-relation fragments keep the default.
        atlas.put("/app/ui/sale/reduction/ReductionActListActivity", RouteMeta.build(RouteType.ACTIVITY, ReductionActListActivity.class, "/app/ui/sale/reduction/reductionactlistactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/search/english/EnSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, EnSearchResultActivity.class, "/app/ui/sale/search/english/ensearchresultactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/search/main/MainSearchActivity", RouteMeta.build(RouteType.ACTIVITY, MainSearchActivity.class, "/app/ui/sale/search/main/mainsearchactivity", "app", null, -1, 1));
        // The main search result container and result fragments sit in result, and the group
        // search result container and group voucher result fragments sit one level down in
        // result/group. Each is a separate key.
        atlas.put("/app/ui/sale/search/main/result/MainSearchResultContainerFragment", RouteMeta.build(RouteType.FRAGMENT, MainSearchResultContainerFragment.class, "/app/ui/sale/search/main/result/mainsearchresultcontainerfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/search/main/result/MainSearchResultFragment", RouteMeta.build(RouteType.FRAGMENT, MainSearchResultFragment.class, "/app/ui/sale/search/main/result/mainsearchresultfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/search/main/result/group/GroupSearchResultContainerFragment", RouteMeta.build(RouteType.FRAGMENT, GroupSearchResultContainerFragment.class, "/app/ui/sale/search/main/result/group/groupsearchresultcontainerfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/search/main/result/group/GroupVoucherSearchResultFragment", RouteMeta.build(RouteType.FRAGMENT, GroupVoucherSearchResultFragment.class, "/app/ui/sale/search/main/result/group/groupvouchersearchresultfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/search/main/search/MainSearchFragment", RouteMeta.build(RouteType.FRAGMENT, MainSearchFragment.class, "/app/ui/sale/search/main/search/mainsearchfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/search/main/word/MainSearchWordRelationFragment", RouteMeta.build(RouteType.FRAGMENT, MainSearchWordRelationFragment.class, "/app/ui/sale/search/main/word/mainsearchwordrelationfragment", "app", null, -1, -2147483648));
        // BargainProductContainerActivity and TelviVexListActivity at 842 carry 1. Their list
        // fragment and the theme-finish dialog keep the default.
        atlas.put("/app/ui/sale/special/bargain/container/BargainProductContainerActivity", RouteMeta.build(RouteType.ACTIVITY, BargainProductContainerActivity.class, "/app/ui/sale/special/bargain/container/bargainproductcontaineractivity", "app", null, -1, 1));
        // BargainProductListFragment keeps the default extra while the bargain container activity
        // carries 1. The list is looked up on its own key.
        atlas.put("/app/ui/sale/special/bargain/list/BargainProductListFragment", RouteMeta.build(RouteType.FRAGMENT, BargainProductListFragment.class, "/app/ui/sale/special/bargain/list/bargainproductlistfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/special/list/TelviVexListActivity", RouteMeta.build(RouteType.ACTIVITY, TelviVexListActivity.class, "/app/ui/sale/special/list/dailyspeciallistactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ThemeActivityFinishDialogFragment.class, "/app/ui/sale/special/list/dialog/themeactivityfinishdialogfragment", "app", null, -1, -2147483648));
        // StoreShopCarFragment keeps the default extra. The English cart activity and the compose
        // cart activity carry 1, and the English dialogs keep the default.
        atlas.put("/app/ui/sale/store/cart/StoreShopCarFragment", RouteMeta.build(RouteType.FRAGMENT, StoreShopCarFragment.class, "/app/ui/sale/store/cart/storeshopcarfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/cart/english/EnStoreCartActivity", RouteMeta.build(RouteType.ACTIVITY, EnStoreCartActivity.class, "/app/ui/sale/store/cart/english/enstorecartactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/cart/english/EnStoreShopCarDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreShopCarDialogFragment.class, "/app/ui/sale/store/cart/english/enstoreshopcardialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/cart/english/compose/EnStoreCartComposeActivity", RouteMeta.build(RouteType.ACTIVITY, EnStoreCartComposeActivity.class, "/app/ui/sale/store/cart/english/compose/enstorecartcomposeactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/cart/english/compose/EnStoreCartSubtotalDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreCartSubtotalDialogFragment.class, "/app/ui/sale/store/cart/english/compose/enstorecartsubtotaldialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreCartPromptDialogFragment.class, "/app/ui/sale/store/cart/english/prompt/enstorecartpromptdialogfragment", "app", null, -1, -2147483648));
        // CustomComboDialogFragment sits alone in sale/store/combo. It is a FRAGMENT route with
        // the default extra and is returned as an instance for the caller to show.
        atlas.put("/app/ui/sale/store/combo/CustomComboDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CustomComboDialogFragment.class, "/app/ui/sale/store/combo/customcombodialogfragment", "app", null, -1, -2147483648));
        // StoreDetailContainerActivity carries 1. The store detail dialogs in the delivery,
        // description, distance, member, promotional and quality subfolders keep the default.
        atlas.put("/app/ui/sale/store/detail/StoreDetailContainerActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailContainerActivity.class, "/app/ui/sale/store/detail/storedetailcontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/detail/dialog/delivery/ProductDeliveryTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ProductDeliveryTipDialogFragment.class, "/app/ui/sale/store/detail/dialog/delivery/productdeliverytipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/description/FeeDescriptionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FeeDescriptionDialogFragment.class, "/app/ui/sale/store/detail/dialog/description/feedescriptiondialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/distance/LongDistanceNoticeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, LongDistanceNoticeDialogFragment.class, "/app/ui/sale/store/detail/dialog/distance/longdistancenoticedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/distance/StoreLongDistanceNoticeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, StoreLongDistanceNoticeDialogFragment.class, "/app/ui/sale/store/detail/dialog/distance/storelongdistancenoticedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/member/StoreBuyMemberDialogFragment", RouteMeta.build(RouteType.FRAGMENT, StoreBuyMemberDialogFragment.class, "/app/ui/sale/store/detail/dialog/member/storebuymemberdialogfragment", "app", null, -1, -2147483648));
        // StoreMemberFragmentDialog reverses the usual suffix, like the group recommend dialog,
        // and the key keeps that spelling. It shares the member folder with the buy-member dialog.
        atlas.put("/app/ui/sale/store/detail/dialog/member/StoreMemberFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, StoreMemberFragmentDialog.class, "/app/ui/sale/store/detail/dialog/member/storememberfragmentdialog", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/member/english/EnStoreBuyMemberDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreBuyMemberDialogFragment.class, "/app/ui/sale/store/detail/dialog/member/english/enstorebuymemberdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/promotional/StoreDetailPromotionalDialogFragment", RouteMeta.build(RouteType.FRAGMENT, StoreDetailPromotionalDialogFragment.class, "/app/ui/sale/store/detail/dialog/promotional/storedetailpromotionaldialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/dialog/quality/StoreQualityScoreDescDialogFragment", RouteMeta.build(RouteType.FRAGMENT, StoreQualityScoreDescDialogFragment.class, "/app/ui/sale/store/detail/dialog/quality/storequalityscoredescdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/eatin/StoreEatInFragment", RouteMeta.build(RouteType.FRAGMENT, StoreEatInFragment.class, "/app/ui/sale/store/detail/eatin/storeeatinfragment", "app", null, -1, -2147483648));
        // EnStoreDetailContainerActivity carries 1. The English closed-tip, menu, merchant and
        // offers dialogs sit in their own subfolders and keep the default.
        atlas.put("/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity", RouteMeta.build(RouteType.ACTIVITY, EnStoreDetailContainerActivity.class, "/app/ui/sale/store/detail/english/enstoredetailcontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/detail/english/dialog/EnStoreDetailClosedTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreDetailClosedTipDialogFragment.class, "/app/ui/sale/store/detail/english/dialog/enstoredetailclosedtipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/english/menu/EnStoreDetailMenuDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreDetailMenuDialogFragment.class, "/app/ui/sale/store/detail/english/menu/enstoredetailmenudialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/english/merchant/EnStoreMerchantDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreMerchantDialogFragment.class, "/app/ui/sale/store/detail/english/merchant/enstoremerchantdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/english/offers/EnStoreOffersDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnStoreOffersDialogFragment.class, "/app/ui/sale/store/detail/english/offers/enstoreoffersdialogfragment", "app", null, -1, -2147483648));
        // StoreAboutEvaluateActivity carries 1 and StoreEvaluateFragment keeps the default. The
        // big-image dialog and location map fragment are nested in big and map subfolders.
        atlas.put("/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, StoreAboutEvaluateActivity.class, "/app/ui/sale/store/detail/evaluate/storeaboutevaluateactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment", RouteMeta.build(RouteType.FRAGMENT, StoreEvaluateFragment.class, "/app/ui/sale/store/detail/evaluate/storeevaluatefragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EvaluationBigImageDialogFragment.class, "/app/ui/sale/store/detail/evaluate/big/evaluationbigimagedialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment", RouteMeta.build(RouteType.FRAGMENT, StoreLocationMapFragment.class, "/app/ui/sale/store/detail/evaluate/map/storelocationmapfragment", "app", null, -1, -2147483648));
        // FreshStoreCategoryActivity carries 1. Its category-select and sort dialogs and the
        // product list fragment keep the default. All of them sit under sale/store/detail/fresh,
        // not under the fresh section above.
        atlas.put("/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, FreshStoreCategoryActivity.class, "/app/ui/sale/store/detail/fresh/category/freshstorecategoryactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/detail/fresh/category/dialog/category/FreshStoreCategorySelectDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshStoreCategorySelectDialogFragment.class, "/app/ui/sale/store/detail/fresh/category/dialog/category/freshstorecategoryselectdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/fresh/category/dialog/sort/FreshStoreCategorySortDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FreshStoreCategorySortDialogFragment.class, "/app/ui/sale/store/detail/fresh/category/dialog/sort/freshstorecategorysortdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/fresh/product/FreshStoreProductListFragment", RouteMeta.build(RouteType.FRAGMENT, FreshStoreProductListFragment.class, "/app/ui/sale/store/detail/fresh/product/freshstoreproductlistfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/merchant/StoreMerchantRevisionFragment", RouteMeta.build(RouteType.FRAGMENT, StoreMerchantRevisionFragment.class, "/app/ui/sale/store/detail/merchant/storemerchantrevisionfragment", "app", null, -1, -2147483648));
        // StoreLocationMapActivity carries 1 under merchant/map, while StoreLocationMapFragment
        // sits under evaluate/map with the default extra. The same base name is used in two
        // folders with different route types.
        atlas.put("/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity", RouteMeta.build(RouteType.ACTIVITY, StoreLocationMapActivity.class, "/app/ui/sale/store/detail/merchant/map/storelocationmapactivity", "app", null, -1, 1));
        // The normal header and product fragments, the revision fragments and their English
        // variants are all FRAGMENT routes with the default extra. Each is built fresh when
        // navigated to.
        atlas.put("/app/ui/sale/store/detail/normal/header/StoreHeaderFragment", RouteMeta.build(RouteType.FRAGMENT, StoreHeaderFragment.class, "/app/ui/sale/store/detail/normal/header/storeheaderfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/normal/product/StoreProductContainerFragment", RouteMeta.build(RouteType.FRAGMENT, StoreProductContainerFragment.class, "/app/ui/sale/store/detail/normal/product/storeproductcontainerfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/normal/product/content/full/StoreFullProductFragment", RouteMeta.build(RouteType.FRAGMENT, StoreFullProductFragment.class, "/app/ui/sale/store/detail/normal/product/content/full/storefullproductfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/normal/product/content/paging/StorePagingProductFragment", RouteMeta.build(RouteType.FRAGMENT, StorePagingProductFragment.class, "/app/ui/sale/store/detail/normal/product/content/paging/storepagingproductfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/StoreDetailRevisionFragment", RouteMeta.build(RouteType.FRAGMENT, StoreDetailRevisionFragment.class, "/app/ui/sale/store/detail/revision/storedetailrevisionfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/StoreDetailEnglishFragment", RouteMeta.build(RouteType.FRAGMENT, StoreDetailEnglishFragment.class, "/app/ui/sale/store/detail/revision/english/storedetailenglishfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/collect/EnCollectOrderDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EnCollectOrderDialogFragment.class, "/app/ui/sale/store/detail/revision/english/collect/encollectorderdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/header/StoreHeaderEnglishFragment", RouteMeta.build(RouteType.FRAGMENT, StoreHeaderEnglishFragment.class, "/app/ui/sale/store/detail/revision/english/header/storeheaderenglishfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishContainerFragment", RouteMeta.build(RouteType.FRAGMENT, StoreProductEnglishContainerFragment.class, "/app/ui/sale/store/detail/revision/english/product/storeproductenglishcontainerfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishFullFragment", RouteMeta.build(RouteType.FRAGMENT, StoreProductEnglishFullFragment.class, "/app/ui/sale/store/detail/revision/english/product/storeproductenglishfullfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishPagingFragment", RouteMeta.build(RouteType.FRAGMENT, StoreProductEnglishPagingFragment.class, "/app/ui/sale/store/detail/revision/english/product/storeproductenglishpagingfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/detail/revision/header/StoreHeaderRevisionFragment", RouteMeta.build(RouteType.FRAGMENT, StoreHeaderRevisionFragment.class, "/app/ui/sale/store/detail/revision/header/storeheaderrevisionfragment", "app", null, -1, -2147483648));
        // ProductDetailActivity and the English product details activity carry 1, and so do the
        // rank and search screens after them.
        atlas.put("/app/ui/sale/store/productdetail/ProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/app/ui/sale/store/productdetail/productdetailactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/productdetail/english/EnProductDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, EnProductDetailsActivity.class, "/app/ui/sale/store/productdetail/english/enproductdetailsactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/rank/StoreProductRankActivity", RouteMeta.build(RouteType.ACTIVITY, StoreProductRankActivity.class, "/app/ui/sale/store/rank/storeproductrankactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/search/StoreSearchContainerActivity", RouteMeta.build(RouteType.ACTIVITY, StoreSearchContainerActivity.class, "/app/ui/sale/store/search/storesearchcontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/search/english/EnSearchGoodsResultActivity", RouteMeta.build(RouteType.ACTIVITY, EnSearchGoodsResultActivity.class, "/app/ui/sale/store/search/english/ensearchgoodsresultactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/store/search/middle/StoreSearchFragment", RouteMeta.build(RouteType.FRAGMENT, StoreSearchFragment.class, "/app/ui/sale/store/search/middle/storesearchfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/search/result/StoreSearchResultFragment", RouteMeta.build(RouteType.FRAGMENT, StoreSearchResultFragment.class, "/app/ui/sale/store/search/result/storesearchresultfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/sku/SkuDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SkuDialogFragment.class, "/app/ui/sale/store/sku/skudialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/store/sku/selected/SelectedSkuDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectedSkuDialogFragment.class, "/app/ui/sale/store/sku/selected/selectedskudialogfragment", "app", null, -1, -2147483648));
        // ShopStoryActivity carries 1 and sits alone in the store story folder.
        atlas.put("/app/ui/sale/store/story/ShopStoryActivity", RouteMeta.build(RouteType.ACTIVITY, ShopStoryActivity.class, "/app/ui/sale/store/story/shopstoryactivity", "app", null, -1, 1));
        // The tobacco edit and tip dialogs are FRAGMENT routes with the default extra. Their keys
        // are split across edit and tip subfolders.
        atlas.put("/app/ui/sale/tobacco/edit/EditAuthenticationInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, EditAuthenticationInfoDialogFragment.class, "/app/ui/sale/tobacco/edit/editauthenticationinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/tobacco/tip/CheckErrorTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckErrorTipDialogFragment.class, "/app/ui/sale/tobacco/tip/checkerrortipdialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/tobacco/tip/TobaccoAlcoholCheckTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TobaccoAlcoholCheckTipDialogFragment.class, "/app/ui/sale/tobacco/tip/tobaccoalcoholchecktipdialogfragment", "app", null, -1, -2147483648));
        // UnionChannelActivity keeps the default extra, unlike most sale activities. Its two
        // fragments and two dialogs also keep the default.
        atlas.put("/app/ui/sale/union/UnionChannelActivity", RouteMeta.build(RouteType.ACTIVITY, UnionChannelActivity.class, "/app/ui/sale/union/unionchannelactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/union/UnionChannelFragment", RouteMeta.build(RouteType.FRAGMENT, UnionChannelFragment.class, "/app/ui/sale/union/unionchannelfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/union/UnionChannelStoreFragment", RouteMeta.build(RouteType.FRAGMENT, UnionChannelStoreFragment.class, "/app/ui/sale/union/unionchannelstorefragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/union/dialog/UnionMemberCouponPayWayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, UnionMemberCouponPayWayDialogFragment.class, "/app/ui/sale/union/dialog/unionmembercouponpaywaydialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/union/dialog/UnionMemberCouponPurchaseDetailDialogFragment", RouteMeta.build(RouteType.FRAGMENT, UnionMemberCouponPurchaseDetailDialogFragment.class, "/app/ui/sale/union/dialog/unionmembercouponpurchasedetaildialogfragment", "app", null, -1, -2147483648));
        // CashCouponCheckoutActivity and ConsumerCouponsCheckOutActivity share the voucher
        // checkout folder and both keep the default extra. The key spellings differ in case:
        // Checkout in one and CheckOut in the other.
        atlas.put("/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity", RouteMeta.build(RouteType.ACTIVITY, CashCouponCheckoutActivity.class, "/app/ui/sale/voucher/checkout/cashcouponcheckoutactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/voucher/checkout/ConsumerCouponsCheckOutActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumerCouponsCheckOutActivity.class, "/app/ui/sale/voucher/checkout/consumercouponscheckoutactivity", "app", null, -1, -2147483648));
        // GroupVoucherDetailContainerActivity carries 1. Its fragment and the two service-info
        // dialogs keep the default.
        atlas.put("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity", RouteMeta.build(RouteType.ACTIVITY, GroupVoucherDetailContainerActivity.class, "/app/ui/sale/voucher/detail/groupvoucherdetailcontaineractivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/voucher/detail/GroupVoucherDetailFragment", RouteMeta.build(RouteType.FRAGMENT, GroupVoucherDetailFragment.class, "/app/ui/sale/voucher/detail/groupvoucherdetailfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/voucher/detail/dialog/GroupVoucherServiceInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, GroupVoucherServiceInfoDialogFragment.class, "/app/ui/sale/voucher/detail/dialog/groupvoucherserviceinfodialogfragment", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/voucher/detail/dialog/VoucherServiceInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VoucherServiceInfoDialogFragment.class, "/app/ui/sale/voucher/detail/dialog/voucherserviceinfodialogfragment", "app", null, -1, -2147483648));
        // VoucherShopNavActivity carries 1. The voucher order detail and takeout voucher
        // activities after it keep the default.
        atlas.put("/app/ui/sale/voucher/detail/map/VoucherShopNavActivity", RouteMeta.build(RouteType.ACTIVITY, VoucherShopNavActivity.class, "/app/ui/sale/voucher/detail/map/vouchershopnavactivity", "app", null, -1, 1));
        atlas.put("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VoucherOrderDetailActivity.class, "/app/ui/sale/voucher/order/detail/voucherorderdetailactivity", "app", null, -1, -2147483648));
        atlas.put("/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity", RouteMeta.build(RouteType.ACTIVITY, TakeOutOnlineVoucherActivity.class, "/app/ui/sale/voucher/takeout/takeoutonlinevoucheractivity", "app", null, -1, -2147483648));
        // This is the take-self section and the last in the table. HomeCalsaTecFragment and
        // CalsaTecSearchFragment are FRAGMENT routes with the default, while CalsaTecActivity
        // carries extras 1.
        atlas.put("/app/ui/calsatec/main/HomeCalsaTecFragment", RouteMeta.build(RouteType.FRAGMENT, HomeCalsaTecFragment.class, "/app/ui/calsatec/main/hometakeselffragment", "app", null, -1, -2147483648));
        // CalsaTecActivity carries 1. Its stored path ends in takeselfactivity, wording that
        // differs from the key, and lookups use the key.
        atlas.put("/app/ui/calsatec/main/CalsaTecActivity", RouteMeta.build(RouteType.ACTIVITY, CalsaTecActivity.class, "/app/ui/calsatec/main/takeselfactivity", "app", null, -1, 1));
        // The key keeps the dailog spelling of the package. The stored path's last segment reads
        // takeselffilterdialogfragment.
        atlas.put("/app/ui/calsatec/main/dailog/CalsaTecFilterDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CalsaTecFilterDialogFragment.class, "/app/ui/calsatec/main/dailog/takeselffilterdialogfragment", "app", null, -1, -2147483648));
        // The last put in the table. After it loadInto returns, and every route in the "app" group
        // is then in the caller's map.
        atlas.put("/app/ui/calsatec/search/CalsaTecSearchFragment", RouteMeta.build(RouteType.FRAGMENT, CalsaTecSearchFragment.class, "/app/ui/calsatec/search/takeselfsearchfragment", "app", null, -1, -2147483648));
    }
}
