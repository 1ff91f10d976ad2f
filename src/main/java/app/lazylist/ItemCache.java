package app.lazylist;

import java.util.HashMap;
import java.util.Map;

import app.ui.util.NoKeyIndex;

/** Items kept from the last measure and the key map they were found with. */
public final class ItemCache {
    public final Map entries = new HashMap();
    public Object keyIndexMap = NoKeyIndex.INSTANCE;
}
