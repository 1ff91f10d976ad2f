/*
 * Hands RandomBase the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator.
 */
package app.random.platform;

import app.random.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Random of the platform's per-thread generator. */
public final class PlatformRandom extends RandomBase {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
