/*
 * Builds and dispatches in-app protocol URLs. appendParams adds URL-encoded query parameters
 * without overriding keys already present, and buildAbsoluteUrl puts the protocol prefix in front
 * before appending. buildDeeplink wraps such an absolute URL as Base64 JSON inside an openPage
 * deeplink that carries a check code. The call methods hand a protocol to a view's API bridge on
 * the task scheduler, and isProtocolMatch parses a protocol to test its params for a module.
 */
package com.zalnonex.app.pandah4a.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenPageProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.ActivityStack;

import app.h5.protocol.H5ProtocolUtils;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;

import scheduler.TaskScheduler;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import web.bridge.ApiBridgeFeature;

/**
 * 协议工具类
 *
 */
public interface WebProtocolUtils {

  /**
   * 调用页面
   *
   * @param view 视图
   * @param protocol 协议
   */
  static void callPage(@Nullable IBaseView<?> view, @Nullable String protocol) {
    callPageWithParams(view, protocol, null);
  }

  /**
   * 将参数追加到url中
   *
   * @param protocol 协议
   * @param params 参数
   * @return 拼接好的协议连接
   */
  @NonNull
  static String appendParams(@Nullable String protocol, @Nullable Map<String, String> params) {
    // Null, empty or whitespace-only protocols all give an empty string, never null.
    if (protocol == null || protocol.trim().length() == 0) {
      return "";
    }
    // A null map returns the protocol untouched, with no ? or & added.
    if (params == null) {
      return protocol;
    }
    StringBuilder sb = new StringBuilder(protocol);
    String andOr = protocol.contains("?") ? "&" : "?";
    sb.append(andOr);
    int index = 0;
    for (String key : params.keySet()) {
      // 已经存在的key不覆盖
      String valueExist = UriUtils.getQueryParamValue(sb.toString(), key);
      // Skips blank keys and keys that already hold a value in the URL built so far, which
      // includes entries appended earlier in this loop.
      if (!StringUtils.isNotEmpty(key) || !StringUtils.isEmptyOrNull(valueExist)) {
        continue;
      }
      // An entry whose encoded value is empty is dropped without setting index, so the next
      // appended entry still starts without a separator, right after the ? or &.
      String value = CodecUtils.urlEncode(params.get(key));
      if (StringUtils.isNotEmpty(value)) {
        String separator = index != 0 ? "&" : "";
        index = 1;
        sb.append(separator).append(key.trim()).append("=").append(value);
      }
    }
    return sb.toString();
  }

  /**
   * 构造全路径
   *
   * @param protocol api bridge
   * @param params k-v params
   * @return protocol url
   */
  static String buildAbsoluteUrl(@NonNull String protocol, @Nullable Map<String, String> params) {
    String url = H5ProtocolUtils.getProtocolPrefix() + protocol;
    return appendParams(url, params);
  }

  /**
   * 调用页面
   *
   * @param view 视图
   * @param protocol 协议
   * @param params 参数
   */
  static void callPageWithParams(
      @Nullable IBaseView<?> view, @Nullable String protocol, @Nullable Map<String, Object> params) {
    // Returns without any effect for a null or inactive view or an empty protocol.
    if (view == null || !view.isActive() || !StringUtils.isNotEmpty(protocol)) {
      return;
    }
    TaskScheduler.Companion.getInstance()
        .execute(
            () -> {
              // Checked again inside the task, since the view can stop being active between
              // scheduling and running.
              if (view.isActive()) {
                new ApiBridgeFeature(view).getApiBridge().invoke(protocol, params);
              }
            });
  }

  /**
   * @param url deeplink url,without params
   * @param params 参数
   * @return string
   */
  static String buildDeeplink(@NonNull String url, @Nullable Map<String, String> params) {
    OpenPageProtocolParamsModel model = new OpenPageProtocolParamsModel();
    String absoluteUrl = buildAbsoluteUrl(url, params);
    model.setUrl(absoluteUrl);

    // Every = in the Base64 text, which padding produces, becomes *, so it is not confused with
    // the key-value separator of the query string.
    String encodedParams = CodecUtils.base64Encode(JsonUtils.toJson(model)).replaceAll("=", "\\*");
    url =
        H5ProtocolUtils.getProtocolPrefix()
            + "module=deeplink"
            + "&action=openPage"
            + "&params="
            + encodedParams
            + "&callback=CALLBACK_NAME"
            + "&code=";
    // The check code is computed over the URL before "&code=", as the protocol handler checks it,
    // then appended to it.
    return url + ToolH5Protocol.getMd5Code(url);
  }

    /**
     * 是否为协议路由
     *
     * @param protocol 协议
     * @param module 模块
     * @return boolean
     */
    static boolean isProtocolMatch(@NonNull String protocol,@NonNull String module) {
        try {
            String json = ToolH5Protocol.parseProtocolModelJsonString(protocol);
            ProtocolModel protocolModel = ToolH5Protocol.transformProtocol2Model(json, protocol);
            // True only when parsing yields a model whose params contain "://" followed by module;
            // this is a substring test, so a module "ab" also matches params containing "://abc".
            return protocolModel != null&&protocolModel.getParams()!= null&&protocolModel.getParams().contains("://"+module);
        } catch (Exception e) {
            // Any exception from parsing is printed and treated as no match.
            e.printStackTrace();
        }
        return false;
    }

  /**
   * 调用顶层Activity页面
   *
   * @param protocol 协议
   */
  static void callTopPage(@Nullable String protocol) {
    // Uses the topmost activity that implements IBaseView; if there is none, nothing is called.
    ActivityStack.getInstance()
        .findTopActivityOptional(activity -> activity instanceof IBaseView)
        .ifPresent(
            activity -> {
              callPage((IBaseView<?>) activity, protocol);
            });
  }
}
