/*
 * Gathers the app's screen navigation into static methods. Each method builds an Intent for one
 * destination, packs its arguments into extras under fixed string keys, and starts it from the
 * caller's Activity; one method starts from a Fragment instead. Methods that expect an answer use
 * startActivityForResult with a fixed request code, which the caller's onActivityResult must
 * match. Overloads mostly chain from fewer to more arguments and fill defaults such as source 0 or
 * an empty title. Two methods call a backend service first and open a page only in the success
 * callback, after checking that the starting activity is still alive.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.ShowLoadingDialogListener;
import com.zalnonex.app.pandah4a.model.homepager.Category;
import com.zalnonex.app.pandah4a.model.homepager.Special;
import com.zalnonex.app.pandah4a.model.mine.ServiceCenter;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemark;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderVirtual;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.model.redpacket.GetResult;
import com.zalnonex.app.pandah4a.model.redpacket.RedPacketPage;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.TestActivity;
import com.zalnonex.app.pandah4a.ui.address.AddressListActivity;
import com.zalnonex.app.pandah4a.ui.address.AddressMapActivity;
import com.zalnonex.app.pandah4a.ui.address.NewAddressActivity;
import com.zalnonex.app.pandah4a.ui.address.SearchAddressActivity;
import com.zalnonex.app.pandah4a.ui.address.SelectAddressActivity;
import com.zalnonex.app.pandah4a.ui.find.IntegralDetailsActivity;
import com.zalnonex.app.pandah4a.ui.find.IntegralExchangeActivity;
import com.zalnonex.app.pandah4a.ui.find.IntegralProListActivity;
import com.zalnonex.app.pandah4a.ui.find.MyIntegralActivity;
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity;
import com.zalnonex.app.pandah4a.ui.homepager.activity.ProductListActivity;
import com.zalnonex.app.pandah4a.ui.homepager.model.SupermarketData;
import com.zalnonex.app.pandah4a.ui.login.BindThirdActivity;
import com.zalnonex.app.pandah4a.ui.login.CodeLoginActivity;
import com.zalnonex.app.pandah4a.ui.login.ForgetPwdActivity;
import com.zalnonex.app.pandah4a.ui.login.LoginActivity;
import com.zalnonex.app.pandah4a.ui.login.RegisterActivity;
import com.zalnonex.app.pandah4a.ui.map.LocationMapActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.AppAboutActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.BaseRuleActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.CollectListActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.ExchangeRecordActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.ExchangeRedActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.InviteActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.MessageCenterActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.RedListActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.ScDetailsActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.SelectPayPassActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.ServiceCenterActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.UserBindPhoneActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.UserInfoActivity;
import com.zalnonex.app.pandah4a.ui.mine.activity.UserPwdModifyActivity;
import com.zalnonex.app.pandah4a.ui.mine.model.RedItem;
import com.zalnonex.app.pandah4a.ui.order.activity.EvaluateActivity;
import com.zalnonex.app.pandah4a.ui.order.activity.FeedbackActivity;
import com.zalnonex.app.pandah4a.ui.order.activity.OrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.order.activity.OrderListActivity;
import com.zalnonex.app.pandah4a.ui.order.activity.OrderRemarkActvitiy;
import com.zalnonex.app.pandah4a.ui.pay.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.PaySuccessActivity;
import com.zalnonex.app.pandah4a.ui.search.activity.SearchActivity;
import com.zalnonex.app.pandah4a.ui.search.activity.SearchResultActivity;
import com.zalnonex.app.pandah4a.ui.select.CountrySelectActivity;
import com.zalnonex.app.pandah4a.ui.special.RedNewUser.RedNewUserGetActivity;
import com.zalnonex.app.pandah4a.ui.special.RedNewUser.RedNewUserInviteActivity;
import com.zalnonex.app.pandah4a.ui.special.RedNewUser.RedNewUserOverTimeActivity;
import com.zalnonex.app.pandah4a.ui.special.RedNewUser.RedNewUserSuccessActivity;
import com.zalnonex.app.pandah4a.ui.special.SpecialListActivity;
import com.zalnonex.app.pandah4a.ui.special.SpecialStoreListActivity;
import com.zalnonex.app.pandah4a.ui.start.GuideActivity;
import com.zalnonex.app.pandah4a.ui.store.activity.ProductDetailsActivity;
import com.zalnonex.app.pandah4a.ui.store.activity.SearchGoodsResultActivity;
import com.zalnonex.app.pandah4a.ui.store.activity.StoreDetailsActivity;
import com.zalnonex.app.pandah4a.ui.supermarket.SupermarketActivity;
import com.zalnonex.app.pandah4a.ui.web.ThreeDAuthActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.WebActivity;
import com.worldpay.SaveCardActivity2;

/**
 * 页面跳转管理类
 */

