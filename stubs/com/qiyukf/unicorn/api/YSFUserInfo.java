// Stand-in for the Qiyu (NetEase) customer-service SDK (com.qiyukf.unicorn is not served on Maven Central).
// The signed-in user the service desk is told about.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
    public String authToken;
}
