package registry;

public abstract class Defaults {
   public static final int defaultIndex;

   static {
      // This is set to zero before the holder is touched.
      defaultIndex = 0;
      // Reading the shared instance makes sure the holder is initialized
      SetHolder holder = SetHolder.instance;
   }
}
