// Stand-in for DataFixerUpper's Decoder: reads a value out of a serialized form.
package com.mojang.serialization;

public interface Decoder<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
