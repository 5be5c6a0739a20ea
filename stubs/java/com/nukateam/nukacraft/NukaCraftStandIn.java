// Stand-in for the NukaCraft mod's registrations: what the mod looks up under "nukacraft:" (the
// power armor frame, the eight wasteland mobs, the power armor station, the armor pieces, the
// fusion core and the items that the recipes and loot tables name). The loader calls it before
// the mod's own registry events, as NukaCraft loads first; an id left out stands for a NukaCraft
// install that lacks it.
package com.nukateam.nukacraft;

import java.util.List;
import java.util.Set;

import com.nukateam.nukacraft.common.foundation.blocks.blocks.PowerArmorStation;
import com.nukateam.nukacraft.common.foundation.entities.misc.PowerArmorFrame;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class NukaCraftStandIn {
    public static final List<String> MOBS = List.of("radroach", "bloatfly", "molerat", "deathclaw", "ant", "raider", "assaultron", "securitron");
    public static final List<String> ARMOR_TIERS = List.of("raider", "t45", "t51", "t60", "excavator", "x01", "x02", "x02_cryo");
    public static final List<String> ARMOR_PIECES = List.of("_helmet", "_torso", "_right_arm", "_left_arm", "_right_leg", "_left_leg");
    public static final int FUSION_CORE_DURABILITY = 100;

    private static final String ITEMS = """
            abraxo_cleaner acid adhesive adncan antisept ashdust ashrose aster baseball_bat black_titan
            blamco bucket_black bucket_blue bucket_green bucket_red bucket_white bucket_yellow cakes
            cannonball cap ceramic cerplate chips classic10mm cleancobaltflux cleanscarletflux
            combat_chest combat_helmet combat_knife combat_leggins composite cooked_brahmin_meat
            copperwires cram crowbar dandy_boy_apples dirty_water_bucket dynamite_stick fiber flamer
            fuel fusion_cell gears glowing_blood grenade holotape_gold holotape_white laser_pistol
            laser_rifle leather_chest leatherhard machete mini_nuke minigun missile missile_launcher
            molotov muttfruit nuclear_mat nuka_cola nuka_frutti oil optofiber pipboy pipepistol
            piperevolver pistol10mm plastic prewarmoney radaway radx raiders_boots raiders_chest
            raiders_helmet raiders_leggins raw_brahmin_meat raw_radroach_meat robot_boots robot_chest
            robot_helmet robot_leggins round10mm round38 round45 round5mm rubber saturnite_ingot
            scout_boots scout_chest scout_helmet scout_leggins scrap screws security_baton shotgun
            shotshell spices spring steel steel_balls steelbowl stimpak super_stimpak textile threads
            trapper_boots trapper_chest trapper_helmet trapper_leggins ultracite uranium_ingot
            vault_dweller_boots vault_dweller_chest vault_dweller_leggins vault_science_chest
            vault_science_leggins vault_security_boots vault_security_chest vault_security_helmet
            vault_security_leggins
            """;

    /** Registers every NukaCraft entry but those whose id is in {@code without}. */
    public static void register(Set<ResourceLocation> without) {
        register(ForgeRegistries.ENTITY_TYPES, without, "power_armor_frame", new EntityType<>(PowerArmorFrame::new));
        for (String mob : MOBS) {
            register(ForgeRegistries.ENTITY_TYPES, without, mob, new EntityType<>(Mob::new));
        }
        register(ForgeRegistries.BLOCKS, without, "power_armor_station", new PowerArmorStation(BlockBehaviour.Properties.m_284310_()));
        for (String tier : ARMOR_TIERS) {
            for (String piece : ARMOR_PIECES) {
                register(ForgeRegistries.ITEMS, without, tier + piece, new Item(new Item.Properties().m_41487_(1)));
            }
        }
        register(ForgeRegistries.ITEMS, without, "fusion_core", new Item(new Item.Properties().m_41503_(FUSION_CORE_DURABILITY)));
        // trim and the split on runs of whitespace turn the text block's lines and indentation
        // into one id per word, with no empty first entry.
        for (String item : ITEMS.trim().split("\\s+")) {
            register(ForgeRegistries.ITEMS, without, item, new Item(new Item.Properties()));
        }
    }

    private static <T> void register(IForgeRegistry<T> registry, Set<ResourceLocation> without, String path, T value) {
        ResourceLocation id = new ResourceLocation("nukacraft", path);
        // An id named in without, or one the registry already holds, is skipped without error, so
        // a second call to register adds only the ids still missing and leaves earlier entries as
        // they were.
        if (!without.contains(id) && !registry.containsKey(id)) {
            registry.register(id, value);
        }
    }
}
