/*
 * Describes one spec value: its name, a pick-rate text and a list of SKU ids, parcelled after the
 * base class's fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SpecValueBean extends BaseCurrencyBean {
    /**
     * sku id 集合
     */
    private List<Long> productSkuId;
    /**
     * 规格值名称
     */
    private String specValueName;
    /**
     * 选购占比描述
     */
    private String pickPercentRate;

    public SpecValueBean() {
        // Empty.
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList tags each Long with its type so that readList can restore it; a null list is
        // written as length -1.
        dest.writeList(this.productSkuId);
        dest.writeString(this.specValueName);
        dest.writeString(this.pickPercentRate);
    }

    protected SpecValueBean(Parcel in) {
        super(in);
        // The list is created before readList fills it, so a null list written by writeList comes
        // back as an empty list, not null.
        this.productSkuId = new ArrayList<>();
        in.readList(this.productSkuId, Long.class.getClassLoader());
        this.specValueName = in.readString();
        this.pickPercentRate = in.readString();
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
}
