// Stand-in for Realm's io.realm.Realm (no JVM build of Realm exists, so it cannot be had).
// The data lives in memory in the RealmConfiguration's tables, shared by every Realm opened with that
// configuration. Queries hand out the stored objects themselves, so setters called on them change the store.
// beginTransaction snapshots the tables and field values; cancelTransaction puts them back.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private final Map<Class<?>, List<RealmObject>> tables;
    // state at beginTransaction(), put back by cancelTransaction()
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, RealmObject> savedObjects;

    private Realm(RealmConfiguration configuration) {
        tables = configuration.tables;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public void beginTransaction() {
        savedTables = new HashMap<>();
        savedObjects = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject object : entry.getValue()) {
                savedObjects.put(object, RealmObject.copy(object));
            }
        }
    }

    public void commitTransaction() {
        savedTables = null;
        savedObjects = null;
    }

    public void cancelTransaction() {
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            entry.getValue().clear();
            if (savedTables.containsKey(entry.getKey())) {
                entry.getValue().addAll(savedTables.get(entry.getKey()));
            }
        }
        for (Map.Entry<RealmObject, RealmObject> entry : savedObjects.entrySet()) {
            RealmObject.copyFields(entry.getValue(), entry.getKey());
        }
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        if (findStored(object) != null) {
            throw new IllegalArgumentException("Primary key value already exists in " + object.getClass().getSimpleName());
        }
        return add(object);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        E stored = findStored(object);
        if (stored == null) {
            return add(object);
        }
        RealmObject.copyFields(object, stored);
        return stored;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) (List<?>) table(clazz));
    }

    public void close() {
        // nothing to release: the data stays in the configuration for the other Realm instances
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private <E extends RealmObject> E add(E object) {
        E stored = RealmObject.copy(object);
        stored.table = table(object.getClass());
        stored.table.add(stored);
        return stored;
    }

    // the stored object with the same @PrimaryKey value, or null
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E findStored(E object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                Object key = RealmObject.get(object, field);
                for (RealmObject stored : table(object.getClass())) {
                    if (Objects.equals(key, RealmObject.get(stored, field))) {
                        return (E) stored;
                    }
                }
            }
        }
        return null;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
