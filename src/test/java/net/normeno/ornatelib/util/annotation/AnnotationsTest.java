/*
 * Uses reflection to check the three nullness-default annotations: each must be readable at run
 * time on the classes that carry it, OrnateRegister included, and each must carry its JSR-305
 * qualifier and a TypeQualifierDefault naming the element kinds it covers.
 */
package net.normeno.ornatelib.util.annotation;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.meta.TypeQualifierDefault;

import net.normeno.ornatelib.registries.OrnateRegister;

import org.junit.jupiter.api.Test;

/**
 * The class carries two defaults at once so the test can read both back from itself.
 */
@EverythingMayBeNullByDefault
@MethodsReturnNonNullByDefault
class AnnotationsTest {
    @Test
    void defaultsAreKeptAtRunTimeWithTheirQualifiers() {
        assertNotNull(OrnateRegister.class.getAnnotation(EverythingAreNonNullByDefault.class));
        assertNotNull(AnnotationsTest.class.getAnnotation(EverythingMayBeNullByDefault.class));
        assertNotNull(AnnotationsTest.class.getAnnotation(MethodsReturnNonNullByDefault.class));
        assertDefault(EverythingAreNonNullByDefault.class, Nonnull.class, FIELD, METHOD, PARAMETER);
        assertDefault(EverythingMayBeNullByDefault.class, Nullable.class, FIELD, METHOD, PARAMETER);
        assertDefault(MethodsReturnNonNullByDefault.class, Nonnull.class, METHOD);
    }

    /**
     * The scope array is compared in order, so the element kinds must be passed in the order the
     * annotation declares them.
     */
    private static void assertDefault(Class<? extends Annotation> type, Class<? extends Annotation> qualifier,
                                      ElementType... scope) {
        // getAnnotation gives null unless the qualifier is present and retained at run time on the
        // annotation type.
        assertNotNull(type.getAnnotation(qualifier));
        assertArrayEquals(scope, type.getAnnotation(TypeQualifierDefault.class).value());
    }
}
