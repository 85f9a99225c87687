// Stand-in for DataFixerUpper's DynamicOps: how codecs read one serialized form (maps keyed by strings, no MapLike).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** The entries of a map value, in order; entries holding the empty value are left out. */
    DataResult<Map<String, T>> getMap(T input);
}
