/*
 * Exception whose default message, used when no explicit message is set, is the not-found string
 * resource.
 */
package com.fenmedex.app.utils.http.exception;

import com.fenmedex.app.R;

public class HttpNotFoundException extends HttpException {

    @Override
    public String getDefaultMessage() {
        return getString(R.string.http_exception_not_found);
    }
}
