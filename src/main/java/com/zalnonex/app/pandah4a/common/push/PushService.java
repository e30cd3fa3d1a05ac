package com.zalnonex.app.pandah4a.common.push;

import cn.jpush.android.service.JCommonService;

/**
 * desc   :极光推送后台服务
 */
public class PushService extends JCommonService {

}
