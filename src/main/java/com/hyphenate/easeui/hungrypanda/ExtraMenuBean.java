/*
 * Holds one extra-menu entry as a display name, a drawable resource id and an integer id, and
 * makes it a Parcelable so it can travel inside an Intent or Bundle. writeToParcel writes the
 * string first and then the two ints, and the Parcel constructor reads them back in that same
 * order. CREATOR calls that constructor when Android rebuilds the object.
 */
package com.hyphenate.easeui.hungrypanda;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraMenuBean implements Parcelable{
    /**
     * These string keys name the file, picture and take-picture entries; they are a separate thing
     * from the int menuId field and are not stored in it.
     */
    public static final String ID_FILE = "extend_item_file";
    public static final String ID_PICTURE = "extend_item_picture";
    public static final String ID_TAKE_PICTURE = "extend_item_take_picture";

    private String menuName;
    private int menuDrawableRes;
    private int menuId;

    public ExtraMenuBean(String menuName, int menuDrawableRes, int menuId) {
        this.menuName = menuName;
        this.menuDrawableRes = menuDrawableRes;
        this.menuId = menuId;
    }

    public int getMenuDrawableRes() {
        return menuDrawableRes;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuDrawableRes(int menuDrawableRes) {
        this.menuDrawableRes = menuDrawableRes;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the parcel layout. If it changed here but not in the Parcel
        // constructor, the two ints would swap and the drawable id would end up in menuId.
        dest.writeString(this.menuName);
        dest.writeInt(this.menuDrawableRes);
        dest.writeInt(this.menuId);
    }

    /**
     * The no-argument constructor leaves menuName null and both ints at 0.
     */
    public ExtraMenuBean() {
    }

    protected ExtraMenuBean(Parcel in) {
        this.menuName = in.readString();
        this.menuDrawableRes = in.readInt();
        this.menuId = in.readInt();
    }

    /**
     * Android finds this static field by its name CREATOR to unparcel the object, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<ExtraMenuBean> CREATOR = new Parcelable.Creator<ExtraMenuBean>() {
        @Override
        public ExtraMenuBean createFromParcel(Parcel source) {
            return new ExtraMenuBean(source);
        }

        @Override
        public ExtraMenuBean[] newArray(int size) {
            return new ExtraMenuBean[size];
        }
    };
}
