/*
 * Checks the rotation-fix config file on disk: the first start writes the section, comments,
 * defaults and block list; hand edits are read on the next start; and a list that fails validation
 * is replaced by its default both in memory and in the file.
 */
package com.main.almecio.vimrebuild.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class RotationFixConfigTest {
    @TempDir
    Path gameDir;

    @Test
    void configFileIsWrittenWithItsSectionAndCommentsAndEditsTakeEffectOnTheNextLoad() throws IOException {
        GameLoader.start(gameDir);
        Path file = gameDir.resolve("config/vim-common.toml");
        String written = Files.readString(file);

        assertTrue(written.contains("[\"Rotation Fix Settings\"]"));
        assertTrue(written.contains("#Enable automatic rotation fixing for blocks and entities"));
        assertTrue(written.contains("# ALL NUKACRAFT BLOCKS WITH FACING PROPERTIES (64 blocks total)"));
        assertTrue(written.contains("enableRotationFix = true"));
        assertTrue(RotationFixConfig.BLOCKS_TO_FIX.get().contains("nukacraft:toilet"));

        // The replaceFirst pattern runs from entitiesToFix = [ to the first closing bracket, so it
        // rewrites the whole default list whatever ids it holds.
        Files.writeString(file, written.replace("enableRotationFix = true", "enableRotationFix = false")
                .replace("debugLogging = false", "debugLogging = true")
                .replaceFirst("entitiesToFix = \\[[^]]*]", "entitiesToFix = [\"nukacraft:radroach\"]"));
        // A second start reloads the edited file into the same config values.
        GameLoader.start(gameDir);

        assertFalse(RotationFixConfig.ENABLE_ROTATION_FIX.get());
        assertTrue(RotationFixConfig.DEBUG_LOGGING.get());
        assertEquals(List.of("nukacraft:radroach"), RotationFixConfig.ENTITIES_TO_FIX.get());
    }

    @Test
    void listWithANonStringIdFailsItsValidatorAndFallsBackToTheDefault() throws IOException {
        Path file = gameDir.resolve("config/vim-common.toml");
        Files.createDirectories(file.getParent());
        // The number 2 among the string ids makes the list fail its element validator.
        Files.writeString(file, "[\"Rotation Fix Settings\"]\n\tentitiesToFix = [\"nukacraft:radroach\", 2]\n");

        GameLoader.start(gameDir);

        assertEquals(List.of("nukacraft:power_armor_frame"), RotationFixConfig.ENTITIES_TO_FIX.get());
        // The default is also written back over the bad list in the file.
        assertTrue(Files.readString(file).contains("entitiesToFix = [\"nukacraft:power_armor_frame\"]"));
    }
}
