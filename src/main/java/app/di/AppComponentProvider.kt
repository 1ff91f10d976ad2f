package app.di

import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.repository.AppBlockerRepository

class AppComponentProvider(private val application: EvteLixApplication) {

    val database: AppDatabase by lazy {
        AppDatabase.getInstance(application)
    }

    /**
     * DAOs come from application.database, not the lazy database property here, so reading
     * repository never initializes that property.
     */
    val repository: AppBlockerRepository by lazy {
        AppBlockerRepository(
            application.database.blockedAppDao(),
            application.database.appUsageLogDao(),
            application.database.userProfileDao(),
            application
        )
    }
}
