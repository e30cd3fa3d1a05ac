package com.zalnonex.app.pandah4a.ui.other.start.address.entity;

import java.util.List;

/**
 * One language's texts of the address authorization page (one item of
 * assets/address_authorization.json): the language it is for, an optional script tag such as
 * "Hant", the headings and button texts, and the names of the cities offered in the grid.
 */
public class AddressAuthorizationPageBean {

    private String language;
    private String languageTag;
    private String title;
    private String subTitle;
    private String entryAddress;
    private String shareLocation;
    private String cityLabel;
    private List<String> cityList;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getEntryAddress() {
        return entryAddress;
    }

    public void setEntryAddress(String entryAddress) {
        this.entryAddress = entryAddress;
    }

    public String getShareLocation() {
        return shareLocation;
    }

    public void setShareLocation(String shareLocation) {
        this.shareLocation = shareLocation;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }
}
