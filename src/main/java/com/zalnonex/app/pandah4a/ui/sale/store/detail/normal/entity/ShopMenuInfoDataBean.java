/*
 * Carries a shop's menu list and a paging flag, can travel in a Parcel, and can copy itself
 * through JSON. writeToParcel lets BaseDataBean write first, then writes the menu list and
 * needPaging. The Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean;

import java.util.List;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

public class ShopMenuInfoDataBean extends BaseDataBean {

    private List<MenuContainerBean> menuList;
    private int needPaging;

    public List<MenuContainerBean> getMenuList() {
        return menuList;
    }

    public int getNeedPaging() {
        return needPaging;
    }

    public void setMenuList(List<MenuContainerBean> menuList) {
        this.menuList = menuList;
    }

    public void setNeedPaging(int needPaging) {
        this.needPaging = needPaging;
    }


    @Nullable
    public ShopMenuInfoDataBean deepClone() {
        return BaseBusinessCommon.parseObject(JSON.toJSONString(this), ShopMenuInfoDataBean.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.menuList);
        dest.writeInt(this.needPaging);
    }

    public ShopMenuInfoDataBean() {
    }

    protected ShopMenuInfoDataBean(Parcel in) {
        super(in);
        this.menuList = in.createTypedArrayList(MenuContainerBean.CREATOR);
        this.needPaging = in.readInt();
    }

    public static final Parcelable.Creator<ShopMenuInfoDataBean> CREATOR = new Parcelable.Creator<ShopMenuInfoDataBean>() {
        @Override
        public ShopMenuInfoDataBean createFromParcel(Parcel source) {
            return new ShopMenuInfoDataBean(source);
        }

        @Override
        public ShopMenuInfoDataBean[] newArray(int size) {
            return new ShopMenuInfoDataBean[size];
        }
    };
}
