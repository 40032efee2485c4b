/*
 * Loads the silent liveness native libraries and exposes them to the LivenessLibrary base class
 * through thin overrides that forward to native methods. A static status records whether loading
 * failed, and changeLibraryStatus can change it later. prepare installs a SilentState, whose
 * checkResult sorts each DetectResult into one of four cases: timeout, face too close or far,
 * passed, or a plain status update. On timeout or a pass it stops the session and collects the
 * protobuf result, face box and images. It then releases the session and hands these to the
 * abstract processDetectResult; other frames go to onStatusUpdate.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;
import android.os.SystemClock;

import com.sensetime.senseid.sdk.liveness.silent.common.network.HttpUtils;
import com.sensetime.senseid.sdk.liveness.silent.common.type.LibraryStatus;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

import java.util.Arrays;
import java.util.List;

/**
 * This class encapsulates several native functions and callbacks of Silent Liveness Library.
 */
abstract class SilentLivenessLibrary extends LivenessLibrary {
    /**
     * Static, so every instance in the process shares one status; the getter and
     * changeLibraryStatus read and write this same field.
     */
    private static LibraryStatus sStatus;
    static {
        // Starts IDLE and becomes ERROR only if a load below throws; if the first library fails,
        // the second is not attempted.
        sStatus = LibraryStatus.IDLE;
        try {
            System.loadLibrary("stidliveness_silent");
            System.loadLibrary("jni_liveness_silent");
        } catch (UnsatisfiedLinkError e) {
            sStatus = LibraryStatus.ERROR;
            e.printStackTrace();
        }
    }

    protected SilentLivenessLibrary() {
    }

    @Override
    protected String getVersionName() {
        return "1.4";
    }

    @Override
    protected LibraryStatus getLibraryState() {
        return sStatus;
    }

    @Override
    protected void changeLibraryStatus(LibraryStatus status) {
        sStatus = status;
    }

    @Override
    protected void notifyNetworkBegin() {
    }

    @Override
    protected HttpUtils getHttpUtils() {
        // A new SilentLivenessHttpUtils is created on every call rather than cached.
        return new SilentLivenessHttpUtils();
    }

    @Override
    ResultCode prepare(int timeDelayed) {
        // super.prepare runs first and its code is returned unchanged; the state is replaced
        // afterwards whatever that code is, so every call leaves a fresh SilentState installed.
        ResultCode code = super.prepare(timeDelayed);
        setState(new SilentState(this));
        return code;
    }

    /* native prototype */
    private native int nativeInitLicense(String license);

    private native int nativeCreateWrapperHandle(String option);

    private native void nativeDestroyWrapperHandle();

    private native int nativeWrapperBegin(int interfaceOrientation);

    private native int nativeWrapperEnd();

    private native int nativeWrapperSetStaticInfo(int key, String info);

    private native int nativeWrapperAddSequentialInfo(int key, String info);

    private native DetectResult nativeWrapperInput(byte[] bytes, int imageWidth, int imageHeight,
                                                   int imageStrides, int imageFormat, int interfaceOrientation, double maxThreadCount);

    private native byte[] nativeWrapperGetResult();

    private native DetectResult nativeGetImagesAndFaces();
    /* native prototype */

    /* call native method */
    @Override
    protected int initLicense(String licensePath) {
        return nativeInitLicense(licensePath);
    }

    @Override
    protected int createWrapperHandle(String option) {
        return nativeCreateWrapperHandle(option);
    }

    @Override
    protected void destroyWrapperHandle() {
        nativeDestroyWrapperHandle();
    }

    @Override
    protected int wrapperBegin(int interfaceOrientation) {
        return nativeWrapperBegin(interfaceOrientation);
    }

    @Override
    protected int wrapperEnd() {
        return nativeWrapperEnd();
    }

    @Override
    protected void wrapperSetStaticInfo(int key, String info) {
        // The native int result is discarded, so callers get no status from this call; the same
        // holds for wrapperAddSequentialInfo.
        nativeWrapperSetStaticInfo(key, info);
    }

    @Override
    protected void wrapperAddSequentialInfo(int key, String info) {
        nativeWrapperAddSequentialInfo(key, info);
    }

    @Override
    protected DetectResult wrapperInput(byte[] bytes, int imageWidth, int imageHeight,
                                        int imageStrides, int imageFormat, int interfaceOrientation, double maxThreadCount) {
        return nativeWrapperInput(bytes, imageWidth, imageHeight, imageStrides, imageFormat, interfaceOrientation, maxThreadCount);
    }

    @Override
    protected byte[] wrapperGetResult() {
        return nativeWrapperGetResult();
    }

