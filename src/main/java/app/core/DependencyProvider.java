/*
 * Acts as a provider whose get returns one object chosen by kind: an executor wrapper, a fixed
 * event name, default store settings, the store component or a time source. It also holds static
 * helpers that resolve companion stages, species and locker palettes, each falling back when
 * nothing matches. Other helpers build the shared Room database and screen-time tracker once under
 * double-checked locks, render and refresh home-screen widgets, cache a database wrapper in a
 * holder and merge map fields. Widget rendering rereads the palette and species from the
 * dopamine_prefs preferences on every call, so changed preferences show at the next update.
 */
package app.core;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.room.RoomDatabase;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.graphics.ColorUtils;

import app.db.callbacks.DatabaseCallback;
import app.detect.BlockerRepositorySupplier;
import app.detect.ScreenTimeTracker;
import app.locker.LockerPalette;
import app.support.Provider;
import app.support.RefHolder;
import app.transport.executor.ExecutorWrapper;
import app.transport.store.StoreComponent;
import app.transport.store.StoreSettings;
import app.transport.time.TimeSource;
import app.ui.companion.CompanionPose;
import app.ui.companion.CompanionSpecies;
import app.ui.companion.CompanionSprite;
import app.ui.companion.CompanionStage;
import app.ui.companion.MascotMood;
import app.widget.update.AppWidgetUpdateCoroutine;

import com.astra.distractionblocker.R;
import com.evtelix.app.EvteLixApplication;
import com.evtelix.app.data.db.AppDatabase;
import com.evtelix.app.ui.main.MainActivity;
import com.evtelix.app.ui.widget.AstraAppWidgetProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Dependency provider that also holds shared static helpers for widgets, storage and screen tracking.
 */
public final class DependencyProvider implements Provider {
   /**
    * The value get switches on. Kinds 19 to 23 pick specific objects, and every other value falls
    * to the default, TimeSource(0).
    */
   public int kind;


   public DependencyProvider(int kind){
      this.kind = kind;
   }

   /**
    * Because both 0 and 1..18 reach get's default branch, an instance built through this
    * constructor supplies TimeSource(0) for any input. For example, 5 stays 5 and 25 becomes 0,
    * and both give the same result.
    */
   public DependencyProvider(int kind, int unused){
      // Kinds outside 1..18 fall back to 0.
      this((kind >= 1 && kind <= 18) ? kind : 0, null);
   }

   /**
    * The second argument is ignored, and kind is stored without the clamping that the (int, int)
    * constructor applies.
    */
   public DependencyProvider(int kind, Object unused){
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 19:
            return new ExecutorWrapper(Executors.newSingleThreadExecutor());
         
         case 20:
            return "com.google.android.datatransport.events";
         
         case 21:
            return StoreSettings.DEFAULT;
         
         case 22: {
            StoreComponent component = StoreComponent.INSTANCE;
            // A null singleton is rejected with an exception instead of being returned, so callers
            // of this provider never receive null for kind 22.
            if (component == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return component;
         }
         
         case 23:
            return new TimeSource(1);
         
         default:
            return new TimeSource(0);
      }
   }

