// Stand-in for Minecraft's AABB: an axis-aligned box given by its two corners.
package net.minecraft.world.phys;

public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AABB minmax(AABB other) {
        return new AABB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
    }

    @Override
    public boolean equals(Object o) {
        // Bounds are compared with ==, so 0.0 equals -0.0 and NaN equals nothing, while
        // Minecraft's AABB compares each bound with Double.compare.
        return o instanceof AABB b && b.minX == minX && b.minY == minY && b.minZ == minZ
                && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(minX);
        h = h * 31 + Double.hashCode(minY);
        h = h * 31 + Double.hashCode(minZ);
        h = h * 31 + Double.hashCode(maxX);
        h = h * 31 + Double.hashCode(maxY);
        return h * 31 + Double.hashCode(maxZ);
    }

    @Override
    public String toString() {
        return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
