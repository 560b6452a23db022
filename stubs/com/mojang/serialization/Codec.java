// Stand-in for DataFixerUpper's Codec: only the shape the callers ask for; nothing is saved.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    default Codec<List<A>> listOf() {
        return new Codec<>() {};
    }
}
