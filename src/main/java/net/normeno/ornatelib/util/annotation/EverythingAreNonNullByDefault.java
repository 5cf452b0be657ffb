/*
 * A JSR-305 qualifier default that marks fields, method returns and parameters as non-null
 * wherever it is applied, unless marked otherwise.
 */
package net.normeno.ornatelib.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EverythingAreNonNullByDefault {
}
