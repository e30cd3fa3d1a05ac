/*
 * Describes one system marketing tag attached to a product: its text, a tag type (compare the two
 * ranking constants), a ranking type, and whether it can be tapped through. ProductBean carries a
 * list of these in systemMarketingTags, and it is parceled field by field, with writeToParcel and
 * the Parcel constructor using the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ProductMarketingTagBean extends BaseParcelableBean {

    /**
     * These are the two values the tagType note refers to. Nothing in this class checks tagType
     * against them, so any int is stored.
     */
    public static final int TAG_TYPE_SALE_RANKING = 1;
    public static final int TAG_TYPE_REPURCHASE_RANKING = 2;
    /**
     * 标签类型：见常量
     */
    private int tagType;
    /**
     * 标签名称
     */
    private String content;
    /**
     * 排名类型
     */
    private int rankingType;
    /**
     * 是否可跳转
     */
    private boolean canJump;

    public ProductMarketingTagBean() {
    }

    public String getContent() {
        return content;
    }

    public int getRankingType() {
        return rankingType;
    }

    public int getTagType() {
        return tagType;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order content, tagType, rankingType, canJump must match the Parcel constructor's
        // reads exactly, since the parcel holds values without names.
        dest.writeString(this.content);
        dest.writeInt(this.tagType);
        dest.writeInt(this.rankingType);
        dest.writeByte(this.canJump ? (byte) 1 : (byte) 0);
    }

    protected ProductMarketingTagBean(Parcel in) {
        this.content = in.readString();
        this.tagType = in.readInt();
        this.rankingType = in.readInt();
        // Reverses the 1/0 byte written for canJump; any non-zero byte reads as true.
        this.canJump = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ProductMarketingTagBean> CREATOR = new Parcelable.Creator<ProductMarketingTagBean>() {
        @Override
        public ProductMarketingTagBean createFromParcel(Parcel source) {
            return new ProductMarketingTagBean(source);
        }

        @Override
        public ProductMarketingTagBean[] newArray(int size) {
            return new ProductMarketingTagBean[size];
        }
    };
}
