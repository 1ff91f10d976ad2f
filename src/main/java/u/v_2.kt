package u

import com.google.android.gms.internal.play_billing.r2_2

/** The intervals of a staggered grid's items. */
open class v_2 : r2_2()
