/*
 * No-connection variant of HttpException; its constructors may keep a cause, and its default
 * message is the no-connection string resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpNoConnectionException extends HttpException {

    public HttpNoConnectionException() {
    }

    public HttpNoConnectionException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_no_connection);
    }

}
