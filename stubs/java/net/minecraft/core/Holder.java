// Stand-in for Minecraft's Holder: a registry entry, known by its key and bound to its value.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public boolean m_203633_() {
            return value != null;
        }

        public void bindValue(T value) {
            this.value = value;
        }

        @Override
        public T m_203334_() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            }
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            // A null key makes Optional.of throw here, whereas Minecraft's reference gives an
            // empty Optional.
            return Optional.of(key);
        }
    }
}
