package s

import com.google.android.gms.internal.play_billing.r2_2

/** The intervals of a lazy grid's items. */
open class l_2 : r2_2()
