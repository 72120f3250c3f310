/*
 * Network-error variant of HttpException; its constructors may keep a cause, and its default
 * message is the network-error string resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpNetworkErrorException extends HttpException {

    public HttpNetworkErrorException() {
    }

    public HttpNetworkErrorException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_network_error);
    }

}
