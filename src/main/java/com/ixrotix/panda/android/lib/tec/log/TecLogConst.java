/*
 * Package-private string constants for tagged log entries: pd_-prefixed parameter names, the INFO
 * and ERROR type values, a network-timing keyword and the default tag.
 */
package com.ixrotix.panda.android.lib.tec.log;

interface TecLogConst {

    /**
     * 日志关键字参数
     */
    String KEYWORD = "pd_keyword";

    /**
     * 日志类型参数 INFO/ERROR
     */
    String LOG_TYPE = "pd_log_type";

    String LOG_TYPE_INFO = "INFO";
    String LOG_TYPE_ERROR = "ERROR";

    String KEYWORD_NETWORK_TIMING_DATA = "NetworkTimingData";

    String CONTENT = "pd_content";

    String RESPONSE_OBJECT = "pd_response_object";


    /** 默认log tag */
    String DEFAULT_LOG_TAG = "TLog";

}
