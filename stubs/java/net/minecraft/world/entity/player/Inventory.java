// Stand-in for Minecraft's Inventory: 36 slots that stacks are added to while there is room.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() {
        super(36);
    }

    /** Adds the stack slot by slot, to a matching stack or an empty slot; false when some is left over. */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < m_6643_() && !stack.m_41619_(); slot++) {
            ItemStack held = m_8020_(slot);
            if (held.m_41619_()) {
                m_6836_(slot, stack.m_41777_());
                stack.m_41764_(0);
            } else if (held.m_41720_() == stack.m_41720_() && held.m_41773_() == stack.m_41773_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    /** How many of the given item the slots hold in all. */
    public int m_18947_(Item item) {
        int count = 0;
        for (int slot = 0; slot < m_6643_(); slot++) {
            if (m_8020_(slot).m_41720_() == item) {
                count += m_8020_(slot).m_41613_();
            }
        }
        return count;
    }
}
