package fragment;

import android.content.Intent;

/** Base of a fragment that is told of activity results. */
public class BaseFragment {
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
