/*
 * Tests MarketUpdater against the TestSupport.Cloud rule's server. setUp writes a market entry
 * with version code 300 under the app's id. Each test edits that entry before a check to reach one
 * case. check() builds an updater for a base URL, runs checkUpdateInBackground, idles the main
 * looper and returns the last AlertDialog shown. install makes a package appear installed so the
 * updater can find a market app. The tests cover the prompt's text, what the positive button
 * opens, the cases with no prompt, and the once-a-day skip that isForce overrides.
 */
package com.fenmedex.app.utils.marketUpdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fenmedex.app.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MarketUpdaterTest {

    /**
     * The tests edit market between checks and expect the next check to see the change, so the
     * server must read cloud.data at request time.
     */
    @Rule
    public final TestSupport.Cloud cloud = new TestSupport.Cloud();

    private ObjectNode market;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // with returns the nested object at that key, creating it if absent, so the entry sits
        // under the app's own id.
        market = cloud.data.with("market").with("com.fenmedex.app");
        // Version code 300 is above the installed version; a 229 entry gives no prompt below.
        // isForce false lets the daily skip apply, and link is what opens when no market app is
        // installed.
        market.put("versionCode", 300).put("versionName", "3.0.0").put("updateContent", "新增分享功能")
                .put("isForce", false).put("minSdkVersion", 21).put("link", "fenmedex://update")
                .put("huawei", true).put("xiaomi", true);
        // setup() takes the activity through create, start and resume, so it can show dialogs and
        // record started activities.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** Runs one check to its end on this thread, and returns the prompt it showed, if any. */
    private AlertDialog check(String baseUrl) {
        // Clearing earlier dialogs means a null return proves this check showed none.
        ShadowAlertDialog.reset();
        new MarketUpdater(activity, baseUrl).checkUpdateInBackground(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlertDialog check() {
        return check("http://localhost:" + TestSupport.PORT + "/market");
    }

    @Test
    public void checkUpdatePromptsAndOpensTheFirstAvailableMarket() throws Exception {
        // Both markets are installed, yet the click opens the one installed second. So the choice
        // follows the updater's own order, not install order.
        install("com.xiaomi.market");
        install("com.huawei.appmarket");
        // checkUpdate uses the default base URL and does not finish on a looper idle, so the test
        // polls with await instead.
        new MarketUpdater(activity).checkUpdate(activity);
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        // The message is a label plus versionName, two \r\n, then updateContent.
        assertEquals("版本号：3.0.0\r\n\r\n新增分享功能", shadowOf(dialog).getMessage().toString());
        assertEquals("以后再说", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.appmarket", intent.getPackage());
        assertEquals("market://details?id=com.fenmedex.app", intent.getDataString());
    }

    @Test
    public void withNoMarketInstalledTheDeepLinkOpens() {
        // Empty updateContent makes the prompt use its default text. With no market installed, the
        // click opens the entry's link instead.
        market.put("updateContent", "");
        AlertDialog dialog = check();
        assertEquals("版本号：3.0.0\r\n\r\n修复已知问题，请及时更新", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fenmedex://update", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noPromptWhenTheUpdateDoesNotApply() {
        // Each edit breaks exactly one condition: another applicationId, a version code not above
        // the installed one, then a minSdkVersion above the device's. The id is restored before
        // the version is lowered so each check fails for one reason only.
        market.put("applicationId", "com.other.app");
        assertNull(check());
        market.put("applicationId", "com.fenmedex.app").put("versionCode", 229);
        assertNull(check());
        market.put("versionCode", 300).put("minSdkVersion", 99);
        assertNull(check());
        // A bad base URL and a failed fetch only log.
        assertNull(check("::bad url"));
        // A path the server has no data for fails the fetch, so no dialog appears.
        assertNull(check("http://localhost:" + TestSupport.PORT + "/nothing-here"));
    }

    @Test
    public void aSecondCheckWithinADayIsSkippedUnlessForced() {
        // The first check prompts and the second, within the same day, is skipped.
        install("com.xiaomi.market");
        assertNotNull(check());
        assertNull(check());

        // isForce shows the prompt despite the daily skip and hides the negative button, so the
        // update cannot be put off. With one market installed, that one opens.
        market.put("isForce", true);
        AlertDialog forced = check();
        assertNotNull(forced);
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.xiaomi.market", shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
