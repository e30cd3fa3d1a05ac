package com.zalnonex.app.pandah4a.ui.account.member.dialog.tip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberBenefitTipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberChangedTipDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the membership price-cut notice. It reads the old renewal price, then the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class MemberBenefitTipDialogFragmentTest {

    @Test
    public void aPriceCutShowsTheOldPriceThenTheNewOne() {
        MemberChangedTipDataBean tip = new MemberChangedTipDataBean();
        tip.setPopType(MemberChangedTipDataBean.POP_TYPE_MEMBER_REDUCTION);
        tip.setCurrency("£");
        tip.setOldRenewPrice(1299);
        tip.setNewRenewPrice(999);
        Bundle args = new Bundle();
        args.putParcelable("key_view_params", new MemberBenefitTipViewParams(tip));
        MemberBenefitTipDialogFragment dialog = new MemberBenefitTipDialogFragment();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "member_tip");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("£12.99", ((TextView) dialog.requireView().findViewById(ViewIds.tv_begin_daily_price)).getText().toString());
        assertEquals("£9.99", ((TextView) dialog.requireView().findViewById(ViewIds.tv_end_daily_price)).getText().toString());
    }
}
