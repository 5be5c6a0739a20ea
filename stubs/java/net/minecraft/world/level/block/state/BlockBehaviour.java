// Stand-in for Minecraft's BlockBehaviour: the block settings that placement rules read.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        boolean air;
        boolean solid = true;
        boolean replaceable;
        boolean blocksMotion = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        /** Air: no collision, replaceable, not solid. */
        public Properties m_60996_() {
            this.air = true;
            return m_280170_().m_60910_();
        }

        /** No collision: neither solid nor blocking motion. */
        public Properties m_60910_() {
            this.solid = false;
            this.blocksMotion = false;
            return this;
        }

        /** A liquid: blocks motion for heightmaps, but is not solid. */
        public Properties m_278788_() {
            this.solid = false;
            return this;
        }

        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }
    }
}
