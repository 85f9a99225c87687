// Stand-in for Minecraft's RandomSource: a seedable random (the same linear congruential sequence as java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }

    /** 0 (inclusive) to 1 (exclusive). */
    float nextFloat();
}
