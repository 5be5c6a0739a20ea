// Stand-in for Minecraft's Biome: only ever named by key or tag here.
package net.minecraft.world.level.biome;

public class Biome {
}
