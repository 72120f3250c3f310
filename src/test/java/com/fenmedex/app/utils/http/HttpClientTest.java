/*
 * Tests the HTTP client's exception types and how failed requests map onto them, under
 * Robolectric. The first test checks each exception's default message, and that setMessage or the
 * constructor's message replaces it. The second checks JSON parsing of an error body and the walk
 * to the innermost cause. The third runs HttpClient.request three ways: against the TestSupport
 * server, against the same address once that server is stopped, and against a JDK HttpServer that
 * answers with whatever status and body the path names. The failure helper collects whichever
 * error each request ends with.
 */
package com.fenmedex.app.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenmedex.app.TestSupport;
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
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import devicecloud.DeviceCloudServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Test
    public void eachExceptionTakesItsMessageFromTheResources() {
        // Each row pairs an exception with the exact text getMessage must return. The 500 row
        // shows HttpServerException puts its status ahead of the default text. The 418 row shows a
        // plain HttpException with a status falls back to "HTTP 418 error". The last two rows show
        // that a message from setMessage or the constructor wins over the default.
        Object[][] cases = {
                {new HttpAuthFailureException(), "登录已失效，请重新登录"},
                {new HttpBadGatewayException(), "网关错误，请稍后重试"},
                {new HttpBadRequestException(), "请求参数错误"},
                {new HttpCanceledException(), "请求已取消"},
                {new HttpForbiddenException(), "没有访问权限"},
                {new HttpNetworkErrorException(), "网络错误，请检查网络"},
                {new HttpNoConnectionException(), "无法连接服务器，请检查网络"},
                {new HttpNotFoundException(), "请求的资源不存在"},
                {new HttpParseException(), "数据解析失败"},
                {new HttpServerException().setHttpStatus(500), "500: 服务器错误"},
                {new HttpServiceUnavailableException(), "服务暂不可用，请稍后重试"},
                {new HttpTimeoutException(), "请求超时，请稍后重试"},
                {new HttpException().setHttpStatus(418), "HTTP 418 error"},
                {new HttpNotFoundException().setMessage("没有这台设备"), "没有这台设备"},
                {new HttpException("自定义"), "自定义"},
        };
        for (Object[] c : cases) {
            assertEquals(c[1], ((HttpException) c[0]).getMessage());
        }
    }

    @Test
    public void bodyAndRootCause() {
        // setBody returns the exception, so it chains. The parsed body then gives
        // path("code").asInt() == 7.
        HttpException e = new HttpException().setBody("{\"code\":7}");
        assertEquals(7, e.getJsonBody().path("code").asInt());
        // A body that is not JSON gives null rather than throwing, and so does an exception with
        // no body at all.
        assertNull(e.setBody("<html>").getJsonBody());
        assertNull(new HttpException().getJsonBody());

        // The IOException sits two causes down: HttpNetworkErrorException, then RuntimeException,
        // then IOException. getRootCause must follow the whole chain, and an exception with no
        // cause is its own root.
        IOException root = new IOException("reset");
        HttpException wrapped = new HttpNetworkErrorException(new RuntimeException(root));
        assertSame(root, wrapped.getRootCause());
        assertSame(e, e.getRootCause());
    }

    /**
     * If the request succeeds, it records an AssertionError, so the wait still ends and the
     * caller's type checks fail. The AtomicReference hands a value set in the callback to the
     * thread that polls in await.
     */
    private static Throwable failure(String url) throws InterruptedException {
        AtomicReference<Throwable> error = new AtomicReference<>();
        HttpClient.request("GET", url, null).subscribe(r -> error.set(new AssertionError("no error")), error::set);
        TestSupport.await(() -> error.get() != null);
        return error.get();
    }

    @Test
    public void failuresBecomeTheMatchingException() throws Exception {
        DeviceCloudServer cloud = TestSupport.startServer(TestSupport.shippedData());
        try {
            // A device id absent from the shipped data gives a 404. The exception carries the
            // status, the default message and the server's raw body.
            Throwable notFound = failure(HttpClient.url("api/devices/none"));
            assertTrue(notFound instanceof HttpNotFoundException);
            assertEquals(404, ((HttpException) notFound).getHttpStatus());
            assertEquals("请求的资源不存在", notFound.getMessage());
            assertTrue(((HttpException) notFound).getBody().contains("device not found"));
        } finally {
            cloud.stop();
        }
        // With the server stopped, the connection itself fails, which maps to
        // HttpNoConnectionException rather than any status exception.
        assertTrue(failure(HttpClient.url("api/devices")) instanceof HttpNoConnectionException);

        // Statuses and bodies the stand-in never gives, from a server of the test's own.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A path "/404/not-json" splits into ["", "404", "not-json"], so parts[1] is the status
        // and parts[2] the body. The headers declare body.length as a fixed length before the body
        // is written.
        server.createContext("/", ex -> {
            String[] parts = ex.getRequestURI().getPath().split("/");
            byte[] body = parts[2].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(Integer.parseInt(parts[1]), body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Port 0 above lets the system pick a free port; the port actually bound is read back
        // here.
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            // Classes are compared with getClass, not instanceof, so a subclass fails. 418 has no
            // type of its own and gives the base HttpException. 200 with a body that is not JSON
            // gives HttpParseException, still holding status 200 and the body.
            Object[][] cases = {
                    {400, HttpBadRequestException.class}, {401, HttpAuthFailureException.class},
                    {403, HttpForbiddenException.class}, {500, HttpServerException.class},
                    {502, HttpBadGatewayException.class}, {503, HttpServiceUnavailableException.class},
                    {418, HttpException.class}, {200, HttpParseException.class},
            };
            for (Object[] c : cases) {
                Throwable e = failure(base + c[0] + "/not-json");
                assertEquals(c[1], e.getClass());
                // Unboxing to int makes both sides primitive, so the int overload compares them
                // rather than a boxed Integer against an int.
                assertEquals((int) (Integer) c[0], ((HttpException) e).getHttpStatus());
                assertEquals("not-json", ((HttpException) e).getBody());
            }
            // The message is the status prefix plus the default text; the body "x" plays no part.
            assertEquals("500: 服务器错误", failure(base + "500/x").getMessage());
        } finally {
            // stop(0) returns without waiting for open exchanges to finish.
            server.stop(0);
        }
    }
}
