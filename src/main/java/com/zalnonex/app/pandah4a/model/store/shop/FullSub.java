/*
 * Describes one FullSub entry with string amounts full and sub, an id, a name and a shop id.
 * getDFull and getDsub turn the amount strings into doubles, and compareTo orders entries by
 * getDFull, so sorted lists of them run ascending on that value.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import androidx.annotation.NonNull;

import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.ixrotix.panda.android.lib.tool.IdConverter;

/**
 * @Description: 满减信息
 */
public class FullSub extends BaseModel implements Comparable<FullSub> {
    private String full;
    private long fullSubId;
    private String fullSubName;
    private long shopId;
    private String sub;

    /**
     * Formats full with PriceFormatter, parses the result with IdConverter and divides by 100; a
     * parsed value of 2500, for example, yields 25.0. getDsub does the same for sub.
     */
    public double getDFull() {
        double tmp = IdConverter.parseNumber(PriceFormatter.formatAmount(full));
        return tmp / 100;
    }

    public double getDsub() {
        double tmp = IdConverter.parseNumber(PriceFormatter.formatAmount(sub));
        return tmp / 100;
    }

    public String getFull() {
        return full;
    }

    public long getFullSubId() {
        return fullSubId;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public long getShopId() {
        return shopId;
    }

    public String getSub() {
        return sub;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setFullSubId(long fullSubId) {
        this.fullSubId = fullSubId;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * Recomputes both values on every comparison, so sorting n entries re-parses the amount
     * strings many times.
     */
    @Override
    public int compareTo(@NonNull FullSub o) {
        return Double.compare(this.getDFull(), o.getDFull());
    }
}
