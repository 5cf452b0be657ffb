/*
 * Collects holders keyed by ResourceLocation into a fixed number of slot maps. Once filling is
 * done, it hands itself to a callback. Entries are added with register(id, value, slot) while
 * unlocked. The no-argument register locks the register first and then passes it to the callback,
 * and any later add throws. Getters return copies, so the slot count and order stay as built.
 */
package net.normeno.ornatelib.registries;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.normeno.ornatelib.util.annotation.EverythingAreNonNullByDefault;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.Range;
import org.slf4j.Logger;

@EverythingAreNonNullByDefault
public class OrnateRegister<T> {
    protected static final Logger LOGGER = LogUtils.getLogger();
    private final String modId;
    private final List<Map<ResourceLocation, OrnateHolder<T>>> values;
    private final RegistryRegister<T> registry;
    private boolean locked = false;

    public OrnateRegister(RegistryRegister<T> registry) {
        this(registry, 1);
    }

    public OrnateRegister(RegistryRegister<T> registry, @Range(from = 1, to = Integer.MAX_VALUE) int slotCount) {
        this(null, registry, slotCount);
    }

    public OrnateRegister(@Nullable String modId, RegistryRegister<T> registry) {
        this(modId, registry, 1);
    }

    public OrnateRegister(@Nullable String modId, RegistryRegister<T> registry,
                          @Range(from = 1, to = Integer.MAX_VALUE) int slotCount) {
        // A null modId becomes "ornatelib", the namespace for string ids.
        this.modId = modId == null ? "ornatelib" : modId;
        this.values = new ArrayList<>();
        // The slot count fixes the number of maps. A slot index at or past it makes register throw
        // IndexOutOfBoundsException, and a count below one leaves no slots at all.
        for (int i = 0; i < slotCount; i++) {
            values.add(new HashMap<>());
        }
        this.registry = registry;
    }

	public OrnateHolder<T> register(String id, Function<ResourceLocation, T> value) {
		return register(id, value, 0);
	}
	public OrnateHolder<T> register(String id, Function<ResourceLocation, T> value, @Range(from = 0, to = Integer.MAX_VALUE) int slot) {
		// The string id takes modId as namespace, so modId "ornatelib" with id "gem" gives
		// ornatelib:gem.
		return register(new ResourceLocation(getModId(), id), value, slot);
	}
	public OrnateHolder<T> register(ResourceLocation id, Function<ResourceLocation, T> value) {
		return this.register(id, value, 0);
	}
	public OrnateHolder<T> register(ResourceLocation id, Function<ResourceLocation, T> value, @Range(from = 0, to = Integer.MAX_VALUE) int slot) {
        if (isLocked()) {
            throw new RuntimeException("The registry is locked.");
        }
		var holder = new OrnateHolder<T>(id, value);
		// A repeated id in the same slot replaces the earlier holder, while the same id in another
		// slot is kept separately.
		values.get(slot).put(id, holder);
        return holder;
	}

    public final void register() {
        // Locking comes before the callback, so an add made from inside the callback already
        // throws.
        lock();
        getRegistry().register(this);
    }

    @FunctionalInterface
    public interface RegistryRegister<T> {
        void register(OrnateRegister<T> register);
    }

	public final String getModId() {
		return modId;
	}

    public final Map<ResourceLocation, OrnateHolder<T>> getEntries(int slot) {
        // Map.copyOf gives an unmodifiable snapshot of one slot.
        return Map.copyOf(getEntries().get(slot));
    }

    public final List<Map<ResourceLocation, OrnateHolder<T>>> getEntries() {
        // Only the list is new; its maps are the same ones this register fills.
        return new ArrayList<>(values);
    }

    private RegistryRegister<T> getRegistry() {
        return registry;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void lock() {
        locked = true;
    }
}
