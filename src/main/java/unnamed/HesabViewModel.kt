package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The bank account list's view model as the default-account task (SuspendDbTask kind 2) uses it:
 * the accounts' DAO (hesab_list_bank) and the invoice print settings whose card fields it sets.
 */
class HesabViewModel(
    val hesabRepository: DaoHolder,
    val settingsRepository: ThemeRepository
) : BaseViewModel() {
    /** Set once the chosen account is stored as the invoice's default card. */
    @JvmField val defaultSavedState = MutableLiveData<Boolean>()
    /** One bank account loaded by its id (ResultFetchContinuation kind 3). */
    @JvmField val hesabInfo = MutableLiveData<Any?>()

    fun onDefaultHesabSaved() {
        defaultSavedState.value = true
    }
}

/** An account's card number, holder and description under the names the default-account task reads. */
val AccountInfo.code: String? get() = shomareCardBank
val AccountInfo.name: String? get() = personCardBank
val AccountInfo.type: String? get() = desCardBank

/** The invoice print settings' card fields (shown on the invoice) under the default-account names. */
var PdfPrintSettings.defaultHesabCode: String?
    get() = shomareCard
    set(value) { shomareCard = value }
var PdfPrintSettings.defaultHesabName: String?
    get() = namePersonCardBank
    set(value) { namePersonCardBank = value }
var PdfPrintSettings.defaultHesabType: String?
    get() = desCardBank
    set(value) { desCardBank = value }
