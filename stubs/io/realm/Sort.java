// Stand-in for Realm's io.realm.Sort (no JVM build of Realm exists, so it cannot be had).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
