// Stand-in for Realm's io.realm.RealmQuery (no JVM build of Realm exists, so it cannot be had).
// Starts from the stored objects of one class; each equalTo keeps those whose field equals the value.
package io.realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> matches;

    RealmQuery(List<E> table) {
        matches = new ArrayList<>(table);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * A fixed snapshot, unlike Realm's RealmResults, which update as data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        Iterator<E> iterator = matches.iterator();
        while (iterator.hasNext()) {
            if (!Objects.equals(RealmObject.get(iterator.next(), fieldName), value)) {
                iterator.remove();
            }
        }
        return this;
    }
}
