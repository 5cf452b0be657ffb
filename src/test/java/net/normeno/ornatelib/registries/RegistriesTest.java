/*
 * Exercises OrnateRegister with an OrnateRegistry as its sink: ids are gathered into numbered
 * slots, register() locks the register before passing it to the callback, and later registrations
 * throw. A string id takes the register's namespace, ornatelib when none is given, and a repeated
 * key replaces the earlier entry. Holders keep no value: each get() applies the stored function to
 * the key again.
 */
package net.normeno.ornatelib.registries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class RegistriesTest {
    @Test
    void registerLocksThenHandsEverySlotToTheRegistry() {
        OrnateRegistry<String> registry = new OrnateRegistry<>();
        OrnateRegister<String> register = new OrnateRegister<>("mod", r -> {
            // Checked inside the callback, so the register is already locked when the registry
            // receives it.
            assertTrue(r.isLocked());
            registry.register(r);
        }, 2);
        register.register("gem", key -> "first");
        // Same key as above but in slot 1; the registry ends with one mod:gem entry, and its value
        // is second.
        register.register("gem", key -> "second", 1);
        register.register(new ResourceLocation("other", "ore"), key -> "ore", 1);
        register.register();

        Map<ResourceLocation, OrnateHolder<String>> entries = registry.getEntries();
        // Three registrations but only two distinct keys, mod:gem and other:ore.
        assertEquals(2, entries.size());
        assertEquals("second", entries.get(new ResourceLocation("mod", "gem")).get());
        assertEquals("ore", entries.get(new ResourceLocation("other", "ore")).get());
        assertThrows(RuntimeException.class, () -> register.register("late", key -> "late"));
    }

    @Test
    void stringIdsTakeTheNamespaceAndRepeatsReplace() {
        // The one-argument constructor gives no namespace, so string ids take ornatelib.
        OrnateRegister<String> register = new OrnateRegister<>(new OrnateRegistry<String>()::register);
        assertEquals(new ResourceLocation("ornatelib", "gem"), register.register("gem", key -> "first").key());
        register.register("gem", key -> "second");
        // Both calls went to slot 0, and the second replaced the first there.
        Map<ResourceLocation, OrnateHolder<String>> slot = register.getEntries(0);
        assertEquals(1, slot.size());
        assertEquals("second", slot.get(new ResourceLocation("ornatelib", "gem")).get());
    }

    @Test
    void holderAppliesItsFunctionToItsKeyOnEveryCall() {
        AtomicInteger calls = new AtomicInteger();
        // The callback does nothing and register() is never called, yet get() still works on the
        // holder.
        OrnateHolder<String> holder = new OrnateRegister<String>("mod", r -> {})
                .register("gem", key -> key + "#" + calls.incrementAndGet());
        // The function runs again on each get, with the key written as namespace:path, giving
        // mod:gem#1 then mod:gem#2.
        assertEquals("mod:gem#1", holder.get());
        assertEquals("mod:gem#2", holder.get());
    }
}
