/*
 * Carries the voucher rule list to the group voucher service dialog through a Parcel.
 * writeToParcel writes the base fields and then the rules as a typed list, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the rules back with
 * VoucherRuleBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;

import java.util.List;

public class GroupVoucherServiceDialogViewParams extends BaseViewParams {
    /**
     * This is null when the object is built with the no-argument constructor. A null list is
     * written as a null typed list and comes back from the Parcel as null.
     */
    private List<VoucherRuleBean> rules;

    public GroupVoucherServiceDialogViewParams(List<VoucherRuleBean> rules) {
        this.rules = rules;
    }

    public List<VoucherRuleBean> getRules() {
        return rules;
    }

    public GroupVoucherServiceDialogViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(rules);
    }

    protected GroupVoucherServiceDialogViewParams(Parcel in) {
        rules = in.createTypedArrayList(VoucherRuleBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupVoucherServiceDialogViewParams> CREATOR = new Parcelable.Creator<GroupVoucherServiceDialogViewParams>() {
        @Override
        public GroupVoucherServiceDialogViewParams createFromParcel(Parcel source) {
            return new GroupVoucherServiceDialogViewParams(source);
        }

        @Override
        public GroupVoucherServiceDialogViewParams[] newArray(int size) {
            return new GroupVoucherServiceDialogViewParams[size];
        }
    };
}
