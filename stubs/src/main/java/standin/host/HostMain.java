// The stand-in host's own entry point: starts the mods and prints what they registered and loaded, or runs the data providers.
package standin.host;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.fml.ModList;

public final class HostMain {
    private static final String MOD_ID = "deco_storage";

    private HostMain() {
    }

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
        host.startServer();
        System.out.println("Registered by " + MOD_ID + ":");
        print("blocks", BuiltInRegistries.BLOCK);
        print("items", BuiltInRegistries.ITEM);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("menu types", BuiltInRegistries.MENU);
        print("recipe types", BuiltInRegistries.RECIPE_TYPE);
        print("recipe serializers", BuiltInRegistries.RECIPE_SERIALIZER);
        print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);
        System.out.println("Loaded:");
        System.out.println("  recipes: " + host.level().getRecipeManager().getRecipes().size());
        for (RecipeHolder<?> recipe : host.level().getRecipeManager().getRecipes()) {
            System.out.println("    " + recipe.id());
        }
        System.out.println("  loot tables: " + host.lootTables().size());
        for (Map.Entry<ResourceLocation, ?> table : host.lootTables().entrySet()) {
            System.out.println("    " + table.getKey());
        }
    }

    private static void print(String what, Registry<?> registry) {
        long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).count();
        System.out.println("  " + what + ": " + count);
    }
}
