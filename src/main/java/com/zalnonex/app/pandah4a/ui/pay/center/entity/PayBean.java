/*
 * Carries a payment response: an int channel, an order number and fifteen provider payload
 * objects, each with a getter and setter. It moves between components as a Parcel. writeToParcel
 * writes the superclass data first, then channel, orderSn and the fifteen payloads in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that same
 * order. readFromParcel reads the same field sequence into an existing instance. A payload field
 * stays null unless it is set, and null payloads are written and read back as null.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.alpha.AlphaPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.kg.KgPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.pingpong.PingPongPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.stripe.StripePayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.upop.DynamicUpopUnionPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.webbarclay.WebElvavelPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.world.WorldPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay.CilWxPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay.FomoPayWechatBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay.FusionWxPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay.LatiPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.wxpay.NiHaoWechatPayBean;
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.yuansfer.YuansferPayBean;

/**
 * description: 获取支付信息的实体类
 */

@Keep
public class PayBean extends BaseDataBean {

    /**
     * Nothing in this class links channel to which payload field is filled; any number of payloads
     * can be null or set at the same time.
     */
    private int channel;
    private String orderSn;
    private WebElvavelPayBean elvavelPayData;
    private LatiPayBean latiPayData;
    private StripePayBean stripePayData;
    private DynamicUpopUnionPayBean dynamicPayData;
    private PingPongPayBean pingPongPayData;
    private FomoPayWechatBean fomoPayData;
    private AliPayBean aliGlobalPayData;
    private CilWxPayBean cilPayData;
    private NiHaoWechatPayBean nihaoPayData;
    private WechatPayBean icbPayData;
    private FusionWxPayBean fusionPayData;
    private WorldPayBean worldPayPayData;
    private KgPayBean kgPayData;
    private AlphaPayBean alphaPayData;
    private YuansferPayBean yuansferPayData;

    /**
     * Leaves every field at its default: channel is 0 and orderSn and all payloads are null, ready
     * to be filled through setters.
     */
    public PayBean() {
    }

    /**
     * Getters return the stored reference itself, so a change made to a returned payload also
     * shows in this bean.
     */
    public AliPayBean getAliGlobalPayData() {
        return aliGlobalPayData;
    }

    public AlphaPayBean getAlphaPayData() {
        return alphaPayData;
    }

    public WebElvavelPayBean getElvavelPayData() {
        return elvavelPayData;
    }

    public int getChannel() {
        return channel;
    }

    public CilWxPayBean getCilPayData() {
        return cilPayData;
    }

    public DynamicUpopUnionPayBean getDynamicPayData() {
        return dynamicPayData;
    }

    public FomoPayWechatBean getFomoPayData() {
        return fomoPayData;
    }

    public FusionWxPayBean getFusionPayData() {
        return fusionPayData;
    }

    public WechatPayBean getIcbPayData() {
        return icbPayData;
    }

    public KgPayBean getKgPayData() {
        return kgPayData;
    }

    public LatiPayBean getLatiPayData() {
        return latiPayData;
    }

