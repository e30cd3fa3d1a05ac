/*
 * Wraps a list of InvoiceHistoryBean on top of BaseDataBean data and makes it Parcelable. The base
 * data is written first and then the list, and both are read back in that order through super(in)
 * and InvoiceHistoryBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.history.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class InvoiceHistoryListDataBean extends BaseDataBean {

    private List<InvoiceHistoryBean> invoiceList;

    public List<InvoiceHistoryBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceHistoryBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null invoiceList is written as a null marker and read back as null rather than as an
        // empty list, so getInvoiceList can return null.
        dest.writeTypedList(this.invoiceList);
    }

    public InvoiceHistoryListDataBean() {
    }

    protected InvoiceHistoryListDataBean(Parcel in) {
        super(in);
        this.invoiceList = in.createTypedArrayList(InvoiceHistoryBean.CREATOR);
    }

    public static final Parcelable.Creator<InvoiceHistoryListDataBean> CREATOR = new Parcelable.Creator<InvoiceHistoryListDataBean>() {
        @Override
        public InvoiceHistoryListDataBean createFromParcel(Parcel source) {
            return new InvoiceHistoryListDataBean(source);
        }

        @Override
        public InvoiceHistoryListDataBean[] newArray(int size) {
            return new InvoiceHistoryListDataBean[size];
        }
    };
}
