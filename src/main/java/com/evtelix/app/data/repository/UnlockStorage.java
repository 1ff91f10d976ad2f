/*
 * Contract for loading and saving the full map of unlock entries by key.
 */
package com.evtelix.app.data.repository;

import java.util.Map;

public interface UnlockStorage {
   Map<String, UnlockEntry> load();

   void save(Map<String, UnlockEntry> entries);
}
