/*
 * A JSR-305 qualifier default that marks fields, method returns and parameters as nullable where
 * applied, so tools expect null checks.
 */
package net.normeno.ornatelib.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifierDefault;

@Nullable
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EverythingMayBeNullByDefault {
}
