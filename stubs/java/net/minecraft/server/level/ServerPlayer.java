// Stand-in for Minecraft's ServerPlayer: remembers the last screen opened for it.
package net.minecraft.server.level;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** The menu provider of the last screen opened, and the extra data written for it. */
    public MenuProvider openedMenu;
    public FriendlyByteBuf openedMenuData;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
