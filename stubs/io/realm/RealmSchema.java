// Stand-in for Realm's io.realm.RealmSchema (no JVM build of Realm exists, so it cannot be had).
// Only the type DynamicRealm.getSchema() returns; nothing in the project calls its members.
package io.realm;

public abstract class RealmSchema {
}
