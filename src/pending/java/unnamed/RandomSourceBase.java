/*
 * Random source backed by ThreadLocalRandom.current() unless a subclass overrides getRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends BaseRandom {

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBits(int bits) {
        // Keeps the top bits of a random int; for bits 0 the shift by 32 is no shift in Java, so
        // the mask (-bits >> 31), all ones for positive bits, zeroes it.
        return (getRandom().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    public RandomSourceBase() {
        super(0);
    }

}
