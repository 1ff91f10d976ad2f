package app.random;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.Random;

/**
 * Each thread gets its own Random from randomHolder, so callers on different threads share no
 * generator state.
 */
public final class ThreadLocalRandomBase extends RandomBase {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        m0_2.m(obj, "get(...)");
        return (Random) obj;
    }
}
