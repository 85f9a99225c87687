// Stand-in for Minecraft's ClientLevel: the client side of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** Stand-in constructor: the recipes the client was sent, its registries and random. */
    public ClientLevel(RecipeManager recipeManager, RegistryAccess registryAccess, RandomSource random) {
        super(recipeManager, registryAccess, random, true);
    }
}
