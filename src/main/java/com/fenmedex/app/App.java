/*
 * Application subclass that stores itself in a static field when created and then starts the ad
 * SDK. getInstance returns null until onCreate has run.
 */
package com.fenmedex.app;

import android.app.Application;

import com.fenmedex.app.initializer.AdInitializer;

/**
 * The application. It keeps its instance for code that has no Context at hand.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before AdInitializer runs, so code reached during ad startup can already call
        // getInstance.
        instance = this;
        AdInitializer.init(this);
    }
}
