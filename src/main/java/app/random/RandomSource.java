/*
 * Base for sources of random longs: subclasses supply nextLong, nextBoundedLong maps it into a
 * fixed range, and the shared instance is picked once from the SDK level.
 */
package app.random;

import app.platform.SdkVersion;
import app.random.platform.PlatformRandom;

public abstract class RandomSource {
    public static final SerializableRandom DEFAULT = new SerializableRandom();
    public static final RandomBase instance;

    static {
        Integer sdkVersion = SdkVersion.sdkInt;
        // An SDK level below 34 selects ThreadLocalRandomBase, and a null level or 34 and above
        // selects PlatformRandom.
        instance = (sdkVersion != null && sdkVersion.intValue() < 34) ? new ThreadLocalRandomBase() : new PlatformRandom();
    }

    // Value in [3000, 6000); draws that fall into the incomplete last block are rejected
    public long nextBoundedLong() {
        long value;
        long remainder;
        do {
            // The unsigned shift makes value non-negative, so the test goes negative only when the
            // block start plus 2999 overflows; for value 7001 the remainder is 1, 6000 + 2999
            // stays positive, and 3001 is returned.
            value = nextLong() >>> 1;
            remainder = value % 3000L;
        } while (value - remainder + 2999L < 0L);
        return 3000L + remainder;
    }

    public abstract long nextLong();
}
