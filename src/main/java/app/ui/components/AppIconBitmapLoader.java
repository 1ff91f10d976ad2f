/*
 * Coroutine body that loads one app's icon into the shared AppIcons cache and returns the cached
 * Bitmap for that package. create passes the captured Context and package name into a fresh
 * instance for each continuation, invoke runs that instance with Unit, and invokeSuspend does the
 * work in one pass with no suspension point.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppIconBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $packageName;

    public AppIconBitmapLoader(Context context, String packageName, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppIconBitmapLoader(this.$context, this.$packageName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AppIconBitmapLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in carries a failure, before any icon work starts.
        ResultKt.throwOnFailure(obj);
        IconCache iconCache = AppIcons.iconCache;
        Context context = this.$context;
        String packageName = this.$packageName;
        AppIcons.cacheIcon(context, packageName);
        return (Bitmap) AppIcons.iconCache.get(packageName);
    }
}
