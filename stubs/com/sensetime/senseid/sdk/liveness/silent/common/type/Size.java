// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public final class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
