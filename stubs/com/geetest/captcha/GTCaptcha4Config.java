// Stand-in for the Geetest captcha v4 SDK (com.geetest.captcha is not served on Maven Central).
// The captcha settings: timeout, outside-touch cancel, language and the dialog listener.
package com.geetest.captcha;

public class GTCaptcha4Config {

    private final int timeOut;
    private final boolean canceledOnTouchOutside;
    private final String language;
    private final GTCaptcha4Client.OnDialogShowListener dialogShowListener;

    private GTCaptcha4Config(Builder builder) {
        this.timeOut = builder.timeOut;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.language = builder.language;
        this.dialogShowListener = builder.dialogShowListener;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public String getLanguage() {
        return language;
    }

    public GTCaptcha4Client.OnDialogShowListener getDialogShowListener() {
        return dialogShowListener;
    }

    public static class Builder {
        private int timeOut;
        private boolean canceledOnTouchOutside = true;
        private String language;
        private GTCaptcha4Client.OnDialogShowListener dialogShowListener;

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setDialogShowListener(GTCaptcha4Client.OnDialogShowListener listener) {
            this.dialogShowListener = listener;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
