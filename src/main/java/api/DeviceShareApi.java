/*
 * Static wrapper over HttpClient for the device-sharing endpoint. getSharedUsers returns the
 * Single for one device's shares, looked up by its id.
 */
package api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenmedex.app.utils.http.HttpClient;

import io.reactivex.rxjava3.core.Single;

/**
 * The device cloud's sharing calls.
 */
public final class DeviceShareApi {

    private DeviceShareApi() {
    }

    public static Single<JsonNode> getSharedUsers(String id) {
        return HttpClient.get("api/devices/" + id + "/shares");
    }
}
