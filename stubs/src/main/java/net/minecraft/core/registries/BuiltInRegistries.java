// Stand-in for Minecraft's BuiltInRegistries: the game's registries; REGISTRY lists them in RegisterEvent order.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BuiltInRegistries {
    /**
     * Every registry below, in the order they are declared here, which is the order the host fires
     * RegisterEvent in: block, item, block_entity_type, menu, recipe_type, recipe_serializer, creative_mode_tab.
     */
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Registries.ROOT_REGISTRY_NAME));

    public static final DefaultedRegistry<Block> BLOCK = registerDefaulted(Registries.BLOCK, "minecraft:air");
    public static final DefaultedRegistry<Item> ITEM = registerDefaulted(Registries.ITEM, "minecraft:air");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = registerSimple(Registries.MENU);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = registerSimple(Registries.RECIPE_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = registerSimple(Registries.RECIPE_SERIALIZER);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

    static {
        // As NeoForge's item callback: a registered block item becomes its block's item (Block.asItem).
        ((MappedRegistry<Item>) ITEM).addCallback((key, item) -> {
            if (item instanceof BlockItem blockItem) {
                blockItem.registerBlocks(Item.BY_BLOCK, item);
            }
        });
    }

    private static <T> DefaultedRegistry<T> registerDefaulted(ResourceKey<Registry<T>> key, String defaultKey) {
        return add(key, new DefaultedMappedRegistry<>(defaultKey, key));
    }

    private static <T> Registry<T> registerSimple(ResourceKey<Registry<T>> key) {
        return add(key, new MappedRegistry<>(key));
    }

    private static <T, R extends Registry<T>> R add(ResourceKey<Registry<T>> key, R registry) {
        Registry.register(REGISTRY, key.location(), registry);
        return registry;
    }
}
