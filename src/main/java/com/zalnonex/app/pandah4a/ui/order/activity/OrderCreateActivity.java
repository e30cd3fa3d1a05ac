/*
 * Runs the order confirmation screen. It shows a priced draft order (OrderVirtual) passed in the
 * bundle and lets the user change the address, delivery way, delivery time, remark and red packet.
 * Address, way, remark and red packet changes are written into mVirtual, shown through bindData,
 * and sent with the cart JSON through createVirtual; the server's reply then replaces mVirtual.
 * Submitting builds an OrderCreateParam from mVirtual and calls createOrder. For online payment,
 * the returned order number is kept in mOrderSn, and payWayJump starts the payment method saved in
 * a private file or opens the general pay page. Payment outcomes arrive through activity results,
 * service callbacks and the WXPayResultListener methods, which report a status to the server and
 * open either the success page or the order details.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.order.param.OrderCreateParam;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemark;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderVirtual;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.dialog.AddressListDialog;
import com.zalnonex.app.pandah4a.ui.dialog.DeliveryWayDialog;
import com.zalnonex.app.pandah4a.ui.dialog.WheelDialog;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.dialog.factory.WheelDialogFactory;
import com.zalnonex.app.pandah4a.ui.mine.model.RedItem;
import com.zalnonex.app.pandah4a.ui.order.adapter.OrderCreateRvAdapter;
import com.zalnonex.app.pandah4a.ui.order.model.SuperMarketDeliveryTime;
import com.zalnonex.app.pandah4a.ui.order.model.UserPackTime;
import com.zalnonex.app.pandah4a.ui.pay.listener.WXPayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayListenerUtils;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayUtils;
import com.zalnonex.app.pandah4a.ui.stripe.StripPayActivity;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;
import com.cyvirel.app.mkpay.core.MkPayCallback;
import com.cyvirel.app.mkpay.core.MkPayResult;
import com.white.lib.utils.ToastUtil;
import com.worldpay.ResponseCard;
import com.worldpay.ResponseError;
import com.worldpay.SaveCardActivity2;
import com.worldpay.WorldPayError;
import com.worldpay.WorldPayResponseReusableToken;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 确认订单页
 */
public class OrderCreateActivity extends BaseActivity implements WXPayResultListener {
    /**
     * Delivery time picked in a wheel dialog. bindData copies it into each draft it binds, so the
     * choice survives a re-pricing reply that replaces mVirtual.
     */
    private PickerScrollView.ItemModel mItemModel;
    /**
     * Cart JSON from the bundle, sent unchanged as the product list of every re-pricing request in
     * createVirtual.
     */
    private String mProJson;
    /**
     * Current draft order. It starts as the bundle's object and is replaced by each re-pricing
     * reply through bindData.
     */
    private OrderVirtual mVirtual;
    private OrderCreateRvAdapter mAdapter;
    private OrderVirtualParam Param;
    private DeliveryAddress mAddress;
    /**
     * Remark in the older model, as the remark page returns it. bindData writes it into every
     * draft it binds, null included, so it overrides whatever remark a reply carries.
     */
    private OrderRemark mRemark;
    /**
     * PayInfo of the order just created. payWayJump reads the country and order number from it for
     * the StripPayActivity flow.
     */
    private PayInfo mData;
    /**
     * Red packet picked on the list page. It is kept after re-pricing so the threshold check in
     * createVirtual can compare it with the new total.
     */
    private RedItem mRedItem;
    /**
     * Delivery way picked in the dialog. When it is set, bindData puts it back into each bound
     * draft.
     */
    private DeliveryWay mDeliveryWay;
    /**
     * Delivery id as text. deliveryTime compares it with "2" to pick which time source to fall
     * back on.
     */
    private String mDeliveryType;
    /**
     * Order number of the created order, set just before payWayJump. The payment callbacks report
     * and navigate with it.
     */
    private String mOrderSn;
    /**
     * Set to 4 by requestWeChatPay and to 7 by easyEuroWXpay before the wallet opens. The
     * WXPayResultListener callbacks map it to the payWay sent through getPayStaus: 4 gives 2 and 7
     * gives 4. Any other value sends no status.
     */
    private int PAY_WAY_TYPE = 0;
    /**
     * Last pack-time reply; its list and spacing feed the time wheel.
     */
    private UserPackTime userPackTime;
    /**
     * Last schedule reply from deliveryTime; pickerView reads the day count, spacing, start and
     * end from it.
     */
    private SuperMarketDeliveryTime marketDeliveryTime;
    /**
     * Text of the last pickerView choice: the ASAP text, or a day label and a slot.
     */
    private String superMarketTime;
    /**
     * Map from stall id to that stall's header and products. changeData rebuilds it on each bind.
     */
    private Map<Long, List<Product>> MapPronduct = new HashMap<>();
    /**
     * Set after a red packet is picked. The next createVirtual reply consumes it once to run the
     * threshold check.
     */
    private boolean mCheckRedThreshold;

    @Override
    public void initView() {
        // Registers this page for wallet pay results; the removeListener call in onDestroy is its
        // pair. mVirtual must already hold the draft that getIntentParam stored.
        PayListenerUtils.getInstance(getBaseContext()).addListener(this);
        setTvText(R.id.titlebar_tv_title, getString(R.string.确认订单));
        // 配送方式
        mDeliveryType = mVirtual.getDeliveryWay().getDeliveryId() + "";
        bindData(mVirtual);

        // The zone id is written to a static field of WheelDialogFactory, so it stays set after
        // this page closes. A draft without a zone leaves the previous value in place.
        if (mVirtual.getTimeZone() != null) {
            //得到时区id
            WheelDialogFactory.TimeZoneId = mVirtual.getTimeZone();
        }

    }

