/*
 * Shows the invite reward and lets the user share an invite link to WeChat. The price, rule text,
 * link, title and content come from intent extras, and the "inviteShow" value sets the visibility
 * of the packet view and the share button. initView registers the WeChat API object that share
 * later uses, so initView must run before any share. The share thumbnail is decoded from a
 * drawable and recompressed as JPEG to fit under 32 KB. Every exit path opens the home screen.
 */
package com.zalnonex.app.pandah4a.ui.special.RedNewUser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.ShareUtils;
import com.zalnonex.app.pandah4a.common.utils.valid.LoadImageFromUrlUtils;
import com.zalnonex.app.pandah4a.model.redpacket.InviteNewUser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class RedNewUserInviteActivity extends BaseActivity {
    private String redPacetPrice;
    private String activityRule;
    private String inviteUrl;
    private String inviteTitle;
    private String inviteContent;
    private String img;
    private InviteNewUser inviteNewUser;

    private LoadImageFromUrlUtils loadImageFromUrlUtils = new LoadImageFromUrlUtils();
    private IWXAPI api;
    /**
     * Visibility value from the intent; Bundle.getInt gives 0 when the extra is missing, so the
     * share controls are shown by default.
     */
    private int ishow=0;

    private byte[] getThumbData() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half width and half height, which gives a quarter of the
        // pixels.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.new_red_packet_ic, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options1 = 100;
        // Qualities tried in turn are 100, 90 and so on down to 20. After the pass at 20, options1
        // reaches 10 and the loop stops, so the result can still be larger than 32768 bytes.
        while (baos.toByteArray().length > 32768) {    //循环判断如果压缩后图片是否大于32kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options1, baos);//这里压缩options1%，把压缩后的数据存放到baos中
            options1 -= 10;
            if (options1 == 10)
                break;

        }
        // Safe to release here because the compressed bytes are already held in baos.
        bitmap.recycle();
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void share() {
        // Uses the api set up in initView and a freshly compressed thumbnail on each tap.
        ShareUtils.shareWXl(inviteTitle, inviteContent, getThumbData(), inviteUrl, api);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_newuser_invite;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        redPacetPrice = bundle.getString("redPacetPrice");
        activityRule = bundle.getString("activityRule");
        inviteUrl = bundle.getString("inviteUrl");
        inviteTitle = bundle.getString("inviteTitle");
        inviteContent = bundle.getString("inviteContent");
        img = bundle.getString("img");
        ishow=bundle.getInt("inviteShow");
        super.getIntentParam(bundle);
    }

    @Override
    public void initView() {
        setTvText(R.id.red_price_invite, redPacetPrice);
        setTvText(R.id.red_rule_invite, activityRule);
        setTvText(R.id.titlebar_red_title, "Panda大礼包");
        setViewVisibility(R.id.red_packet,ishow);
        setViewVisibility(R.id.red_newuser_invitebtn,ishow);
        //0显示 分享领取
        //4不显示  返回首页
        if (ishow==0){
            setViewVisibility(R.id.red_newuser_rebtn,true);
        }
        // Creates the WeChat API with the app id and registers it, so share can send requests
        // through it.
        api = WXAPIFactory.createWXAPI(this, AppContext.getWxAppId(), true);
        api.registerApp(AppContext.getWxAppId());

    }

    @Override
    public void onBackPressed() {
        // The home screen is opened after the default back handling closes this screen.
        super.onBackPressed();
        ActivityJumpUtils.actHomePager(getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.red_newuser_invitebtn:
                // With no break after share, control continues into the next case, so sharing also
                // opens home and closes this screen.
                share();
            case R.id.red_newuser_rebtn:
                //跳首页
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;
            case R.id.titlebar_red_return:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        setClickListener(R.id.red_newuser_invitebtn);
        setClickListener(R.id.titlebar_red_return);
        setClickListener(R.id.red_newuser_rebtn);
    }


}
