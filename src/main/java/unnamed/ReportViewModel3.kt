/*
 * Holds a person DAO holder, app settings and one observable state.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ReportViewModel3(
    val daoProvider: PersonalDaoHolder,
    val infoRepository: AppConfig
) : ViewModel() {
    @JvmField val state = ah3<Any?>()
}
