/*
 * Inherits everything from the JPush JCommonService and overrides nothing.
 */
package com.zalnonex.app.pandah4a.common.utils.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
