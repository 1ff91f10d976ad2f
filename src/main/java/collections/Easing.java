package collections;

/** The pager's default easing: the library's fast-out-slow-in. */
public final class Easing implements androidx.compose.animation.core.Easing {
    public static final Easing INSTANCE = new Easing();

    @Override
    public float transform(float fraction) {
        return androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing().transform(fraction);
    }
}
