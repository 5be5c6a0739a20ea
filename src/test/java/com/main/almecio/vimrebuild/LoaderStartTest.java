/*
 * Starts the game loader once and checks what the mod constructor and the annotated subscribers
 * leave behind: the VimRebuild instance, the vim item ids, the power armor feature, one common
 * config file with the rotation fix on by default, four subscriber classes on their buses, and
 * that the frame entity class carries the accessor mixin.
 */
package com.main.almecio.vimrebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.main.almecio.vimrebuild.config.RotationFixConfig;
import com.main.almecio.vimrebuild.datagen.DataGenerators;
import com.main.almecio.vimrebuild.events.ModEventBusEvents;
import com.main.almecio.vimrebuild.events.RotationFixHandler;
import com.main.almecio.vimrebuild.events.StationInteractionHandler;
import com.main.almecio.vimrebuild.mixin.PowerArmorFrameAccessor;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.loader.GameLoader;

class LoaderStartTest {
    @TempDir
    Path gameDir;

    @Test
    void loaderConstructsTheModAndRegistersItsItemsFeatureConfigAndSubscribers() {
        GameLoader loader = GameLoader.start(gameDir);

        assertInstanceOf(VimRebuild.class, loader.mod());
        List<String> vimItems = ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> id.m_135827_().equals("vim")).map(ResourceLocation::m_135815_).toList();
        // The comparison is order-sensitive, so an added, removed or reordered vim item fails it.
        assertEquals(List.of("ultracite_powder", "crushed_ashrose", "scarlet_reagent", "undscarletflux", "crushed_aster",
                "cobalt_reagent", "undcobaltflux", "empty_iv_bag", "empty_stimpack", "empty_doctors_bag",
                "stimpack_workaround", "radaway_workaround", "doctors_bag", "vim"), vimItems);
        assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation("vim", "power_armor_feature")));

        // Exactly one config file is expected, so registering a second config would fail here.
        assertEquals(List.of(gameDir.resolve("config/vim-common.toml")), loader.configFiles());
        assertTrue(Files.exists(gameDir.resolve("config/vim-common.toml")));
        assertTrue(RotationFixConfig.ENABLE_ROTATION_FIX.get());

        assertEquals(Map.of(
                DataGenerators.class.getName(), Mod.EventBusSubscriber.Bus.MOD,
                ModEventBusEvents.class.getName(), Mod.EventBusSubscriber.Bus.MOD,
                RotationFixHandler.class.getName(), Mod.EventBusSubscriber.Bus.FORGE,
                StationInteractionHandler.class.getName(), Mod.EventBusSubscriber.Bus.FORGE), loader.subscribers());

        // The entity is built with a null argument and only its runtime type is checked; it
        // implements the accessor only if the mixin was applied when the class loaded, which
        // MixinHostSession arranges before test classes load.
        Object frame = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("nukacraft", "power_armor_frame"))
                .m_20615_(null);
        assertInstanceOf(PowerArmorFrameAccessor.class, frame);
    }
}