    public NiHaoWechatPayBean getNihaoPayData() {
        return nihaoPayData;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public PingPongPayBean getPingPongPayData() {
        return pingPongPayData;
    }

    public StripePayBean getStripePayData() {
        return stripePayData;
    }

    public WorldPayBean getWorldPayPayData() {
        return worldPayPayData;
    }

    public YuansferPayBean getYuansferPayData() {
        return yuansferPayData;
    }

    /**
     * Reads channel, orderSn and the payloads into this instance in the order writeToParcel writes
     * them after its super call; it starts directly at channel.
     */
    public void readFromParcel(Parcel in) {
        channel = in.readInt();
        orderSn = in.readString();
        // Each payload is read with its own class's loader, which the Parcel uses to find the
        // concrete Parcelable class named in the stream.
        elvavelPayData = in.readParcelable(WebElvavelPayBean.class.getClassLoader());
        latiPayData = in.readParcelable(LatiPayBean.class.getClassLoader());
        stripePayData = in.readParcelable(StripePayBean.class.getClassLoader());
        dynamicPayData = in.readParcelable(DynamicUpopUnionPayBean.class.getClassLoader());
        pingPongPayData = in.readParcelable(PingPongPayBean.class.getClassLoader());
        fomoPayData = in.readParcelable(FomoPayWechatBean.class.getClassLoader());
        aliGlobalPayData = in.readParcelable(AliPayBean.class.getClassLoader());
        cilPayData = in.readParcelable(CilWxPayBean.class.getClassLoader());
        nihaoPayData = in.readParcelable(NiHaoWechatPayBean.class.getClassLoader());
        // icbPayData has the general WechatPayBean type. Its slot stays between nihaoPayData and
        // fusionPayData in every read and write.
        icbPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
        fusionPayData = in.readParcelable(FusionWxPayBean.class.getClassLoader());
        worldPayPayData = in.readParcelable(WorldPayBean.class.getClassLoader());
        kgPayData = in.readParcelable(KgPayBean.class.getClassLoader());
        alphaPayData = in.readParcelable(AlphaPayBean.class.getClassLoader());
        yuansferPayData = in.readParcelable(YuansferPayBean.class.getClassLoader());
    }

    /**
     * Setters store the given reference with no copy and no null check; a later writeToParcel
     * writes whatever is held at that moment.
     */
    public void setAliGlobalPayData(AliPayBean aliGlobalPayData) {
        this.aliGlobalPayData = aliGlobalPayData;
    }

    public void setAlphaPayData(AlphaPayBean alphaPayData) {
        this.alphaPayData = alphaPayData;
    }

    public void setElvavelPayData(WebElvavelPayBean elvavelPayData) {
        this.elvavelPayData = elvavelPayData;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCilPayData(CilWxPayBean cilPayData) {
        this.cilPayData = cilPayData;
    }

    public void setDynamicPayData(DynamicUpopUnionPayBean dynamicPayData) {
        this.dynamicPayData = dynamicPayData;
    }

    public void setFomoPayData(FomoPayWechatBean fomoPayData) {
        this.fomoPayData = fomoPayData;
    }

    public void setFusionPayData(FusionWxPayBean fusionPayData) {
        this.fusionPayData = fusionPayData;
    }

    public void setIcbPayData(WechatPayBean icbPayData) {
        this.icbPayData = icbPayData;
    }

    public void setKgPayData(KgPayBean kgPayData) {
        this.kgPayData = kgPayData;
    }

    public void setLatiPayData(LatiPayBean latiPayData) {
        this.latiPayData = latiPayData;
    }

    public void setNihaoPayData(NiHaoWechatPayBean nihaoPayData) {
        this.nihaoPayData = nihaoPayData;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPingPongPayData(PingPongPayBean pingPongPayData) {
        this.pingPongPayData = pingPongPayData;
    }

    public void setStripePayData(StripePayBean stripePayData) {
        this.stripePayData = stripePayData;
    }

    public void setWorldPayPayData(WorldPayBean worldPayPayData) {
        this.worldPayPayData = worldPayPayData;
    }

    public void setYuansferPayData(YuansferPayBean yuansferPayData) {
        this.yuansferPayData = yuansferPayData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, which is why the constructor calls super(in) before it
        // reads channel.
        super.writeToParcel(dest, flags);
        // From here on, this order must match both readers field for field. A new payload goes at
        // the same spot in all three methods, or every field after it is read from the wrong
        // position.
        dest.writeInt(channel);
        dest.writeString(orderSn);
        // writeParcelable records the object's class name ahead of its data, or a null marker in
        // its place, so a null payload costs only that marker and reads back as null.
        dest.writeParcelable(elvavelPayData, flags);
        dest.writeParcelable(latiPayData, flags);
        dest.writeParcelable(stripePayData, flags);
        dest.writeParcelable(dynamicPayData, flags);
        dest.writeParcelable(pingPongPayData, flags);
        dest.writeParcelable(fomoPayData, flags);
        dest.writeParcelable(aliGlobalPayData,flags);
        dest.writeParcelable(cilPayData,flags);
        dest.writeParcelable(nihaoPayData,flags);
        dest.writeParcelable(icbPayData,flags);
        dest.writeParcelable(fusionPayData,flags);
        dest.writeParcelable(worldPayPayData,flags);
        dest.writeParcelable(kgPayData,flags);
        dest.writeParcelable(alphaPayData,flags);
        dest.writeParcelable(yuansferPayData,flags);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. super(in) runs before the field
     * reads, matching super.writeToParcel coming first on the write side.
     */
    protected PayBean(Parcel in) {
        super(in);
        channel = in.readInt();
        orderSn = in.readString();
        elvavelPayData = in.readParcelable(WebElvavelPayBean.class.getClassLoader());
        latiPayData = in.readParcelable(LatiPayBean.class.getClassLoader());
        stripePayData = in.readParcelable(StripePayBean.class.getClassLoader());
        dynamicPayData = in.readParcelable(DynamicUpopUnionPayBean.class.getClassLoader());
        pingPongPayData = in.readParcelable(PingPongPayBean.class.getClassLoader());
        fomoPayData = in.readParcelable(FomoPayWechatBean.class.getClassLoader());
        aliGlobalPayData = in.readParcelable(AliPayBean.class.getClassLoader());
        cilPayData = in.readParcelable(CilWxPayBean.class.getClassLoader());
        nihaoPayData = in.readParcelable(NiHaoWechatPayBean.class.getClassLoader());
        icbPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
        fusionPayData = in.readParcelable(FusionWxPayBean.class.getClassLoader());
        worldPayPayData = in.readParcelable(WorldPayBean.class.getClassLoader());
        kgPayData = in.readParcelable(KgPayBean.class.getClassLoader());
        alphaPayData = in.readParcelable(AlphaPayBean.class.getClassLoader());
        yuansferPayData = in.readParcelable(YuansferPayBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special content such as file descriptors.
        return 0;
    }

    /**
     * Parcel readers get instances through the protected constructor, so the superclass part is
     * read as well; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PayBean> CREATOR = new Parcelable.Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel source) {return new PayBean(source);}

        @Override
        public PayBean[] newArray(int size) {return new PayBean[size];}
    };
}
