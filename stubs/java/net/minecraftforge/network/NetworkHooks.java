// Stand-in for Forge's NetworkHooks: opening a menu screen for a player, with extra data.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Writes the extra data as the open-screen packet would carry it, and records the screen on the player. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        extraDataWriter.accept(buffer);
        player.openedMenu = provider;
        player.openedMenuData = buffer;
    }
}
