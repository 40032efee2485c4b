// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// Its values come from the native library, which is absent; the project names none of them.
package com.sensetime.senseid.sdk.liveness.silent.type;

public enum FaceState {
}
