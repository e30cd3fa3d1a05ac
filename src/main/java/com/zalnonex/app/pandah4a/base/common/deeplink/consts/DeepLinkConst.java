/*
 * Error texts shown to the user when a deep link cannot be handled, each with a numeric code;
 * parseBusinessDeepLink shows the 180 to 182 texts when the path is missing, its first segment is
 * empty, or no parser matches.
 */
package com.zalnonex.app.pandah4a.base.common.deeplink.consts;

public interface DeepLinkConst {

    String DEEP_LINK_ERROR_PROTOCOL_NAME_EMPTY = "DeepLink Name Error![Code=150]";

    String DEEP_LINK_ERROR_CONTENT_ILLEGAL = "DeepLink Content Error![Code=151]";

    String DEEP_LINK_ERROR_NO_PARSER = "No DeepLink Parser![Code=152]";

    String DEEP_LINK_ERROR_PARSER_EXECUTE = "DeepLink Parser Error![Code=153]";

    // 业务 BuDeepLink
    // BuPath 不存在
    String DEEP_LINK_ERROR_NO_BUSINESS_PATH = "BuDeepLink Path Error![Code=180]";
    // BuPath 内容为空
    String DEEP_LINK_ERROR_BUSINESS_PATH_IS_EMPTY = "BuDeepLink Path Content Error![Code=181]";
    // 匹配不到解析器
    String DEEP_LINK_ERROR_NO_BUSINESS_PARSER = "No BuDeepLink Parser![Code=182]";
}
