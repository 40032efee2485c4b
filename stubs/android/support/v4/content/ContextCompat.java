// Stand-in for support-v4's ContextCompat (not in the support-v4 r7 jar, and no registry here serves a later one).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    protected ContextCompat() {
    }

    public static final int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
