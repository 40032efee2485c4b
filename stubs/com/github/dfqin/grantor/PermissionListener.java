// Stand-in for com.github.dfqin:grantor 2.5 PermissionListener (the served aar needs appcompat, which is not served).
package com.github.dfqin.grantor;

import android.support.annotation.NonNull;

public interface PermissionListener {

    void permissionGranted(@NonNull String[] permissions);

    void permissionDenied(@NonNull String[] permissions);
}
