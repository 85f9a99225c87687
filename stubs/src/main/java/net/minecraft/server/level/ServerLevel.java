// Stand-in for Minecraft's ServerLevel: the server side of a level.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Stand-in constructor: the host's recipes, registries and random. */
    public ServerLevel(RecipeManager recipeManager, RegistryAccess registryAccess, RandomSource random) {
        super(recipeManager, registryAccess, random, false);
    }
}
