package net.jalvovia

import app.request.BaseRequest
import io.reactivex.Observable

/**
 * The request sent through RequestHelper, in the call form the Kotlin callers use
 * (request.dispatchByMethod(host), request.requestWithHeaders()).
 */
fun <T> BaseRequest<T>.dispatchByMethod(host: ViewActionHost?): Observable<T> =
    RequestHelper.dispatchByMethod(this, host)

fun <T> BaseRequest<T>.requestWithHeaders(): Observable<T> = RequestHelper.requestWithHeaders(this)
