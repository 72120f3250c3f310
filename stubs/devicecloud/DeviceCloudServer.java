/*
 * Stand-in for the device cloud, the server that commands the account's devices. It is not the
 * real service: a small HTTP server on this machine only (JDK com.sun.net.httpserver) that holds
 * the devices of a JSON data file (devices.json beside this file) in memory and answers the app's
 * device API on that state, and serves market.json for the update check.
 *
 * Run: mvn -q exec:java -Dexec.mainClass=devicecloud.DeviceCloudServer -Dexec.args="18080 stubs/devicecloud/devices.json"
 */
package devicecloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

public class DeviceCloudServer {

    /** A sleeping device comes online after this many status requests with wakeUp. */
    public static final int WAKE_UP_REQUESTS = 2;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ObjectNode data;
    private HttpServer server;

    public DeviceCloudServer(File dataFile) throws IOException {
        this((ObjectNode) MAPPER.readTree(dataFile));
    }

    public DeviceCloudServer(ObjectNode data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        new DeviceCloudServer(new File(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("device cloud stand-in on http://localhost:" + args[0] + "/");
    }

    public DeviceCloudServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The in-memory state, for a test to read what the app changed. */
    public ObjectNode getData() {
        return data;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if (path.length == 3 && path[0].equals("market") && path[2].equals("market.json")) {
                JsonNode market = data.path("market").get(path[1]);
                if (market == null) {
                    send(ex, 404, error("no market info"));
                } else {
                    send(ex, 200, market);
                }
                return;
            }
            if (path.length < 2 || !path[0].equals("api") || !path[1].equals("devices")) {
                send(ex, 404, error("no such path"));
                return;
            }
            if (path.length == 2) {
                ArrayNode list = MAPPER.createArrayNode();
                for (JsonNode d : data.withArray("devices")) {
                    ObjectNode item = list.addObject();
                    for (String key : new String[]{"id", "name", "sn", "type", "is_owner", "needs_wake_up"}) {
                        item.set(key, d.get(key));
                    }
                }
                send(ex, 200, ok(list));
                return;
            }
            ObjectNode device = findDevice(path[2]);
            if (device == null) {
                send(ex, 404, error("device not found"));
                return;
            }
            String action = path.length > 3 ? path[3] : "";
            String route = method + " " + action;
            switch (route) {
                case "GET ":
                    send(ex, 200, ok(device.path("details")));
                    break;
                case "DELETE ":
                    data.withArray("devices").remove(indexOf(path[2]));
                    send(ex, 200, ok(MAPPER.createObjectNode()));
                    break;
                case "PUT name":
                    device.put("name", MAPPER.readTree(body).path("name").asText());
                    send(ex, 200, ok(device.get("name")));
                    break;
                case "GET params":
                    send(ex, 200, ok(device.path("params")));
                    break;
                case "POST params":
                    ObjectNode params = device.with("params");
                    Iterator<Map.Entry<String, JsonNode>> it = MAPPER.readTree(body).fields();
                    while (it.hasNext()) {
                        Map.Entry<String, JsonNode> e = it.next();
                        params.set(snakeCase(e.getKey()), e.getValue());
                    }
                    send(ex, 200, ok(params));
                    break;
                case "GET status":
                    if (device.path("asleep").asBoolean() && String.valueOf(ex.getRequestURI().getQuery()).contains("wakeUp=true")) {
                        int wakeRequests = device.path("wake_requests").asInt() + 1;
                        device.put("wake_requests", wakeRequests);
                        device.put("asleep", wakeRequests < WAKE_UP_REQUESTS);
                    }
                    boolean asleep = device.path("asleep").asBoolean();
                    send(ex, 200, ok(MAPPER.createObjectNode().put("offline", asleep).put("sip_online", !asleep)));
                    break;
                case "POST reboot":
                    send(ex, 200, ok(MAPPER.createObjectNode()));
                    break;
                case "GET shares":
                    send(ex, 200, ok(device.withArray("shared_users")));
                    break;
                default:
                    send(ex, 404, error("no such path"));
            }
        } catch (IOException e) {
            send(ex, 400, error("bad request body"));
        } catch (RuntimeException e) {
            send(ex, 500, error(e.toString()));
        }
    }

    private ObjectNode findDevice(String id) {
        int i = indexOf(id);
        return i < 0 ? null : (ObjectNode) data.withArray("devices").get(i);
    }

    private int indexOf(String id) {
        ArrayNode devices = data.withArray("devices");
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).path("id").asText().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The app sends settings as "WhiteDuty" and reads them back as "white_duty". */
    private static String snakeCase(String key) {
        return key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static ObjectNode ok(JsonNode payload) {
        ObjectNode rsp = MAPPER.createObjectNode().put("code", 0);
        rsp.set("data", payload);
        return rsp;
    }

    private static ObjectNode error(String message) {
        return MAPPER.createObjectNode().put("code", 1).put("message", message);
    }

    private static void send(HttpExchange ex, int status, JsonNode json) throws IOException {
        byte[] bytes = MAPPER.writeValueAsString(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
