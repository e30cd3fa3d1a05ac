/*
 * Binds TestApi, which declares no endpoints, to a base URL through BaseService.
 */
package com.zalnonex.app.pandah4a.service;

import com.zalnonex.app.pandah4a.base.service.BaseService;

public class TestService extends BaseService<TestApi> {
    public TestService(String baseUrl) {
        super(baseUrl, TestApi.class);
    }
}