   /**
    * Scans the stages from the last declared to the first and returns the first one where either
    * count reaches that stage's threshold. This relies on the stages being declared in rising
    * order. For example, with avoided thresholds 0, 5 and 20, avoided=7 skips the 20 stage and
    * returns the 5 stage. If no stage matches, NoSuchElementException is thrown.
    */
   public static CompanionStage findStage(int avoided, long detoxSeconds) {
      CompanionStage[] stages = CompanionStage.values();
      // Highest stage first: the first one whose threshold is reached wins.
      for (int i = stages.length - 1; i >= 0; i--) {
         CompanionStage stage = stages[i];
         if (avoided >= stage.threshold || detoxSeconds >= stage.detoxSeconds) {
            return stage;
         }
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
   }

   /**
    * Searches linearly by id, and the comparison through Intrinsics.areEqual accepts null. An
    * unknown or null id yields LockerPalette.classic instead of null.
    */
   public static LockerPalette getLockerPalette(String id) {
      List<LockerPalette> list = LockerPalette.palettes;
      LockerPalette lockerPalette = null;
      for (LockerPalette candidate : list) {
         if (Intrinsics.areEqual(candidate.id, id)) {
            lockerPalette = candidate;
            break;
         }
      }
      return lockerPalette == null ? LockerPalette.classic : lockerPalette;
   }

   /**
    * Compares name against each constant's name() exactly, so case matters. A null name, as from
    * an unset preference, or an unmatched name gives DRAKE.
    */
   public static CompanionSpecies getCompanionSpecies(String name) {
      CompanionSpecies companionSpecies = null;
      for (CompanionSpecies value : CompanionSpecies.values()) {
         if (Intrinsics.areEqual(value.name(), name)) {
            companionSpecies = value;
            break;
         }
      }
      return companionSpecies == null ? CompanionSpecies.DRAKE : companionSpecies;
   }

   /** The stage that the counts reach (see findStage). */
   public static CompanionStage stageFor(int avoided, long detoxSeconds) {
      return findStage(avoided, detoxSeconds);
   }

   /** The species stored under name (see getCompanionSpecies). */
   public static CompanionSpecies findSpecies(String name) {
      return getCompanionSpecies(name);
   }

   /** The palette with this id (see getLockerPalette). */
   public static LockerPalette fromId(String id) {
      return getLockerPalette(id);
   }

   /**
    * Builds the database with the application context, so it keeps that context rather than the
    * caller's. The unlocked first read lets every call after the first skip synchronization.
    */
   public final AppDatabase getDatabase(Context context) {
      AppDatabase appDatabase = AppDatabase.instance;
      if (appDatabase == null) {
         synchronized (this) {
            // Checked again under the lock, so a thread that waited here uses the instance the
            // first one built.
            appDatabase = AppDatabase.instance;
            if (appDatabase == null) {
               AppDatabase appDatabase2;
               Context applicationContext = context.getApplicationContext();
               if (StringsKt.isBlank("dopamine_detox_db")) {
                  throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
               }
               RoomDatabase.Builder instance = new RoomDatabase.Builder(applicationContext, AppDatabase.class, "dopamine_detox_db");
               instance.addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3);
               instance.addCallback(new DatabaseCallback());
               appDatabase2 = (AppDatabase) (instance.build());
               // The instance is stored in the static field before the lock is released, so a
               // thread that rechecks under the lock finds it.
               AppDatabase.instance = appDatabase2;
               appDatabase = appDatabase2;
            }
         }
      }
      return appDatabase;
   }

