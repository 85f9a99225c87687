// Stand-in for FML's FMLEnvironment: the physical side, set by the loader at start.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /** Set by the stand-in host when it starts. */
    public static Dist dist = Dist.CLIENT;
}