public class ActivityJumpUtils {

    /*
     * Pages opened by their names: they are not in the build yet, and naming their classes here would keep every
     * other page these methods open out of it too.
     */
    private static final String ORDER_CREATE_ACTIVITY = "com.zalnonex.app.pandah4a.ui.order.activity.OrderCreateActivity";
    /**
     * Used by both actBarclaysList overloads; setClassName resolves it against the calling
     * activity's package.
     */
    private static final String BARCLAYS_LIST_ACTIVITY = "com.zalnonex.app.pandah4a.ui.pay.BarclaysListActivity";
    /**
     * Used by both actPayCardList overloads, in the same way as the Barclays name above.
     */
    private static final String PAY_CARD_LIST_ACTIVITY = "com.zalnonex.app.pandah4a.ui.pay.PayCardListActivity";

    /**
     * Opens the message center with no extras and does not wait for a result.
     */
    public static void actMessageCenter(Activity activity) {
        Intent intent = new Intent(activity, MessageCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转用户地址列表（新增、编辑地址）
     * @param activity
     */
    public static void actAddressList(Activity activity) {
        // Defaults type to 2, which takes the plain startActivity branch of the overload below, so
        // no result comes back to the caller.
        actAddressList(activity, 2);
    }

    /**
     * 跳转用户地址列表（新增、编辑地址），type 为 1 时等待返回结果
     *
     * @param activity
     */
    public static void actAddressList(Activity activity, int type) {
        // The type is handed to the page as the "type" extra and also chooses how the page is
        // started.
        Intent intent = new Intent(activity, AddressListActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putInt("type", type)
                .getBundle();
        intent.putExtras(bundle);
        // Only type 1 starts for a result, with request code 108. Every other value, including the
        // default 2, starts normally and returns nothing.
        if (1 == type) {
            activity.startActivityForResult(intent, 108);
        } else {
            activity.startActivity(intent);
        }

    }

    /**
     * 跳转地址选择
     * @param activity
     */
    public static void actAddressMap(Activity activity) {
        Intent intent = new Intent(activity, AddressMapActivity.class);
        // Request code 101. The chosen result arrives in this activity's onActivityResult.
        activity.startActivityForResult(intent,101);
    }

    public static void actHomePager(Activity activity) {
        // Passes type 0 as the default value of the "type" extra.
        actHomePager(activity, 0);
    }

    public static void actHomePager(Activity activity, int type) {
        Intent intent = new Intent(activity, HomePagerActivity.class);
        // CLEAR_TOP: if a HomePagerActivity already sits in the task, the activities above it are
        // finished, so home comes back to the top instead of being stacked a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转搜索界面
     * @param activity
     */
    public static void actSearch(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        // setFlags replaces every flag, so REORDER_TO_FRONT is the only one set. An existing
        // SearchActivity in the task is moved to the front rather than created again, and in that
        // case it receives this intent through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * 跳转位置选择
     * @param activity
     */
    public static void actLocationMap(Activity activity, String lng, String lat) {
        Intent intent = new Intent(activity, LocationMapActivity.class);
        // Coordinates are passed through unchanged as strings under "lng" and "lat". Parsing them
        // is left to the receiving page.
        BundleUtils.getInstance()
                .putString("lng", lng)
                .putString("lat", lat)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转用户登录界面
     * @param activity
     */
    public static void actLogin(Activity activity) {
        // Passes type 0 as the default.
        actLogin(activity, 0);
    }

    /**
     * 跳转用户登录界面
     * @param type
     */
    public static void actLogin(Activity activity, int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // With REORDER_TO_FRONT plus SINGLE_TOP, an existing LoginActivity is brought forward
        // rather than duplicated. In that case the new "type" extra is delivered through
        // onNewIntent, not onCreate, so the login page has to read it there as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BundleUtils.getInstance()
                .putInt("type", type)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转地址选择
     * @param activity
     */
    public static void actSelectAddress(Activity activity) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        // Request code 103, the same code the Fragment overload below uses.
        activity.startActivityForResult(intent, 103);
    }

    public static void actSelectAddress(Fragment fragment) {
        // The fragment must be attached, because its host activity supplies the context. Starting
        // through the fragment routes the 103 result to the fragment's own onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), SelectAddressActivity.class);
        fragment.startActivityForResult(intent, 103);
    }


    /**
     * 跳转编辑地址（type = 2）
     *
     * @param id
     */
    public static void actNewAddressOfModify(Activity activity, long id) {
        // Edit mode sends type 2 plus the address id. All three NewAddressActivity launchers use
        // request code 102, so the request code alone does not tell add from edit.
        Intent intent = new Intent(activity, NewAddressActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putLong("id", id)
                .putInt("type", 2)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * 跳转新增地址（type = 1）
     *
     * @param activity
     */
    public static void actNewAddressOfAdd(Activity activity) {
        // Add mode sends type 1 and no id.
        Intent intent = new Intent(activity, NewAddressActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putInt("type", 1)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 102);
    }

    public static void actNewAddressFromDialog(Activity activity, int source) {
        // Same as add mode, plus a "source" extra taken from the caller.
        Intent intent = new Intent(activity, NewAddressActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putInt("type", 1)
                .putInt("source", source)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * 跳转订单列表
     * @param activity
     */
    public static void actOrderList(Activity activity, int type) {
        // Type is passed through unchanged as the "type" extra.
        Intent intent = new Intent(activity, OrderListActivity.class);
        BundleUtils.getInstance()
                .putInt("type", type)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转进度查询界面1
     * @param activity
     */
    public static void actOrderDetails(Activity activity, String orderSn) {
        // Source 0 is the default.
        actOrderDetails(activity, orderSn, 0);
    }

    /**
     * 跳转进度查询界面2
     *
     * @param source
     */
    public static void actOrderDetails(Activity activity, String orderSn, int source) {
        // Extras are "orderSn" and "source". The five-argument overload below adds "object" and
        // "isInvite" on top of these.
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转进度查询界面2
     *
     * @param source
     */
    public static void actOrderDetails(Activity activity, String orderSn, SharePacket packet, int isInvite, int source) {
        // The packet goes under "object" as a Serializable, so SharePacket must stay Serializable.
        // actPayActivity and actPaySuccess use the same keys for the same values.
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .putSerializable("object", packet)
                .putInt("isInvite", isInvite)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转主页搜索结果
     * @param activity
     */
    public static void actSearchResult(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        // Only REORDER_TO_FRONT is set. If a SearchResultActivity is already in the task it is
        // reused, and the new keyword reaches it through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转菜品详情
     * @param activity
     */
    public static void actDishesDetails(Activity activity, long id, String currency, String title) {
        // The dish is identified by its long id. Currency and title travel along as display
        // strings.
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putLong("id", id)
                .putString("currency", currency)
                .putString("title", title)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转支付方式选择
     * @param activity
     * @param orderSn
     */
    public static void actPayActivity(Activity activity, String orderSn) {
        // Source 0 is the default. The result comes back as request 104.
        actPayActivity(activity, orderSn, 0);
    }

    /**
     * 跳转支付方式选择
     * @param activity
     * @param orderSn
     * @param source
     */
    public static void actPayActivity(Activity activity, String orderSn, int source) {
        // Every PayActivity launcher in this class uses request code 104, so one onActivityResult
        // branch covers all of them.
        Intent intent = new Intent(activity, PayActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .addIntent(intent);
        activity.startActivityForResult(intent, 104);
    }

    /**
     * 跳转支付方式选择
     *
     * @param activity
     * @param orderSn
     * @param source
     */
    public static void actPayActivity(Activity activity, String orderSn, SharePacket packet, int isInvite, int source) {
        // Adds the share packet and invite flag under the same keys as the order-details overload.
        Intent intent = new Intent(activity, PayActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .putSerializable("object", packet)
                .putInt("isInvite", isInvite)
                .addIntent(intent);
        activity.startActivityForResult(intent, 104);
    }

    /**
     * 跳转支付方式选择
     *
     * @param activity
     * @param payInfo
     */
    public static void actPayActivity(Activity activity, PayInfo payInfo) {
        // A payment started from a PayInfo always uses source 2. payInfo must be non-null, because
        // its order number is read here.
        actPayActivity(activity, payInfo.getOrderSn(), 2);
    }

    /**
     * 跳转支付成功界面
     * @param activity
     * @param orderSn
     */
    public static void actPaySuccess(Activity activity, String orderSn) {
        // Type 0 is the default.
        actPaySuccess(activity, orderSn, 0);
    }

    /**
     * 跳转支付成功界面
     * @param activity
     * @param orderSn
     */
    public static void actPaySuccess(Activity activity, String orderSn, int type) {
        // Starts normally, so the success page returns no result to the caller.
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("type", type)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转支付成功界面
     *
     * @param activity
     * @param orderSn
     * @param payType 支付方式
     */
    public static void actPaySuccess(Activity activity, String orderSn, int type, int payType) {
        // Sends the same extras as the three-argument overload, plus "payType".
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("type", type)
                .putInt("payType", payType)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转支付成功界面2
     *
     * @param activity
     * @param orderSn
     * @param packet
     * @param isInvite
     * @param type
     */
    public static void actPaySuccess(Activity activity, String orderSn, SharePacket packet, int isInvite, int type) {
        // The packet and isInvite travel under the same keys that actOrderDetails and
        // actPayActivity use.
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("type", type)
                .putSerializable("object", packet)
                .putInt("isInvite", isInvite)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转任意h5（默认标题""）
     *
     * @param activity
     * @param url      跳转url
     */
    public static void actWebActivity(Activity activity, String url) {
        // Passes an empty title.
        actWebActivity(activity, url, "");
    }

    /**
     * 跳转任意h5（类型0）
     *
     * @param activity
     * @param url      跳转url
     * @param title    设置后续标题
     */
    public static void actWebActivity(Activity activity, String url, String title) {
        // Passes type 0.
        actWebActivity(activity, url, title, 0);
    }

    /**
     * 跳转任意h5
     *
     * @param activity
     * @param url      跳转url
     * @param title    设置后续标题
     * @param type     类型
     */
    public static void actWebActivity(Activity activity, String url, String title,int type) {
        // Logs every requested url, including ones that are dropped below.
        LogUtils.logFormat("ActivityJumpUtils", "actWebActivity", "url:" + url);
        // A null url, or one without "://", is dropped: nothing opens.
        if (url != null && url.contains("://")) {
            //区分是否为应用内跳转链接
            if (PdUrlUtil.isPdAppUrl(url)) {
                //1、专场
                if (PdUrlUtil.isSpecialList(url)) {
                    // A missing specialId yields the default 0, which counts as absent. For
                    // example, a specialId of 25 opens special 25 with an empty title, while a
                    // link without it opens nothing.
                    long specialId = PdUrlUtil.getLongQueryParameter(url, "specialId", 0);
                    if (specialId != 0) {
                        actSpecialList(activity, specialId,"");
                    }
                }
                //2、红包拉新
                if (PdUrlUtil.isRedNewUserAct(url)) {
                    // The default "0" also serves as the absent marker, so a code that is
                    // literally "0" is ignored as well.
                    String redPacketCode = PdUrlUtil.getStringQueryParameter(url, "redPacketCode", "0");
                    if (!"0".equals(redPacketCode)) {
                        actRedNewUserGet(activity, redPacketCode);
                    }
                }
                //3、店铺
                if (PdUrlUtil.isShopAct(url)) {
                    // shopId 0 means missing. Any other value opens the store with business state
                    // 0 through actStoreDetails.
                    long shopId = PdUrlUtil.getLongQueryParameter(url, "shopId", 0);
                    if (shopId != 0) {
                        actStoreDetails(activity, shopId);
                    }
                }
            } else {
                // Any url that isPdAppUrl rejects opens the in-app web view, with url, title and
                // type as extras.
                Intent intent = new Intent(activity, WebActivity.class);
                Bundle bundle = BundleUtils.getInstance()
                        .putString("url", url)
                        .putString("title", title)
                        .putInt("type", type)
                        .getBundle();
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 跳转编辑用户信息界面
     *
     * @param activity
     */
    public static void actUserInfo(Activity activity) {
        // Opens the profile editor with no extras and no result.
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 展示模板
     *
     * @param activity
     */
    public static void actTest(Activity activity) {
        // Opens TestActivity with no extras.
        Intent intent = new Intent(activity, TestActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转推荐码
     *
     * @param activity
     * @param InviteModel
     */
    public static void actRedRemmand(Activity activity, String InviteModel) {
        // The key is "InviteModel", spelled exactly as the parameter, unlike the lower-case keys
        // used elsewhere. The receiver has to read that exact key.
        Intent intent = new Intent(activity, InviteActivity.class);
        BundleUtils.getInstance()
                .putString("InviteModel", InviteModel)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转订单备注
     *
     * @param activity
     * @param mOrderRemark
     */
    public static void actOrderRemark(Activity activity, OrderRemark mOrderRemark) {
        // The remark goes under "object". The edited result returns with request code 107.
        Intent intent = new Intent(activity, OrderRemarkActvitiy.class);
        Bundle bundle = BundleUtils.getInstance()
                .putSerializable("object", mOrderRemark)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * 银行卡列表跳转
     *
     * @param activity
     */
    public static void actPayCardList(Activity activity) {
        // Because the class is given by name, it is not checked at compile time. If no activity by
        // that name is declared in the manifest, the start throws ActivityNotFoundException.
        // Results use request code 110.
        Intent intent = new Intent().setClassName(activity, PAY_CARD_LIST_ACTIVITY);
        activity.startActivityForResult(intent, 110);
    }

    /**
     * 银行卡列表跳转（带订单号）
     *
     * @param activity
     * @param orderSn
     * @param source
     */
    public static void actPayCardList(Activity activity, String orderSn, int source) {
        // Same page and same code 110, with the order number and source attached.
        Intent intent = new Intent().setClassName(activity, PAY_CARD_LIST_ACTIVITY);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .addIntent(intent);
        activity.startActivityForResult(intent, 110);
    }

    /**
     * 跳转确认订单
     * @param act
     * @param param
     * @param listener
     */
    public static void actCreateVirtual(Activity act, OrderVirtualParam param, ShowLoadingDialogListener listener) {
        // The dialog is optional: a null listener simply means no loading indicator is shown.
        if (listener != null) {
            listener.showLoadingDialog();
        }
        // Read before the request, so the cart JSON is forwarded unchanged to the next page
        // alongside the server's reply. param must therefore be non-null.
        String proJson = param.getProductCartList();
        App.getService().getOrderService().toCreateVirtual(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int tag, JsonElement data) {
                super.onSuccess(tag, data);
                // The reply can arrive after the user has left the screen. When the activity is
                // already destroyed the reply is dropped, so nothing is started from it.
                if (act.isDestroyed()) {
                    return;
                }
                // The reply is mapped to OrderVirtual and sent as "object". The cart JSON goes
                // under "json", stored as a Serializable String.
                OrderVirtual mOrderInfo = JsonUtils.fromJson(data, OrderVirtual.class);
                // Opened by class name through ORDER_CREATE_ACTIVITY, so the same manifest rule as
                // the card list applies.
                Intent intent = new Intent().setClassName(act, ORDER_CREATE_ACTIVITY);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mOrderInfo);
                bundle.putSerializable("json", proJson);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown before the request. It sits in onFinish rather than
                // onSuccess, so hiding does not depend on the success path.
                super.onFinish();
                if (listener != null) {
                    listener.hideLoadingDialog();
                }
            }
        });
    }

    /**
     * 跳转红包邀请
     * @param act
     * @param model
     * @param mRedActivityRuleModel
     */
    public static void actRedNewUserInvite(Activity act, GetResult model, RedPacketPage mRedActivityRuleModel) {
        // model, model.getInviteNewUser() and mRedActivityRuleModel must all be non-null, because
        // every field is read eagerly. The price comes from model here, whereas
        // actRedNewUserSuccess reads it from the rule model.
        Intent intent = new Intent(act, RedNewUserInviteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("inviteShow",model.getInviteShow());//是否开启邀请有礼
        // The receiver must use the key "redPacetPrice" exactly as spelled here.
        bundle.putString("redPacetPrice",model.getRedPacketPrice());//金额
        bundle.putString("activityRule", mRedActivityRuleModel.getActivityRule());//红包规则
        bundle.putString("inviteUrl", model.getInviteNewUser().getInviteUrl());//邀请url
        bundle.putString("inviteTitle", model.getInviteNewUser().getInviteTitle());//邀请title
        bundle.putString("inviteContent", model.getInviteNewUser().getInviteContent());//邀请Content
        bundle.putString("img", model.getInviteNewUser().getImg());//邀请图片
        intent.putExtras(bundle);
        act.startActivity(intent);
        // overridePendingTransition(0, 0), called right after startActivity, turns off the open
        // animation for this switch.
        act.overridePendingTransition(0,0);
    }

    /**
     * 跳转红包拉新过期
     * @param act
     */
    public static void actRedNewUserOverTime(Activity act) {
        // Starts the expired page with no extras, again with the transition animation turned off.
        act.startActivity(new Intent(act, RedNewUserOverTimeActivity.class));
        act.overridePendingTransition(0,0);
    }

    /**
     * 跳转红包拉新拆红包流程（1、获取红包流程跳转）
     * @param act
     * @param param
     */
    public static void actRedNewUserGet(Activity act, String param) {
        // param is forwarded as-is. actWebActivity supplies it from the link's redPacketCode.
        Intent intent = new Intent(act, RedNewUserGetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    /**
     * 跳转红包拉新成功界面
     * @param act
     * @param model
     * @param mRedActivityRuleModel
     */
    public static void actRedNewUserSuccess(Activity act, GetResult model, RedPacketPage mRedActivityRuleModel) {
        Intent intent = new Intent(act, RedNewUserSuccessActivity.class);
        Bundle bundle = new Bundle();
        // Here the price is read from the rule model, and the phone goes under the key "telphone".
        bundle.putString("redPacetPrice",mRedActivityRuleModel.getRedPacketPrice());//金额
        bundle.putString("telphone",model.getUserPhone());//电话
        bundle.putString("activityRule", mRedActivityRuleModel.getActivityRule());//红包规则
        intent.putExtras(bundle);
        act.startActivity(intent);
        act.overridePendingTransition(0,0);
    }

    /**
     * 跳转积分--积分商城---商品详情
     * @param activity
     * @param itemID
     */
    public static void actIntegralDetails(Activity activity, long itemID) {
        // The item id goes under the generic "id" key, as with most long ids in this class.
        Intent intent = new Intent(activity, IntegralDetailsActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putLong("id", itemID)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分--我的积分
     * @param activity
     */
    public static void actMyIntegral(Activity activity) {
        // Opens the points overview with no extras.
        Intent intent = new Intent(activity, MyIntegralActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转商品列表
     *
     * @param activity
     */
    public static void actProductList(Activity activity, Category category) {
        // This Category is the homepager model, not the integral Category that actSuperMarket
        // takes.
        Intent intent = new Intent(activity, ProductListActivity.class);
        BundleUtils.getInstance()
                .putSerializable("object", category)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分--关于---条例细则
     * @param activity
     * @param Rule
     */
    public static void actBaseRuleActivity(Activity activity, String Rule) {
        // The rule text goes under the capitalised key "Rule".
        Intent intent = new Intent(activity, BaseRuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Rule", Rule);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void actShopcar(Activity activity) {
        Intent intent = new Intent(activity, BaseRuleActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分--积分兑换商品列表
     * @param activity
     * @param id
     * @param title
     */
    public static void actIntegralProList(Activity activity, long id, String title) {
        // Sends the list id and its title together.
        Intent intent = new Intent(activity, IntegralProListActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putString("title", title)
                .putLong("id", id)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 跳转积分--积分兑换红包
     * @param activity
     */
    public static void actIntegralExchange(Activity activity,long productId) {
        // productId travels under "id", not under a key of its own name.
        Intent intent = new Intent(activity, IntegralExchangeActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putLong("id", productId)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转积分兑换记录
     * @param activity
     */
    public static void actExchangeRecord(Activity activity) {
        // Opens the exchange history with no extras.
        Intent intent = new Intent(activity, ExchangeRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转待使用红包
     * @param activity
     */
    public static void actExchangeRed(Activity activity) {
        Intent intent = new Intent(activity, ExchangeRedActivity.class);
        // Request code 115.
        activity.startActivityForResult(intent, 115);
    }

    /**
     * 跳转红包选择
     * @param activity
     */
    public static void actMeRedList(Activity activity, int source, String id, RedItem redItem) {
        // Request code 114. redItem goes under "object", and id is a String here, unlike the long
        // ids elsewhere.
        Intent intent = new Intent(activity, RedListActivity.class);
        BundleUtils.getInstance()
                .putInt("source", source)
                .putString("id", id)
                .putSerializable("object", redItem)
                .addIntent(intent);
        activity.startActivityForResult(intent, 114);
    }

    /**
     * 跳转保存银行卡
     * @param activity
     */
    public static void actSaveCard(Activity activity) {
        Intent intent = new Intent(activity, SaveCardActivity2.class);
        // Color.parseColor("#ff0000") returns 0xFFFF0000: opaque red, with alpha defaulted to ff
        // because only six digits are given. The card result comes back with request code 109.
        intent.putExtra("com.worldpay.THEME_COLOR", Color.parseColor("#ff0000"));
        activity.startActivityForResult(intent, 109);
    }

    /**
     * 跳转用户收藏
     * @param activity
     */
    public static void actCollectList(Activity activity) {
        // Opens the favourites list with no extras.
        Intent intent = new Intent(activity, CollectListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转地址搜索
     * @param activity
     */

    public static void actSearchAddress(Activity activity) {
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        // Request code 111.
        activity.startActivityForResult(intent,111);
    }

    /**
     * 跳转第三方登录
     * @param activity
     */
    public static void actBindThird(Activity activity, String code) {
        // The code string is sent under "code". The result returns with request code 112.
        Intent intent = new Intent(activity, BindThirdActivity.class);
        BundleUtils.getInstance()
                .putString("code", code)
                .addIntent(intent);
        activity.startActivityForResult(intent, 112);
    }

    /**
     * 跳转国家选择
     * @param activity
     */
    public static void actCountrySelect(Activity activity) {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        // Request code 113.
        activity.startActivityForResult(intent, 113);
    }

    /**
     * 跳转服务中心
     *
     * @param activity
     */
    public static void actServiceCenter(Activity activity) {
        // Opens the service center with no extras.
        Intent intent = new Intent(activity, ServiceCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转服务中心--类别帮助
     * @param activity
     */
    public static void actScDetails(Activity activity, ServiceCenter.Item item) {
        // The help item goes under "object", so ServiceCenter.Item must stay Serializable.
        Intent intent = new Intent(activity, ScDetailsActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putSerializable("object", item)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转支付密码
     *
     * @param activity
     */
    public static void actPayPass(Activity activity) {
        // Opens the payment-password page with no extras and no result.
        Intent intent = new Intent(activity, SelectPayPassActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转用户密码修改
     *
     * @param activity
     */
    public static void actUserPwdModify(Activity activity, String phone) {
        // The phone is sent so the page can start from it; no result is returned.
        Intent intent = new Intent(activity, UserPwdModifyActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putString("phone", phone)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转用户手机号绑定
     *
     * @param activity
     */
    public static void actUserBindPhone(Activity activity, String phone) {
        Intent intent = new Intent(activity, UserBindPhoneActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putString("phone", phone)
                .getBundle();
        intent.putExtras(bundle);
        // Request code 106 lets the caller react once binding has finished.
        activity.startActivityForResult(intent, 106);
    }

    /**
     * 跳转超市
     *
     * @param activity
     */
    public static void actSuperMarket(Activity activity, com.zalnonex.app.pandah4a.model.integral.Category category,
            SupermarketData data) {
        // The category is the integral model, written fully qualified because another Category is
        // imported. It goes under "select" and data under "data", so both must be Serializable.
        Intent intent = new Intent(activity, SupermarketActivity.class);
        Bundle bundle = BundleUtils.getInstance()
                .putSerializable("select", category)
                .putSerializable("data", data)
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void actGuideNORMAL(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        // Finishing the caller after starting the guide takes it off the back stack, so Back from
        // the guide does not return to it. actAlphaIn runs between the start and the finish.
        activity.startActivity(intent);
        ActAnimationUtils.actAlphaIn(activity);
        activity.finish();
    }

    public static void actGuide(Activity act) {
        // Runs asynchronously: the guide opens only once the server replies with a non-empty JSON
        // array. Unlike actGuideNORMAL, the caller is not finished here.
        App.getService().getHayaService().guidePage(new DefaultServiceListener(){
            @Override
            public void onSuccess(int tag, JsonElement data) {
                super.onSuccess(tag, data);
                // A reply that arrives after the activity was destroyed is dropped.
                if (act.isDestroyed()){
                    return;
                }
                // The whole reply is serialised back to a string and handed over as "json".
                String json = data.toString();
                // An empty string, a non-array, or an array of size 0 all mean no guide. For
                // example, [] has size 0 and returns, while a one-element array opens the guide.
                if (TextUtils.isEmpty(json)||!data.isJsonArray()||data.getAsJsonArray().size()==0){
                    return;
                }
                Intent intent = new Intent(act, GuideActivity.class);
                Bundle bundle = BundleUtils.getInstance()
                        .putString("json",json)
                        .getBundle();
                intent.putExtras(bundle);
                act.startActivity(intent);
                ActAnimationUtils.actAlphaIn(act);
            }

            @Override
            public boolean onOther(int tag, JsonElement data) {
                // Returns true for every tag, replacing the base listener's onOther handling for
                // this request.
                return true;
            }
        });
    }

    public static void actStart(Activity activity) {
        // Opens home with the default type 0 and CLEAR_TOP, then finishes the caller so it is not
        // left beneath home.
        actHomePager(activity);
        activity.finish();
    }

    /**
     * 跳转自己的关于页面
     * @param activity
     */
    public static void actAppAbout(Activity activity){
        // Opens the about page with no extras.
        Intent intent = new Intent(activity, AppAboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转店铺列表
     * @param activity
     * @param id
     */
    public static void actStoreSpecialList(Activity activity, long id, String title) {
        // Sends the special's id and title. The overload below passes an empty title.
        Intent intent = new Intent(activity, SpecialStoreListActivity.class);
        BundleUtils.getInstance()
                .putLong("id", id)
                .putString("title", title)
                .addIntent(intent);
        activity.startActivity(intent);
    }
    public static void actStoreSpecialList(Activity activity, Special special) {
        // A null special is ignored. Otherwise the list opens with the special's id and an empty
        // title.
        if (special != null) {
            actStoreSpecialList(activity, special.getSpecialId(), "");
        }
    }

    /**
     * 跳转店铺详情
     * @param activity
     * @param shopId
     */
    public static void actStoreDetails(Activity activity, long shopId) {
        // Business state defaults to 0.
        actStoreDetails(activity, shopId, 0);
    }

    /**
     * 跳转店铺详情
     *
     * @param activity
     * @param shopId
     */
    public static void actStoreDetails(Activity activity, long shopId, int businessState) {
        // businessState travels under "type", not under a key of its own name.
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        BundleUtils.getInstance()
                .putLong("id", shopId)
                .putInt("type", businessState)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转产品搜索结果
     * @param activity
     * @param model
     */
    public static void actProductSearch(Activity activity, StoreDetails model, int type) {
        // The store model goes under "object", and the search mode under "type".
        Intent intent = new Intent(activity, SearchGoodsResultActivity.class);
        BundleUtils.getInstance()
                .putSerializable("object", model)
                .putInt("type", type)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转专场
     *
     * @param activity
     * @param id
     */
    public static void actSpecialList(Activity activity, long id, String title) {
        // Used by actWebActivity for special links, always with an empty title there.
        Intent intent = new Intent(activity, SpecialListActivity.class);
        BundleUtils.getInstance()
                .putLong("id", id)
                .putString("title", title)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    public static void actSpecialList(Activity activity, Special special) {
        // A null special is ignored, as in actStoreSpecialList.
        if (special != null) {
            actSpecialList(activity, special.getSpecialId(), "");
        }
    }

    /**
     * 跳转提交反馈
     * @param activity
     * @param orderSn
     */
    public static void actFeedback(Activity activity, String orderSn) {
        // The feedback page receives only the order number.
        Intent intent = new Intent(activity, FeedbackActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转评价
     *
     * @param activity
     */
    public static void actEvaluate(Activity activity, String orderSn) {
        // The evaluation page receives only the order number.
        Intent intent = new Intent(activity, EvaluateActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转忘记密码
     *
     * @param activity
     */
    public static void actForgetPwd(Activity activity, String phone) {
        // The phone is passed under "phone", the same key that the register and code-login pages
        // receive.
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        BundleUtils.getInstance()
                .putString("phone", phone)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转Barclays银行卡列表
     * @param activity
     */
    public static void actBarclaysList(Activity activity) {
        // Opened by name like the card list, but with request code 117, so the two results can be
        // told apart.
        Intent intent = new Intent().setClassName(activity, BARCLAYS_LIST_ACTIVITY);
        activity.startActivityForResult(intent, 117);
    }
    public static void actBarclaysList(Activity activity, String orderSn, int source) {
        // Same page and same code 117, with the order number and source attached.
        Intent intent = new Intent().setClassName(activity, BARCLAYS_LIST_ACTIVITY);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putInt("source", source)
                .addIntent(intent);
        activity.startActivityForResult(intent, 117);
    }

    /**
     * Opens InviteActivity without the "InviteModel" extra that actRedRemmand sends.
     */
    public static void actInvite(Activity activity) {
        Intent intent = new Intent(activity, InviteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转注册
     *
     * @param activity
     */
    public static void actRegister(Activity activity, String phone) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // REORDER_TO_FRONT reuses an existing RegisterActivity, which then receives the phone
        // through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        BundleUtils.getInstance()
                .putString("phone", phone)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转验证码登录
     *
     * @param activity
     */
    public static void actCodeLogin(Activity activity, String phone) {
        // No reorder flag here, so each call creates a new code-login page.
        Intent intent = new Intent(activity, CodeLoginActivity.class);
        BundleUtils.getInstance()
                .putString("phone", phone)
                .addIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * 跳转3D验证
     */
    public static void actThreeDAuthActivity(Activity activity, String orderSn, String url) {
        // Started without a request code, unlike the payment and card pages, so no result is
        // returned to the caller.
        Intent intent = new Intent(activity, ThreeDAuthActivity.class);
        BundleUtils.getInstance()
                .putString("orderSn", orderSn)
                .putString("url", url)
                .addIntent(intent);
        activity.startActivity(intent);
    }
}
