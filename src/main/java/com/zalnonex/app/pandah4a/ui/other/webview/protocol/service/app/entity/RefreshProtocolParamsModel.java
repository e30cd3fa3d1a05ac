package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity;

/**
 * The params of the H5 refresh protocol: the route of the page to refresh (e.g. "fresh/home").
 */
public class RefreshProtocolParamsModel {

    private String route;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
