// Stand-in for Realm's @Required (no JVM build of Realm exists, so it cannot be had).
// A marker only: the Realm stand-in does not reject nulls in these fields.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
