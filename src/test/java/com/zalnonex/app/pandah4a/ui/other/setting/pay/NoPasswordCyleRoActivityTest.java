package com.zalnonex.app.pandah4a.ui.other.setting.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoItemBean;
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.CreateModifyPayPwdActivity;
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams;

import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: password-free payment settings. The screen lists the pay methods; turning one's switch asks the server to open
 * it and, once it agrees, shows the method as open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class NoPasswordCyleRoActivityTest {

    @Test
    public void turningASwitchOnOpensThatPayMethod() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/noPassword/list", "{\"noPasswordList\":["
                    + "{\"payWayName\":\"Wallet\",\"paymentPattern\":\"balance\",\"openStatus\":0}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NoPasswordCyleRoActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            NoPasswordCyleRoActivity activity = Robolectric.buildActivity(NoPasswordCyleRoActivity.class, intent).setup().get();
            RecyclerView list = BindingViewIdMainNoPasswordCyleRoActivityKt.getRvPayNoPasswordSetting(activity);
            NoPasswordCyleRoAdapter adapter = (NoPasswordCyleRoAdapter) list.getAdapter();
            // the header is row 0 of the list, the pay method row 1
            StandInServer.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);

            Screen.assertTextsApart(list);
            Screen.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.ll_pay_switch));
            NoPasswordCyleRoItemBean wallet = adapter.getData().get(0);
            StandInServer.idleUntil(() -> wallet.getOpenStatus() == 1);

            String sent = server.received.get("/api/app/user/pay/noPassword/update");
            assertTrue(sent, sent.contains("paymentPattern=balance") && sent.contains("isOpen=1"));
            assertEquals(1, wallet.getOpenStatus());
        }
    }

    /**
     * Job: change the payment password. The pay-password page checks the current password with the server (its
     * "Forgot password?" shows on this step only), then takes the new one twice and sends it with the server's token.
     */
    @Test
    public void theCurrentPasswordThenTheNewOneTwiceChangeIt() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
            keys.initialize(1024);
            String publicKey = Base64.getEncoder().encodeToString(keys.generateKeyPair().getPublic().getEncoded());
            server.answer("/api/app/user/pay/paymentConfig", "{\"secretPublicKey\":\"" + publicKey + "\"}")
                    .answer("/api/app/user/pay/balancePwd/verify", "{\"userVerifyToken\":\"verified-5\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateModifyPayPwdActivity current = Routes.open(CreateModifyPayPwdActivity.PATH, new ChangePayPwdActivityViewParams(6));
            Screen.assertTextsApart(current.getWindow().getDecorView());
            assertTrue(current.findViewById(ViewIds.tv_forget_password).isShown());
            current.getCodeInputView().getEditText().setText("123456");

            for (String typed : new String[] {"654321", "654321"}) {
                CreateModifyPayPwdActivity next = Routes.start(Routes.nextStarted());
                Screen.assertTextsApart(next.getWindow().getDecorView());
                assertFalse(next.findViewById(ViewIds.tv_forget_password).isShown());
                next.getCodeInputView().getEditText().setText(typed);
            }
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/pay/balancePwd/createOrUpdate"));
            assertTrue(server.received.get("/api/app/user/pay/balancePwd/createOrUpdate").contains("verified-5"));
        }
    }
}
