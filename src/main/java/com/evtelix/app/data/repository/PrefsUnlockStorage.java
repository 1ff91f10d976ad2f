/*
 * Stores temporary unlocks in shared preferences as a string set with one
 * "package|expiryMs|appName" line per entry. load parses the lines back into a map keyed by
 * package, and save turns a map into lines. Each save overwrites the whole set, so the map passed
 * in must hold every unlock to keep.
 */
package com.evtelix.app.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import com.google.android.gms.internal.play_billing.m0_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps temporary unlocks as one string set under "temp_unlock_expiries" in the "dopamine_prefs"
 * file, opened with MODE_PRIVATE.
 */
public final class PrefsUnlockStorage implements UnlockStorage {
   private final SharedPreferences prefs;
   public static final int $stable = 8;

   public PrefsUnlockStorage(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Uses the application context, so the stored preferences do not hold on to a short-lived
      // caller context.
      this.prefs = context.getApplicationContext().getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE);
   }

   @Override
   public Map<String, UnlockEntry> load() {
      Set emptySet = SetsKt.emptySet();
      Set<String> expiries = this.prefs.getStringSet("temp_unlock_expiries", emptySet);
      // Falls back to an empty set when the stored value is null, so load returns an empty map
      // instead of failing.
      Set lines = expiries != null ? expiries : emptySet;
      Map result = new HashMap<>();

      // Each line is "packageName|expiryMs|appName"
      for (String line : (Set<String>) lines) {
         m0_2.j(line);
         // A limit of 3 keeps any further '|' inside the app name. For example,
         // "com.a|5000|My|App" gives ["com.a", "5000", "My|App"].
         List parts = StringsKt.split(line, new String[]{String.valueOf('|')}, false, 3);
         String expiryText = (String) CollectionsKt.getOrNull(parts, 1);
         // Lines with no second part, or with a second part that does not parse as a long, are
         // skipped silently.
         if (expiryText != null) {
            Long expiresAtValue = StringsKt.toLongOrNull(expiryText);
            if (expiresAtValue != null) {
               long expiresAt = expiresAtValue;
               Object packageName = parts.get(0);
               // The app name is the third part when the check on the part list passes; otherwise
               // it is the empty string.
               String appName = 2 <= m0_2.D(parts) ? (String) parts.get(2) : "";
               // If two lines share a package name, the one read last wins, and a set gives no
               // fixed iteration order.
               result.put(packageName, new UnlockEntry(expiresAt, appName));
            }
         }
      }

      return result;
   }

   @Override
   public void save(Map<String, UnlockEntry> entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      SharedPreferences.Editor editor = this.prefs.edit();
      Collection lines = new ArrayList<>(entries.size());

      for (Map.Entry<String, UnlockEntry> entry : entries.entrySet()) {
         String key = entry.getKey();
         UnlockEntry value = entry.getValue();
         lines.add(key + "|" + value.getExpiryMs() + "|" + value.getAppName());
      }

      // Putting a fresh set replaces every stored line, so unlocks left out of the map are lost.
      // apply writes in the background and does not report errors.
      editor.putStringSet("temp_unlock_expiries", CollectionsKt.toSet(lines)).apply();
   }
}
