// Stand-in for Realm's io.realm.RealmMigration (no JVM build of Realm exists, so it cannot be had).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
