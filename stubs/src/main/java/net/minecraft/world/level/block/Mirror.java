// Stand-in for Minecraft's Mirror: a reflection across a vertical plane.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    /** No reflection. */
    NONE,
    /** Reflects north and south into each other. */
    LEFT_RIGHT,
    /** Reflects east and west into each other. */
    FRONT_BACK;

    /** The turn that has the same effect as this mirror on a block facing the given way. */
    public Rotation getRotation(Direction direction) {
        boolean flipped = switch (this) {
            case NONE -> false;
            case LEFT_RIGHT -> direction == Direction.NORTH || direction == Direction.SOUTH;
            case FRONT_BACK -> direction == Direction.EAST || direction == Direction.WEST;
        };
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
