// Stand-in for DataFixerUpper's Encoder: the writing side of a codec (the stand-in writes nothing).
package com.mojang.serialization;

public interface Encoder<A> {
}
