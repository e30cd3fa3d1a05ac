/*
 * Holds the add-on product offer shown at checkout: a maximum saving value, the product details, a
 * title string and a map of string keys to title strings. It travels as a Parcel. writeToParcel
 * writes the base data, then the int, list and string fields, then the map as a count followed by
 * key/value pairs. The Parcel constructor reads them back in the same order after super(in).
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckoutAddonProductContainerBean extends BaseDataBean {
    private int maxSavePrice;
    private List<CheckoutAddonProductBean> details;
    private String superValueExchangeTitle;
    private Map<String, String> superValueExchangeTitleMap;

    public CheckoutAddonProductContainerBean() {
    }

    public List<CheckoutAddonProductBean> getDetails() {
        return details;
    }

    public int getMaxSavePrice() {
        return maxSavePrice;
    }

    public String getSuperValueExchangeTitle() {
        return superValueExchangeTitle;
    }

    public Map<String, String> getSuperValueExchangeTitleMap() {
        return superValueExchangeTitleMap;
    }

    public void setDetails(List<CheckoutAddonProductBean> details) {
        this.details = details;
    }

    public void setMaxSavePrice(int maxSavePrice) {
        this.maxSavePrice = maxSavePrice;
    }

    public void setSuperValueExchangeTitle(String superValueExchangeTitle) {
        this.superValueExchangeTitle = superValueExchangeTitle;
    }

    public void setSuperValueExchangeTitleMap(Map<String, String> superValueExchangeTitleMap) {
        this.superValueExchangeTitleMap = superValueExchangeTitleMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.maxSavePrice);
        dest.writeTypedList(this.details);
        dest.writeString(this.superValueExchangeTitle);

        // a missing map is written as an empty one
        if (this.superValueExchangeTitleMap == null) {
            dest.writeInt(0);
            // Because of this early return, the map must stay the last thing written; any field
            // added after it would be skipped whenever the map is null, and the reader would fall
            // out of step.
            return;
        }
        // Example: a map {a=x, b=y} is written as 2, a, x, b, y, with the pairs in the map's
        // iteration order.
        dest.writeInt(this.superValueExchangeTitleMap.size());
        for (Map.Entry<String, String> entry : this.superValueExchangeTitleMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected CheckoutAddonProductContainerBean(Parcel in) {
        super(in);

        this.maxSavePrice = in.readInt();
        this.details = in.createTypedArrayList(CheckoutAddonProductBean.CREATOR);
        this.superValueExchangeTitle = in.readString();

        int size = in.readInt();
        // The count sets the initial capacity; a count of 0 gives an empty map, so this field is
        // never null after reading, even if it was null when written.
        this.superValueExchangeTitleMap = new HashMap<>(size);

        // Each pass reads one key and then its value, mirroring the write loop; keys or values
        // written as null come back as null.
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            this.superValueExchangeTitleMap.put(key, value);
        }

    }

    public static final Parcelable.Creator<CheckoutAddonProductContainerBean> CREATOR = new Parcelable.Creator<CheckoutAddonProductContainerBean>() {
        @Override
        public CheckoutAddonProductContainerBean createFromParcel(Parcel source) {
            return new CheckoutAddonProductContainerBean(source);
        }

        @Override
        public CheckoutAddonProductContainerBean[] newArray(int size) {
            return new CheckoutAddonProductContainerBean[size];
        }
    };
}
