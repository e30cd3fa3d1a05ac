// Stand-in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor, JitPack only, not served): Level, how much
// of each HTTP exchange is logged.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing. */
    NONE,
    /** Method, URL, response code and time. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** BASIC plus the bodies. */
    BODY
}
