// Stand-in for Minecraft's MenuProvider: what a screen's menu is opened from.
package net.minecraft.world;

public interface MenuProvider {
}
