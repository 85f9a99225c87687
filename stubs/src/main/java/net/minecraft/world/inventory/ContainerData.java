// Stand-in for Minecraft's ContainerData: a few int values a menu shows (progress and the like).
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);
}
