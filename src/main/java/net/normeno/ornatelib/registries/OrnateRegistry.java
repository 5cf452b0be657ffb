/*
 * Merges every slot of a given register into one flat map, in slot order. A key seen again, in a
 * later slot or register, overwrites the earlier holder.
 */
package net.normeno.ornatelib.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class OrnateRegistry<T> {
    protected final Map<ResourceLocation, OrnateHolder<T>> R = new HashMap<>();

    public Map<ResourceLocation, OrnateHolder<T>> getEntries() {
        return Map.copyOf(R);
    }

    public void register(OrnateRegister<T> register) {
        register.getEntries().forEach(R::putAll);
    }
}
