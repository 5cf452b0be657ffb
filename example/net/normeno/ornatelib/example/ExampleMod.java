/*
 * Runs the library end to end as a mod would: a JsonConfig is read, changed and written back, then
 * ids are gathered in an OrnateRegister that feeds an OrnateRegistry, closed with register(), and
 * shown to refuse ids after that. The run counter only grows across runs because load() reads the
 * file before the increment and save() writes it after.
 */
package net.normeno.ornatelib.example;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.normeno.ornatelib.config.JsonConfig;
import net.normeno.ornatelib.registries.OrnateRegister;
import net.normeno.ornatelib.registries.OrnateRegistry;

/**
 * Plays a mod that uses the library: keeps its settings in config/example.json, registers the ids
 * it is given (or two of its own) and prints what the registry holds.
 */
public class ExampleMod {
    public static void main(String[] args) {
        JsonObject defaults = new JsonObject();
        defaults.addProperty("greeting", "Hello");
        defaults.addProperty("runs", 0);
        JsonConfig config = new JsonConfig("example", defaults);
        config.load();
        // On a first run the defaults apply, so runs is 0 and 1 is saved; the next run prints 1
        // and saves 2.
        int runs = config.get().get("runs").getAsInt();
        System.out.println(config.get().get("greeting").getAsString() + ", runs before this one: " + runs);
        config.get().addProperty("runs", runs + 1);
        config.save();

        OrnateRegistry<String> registry = new OrnateRegistry<>();
        OrnateRegister<String> register = new OrnateRegister<>("example", registry::register, 2);
        // With no arguments ruby and sapphire are used; a string id takes the namespace example,
        // so ruby gives "gem EXAMPLE:RUBY".
        for (String id : args.length > 0 ? List.of(args) : List.of("ruby", "sapphire")) {
            register.register(id, key -> "gem " + key.toString().toUpperCase());
        }
        // A ResourceLocation keeps its own namespace, so this entry prints as othermod:emerald,
        // and it goes to slot 1 rather than slot 0 where the ids above went.
        register.register(new ResourceLocation("othermod", "emerald"), key -> "borrowed " + key, 1);
        register.register();
        registry.getEntries().forEach((key, holder) -> System.out.println(key + " -> " + holder.get()));

        // Once register() has run a further registration throws, so the message is printed instead
        // of ending the program.
        try {
            register.register("late", key -> "never");
        } catch (RuntimeException e) {
            System.out.println("After register(): " + e.getMessage());
        }
    }
}
