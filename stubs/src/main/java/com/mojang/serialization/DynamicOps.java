// Stand-in for DataFixerUpper's DynamicOps: how codecs read and build one serialized form (maps keyed by strings, no MapLike).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number value);

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    T createString(String value);

    T createBoolean(boolean value);

    T createList(Stream<T> input);

    /** Builds a map value; the entries keep the order of the given map. */
    T createMap(Map<String, T> map);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** The entries of a map value, in order; entries holding the empty value are left out. */
    DataResult<Map<String, T>> getMap(T input);
}
