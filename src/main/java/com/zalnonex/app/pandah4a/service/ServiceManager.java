package com.zalnonex.app.pandah4a.service;

import com.cyvirel.app.mkpay.MkPay;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;

import app.config3.CountryConfigHelper;

/**
 * desc   : 旧版页面的服务入口（App.getService()），每个服务都指向同一个服务器地址
 */
public class ServiceManager {

    private PayService payService;

    private UserService userService;

    private OrderService orderService;

    private AddressService addressService;

    private StoreService storeService;

    private HayaService hayaService;

    private LoginService loginService;

    private IntegralService integralService;

    private HomePagerService homePagerService;

    private SearchService searchService;

    private SupermarketService supermarketService;

    private MkPay mkPay;

    public ServiceManager() {
        setServices(AppContext.getBaseUrl());
    }

    /**
     * Points every service at another server: an http(s) address is taken as it is, any other value is a
     * country name whose server comes from the country config (the default entry for a country it doesn't name).
     */
    public void setBaseUrl(String baseUrl) {
        String url = baseUrl != null && baseUrl.startsWith("http")
                ? baseUrl
                : CountryConfigHelper.transformConfig(baseUrl, CountryConfigModel::getAppUrl);
        setServices(url);
    }

    private void setServices(String baseUrl) {
        // Retrofit takes a base URL only when its path ends in '/'.
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        payService = new PayService(url);
        userService = new UserService(url);
        orderService = new OrderService(url);
        addressService = new AddressService(url);
        storeService = new StoreService(url);
        hayaService = new HayaService(url);
        loginService = new LoginService(url);
        integralService = new IntegralService(url);
        homePagerService = new HomePagerService(url);
        searchService = new SearchService(url);
        supermarketService = new SupermarketService(url);
    }

    public PayService getPayService() {
        return payService;
    }

    public UserService getUserService() {
        return userService;
    }

    public OrderService getOrderService() {
        return orderService;
    }

    public AddressService getAddressService() {
        return addressService;
    }

    public StoreService getStoreService() {
        return storeService;
    }

    public HayaService getHayaService() {
        return hayaService;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public IntegralService getIntegralService() {
        return integralService;
    }

    public HomePagerService getHomePagerService() {
        return homePagerService;
    }

    public SearchService getSearchService() {
        return searchService;
    }

    public SupermarketService getSupermarketService() {
        return supermarketService;
    }

    public MkPay getMkPay() {
        if (mkPay == null) {
            mkPay = new MkPay();
        }
        return mkPay;
    }
}
