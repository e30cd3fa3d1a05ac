/*
 * Carries a string-to-string map of business parameters across Android parcels. writeToParcel
 * writes the entry count followed by each key and value as a string pair. The Parcel constructor,
 * which CREATOR uses, and readFromParcel both read that same layout back into a new HashMap.
 * Because a null map is written as a count of zero, it comes back as an empty map rather than null
 * after a round trip.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.HashMap;
import java.util.Map;

public class WechatMiniShareParamsModel extends BaseParcelableModel {
    /**
     * Stays null until set, and the getter returns the stored reference unchanged.
     */
    private Map<String, String> businessParams;

    public WechatMiniShareParamsModel() {
    }

    public Map<String, String> getBusinessParams() {
        return businessParams;
    }

    public void setBusinessParams(Map<String, String> businessParams) {
        this.businessParams = businessParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (businessParams != null) {
            // Layout is one int count, then that many key/value strings in the map's iteration
            // order; for example {a=1, b=2} may be written as 2, a, 1, b, 2.
            dest.writeInt(businessParams.size());
            for (Map.Entry<String, String> entry : businessParams.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            // keep the size slot so reading stays aligned
            dest.writeInt(0);
        }
    }

    /**
     * Replaces the current map with one rebuilt from the parcel, so the parcel must be positioned
     * where writeToParcel started writing.
     */
    public void readFromParcel(Parcel source) {
        int businessParamsSize = source.readInt();
        // A count of 0 skips the loop and leaves an empty map.
        this.businessParams = new HashMap<>(businessParamsSize);
        for (int i = 0; i < businessParamsSize; i++) {
            String key = source.readString();
            String value = source.readString();
            // If a key repeats in the parcel, put keeps the last value read.
            this.businessParams.put(key, value);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, or later keys and values shift.
     */
    protected WechatMiniShareParamsModel(Parcel in) {
        int businessParamsSize = in.readInt();
        this.businessParams = new HashMap<>(businessParamsSize);
        for (int i = 0; i < businessParamsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.businessParams.put(key, value);
        }
    }

    public static final Creator<WechatMiniShareParamsModel> CREATOR = new Creator<WechatMiniShareParamsModel>() {
        @Override
        public WechatMiniShareParamsModel createFromParcel(Parcel source) {
            return new WechatMiniShareParamsModel(source);
        }

        @Override
        public WechatMiniShareParamsModel[] newArray(int size) {
            return new WechatMiniShareParamsModel[size];
        }
    };
}
