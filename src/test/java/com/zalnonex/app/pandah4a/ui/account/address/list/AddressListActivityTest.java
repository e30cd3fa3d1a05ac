package com.zalnonex.app.pandah4a.ui.account.address.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the delivery addresses. The list puts the addresses in the delivery range first; opened to choose one (as the
 * checkout opens it), a tap hands the address back to the caller. A row's pencil opens the address to edit, whose
 * Delete, once confirmed, removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressListActivityTest {

    private static final String ADDRESSES = "["
            + "{\"addressId\":1,\"addLocation\":\"1 Far Road\",\"addHouseNum\":\"Flat 3\",\"addPostCode\":\"SW1A 1AA\","
            + "\"addTag\":1,\"addConnName\":\"Ada\",\"addConnTel\":\"7700900123\",\"inRange\":0},"
            + "{\"addressId\":2,\"addLocation\":\"2 Near Street\",\"addConnName\":\"Bo\",\"addConnTel\":\"7700900456\",\"inRange\":1}]";

    @Test
    public void inRangeAddressesComeFirstAndATapHandsTheChosenOneBack() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/delivery/address", ADDRESSES);
            AddressListActivity activity = open(1);
            RecyclerView list = AddressListBindingKtKt.getBinding(activity).rvContent;
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(2L, ((DeliveryAddress) rows.get(0)).getAddressId());
            assertEquals(1L, ((DeliveryAddress) rows.get(1)).getAddressId());
            // A tagged address reads its tag apart from the place.
            assertEquals("Home · 1 Far Road Flat 3 SW1A 1AA", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(ViewIds.tv_address)).getText().toString());

            Screen.assertTextsApart(list);
            Screen.assertTextsInside(list);
            assertFalse(activity.findViewById(R.id.titlebar_iv_return).isShown()); // no older back image on the first row
            Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
            StandInServer.idleUntil(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(2038, shadowOf(activity).getResultCode());
            DeliveryAddress chosen = shadowOf(activity).getResultIntent().getParcelableExtra("object");
            assertEquals("2 Near Street", chosen.getAddLocation());
        }
    }

    @Test
    public void thePencilOpensTheAddressWhoseDeleteRemovesIt() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/delivery/address", ADDRESSES);
            server.answer("/api/user/address/details", "{\"addressId\":1,\"addLocation\":\"1 Far Road\",\"addHouseNum\":\"Flat 3\","
                    + "\"addPostCode\":\"SW1A 1AA\",\"addTag\":1,\"addConnName\":\"Ada\",\"addConnTel\":\"7700900123\",\"countryCode\":\"44\",\"buildingType\":2}");
            server.answer("/api/user/address/buildingTypeInfo", "{\"buildingTypeInfoList\":[{\"buildingType\":2,\"buildingTypeName\":\"Flat\","
                    + "\"needBuildingNameExt\":true,\"buildingNameExtDesc\":\"Building\",\"needHouseNum\":true,\"needAccessCode\":true}]}");
            server.answer("/api/app/user/v1/address/edit", "{\"addressId\":1}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            AddressListActivity list = open(2);
            RecyclerView rows = AddressListBindingKtKt.getBinding(list).rvContent;
            Screen.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.iv_edit));
            FragmentActivity form = Routes.start(Routes.nextStarted());
            assertEquals(AddressMainActivity.class, form.getClass());
            StandInServer.idleUntil(() -> form.findViewById(ViewIds.tv_building_name) != null
                    && "1 Far Road".contentEquals(form.<TextView>findViewById(ViewIds.tv_building_name).getText()));
            assertEquals("1 Far Road", form.<TextView>findViewById(ViewIds.tv_building_name).getText().toString());
            // a frame drawn as the device draws it (the compose page lays out the form it hosts when drawn)
            View window = form.getWindow().getDecorView();
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            View delete = form.findViewById(ViewIds.tv_del);
            Screen.assertTextsApart(delete);
            Screen.tap(delete);
            StandInServer.idleUntil(() -> prompt(form.getSupportFragmentManager()) != null);
            View prompt = prompt(form.getSupportFragmentManager());
            Screen.assertTextsApart(prompt);
            Screen.tap(prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            StandInServer.idleUntil(form::isFinishing);
            assertTrue(server.received.get("/api/app/user/v1/address/edit"), server.received.get("/api/app/user/v1/address/edit").contains("\"type\":3"));
            assertEquals(2088, shadowOf(form).getResultCode());

            Screen.tap(list.getToolbarExt().getLeftView());
            assertTrue(list.isFinishing());
        }
    }

    private static AddressListActivity open(int inType) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddressListActivity.class)
                .putExtra("key_view_params", new AddressListViewParams(inType));
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView list = AddressListBindingKtKt.getBinding(activity).rvContent;
        StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static View prompt(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            View found = f instanceof NormalPromptDialogFragment ? f.getView() : prompt(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
