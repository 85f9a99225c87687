// The stand-in host's own loader of data files: recipes through their serializer's codec, loot tables through a plain reader and LootTableLoadEvent.
package standin.host;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;

final class DataLoader {
    private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json");
    private static final Pattern LOOT_TABLE = Pattern.compile("data/([^/]+)/loot_table/(.+)\\.json");

    /** Every data/<ns>/recipe/**.json of the roots, decoded by the codec of the serializer its "type" names; bad files go to stderr and are skipped. */
    static List<RecipeHolder<?>> recipes(List<ClasspathScanner> roots) {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        // Only files in the mod roots are read, so vanilla's own recipes and loot tables do not
        // appear, unlike a game server, which loads vanilla data as well.
        for (ClasspathScanner root : roots) {
            for (String file : root.files("data")) {
                Matcher matcher = RECIPE.matcher(file);
                if (!matcher.matches()) {
                    continue;
                }
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(matcher.group(1), matcher.group(2));
                DataResult<RecipeHolder<?>> result;
                try {
                    // This method checks no neoforge:conditions key before decoding; NeoForge's
                    // recipe loading leaves out a recipe whose conditions are not met.
                    result = decodeRecipe(id, JsonParser.parseString(new String(root.read(file), StandardCharsets.UTF_8)));
                } catch (RuntimeException e) {
                    result = DataResult.error(e::getMessage);
                }
                result.ifSuccess(recipes::add)
                        .ifError(error -> System.err.println("Couldn't parse recipe " + id + ": " + error.message()));
            }
        }
        return recipes;
    }

    private static DataResult<RecipeHolder<?>> decodeRecipe(ResourceLocation id, JsonElement json) {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("type") || !json.getAsJsonObject().get("type").isJsonPrimitive()) {
            return DataResult.error(() -> "No key type in " + json);
        }
        String type = json.getAsJsonObject().get("type").getAsString();
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(type));
        if (serializer == null) {
            return DataResult.error(() -> "Unknown recipe serializer " + type);
        }
        return decodeRecipe(id, serializer, json);
    }

    private static <T extends Recipe<?>> DataResult<RecipeHolder<?>> decodeRecipe(ResourceLocation id, RecipeSerializer<T> serializer, JsonElement json) {
        return serializer.codec().codec().parse(JsonOps.INSTANCE, json).map(recipe -> new RecipeHolder<>(id, recipe));
    }

    /**
     * Every data/<ns>/loot_table/**.json of the roots; for each, LootTableLoadEvent goes to the game bus
     * (a cancelled event leaves the empty table), and the resulting table is frozen.
     */
    static Map<ResourceLocation, LootTable> lootTables(List<ClasspathScanner> roots, HolderLookup.Provider registries) {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (ClasspathScanner root : roots) {
            for (String file : root.files("data")) {
                Matcher matcher = LOOT_TABLE.matcher(file);
                if (!matcher.matches()) {
                    continue;
                }
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(matcher.group(1), matcher.group(2));
                LootTable table;
                try {
                    table = readLootTable(JsonParser.parseString(new String(root.read(file), StandardCharsets.UTF_8)));
                } catch (RuntimeException e) {
                    System.err.println("Couldn't parse loot table " + id + ": " + e.getMessage());
                    continue;
                }
                LootTableLoadEvent event = NeoForge.EVENT_BUS.post(new LootTableLoadEvent(registries, id, table));
                LootTable loaded = event.isCanceled() ? LootTable.EMPTY : event.getTable();
                loaded.freeze();
                tables.put(id, loaded);
            }
        }
        return tables;
    }

    /** {"type": ..., "pools": [{"name": ..., "rolls": n or {"value": n}, "entries": [{"type": ..., "name": ...}]}]} */
    private static LootTable readLootTable(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        ResourceLocation type = object.has("type") ? ResourceLocation.parse(object.get("type").getAsString()) : null;
        List<LootPool> pools = new ArrayList<>();
        if (object.has("pools")) {
            int index = 0;
            for (JsonElement element : object.getAsJsonArray("pools")) {
                JsonObject pool = element.getAsJsonObject();
                String name = pool.has("name") ? pool.get("name").getAsString() : "pool" + index;
                if (!pool.has("rolls")) {
                    throw new JsonParseException("No key rolls in pool " + index);
                }
                JsonElement rolls = pool.get("rolls");
                float count;
                if (rolls.isJsonPrimitive()) {
                    count = rolls.getAsFloat();
                } else if (rolls.isJsonObject() && rolls.getAsJsonObject().has("value")) {
                    count = rolls.getAsJsonObject().get("value").getAsFloat();
                } else {
                    throw new JsonParseException("The stand-in reads constant rolls only, not " + rolls);
                }
                List<LootPoolEntryContainer> entries = new ArrayList<>();
                if (pool.has("entries")) {
                    for (JsonElement entry : pool.getAsJsonArray("entries")) {
                        JsonObject entryObject = entry.getAsJsonObject();
                        if (!entryObject.has("type")) {
                            throw new JsonParseException("No key type in entry " + entry);
                        }
                        // An entry keeps only its type and name; weight, quality, conditions and
                        // functions are not read, nor are a pool's bonus_rolls, conditions and
                        // functions, all of which vanilla's loot table codec decodes.
                        entries.add(new LootPoolEntryContainer(ResourceLocation.parse(entryObject.get("type").getAsString()),
                                entryObject.has("name") ? ResourceLocation.parse(entryObject.get("name").getAsString()) : null));
                    }
                }
                pools.add(new LootPool(name, count, entries));
                index++;
            }
        }
        return new LootTable(type, pools);
    }
}
