/*
 * Holds one top-up option from the topUps list in BalanceModel: an id, name, description and city,
 * a base amount and a gift amount, promotion data and a sort value. Only getters and setters are
 * present. Nothing here computes totals or orders a list.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * @Description: pandah4a 充值方案选项model
 */
public class TopUpsModel extends BaseModel {

    private double amount;
    private String city;
    private String description;
    /**
     * Stored separately from amount; no sum of the two is formed in this class.
     */
    private double giftAmount;
    /**
     * An int, while promotionType is a double; no code here keeps the two fields in step.
     */
    private int hasPromotion;
    private long id;
    private String name;
    private double promotionType;
    /**
     * Kept as given; this class never sorts anything by it.
     */
    private int sort;


    public double getAmount() {
        return amount;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public int getHasPromotion() {
        return hasPromotion;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPromotionType() {
        return promotionType;
    }

    public int getSort() {
        return sort;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setHasPromotion(int hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionType(double promotionType) {
        this.promotionType = promotionType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
