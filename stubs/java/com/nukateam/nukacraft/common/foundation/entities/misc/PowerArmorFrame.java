// Stand-in for NukaCraft's PowerArmorFrame: a living entity holding armor pieces and a fusion
// core in its inventory, which a wearer steps out of, with a menu for the power armor station.
package com.nukateam.nukacraft.common.foundation.entities.misc;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PowerArmorFrame extends LivingEntity {
    /** Slots 0 to 5 hold the six armor pieces, slot 6 the fusion core. */
    private final SimpleContainer inventory = new SimpleContainer(7);
    private final StationMenuProvider stationMenuProvider = new StationMenuProvider(this);
    private Player wearer;

    public PowerArmorFrame(EntityType<? extends PowerArmorFrame> type, Level level) {
        super(type, level);
    }

    public SimpleContainer getInventory() {
        return inventory;
    }

    public Player getWearer() {
        return wearer;
    }

    public void enterArmor(Player player) {
        this.wearer = player;
    }

    /** The wearer steps out and is left where the frame stands. */
    public void exitArmor() {
        if (wearer != null) {
            wearer.m_6034_(m_20185_(), m_20186_(), m_20189_());
            wearer = null;
        }
    }

    private MenuProvider getStantionMenuProvider() {
        return stationMenuProvider;
    }

    /** The power armor station's menu over this frame's inventory. */
    public record StationMenuProvider(PowerArmorFrame frame) implements MenuProvider {
    }
}
