package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * One language's texts of the "turn on location" sheet (one item of assets/go_location_setting_language.json): the language, an optional script tag such as "Hant", the message and the two button texts.
 */
public class GoLocationSetLanguageModel {

    private String language;
    private String languageTag;
    private String content;
    private String cancelBtn;
    private String sureBtn;

    public GoLocationSetLanguageModel() {
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public String getSureBtn() {
        return sureBtn;
    }

    public void setSureBtn(String sureBtn) {
        this.sureBtn = sureBtn;
    }
}