    /**
     * Makes virtual the current draft, groups its products by stall, reapplies the choices this
     * page holds, and shows the result. The adapter and all its click handlers are made on the
     * first call only; later calls hand the adapter the new draft. bindData runs after every
     * server reply and every local change, and changeData must run before the adapter sees the
     * list.
     */
    private void bindData(OrderVirtual virtual) {
        mVirtual = virtual;
        //提供数据对象，将其进行简单处理
        changeData(mVirtual);

        // On each bind the total text is set and the remark is replaced by mRemark, null included.
        // The delivery time and way are replaced only when the page holds a choice for them.
        if (virtual != null) {
            // 总计
            setTvText(R.id.order_create_tv_all_price, FilterDataUtils.filterMoneyHasLabel(virtual.getFixedPriceStr()));
            // 备注
            virtual.setRemark(convert(mRemark, OrderRemarkBean.class));

            // 送达时间
            if (mItemModel != null) {
                virtual.setDeliveryTime(mItemModel);
            }

            // 配送方式
            if (mDeliveryWay != null) {
                virtual.setDeliveryWay(mDeliveryWay);
            }
        }
        // The first bind builds the list and its handlers. Each handler reads mVirtual when it
        // fires, so it always works on the latest draft, not the one passed here.
        if (mAdapter == null) {
            //adapter传入OrderVirtual对象
            mAdapter = new OrderCreateRvAdapter(virtual);
            RecyclerView rv = (RecyclerView) getView(R.id.recyclerView);
            rv.setAdapter(mAdapter);
            rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new OrderCreateRvAdapter.OnItemClickListener() {

                // 修改用户地址
                @Override
                public void onClickModifyAddress() {

                    // The address dialog either opens the new-address page or returns a picked
                    // address.
                    AddressListDialog dialog = AddressListDialog.getInstance();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOnBtnClickListenr(new AddressListDialog.OnBtnClickListenr() {
                        @Override
                        public void onAddClick() {
                            ActivityJumpUtils.actNewAddressFromDialog(getActivity(), 3);
                        }

                        @Override
                        public void onItemClick(DeliveryAddress deliveryAddress) {
                            deliveryAddress = deliveryAddress == null ? null : deliveryAddress;
                            mAddress = deliveryAddress;
                            // The dialog gives the older address model, and convert copies it into
                            // the draft's address bean. The draft is then shown and re-priced,
                            // which sends the new address id.
                            mVirtual.setAddress(convert(deliveryAddress, com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress.class));
                            bindData(mVirtual);
                            createVirtual(mVirtual);
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }

                // 送达时间
                @Override
                public void onClickSendTime() {
                    deliveryTime(mVirtual.getShopId() + "");
                }

                // 订单备注
                @Override
                public void onClickOrderRemark() {
                    // The remark page takes the older model, so the draft's bean is converted
                    // back. A null draft sends null.
                    OrderRemark remark = mVirtual != null ? convert(mVirtual.getRemark(), OrderRemark.class) : null;
                    ActivityJumpUtils.actOrderRemark(getActivity(), remark);
                }

                // 红包
                @Override
                public void onClickRed() {
                    ActivityJumpUtils.actMeRedList(getActivity(), 1, String.valueOf(mVirtual.getShopId()), convert(mVirtual.getRedItem(), RedItem.class));
                }

                // 配送方式
                @Override
                public void onClickDeliveryWay() {

                    DeliveryWayDialog dialog = WheelDialogFactory.deliveryWayDialog(mVirtual.getDeliveryWayList());
                    dialog.setOnSelectListenr(new DeliveryWayDialog.OnSelectListener() {
                        @Override
                        public void onItemClick(View view, DeliveryWay data, int position) {
                            // Picking a way updates both the field and the text id that
                            // deliveryTime checks.
                            mDeliveryWay = data;
                            mDeliveryType = data.getDeliveryId() + "";

                            if (mVirtual != null) {
                                mVirtual.setDeliveryWay(data);
                                // The picked time is cleared in the draft and in mItemModel,
                                // because the time source depends on the way. Without mItemModel
                                // cleared, the next bind would put the old time back. The list is
                                // then refreshed, rebound and re-priced.
                                mVirtual.setDeliveryTime(null);
                                mItemModel = null;
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyData(mVirtual);
                            }
                            bindData(mVirtual);
                            createVirtual(mVirtual);
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }
            });
        } else {
            mAdapter.notifyData(virtual);
        }
    }

    /**
     * The older dialogs and pages of this screen hand over and take the older models, while
     * OrderVirtual holds the newer beans of the same server fields; a JSON round trip copies the
     * fields one holds into the other. null stays null.
     */
    private static <T> T convert(Object from, Class<T> to) {
        return JsonUtils.fromJson(JsonUtils.toJson(from), to);
    }

    /**
     * 商品分店分类
     *
     * @param virtual 商品数据
     */
    private void changeData(OrderVirtual virtual) {
        // Cleared first, so groups from a previous bind never linger.
        MapPronduct.clear();
        Iterable<Product> productCartList = virtual.getProductCartList();
        List<Product> list = new ArrayList();
        // Works on copies. Removing items from list leaves the draft's own list untouched until it
        // is replaced at the end.
        for (Product product : productCartList) {
            list.add(new Product(product));
        }
        //循环遍历
        while (list.size() != 0) {
            Product pro = new Product(list.get(0));
            List<Product> productList = new ArrayList<>();
            // 已是店铺头
            if (pro.isHeader()) {
                list.remove(0);
                productList.add(pro);
            } else {
                Product header = new Product();
                list.remove(0);
                header.setStallName(pro.getStallName());
                header.setStallId(pro.getStallId());
                header.setHeader(true);
                productList.add(header);
                productList.add(pro);
            }

            // After a remove, i-- keeps the index on the element that slid into that place, so no
            // product is skipped.
            for (int i = 0; i < list.size(); i++) {
                if (pro.getStallId() == list.get(i).getStallId()) {
                    productList.add(new Product(list.get(i)));
                    list.remove(i);
                    i--;
                }

            }

            //店铺和该商店下的商品
            MapPronduct.put(pro.getStallId(), productList);

        }

        // HashMap iteration does not keep insertion order, so the stall groups may come out in a
        // different order than in the cart. Products inside a group keep their cart order.
        List<Product> resultList = new ArrayList<>();
        //遍历
        Iterator iter = MapPronduct.entrySet().iterator();
        while (iter.hasNext()) {

            Map.Entry entry = (Map.Entry) iter.next();
            List<Product> value = (List<Product>) entry.getValue();
            resultList.addAll(value);
        }
        // Grouping an already grouped list gives the same groups again: an existing header is kept
        // as the group head and no second header is added. This matters because bindData regroups
        // the same mVirtual many times.
        virtual.setProductCartList(resultList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes 102, 107, 108 and 114 update the draft only when the result code is 20001
        // and a draft exists. Every result is then also offered to the three payment handlers
        // below.
        switch (requestCode) {
            case 102:

                // Only an address id comes back under "id", with 0 as the default. A bare address
                // holding just that id goes into the draft and is re-priced without a rebind
                // first. A null intent changes nothing.
                if (resultCode == 20001 && mVirtual != null) {
                    DeliveryAddress address = new DeliveryAddress();
                    if (data != null) {
                        address.setAddressId(data.getLongExtra("id", 0));
                        mVirtual.setAddress(convert(address, com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress.class));
                        createVirtual(mVirtual);
                    }
                }
                break;
            // 备注
            case 107:

                // A missing intent or missing extras clears the remark: mRemark and the draft's
                // remark both become null before the rebind and re-pricing.
                if (resultCode == 20001 && mVirtual != null) {
                    OrderRemark remark = null;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            remark = (OrderRemark) extras.getSerializable("object");
                        }
                    }
                    mRemark = remark;
                    mVirtual.setRemark(convert(remark, OrderRemarkBean.class));
                    bindData(mVirtual);
                    createVirtual(mVirtual);
                }
                break;
            //修改用户收货地址
            case 108:
                // Same handling as for the remark: a missing intent or missing extras sets a null
                // address in the draft and re-prices with no address id.
                if (resultCode == 20001 && mVirtual != null) {
                    DeliveryAddress address = null;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            address = (DeliveryAddress) extras.getSerializable("object");
                        }
                    }
                    mAddress = address;
                    mVirtual.setAddress(convert(address, com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress.class));
                    bindData(mVirtual);
                    createVirtual(mVirtual);
                }
                break;
            // 红包
            case 114:
                // A missing selection clears the red packet. mCheckRedThreshold is set only when a
                // packet was picked.
                if (resultCode == 20001 && mVirtual != null) {
                    RedItem redData = null;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            redData = (RedItem) extras.getSerializable("object");
                        }
                    }
                    mRedItem = redData;
                    mVirtual.setRedItem(convert(redData, RedItemBean.class));
                    bindData(mVirtual);
                    createVirtual(mVirtual);
                    // After re-pricing, the red packet is dropped again if the order total is
                    // below its threshold; the check runs on the re-priced reply.
                    mCheckRedThreshold = mRedItem != null;
                }
                break;
            default:
                break;

        }
        // These run for every request code, including the ones handled above. Each helper acts
        // only on its own code, or leaves the choice to StripPayActivity.
        onPayCardListActivityResult(requestCode, resultCode, data);
        onPayStripActivityResult(requestCode, resultCode, data);
        onBarclaysListActivityResult(requestCode, resultCode, data);
    }

