/*
 * A serializable RandomSource whose nextLong forwards each call to the shared
 * RandomSource.instance.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final long nextBoundedLong() {
        throw null;
    }

    @Override
    public final long nextLong() {
        return RandomSource.instance.nextLong();
    }
}
