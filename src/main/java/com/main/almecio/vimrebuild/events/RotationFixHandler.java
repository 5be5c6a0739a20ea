/*
 * Applies two configurable orientation corrections, and one config flag switches both off
 * together. When a player places a block whose registry id is listed, the block's direction
 * property is set to the reverse of the player's horizontal facing, so the block's front faces the
 * player. getFacingProperty picks that property and getRotatedState picks its value. When a listed
 * entity type joins the level fresh rather than loaded from disk, it is turned to face the nearest
 * player within 10 blocks, snapped to a multiple of 90 degrees.
 */
package com.main.almecio.vimrebuild.events;

import com.main.almecio.vimrebuild.VimRebuild;
import com.main.almecio.vimrebuild.config.RotationFixConfig;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "vim")
public class RotationFixHandler {

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!RotationFixConfig.ENABLE_ROTATION_FIX.get()) return;

        // Blocks placed by entities other than players are left as they are.
        if (!(event.getEntity() instanceof Player player)) return;

        BlockState placedState = event.getPlacedBlock();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(placedState.m_60734_());

        if (blockId == null) return;
        // Matching is exact on the full namespaced string, such as minecraft:furnace, so a config
        // entry without a namespace never matches.
        if (RotationFixConfig.BLOCKS_TO_FIX.get().stream().noneMatch(id -> blockId.toString().equals(id))) {
            return;
        }

        Direction playerFacing = player.m_6350_();
        BlockState rotatedState = getRotatedState(placedState, playerFacing);

        // A null result means there is no usable direction property or value, and an equal state
        // means the block already faces the right way; in both cases nothing is written or logged.
        if (rotatedState != null && !rotatedState.equals(placedState)) {
            event.getLevel().m_7731_(event.getPos(), rotatedState, 18);

            if (RotationFixConfig.DEBUG_LOGGING.get()) {
                VimRebuild.LOGGER.info("VIM ROTATION: Rotated block {} to {}", blockId, playerFacing);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!RotationFixConfig.ENABLE_ROTATION_FIX.get()) return;
        // An entity loaded back from the save keeps its saved rotation.
        if (event.loadedFromDisk()) return;

        Entity entity = event.getEntity();
        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());

        if (entityId == null) return;

        boolean needsFix = RotationFixConfig.ENTITIES_TO_FIX.get().stream()
                .anyMatch(id -> entityId.toString().equals(id));

        if (!needsFix) return;

        Level level = event.getLevel();

        // Look for any player within 10 blocks
        Player nearestPlayer = level.m_45941_(
                TargetingConditions.m_148353_().m_26883_(10.0D).m_148355_(),
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_()
        );

        // With no player in range, the entity keeps the rotation it spawned with.
        if (nearestPlayer != null) {
            // Adding 180 reverses the player's view so the entity looks back at them; a player yaw
            // of 30 gives 210, and 210 / 90 = 2.33 rounds to 2 for 180, while -100 gives 80, and
            // 0.89 rounds to 1 for 90.
            float rawYaw = nearestPlayer.m_146908_() + 180.0F;

            // Snap to nearest 90 degree mark
            float snappedYaw = Math.round(rawYaw / 90.0F) * 90.0F;

            entity.m_146922_(snappedYaw);
            entity.m_146926_(0.0F);
            entity.f_19859_ = snappedYaw; // Snap previous frames too
            entity.f_19860_ = 0.0F;

            // Living entities carry further rotation fields, including the head ones marked below,
            // and each gets the snapped value so no part is left at the old angle.
            if (entity instanceof LivingEntity living) {
                living.f_20883_ = snappedYaw;
                living.f_20884_ = snappedYaw;
                living.m_5616_(snappedYaw);        // Head
                living.f_20886_ = snappedYaw;      // Head prev
            }

            if (RotationFixConfig.DEBUG_LOGGING.get()) {
                VimRebuild.LOGGER.info("VIM ROTATION: Snapped entity {} to {} (Face towards player)", entityId, snappedYaw);
            }
        }
    }

    // --- Helper Methods ---

    private static BlockState getRotatedState(BlockState state, Direction playerFacing) {
        DirectionProperty facingProp = getFacingProperty(state);

        if (facingProp == null) return null;

        // Invert direction so front faces player
        Direction target = playerFacing.m_122424_();

        // If the property allows the reversed direction it is used directly; a player facing north
        // gets a block facing south.
        if (facingProp.m_6908_().contains(target)) {
            return state.m_61124_(facingProp, target);
        }

        // Fallback for vertical targets on horizontal facing properties
        if (target == Direction.UP || target == Direction.DOWN) {
            if (facingProp == BlockStateProperties.f_61374_ || facingProp == HorizontalDirectionalBlock.f_54117_) {
                return state.m_61124_(facingProp, playerFacing.m_122424_());
            }
        }

        return null;
    }

    /**
     * Order matters for blocks with several direction properties: the three known facing
     * properties are tried first, then the first direction-typed property in the order the state
     * lists them, and null is returned when there is none.
     */
    private static DirectionProperty getFacingProperty(BlockState state) {
        if (state.m_61138_(BlockStateProperties.f_61372_)) return BlockStateProperties.f_61372_;
        if (state.m_61138_(BlockStateProperties.f_61374_)) return BlockStateProperties.f_61374_;
        if (state.m_61138_(HorizontalDirectionalBlock.f_54117_)) return HorizontalDirectionalBlock.f_54117_;

        return state.m_61147_().stream()
                .filter(p -> p instanceof DirectionProperty)
                .map(p -> (DirectionProperty) p)
                .findFirst()
                .orElse(null);
    }
}
