/*
 * Robolectric tests for the Taku interstitial, native and rewarded video wrappers. setUp registers
 * ATSDK placements with a render kind, unit ids come from AGConnectConfig defaults, and SDK
 * callbacks queued on the main looper run through idle() or idleFor. Each test records callback
 * names in events and checks their order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeAdView;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The kinds as the tests use them: express renders, self_render is refused by the native
        // ad, and slow is loaded but not ready when first asked.
        ATSDK.addPlacement("inter-1", "express");
        ATSDK.addPlacement("native-1", "express");
        ATSDK.addPlacement("native-self", "self_render");
        ATSDK.addPlacement("native-slow", "slow");
        ATSDK.addPlacement("reward-1", "express");
    }

    private static void config(String key, String unitId) {
        // Sets the default remote-config value for one key, which the ad classes read as their
        // unit id.
        AGConnectConfig.getInstance().applyDefault(Map.of(key, unitId));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; without it, callbacks posted there would not
        // run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Runnable record(String event) {
        return () -> events.add(event);
    }

    @Test
    public void appStartHandsUserAndPlanToTheSdkThenStartsIt() {
        // App.onCreate has run the initializer.
        assertEquals("", ATSDK.getCustomMap().get("user_id"));
        assertEquals("default", ATSDK.getCustomMap().get("plan"));
        assertTrue(ATSDK.isStarted());
    }

    @Test
    public void eachKindIsDisabledWithoutAUnitId() {
        config("ad_taku_key_interstitial", "");
        config("ad_taku_key_native_express", "");
        config("ad_taku_key_reward_video", "");
        // An empty unit id disables each kind; setting one enables only that kind.
        assertTrue(new TakuInterstitialAd().isDisabled(activity));
        assertTrue(new TakuNativeAd().isDisabled(activity));
        assertTrue(new TakuRewardedVideoAd().isDisabled(activity));
        config("ad_taku_key_interstitial", "inter-1");
        assertFalse(new TakuInterstitialAd().isDisabled(activity));
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        config("ad_taku_key_interstitial", "inter-1");
        TakuInterstitialAd ad = new TakuInterstitialAd();
        ad.onCreate(activity);
        // Showing before any load does nothing, so no event is recorded.
        ad.show(activity);
        ad.loadAd(activity, record("loaded"), record("show"), record("close"));
        idle();
        assertEquals(List.of("loaded"), events);
        ad.show(activity);
        idle();
        assertEquals(List.of("loaded", "show"), events);
        // The ad closes by itself once AD_DURATION_MS of looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATSDK.AD_DURATION_MS));
        assertEquals(List.of("loaded", "show", "close"), events);

        ad.loadAd(activity, record("loaded"), record("show"), record("close"));
        // Destroying before the load completes drops it: neither loaded nor a later show adds
        // events, so the count stays 3.
        ad.onDestroy(activity);
        idle();
        ad.show(activity);
        idle();
        assertEquals(3, events.size());
    }

    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        // Setting it as the content view attaches the container to the activity.
        activity.setContentView(container);
        return container;
    }

    private TakuNativeAd loadNative(String unitId, ViewGroup container) {
        config("ad_taku_key_native_express", unitId);
        TakuNativeAd ad = new TakuNativeAd();
        ad.onCreate(activity);
        // Requests 300 by 200; errors are recorded as error followed by the message.
        ad.loadAd(activity, 300, 200, container, record("impressed"), record("close"), e -> events.add("error " + e));
        idle();
        return ad;
    }

    @Test
    public void nativeAdRendersIntoTheContainerAndCloses() {
        FrameLayout container = container();
        // A placeholder child that the ad replaces, leaving only the ad view.
        container.addView(new FrameLayout(activity));
        loadNative("native-1", container);
        assertEquals(1, container.getChildCount());
        ATNativeAdView adView = (ATNativeAdView) container.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().width);
        assertEquals(List.of("impressed"), events);

        // The close button is the second child of the ad view's first child; clicking it removes
        // the ad view and reports close.
        Button close = (Button) ((ViewGroup) adView.getChildAt(0)).getChildAt(1);
        close.performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("impressed", "close"), events);
    }

    @Test
    public void nativeAdLoadRules() {
        FrameLayout container = container();
        loadNative("native-none", container);
        // An unregistered placement fails with a message naming it.
        assertEquals(List.of("error placement not found: native-none"), events);

        events.clear();
        loadNative("native-self", container);
        // The self_render placement is refused with an error, and nothing is added to the
        // container.
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("error 目前只支持模板渲染"), events);
        events.clear();

        // Loaded but not ready: asked again, and the second answer is rendered.
        loadNative("native-slow", container);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("impressed"), events);

        // A load that finishes after onDestroy renders nothing.
        FrameLayout other = container();
        config("ad_taku_key_native_express", "native-1");
        TakuNativeAd ad = new TakuNativeAd();
        // onCreate is never called on this instance, and onDestroy runs before the queued load is
        // delivered.
        ad.loadAd(activity, 300, 200, other, record("impressed"), record("close"), e -> events.add(e));
        ad.onDestroy(activity);
        idle();
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void rewardedVideoShowsOnceLoadedRewardsAndCloses() {
        config("ad_taku_key_reward_video", "reward-1");
        TakuRewardedVideoAd ad = new TakuRewardedVideoAd();
        ad.onCreate(activity);
        ad.loadAd(activity, record("closed"), r -> events.add("reward " + r), e -> events.add("error " + e));
        // One run of AD_DURATION_MS plays the video through: the reward, with value 0, arrives
        // before the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ATSDK.AD_DURATION_MS));
        assertEquals(List.of("reward 0", "closed"), events);

        events.clear();
        config("ad_taku_key_reward_video", "reward-none");
        TakuRewardedVideoAd missing = new TakuRewardedVideoAd();
        missing.onCreate(activity);
        missing.loadAd(activity, record("closed"), r -> events.add("reward " + r), e -> events.add("error " + e));
        idle();
        // An unknown placement reports an error in place of a reward or close.
        assertEquals(List.of("error placement not found: reward-none"), events);
    }
}
