/*
 * Static helpers for rewriting OkHttp requests. They read a body back into a parameter map and
 * write a map out as a UTF-8 JSON POST body. They add a header only when its value is safe for
 * OkHttp, and they tell JSON POSTs apart from form and multipart ones.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * @Description: 关于Retrofit的静态工具函数
 */
public interface ToolRetrofit {

	/**
	 * The charset in this media type makes RequestBody.create encode strings as UTF-8.
	 */
	String MEDIA_TYPE_JSON_UTF8 = "application/json;charset=UTF-8";
	String CHARSET_UTF_8 = "UTF-8";

	/**
	 * 创建一个默认的log日志拦截器
	 * 标签是 HttpConn
	 *
	 * @return LoggingInterceptor.Builder
	 */
	static LoggingInterceptor.Builder createDefaultLogInterceptor() {
		// BASIC level, logged at INFO. OkHttpManager adds it only in the sandbox environment.
		return new LoggingInterceptor.Builder()
				.setLevel(Level.BASIC)
				.log(android.util.Log.INFO)
				.loggable(true)
				.tag("HttpConn");
	}

	/**
	 * 有值则不进行插这个值
	 *
	 * @param oldRequest   旧的请求方式,为了验证是否存在该值
	 * @param builder      请求结构
	 * @param headkey      header对应的key
	 * @param headParamObj header的值
	 */
	static void addHeaderParamIfNotExist(Request oldRequest, Request.Builder builder, String headkey, Object headParamObj) {
		if (oldRequest == null || headkey == null) {
			return;
		}

		String oldValue = oldRequest.header(headkey);
		// Any existing value counts, even an empty one, so a header set earlier is never
		// overwritten.
		if (oldValue != null) {
			// 存在就不在赋值处理
			return;
		}

		addHeaderParam(builder, headkey, headParamObj);
	}

	/**
	 * 添加请求头部参数(header)
	 */
	static void addHeaderParam(Request.Builder builder, String key, Object value) {
		// A null builder, an empty key or a null value is skipped silently. The value is sent as
		// its toString.
		if (builder == null || !ToolText.isNotEmpty(key) || value == null) {
			return;
		}

		// 若不满足格式规范,OkHttp会导致程序崩溃
		if (!ToolRetrofit.checkHeaderValue(value.toString())) {
			return;
		}

		builder.header(key, value.toString());
	}

	/**
	 * Http标准格式的POST请求
	 *
	 * @param oldRequest 旧的请求
	 * @return true Post样式的Json请求
	 */
	static boolean isPostMethodStandardJson(Request oldRequest) {
		// Example: a POST with a JSON body returns true. A @FormUrlEncoded POST carries a FormBody
		// and returns false, as do multipart, body-less and non-POST requests. The content type is
		// not checked.
		if ("POST".equalsIgnoreCase(oldRequest.method())) {
			// 判断是否是 Retrofit 的 @FormUrlEncoded  请求，则不是标准的Http JSON的 POST请求
			boolean isFromBody = oldRequest.body() instanceof FormBody;
			// Multipart请求类型判定
			boolean isMultipartBody = oldRequest.body() instanceof MultipartBody;
			// 有请求体且既不是表单也不是Multipart请求
			return oldRequest.body() != null && !isFromBody && !isMultipartBody;
		}

		return false;
	}

	/**
	 * 从Buffer中获取请求参数
	 *
	 * @param request 请求结构
	 * @return 请求参数Map
	 */
	@NonNull
	static Map<String, Object> createParamsFromBuffer(Request request) {
		// Never returns null. A missing, unreadable or empty body yields an empty HashMap that
		// callers can fill directly.
		String paramsJson = ToolRetrofit.getOriginalParamsJson(request);
		Map<String, Object> originParamMap = ToolRetrofit.createParamsMap(paramsJson);
		if (originParamMap == null) {
			originParamMap = new HashMap<>(5);
		}
		return originParamMap;
	}