    /**
     * 创建订单
     */
    private void commit() {
        if (mVirtual == null) {
            return;
        }
        // With no address in the draft, a toast is shown and nothing is sent.
        if (mVirtual.isAddressNull()) {
            ToastUtil.show(R.string.请选择收货地址);
            return;
        }

        // The param takes its base fields from the draft; the steps below add the page's choices
        // on top.
        OrderCreateParam param = new OrderCreateParam();
        //调用set方法
        param.setVirtualData(mVirtual);
        if (mAdapter != null) {
            // The pay-online flag comes from the list adapter. Without an adapter it keeps the
            // param's default.
            param.setOnlinePay(mAdapter.isOnlinePay());
        }

        // When no time was picked, the ASAP text is sent: the 尽快取餐 text for delivery id 2 and the
        // 尽快送达 text otherwise. A picked time sends its display name, such as the day and slot
        // built by pickerView.
        PickerScrollView.ItemModel deliveryTime = mVirtual.getDeliveryTime();
        if (deliveryTime == null) {
            if (mVirtual.getDeliveryWay() != null) {
                // 自取
                if (mVirtual.getDeliveryWay().getDeliveryId() == 2) {
                    param.setDeliveryTime(getString(R.string.尽快取餐));
                } else {
                    param.setDeliveryTime(getString(R.string.尽快送达));
                }
            } else {
                param.setDeliveryTime(getString(R.string.尽快送达));
            }
        } else {
            param.setDeliveryTime(deliveryTime.getName());
        }

        OrderRemarkBean remark = mVirtual.getRemark();

        // Without a remark, a single space and one tableware are sent.
        if (remark != null) {
            param.setRemark(remark.getDesc());
            param.setTablewareCount(remark.getCount());
        } else {
            param.setRemark(" ");
            param.setTablewareCount(1);
        }

        // A red packet sends only its use number; with no packet, the field is left unset.
        RedItemBean redItem = mVirtual.getRedItem();
        if (redItem != null) {
            param.setRedUseSn(redItem.getRedUseSn());
        }

        DeliveryWay deliveryWay = mVirtual.getDeliveryWay();
        if (deliveryWay != null) {
            param.setDeliveryType(deliveryWay.getDeliveryId() + "");
        } else {
            param.setDeliveryType(mVirtual.getDeliveryWay().getDeliveryId() + "");
        }
        createOrder(param);
    }

