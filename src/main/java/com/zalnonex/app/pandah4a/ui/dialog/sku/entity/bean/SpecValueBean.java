/*
 * Holds one option inside a spec group, its display name and the ids of the product SKUs that
 * contain it, and writes both to a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SpecValueBean extends BaseCurrencyBean {

    private List<Long> productSkuId;
    private String specValueName;

    public SpecValueBean(){

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue with its own type tag, so the reader
        // gets back Long objects.
        dest.writeList(this.productSkuId);
        dest.writeString(this.specValueName);
    }

    protected SpecValueBean(Parcel in) {
        // readList appends into an existing list, so a fresh ArrayList is made first; a null list
        // written on the other side reads back as empty, not null.
        this.productSkuId = new ArrayList<Long>();
        in.readList(this.productSkuId, Long.class.getClassLoader());
        this.specValueName = in.readString();
    }

    public static final Creator<SpecValueBean> CREATOR = new Creator<SpecValueBean>() {
        @Override
        public SpecValueBean createFromParcel(Parcel source) {
            return new SpecValueBean(source);
        }

        @Override
        public SpecValueBean[] newArray(int size) {
            return new SpecValueBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
