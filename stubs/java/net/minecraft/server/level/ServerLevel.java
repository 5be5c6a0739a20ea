// Stand-in for Minecraft's ServerLevel: the server side of a level, also the level features are placed in.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }
}
