package com.zalnonex.app.pandah4a.base.common.deeplink;

/**
 * @Description DeepLink解析器收集协议
 */
public interface IDeepLinkParserCollector {

    /**
     * Link 解析器在哪里注册的就在哪里实现该接口。
     *
     * @param deepLinkHelper
     */
    void registerDeepLinkParser(DeepLinkHelper deepLinkHelper);
}
