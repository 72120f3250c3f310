/*
 * Exception whose default message, used when no explicit message is set, is the bad-request string
 * resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpBadRequestException extends HttpException {

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_bad_request);
    }
}
