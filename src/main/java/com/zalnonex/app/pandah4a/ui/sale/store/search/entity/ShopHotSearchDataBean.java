/*
 * Holds the hot-search keyword list for goods as a BaseDataBean that can also pass through a
 * Parcel. In both directions the superclass handles its own data first and keyWords follows as a
 * string list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 商品热搜实体类
 **/
public class ShopHotSearchDataBean extends BaseDataBean {

    private List<String> keyWords;

    public List<String> getKeyWords() {
        return keyWords;
    }

    public ShopHotSearchDataBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites keyWords from the parcel's current position and leaves superclass data alone. The
     * parcel must therefore already sit at the start of the keyword list.
     */
    public void readFromParcel(Parcel in) {
        this.keyWords = in.createStringArrayList();
    }

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null keyWords is written as count -1 and comes back as null.
        dest.writeStringList(this.keyWords);
    }

    protected ShopHotSearchDataBean(Parcel in) {
        // super(in) consumes the superclass data first, so the next read lands on the keyword
        // list.
        super(in);
        this.keyWords = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShopHotSearchDataBean> CREATOR = new Parcelable.Creator<ShopHotSearchDataBean>() {
        @Override
        public ShopHotSearchDataBean createFromParcel(Parcel source) {
            return new ShopHotSearchDataBean(source);
        }

        @Override
        public ShopHotSearchDataBean[] newArray(int size) {
            return new ShopHotSearchDataBean[size];
        }
    };
}
