/*
 * Base for every screen. It applies the status bar style during creation, hands out an AutoDispose
 * converter bound to the activity lifecycle, and owns one progress dialog that is built on first
 * use and reused by showLoading and hideLoading.
 */
package com.fenmedex.app.component;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The base of every screen: Rx subscriptions bound to its lifecycle, a loading dialog, the shared
 * logger and the status-bar hook.
 */
public class BaseActivity extends AppCompatActivity {

    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(BaseActivity.class);

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so an overriding subclass can already use the window.
        setStatusBarStyle();
    }

    /**
     * Styles the status bar; the default leaves the theme's.
     */
    public void setStatusBarStyle() {
    }

    public <T> AutoDisposeConverter<T> autoDispose() {
        // Builds a new converter on each call. AutoDispose disposes the subscription at the
        // lifecycle event that matches the one at subscribe time, for example onPause for a
        // subscription made in onResume.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    public void showLoading() {
        // The dialog is built once on first use and kept for the activity's life.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // The user cannot dismiss the dialog with back, so only hideLoading closes it.
            loadingDialog.setCancelable(false);
        }
        // Repeated calls do not stack. There is no counting, so a single hideLoading closes it
        // even after two overlapping showLoading calls.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
