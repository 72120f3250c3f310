/*
 * Checks a remote market.json for a newer build and, when one qualifies, asks the user to open a
 * store. checkUpdate starts a background thread that fetches and parses the JSON and then posts
 * the result to the main looper. There, handleUpdateInfo filters it by package name, version code,
 * SDK level and a once-a-day throttle. The first enabled store whose launcher is available, or
 * else a deep link, gets a dialog whose confirm button runs that launcher. One dialog field is
 * shared by every prompt from an instance.
 */
package com.fenmedex.app.utils.marketUpdater;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenmedex.app.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketUpdater {

    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(MarketUpdater.class);

    // 版本信息
    public final String packageName;
    /**
     * Offered updates need a server versionCode strictly greater than this; with 229, a server
     * value of 230 passes and 229 does not.
     */
    public final int currentVersionCode;
    public final int sdkVersion;

    public final String updateUrl;

    /**
     * Bound to the main looper so the parsed result is handled on the UI thread, where the dialog
     * is built and shown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AlertDialog dialog;

    public MarketUpdater(Context context) {
        this(context, context.getString(R.string.market_updater_base_url));
    }

    public MarketUpdater(Context context, String baseUrl) {
        packageName = context.getPackageName();
        sdkVersion = Build.VERSION.SDK_INT;
        currentVersionCode = 229;

        // A null URL is only logged here, and checkUpdate then silently does nothing for this
        // instance.
        updateUrl = buildMarketUrl(baseUrl, packageName);
        if (updateUrl == null) {
            logger.error("url 错误，baseUrl={}", baseUrl);
        }
    }

    public void checkUpdate(AppCompatActivity activity) {
        if (updateUrl == null) {
            return;
        }
        // The fetch blocks on network I/O, so it runs on its own thread; any failure there is
        // caught and logged inside checkUpdateInBackground.
        new Thread(() -> checkUpdateInBackground(activity)).start();
    }

    public final String buildMarketUrl(String baseUrl, String packageName) {
        try {
            // Two encoded path segments are appended, so <base> becomes
            // <base>/<packageName>/market.json; a null base throws inside Uri.parse and yields
            // null.
            return Uri.parse(baseUrl).buildUpon()
                    .appendPath(packageName)
                    .appendPath("market.json")
                    .toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String fetchText(String spec) throws Exception {
        final HttpURLConnection conn = (HttpURLConnection) new URL(spec).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(10_000);

        final int code = conn.getResponseCode();
        // Accepts codes 200 through 399; for example 404 or 500 throws, and the caller logs the
        // failure and swallows it.
        if (code < 200 || code >= 400) {
            conn.disconnect();
            throw new Exception("HTTP GET responseCode=" + code);
        }

        try (InputStream is = conn.getInputStream();
             BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            final StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks, so lines are joined with no separator, which JSON
            // tolerates between tokens.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        }
    }

    public final void checkUpdateInBackground(AppCompatActivity activity) {
        try {
            logger.info("正在检查更新, url={}", updateUrl);

            final String responseText = fetchText(updateUrl);
            // Invalid JSON throws JSONException here, so nothing is posted and no dialog appears.
            final UpdateInfo updateInfo = parseUpdateInfo(responseText);

            handler.post(() -> postHandleUpdate(activity, updateInfo));

            logger.info("检查更新结果：{}", responseText);
        } catch (Exception e) {
            logger.warn("检查更新失败：{}", e.toString());
        }
    }

    public final UpdateInfo parseUpdateInfo(String body) throws JSONException {
        final JSONObject json = new JSONObject(body);
        final UpdateInfo info = new UpdateInfo();
        // The opt getters never throw on absent keys: strings become "", ints 0 and booleans
        // false, so a missing applicationId fails the package check and a missing versionCode
        // never counts as newer.
        info.applicationId = json.optString("applicationId");
        info.versionName = json.optString("versionName");
        info.versionCode = json.optInt("versionCode");
        info.minSdkVersion = json.optInt("minSdkVersion");
        // The JSON key isForce feeds forceUpdate, and further down link feeds deepLink; the store
        // flags use short keys such as honor or google.
        info.forceUpdate = json.optBoolean("isForce");
        info.updateContent = json.optString("updateContent");
        info.deepLink = json.optString("link");
        info.honorMarket = json.optBoolean("honor");
        info.huaweiMarket = json.optBoolean("huawei");
        info.xiaomiMarket = json.optBoolean("xiaomi");
        info.oppoMarket = json.optBoolean("oppo");
        info.vivoMarket = json.optBoolean("vivo");
        info.tencentMarket = json.optBoolean("tencent");
        info.googleMarket = json.optBoolean("google");
        return info;
    }

    public final void postHandleUpdate(AppCompatActivity activity, UpdateInfo updateInfo) {
        handleUpdateInfo(activity, updateInfo);
    }

    public final void handleUpdateInfo(AppCompatActivity activity, UpdateInfo updateInfo) {
        // 包名不一致
        if (!updateInfo.applicationId.equals(packageName)) {
            logger.warn("包名不匹配, applicationId={}", updateInfo.applicationId);
            return;
        }

        // 没有新版本
        if (updateInfo.versionCode <= currentVersionCode) {
            logger.info("没有新版本, versionCode={}", updateInfo.versionCode);
            return;
        }

        // API 版本不满足
        if (updateInfo.minSdkVersion > sdkVersion) {
            logger.info("API版本不满足，minSdkVersion={}", updateInfo.minSdkVersion);
            return;
        }

        // 1 日检查一次
        if (!updateInfo.forceUpdate) {
            SharedPreferences pref = activity.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
            long lastTime = pref.getLong("last_check_at", 0);
            // 24*60*60*1000 is 86,400,000 ms; on the first run lastTime is 0, so the gap is huge
            // and the check continues.
            if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000) {
                logger.info("检查更新间隔时间过短，已跳过");
                return;
            }
            // The time is saved before any store is chosen, so even when nothing matches, the next
            // non-forced check within a day is skipped.
            pref.edit().putLong("last_check_at", System.currentTimeMillis()).apply();
        }

        // 优先检查各大应用市场
        if (updateInfo.honorMarket) {
            HonorLauncher launcher = new HonorLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchHonor(launcher, activity));
                return;
            }
        }
        if (updateInfo.huaweiMarket) {
            HuaweiLauncher launcher = new HuaweiLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchHuawei(launcher, activity));
                return;
            }
        }
        if (updateInfo.xiaomiMarket) {
            XiaomiLauncher launcher = new XiaomiLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchXiaomi(launcher, activity));
                return;
            }
        }
        if (updateInfo.oppoMarket) {
            OppoLauncher launcher = new OppoLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchOppo(launcher, activity));
                return;
            }
        }
        if (updateInfo.vivoMarket) {
            VivoLauncher launcher = new VivoLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchVivo(launcher, activity));
                return;
            }
        }
        if (updateInfo.tencentMarket) {
            TencentLauncher launcher = new TencentLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchTencent(launcher, activity));
                return;
            }
        }
        if (updateInfo.googleMarket) {
            GooglePlayLauncher launcher = new GooglePlayLauncher();
            if (launcher.isAvailable(activity)) {
                promptUpdate(activity, updateInfo, () -> launchGooglePlay(launcher, activity));
                return;
            }
        }
        // 再检查 DeepLink
        if (!TextUtils.isEmpty(updateInfo.deepLink)) {
            DeepLinkLauncher launcher = new DeepLinkLauncher();
            if (launcher.isAvailable(activity)) {
                // This launcher receives the link itself, while every store launcher receives
                // packageName.
                promptUpdate(activity, updateInfo, () -> launcher.launch(activity, updateInfo.deepLink));
                return;
            }
        }
        logger.warn("没有找到匹配的应用市场");
    }

    /**
     * 显示更新提示，强制更新时每次 onStart 都重新显示
     */
    public final void promptUpdate(AppCompatActivity activity, UpdateInfo info, Runnable startMarket) {
        // Only the first call builds the dialog; later calls reuse its original text and button
        // action.
        if (dialog == null) {
            dialog = createUpdateDialog(activity, info, startMarket);
        }
        if (info.forceUpdate) {
            // Each call adds another observer, and an observer added while the activity is already
            // started gets onStart at once, so the dialog shows now and again on every later
            // onStart.
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner owner) {
                    if (!dialog.isShowing()) {
                        showDialog(dialog);
                    }
                }
            });
        } else {
            showDialog(dialog);
        }
    }

    public final AlertDialog createUpdateDialog(AppCompatActivity activity, UpdateInfo info, Runnable startMarket) {
        final String versionName = info.versionName;
        final String updateContent = info.updateContent;
        final String message = "版本号：{0}\r\n\r\n{1}";
        return new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("发现新版本")
                .setMessage(MessageFormat.format(message, versionName,
                        TextUtils.isEmpty(updateContent) ? "修复已知问题，请及时更新" : updateContent))
                .setPositiveButton("前往更新", (d, w) -> startMarket.run())
                .setNegativeButton(info.forceUpdate ? null : "以后再说", null)
                .create();
    }

    public final void showDialog(Dialog dialog) {
        try {
            logger.info("显示升级提示弹窗");
            // Any exception from show is logged here instead of being thrown on the main thread.
            dialog.show();
        } catch (Exception e) {
            logger.warn("显示更新弹窗失败: {}", e.toString());
        }
    }

    /**
     * Every launchX method passes this app's packageName and ignores the launcher's boolean
     * result, so a failed launch leaves only a log line.
     */
    public final void launchHonor(HonorLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchHuawei(HuaweiLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchXiaomi(XiaomiLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchOppo(OppoLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchVivo(VivoLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchTencent(TencentLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    public final void launchGooglePlay(GooglePlayLauncher launcher, AppCompatActivity activity) {
        launcher.launch(activity, packageName);
    }

    /**
     * Plain holder filled by parseUpdateInfo; each Market flag enables one launcher in
     * handleUpdateInfo's fixed order.
     */
    public static class UpdateInfo {
        public String versionName;
        public String updateContent;
        public String applicationId;
        public int versionCode;
        public int minSdkVersion;
        public String deepLink;
        public boolean forceUpdate;
        public boolean honorMarket;
        public boolean huaweiMarket;
        public boolean xiaomiMarket;
        public boolean oppoMarket;
        public boolean vivoMarket;
        public boolean tencentMarket;
        public boolean googleMarket;
    }
}
