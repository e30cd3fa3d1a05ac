/*
 * State of one home pop-up type in HomePopWindowObservable's queue: the pop type (the observer's
 * getPopType) and its status (1 waiting, 4 shown, 3 ended).
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity;

public class HomePopWindowStatusModel {

    private final int type;
    private int status;

    public HomePopWindowStatusModel(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
