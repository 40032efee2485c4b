// Stand-in for Realm's io.realm.RealmConfiguration (no JVM build of Realm exists, so it cannot be had).
// Holds the in-memory tables of this Realm in place of a file. Schema version and migration are kept as
// given; the in-memory store starts empty in every process, so there is never an older schema to migrate.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {

    final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {

        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
