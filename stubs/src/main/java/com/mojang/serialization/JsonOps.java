// Stand-in for DataFixerUpper's JsonOps: DynamicOps over Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive) {
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber());
            }
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean() ? 1 : 0);
            }
        }
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive && (primitive.isString() || primitive.isNumber())) {
            return DataResult.success(primitive.getAsString());
        }
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(JsonElement input) {
        if (input instanceof JsonPrimitive primitive) {
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean());
            }
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber().byteValue() != 0);
            }
        }
        return DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        if (input instanceof JsonArray array) {
            return DataResult.success(StreamSupport.stream(array.spliterator(), false));
        }
        return DataResult.error(() -> "Not a json array: " + input);
    }

    /**
     * Returns a LinkedHashMap in the object's key order, where DataFixerUpper's JsonOps.getMap
     * returns a MapLike.
     */
    @Override
    public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
        if (input instanceof JsonObject object) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            return DataResult.success(map);
        }
        return DataResult.error(() -> "Not a JSON object: " + input);
    }

    @Override
    public String toString() {
        return "JSON";
    }
}
