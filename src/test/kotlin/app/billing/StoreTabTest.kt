package app.billing

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.evtelix.app.data.db.entity.UserProfile
import app.ui.tabs.PaywallTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import org.robolectric.annotation.Config
import testutil.Compose

/**
 * The store tab (J14) on its own, fed by a billing manager on the stand-in and wired as the main
 * screen wires it: Pro and supporter flags and the pass balance follow what the manager grants.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h4000dp")
class StoreTabTest {
    private val isPro = mutableStateOf(false)
    private val isSupporter = mutableStateOf(false)
    private val passes = mutableStateOf(2)

    @Before
    fun setUp() {
        BillingClient.resetForTest()
    }

    @After
    fun tearDown() {
        BillingClient.resetForTest()
    }

    private fun showStore(): ComponentActivity {
        val app = RuntimeEnvironment.getApplication()
        val manager = BillingManager(
            app,
            CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { n: Any? -> passes.value += n as Int },
            { isSupporter.value = true },
            { isPro.value = true },
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                PaywallTab(
                    profile = UserProfile(skipTokensRemaining = passes.value),
                    isPro = isPro.value,
                    isSupporter = isSupporter.value,
                    onBuyClick = { manager.launchPurchaseFlow(activity, "sku_astra_pro") },
                    onPurchaseClick = { manager.launchPurchaseFlowWithOffer(activity, "sku_supporter_pack", "pack_supporter_all") },
                    onBuyTokens = { row -> manager.launchPurchaseFlow(activity, "pass_emergenza_" + mapOf(3 to 5, 4 to 15, 5 to 30)[row]) },
                    billingManager = manager,
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        Compose.idle()
        return activity
    }

    @Test
    fun showsProductsWithPricesAndNoPro() {
        val activity = showStore()
        assertTrue(Compose.has(activity, "Get Pro for $1.99"))
        assertTrue(Compose.has(activity, "Get the Supporter Pack for $1.99"))
        assertTrue(Compose.has(activity, "Starter Pack, 5 passes"))
        assertTrue(Compose.has(activity, "2 passes available"))
        assertTrue(Compose.has(activity, "topped up to 3"))
        assertFalse(Compose.has(activity, "Pro unlocked"))
    }

    @Test
    fun boughtProShowsUnlockedAndTheProPassCap() {
        val activity = showStore()
        BillingClient.recordPurchaseForTest("sku_astra_pro", "token-pro")
        Compose.click(activity, "Get Pro for $1.99")
        assertTrue(isPro.value)
        assertTrue(Compose.has(activity, "Pro unlocked"))
        assertTrue(Compose.has(activity, "topped up to 5"))
    }

    @Test
    fun boughtPassPackAddsItsPassesOnce() {
        val activity = showStore()
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        buyFirstPassPack(activity)
        assertEquals(7, passes.value)
        assertTrue(Compose.has(activity, "7 passes available"))

        // The store hands the same purchase back: nothing more is added.
        BillingClient.recordPurchaseForTest("pass_emergenza_5", "token-five")
        buyFirstPassPack(activity)
        assertEquals(7, passes.value)
    }

    /** The first pass pack's buy button: the first clickable node that reads just the price. */
    private fun buyFirstPassPack(activity: ComponentActivity) {
        val button = Compose.nodes(activity).filter { Compose.textOf(it) == "$1.99" }.firstNotNullOf { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        button.config[SemanticsActions.OnClick].action?.invoke()
        Compose.idle()
    }
}
