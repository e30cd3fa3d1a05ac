/*
 * Holds one meal-deal menu with two counts for it, a picked number and a cart number, and makes
 * all three Parcelable. The three-argument constructor builds it in one step, and writeToParcel
 * and the Parcel constructor mirror each other field by field.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaMenuBean;

public class TorroZaMenuModel extends BaseParcelableModel {

    private TorroZaMenuBean torroZaMenuBean;
    private int menuPickNumber;
    private int menuCartNumber;

    /**
     * Stores the given values as they are, with no check, so a null bean or a negative count
     * passes straight through.
     */
    public TorroZaMenuModel(TorroZaMenuBean torroZaMenuBean, int menuPickNumber, int menuCartNumber) {
        this.torroZaMenuBean = torroZaMenuBean;
        this.menuPickNumber = menuPickNumber;
        this.menuCartNumber = menuCartNumber;
    }

    public TorroZaMenuBean getTorroZaMenuBean() {
        return torroZaMenuBean;
    }

    public void setTorroZaMenuBean(TorroZaMenuBean torroZaMenuBean) {
        this.torroZaMenuBean = torroZaMenuBean;
    }

    public int getMenuPickNumber() {
        return menuPickNumber;
    }

    public void setMenuPickNumber(int menuPickNumber) {
        this.menuPickNumber = menuPickNumber;
    }

    public int getMenuCartNumber() {
        return menuCartNumber;
    }

    public void setMenuCartNumber(int menuCartNumber) {
        this.menuCartNumber = menuCartNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is bean, pick number, cart number. The Parcel constructor must read in the
        // same order, or the two ints land in each other's fields.
        dest.writeParcelable(this.torroZaMenuBean, flags);
        dest.writeInt(this.menuPickNumber);
        dest.writeInt(this.menuCartNumber);
    }

    /**
     * The no-argument form leaves the bean null and both counts at zero, for callers that fill it
     * through the setters.
     */
    public TorroZaMenuModel() {
    }

    protected TorroZaMenuModel(Parcel in) {
        // The class loader lets the Parcel locate TorroZaMenuBean's CREATOR. A null bean written
        // on the other side comes back as null.
        this.torroZaMenuBean = in.readParcelable(TorroZaMenuBean.class.getClassLoader());
        this.menuPickNumber = in.readInt();
        this.menuCartNumber = in.readInt();
    }

    public static final Parcelable.Creator<TorroZaMenuModel> CREATOR = new Parcelable.Creator<TorroZaMenuModel>() {

        @Override
        public TorroZaMenuModel createFromParcel(Parcel source) {
            return new TorroZaMenuModel(source);
        }

        @Override
        public TorroZaMenuModel[] newArray(int size) {
            return new TorroZaMenuModel[size];
        }
    };

}
