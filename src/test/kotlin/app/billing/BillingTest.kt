/*
 * Runs BillingManager under Robolectric against BillingClient's test hooks, which record
 * purchases, count and fail connections, and reset state. Each test builds a manager whose three
 * callbacks append to grants, then checks what was granted: passes with their count, supporter, or
 * pro. Processed purchase tokens kept in the billing preferences stop a returned purchase from
 * being granted twice.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The billing backend (J15) against the billing stand-in: what the store answers and what the app
 * grants for it. The grants land in the callbacks MainViewModel hands over (passes, supporter, Pro).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * These preferences outlive a single manager, so a second manager in the same test sees the
     * tokens that the first one saved.
     */
    private val billingPrefs get() = app.getSharedPreferences("astra_billing", Context.MODE_PRIVATE)
    private val grants = mutableListOf<String>()

    @Before
    fun setUp() {
        // Resetting before and after each test keeps recorded purchases, connection failures and
        // attempt counts from leaking between tests.
        BillingClient.resetForTest()
    }

    @After
    fun tearDown() {
        BillingClient.resetForTest()
    }

    /**
     * Runs the main looper's queued work, where the manager's Dispatchers.Main scope delivers its
     * results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A manager as MainViewModel makes it, its callbacks noting each grant. */
    private fun startManager(): BillingManager {
        val manager = BillingManager(
            app,
            CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { passes: Any? -> grants += "passes:$passes" },
            { grants += "supporter" },
            { grants += "pro" },
        )
        // Idling lets the connection and the restore of owned purchases finish before the caller
        // asserts.
        idle()
        return manager
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun connectsAndPublishesEveryPriceWithNothingOwned() {
        val manager = startManager()
        assertEquals(true, manager.connectedState.value)
        @Suppress("UNCHECKED_CAST")
        val prices = manager.prices.value as Map<String, ProductPrice>
        assertEquals(
            setOf("pass_emergenza_5", "pass_emergenza_15", "pass_emergenza_30", "sku_supporter_pack", "pack_supporter_all", "sku_astra_pro"),
            prices.keys,
        )
        assertEquals("$1.99", prices.getValue("sku_astra_pro").formattedPrice)
        assertEquals(emptyList<String>(), grants)
    }

    @Test
    fun passPackIsGrantedOncePerPurchaseToken() {
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        startManager()
        assertEquals(listOf("passes:5"), grants)
        assertEquals(setOf("token-five"), billingPrefs.getStringSet("processed_purchase_tokens", null))

        // The store hands the same purchase back (say its consumption was lost): nothing more.
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        startManager()
        // The second manager finds token-five already saved, so grants keeps its single entry.
        assertEquals(listOf("passes:5"), grants)
    }

    @Test
    fun ownedProAndSupporterPurchasesAreRestoredOnConnection() {
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        BillingClient.recordPurchaseForTest("pack_supporter_all", "token-bundle")
        startManager()
        // Compared as a set because this test does not fix the order in which the two restored
        // purchases are granted.
        assertEquals(setOf("pro", "supporter"), grants.toSet())
    }

    @Test
    fun purchaseFlowAnsweredUnpaidGrantsNothing() {
        val manager = startManager()
        val activity = activity()
        // No purchase is recorded before these three flows, including the one with an offer, so
        // none of them grants anything.
        manager.launchPurchaseFlow(activity, "sku_astra_pro")
        manager.launchPurchaseFlowWithOffer(activity, "sku_supporter_pack", "pack_supporter_all")
        manager.launchPurchaseFlow(activity, "pass_emergenza_30")
        idle()
        assertEquals(emptyList<String>(), grants)
    }

    @Test
    fun paidPurchaseFlowGrantsWhatWasBought() {
        val manager = startManager()
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        BillingClient.recordPurchaseForTest("pass_emergenza_15", "token-fifteen")
        val activity = activity()
        manager.launchPurchaseFlow(activity, "sku_astra_pro")
        manager.launchPurchaseFlow(activity, "pass_emergenza_15")
        idle()
        // Grants follow launch order: Pro first, then the 15-pass pack.
        assertEquals(listOf("pro", "passes:15"), grants)
    }

    @Test
    fun lostConnectionIsRetriedAtMostFiveTimes() {
        startManager()
        val attempts = BillingClient.connectionAttemptsForTest()
        BillingClient.failConnectionsForTest(true)
        BillingClient.disconnectForTest()
        // Thirty steps of 5 s advance 150 s of looper time, so an exact rise of 5 shows that the
        // retries stop at five.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }
        assertEquals(attempts + 5, BillingClient.connectionAttemptsForTest())
    }

    @Test
    fun buyingBeforeProductsLoadReconnectsInsteadOfBuying() {
        BillingClient.failConnectionsForTest(true)
        val manager = startManager()
        val attempts = BillingClient.connectionAttemptsForTest()
        BillingClient.failConnectionsForTest(false)
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        manager.launchPurchaseFlow(activity(), "sku_astra_pro")
        // Checked before idling: launching the flow on its own must already start a new connection
        // attempt.
        assertTrue(BillingClient.connectionAttemptsForTest() > attempts)
        // The reconnection restores what the store holds; the flow itself launched nothing.
        idle()
        assertEquals(listOf("pro"), grants)
    }
}
