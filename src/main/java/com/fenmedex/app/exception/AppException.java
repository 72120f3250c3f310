/*
 * Unchecked exception type for the app, with the four standard constructors and a helper that
 * reads strings through the App instance.
 */
package com.fenmedex.app.exception;

import com.fenmedex.app.App;

/**
 * The app's unchecked exception. Its messages come from the app's string resources.
 */
public class AppException extends RuntimeException {

    public AppException() {
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getString(int resId) {
        // Goes through App.getInstance, so it needs the Application's onCreate to have run first;
        // before that the instance is null.
        return App.getInstance().getString(resId);
    }
}
