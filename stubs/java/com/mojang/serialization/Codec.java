// Stand-in for Mojang's DataFixerUpper Codec (not served by any registry): only the unit codec a
// feature configuration is built with.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    /** The value this codec decodes to. */
    A defaultValue();

    static <A> Codec<A> unit(Supplier<A> value) {
        return value::get;
    }
}
