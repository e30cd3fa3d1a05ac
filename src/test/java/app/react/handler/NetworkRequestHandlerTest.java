package app.react.handler;

import static org.junit.Assert.assertEquals;

import app.testing.RoutedApp;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page's "network/request": the request runs natively and its outcome goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class NetworkRequestHandlerTest {

    @Test
    public void aRequestThatCannotReachTheServerAnswersWithAFailure() throws Exception {
        // No server is listening, so the request fails.
        NetworkRequestHandler handler = new NetworkRequestHandler();
        List<Object> replies = new CopyOnWriteArrayList<>();
        handler.registerCallback("a1", args -> replies.add(args[0]));
        handler.handle(new ProtocolRNModel("a1", "{\"url\":\"/api/user/info\",\"method\":\"GET\"}"));
        StandInServer.idleUntil(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        assertEquals(2, JSON.parseObject((String) replies.get(0)).getIntValue("success"));
    }
}
