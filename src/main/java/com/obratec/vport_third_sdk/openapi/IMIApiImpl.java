/*
 * Implements IMIAPI by opening the vport app's third-party activity with an intent aimed at its
 * package. Both request methods first ask the caller's CreateChannelService for a channel id. If
 * that id is empty, they return without opening anything. Otherwise they send the app name, the
 * channel id and a codeFlag. Login always uses the fixed login type, while authorize uses the
 * scope the caller passes in. Any result returns to the held Activity's onActivityResult with
 * request code 0.
 */
package com.obratec.vport_third_sdk.openapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.obratec.vport_third_sdk.constants.Constants;
import com.obratec.vport_third_sdk.interfaces.CreateChannelService;
import com.obratec.vport_third_sdk.interfaces.IMIAPI;

public class IMIApiImpl implements IMIAPI {
    private final static String TAG = "IMIApiImpl";

    private Activity activity;

    public IMIApiImpl(Activity activity) {
        this.activity = activity;
    }



    @Override
    public boolean isIMIAppInstalled() {
        // Fails with NullPointerException if constructed with a null activity; the factory itself
        // throws on one.
        PackageManager packageManager = activity.getPackageManager();// 获取packagemanager
        try {
            //查询vport的包信息，未安装时抛出NameNotFoundException
            packageManager.getPackageInfo("com.obratec.vport", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void reqLogin(String topicId, CreateChannelService createChannelService) {


        String channelId = createChannelService.createChannelBlock();
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one skips
        // the launch with no callback or error.
        if (!TextUtils.isEmpty(channelId)) {
            Intent intent = new Intent();
            intent.setAction("vport.intent.action.third.invoke");
            intent.setPackage("com.obratec.vport");
            intent.putExtra("isThirdApp", true);
            intent.putExtra("thirdName", topicId);
            // The topicId extra carries the channel id, while the topicId parameter goes out as
            // thirdName.
            intent.putExtra("topicId", channelId);
            intent.putExtra("codeFlag", Constants.TYPE_THIRD_LOGIN);
            // If vport is not installed, this throws ActivityNotFoundException, so callers can
            // check isIMIAppInstalled first.
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public void reqAuthorize(String scope, String topicId, CreateChannelService createChannelService) {
        String channelId = createChannelService.createChannelBlock();
        if (!TextUtils.isEmpty(channelId)) {
            Intent intent = new Intent();
            intent.setAction("vport.intent.action.third.invoke");
            intent.setPackage("com.obratec.vport");
            intent.putExtra("isThirdApp", true);
            // scope is passed through unchecked; Constants.TYPE_THIRD_ACCREDIT_IDCARD is one such
            // value.
            intent.putExtra("codeFlag", scope);
            intent.putExtra("thirdName", topicId);
            intent.putExtra("topicId", channelId);
            activity.startActivityForResult(intent, 0);
        }
    }
}
