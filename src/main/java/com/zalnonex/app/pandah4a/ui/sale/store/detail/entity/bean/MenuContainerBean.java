/*
 * Holds one menu's header info together with its list of sub-menus, and flattens both into an
 * Android Parcel so the pair can travel between components. writeToParcel sets the order (menu
 * info, then the sub-menu list), and the Parcel constructor, reached through CREATOR, must read
 * the two parts in that same order, or every value after the change is misread.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class MenuContainerBean extends BaseCurrencyBean {

    private StoreMenuInfoBean menuInfo;
    private List<SubMenuContainerBean> subMenuList;

    public StoreMenuInfoBean getMenuInfo() {
        return menuInfo;
    }

    public void setMenuInfo(StoreMenuInfoBean menuInfo) {
        this.menuInfo = menuInfo;
    }

    public List<SubMenuContainerBean> getSubMenuList() {
        return subMenuList;
    }

    public void setSubMenuList(List<SubMenuContainerBean> subMenuList) {
        this.subMenuList = subMenuList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the object's data, which is why
        // the reading side passes a class loader that can find StoreMenuInfoBean.
        dest.writeParcelable(this.menuInfo, flags);
        // writeTypedList stores a count and then each element, with no class name per element; a
        // null list is written as a count of -1 and comes back as null.
        dest.writeTypedList(this.subMenuList);
    }

    public MenuContainerBean() {
    }

    protected MenuContainerBean(Parcel in) {
        this.menuInfo = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
        // Elements are rebuilt only through SubMenuContainerBean.CREATOR, so every element written
        // must be of that type.
        this.subMenuList = in.createTypedArrayList(SubMenuContainerBean.CREATOR);
    }

    public static final Parcelable.Creator<MenuContainerBean> CREATOR = new Parcelable.Creator<MenuContainerBean>() {
        @Override
        public MenuContainerBean createFromParcel(Parcel source) {
            return new MenuContainerBean(source);
        }

        @Override
        public MenuContainerBean[] newArray(int size) {
            return new MenuContainerBean[size];
        }
    };
}
