/*
 * DisposableEffect result that holds a preferences instance and a listener registered on it. When
 * the effect leaves composition, dispose unregisters that listener so the preferences stop calling
 * into stale Compose state.
 */
package app.ui.companion;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposable wrapper that unregisters a [PreferenceStateListener] when the effect leaves. */
public final class PreferenceListenerHandle implements DisposableEffectResult {
    public final int kind;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final SharedPreferences prefs;

    public PreferenceListenerHandle(SharedPreferences sharedPreferences, PreferenceStateListener listener, int kind) {
        this.kind = kind;
        this.prefs = sharedPreferences;
        this.listener = listener;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int kind = this.kind;
        SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = this.listener;
        SharedPreferences sharedPreferences = this.prefs;
        // Both branches make the same unregister call on the same listener, so kind does not
        // change what dispose does.
        switch (kind) {
            case 0:
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                return;
            default:
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                return;
        }
    }
}
