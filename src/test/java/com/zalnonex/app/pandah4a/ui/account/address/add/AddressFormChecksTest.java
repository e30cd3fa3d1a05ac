package com.zalnonex.app.pandah4a.ui.account.address.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.net.action.IViewAction;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;

import app.base.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add/edit address form's checks, in the order the save button runs them: a name that is not
 * only spaces, a picked or loaded location, a house number, a post code. The first failing check's
 * prompt is shown and nothing is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressFormChecksTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The form's fields, found by id as the page's view finder finds them. */
    private static final class Form implements IView {
        private final Map<Integer, View> views = new HashMap<>();

        Form(Context ctx, String name, String houseNum, String zipcode) {
            put(ctx, R.id.et_address_name, name);
            put(ctx, R.id.et_address_house_num, houseNum);
            put(ctx, R.id.et_address_zipcode, zipcode);
        }

        private void put(Context ctx, int id, String text) {
            EditText field = new EditText(ctx);
            field.setText(text);
            views.put(id, field);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends View> T findView(int viewId) {
            return (T) views.get(viewId);
        }

        @Override
        public <T extends View> Optional<T> findViewOpt(int viewId) {
            return Optional.ofNullable(findView(viewId));
        }

        @Override
        public void setOnClickListener(View... views) {
        }
    }

    private final List<String> shown = new ArrayList<>();

    /** Runs the save button's check; the prompts the page would show land in {@link #shown}. */
    private boolean save(Form form, boolean picked, boolean loaded) {
        AddOrEditAddressViewModel vm = new AddOrEditAddressViewModel(new SavedStateHandle());
        vm.initCheckParams(form, ctx);
        if (picked) {
            vm.setWebLocation(new GoogleLocation());
        }
        if (loaded) {
            vm.setAddressDetail(new AddressDetailBean());
        }
        List<Object> actions = new ArrayList<>();
        vm.getViewAction().observeForever(actions::add);
        boolean valid = vm.validateAll();
        shadowOf(Looper.getMainLooper()).idle();

        LoadingView msgBox = (LoadingView) Proxy.newProxyInstance(LoadingView.class.getClassLoader(),
                new Class<?>[]{LoadingView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showMessage")) {
                        shown.add(String.valueOf(args[0]));
                    }
                    return null;
                });
        IBaseView<?> page = (IBaseView<?>) Proxy.newProxyInstance(IBaseView.class.getClassLoader(),
                new Class<?>[]{IBaseView.class},
                (proxy, method, args) -> method.getName().equals("getMsgBox") ? msgBox : null);
        for (Object action : actions) {
            ((IViewAction) action).call(page);
        }
        return valid;
    }

    @Test
    public void aFilledFormWithAPickedOrLoadedLocationPasses() {
        assertTrue(save(new Form(ctx, "Ann", "12", "SW1A 1AA"), true, false));
        assertTrue(save(new Form(ctx, "Ann", "12", "SW1A 1AA"), false, true));
        assertTrue(shown.isEmpty());
    }

    @Test
    public void aNameOfSpacesIsRefusedFirst() {
        assertFalse(save(new Form(ctx, "   ", "", ""), false, false));
        assertEquals(List.of(ctx.getString(R.string.valid_姓名不能全部为空格)), shown);
    }

    @Test
    public void anAddressWithoutALocationIsRefused() {
        assertFalse(save(new Form(ctx, "Ann", "12", "SW1A 1AA"), false, false));
        assertEquals(List.of(ctx.getString(R.string.valid_msg_address)), shown);
    }

    @Test
    public void aBlankHouseNumberIsRefusedBeforeTheZipcode() {
        assertFalse(save(new Form(ctx, "Ann", " ", ""), true, false));
        assertEquals(List.of(ctx.getString(R.string.valid_门牌号不能为空)), shown);
    }

    @Test
    public void aBlankZipcodeIsRefused() {
        assertFalse(save(new Form(ctx, "Ann", "12", "  "), true, false));
        assertEquals(List.of(ctx.getString(R.string.valid_邮编不能为空)), shown);
    }
}
