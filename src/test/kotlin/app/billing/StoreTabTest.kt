package app.billing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testutil.Compose
import testutil.resetAppSingletons
import java.time.Duration

/**
 * The store tab (J14, J15) as the pause screen's "buy tokens" opens it: MainActivity with
 * extra_open_tab=paywall, on the billing stand-in. Purchases are recorded with the stand-in's
 * test-only call; only they set Pro, supporter or passes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class StoreTabTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", 0)

    @Before
    fun setUp() {
        BillingClient.resetForTest()
        prefs.edit().putBoolean("has_completed_onboarding", true).commit()
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Destroying the activity takes its window off the screen, so the next test sees only its own.
        controller?.pause()?.stop()?.destroy()
        // Compose's main-thread dispatcher is shared by the tests: its queued work must run before
        // the looper is reset, or it never dispatches again.
        settle()
        BillingClient.resetForTest()
        resetAppSingletons()
    }

    private fun openStore(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("extra_open_tab", "paywall")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        settle()
        return activity
    }

    /** Lets the main looper and the database's background work (pass grants) finish. */
    private fun settle() = repeat(4) {
        Compose.idle()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun passes(): Int? = runBlocking { AppDatabase.getDatabase(app).userProfileDao().getUserProfileSync()?.skipTokensRemaining }

    private fun click(activity: MainActivity, text: String) {
        Compose.click(activity, text)
        settle()
    }

    /** The first pass pack's buy button: the first clickable node that reads just its price. */
    private fun buyFirstPassPack(activity: MainActivity) {
        val button = Compose.nodes(activity).filter { Compose.textOf(it) == "$1.99" }.firstNotNullOfOrNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        } ?: throw AssertionError("No pass pack to buy on screen:\n" + Compose.screenText(activity))
        button.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    @Test
    fun storeShowsProductsWithPricesAndNoPro() {
        val activity = openStore()
        assertTrue(Compose.has(activity, "Get Pro for $1.99"))
        assertTrue(Compose.has(activity, "Get the Supporter Pack for $1.99"))
        assertTrue(Compose.has(activity, "Starter Pack, 5 passes"))
        assertTrue(Compose.has(activity, "one free pass a day while you hold fewer than 3"))
        assertFalse(Compose.has(activity, "Pro unlocked"))
    }

    @Test
    fun proPurchaseSetsProAndRaisesTheDailyPassCap() {
        val activity = openStore()
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        click(activity, "Get Pro for $1.99")
        assertTrue(prefs.getBoolean("is_astra_pro_unlocked", false))
        assertTrue(Compose.has(activity, "Pro unlocked"))
        assertTrue(Compose.has(activity, "one free pass a day while you hold fewer than 5"))
    }

    @Test
    fun supporterPackSetsSupporterAndOffersTheLocker() {
        val activity = openStore()
        BillingClient.recordPurchaseForTest("sku_supporter_pack", "token-supporter")
        click(activity, "Get the Supporter Pack for $1.99")
        assertTrue(prefs.getBoolean("is_supporter_unlocked", false))
        assertTrue(Compose.has(activity, "Open the locker"))
    }

    @Test
    fun passPackAddsFivePassesOncePerToken() {
        val activity = openStore()
        val before = passes() ?: 0
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        buyFirstPassPack(activity)
        assertEquals(before + 5, passes())
        assertTrue(Compose.has(activity, "${before + 5} passes available"))

        // The store hands the same purchase back: nothing more is added.
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        buyFirstPassPack(activity)
        assertEquals(before + 5, passes())
    }

    @Test
    fun purchaseFlowAnsweredUnpaidChangesNothing() {
        val activity = openStore()
        click(activity, "Get Pro for $1.99")
        click(activity, "Get the Supporter Pack for $1.99")
        assertFalse(prefs.getBoolean("is_astra_pro_unlocked", false))
        assertFalse(prefs.getBoolean("is_supporter_unlocked", false))
        assertTrue(Compose.has(activity, "Get Pro for $1.99"))
    }
}
