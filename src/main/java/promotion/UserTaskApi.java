/*
 * Builds the request that reports progress of a user task (a home-page task the user completes).
 */
package promotion;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;

/**
 * 用户任务接口 api
 */
public interface UserTaskApi {

    /**
     * 更新用户任务状态
     */
    static Request<DefaultDataBean> updateTask(String userTaskSn) {
        return new Request<>(IAppHost.app("/api/app/user/task/update"), DefaultDataBean.class)
                .add("userTaskSn", userTaskSn)
                .setMethodPost();
    }
}
