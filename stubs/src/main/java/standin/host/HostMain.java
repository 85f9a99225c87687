// The stand-in host's own entry point: starts the mods and prints what they registered and loaded, or runs the data providers.
package standin.host;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.ModList;

public final class HostMain {
    private static final String MOD_ID = "deco_storage";

    /** No arguments: start and print counts. "data [outDir]": start and run the data providers into outDir (default src/generated/resources). */
    public static void main(String[] args) {
        String mods = System.getProperty("host.mods", "");
        String[] otherModIds = Arrays.stream(mods.split(",")).map(String::trim).filter(id -> !id.isEmpty()).toArray(String[]::new);
        Host host = Host.start(Path.of("run"), otherModIds);
        System.out.println("Mods present: " + String.join(", ", ModList.get().standinLoadedIds()));
        if (args.length > 0 && args[0].equals("data")) {
            Path outDir = Path.of(args.length > 1 ? args[1] : "src/generated/resources");
            host.runData(outDir);
            System.out.println("Data run wrote " + host.dataFiles().size() + " file(s):");
            host.dataFiles().forEach(file -> System.out.println("  " + file));
            return;
        }
        if (args.length > 0) {
            throw new IllegalArgumentException("Unknown arguments " + Arrays.toString(args) + "; use none or: data [outDir]");
        }
        IntegratedServer server = host.startServer();
        System.out.println("Registered by " + MOD_ID + ":");
        print("blocks", BuiltInRegistries.BLOCK);
        print("items", BuiltInRegistries.ITEM);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("menu types", BuiltInRegistries.MENU);
        print("recipe types", BuiltInRegistries.RECIPE_TYPE);
        print("recipe serializers", BuiltInRegistries.RECIPE_SERIALIZER);
        print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);
        // As the client does when a player opens the creative inventory.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath(MOD_ID, "mod_tab"));
        // The creative inventory on the client passes the feature flags that the connection has
        // enabled and whether the player may see operator items. Here the flag set is empty and
        // operator items are off.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false, server.registryAccess()));
        System.out.println("  entries of " + MOD_ID + ":mod_tab: " + tab.getDisplayItems().size());
        System.out.println("Loaded:");
        System.out.println("  recipes: " + host.level().getRecipeManager().getRecipes().size());
        for (RecipeHolder<?> recipe : host.level().getRecipeManager().getRecipes()) {
            System.out.println("    " + recipe.id());
        }
        System.out.println("  loot tables: " + host.lootTables().size());
        for (Map.Entry<ResourceLocation, ?> table : host.lootTables().entrySet()) {
            System.out.println("    " + table.getKey());
        }
        // As JEI does on a client once the world is loaded.
        if (ModList.get().isLoaded("jei")) {
            JeiHost jei = JeiHost.run();
            System.out.println("JEI categories: " + jei.categories().size());
            for (IRecipeCategory<?> category : jei.categories()) {
                String title = category.getTitle().getContents() instanceof TranslatableContents translatable
                        ? translatable.getKey() : category.getTitle().getString();
                System.out.println("  " + category.getRecipeType().getUid() + " (title " + title + "): "
                        + jei.recipes(category.getRecipeType()).size() + " recipe(s)");
            }
            System.out.println("JEI click areas: " + jei.clickAreas().size());
            for (JeiHost.ClickArea area : jei.clickAreas()) {
                System.out.println("  " + area.screenClass().getName() + " at " + area.x() + "," + area.y() + " size "
                        + area.width() + "x" + area.height() + " -> " + area.types().stream().map(type -> type.getUid().toString()).toList());
            }
        }
    }

    private static void print(String what, Registry<?> registry) {
        long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).count();
        System.out.println("  " + what + ": " + count);
    }
}
