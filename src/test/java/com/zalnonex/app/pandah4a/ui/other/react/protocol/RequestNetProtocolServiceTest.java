package com.zalnonex.app.pandah4a.ui.other.react.protocol;

import static org.junit.Assert.assertEquals;

import app.testing.RoutedApp;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel;
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "network/request" from a React Native page: the request runs natively and its outcome goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class RequestNetProtocolServiceTest {

    @Test
    public void aRequestThatCannotReachTheServerAnswersWithAFailure() throws Exception {
        // No server is listening, so the request fails.
        RequestNetProtocolService service = new RequestNetProtocolService();
        List<Object> replies = new CopyOnWriteArrayList<>();
        service.addCallBack("a1", args -> replies.add(args[0]));
        service.process(new ProtocolRNModel("a1", "{\"url\":\"/api/user/info\",\"method\":\"GET\"}"));
        StandInServer.idleUntil(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        assertEquals(BaseNativeResponseModel.RN_RESPONSE_TIP_ERROR,
                JSON.parseObject((String) replies.get(0)).getIntValue("success"));
    }
}
