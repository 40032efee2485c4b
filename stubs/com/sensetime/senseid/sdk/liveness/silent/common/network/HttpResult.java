// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.common.network;

public final class HttpResult {
    public final int httpCode;
    public final String body;

    public HttpResult(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body;
    }
}
