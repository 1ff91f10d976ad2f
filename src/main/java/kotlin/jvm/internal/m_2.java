package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The restart target of a second page layout that the shrinker merged here and that the recovered
 * code does not hold; nothing starts it (ComposableLambdaWrapper is only made with mode 1).
 */
public final class m_2 {
    public static void a(Function3 content, Composer composer, int changed) {
        throw new IllegalStateException("this page layout is not part of the recovered code");
    }
}
