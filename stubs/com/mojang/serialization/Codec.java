// Stand-in for DataFixerUpper's Codec: nothing is saved here.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
	default Codec<List<A>> listOf() { return new Codec<>() {}; }
}
