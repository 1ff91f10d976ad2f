package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderOne {
    /**
     * The permissions sheet's content (the main screen's ModalBottomSheet). A static field means
     * every composition reuses this one lambda instance and key.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(104419553, false, PermissionsSheetContentKt.getPermissionsSheetContent());
}
