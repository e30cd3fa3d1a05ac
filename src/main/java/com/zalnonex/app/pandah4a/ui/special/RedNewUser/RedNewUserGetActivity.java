/*
 * Shows the new-user red packet offer loaded from the URL passed in the intent, and claims it when
 * the button is tapped. getIntentParam stores the URL, initView sets the title and calls getData,
 * and getData's success handler saves the page into redPacketPage and fills the price text through
 * binddata. A tap on the claim button calls commit with the same URL; its success handler chooses
 * the next screen from the claim result's type and then closes this one. commit passes
 * redPacketPage on to the next screen, so it relies on getData having finished first.
 */
package com.zalnonex.app.pandah4a.ui.special.RedNewUser;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.mine.UserInfo;
import com.zalnonex.app.pandah4a.model.redpacket.GetResult;
import com.zalnonex.app.pandah4a.model.redpacket.RedPacketPage;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;

public class RedNewUserGetActivity extends BaseActivity {

    /**
     * Read from the "param" extra; used both to load the page and to claim the packet.
     */
    private String url;
    /**
     * Set in getData's success handler, read by binddata, and passed to the success and invite
     * screens by commit.
     */
    private RedPacketPage redPacketPage;
    UserInfo data;
    GetResult result;
    /**
     * Fills the headline only when the page has a price: the price is put into the format string
     * resource and shown in red_price_get. A page without a price leaves the view as the layout
     * defines it.
     */
    private void binddata() throws IllegalAccessException {
        if (redPacketPage.hasPrice()) {
            String s = StringUtils.stringFormat(R.string.最高红包, redPacketPage.getRedPacetPrice());
            String activityRule= redPacketPage.getActivityRule();
            setTvText(R.id.red_price_get,s);
        }

    }

    /**
     * 获取新用户红包
     */
    private void commit(String Url) {
        // The dialog is hidden again in onFinish, not in the individual result handlers.
        showLoadingDialog();
        App.getService().getUserService().getNewUserPacket(Url, new DefaultServiceListener() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int sc, JsonElement dataElement) {
                GetResult returnData = JsonUtils.fromJson(dataElement, GetResult.class);
                return super.onOther(sc, dataElement);
            }

            @Override
            public void onSuccess(int sc, JsonElement data) {
                super.onSuccess(sc, data);
                result = JsonUtils.fromJson(data, GetResult.class);
                // Type 1 opens the claim success screen and type 3 the invite screen, both given
                // the claim result and the loaded page. Type 2 opens the activity-over screen; for
                // example, a response of type 3 goes to the invite screen and this screen then
                // closes.
                switch (result.getType()) {
                    //领取红包页面
                    case  1: ActivityJumpUtils.actRedNewUserSuccess(getActivity(), result,redPacketPage);
                        break;
                    //活动没找到页面
                    case  2: ActivityJumpUtils.actRedNewUserOverTime(getActivity());
                        break;
                    //邀请奖励页面
                    case  3: ActivityJumpUtils.actRedNewUserInvite(getActivity(), result,redPacketPage);
                        break;
                        default:
                            break;
                }
                // Runs for every type, including unknown ones, so any successful response closes
                // this screen.
                finish();

            }
        });
    }

    private void getData() throws IllegalAccessException {
        showLoadingDialog();
        App.getService().getUserService().getRedPacketPage(url, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int sc, JsonElement dataElement) {
                //跳转活动已结束
                ActivityJumpUtils.actRedNewUserOverTime(getActivity());
                // Any non-success response sends the user to the activity-over screen before the
                // default handling runs.
                return super.onOther(sc, dataElement);
            }

            @Override
            public void onSuccess(int sc, JsonElement data) {
                super.onSuccess(sc, data);
                redPacketPage = JsonUtils.fromJson(data, RedPacketPage.class);
                // A page without a price counts as ended; binddata still runs afterwards but skips
                // the price text.
                if (!redPacketPage.hasPrice()) {
                    //跳转活动已结束
                    ActivityJumpUtils.actRedNewUserOverTime(getActivity());
                }
                try {
                    binddata();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_newuser_get;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // The value is the address that getData and commit both send requests to.
        url = bundle.getString("param");

    }

    @Override
    public void initView() {
        try {

            setTvText(R.id.titlebar_red_title, "Panda大礼包");
            // Loading starts as soon as the views are set up, so the offer is fetched once for
            // each time the screen is created.
            getData();
        } catch (Exception e) {
        }


    }

    @Override
    public void onClick(View v) {
        // The claim button reuses the page URL. The back button in the title bar opens home and
        // closes this screen. super.onClick runs after the switch for every view.
        switch (v.getId()) {
            case R.id.red_newuser_getredbtn:
                //开始领红包
                commit(url);
                break;

            case R.id.titlebar_red_return:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.red_newuser_getredbtn);
        setClickListener(R.id.titlebar_red_return);
    }

}
