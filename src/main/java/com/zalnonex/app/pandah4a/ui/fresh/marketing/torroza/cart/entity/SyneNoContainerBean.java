/*
 * Holds one meal-deal entry in the shopping cart: a picture, a deal price string and the list of
 * chosen goods, on top of the shared cart fields from BaseShopCartBean. JSON deserialization fills
 * the goods list from the setMealDetailVOList key. The Parcel methods write and read the
 * superclass fields first, then these three fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean;

import java.util.List;

/**
 * 自选超值套餐购物车容器实体Bean
 */
public class SyneNoContainerBean extends BaseShopCartBean {

    /**
     * 商品图片
     */
    private String goodsPic;
    /**
     * 套餐优惠价
     */
    private String preferentialPrice;
    /**
     * 清单商品
     */
    @JSONField(name = "setMealDetailVOList")
    private List<SyneNoGoodsBean> torroZaGoodsCartList;

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public List<SyneNoGoodsBean> getTorroZaGoodsCartList() {
        return torroZaGoodsCartList;
    }

    public void setTorroZaGoodsCartList(List<SyneNoGoodsBean> torroZaGoodsCartList) {
        this.torroZaGoodsCartList = torroZaGoodsCartList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsPic);
        dest.writeString(this.preferentialPrice);
        // writeTypedList writes only each element's fields and not its class name, so the reader
        // must supply SyneNoGoodsBean.CREATOR; a null list is written as a length of -1.
        dest.writeTypedList(this.torroZaGoodsCartList);
    }

    public SyneNoContainerBean() {
    }

    protected SyneNoContainerBean(Parcel in) {
        super(in);
        this.goodsPic = in.readString();
        this.preferentialPrice = in.readString();
        // Returns null rather than an empty list when the writer saw a null list, so callers of
        // getTorroZaGoodsCartList must handle null.
        this.torroZaGoodsCartList = in.createTypedArrayList(SyneNoGoodsBean.CREATOR);
    }

    public static final Parcelable.Creator<SyneNoContainerBean> CREATOR = new Parcelable.Creator<SyneNoContainerBean>() {
        @Override
        public SyneNoContainerBean createFromParcel(Parcel source) {
            return new SyneNoContainerBean(source);
        }

        @Override
        public SyneNoContainerBean[] newArray(int size) {
            return new SyneNoContainerBean[size];
        }
    };
}