    /**
     * 创建订单接口
     *
     * @param param 创建订单提交的参数
     */
    private void createOrder(final OrderCreateParam param) {
        showLoadingDialog();
        // These values are read before the call so the callbacks use the values of this
        // submission.
        final long shopId = param.getShopId();
        final boolean isOnPayBoolean = param.isOnlinePay();

        App.getService().getOrderService().createVirtual(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                // The reply may arrive after the page has closed. In that case nothing is done,
                // and the cart is not cleared.
                if (isDestroyed()) {
                    return;
                }

                final PayInfo data = JsonUtils.fromJson(jsonElement, PayInfo.class);
                // The order now exists, so the shop's cart is cleared before payment starts. A
                // later payment failure still leaves the cart empty.
                ShopcarUtils.getInstance(getApplicationContext()).clear(shopId);
                final Handler handler = new Handler();
                // After 500 ms the flow moves on. Online payment stores the order number and
                // PayInfo and then calls payWayJump. Offline payment opens the success page with
                // type 1 and closes this page. The loading dialog is hidden in both cases.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // 判断是否是线上支付
                        if (isOnPayBoolean) {
                            mOrderSn = data.getOrderSn();
                            mData = data;
                            //订单支付跳转
                            payWayJump(data);
                        } else {
                            ActivityJumpUtils.actPaySuccess(getActivity(), data.getOrderSn(), 1);
                            finish();
                        }
                        hideLoadingDialog();
                    }
                }, 500);
            }

            // A failure only hides the loading dialog. The draft stays on screen and the user can
            // submit again.
            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }

        });

    }

    /**
     * 创建虚拟订单
     *
     * @param virtual 虚拟订单
     */
    private void createVirtual(OrderVirtual virtual) {
        // Builds a re-pricing request from the cart JSON and the draft's shop, red packet use
        // number, address id, tableware count and delivery type.
        OrderVirtualParam param = new OrderVirtualParam();
        param.setProductCartList(mProJson);

        if (virtual != null) {
            param.setShopId(virtual.getShopId());
            // 红包
            RedItemBean redItem = virtual.getRedItem();
            if (redItem != null) {
                param.setRedUseSn(redItem.getRedUseSn());
            }

            // 地址
            com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress address = virtual.getAddress();
            if (address != null) {
                param.setAddressId(address.getAddressId());
            }

            // 餐具
            if (virtual.getRemark() != null) {
                param.setTablewareCount(virtual.getRemark().getCount());
            }

            // 配送方式
            DeliveryWay deliveryWay = mVirtual.getDeliveryWay();
            if (deliveryWay != null) {
                param.setDeliveryType(deliveryWay.getDeliveryId() + "");
            } else {
                param.setDeliveryType(mVirtual.getDeliveryWay().getDeliveryId() + "");
            }
        }

        showLoadingDialog();
        //调用参数为param
        App.getService().getOrderService().toCreateVirtual(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            // 返回码不正确
            @Override
            public boolean onOther(int code, JsonElement jsonElement) {
                // Code 4015 closes the page; the default handling still runs afterwards.
                if (code == 4015) {
                    finish();
                }
                return super.onOther(code, jsonElement);
            }

            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);

                // A reply that arrives after the page has closed is dropped.
                if (isDestroyed()) {
                    return;
                }

                //将json转为orderVirtual对象
                OrderVirtual data = JsonUtils.fromJson(jsonElement, OrderVirtual.class);
                // The reply becomes the new draft, and bindData reapplies the remark, time and way
                // this page holds.
                bindData(data);
                // Runs once after a red packet pick, and the flag is cleared first. The total text
                // is parsed to a long by NumberUtils and compared with the packet's threshold. A
                // total of 30 with a threshold of 50 drops the packet from the draft, rebinds and
                // re-prices again. That second reply finds the flag cleared and runs no check.
                if (mCheckRedThreshold) {
                    mCheckRedThreshold = false;
                    if (mRedItem != null && mVirtual != null) {
                        long aLong = NumberUtils.parseLong(mVirtual.getTotalPrice());
                        if (aLong < mRedItem.getThresholdPrice()) {
                            mVirtual.setRedItem(null);
                            bindData(mVirtual);
                            createVirtual(mVirtual);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports a payment outcome for orderSn and ignores the reply. The callers pass status 2 after
     * success, 3 after failure or error and 1 after a cancel. They pass payWay 1 for the link
     * flow, and 2 or 4 for the two wallet flows.
     */
    public void getPayStaus(String orderSn, final int status, final int payWay) {

        App.getService().getPayService().getPayStatus(orderSn, status, payWay,
                new DefaultServiceListener(false, false) {
                    @Override
                    public boolean onOther(int code, JsonElement jsonElement) {
                        return super.onOther(code, jsonElement);
                    }
                });
    }

    /**
     * Fetches wallet pay data for the order and opens the wallet with it. PAY_WAY_TYPE 7 tells the
     * result callbacks to report payWay 4.
     */
    private void easyEuroWXpay(String orderSn) {
        showLoadingDialog();
        App.getService().getPayService().easyEuroWXpay(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                hideLoadingDialog();
                WeChatPayData data = JsonUtils.fromJson(jsonElement, WeChatPayData.class);
                PAY_WAY_TYPE = 7;
                //微信支付
                PayUtils.toWXPay(getBaseContext(), data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }

        });
    }

    /**
     * Back closes the page, and the commit button runs commit. These are the two views registered
     * in setListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.order_create_btn_commit:
                //提交订单
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 读取保存的支付方式
     */
    public int getPayType() {
        // 初始化一个int变量，用于装值
        int num = 0;
        // read() returns the first character as its numeric value, not as a parsed digit, so
        // payWayJump's cases match only the characters whose codes are 1 to 7. An empty file gives
        // -1, and a file that can't be opened leaves 0; neither matches any case.
        try {
            // 通过打开txt文件，进行读取
            FileInputStream in = openFileInput("SavePayType.txt");
            // 通过前面得到的数据流in进行读取
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
            // 给num赋值
            num = bufReader.read();
            // 关流
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 返回获得的数据
        return num;
    }

    /**
     * Hands every activity result to StripPayActivity.onActivityResult together with a callback. A
     * result code of 1 carries a card token, which is charged for mOrderSn through
     * requestStripPay; any other code shows the result's message.
     */
    private void onPayStripActivityResult(int requestCode, int resultCode, Intent data) {

        StripPayActivity.onActivityResult(requestCode, resultCode, data, new StripPayActivity.CallBack<StripPayActivity.Result>() {

            @Override
            public void call(StripPayActivity.Result result) {
                LogUtils.logFormat("PayActivity", "call", "strip获取token>>>" + result.toString());
                switch (result.getCode()) {
                    case 1:
                        requestStripPay(mOrderSn, result.getToken());
                        break;
                    default:
                        ToastUtil.show(result.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * 世界支付后台对接 提交卡信息
     *
     * @param token 卡token
     */
    private void worldpay(final String orderSn, String token) {
        // Sends the card token to the server to charge the order. Success opens the success page,
        // sets result 20001 and closes this page. An unexpected code, an unsuccessful finish or a
        // failure opens the order details with type 1 and hides the dialog, and this page stays
        // open.
        App.getService().getPayService().worldpay(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);

                if (isDestroyed()) {
                    return;
                }

                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                setResult(20001);
                finish();
            }

            @Override
            public boolean onOther(int code, JsonElement jsonElement) {
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                hideLoadingDialog();

                return super.onOther(code, jsonElement);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();

                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                hideLoadingDialog();
            }
        });

    }

    /**
     * WorldPay
     *
     * @param selectedCard 选中的卡
     * @param cvc          安全码
     */
    private void requestWorldpay(final ResponseCard selectedCard, String cvc) {

        final String access_key = AppContext.getWorldPayKey();
        LogUtils.logFormat(this, "requestWorldpay", access_key);

        // Checks the CVC of the chosen saved card through SaveCardActivity2 with the key from
        // AppContext. onProcessing shows the loading dialog, and success passes the card token to
        // worldpay. Both error paths show a message, hide the dialog and open the order details.
        SaveCardActivity2.requestCVC(this, getLayoutInflater(), selectedCard.getToken(), cvc, access_key, new WorldPayResponseReusableToken() {
            @Override
            public void onError(WorldPayError worldPayError) {
                ToastUtil.show(worldPayError.getMessage());

                hideLoadingDialog();

                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
            }

            @Override
            public void onProcessing() {
                showLoadingDialog();
            }

            @Override
            public void onResponseError(ResponseError responseError) {
                NormalDialogFactory.getNormalDialogOneBtn().setContentText(responseError.getMessage())
                        .show(getSupportFragmentManager());
                hideLoadingDialog();

                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
            }

            @Override
            public void onSuccess() {
                worldpay(mOrderSn, selectedCard.getToken());
            }
        });
    }

    /**
     * IPN
     * 获得IPN支付信息接口
     *
     * @param orderSn 订单编号
     */
    private void requestIpnInfo(final String orderSn) {
        showLoadingDialog();

        // The server replies with a payment link as a JSON string, which MkPay opens with mode 3.
        // An unexpected code opens the order details.
        App.getService().getPayService().getIpnInfo(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int code, JsonElement jsonElement) {
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                return super.onOther(code, jsonElement);
            }

            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();
                String link = jsonElement.getAsString();
                //将得到的支付信息作为参数，传递到MkPay上进行处理
                App.getService().getMkPay().pay(getActivity(), link, 3, new MkPayCallback() {
                    @Override
                    public void onPayResult(MkPayResult payResult) {
                        Log.e("onPayResult>>>", payResult.getResult());
                        // Status 1 is success, 2 failure, 3 cancel and 4 error, as the toasts
                        // show. Each one reports through getPayStaus with payWay 1 and status 2,
                        // 3, 1 or 3. Only success sets result 20001 and closes the page; the other
                        // cases open the order details and leave this page open.
                        switch (payResult.getResultStatus()) {
                            case 1:// 支付成功
                                ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                                setResult(20001);
                                getPayStaus(mOrderSn, 2, 1);
                                finish();
                                break;
                            case 2:
                                ToastUtil.show(R.string.支付失败);
                                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                                getPayStaus(mOrderSn, 3, 1);
                                break;
                            case 3:
                                ToastUtil.show(R.string.支付取消);
                                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                                getPayStaus(mOrderSn, 1, 1);

                                break;
                            case 4:
                                ToastUtil.show(R.string.支付错误);
                                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                                getPayStaus(mOrderSn, 3, 1);
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * StripPay接口
     *
     * @param orderSn 订单号
     * @param token   获取的token
     */
    private void requestStripPay(final String orderSn, String token) {
        showLoadingDialog();

        // Success opens the success page for orderSn, sets 20001 and closes this page. Apart from
        // hiding the dialog in onFinish, no other outcome is handled here.
        App.getService().getPayService().payStrip(orderSn, token, new DefaultServiceListener() {

            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);

                ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                setResult(20001);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();

            }
        });
    }

    /**
     * Called back through PayListenerUtils after the wallet returns. The status is reported only
     * when PAY_WAY_TYPE is 4 or 7; the success page then opens and this page closes in every case.
     */
    @Override
    public void onPaySuccess() {
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 2, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 2, 4);
            default:
                break;
        }

        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
        // 关闭当前页面
        finish();

        ToastUtil.show(getString(R.string.支付成功));
    }

    /**
     * Reports failure with status 3. It then waits one second behind the loading dialog before
     * opening the order details, and this page stays open underneath.
     */
    @Override
    public void onPayFail() {

        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 3, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 3, 4);
            default:
                break;
        }

        ToastUtil.show(getString(R.string.支付失败));
        showLoadingDialog();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                hideLoadingDialog();
            }
        }, 1000);

    }

    /**
     * Reports a cancel with status 1, then follows the same one-second delay and order-details
     * step as onPayFail.
     */
    @Override
    public void onPayCancel() {

        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 1, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 1, 4);
            default:
                break;
        }
        ToastUtil.show(getString(R.string.支付取消));
        showLoadingDialog();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                hideLoadingDialog();
            }
        }, 1000);
    }

    /**
     * 按保存的支付方式发起支付，未保存时进入支付页并关闭当前页
     *
     * @param info 下单返回的支付信息
     */
    private void payWayJump(PayInfo info) {
        // The saved type picks the method. Type 1 is the link payment, 2 the saved-card list, 3
        // StripPayActivity with request 116, 4 and 7 the two wallet requests, and 5 the card-entry
        // list. Any other value, including 0 and -1 from getPayType, does nothing and leaves the
        // user here with the order already created. Without the file, the general pay page opens
        // with the share-packet fields and this page closes.
        File payTypeTxt = getFileStreamPath("SavePayType.txt");
        // 判断生成的txt没
        if (payTypeTxt.exists()) {
            switch (getPayType()) {
                case 1:
                    // IPN
                    requestIpnInfo(mOrderSn);
                    break;
                case 3:
                    // Stripe
                    StripPayActivity.gotoHere(this, 116, mData.getCountry(), mData.getOrderSn(), 2);
                    break;
                case 4:
                    // 微信
                    requestWeChatPay(mOrderSn);
                    break;

                case 5:
                    //进入输入卡信息界面
                    ActivityJumpUtils.actBarclaysList(getActivity(), info.getOrderSn(), 2);
                    break;

                case 7:
                    easyEuroWXpay(mOrderSn);
                    break;
                case 2:
                    // WorldPay
                    ActivityJumpUtils.actPayCardList(getActivity(), info.getOrderSn(), 2);
                    break;
                default:
                    break;
            }

        } else {
            ActivityJumpUtils.actPayActivity(getActivity(), info.getOrderSn(), info.getSharePacket(), info.getIsOpenInvite(), 2);
            // 关闭当前页面
            finish();
        }

    }

    /**
     * 微信支付
     *
     * @param orderSn 订单号
     */
    private void requestWeChatPay(final String orderSn) {
        showLoadingDialog();

        // Works like easyEuroWXpay, but sets PAY_WAY_TYPE to 4, so the result callbacks report
        // payWay 2.
        App.getService().getPayService().weChatPay(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                WeChatPayData data = JsonUtils.fromJson(jsonElement, WeChatPayData.class);
                PAY_WAY_TYPE = 4;
                //微信支付
                PayUtils.toWXPay(getBaseContext(), data);
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * WorldPay 选卡返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void onPayCardListActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 110 returns the chosen saved card under "object" and its CVC under "MyCVC".
            // The loading dialog is hidden for any result code, and only 20001 with a card goes on
            // to requestWorldpay.
            case 110:
                hideLoadingDialog();
                if (resultCode == 20001) {
                    if (data != null) {
                        ResponseCard selectedCard = (ResponseCard) data.getSerializableExtra("object");
                        String cvc = data.getStringExtra("MyCVC");
                        if (selectedCard != null) {
                            LogUtils.logFormat(this, "onPayCardListActivityResult", selectedCard.toString());

                            requestWorldpay(selectedCard, cvc);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request 117 returns the entered card data. It is copied field by field, together with
     * mOrderSn, into a BarclaysInfo and sent through requestBarclaysPay.
     */
    private void onBarclaysListActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 117:
                if (resultCode == 20001) {
                    if (data != null) {
                        // This local mData is the card data; it is not the PayInfo field of the
                        // same name.
                        BarclaysUtils.BarlaysData mData = (BarclaysUtils.BarlaysData) data.getSerializableExtra("object");

                        BarclaysInfo userBarclays = new BarclaysInfo();

                        userBarclays.setOrderSn(mOrderSn);

                        userBarclays.setHolderName(mData.getHolder_name());

                        userBarclays.setExpiryMonth(mData.getExpiry_time_month());
                        userBarclays.setExpiryYear(mData.getExpiry_time_year());
                        userBarclays.setNumber(mData.getCard_num());
                        userBarclays.setCvc(mData.getCvc());
                        userBarclays.setEmail(mData.getEmail());
                        userBarclays.setPostCode(mData.getPost_code());

                        requestBarclaysPay(userBarclays);
                    }
                }
                break;
        }
    }

    /**
     * 巴夫支付
     *
     * @param userBarclays barclaysInfo对象
     */
    private void requestBarclaysPay(BarclaysInfo userBarclays) {
        showLoadingDialog();

        App.getService().getPayService().barclaysPay(userBarclays, new DefaultServiceListener() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                hideLoadingDialog();

                BarclaysResult result = JsonUtils.fromJson(jsonElement, BarclaysResult.class);
                // isElvavel3D 0 means the server finished the charge, and isPaySuccess gives the
                // outcome. Otherwise the authorise URL opens for the 3D check and this page stays
                // open.
                if (result.getIsElvavel3D() == 0) {
                    if (result.getIsPaySuccess() == 1) {
                        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                        finish();
                    } else {
                        // A declined charge opens the order details and leaves this page open
                        // underneath.
                        ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                        ToastUtil.show(getString(R.string.支付失败));
                    }
                } else {
                    //进入3D验证网页
                    ActivityJumpUtils.actThreeDAuthActivity(getActivity(), mOrderSn, result.getAuthoriseUrl());
                }
            }

            @Override
            public boolean onOther(int code, JsonElement jsonElement) {
                hideLoadingDialog();
                return super.onOther(code, jsonElement);
            }

        });
    }

    /**
     * Reads the cart JSON under "json" and the draft under "object". initView and bindData use the
     * draft without a null check.
     */
    @Override
    public void getIntentParam(Bundle bundle) {
        //提取提供的json字符串以及OrderVirtual虚拟订单对象
        mProJson = (String) bundle.getSerializable("json");
        mVirtual = (OrderVirtual) bundle.getSerializable("object");

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_order;
    }

    @Override
    public void findView() {

    }

    @Override
    public void setListener() {
        setClickListener(R.id.order_create_btn_commit);
        setClickListener(R.id.titlebar_iv_return);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener in initView, so pay results no longer reach this page once it
        // is destroyed.
        PayListenerUtils.getInstance(getBaseContext()).removeListener(this);
    }

    /**
     * Fetches the shop's schedule, and a parsed reply opens pickerView. Any other code falls back
     * by delivery type. Type "2" needs an address and loads the pack times for the shop and
     * address; other types show the plain time wheel.
     */
    public void deliveryTime(String shopId) {
        showLoadingDialog();

        App.getService().getOrderService().deliveryTime(shopId, new DefaultServiceListener(false, false) {


            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                marketDeliveryTime = JsonUtils.fromJson(jsonElement, SuperMarketDeliveryTime.class);
                if (marketDeliveryTime != null) {
                    pickerView();
                }
                hideLoadingDialog();

            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int code, JsonElement jsonElement) {

                switch (code) {
                    // A success code that reaches onOther does nothing here apart from hiding the
                    // dialog.
                    case ServiceResultCode.SUCCESS:
                        break;
                    default:
                        if (mDeliveryType.equals("2")) {
                            // With no address, a toast asks for one and no picker opens.
                            if (mVirtual.getAddress() == null) {
                                ToastUtil.show(R.string.请选择收货地址);
                            } else {
                                userPackTime(mVirtual.getShopId(), mVirtual.getAddress().getAddressId());
                            }
                        } else {
                            normalDeliveryTime();

                        }
                }

                hideLoadingDialog();
                return super.onOther(code, jsonElement);
            }
        });
    }

    /**
     * Opens a time wheel built from the reply's list and spacing. OK stores the choice in
     * mItemModel and in the draft, then refreshes the list without re-pricing. onOther returns
     * false without calling the default handler.
     */
    public void userPackTime(long shopId, long addressId) {
        App.getService().getOrderService().userPackTime(shopId, addressId, new DefaultServiceListener(false, false) {


            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                userPackTime = JsonUtils.fromJson(jsonElement, UserPackTime.class);
                WheelDialogFactory.getTimeWheelDialog(userPackTime.getList(), userPackTime.getSpaceTime())
                        .setOnDialogClickListener(new WheelDialog.OnDialogClickListener() {
                            @Override
                            public void onOk(PickerScrollView.ItemModel selected) {
                                mItemModel = selected;
                                if (mVirtual != null) {
                                    mVirtual.setDeliveryTime(selected);
                                }
                                if (mAdapter != null) {
                                    mAdapter.notifyData(mVirtual);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show(getSupportFragmentManager());
                super.onSuccess(code, jsonElement);

            }

            @Override
            public boolean onOther(int code, JsonElement jsonElement) {

                return false;
            }
        });
    }

    /**
     * Builds a two-level picker: days from today, and for each day the slots from start to end at
     * every spacing step, all formatted in the draft's time zone or else the device's. Today's
     * slots depend on the current time, and an ASAP entry heads today's list. The chosen entry
     * becomes the draft's delivery time.
     */
    public void pickerView() {
        //获取当前时间
        long time = System.currentTimeMillis();
        //间隔 分钟
        long timeGap = Integer.parseInt(marketDeliveryTime.getSpaceTime()) * 60 * 1000;

        //开始时分
        long startTime = 0;
        //结束时分
        long endTime = 0;
        //当前时分
        long current;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        if (mVirtual.getTimeZone() != null && !mVirtual.getTimeZone().equals("")) {
            sdf.setTimeZone(TimeZone.getTimeZone(mVirtual.getTimeZone()));
        } else {
            sdf.setTimeZone(TimeZone.getDefault());
        }

        // The current time as HH:mm text in the chosen zone. It is parsed back below so it lines
        // up with the parsed start and end.
        String da = sdf.format(new Date(time));
        final List<String> options1Items = new ArrayList<>();
        final List<List<String>> options2Items = new ArrayList<>(4);
        OptionsPickerView pvOptions2 = new OptionsPickerView(OrderCreateActivity.this);

        // One MM-dd label per day, starting today and stepping 24 hours each time.
        for (int s = 0; s < marketDeliveryTime.getDayNum(); s++) {
            SimpleDateFormat sdfs = new SimpleDateFormat("MM-dd");

            if (mVirtual.getTimeZone() != null && !mVirtual.getTimeZone().equals("")) {
                sdfs.setTimeZone(TimeZone.getTimeZone(mVirtual.getTimeZone()));
            } else {
                sdfs.setTimeZone(TimeZone.getDefault());
            }
            options1Items.add(sdfs.format(new Date(time)));
            time += 86400000L;
        }
        // Start, end and now are all parsed from "HH:mm" text. Each becomes a time on the epoch
        // day in the same zone, so they compare as times of day only. If parsing fails, current
        // becomes 0 and the slots rest on whatever of startTime and endTime was already set.
        try {
            startTime = sdf.parse(marketDeliveryTime.getStartTime()).getTime();
            endTime = sdf.parse(marketDeliveryTime.getEndTime()).getTime();
            current = sdf.parse(da).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            current = 0;
        }

        for (int i = 0; i < marketDeliveryTime.getDayNum(); i++) {
            List<String> options2Items01 = new ArrayList<>();
            if (i == 0) {
                if (current <= startTime) {
                    options2Items01.add("尽快送达");
                    // Before the start, today gets every slot. A start of 09:00, an end of 12:00
                    // and a gap of 30 give 180 / 30 + 1 = 7 slots, from 09:00 to 12:00.
                    for (int l = 0; l < (endTime - startTime) / timeGap + 1; l++) {
                        options2Items01.add(sdf.format(new Date(l * timeGap + startTime)));
                    }

                    options2Items.add(options2Items01);
                } else if (current > startTime && current <= endTime) {
                    options2Items01.add("尽快送达");
                    // Once the start has passed, slots begin one gap after now and step by the
                    // gap. Now 10:40, end 12:00 and gap 30 give 80 / 30 = 2 slots: 11:10 and
                    // 11:40.
                    for (int l = 0; l < (endTime - current) / timeGap; l++) {
                        options2Items01.add(sdf.format(new Date((l + 1) * timeGap + current)));
                    }
                    options2Items.add(options2Items01);

                } else {
                    // After the end, today's label is removed and today gets no slot list, so both
                    // lists start at tomorrow and stay aligned.
                    options1Items.remove(i);
                }

            } else {
                options2Items01.clear();
                for (int l = 0; l < (endTime - startTime) / timeGap + 1; l++) {
                    options2Items01.add(sdf.format(new Date(l * timeGap + startTime)));
                }
                options2Items.add(options2Items01);
            }
        }

        //设置数据
        pvOptions2.setPicker(options1Items, options2Items, true);
        pvOptions2.setCyclic(false);
        // Starts on the first day's first entry, which is the ASAP text whenever today is shown.
        pvOptions2.setSelectOptions(0, 0);
        //监听确定选择按钮
        pvOptions2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int options3) {

                // The ASAP entry is stored as that text alone. Any other slot is stored as the day
                // label and the slot joined by a space.
                if (options2Items.get(option1).get(option2).toString().equals("尽快送达")) {
                    superMarketTime = "尽快送达";
                } else {
                    //返回的分别是三个级别的选中位置
                    superMarketTime = options1Items.get(option1).toString() + " " + options2Items.get(option1).get(option2).toString();

                }
                PickerScrollView.ItemModel item = new PickerScrollView.ItemModel();
                // Every pick here gets id 0; commit sends only the name.
                item.setId(0);
                item.setName(superMarketTime);


                if (mVirtual != null) {
                    mVirtual.setDeliveryTime(item);
                }
                if (mAdapter != null) {
                    mAdapter.notifyData(mVirtual);
                }
            }
        });

        pvOptions2.show();
    }

    /**
     * Shows the generic time wheel from WheelDialogFactory. OK stores the pick in mItemModel and
     * in the draft, so later binds keep it, and refreshes the list without re-pricing.
     */
    public void normalDeliveryTime() {
        WheelDialogFactory.getTimeWheelDialog1()
                .setOnDialogClickListener(new WheelDialog.OnDialogClickListener() {
                    @Override
                    public void onOk(PickerScrollView.ItemModel selected) {
                        mItemModel = selected;

                        if (mVirtual != null) {
                            mVirtual.setDeliveryTime(selected);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyData(mVirtual);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(getSupportFragmentManager());
    }
}
