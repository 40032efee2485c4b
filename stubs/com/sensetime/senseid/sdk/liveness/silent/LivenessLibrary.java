// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// The SDK's liveness layer between FinanceLibrary and SilentLivenessLibrary: it drives the native wrapper
// (declared here, implemented by SilentLivenessLibrary). Without the .so the library state stays IDLE/ERROR,
// so nothing gets PREPARED and no detection runs.
package com.sensetime.senseid.sdk.liveness.silent;

import android.os.SystemClock;

import com.sensetime.senseid.sdk.liveness.silent.common.FinanceLibrary;
import com.sensetime.senseid.sdk.liveness.silent.common.network.HttpResult;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ContentType;
import com.sensetime.senseid.sdk.liveness.silent.common.type.LibraryStatus;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

abstract class LivenessLibrary extends FinanceLibrary {
    long mStartTime = -1;
    long mFirstFrameTime = -1;
    long mDetectTimeout = -1;
    private LivenessState mState = null;

    protected abstract String getVersionName();

    protected abstract int createWrapperHandle(String option);

    protected abstract void destroyWrapperHandle();

    protected abstract int wrapperBegin(int interfaceOrientation);

    protected abstract int wrapperEnd();

    protected abstract void wrapperSetStaticInfo(int key, String info);

    protected abstract void wrapperAddSequentialInfo(int key, String info);

    protected abstract DetectResult wrapperInput(byte[] bytes, int imageWidth, int imageHeight,
                                                 int imageStrides, int imageFormat, int interfaceOrientation, double maxThreadCount);

    protected abstract byte[] wrapperGetResult();

    protected abstract DetectResult wrapperGetImagesAndFaces();

    @Override
    protected int createHandleMethod(String modelFilePath) {
        return createWrapperHandle(modelFilePath);
    }

    @Override
    protected void onNetworkFinished(HttpResult httpResult, ContentType contentType) {
    }

    @Override
    protected void releaseReferences() {
        mState = null;
    }

    // (Re)starts the detection clock, timeDelayed ms from now.
    ResultCode prepare(int timeDelayed) {
        if (getLibraryState() != LibraryStatus.PREPARED) {
            return ResultCode.ERROR_WRONG_STATE;
        }
        mStartTime = SystemClock.elapsedRealtime() + timeDelayed;
        return ResultCode.OK;
    }

    void setState(LivenessState state) {
        mState = state;
    }

    boolean stop() {
        return getLibraryState() == LibraryStatus.PREPARED && wrapperEnd() == CV_OK;
    }

    void release() {
        if (getLibraryState() == LibraryStatus.PREPARED) {
            destroyWrapperHandle();
            changeLibraryStatus(LibraryStatus.INITIALIZED);
        }
        releaseReferences();
    }

    byte[] getResult() {
        return wrapperGetResult();
    }

    DetectResult getImagesAndFaces() {
        return wrapperGetImagesAndFaces();
    }
}
