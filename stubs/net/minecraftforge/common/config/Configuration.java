// Stand-in for the host, Forge 1.12.2 and Minecraft: only what the mods call.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class Configuration {
    private final File file;
    private byte[] content = new byte[0];

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file, creating it and its folder when absent. */
    public void load() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            file.createNewFile();
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
