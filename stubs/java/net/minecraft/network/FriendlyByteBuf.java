// Stand-in for Minecraft's FriendlyByteBuf: a buffer of ints written and read in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
    private final Deque<Integer> ints = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int value) {
        ints.addLast(value);
        return this;
    }

    public int readInt() {
        return ints.removeFirst();
    }
}
