/*
 * Base HTTP failure holding a status code, an optional message and a raw response body, all set
 * through chainable setters that return this. getMessage returns an explicit non-empty message and
 * otherwise falls back to getDefaultMessage, which each subclass overrides with its own resource
 * text. getJsonBody parses the stored body on demand with the shared Jackson mapper, and
 * getRootCause walks the cause chain to its end.
 */
package com.fenmedex.app.utils.http.exception;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenmedex.app.exception.AppException;

import java.text.MessageFormat;

public class HttpException extends AppException {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private int mHttpStatus;
    private String mMessage;
    private String mBody;

    public HttpException() {
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String message) {
        super(message);
        this.mMessage = message;
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
        this.mMessage = message;
    }

    @Nullable
    public String getBody() {
        return mBody;
    }

    public HttpException setBody(String body) {
        this.mBody = body;
        return this;
    }

    public String getDefaultMessage() {
        // Status is 0 until setHttpStatus runs, which gives "HTTP 0 error"; after
        // setHttpStatus(503) it gives "HTTP 503 error".
        return MessageFormat.format("HTTP {0} error", mHttpStatus);
    }

    public int getHttpStatus() {
        return mHttpStatus;
    }

    public HttpException setHttpStatus(int httpStatus) {
        this.mHttpStatus = httpStatus;
        return this;
    }

    @Nullable
    public JsonNode getJsonBody() {
        if (mBody == null) {
            return null;
        }
        try {
            // The body is parsed again on every call, and malformed JSON returns null just as a
            // missing body does.
            return MAPPER.readTree(mBody);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    @Override
    public String getMessage() {
        // Null and empty messages both fall through to the default, so setMessage("") brings back
        // the subclass text.
        if (!TextUtils.isEmpty(this.mMessage)) {
            return this.mMessage;
        } else {
            return this.getDefaultMessage();
        }
    }

    public HttpException setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public Throwable getRootCause() {
        Throwable t = this;
        // Follows getCause until it returns null; with no cause, the exception itself is returned.
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
