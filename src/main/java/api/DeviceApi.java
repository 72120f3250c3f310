/*
 * Static wrappers over HttpClient for the device cloud's device endpoints. Each method builds a
 * path relative to HttpClient's base from the device id and returns HttpClient's Single unchanged.
 * Nothing here subscribes, retries or parses, so threading and error handling belong to the
 * caller.
 */
package api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.utils.JsonParams;
import com.fenmedex.app.utils.http.HttpClient;

import io.reactivex.rxjava3.core.Single;

/**
 * The device cloud's device calls. Each gives the response's JSON; the payload is in "data".
 */
public final class DeviceApi {

    /**
     * Has no instances; every call is static.
     */
    private DeviceApi() {
    }

    public static Single<JsonNode> getDevices() {
        return HttpClient.get("api/devices");
    }

    public static Single<JsonNode> getDeviceDetails(String id) {
        // The id goes into the path exactly as given, without URL encoding.
        return HttpClient.get("api/devices/" + id);
    }

    public static Single<JsonNode> rename(String id, String name) {
        return HttpClient.put("api/devices/" + id + "/name", JsonParams.newObject().put("name", name));
    }

    public static Single<JsonNode> getCameraParams(String id) {
        return HttpClient.get("api/devices/" + id + "/params");
    }

    public static Single<JsonNode> setCameraParams(String id, JsonNode params) {
        // The params node is sent as the request body as is, so the caller builds the full
        // parameter object.
        return HttpClient.post("api/devices/" + id + "/params", params);
    }

    public static Single<JsonNode> getDeviceStatus(String id, boolean wakeUp) {
        // The boolean becomes the literal query value true or false, for example
        // api/devices/7/status?wakeUp=true.
        return HttpClient.get("api/devices/" + id + "/status?wakeUp=" + wakeUp);
    }

    public static Single<JsonNode> reboot(String id) {
        // An empty JSON object is sent as the POST body.
        return HttpClient.post("api/devices/" + id + "/reboot", JsonParams.newObject());
    }

    public static Single<JsonNode> deleteDevice(String id) {
        return HttpClient.delete("api/devices/" + id);
    }
}
