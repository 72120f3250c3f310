/*
 * Timeout variant of HttpException; its constructors may keep a cause, and its default message is
 * the timeout string resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpTimeoutException extends HttpException {

    public HttpTimeoutException() {
    }

    public HttpTimeoutException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_timeout);
    }

}
