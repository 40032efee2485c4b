// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public enum LibraryStatus {
    IDLE,
    ERROR,
    INITIALIZED,
    PREPARED
}
