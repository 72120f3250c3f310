/*
 * Robolectric tests for the ad SDK core: OAID lookup, URL building, the init-config callback, the
 * loading strategies, third SDK init, the lifecycle registry, preferences and expand filling.
 * setUp initialises the SDK with app id 42, loads the CONFIG positions and clears the static
 * ApiManager.calls log, so assertions on that log see only the current test's calls. The loading
 * tests drive FakeAdapter instances by hand and choose when and how each load answers.
 */
package ad.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.fenmedex.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.hzjizhun.admin.JZAdSdk;
import cn.hzjizhun.admin.ad.AdSource;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.hzjizhun.admin.ad.adapter.AdapterAdLoaderImp;
import cn.hzjizhun.admin.ad.impl.JZSplashAd;
import cn.hzjizhun.admin.api.ApiManager;
import cn.hzjizhun.admin.api.FunctionConfig;
import cn.hzjizhun.admin.api.bean.BaseBean;
import cn.hzjizhun.admin.api.bean.InitConfigBean;
import cn.hzjizhun.admin.api.bean.PosInfoBean;
import cn.hzjizhun.admin.cn_oaid.repeackage.com.android.creator.IdsSupplier;
import cn.hzjizhun.admin.exception.JZAdError;

@RunWith(RobolectricTestRunner.class)
public class AdSdkCoreTest {

    /**
     * Two platforms, ZHIKE with an expand value and gdt, plus three entries for position p1 in the
     * order gdt, zhike, csj; csj has no platform entry.
     */
    private static final String CONFIG = "{\"code\":0,\"result\":{\"expand\":\"e30=\",\"platformInfo\":["
            + "{\"platformType\":\"ZHIKE\",\"thirdAppId\":\"zk-app\",\"expand\":\"zk-expand\"},"
            + "{\"platformType\":\"gdt\",\"thirdAppId\":\"gdt-app\"}],"
            + "\"posInfo\":[{\"posId\":\"p1\",\"posPlatform\":\"gdt\",\"thirdPosId\":\"g1\"},"
            + "{\"posId\":\"p1\",\"posPlatform\":\"zhike\",\"thirdPosId\":\"z1\"},"
            + "{\"posId\":\"p1\",\"posPlatform\":\"csj\",\"thirdPosId\":\"c1\"}]}}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Errors given to the splash ads' failure callback in source(); successful runs expect it to
     * stay empty.
     */
    private final List<JZAdError> failures = new ArrayList<>();
    /**
     * Read by source() as each FakeAdapter is made; when true, the adapter answers inside its load
     * call.
     */
    private boolean answerAtOnce;

    @Before
    public void setUp() throws Exception {
        // The app id 42 later appears in the built URLs and in recorded calls such as requestFile
        // 42.
        JZAdSdk.getInstance().init(app, "42");
        FunctionConfig.instance().setConfig(BaseBean.toBean(CONFIG).getInitConfig());
        ApiManager.calls.clear();
    }

    /**
     * Holds one callback outcome, the id or the Throwable. AtomicReference makes a value set off
     * the test thread visible to the polling wait.
     */
    private static final class Result implements SdkInitCallback {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(String id) {
            value.set(id);
        }

        @Override
        public void onError(Throwable e) {
            value.set(e);
        }
    }

