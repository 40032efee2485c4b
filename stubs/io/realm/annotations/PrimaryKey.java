// Stand-in for Realm's @PrimaryKey (no JVM build of Realm exists, so it cannot be had).
// Read at run time by the Realm stand-in to find the stored object copyToRealm(OrUpdate) matches.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
