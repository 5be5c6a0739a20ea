// Stand-in for Minecraft's Level: blocks, entities and players kept in memory, with the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    private static final int MIN_BUILD_HEIGHT = -64;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Every sound played, in order. */
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public final boolean f_46443_;
    public RandomSource f_46441_;

    public Level(boolean isClientSide, RandomSource random) {
        this.f_46443_ = isClientSide;
        this.f_46441_ = random;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    /**
     * Any unset position gives air here, even outside the build height, where Minecraft gives void
     * air.
     */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The flags are ignored and true is always returned here, unlike Minecraft, which returns
     * false outside the build height or when the state does not change.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** The position above the highest block of the column that the heightmap counts. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int top = blocks.keySet().stream()
                .filter(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_())
                .filter(p -> type.m_64299_().test(blocks.get(p)))
                .mapToInt(BlockPos::m_123342_).max().orElse(MIN_BUILD_HEIGHT - 1);
        return new BlockPos(pos.m_123341_(), top + 1, pos.m_123343_());
    }

    /** Adds an entity; it joins unless a listener of its join event cancels it. */
    public boolean m_7967_(Entity entity) {
        // Adding the same entity again lists it twice here, unlike Minecraft's server level, which
        // refuses an entity already present.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        return entities.add(entity);
    }

    public List<Entity> m_142646_() {
        return List.copyOf(entities);
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box)).toList();
    }

    /** The closest player that the conditions accept from the given point, or null. */
    public Player m_45941_(TargetingConditions conditions, double x, double y, double z) {
        Player nearest = null;
        for (Player player : m_6907_()) {
            if (conditions.isInRange(x, y, z, player)
                    && (nearest == null || player.m_20275_(x, y, z) < nearest.m_20275_(x, y, z))) {
                nearest = player;
            }
        }
        return nearest;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
    }

    public record PlayedSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
