/*
 * Tests each public SDK call the way a caller app would use it, with Robolectric's activity,
 * package manager and record of started activities in place of the real device. Every test builds
 * the API through the factory on the shared activity and calls one method. It then checks the
 * result: installation status, the intent queued as started for result, resource ids looked up by
 * name, or captured log output. The channel counter belongs to the test instance, and JUnit makes
 * a fresh instance for each test.
 */
package com.obratec.vport_third_sdk.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.obratec.vport_third_sdk.constants.Constants;
import com.obratec.vport_third_sdk.interfaces.IMIAPI;
import com.obratec.vport_third_sdk.utils.LogUtils;
import com.obratec.vport_third_sdk.utils.Res;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/**
 * Each SDK job as a caller app uses it: through the factory, on an Activity that Robolectric
 * builds. Robolectric's package manager and its record of started activities stand in for vport.
 */
@RunWith(RobolectricTestRunner.class)
public class IMIAPITest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Counts calls to newChannel, so the first channel in any test is "channel-1" and the count
     * shows how often the SDK asked for one.
     */
    private int channelsCreated;

    /** A channel factory as its contract describes it: each call creates a new channel. */
    private String newChannel() {
        return "channel-" + (++channelsCreated);
    }

    /**
     * Removes and returns the oldest recorded start-for-result, or null when none is left, which
     * is how tests prove nothing was launched.
     */
    private IntentForResult nextStarted() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Checks the vport invoke contract: request code 0, the invoke action, the vport package, the
     * isThirdApp flag, and the channel id carried under the "topicId" extra.
     */
    private void assertInvoke(IntentForResult started, String codeFlag, String thirdName, String channelId) {
        assertEquals(0, started.requestCode);
        Intent intent = started.intent;
        assertEquals("vport.intent.action.third.invoke", intent.getAction());
        assertEquals("com.obratec.vport", intent.getPackage());
        assertTrue(intent.getBooleanExtra("isThirdApp", false));
        assertEquals(codeFlag, intent.getStringExtra("codeFlag"));
        assertEquals(thirdName, intent.getStringExtra("thirdName"));
        assertEquals(channelId, intent.getStringExtra("topicId"));
    }

    @Test
    public void isIMIAppInstalledOnceVportIsInstalled() {
        IMIAPI api = IMIAPIFactory.createIMIAPI(activity);
        assertFalse(api.isIMIAppInstalled());

        PackageInfo vport = new PackageInfo();
        vport.packageName = "com.obratec.vport";
        shadowOf(activity.getPackageManager()).installPackage(vport);
        assertTrue(api.isIMIAppInstalled());
    }

    @Test
    public void reqLoginStartsVportWithTheChannelIdUnlessItIsEmpty() {
        IMIAPI api = IMIAPIFactory.createIMIAPI(activity);
        api.reqLogin("caller-app", this::newChannel);
        assertInvoke(nextStarted(), Constants.TYPE_THIRD_LOGIN, "caller-app", "channel-1");
        // The supplier must be asked exactly once per request, not once to check and again to
        // send.
        assertEquals(1, channelsCreated);

        api.reqLogin("caller-app", () -> "");
        api.reqLogin("caller-app", () -> null);
        // Neither the empty nor the null channel id may queue a launch, so the start queue is
        // still empty.
        assertNull(nextStarted());
    }

    @Test
    public void reqAuthorizeStartsVportWithTheScopeUnlessTheChannelIdIsEmpty() {
        IMIAPI api = IMIAPIFactory.createIMIAPI(activity);
        api.reqAuthorize(Constants.TYPE_THIRD_ACCREDIT_IDCARD, "caller-app", this::newChannel);
        assertInvoke(nextStarted(), Constants.TYPE_THIRD_ACCREDIT_IDCARD, "caller-app", "channel-1");
        assertEquals(1, channelsCreated);

        api.reqAuthorize(Constants.TYPE_THIRD_ACCREDIT_IDCARD, "caller-app", () -> "");
        // An empty channel id blocks the authorize launch just as it blocks login.
        assertNull(nextStarted());
    }

    @Test
    public void resFindsTheCallerAppsResourcesByName() {
        // The factory runs first because the name lookups below are expected to resolve against
        // this activity's resources.
        IMIAPIFactory.createIMIAPI(activity);
        assertEquals("Caller", activity.getString(Res.string("caller_title")));
        assertEquals("caller_button", activity.getResources().getResourceEntryName(Res.id("caller_button")));
        // A name with no matching resource yields 0 instead of throwing.
        assertEquals(0, Res.string("no_such_string"));
    }

    @Test
    public void debugLogIsWrittenOnlyOnceTheFactoryTurnsItOn() {
        // The log level is static and shared across tests, so it is forced off here and again in
        // the finally block.
        LogUtils.setLoglevel(LogUtils.LEVEL_NONE);
        try {
            IMIAPIFactory.createIMIAPI(activity);
            LogUtils.d("CallerTag", "before");
            // The one-argument factory leaves debug logging off, so "before" is dropped.
            assertTrue(ShadowLog.getLogsForTag("CallerTag").isEmpty());

            IMIAPIFactory.createIMIAPI(activity, true);
            LogUtils.d("CallerTag", "after");
            // Index 0 holds "after" only because "before" was never written.
            ShadowLog.LogItem item = ShadowLog.getLogsForTag("CallerTag").get(0);
            assertEquals(Log.DEBUG, item.type);
            assertEquals("after", item.msg);
        } finally {
            LogUtils.setLoglevel(LogUtils.LEVEL_NONE);
        }
    }
}
