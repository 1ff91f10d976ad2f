package app.random;

import java.util.Random;

/** Gives each thread its own Random. */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
