// Stand-in for Realm's io.realm.RealmObject (no JVM build of Realm exists, so it cannot be had).
// A stored ("managed") object knows the in-memory table it sits in; the static helpers read and copy
// the model's fields by reflection (Realm model classes extend RealmObject directly).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class RealmObject {

    // the table holding this object; null while the object is unmanaged
    transient List<RealmObject> table;

    public final void deleteFromRealm() {
        table.remove(this);
    }

    static Field field(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
    }

    static Object get(RealmObject object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static Object get(RealmObject object, String fieldName) {
        return get(object, field(object.getClass(), fieldName));
    }

    static void copyFields(RealmObject from, RealmObject to) {
        for (Field field : from.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
