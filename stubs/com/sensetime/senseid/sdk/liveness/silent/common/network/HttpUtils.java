// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// The SDK reports detections to SenseTime's server; there is no network here, so nothing is sent and
// a synchronous request answers with a failure.
package com.sensetime.senseid.sdk.liveness.silent.common.network;

public class HttpUtils {
    public void requestAsync(String apiKey, String apiSecret, String json, String... inputs) {
    }

    public HttpResult requestSync(String apiKey, String apiSecret, String json, String... inputs) {
        return new HttpResult(-1, "no network");
    }
}
