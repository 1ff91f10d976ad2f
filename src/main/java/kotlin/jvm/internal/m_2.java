package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The second onboarding page layout that the shrinker merged here (ComposableLambdaWrapper mode 0
 * restarts it): the page content in a column centred on the page.
 */
public final class m_2 {
    public static void a(Function3 content, Composer composer, int changed) {
        app.onboarding.CenteredPageFrameKt.centeredPageFrame(content, composer, changed);
    }
}
