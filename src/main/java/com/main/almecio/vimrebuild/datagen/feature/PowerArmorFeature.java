/*
 * Places a power armor frame entity from another mod as a world-generation feature, with randomly
 * chosen armor pieces and sometimes a partly charged fusion core. The placement method finds the
 * surface position above the feature origin and checks it with isValidSpawnPosition. It then
 * builds the entity from the registry, centres it with a random yaw and fills its inventory
 * through populateArmorFrame before adding it to the level. The inventory is reached by reflection
 * on a field named inventory, and items are looked up by string id, so missing items are skipped.
 */
package com.main.almecio.vimrebuild.datagen.feature;

import com.main.almecio.vimrebuild.VimRebuild;
import com.mojang.serialization.Codec;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public class PowerArmorFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Looked up in the Forge entity registry on every placement; if nothing is registered under
     * this id, placement is abandoned with a warning.
     */
    private static final ResourceLocation FRAME_ENTITY_ID = new ResourceLocation("nukacraft", "power_armor_frame");

    public PowerArmorFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        // Find the surface position at the origin column
        BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, origin);

        // Validate spawn (check ground support)
        if (!isValidSpawnPosition(level, spawnPos)) {
            return false;
        }

        // Create entity
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(FRAME_ENTITY_ID);
        if (entityType == null) {
            VimRebuild.LOGGER.warn("VIM ADDON: Could not find entity type " + FRAME_ENTITY_ID);
            return false;
        }

        Entity entity = entityType.m_20615_(level.m_6018_());
        if (entity == null) return false;

        // Adding 0.5 to x and z centres the frame in its block, the yaw is a random float times
        // 360 so it lies from 0 up to 360, and the pitch stays level.
        entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, random.m_188501_() * 360.0f, 0.0f);

        if (entity instanceof Mob mob) {
            mob.m_21530_();
        }

        populateArmorFrame(entity, random);

        VimRebuild.LOGGER.info("VIM ADDON: Spawning Power Armor at " + spawnPos);
        // The feature reports success only if the level accepts the entity, although the log line
        // above is written either way.
        return level.m_7967_(entity);
    }

    private boolean isValidSpawnPosition(WorldGenLevel level, BlockPos pos) {
        // Checks a two-block-tall space: the block below the position is the floor, the position
        // itself holds the feet and the block above holds the head.
        BlockState ground = level.m_8055_(pos.m_7495_());
        BlockState feetSpace = level.m_8055_(pos);       // Lowest space
        BlockState headSpace = level.m_8055_(pos.m_7494_()); // Above feet

        // 1. Ground must be solid
        if (!ground.m_280296_()) return false;

        // 2. Space must be air OR replaceable (No spawning inside walls)
        // We check both blocks to ensure the entity has room
        boolean feetClear = feetSpace.m_60795_() || feetSpace.m_247087_();
        boolean headClear = headSpace.m_60795_() || headSpace.m_247087_();

        return feetClear && headClear;
    }

    private void populateArmorFrame(Entity entity, RandomSource rand) {
        try {
            // Cumulative thresholds over a roll of 0 to 99 give these odds: raider 30, t45 25, t51
            // 15, t60 10, excavator 5, x01 7, x02 6 and x02_cryo 2 percent; a roll of 82, for
            // example, passes the first four tests and lands on excavator.
            int roll = rand.m_188503_(100);
            String tier;
            if (roll < 30) tier = "raider";
            else if (roll < 55) tier = "t45";
            else if (roll < 70) tier = "t51";
            else if (roll < 80) tier = "t60";
            else if (roll < 85) tier = "excavator";
            else if (roll < 92) tier = "x01";
            else if (roll < 98) tier = "x02";
            else tier = "x02_cryo";

            SimpleContainer inventory = getInternalInventory(entity);

            if (inventory == null) {
                VimRebuild.LOGGER.error("VIM ADDON ERROR: Could not find 'inventory' field via reflection!");
                return;
            }

            // The six rolls are independent, so a frame gets every piece with a chance of 1 in 64
            // and none with the same chance, and all pieces share one tier.
            float pieceChance = 0.5f; // 50% chance per piece

            // Only place if roll succeeds. Otherwise, leave it EMPTY.
            if (rand.m_188501_() < pieceChance) setSlot(inventory, 0, tier, "_helmet");

            if (rand.m_188501_() < pieceChance) setSlot(inventory, 1, tier, "_torso");

            if (rand.m_188501_() < pieceChance) setSlot(inventory, 2, tier, "_right_arm");

            if (rand.m_188501_() < pieceChance) setSlot(inventory, 3, tier, "_left_arm");

            if (rand.m_188501_() < pieceChance) setSlot(inventory, 4, tier, "_right_leg");

            if (rand.m_188501_() < pieceChance) setSlot(inventory, 5, tier, "_left_leg");

            //Fusion Core (Slot 6)
            if (rand.m_188501_() < 0.7f) {
                ItemStack core = findItem("nukacraft:fusion_core");
                if (!core.m_41619_()) {
                    int maxDmg = core.m_41776_();
                    // Safety check: ensure max durability > 0 to avoid math errors
                    if (maxDmg > 0) {
                        float chargePercent = rand.m_188501_() * 0.4f;
                        // The remaining durability equals chargePercent, which stays below 40
                        // percent; with a maximum of 1000 and chargePercent 0.25 the damage is
                        // (int)(1000 × 0.75) = 750, leaving 250, and the cast drops any fraction.
                        int damageToSet = (int) (maxDmg * (1.0f - chargePercent));
                        core.m_41721_(damageToSet);
                    }
                    inventory.m_6836_(6, core);
                }
            }

        } catch (Exception e) {
            // A failure here, including one from the reflective access, leaves the slots already
            // filled in place, and the frame is still spawned afterwards.
            VimRebuild.LOGGER.error("VIM ADDON: Failed to populate Power Armor", e);
        }
    }

    // Helper to place item if it exists
    private void setSlot(SimpleContainer inv, int slot, String tier, String suffix) {
        // Builds ids such as nukacraft:t45_helmet; if no item exists under the id, the slot keeps
        // its contents.
        String itemId = "nukacraft:" + tier + suffix;
        ItemStack stack = findItem(itemId);
        if (!stack.m_41619_()) {
            inv.m_6836_(slot, stack);
        }
    }

    // Walks up the class hierarchy looking for an "inventory" field holding a SimpleContainer
    private SimpleContainer getInternalInventory(Entity entity) {
        // A field named inventory that does not hold a SimpleContainer does not end the search:
        // the loop moves to the superclass, as it does when the field is absent, and only an
        // access failure returns null early.
        Class<?> clazz = entity.getClass();
        while (clazz != null && clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField("inventory");
                field.setAccessible(true);
                Object obj = field.get(entity);
                if (obj instanceof SimpleContainer container) {
                    return container;
                }
                clazz = clazz.getSuperclass();
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    private ItemStack findItem(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item != null) return new ItemStack(item);
        return ItemStack.f_41583_;
    }
}
