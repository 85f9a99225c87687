// Stand-in for Minecraft's IntegratedServer: the server a single-player client runs in-process.
package net.minecraft.client.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;

public class IntegratedServer extends MinecraftServer {
    /** Stand-in constructor: the server's registries and loaded recipes. */
    public IntegratedServer(RegistryAccess.Frozen registryAccess, RecipeManager recipeManager) {
        super(registryAccess, recipeManager);
    }
}
