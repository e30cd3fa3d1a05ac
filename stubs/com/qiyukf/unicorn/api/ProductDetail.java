// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// A product (here an order) card sent into the service chat.
package com.qiyukf.unicorn.api;

public class ProductDetail {

    private final String title;
    private final String desc;
    private final String note;
    private final String picture;

    private ProductDetail(Builder builder) {
        this.title = builder.title;
        this.desc = builder.desc;
        this.note = builder.note;
        this.picture = builder.picture;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public String getPicture() {
        return picture;
    }

    public static class Builder {
        private String title;
        private String desc;
        private String note;
        private String picture;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            this.picture = picture;
            return this;
        }

        public ProductDetail build() {
            return new ProductDetail(this);
        }
    }
}
