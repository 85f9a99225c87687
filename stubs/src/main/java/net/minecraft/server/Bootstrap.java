// Stand-in for Minecraft's Bootstrap: registers minecraft:air and the vanilla items named in standin/vanilla_items.txt.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    /** Lines "namespace:path" or "namespace:path maxStackSize"; '#' starts a comment. */
    public static final String VANILLA_ITEMS = "/standin/vanilla_items.txt";

    private static volatile boolean isBootstrapped;

    /** Runs once; later calls do nothing. */
    public static synchronized void bootStrap() {
        if (isBootstrapped) {
            return;
        }
        isBootstrapped = true;
        ResourceLocation air = ResourceLocation.withDefaultNamespace("air");
        Block airBlock = Blocks.AIR;
        if (!BuiltInRegistries.BLOCK.containsKey(air)) {
            Registry.register(BuiltInRegistries.BLOCK, air, airBlock);
        }
        Item airItem = Items.AIR;
        if (!BuiltInRegistries.ITEM.containsKey(air)) {
            Registry.register(BuiltInRegistries.ITEM, air, airItem);
        }
        registerVanillaItems();
    }

    private static void registerVanillaItems() {
        try (InputStream stream = Bootstrap.class.getResourceAsStream(VANILLA_ITEMS)) {
            if (stream == null) {
                throw new IllegalStateException("Missing resource " + VANILLA_ITEMS);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                String entry = (comment >= 0 ? line.substring(0, comment) : line).trim();
                if (entry.isEmpty()) {
                    continue;
                }
                String[] parts = entry.split("\\s+");
                ResourceLocation id = ResourceLocation.parse(parts[0]);
                Item.Properties properties = new Item.Properties();
                if (parts.length > 1) {
                    properties.stacksTo(Integer.parseInt(parts[1]));
                }
                if (!BuiltInRegistries.ITEM.containsKey(id)) {
                    // Each listed id gets a plain Item whose only property is the stack size,
                    // whereas Minecraft registers many vanilla ids as subclasses such as
                    // BlockItem.
                    Registry.register(BuiltInRegistries.ITEM, id, new Item(properties));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
