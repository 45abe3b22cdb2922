/*
 * Two coroutine bodies save a record through a repository and report the outcome on the main
 * thread. The first saves an account: it names it if unnamed, reports 1 on a duplicate name, and
 * otherwise updates or inserts and reports 0. The second adds a person by name, giving status -1
 * for an existing name. Both rethrow cancellation and log other errors, but only the second posts
 * a failure result.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecordCoroutine(
    private val viewModel: HesabInfoArgs,
    private val account: AccountInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repository
        try {
            // A null or empty name is replaced before the duplicate check, with a name the
            // repository derives from the account-info string resource, so the check always sees a
            // name.
            if (account.onvanHesabName.isNullOrEmpty()) {
                account.onvanHesabName = repo.generateUniqueName(viewModel.resourceProvider.getString(R.string.etelaat_hesab))
            }
            if (repo.isDuplicateName(account)) {
                withContext(Dispatchers.Main) { viewModel.showHesabResult(1) }
                return
            }
            // A null id counts as 0, so a new account is inserted; only a positive id updates an
            // existing row.
            if ((account.id ?: 0L) > 0L) {
                (repo.holder as DaoHesabList).update(account)
            } else {
                (repo.holder as DaoHesabList).insert(account)
            }
            withContext(Dispatchers.Main) { viewModel.showHesabResult(0) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "81-11:58-saveOrUpdateCardHesab", "7676==>ERROR ")
        }
    }
}

class SaveRecordCoroutine2(
    private val viewModel: PersonViewModel3,
    private val str: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.dataHelper
        try {
            val holder = ChekHolder().apply { name = str }
            if (repo.hasPersonal(str)) {
                holder.status = -1
                holder.message = "name_kala_tekrari"
            } else {
                (repo.first as DaoPersonal).insertPersonal(PersonalRecord(str))
                holder.finishSave()
            }
            withContext(Dispatchers.Main) { viewModel.postResult(holder) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "52-9:18 AM-addStrNamePersonalTabel", "7676==>ERROR ")
            // The list toasts the message of a failed save, so it carries one.
            val failed = ChekHolder().apply { name = str; status = -1; message = viewModel.resourceProvider.getString(R.string.unsuccess_operation) }
            withContext(Dispatchers.Main) { viewModel.postResult(failed) }
        }
    }
}