    @Test
    public void oaidComesFromTheInstalledProvidersService() throws Exception {
        Result unsupported = new Result();
        // Before the provider package is installed, the request fails with the message
        // Unsupported.
        OaidRequester.requestOaid(app, unsupported);
        assertEquals("Unsupported", ((Throwable) unsupported.value.get()).getMessage());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.creator";
        // Installs the provider package and binds a stub service for its component that returns a
        // fixed OAID.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.creator", "Msa"), new IdsSupplier.Stub() {
            @Override
            public String getOAID() {
                return "oaid-123";
            }
        });
        Result result = new Result();
        OaidRequester.requestOaid(app, result);
        // The answer arrives asynchronously after the bind, so the test polls until a value is
        // set.
        TestSupport.await(() -> result.value.get() != null);
        assertEquals("oaid-123", result.value.get());
    }

    @Test
    public void adConfigBuildsItsUrlsAndStartsItsRequests() {
        // Each URL is the base, then the path, then the app id; init also starts requestFile and
        // getFInfo for that id, in that order.
        AdConfig.init("https://ads.test/api");
        assertEquals("https://ads.test/api/infoConfig/42", AdConfig.getInfoConfigUrl());
        assertEquals("https://ads.test/api/notice/42", AdConfig.getNoticeUrl());
        assertEquals("https://ads.test/api/keenValue/42", AdConfig.getKeenValueUrl());
        assertEquals("https://ads.test/api", AdConfig.getBaseUrl());
        assertEquals(List.of("requestFile 42", "getFInfo 42"), ApiManager.calls);

        // A trailing slash on the base is not doubled.
        AdConfig.init("https://ads.test/v2/");
        assertEquals("https://ads.test/v2/infoConfig/42", AdConfig.getInfoConfigUrl());
        assertEquals("https://ads.test/v2/keenValue/42", AdConfig.getKeenValueUrl());

        // A base on the legacy host stays for the notice URL, but keenValue and the base URL
        // switch to a different fixed host.
        AdConfig.init("https://ad.legacyhost.test/x");
        assertEquals("https://ad.legacyhost.test/x/notice/42", AdConfig.getNoticeUrl());
        assertEquals("https://ad.adserver.example/keenValue/42", AdConfig.getKeenValueUrl());
        assertEquals("https://ad.adserver.example", AdConfig.getBaseUrl());

        ApiManager.calls.clear();
        // An empty base leaves the earlier URLs unchanged and starts no request.
        AdConfig.init("");
        assertEquals("https://ad.legacyhost.test/x/notice/42", AdConfig.getNoticeUrl());
        assertTrue(ApiManager.calls.isEmpty());
    }

    @Test
    public void initConfigCallbackTurnsAResponseIntoOneOutcome() {
        List<String> outcomes = new ArrayList<>();
        // Records either the position count together with whether the raw JSON came through, or
        // the error code and message.
        InitConfigCallback callback = new InitConfigCallback() {
            @Override
            public void onConfigReceived(InitConfigBean config, String json) {
                outcomes.add(config.posInfo.size() + " " + json.contains("zk-app"));
            }

            @Override
            public void onConfigFailed(JZAdError error) {
                outcomes.add(error.getCode() + " " + error.getMessage());
            }
        };
        // Expected outcomes: the full CONFIG gives 3 positions with the JSON intact; empty text,
        // code 500 and non-JSON each give 101 with a different message; a transport failure gives
        // 102 with the exception's message.
        callback.onSuccess(CONFIG);
        callback.onSuccess("");
        callback.onSuccess("{\"code\":500}");
        callback.onSuccess("not json");
        callback.onFail(new java.io.IOException("timeout"));
        assertEquals(List.of("3 true", "101 response data null", "101 response data not ok", "101 response data error", "102 timeout"), outcomes);
    }

    /** An adapter of our own that answers its load as told and records what it is asked. */
    private static final class FakeAdapter extends AdapterAdLoaderImp {
        final boolean succeeds;
        final List<String> log;
        /**
         * Kept from loadAdObject so answer() can reply later; pos is null until a load, so show
         * and resume need one first.
         */
        AdapterAdLoaderCallback callback;
        PosInfoBean pos;
        boolean atOnce;

        FakeAdapter(boolean succeeds, List<String> log) {
            this.succeeds = succeeds;
            this.log = log;
        }

        @Override
        public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
            this.callback = callback;
            this.pos = posInfo;
            log.add("load " + posInfo.getThirdPosId());
            if (atOnce) {
                answer();
            }
        }

        void answer() {
            if (succeeds) {
                callback.onLoadAdObjectSucceed(pos);
            } else {
                callback.onLoadAdObjectFailed(pos);
            }
        }

        @Override
        public void showAdObject() {
            log.add("show " + pos.getThirdPosId());
        }

        @Override
        public void onResumed() {
            log.add("resume " + pos.getThirdPosId());
        }
    }

    /**
     * Wraps a splash ad for p1 whose failures go into failures. createAdapter looks up each
     * entry's platform in outcomes: a missing platform gives null (no adapter), any other gives a
     * FakeAdapter that succeeds or fails as mapped; made lists adapters in creation order.
     */
    private AdSource source(Map<String, Boolean> outcomes, List<String> log, List<FakeAdapter> made) {
        return new AdSource(new JZSplashAd("p1", new FrameLayout(app), failures::add)) {
            @Override
            public AdapterAdLoaderImp createAdapter(String posId, PosInfoBean posInfo) {
                Boolean ok = outcomes.get(posInfo.getPosPlatform());
                if (ok == null) {
                    return null;
                }
                FakeAdapter adapter = new FakeAdapter(ok, log);
                // The flag is copied at creation, so changing answerAtOnce affects only adapters
                // made afterwards.
                adapter.atOnce = answerAtOnce;
                made.add(adapter);
                return adapter;
            }
        };
    }

    @Test
    public void multiSourceStrategyTriesPositionsInOrder() {
        List<String> log = new ArrayList<>();
        List<FakeAdapter> made = new ArrayList<>();
        // gdt fails, zhike has no adapter, csj succeeds.
        BaseAdLoader loader = AdLoaderFactory.create("p1", source(Map.of("gdt", false, "csj", true), log, made));
        // p1 has several configured entries, and the factory returns the multi-source strategy.
        assertTrue(loader instanceof MultiSourceAdStrategy);
        loader.load();
        // Trace: load has started only gdt (made 0, load g1). Its failure skips zhike, which has
        // no adapter, and loads csj (made 1, load c1); that success shows c1.
        made.get(0).answer();
        made.get(1).answer();
        assertEquals(List.of("load g1", "load c1", "show c1"), log);
        // Resume reaches both adapters made, the failed one included; containsAll leaves their
        // order open.
        loader.onResume();
        assertTrue(log.containsAll(List.of("resume g1", "resume c1")));
        loader.release();
        assertTrue(made.get(1).isReleased());
        assertTrue(failures.isEmpty());

        // No position has an adapter.
        BaseAdLoader none = AdLoaderFactory.create("p1", source(Map.of(), log, made));
        // With no adapter for any entry, the load fails with code 10 and reports error 20003 for
        // p1 once.
        none.load();
        assertEquals(10, failures.get(0).getCode());
        assertEquals("adapterAdLoader is null", failures.get(0).getMessage());
        assertEquals(List.of("reportError 20003 p1"), ApiManager.calls);

        // A result that arrives after release is dropped.
        log.clear();
        made.clear();
        BaseAdLoader released = AdLoaderFactory.create("p1", source(Map.of("gdt", false, "csj", true), log, made));
        released.load();
        released.release();
        // Because release came first, gdt's late failure does not start csj, so only load g1 is
        // logged.
        made.get(0).answer();
        assertEquals(List.of("load g1"), log);

        // An adapter that fails before its load call returns is still released.
        made.clear();
        answerAtOnce = true;
        BaseAdLoader quick = AdLoaderFactory.create("p1", source(Map.of("gdt", false, "csj", true), log, made));
        quick.load();
        quick.release();
        assertTrue(made.get(0).isReleased());
        // A position missing from the config gives no loader at all.
        assertNull(AdLoaderFactory.create("unknown", source(Map.of(), log, made)));
    }

    @Test
    public void externalSplashLoaderLoadsAndShowsTheZhikePosition() {
        FrameLayout container = new FrameLayout(app);
        ExternalSplashLoader source = new ExternalSplashLoader(new JZSplashAd("p9", container, failures::add));
        // A single-source strategy serves p9; its load puts a TextView naming p9 into the
        // container as the first child and reports no failure.
        BaseAdLoader loader = source.createLoader("p9");
        assertTrue(loader instanceof SingleSourceAdStrategy);
        loader.load();
        assertEquals("开屏广告 p9", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void thirdSdkInitRecordsResultsAndReportsMissingSdks() {
        // The config lists only ZHIKE and gdt: zhike records a true init result, and gdt is
        // reported once as a missing SDK with code 10005.
        ThirdSdkInitManager.getInstance().initAll();
        assertEquals(Boolean.TRUE, FunctionConfig.instance().getInitResult("zhike"));
        assertEquals(List.of("reportErrorAndMsg 10005 没有接入 gdt aar"), ApiManager.calls);
    }

    @Test
    public void lifecycleRegistryForwardsEventsAndDropsFinishedListeners() {
        // Clearing the singleton makes getInstance build a fresh registry with no listeners from
        // other tests.
        ActivityLifecycleRegistry.instance = null;
        List<String> events = new ArrayList<>();
        ActivityLifecycleRegistry.getInstance().registerListener(new ActivityLifecycleListener() {
            @Override
            public boolean onActivityDestroyed(Activity act) {
                events.add("destroyed");
                // The expected events show that returning true removes the listener: the second
                // activity's start adds no resumed.
                return true;
            }

            @Override
            public void onActivityResumed(Activity act) {
                events.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity act) {
                events.add("paused");
            }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop().destroy();
        // Trace: the first activity gives resumed, paused, then destroyed; stop has no hook here,
        // and the second activity reaches no listener.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("resumed", "paused", "destroyed"), events);
    }

    @Test
    public void spHelperKeepsSpacesApart() {
        SpHelper sp = SpHelper.getInstance();
        // putString and putFloat use the default space; putStringInSpace writes to the abc space,
        // stored in the preferences file SP_cn.hzjizhun.admin.abc.
        sp.putString("k", "default");
        sp.putStringInSpace("abc", "k", "abc");
        sp.putFloat("f", 1.5f);
        assertEquals("default", sp.getString("k"));
        assertEquals("default", sp.getStringInSpace("", "k"));
        assertEquals("abc", sp.getStringInSpace("abc", "k"));
        assertEquals("abc", app.getSharedPreferences("SP_cn.hzjizhun.admin.abc", 0).getString("k", null));
        assertEquals(1.5f, sp.getFloat("f"), 0);
        // Reading a float from k, which holds a string, gives 0 rather than throwing.
        assertEquals(0f, sp.getFloat("k"), 0);
    }

    @Test
    public void expandFillerTakesEachPlatformsExpand() {
        PosInfoBean zhike = new PosInfoBean();
        zhike.setPosPlatform("zhike");
        PosInfoBean csj = new PosInfoBean();
        csj.setPosPlatform("csj");
        csj.setExpand("old");
        // zhike takes its platform's expand from CONFIG, matched despite the upper-case ZHIKE; csj
        // has no platform entry, so its old expand is cleared to null.
        ExpandFiller.fillExpand(zhike, csj);
        assertEquals("zk-expand", zhike.getExpand());
        assertNull(csj.getExpand());
    }
}