	/**
	 * 获取原生的参数Json字符串
	 *
	 * @param request 请求结构
	 * @return 参数Json
	 */
	static String getOriginalParamsJson(Request request) {
		// The body is written into an in-memory buffer and read back as UTF-8. Null means there
		// was no body or writing it failed.
		try {
			if (request.body() != null) {
				// 缓存
				Buffer buffer = new Buffer();
				// 写
				request.body().writeTo(buffer);
				// 读
				return buffer.readUtf8();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 创建请求参数
	 *
	 * @param originalParamsJson 原始参数Json
	 * @return 将请求体参数转成map
	 */
	static HashMap<String, Object> createParamsMap(String originalParamsJson) {
		HashMap<String, Object> paramsMap = null;
		// Null or empty input returns null, which createParamsFromBuffer turns into an empty map.
		if (!TextUtils.isEmpty(originalParamsJson)) {
			// The anonymous TypeReference subclass keeps the generic type, so fastjson builds a
			// HashMap<String, Object>. Malformed JSON is not caught here.
			paramsMap = JSONObject.parseObject(originalParamsJson, new TypeReference<HashMap<String, Object>>() {
			});
		}
		return paramsMap;
	}

	/**
	 * Retrofit2.0 的转换方式
	 *
	 * @param object 根据对象构建Body
	 * @return RequestBody
	 */
	static RequestBody createBody(Object object) {
		// The overload is chosen at compile time. A Map<String, Object> argument goes to the Map
		// version, while a Map<String, String> or any other object comes here.
		return RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON_UTF8), JSON.toJSONString(object));
	}

	/**
	 * Retrofit2.0 的转换方式
	 *
	 * @param map 参数字典
	 * @return RequestBody 结构
	 */
	static RequestBody createBody(Map<String, Object> map) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putAll(map);

		return RequestBody.create(MediaType.parse(ToolRetrofit.MEDIA_TYPE_JSON_UTF8), jsonObject.toJSONString());
	}

	/**
	 * 创建一个Json格式请求的OkHttp类型的
	 *
	 * @param builder   请求类型构造器
	 * @param paramsMap 请求参数
	 * @return OkHttp类型的请求
	 */
	static Request createJsonRequest(Request.Builder builder, Map<String, Object> paramsMap) {
		MediaType contentTypeJson = MediaType.parse(MEDIA_TYPE_JSON_UTF8);
		RequestBody jsonBody = RequestBody.create(contentTypeJson, JSONObject.toJSONString(paramsMap));
		// post() sets the method to POST whatever the builder had before, and replaces any earlier
		// body.
		return builder.post(jsonBody).build();
	}

	/**
	 * 创建一个Json格式请求的OkHttp类型的
	 *
	 * @param builder   请求类型构造器
	 * @param paramsMap 请求参数
	 * @return OkHttp类型Builder的请求
	 */
	static Request.Builder createJsonRequestBuilder(Request.Builder builder, Map<String, Object> paramsMap) {
		MediaType contentTypeJson = MediaType.parse(ToolRetrofit.MEDIA_TYPE_JSON_UTF8);
		RequestBody jsonBody = RequestBody.create(contentTypeJson, JSONObject.toJSONString(paramsMap));
		// Same body as createJsonRequest, but left unbuilt so the caller can still change headers
		// or the URL.
		return builder.post(jsonBody);
	}

	/**
	 * ASCII码表中，能用作头部参值的字符范围
	 *
	 * @param value 默认要满足的格式
	 * @return 属性值是合法的
	 */
	static boolean checkHeaderValue(String value) {
		if (value == null) {
			return false;
		}

		// Tab (9) and codes 32 to 126 pass. A newline (10), DEL (127) or any non-ASCII character,
		// such as a Chinese one, fails, so addHeaderParam drops that header.
		for (char c : value.toCharArray()) {
			if (c == '\t') {
				// ASCII十进制的9，制表符
				continue;
			}

			if (c < 32 || c > 126) {
				// 只允许ASCII十进制的32-126可见字符范围
				return false;
			}
		}

		return true;
	}
}
