// Stand-in for Minecraft's SoundType: the sounds a block makes (the stand-in keeps none of them).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F);
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);

    /** Stand-in constructor: the real one also takes the five sound events. */
    public SoundType(float volume, float pitch) {
    }
}
