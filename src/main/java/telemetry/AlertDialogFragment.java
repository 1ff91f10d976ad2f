/*
 * Shows a caller-supplied dialog through the platform DialogFragment and passes cancel events to
 * an optional listener. The public dialog and cancelListener fields need to be set before the
 * framework calls onCreateDialog. When dialog is null, an empty AlertDialog is built from the
 * hosting activity on first use and reused after that.
 */
package telemetry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import parcel.ParcelSupport;

public final class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int i) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reads the field into a local once, so the null check and the call see the same listener.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2;
        }
        // Without a supplied dialog, fall back to an empty alert dialog.
        setShowsDialog(false);
        // Built only on first use, which needs an attached activity; later calls return the same
        // instance.
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            ParcelSupport.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
