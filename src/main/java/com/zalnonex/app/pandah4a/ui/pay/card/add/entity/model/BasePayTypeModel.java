/*
 * Abstract base for card payment models holding a pay type, card number, month and year strings, a
 * selection flag and a card type. Instances come either from a Builder, whose chained setters fill
 * the five card fields, or from a Parcel. writeToParcel and the protected Parcel constructor share
 * one field order, so subclasses that call super first get these fields ahead of their own.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public abstract class BasePayTypeModel extends BaseParcelableModel {

    private int type;
    private String cardNumber;
    private String month;
    private String year;
    private boolean selected;
    private String cardType;
    
    /**
     * Copies the five card fields from the builder; selected has no builder value, so it starts
     * false.
     */
    public <T extends Builder> BasePayTypeModel(Builder builder) {
        this.type = builder.type;
        this.cardNumber = builder.cardNumber;
        this.month = builder.month;
        this.year = builder.year;
        this.cardType = builder.cardType;
    }

    /**
     * T is the concrete builder type, so base setters return it and chains keep subclass setters.
     * For example, new BraraDorTypeModel.Builder().setType(1).setCvc("123") compiles.
     */
    public static class Builder<T> {

        /**
         * Values held here until a subclass builder passes this builder to a model constructor;
         * any setter not called leaves its field at 0 or null.
         */
        private int type;
        private String cardNumber;
        private String month;
        private String year;
        private String cardType;
        
        public T setType(int type) {
            this.type = type;
            // The cast is unchecked, so it holds only when T is the builder's own runtime class,
            // as with a subclass builder declared as Builder of itself.
            return (T) this;
        }
        
        public T setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return (T) this;
        }
        
        public T setMonth(String month) {
            this.month = month;
            return (T) this;
        }
        
        public T setYear(String year) {
            this.year = year;
            return (T) this;
        }
        
        public T setCardType(String cardType) {
            this.cardType = cardType;
            return (T) this;
        }
    }
    
    /**
     * Leaves every field at 0, null or false.
     */
    public BasePayTypeModel() {
    }
    
    protected BasePayTypeModel(Parcel in) {
        this.type = in.readInt();
        this.cardNumber = in.readString();
        this.month = in.readString();
        this.year = in.readString();
        // Any non-zero byte reads as true, and writeToParcel writes 1 for true and 0 for false.
        this.selected = in.readByte() != 0;
        this.cardType = in.readString();
    }
    
    public String getCardNumber() { return cardNumber; }
    
    public String getCardType() { return cardType; }
    
    public String getMonth() { return month; }
    
    public int getType() { return type; }
    
    public String getYear() { return year; }
    
    public boolean isSelected() {
        return selected;
    }
    
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    
    public void setCardType(String cardType) { this.cardType = cardType; }
    
    public void setMonth(String month) { this.month = month; }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setType(int type) { this.type = type; }
    
    public void setYear(String year) { this.year = year; }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, three strings, byte, string must match the Parcel constructor; subclasses
        // append their own values after this.
        dest.writeInt(this.type);
        dest.writeString(this.cardNumber);
        dest.writeString(this.month);
        dest.writeString(this.year);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardType);
    }
}
