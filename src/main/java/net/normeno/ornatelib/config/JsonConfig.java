/*
 * Keeps one JSON tree in memory and mirrors it to a file with pretty-printed Gson output.
 * Constructors that take a name resolve it as name plus ".json" under the Forge config folder,
 * while path constructors use the path as given. Either kind starts from an empty object unless a
 * tree or supplier is passed. load replaces the tree from the file, or writes the current tree out
 * when no file exists yet. Callers read or change the tree through get or getAs, then call save to
 * write it back.
 */
package net.normeno.ornatelib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

public class JsonConfig {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private JsonElement config;

    public JsonConfig(String fileName) {
        this(fileName, JsonObject::new);
    }

    public JsonConfig(String fileName, Supplier<JsonElement> config) {
        // The supplier is called once, here, so every later load or save works on that one tree
        // until a successful load replaces it.
        this(fileName, config.get());
    }

    public JsonConfig(String fileName, JsonElement config) {
        this(FMLPaths.CONFIGDIR.get().resolve(fileName + ".json"), config);
    }

    public JsonConfig(Path path) {
        this(path, JsonObject::new);
    }

    public JsonConfig(Path path, Supplier<JsonElement> config) {
        this(path, config.get());
    }

    public JsonConfig(Path path, JsonElement config) {
        this.path = path;
        this.config = config;
    }

    public JsonObject get() {
        // Fails with ClassCastException when the tree is not an object, for example after loading
        // a file that holds [1, 2].
        return getAs(JsonObject.class);
    }

    @SuppressWarnings("unchecked")
    public <JSON extends JsonElement> JSON getAs(Class<JSON> jsonClass) {
        // The cast is unchecked, so a wrong type shows up as ClassCastException where the caller
        // assigns the result, not here.
        return (JSON) config;
    }

    public void load() {
        try {
            if (!Files.exists(path)) {
                // A missing file is seeded from the current tree, so the default values reach disk
                // on first run.
                save();
                return;
            }
            // Errors are logged, not thrown. On a read or parse failure, or an empty file, config
            // keeps its previous value.
            try (Reader reader = Files.newBufferedReader(path)) {
                config = Objects.requireNonNullElse(gson.fromJson(reader, JsonElement.class), config);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to load Json config, {}", path.toString(), e);
        }
    }

    public void save() {
        try {
            // This also creates missing parent folders. A bare file name's folder is the working
            // directory.
            Files.createDirectories(path.toAbsolutePath().getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                gson.toJson(config, writer);
            }
        } catch (Exception e) {
            LOGGER.error("Failed to save Json config, {}", path.toString(), e);
        }
    }
}