    @Override
    protected DetectResult wrapperGetImagesAndFaces() {
        return nativeGetImagesAndFaces();
    }
    /* call native method */

    /**
     * Silent Detection State
     */
    private class SilentState implements LivenessState {
        /**
         * Back reference used to read the timing fields and to drive stop, release and result
         * collection.
         */
        final SilentLivenessLibrary library;

        SilentState(SilentLivenessLibrary library) {
            this.library = library;
        }

        @Override
        public void checkResult(DetectResult result) {
            // timeElapsed, measured from mStartTime, decides the timeout; realTimeCost, measured
            // from mFirstFrameTime, is only passed on to processDetectResult.
            long timeElapsed = SystemClock.elapsedRealtime() - library.mStartTime;
            long realTimeCost = SystemClock.elapsedRealtime() - library.mFirstFrameTime;
            // A timeout of zero or less disables this branch; with mDetectTimeout 10000, an
            // elapsed 10001 ms times out while 10000 ms does not.
            if (library.mDetectTimeout > 0 && timeElapsed > library.mDetectTimeout) {
                // detection has timed out
                library.mStartTime = -1;
                // mStartTime is set to -1 before stopping; if stop() returns false, the session is
                // released and no result is reported.
                if (!library.stop()) {
                    library.release();
                } else {
                    if (result != null) {
                        // The protobuf is copied only when the native result is non-empty;
                        // otherwise result.protobuf keeps whatever it already held.
                        byte[] results = library.getResult();
                        if (results != null && results.length > 0) {
                            result.protobuf = Arrays.copyOf(results, results.length);
                        }
                        // The face box and images are gathered before release() is called, and
                        // processDetectResult runs only after it.
                        DetectResult detectResult = library.getImagesAndFaces();
                        if (detectResult != null) {
                            result.left = detectResult.left;
                            result.top = detectResult.top;
                            result.right = detectResult.right;
                            result.bottom = detectResult.bottom;
                            List data = detectResult.images;
                            // Images are replaced only when the list is non-empty, so an empty
                            // list leaves the frame's own images in place.
                            if (data != null && data.size() > 0) {
                                result.images = data;
                            }
                            library.release();
                            // The Rect is built from the copied coordinates, e.g. left 10, top 20,
                            // right 110, bottom 140 gives a 100 by 120 box.
                            library.processDetectResult(result, realTimeCost,
                                    new Rect(result.left, result.top, result.right, result.bottom));
                        } else {
                            library.release();
                            // With no face data the result is still reported, but with a null
                            // rect.
                            library.processDetectResult(result, realTimeCost, null);
                        }
                    }
                }
            } else {
                // Distance is checked before passed, so a frame that is too close or too far never
                // finishes detection even if it passed.
                if (result != null && (result.faceDistance == FaceDistance.CLOSE ||
                        result.faceDistance == FaceDistance.FAR)) {
                    // prepare goes through this class's override, so a new SilentState is
                    // installed before the distance status is reported.
                    library.prepare(1);
                    library.onStatusUpdate(result.faceState, result.faceDistance);
                } else {
                    if (result != null && result.passed) {
                        library.mStartTime = -1;
                        if (!library.stop()) {
                            library.release();
                        } else {
                            byte[] results = library.getResult();
                            if (results != null && results.length > 0) {
                                result.protobuf = Arrays.copyOf(results, results.length);
                            }
                            DetectResult detectResult = library.getImagesAndFaces();
                            if (detectResult != null) {
                                result.left = detectResult.left;
                                result.top = detectResult.top;
                                result.right = detectResult.right;
                                result.bottom = detectResult.bottom;
                                // Unlike the timeout branch, images are assigned even when null or
                                // empty.
                                result.images = detectResult.images;
                                library.release();
                                library.processDetectResult(result, realTimeCost,
                                        new Rect(result.left, result.top, result.right, result.bottom));
                            } else {
                                library.release();
                                library.processDetectResult(result, realTimeCost, null);
                            }
                        }
                    } else if (result != null) {
                        // A frame in range that has not passed only updates the status; a null
                        // result leaves everything unchanged.
                        library.onStatusUpdate(result.faceState, result.faceDistance);
                    }
                }
            }
        }
    }

    /**
     * Receives the finished result, the elapsed time since the first frame and the face box or
     * null.
     */
    protected abstract void processDetectResult(DetectResult result, long realTimeCost, Rect detectRect);

    /**
     * Receives the face state and distance for frames that do not end detection.
     */
    protected abstract void onStatusUpdate(FaceState faceState, FaceDistance faceDistance);
}
