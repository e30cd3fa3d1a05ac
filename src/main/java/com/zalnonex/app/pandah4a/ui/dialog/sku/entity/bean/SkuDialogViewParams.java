/*
 * Bundles the arguments that open the SKU dialog: where it was opened from, the shop and product
 * ids, the product image and name, a preselected SKU id and tag values, a promotion flag and a
 * source type. The public constructor sets only the source page, shop id and product id. The rest
 * are filled through the setters Lombok generates under @Accessors(chain = true), so each setter
 * returns this and calls can be chained. The object travels as a Parcel, and writeToParcel writes
 * the base class's part before its own fields.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * @Describe : sku界面 view 参数
 */
@Getter
@Setter
@Accessors(chain = true)
public class SkuDialogViewParams extends BaseViewParams {

    private String sourcePage;
    private long shopId;
    private long productId;
    private String productImg;
    private String productName;
    private long skuId;
    private List<String> selectedTagValueList;
    private boolean hasPromote;
    private int sourceType;

    /**
     * Value of sourceType that marks a change request; sourceType stays 0 unless a setter assigns
     * it.
     */
    public static final int SOURCE_TYPE_CHANGE = 1;

    public SkuDialogViewParams(String sourcePage, long shopId, long productId) {
        this.sourcePage = sourcePage;
        this.shopId = shopId;
        this.productId = productId;
    }

    protected SkuDialogViewParams(Parcel in) {
        this.sourcePage = in.readString();
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.skuId = in.readLong();
        this.selectedTagValueList = in.createStringArrayList();
        // The boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        this.hasPromote = in.readByte() != 0;
        this.sourceType = in.readInt();
    }

    public static final Creator<SkuDialogViewParams> CREATOR = new Creator<SkuDialogViewParams>() {
        @Override
        public SkuDialogViewParams createFromParcel(Parcel source) {
            return new SkuDialogViewParams(source);
        }

        @Override
        public SkuDialogViewParams[] newArray(int size) {
            return new SkuDialogViewParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.sourcePage);
        dest.writeLong(this.shopId);
        dest.writeLong(this.productId);
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeLong(this.skuId);
        // writeStringList writes a count and then each string; a null list is written as -1 and
        // comes back from createStringArrayList as null.
        dest.writeStringList(this.selectedTagValueList);
        dest.writeByte(this.hasPromote ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sourceType);
    }

    public void readFromParcel(Parcel in) {
        this.sourcePage = in.readString();
        this.shopId = in.readLong();
        this.productId = in.readLong();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.skuId = in.readLong();
        this.selectedTagValueList = in.createStringArrayList();
        this.hasPromote = in.readByte() != 0;
        this.sourceType=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
