/*
 * Contract for build- and environment-level settings: server and H5 addresses, keys for
 * third-party SDKs, channel and environment flags, and lists of paths used to filter logging and
 * pages. Pair returns are ordered as their docs state, such as key then secret, or URL then
 * project. getNetMockConfig supplies a NetMockConfig for mocking network calls, and
 * resetHttpConnectionSystem clears cached network settings.
 */
package com.zalnonex.app.pandah4a.base.common.config.system;

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LimitApiConfigModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

/**
 * desc: 系统参数配置接口
 */
public interface ISystemConfig {

    /**
     * @return 基础服务器地址
     */
    String getServerUrl();

    /**
     * 商店对应的URL
     *
     * @return String
     */
    String getAppStoreUrl();

    /**
     * H5域名,包含后缀
     *
     * @return String
     */
    String getWebInterfaceName();

    /**
     * 一般为 https 或 http
     *
     * @return 网络请求协议头
     */
    String getProtocolPrefix();

    /**
     * 应用 appId
     *
     * @return 对应的应用id
     */
    int getAppTypeId();

    /**
     * 埋点服务器的 key 与 secret
     *
     * @return <key , secret>
     */
    Pair<String, String> getLogServerKeyAndSecret();

    /**
     * 获取 根目录 埋点服务器地址、以及 其对应的项目名
     *
     * @return <url , project>
     */
    Pair<String, String> getDefaultLogServerUrlAndProject();

    /**
     * ViewNavigator reads this through the app config. When it is non-null and the UI is not
     * Chinese, the second and third values are inserted in that order before the last route
     * segment, and the first value is not read there. Returning null turns route rewriting off.
     */
    Triple<String, String, String> getViewRouteConfig();

    /**
     * 数美平台的机构
     *
     * @return String
     */
    String getShuMeiOrganization();

    /**
     * 数美平台的公钥
     *
     * @return String
     */
    String getShuMeiPublicKey();

    /**
     * 市场渠道
     *
     * @return String
     */
    String getMarketChannelName();

    /**
     * Google 请求 Token
     *
     * @return String
     */
    String getGoogleRequestIdToken();

    /**
     * 是否正式环境
     *
     * @return false for test, true for Product
     */
    boolean isProductionEnvironment();

    /**
     * 是否 极光推送测试环境
     *
     * @return false for test, true for Product
     */
    boolean isSandBoxEnvironment();

    /**
     * 网络请求使用的 User-Agent
     *
     * @return String
     */
    String getUserAgentString();

    /**
     * APP对接渠道
     *
     * @return 与服务器交流时带的
     */
    String getPackageChannel();

    /**
     * 签名密钥
     *
     * @return String
     */
    String getSignCipher();

    /**
     * Bugly 的 appId
     *
     * @return String
     */
    String getBuglyAppId();

    /**
     * 应用版本名
     *
     * @return String
     */
    String getAppVersionName();

    /**
     * 产品 ID
     *
     * @return int
     */
    int getProductId();

    /**
     * 应用包名
     *
     * @return 应用包名
     */
    String getApplicationId();

    /**
     * 运营环境标识
     *
     * @return 运营环境标识
     */
    String getRunEnvironment();

    String getHuaweiLoginTestPhoneNum();

    /**
     * maptoken
     *
     * @return maptoken
     */
    String getMapBoxToken();

    /**
     * 神策埋点 服务器地址
     *
     * @return 神策埋点 服务器地址
     */
    String getSensorsServerUrl4Test();

    String getDalneNorApiKey();

    String getSslPassword();

    /**
     * 不能打印接口如果不为空则配置的路径内的接口不输出日志信息
     *
     * @return 输出日志的接口
     */
    List<String> interdictionEventNetUrl();

    List<String> getServerDataLogBlackPaths();

    String getWebArticleSubUrl();


    String getPlatform();

    String getBuildFlavor();

    String getWxAppId();

    String getDefaultCountryName();

    /**
     * 重置本地缓存的网络配置信息
     */
    void resetHttpConnectionSystem();

    /**
     * 模拟网络环境
     */
    NetMockConfig getNetMockConfig();


    /**
     * 神策埋点挂载相关参数后缀
     *
     * @return String
     */
    String getSensorsSuffix();

    /**
     * 图形验证码
     *
     * @return String
     */
    String getGeeTestCaptchaId();

    /**
     * 极验 GeeGuard 配置
     *
     * @return String
     */
    String getGeeTestGeeGuardId();

    /**
     * NaverMapsApiKey
     *
     * @return String
     */
    String getNaverMapToken();

    /**
     * 获取不支持多语言的页面path
     *
     * @return 路由path
     */
    List<String> getEnglishUnSupportActivityPath();

    /**
     * 获取是否为测试打包模式
     *
     * @return true：是
     */
    boolean isJenkins();

    /**
     * 获取弹窗白名单
     *
     * @return 白名单集合
     */
    List<String> getAllowShowMessageTipClassName();

    LimitApiConfigModel getLimitApiConfig();

}
