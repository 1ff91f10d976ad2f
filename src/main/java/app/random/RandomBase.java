/*
 * Adapts a java.util.Random supplied by a subclass to RandomSource, calling getRandom again for
 * every nextLong or nextInt.
 */
package app.random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public final int nextInt() {
        return getRandom().nextInt();
    }
}
