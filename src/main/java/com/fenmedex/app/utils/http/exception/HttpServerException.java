/*
 * Server-error exception whose default message puts the status first: status 500 gives "500: "
 * followed by the server-error string.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

import java.text.MessageFormat;

public class HttpServerException extends HttpException {

    @Override
    public String getDefaultMessage() {
        return MessageFormat.format("{0}: {1}", getHttpStatus(), getString(R.string.http_exception_server_error));
    }
}
