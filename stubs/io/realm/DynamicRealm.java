// Stand-in for Realm's io.realm.DynamicRealm (no JVM build of Realm exists, so it cannot be had).
// Only the type a RealmMigration receives: the in-memory store never has an older schema, so none is made.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
