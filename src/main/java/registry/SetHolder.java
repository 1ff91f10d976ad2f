/*
 * Holds one shared instance with a public set field, items.
 */
package registry;

import java.util.LinkedHashMap;
import java.util.Set;

public final class SetHolder {
   public static final SetHolder instance = new SetHolder();
   public Set items;

   public SetHolder() {
      new LinkedHashMap();
   }
}
