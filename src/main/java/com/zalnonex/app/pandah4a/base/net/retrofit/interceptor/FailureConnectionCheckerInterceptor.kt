/*
 * Guards a fixed set of API paths by counting consecutive bad results per path and, once a path
 * has failed three or more times within a back-off window, answering with a locally built 490/491
 * JSON response instead of calling the server. Only matching requests enter the synchronized
 * check, so checked calls on one instance run one at a time. A result is bad when the call throws
 * on a connected device or when the body is not JSON that parses as a logically OK
 * StringRemoteBean. A good real response clears the path's record. Each failure or skip on a
 * connected device may also fire a health request, limited to one every 15 seconds, whose callback
 * can remove the path's record.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor

import com.alibaba.fastjson.JSONObject
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IAppHost
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.ixrotix.panda.android.lib.tool.ToolNet
import com.ixrotix.panda.android.lib.tool.ToolText
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FailureConnectionCheckerInterceptor(private val healthyApiPath:String,private val limitApiPaths:List<String>) :Interceptor{

    /**
     * Paths are matched whole and case-insensitively against the request's encoded path, not by
     * prefix.
     */
    private val checkUrls by lazy { CopyOnWriteArrayList(limitApiPaths) }
    /**
     * Maps an encoded path to a pair of consecutive failure count and the time of the latest
     * failure in milliseconds.
     */
    private val failureUrls by lazy { ConcurrentHashMap<String,Pair<Int,Long>>() }
    /**
     * Time the last 490 code was issued; fake responses within 10 seconds after it get 491
     * instead.
     */
    private var lastHappen490ErrorTime:Long=0L
    /**
     * Time of the last health request, used to allow at most one every 15 seconds.
     */
    private var lastTryConnectionTime:Long=0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request=chain.request()
        if(!isHitCheckUrl(request.url.encodedPath)){
            return chain.proceed(request)
        }
        return processCheckRequest(chain)
    }

    /**
     * Holds this instance's lock for the whole real call, so a second checked request waits until
     * the first has finished.
     */
    @Synchronized
    private fun processCheckRequest(chain: Interceptor.Chain): Response{
        val urlPath=chain.request().url.encodedPath
        var isRequestedServer=false
        var response:Response?=null
        var ex:Throwable?=null
        try {
            // Example: a path with count 3 whose last failure was 10 seconds ago is skipped, and
            // no server request is made.
            if(isCreateFakeResponse(urlPath)){
                checkServerHealthy(urlPath)
                response=createFakeResponse(chain)
            }else{
                // Set before proceed so the exception handler knows whether a real request was
                // attempted and should be counted.
                isRequestedServer=true
                response=chain.proceed(chain.request())
                if(isResponseSuccess(response)){
                    failureUrls.remove(urlPath)
                }else{
                    // A bad response is counted but still returned unchanged to the caller.
                    checkServerHealthy(urlPath)
                    recordErrorConnection(urlPath)
                }
            }
        }catch (e:Throwable){
            ex=e
            response=createFakeResponseOnException(chain,isRequestedServer,response)
        }
        return findResponse(chain,isRequestedServer,response,ex)
    }

    /**
     * The first non-null response wins. A real request that produced nothing rethrows its error.
     * Otherwise the request goes to the server.
     */
    private fun findResponse(chain: Interceptor.Chain,isRequestedServer:Boolean,response:Response?,ex:Throwable?):Response{
        if(response!=null){return response}
        if(isRequestedServer){
            if(ex!=null){throw ex}
            throw Exception("Server is busy! [$HTTP_CODE_490_FAKE_RESPONSE]")
        }
        // Reached only when no real request was made and building the fake response failed, so the
        // request still goes out.
        return chain.proceed(chain.request())
    }

    private fun createFakeResponseOnException(chain: Interceptor.Chain,isRequestedServer:Boolean,response:Response?):Response?{
        return runCatching {
            val request=chain.request()
            val urlPath=request.url.encodedPath
            // Failures while offline are never counted, so losing connectivity does not block a
            // path afterwards.
            if(ToolNet.isConnected(BaseApplication.getInstance())){
                checkServerHealthy(request.url.encodedPath)
                if(isRequestedServer){ //执行了服务请求
                    recordErrorConnection(urlPath)
                    if(isCreateFakeResponse(request.url.encodedPath)){
                        // This return leaves the whole method with the fake response, because
                        // runCatching is inline.
                        val fakeResponse=createFakeResponse(chain)
                        response?.body?.close()
                        return fakeResponse
                    }
                }
            }
            response
        }.getOrDefault(response)
    }

    /**
     * 是否命中规定的链接
     */
    private fun isHitCheckUrl(urlPath:String):Boolean{
        return checkUrls.find { urlPath.equals(it,ignoreCase = true) }!=null
    }

    private fun recordErrorConnection(urlPath:String){
        val pair=failureUrls[urlPath]
        if(pair!=null){
            // The timestamp is refreshed on every failure, so the back-off window restarts from
            // the latest failure.
            failureUrls[urlPath]=Pair(pair.first+1,System.currentTimeMillis())
        }else{
            failureUrls[urlPath]=Pair(1,System.currentTimeMillis())
        }
    }
    /**
     * 是否是成功响应 不合法的响应是 空 不是json string json数据 不是正确结构
     */
    private fun isResponseSuccess(response: Response): Boolean{
        // first tells whether the body is missing, unreadable or empty; second is the body text,
        // if any.
        val isEmpty=getResponseBodyJson(response)
        if(isEmpty.first){return false}

        if(ToolText.isEmptyOrNull(isEmpty.second)){return false}

        return runCatching {
            // Any parse error counts as a failed response.
            JSONObject.parseObject(isEmpty.second, StringRemoteBean::class.java).isLogicOk
        }.getOrDefault(false)
    }

    /**
     * 正常网络并且预测将失败
     */
    private fun isCreateFakeResponse(urlPath:String): Boolean {
        return if(ToolNet.isConnected(BaseApplication.getInstance())){
            val errorConnectCount=failureUrls[urlPath]
            isStopRequestServer(errorConnectCount)
        }else{
            // Offline, no fake response is made, so the real request goes out and fails on its
            // own.
            false
        }
    }

    /**
     * 生成虚拟的响应
     */
    private fun createFakeResponse(chain:Interceptor.Chain):Response{
        // The fake response always carries an empty JSON object, "{}", as its body.
        return Response.Builder()
            .code(getHttp490ErrorCode())
            .message("request sever too much!")
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .addHeader("Content-Type","application/json")
            .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }

    private fun getHttp490ErrorCode():Int{
        val gapTime=System.currentTimeMillis()-lastHappen490ErrorTime
        // Example: a fake response at t=0 gets 490 and stamps the time, one at t=5 s gets 491, and
        // one at t=12 s gets 490 again.
        return if(gapTime>10000){
            lastHappen490ErrorTime=System.currentTimeMillis()
            HTTP_CODE_490_FAKE_RESPONSE
        }else{
            HTTP_CODE_491_FAKE_RESPONSE
        }
    }

    /**
     * 是否停止去请求服务器
     */
    private fun isStopRequestServer(errorUrlConnectPair:Pair<Int,Long>?):Boolean{
        if(errorUrlConnectPair==null){
            return false
        }
        val subTime=System.currentTimeMillis()-errorUrlConnectPair.second
        // Example: count 4 with a last failure 45 s ago gives 45000 <= 60000, so the request is
        // skipped. At 70 s it goes through, and another failure raises the count to 5 with a 120 s
        // window.
        return when(errorUrlConnectPair.first){
            0,1,2-> false
            3-> subTime<=30*1000
            4-> subTime<=60*1000
            5-> subTime<=120*1000
            else -> subTime<=240*1000
        }
    }

    private fun checkServerHealthy(urlPath:String){
        if(!ToolNet.isConnected(BaseApplication.getInstance())){
            return
        }
        if(System.currentTimeMillis()-lastTryConnectionTime>15000){//15 sec
            lastTryConnectionTime=System.currentTimeMillis()
            val obs= Http.sendRequest4NoToast(
                OldRequest(IAppHost.app(healthyApiPath), StringRemoteBean::class.java)
                .addHeader("INTERCEPTOR_FLAG_CONNECT_TIMEOUT", 5)
                .addHeader("INTERCEPTOR_FLAG_READ_TIMEOUT", 5)
                .addHeader("INTERCEPTOR_FLAG_WRITE_TIMEOUT", 5)
                .setMethodGet())
            // The subscription returns immediately, and the callback runs later outside this
            // instance's lock. That is why failureUrls is a concurrent map.
            obs.subscribe(object : NoToastNetObserver<StringRemoteBean>() {
                override fun onLastCall(isErrorCall: Boolean, bean: StringRemoteBean?, error: Throwable?) {
                    val isServerHealthy=!isErrorCall&&bean?.isLogicOk?:false
                    if(!isServerHealthy){
                        failureUrls.remove(urlPath)
                    }
                }
            })
        }
    }
    /**
     * Returns a pair of isEmpty and the body text. A non-UTF-8 body gives (false, null), which
     * isResponseSuccess still rejects through the empty-text check.
     */
    private fun getResponseBodyJson(response: Response): Pair<Boolean,String?> {
        val responseBody=response.body?: return Pair(true,null)
        if (!response.promisesBody()) { return Pair(true,null) }

        if (bodyHasUnknownEncoding(response.headers)) {
            return Pair(true,null)
        }

        val source = responseBody.source()
        // Buffers the whole body, then reads a clone, so the response passed back to the caller
        // can still be read in full.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        if (!isUtf8(buffer)) {
            return Pair(false,null)
        }

        // An unknown length of -1 still reads the buffer. Only a declared length of zero counts as
        // empty.
        return if (responseBody.contentLength() != 0L) {
            val charset=responseBody.contentType()?.charset(StandardCharsets.UTF_8)?:StandardCharsets.UTF_8
            Pair(false,buffer.clone().readString(charset))
        } else {
            Pair(true,null)
        }
    }
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // Only an absent header, identity or gzip is accepted. Any other encoding is treated as
        // unreadable.
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null
                && !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    private fun isUtf8(buffer: Buffer):Boolean{
        try{
            val prefix = Buffer()
            // Samples at most the first 64 bytes and at most 16 code points. Control characters
            // other than whitespace mean the body is not text.
            val byteCount: Long = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)

            for (i in 0..15) {
                if (prefix.exhausted()) { break }
                val codePoint: Int = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) { return false }
            }
            return true
        }catch (e:EOFException){
            return false
        }
    }

    companion object{
        const val HTTP_CODE_490_FAKE_RESPONSE=490
        const val HTTP_CODE_491_FAKE_RESPONSE=491
    }

}
