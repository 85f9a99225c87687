// Stand-in for Minecraft's MinecraftServer: the server's recipes, registries and overworld.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

public abstract class MinecraftServer {
    private final RegistryAccess.Frozen registryAccess;
    private final RecipeManager recipeManager;
    private ServerLevel overworld;

    /** Stand-in constructor: the server's registries and loaded recipes. */
    protected MinecraftServer(RegistryAccess.Frozen registryAccess, RecipeManager recipeManager) {
        this.registryAccess = registryAccess;
        this.recipeManager = recipeManager;
    }

    public RegistryAccess.Frozen registryAccess() {
        return registryAccess;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    /** Stand-in: the host sets the level it creates for the server (the stand-in server has one). */
    public void standinSetOverworld(ServerLevel level) {
        this.overworld = level;
    }

    public ServerLevel overworld() {
        return overworld;
    }
}
