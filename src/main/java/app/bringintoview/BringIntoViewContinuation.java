/*
 * Saved state for a suspended call to owner.resumeBringIntoView: a Rect, an Object array, two
 * ints, the last result and the label. On resume, invokeSuspend stores the result, sets the
 * label's sign bit and re-enters the owner with this object.
 */
package app.bringintoview;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringIntoViewContinuation extends ContinuationImpl {
    public Rect L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BringIntoViewOwner owner;

    public BringIntoViewContinuation(BringIntoViewOwner bringIntoViewOwner, Continuation continuation) {
        super(continuation);
        this.owner = bringIntoViewOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeBringIntoView(null, this);
    }
}
