/*
 * Cancellation variant of HttpException; its constructors may keep a cause, and its default
 * message is the canceled string resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpCanceledException extends HttpException {

    public HttpCanceledException() {
    }

    public HttpCanceledException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_canceled);
    }
}
