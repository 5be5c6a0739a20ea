// Stand-in for Minecraft's Player: inventory, food data, dropping items and eating.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>(Player::new);

    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public Player(Level level) {
        this(TYPE, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    /** Throws a stack out into the level at the player's feet. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Here includeThrowerName is ignored and the item gets no pickup delay or toss motion,
        // unlike Minecraft.
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /** A player's meal also feeds its food data. */
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            foodData.m_38707_(food.m_38744_(), food.m_38745_());
        }
        return super.m_5584_(level, stack);
    }
}
