// Stand-in for Minecraft's EntityType: makes entities of one kind.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new);

    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * This always calls the factory, while Minecraft gives null when the level's feature flags
     * don't enable the type.
     */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
}