   /**
    * Renders widget appWidgetId. streakDays fills the streak field and appOpensPrevented fills the avoided
    * field. The widget shows the stage label and a 96x96 companion, and a tap opens MainActivity.
    */
   public static final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int streakDays, int appOpensPrevented, CompanionStage stage) {
      RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_astra);
      remoteViews.setTextViewText(R.id.widget_avoided_value, String.valueOf(appOpensPrevented));
      remoteViews.setTextViewText(R.id.widget_streak_value, String.valueOf(streakDays));
      int labelRes = stage.labelRes;
      remoteViews.setTextViewText(R.id.widget_dragon_status, context.getString(R.string.widget_dragon_status, context.getString(labelRes)));
      // The palette id is read fresh on each render. getLockerPalette also falls back for unknown
      // ids, so a stale stored id still draws.
      SharedPreferences sharedPreferences = context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE);
      String paletteId = sharedPreferences.getString("locker_palette_id", null);
      if (paletteId == null) {
         paletteId = LockerPalette.classic.id;
      }
      LockerPalette palette = getLockerPalette(paletteId);
      CompanionSpecies speciesById = getCompanionSpecies(sharedPreferences.getString("companion_species", null));
      // Draw the 16x16 companion sprite with the chosen palette.
      Bitmap sprite = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
      // Palette colors are Compose Color longs, which keep the ARGB int in their top 32 bits;
      // hence the >>> 32 before blending. For example, shadeS is the body color moved 38% toward
      // the outline, and the blend is wrapped back into a Color long.
      long shadeS = ColorKt.Color(ColorUtils.blendARGB((int) (palette.bodyColor >>> 32), (int) (palette.outlineColor >>> 32), 0.38f));
      long shadeH = ColorKt.Color(ColorUtils.blendARGB((int) (palette.bodyColor >>> 32), (int) (palette.highlightColor >>> 32), 0.60f));
      long shadeL = ColorKt.Color(ColorUtils.blendARGB((int) (palette.highlightColor >>> 32), (int) (palette.outlineColor >>> 32), 0.12f));
      long shadeOther = ColorKt.Color(ColorUtils.blendARGB((int) (palette.highlightColor >>> 32), (int) (palette.outlineColor >>> 32), 0.40f));
      CompanionPose pose = CompanionSprite.faceFor(MascotMood.HAPPY, false);
      // Each of the 256 cells resolves to one character. A '.' leaves the pixel as created, and a
      // new ARGB_8888 bitmap starts fully transparent.
      for (int y = 0; y < 16; y++) {
         for (int x = 0; x < 16; x++) {
            char cell = '.';
            // Hatchlings take an overlay from LAYER_ROWS on rows 12 to 14 (overlayRow 0..2). Each
            // of those rows must hold at least 16 characters. A non-'.' overlay character takes
            // precedence over the base sprite in that cell.
            if (stage == CompanionStage.HATCHLING) {
               int overlayRow = y - 12;
               String[] overlayRows = CompanionSprite.LAYER_ROWS;
               if (overlayRow >= 0 && overlayRow < 3) {
                  cell = overlayRows[overlayRow].charAt(x);
               }
            }
            if (cell == '.') {
               // Eggs draw layer 0 of pixelAt whatever the species. Every other stage draws the
               // stored species in the happy pose.
               cell = stage == CompanionStage.EGG ? CompanionSprite.pixelAt(x, y, 0) : CompanionSprite.cellAt(speciesById, x, y, pose, false);
            }
            if (cell != '.') {
               // Cell letters map to colors, and any letter not listed falls through to
               // shadeOther. The chosen long is shifted back to an ARGB int for setPixel.
               int color = (int) ((cell == 'B' ? palette.bodyColor : cell == 'S' ? shadeS : cell == 'H' ? shadeH : cell == 'K' ? palette.outlineColor : cell == 'A' ? palette.accent1Color : cell == 'C' ? palette.accent2Color : cell == 'W' ? ColorKt.Color(0xFFFFFFFF) : cell == 'L' ? shadeL : shadeOther) >>> 32);
               sprite.setPixel(x, y, color);
            }
         }
      }
      // Scaling 16 to 96 is exactly 6x. Filtering is off, so each sprite cell becomes a sharp 6x6
      // block.
      remoteViews.setImageViewBitmap(R.id.widget_logo, Bitmap.createScaledBitmap(sprite, 96, 96, false));
      Intent intent = new Intent(context, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Every widget uses request code 0 and the same intent, so they share one PendingIntent.
      // FLAG_UPDATE_CURRENT refreshes that shared PendingIntent in place.
      remoteViews.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
   }

   /**
    * Collects the ids of all placed widgets of the widget provider class and passes them to
    * AppWidgetUpdateCoroutine on the IO dispatcher. It returns early with no coroutine when there
    * is no manager or no widget. The launch is not awaited, so the update completes after this
    * method returns.
    */
   public static void refreshWidgets(Context context) {
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
      if (appWidgetManager == null) {
         return;
      }
      ComponentName componentName = new ComponentName(context, AstraAppWidgetProvider.class);
      int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
      if (appWidgetIds == null || appWidgetIds.length == 0) {
         return;
      }
      // Each call creates a new scope that no lifecycle owns, so the coroutine runs to completion
      // independently of the caller.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppWidgetUpdateCoroutine(context, appWidgetIds, appWidgetManager, null));

   }

   /**
    * Keeps one wrapper in the holder. It is replaced when none is stored or when its database
    * fails the check against database.
    */
   public static SqliteDatabaseWrapper cachedWrapper(final RefHolder holder, SQLiteDatabase database) {
      SqliteDatabaseWrapper wrapper;
      // A stored wrapper is reused only while its database equals the given one. Otherwise the
      // holder's value is overwritten with a wrapper for the new database.
      if((wrapper = (SqliteDatabaseWrapper)holder.value) == null || !Intrinsics.areEqual(wrapper.database,database)){
         wrapper = new SqliteDatabaseWrapper(database);
          holder.value = wrapper;
      }
      return wrapper;
   }

   /**
    * Creates the singleton tracker once under this provider's lock, as getDatabase does for the
    * database. It then locks on the tracker itself, so concurrent callers see the registered flag
    * consistently and only one registers the receiver.
    */
   public final void registerScreenReceiver(Context context){
      ScreenTimeTracker instance = ScreenTimeTracker.instance;
      if (instance == null) {
          synchronized (this) {
              instance = ScreenTimeTracker.instance;
              if (instance == null) {
                  Context applicationContext = context.getApplicationContext();
                  BlockerRepositorySupplier repositorySupplier = new BlockerRepositorySupplier(context, 0);
                  instance = new ScreenTimeTracker(applicationContext, repositorySupplier);
                  ScreenTimeTracker.instance = instance;
              }
          }
      }
      synchronized (instance) {
          if (!instance.registered) {
              IntentFilter filter = new IntentFilter();
              filter.addAction("android.intent.action.SCREEN_OFF");
              filter.addAction("android.intent.action.SCREEN_ON");
              filter.addAction("android.intent.action.USER_PRESENT");
              instance.context.registerReceiver(instance.screenReceiver, filter);
              instance.registered = true;
              // Log.d throws where the Android framework is only stubbed, such as plain JVM unit
              // tests. The println keeps the message visible in that case.
              try {
                  Log.d("ScreenTimeTracker", "ScreenTimeTracker broadcast receiver registered successfully");
              } catch (Throwable e1) {
                  System.out.println((Object) "DEBUG: [ScreenTimeTracker] ScreenTimeTracker broadcast receiver registered successfully");
              }
              // A screen-off was recorded earlier: handle it now if the screen is on.
              if (instance.prefs.getLong("last_screen_off_timestamp", 0L) > 0L) {
                  // A missing power service, or one that is not a PowerManager, counts as screen
                  // on, so the recorded screen-off is still handled.
                  Object systemService = instance.context.getSystemService("power");
                  PowerManager manager;
                  if (systemService instanceof PowerManager) {
                      manager = (PowerManager) systemService;
                  } else {
                      manager = null;
                  }
                  if (manager == null || manager.isInteractive()) {
                      instance.onScreenOn();
                  }
              }
          }
      }
   }

   /**
    * Starts phone-free time tracking: the tracker is created and its screen receiver registered.
    */
   public final void start(Context context) {
      // The tracker's registered flag stops repeated start calls from adding more receivers to the
      // same tracker.
      registerScreenReceiver(context);
   }

   /**
    * The running application, in the form the callers use.
    */
   public static EvteLixApplication requireApp() {
      return currentApplication();
   }

   /**
    * Throws UninitializedPropertyAccessException if called before the application instance is set.
    * The throw null only satisfies the compiler, since the call before it always throws.
    */
   public static EvteLixApplication currentApplication(){
      EvteLixApplication application = EvteLixApplication.instance;
      if (application == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
      }
      return application;
   }

   /**
    * When o2 is empty, o is returned unchanged. Otherwise o2's entries go into the state, which is
    * first replaced by state.mutableCopy() when state.isMutable is false.
    */
   public static final MapFieldLite mergeMaps(Object o, Object o2) {
      // Both arguments must be MapFieldLite, or the casts fail with ClassCastException.
      MapFieldLite state = (MapFieldLite) o;
      AbstractMap map = (MapFieldLite) o2;
      if (!map.isEmpty()) {
         if (!state.isMutable) {
            // Copying leaves an immutable input untouched. As a result, the returned map may be a
            // different object from o, and callers must use the return value.
            state = state.mutableCopy();
         }
         state.ensureMutable();
         if (!map.isEmpty()) {
            state.putAll(map);
         }
      }
      return state;
   }
}
