/*
 * A narrower JSR-305 default that applies non-null only to method return values, leaving fields
 * and parameters unmarked.
 */
package net.normeno.ornatelib.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@TypeQualifierDefault(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodsReturnNonNullByDefault {
}
