/*
 * Holds one shared Realm configuration; initRealm must run before getRealm, which opens a Realm
 * from whatever configuration was last built.
 */
package com.seltador.andclient.db;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * @see Realm数据库的配置与获取
 */
public class RealmUtils {

    private static RealmUtils instance;
    private RealmConfiguration realmConfiguration;

    /**
     * The context argument is not read; the first call creates the shared instance and later calls
     * return that same one.
     */
    public static RealmUtils getInstance(Context context) {
        if (instance == null) {
            instance = new RealmUtils();
        }
        return instance;
    }

    /**
     * Returns null until getInstance(Context) has run once.
     */
    public static RealmUtils getInstance() {
        return instance;
    }

    public void initRealm() {
        // Schema version 1 with Migration tells Realm how to upgrade data files written with an
        // older schema.
        realmConfiguration = new RealmConfiguration.Builder()
                .schemaVersion(1)
                .migration(new Migration())
                .build();
    }

    public Realm getRealm() {
        return Realm.getInstance(realmConfiguration);
    }
}
