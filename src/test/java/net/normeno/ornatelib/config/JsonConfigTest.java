/*
 * Checks how JsonConfig handles its file: a config given only a name is written with its defaults
 * on first load, a second instance with no defaults loads saved values, a broken or empty file
 * leaves the in-memory object untouched, and save() makes missing parent folders. The first and
 * last tests write into the working directory and delete their files first, so leftovers from
 * earlier runs cannot change the result.
 */
package net.normeno.ornatelib.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonConfigTest {
    private static JsonObject defaults() {
        JsonObject defaults = new JsonObject();
        defaults.addProperty("runs", 0);
        return defaults;
    }

    @Test
    void byNameWritesDefaultsThenLoadsWhatWasSaved() throws Exception {
        // A config built from a name alone is expected at config/<name>.json; deleting the file
        // first makes load() find nothing and write the defaults.
        Path file = Path.of("config", "jsonconfigtest.json");
        Files.deleteIfExists(file);
        // Defaults are passed as a supplier here, and each defaults() call gives a fresh object
        // that the assertion compares by value.
        JsonConfig config = new JsonConfig("jsonconfigtest", JsonConfigTest::defaults);
        config.load();
        assertEquals(defaults(), JsonParser.parseString(Files.readString(file)));

        config.get().addProperty("runs", 1);
        config.save();
        // No defaults are given, so the 1 read back can only come from the file saved above.
        JsonConfig again = new JsonConfig("jsonconfigtest");
        again.load();
        assertEquals(1, again.get().get("runs").getAsInt());
    }

    @Test
    void malformedOrEmptyFileKeepsThePreviousValue(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("broken.json");
        Files.writeString(file, "{\"runs\": ");
        JsonObject defaults = defaults();
        JsonConfig config = new JsonConfig(file, defaults);
        config.load();
        // assertSame, not assertEquals: the very object passed in must survive a failed parse, not
        // a copy or a replacement.
        assertSame(defaults, config.get());

        Files.writeString(file, "");
        config.load();
        assertSame(defaults, config.get());
    }

    @Test
    void saveCreatesMissingFoldersAndTakesABareFileName(@TempDir Path dir) throws Exception {
        Path nested = dir.resolve("a/b/nested.json");
        // Neither a, b nor the file exists before this save, and no defaults are given.
        new JsonConfig(nested).save();
        assertTrue(Files.exists(nested));

        // A path with no parent folder, which save() must also handle; it is deleted afterwards so
        // the working directory is left as found.
        Path bare = Path.of("bare-jsonconfigtest.json");
        Files.deleteIfExists(bare);
        new JsonConfig(bare, defaults()).save();
        assertEquals(defaults(), JsonParser.parseString(Files.readString(bare)));
        Files.delete(bare);
    }
}
