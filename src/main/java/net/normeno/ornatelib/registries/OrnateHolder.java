/*
 * Pairs a key with a factory; get passes the key to the factory on every call, with no caching
 * here.
 */
package net.normeno.ornatelib.registries;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.normeno.ornatelib.util.annotation.EverythingAreNonNullByDefault;

@EverythingAreNonNullByDefault
public record OrnateHolder<T>(ResourceLocation key, Function<ResourceLocation, T> value) {
    public T get() {
        return value().apply(key());
    }
}
