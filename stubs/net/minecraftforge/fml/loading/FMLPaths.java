// Stand-in for the mod loader's FMLPaths, which no registry serves: the config folder is "config"
// under the working directory, which stands for the game directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    /**
     * Only CONFIGDIR; the loader's enum has more.
     */
    CONFIGDIR;

    public Path get() {
        return Path.of("config").toAbsolutePath();
    }
}
