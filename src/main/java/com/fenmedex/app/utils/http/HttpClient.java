/*
 * Sends JSON requests to the device cloud and returns the parsed reply. get, post, put and delete
 * prefix the path with the base URL resource and call request, which wraps one blocking execute
 * call in a Single. execute sets up the connection, writes any body, reads the reply and turns a
 * status of 300 or more into the exception chosen by statusException; toException sorts I/O
 * failures. Each subscription opens its own connection.
 */
package com.fenmedex.app.utils.http;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenmedex.app.App;
import com.fenmedex.app.R;
import com.fenmedex.app.utils.http.exception.HttpAuthFailureException;
import com.fenmedex.app.utils.http.exception.HttpBadGatewayException;
import com.fenmedex.app.utils.http.exception.HttpBadRequestException;
import com.fenmedex.app.utils.http.exception.HttpCanceledException;
import com.fenmedex.app.utils.http.exception.HttpException;
import com.fenmedex.app.utils.http.exception.HttpForbiddenException;
import com.fenmedex.app.utils.http.exception.HttpNetworkErrorException;
import com.fenmedex.app.utils.http.exception.HttpNoConnectionException;
import com.fenmedex.app.utils.http.exception.HttpNotFoundException;
import com.fenmedex.app.utils.http.exception.HttpParseException;
import com.fenmedex.app.utils.http.exception.HttpServerException;
import com.fenmedex.app.utils.http.exception.HttpServiceUnavailableException;
import com.fenmedex.app.utils.http.exception.HttpTimeoutException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The device cloud's HTTP client. Each call is a Single of the response's JSON, run on an I/O
 * thread and delivered on the main thread; a failure becomes the matching HttpException.
 */
public final class HttpClient {

    /**
     * Shared by every call on the I/O threads; a configured ObjectMapper is thread-safe.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper();

    private HttpClient() {
    }

    public static Single<JsonNode> get(String path) {
        return request("GET", url(path), null);
    }

    public static Single<JsonNode> post(String path, JsonNode body) {
        return request("POST", url(path), body);
    }

    public static Single<JsonNode> put(String path, JsonNode body) {
        return request("PUT", url(path), body);
    }

    public static Single<JsonNode> delete(String path) {
        return request("DELETE", url(path), null);
    }

    /**
     * Plain concatenation: no slash is added, so the path must supply any separator the base
     * lacks.
     */
    public static String url(String path) {
        return App.getInstance().getString(R.string.device_cloud_base_url) + path;
    }

    public static Single<JsonNode> request(String method, String url, JsonNode body) {
        return Single.<JsonNode>create(emitter -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Disposing the Single disconnects the connection, cutting short a blocked read or
                // write.
                emitter.setCancellable(conn::disconnect);
                emitter.onSuccess(execute(conn, method, body));
            } catch (IOException e) {
                // An IOException after disposal is reported as HttpCanceledException instead of
                // being sorted; tryOnError drops the error when no one is listening.
                emitter.tryOnError(emitter.isDisposed() ? new HttpCanceledException(e) : toException(e));
            } catch (HttpException e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static JsonNode execute(HttpURLConnection conn, String method, JsonNode body) throws IOException {
        conn.setRequestMethod(method);
        // Connect and read each give up after 10 seconds, which toException reports as
        // HttpTimeoutException.
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(10_000);
        conn.setRequestProperty("Accept", "application/json");
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(MAPPER.writeValueAsBytes(body));
            }
        }
        int status = conn.getResponseCode();
        String text;
        // Statuses from 400 up keep their reply in the error stream, which can be null when there
        // is no body; text is then empty.
        try (InputStream is = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            text = is == null ? "" : new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
        // A 3xx reply was read from the input stream but still fails here, carrying its status and
        // body.
        if (status >= 300) {
            throw statusException(status).setHttpStatus(status).setBody(text);
        }
        try {
            return MAPPER.readTree(text);
        } catch (JsonProcessingException e) {
            // initCause returns Throwable, hence the cast; the exception keeps the status, the raw
            // body and the parse error.
            throw (HttpException) new HttpParseException().setHttpStatus(status).setBody(text).initCause(e);
        }
    }

    /**
     * Only the seven listed statuses get their own type; any other, such as 409 or 504, becomes a
     * plain HttpException.
     */
    private static HttpException statusException(int status) {
        switch (status) {
            case 400:
                return new HttpBadRequestException();
            case 401:
                return new HttpAuthFailureException();
            case 403:
                return new HttpForbiddenException();
            case 404:
                return new HttpNotFoundException();
            case 500:
                return new HttpServerException();
            case 502:
                return new HttpBadGatewayException();
            case 503:
                return new HttpServiceUnavailableException();
            default:
                return new HttpException();
        }
    }

    /**
     * Timeouts are checked first; a refused connection or an unresolvable host counts as no
     * connection; any other I/O failure, including a malformed URL, is a general network error.
     */
    private static HttpException toException(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return new HttpTimeoutException(e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HttpNoConnectionException(e);
        }
        return new HttpNetworkErrorException(e);
    }
}
