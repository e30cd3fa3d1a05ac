/*
 * Wraps the pricing API response: an optional error detail and the quote, parcelled after the base
 * data bean's fields. Both fields can be null, and the read order in the Parcel constructor
 * mirrors writeToParcel: base part, then errorDetail, then quote.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 套餐定价接口返回数据体。
 */
public class ComboPriceDataBean extends BaseDataBean {
    /**
     * 错误详情。
     */
    private ComboErrorDetailBean errorDetail;
    /**
     * 定价结果。
     */
    private ComboQuoteBean quote;

    public ComboPriceDataBean() {
    }

    public ComboErrorDetailBean getErrorDetail() {
        return errorDetail;
    }

    public ComboQuoteBean getQuote() {
        return quote;
    }

    public void setErrorDetail(ComboErrorDetailBean errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setQuote(ComboQuoteBean quote) {
        this.quote = quote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel runs first to match super(in) in the Parcel constructor, which reads
        // the base fields before errorDetail.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(errorDetail, flags);
        // A missing quote is written as a null marker and read back as null, so callers must check
        // getQuote for null.
        dest.writeParcelable(quote, flags);
    }

    protected ComboPriceDataBean(Parcel in) {
        super(in);
        errorDetail = in.readParcelable(ComboErrorDetailBean.class.getClassLoader());
        // The quote class's loader lets readParcelable create the stored ComboQuoteBean, including
        // its parent product data.
        quote = in.readParcelable(ComboQuoteBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ComboPriceDataBean> CREATOR = new Parcelable.Creator<ComboPriceDataBean>() {
        @Override
        public ComboPriceDataBean createFromParcel(Parcel in) {
            return new ComboPriceDataBean(in);
        }

        @Override
        public ComboPriceDataBean[] newArray(int size) {
            return new ComboPriceDataBean[size];
        }
    };
}
