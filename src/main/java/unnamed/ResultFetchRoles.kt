package unnamed

import com.lorvanex.factor.DaoHesabList
import com.lorvanex.factor.Hesab

// The members ResultFetchContinuation reads on its owners, under its names.

/** The cheque repository as its own lookup service (`repository.api`). */
val ChekRepository.api: ChekRepository get() = this

/** The cheque row with that id, or null. */
suspend fun ChekRepository.getChequeById(id: Long): ChequeRecord? = chekDao.getChekById(id)

/** The cheque's status code (statusChekCode). */
val ChequeRecord.status: Int? get() = statusChekCode

/** The product DAO of the product screen's repository (its SalesDataBridge's target). */
val ProductRepository.products: DaoHolder get() = DaoHolder(productSource.target!!)

/** The product DAO of the product report's view model (its SalesDataBridge's target). */
val PersonViewModel2.products: DaoHolder get() = DaoHolder(dispatchers.target!!)

/** The bank accounts' DAO holder of the account view model. */
val HesabViewModel.hesabLists: DaoHolder get() = hesabRepository

/** The bank account with that id (getHesabByBank), or null. */
suspend fun DaoHesabList.getHesabInfoById(id: Long): Hesab? = getHesabByBank(id)

/** The picture screen's image service. */
val ReportViewModelHolder.screenRepository: DataHelper get() = repository

/** The same service, by the name ObjectDataLoader reads. */
val ReportViewModelHolder.dataHelper: DataHelper get() = repository

/** The proformas' service of the proforma view model. */
val PishFactorViewModel.factorRepository: PishFactorRepository get() = pishFactorRepository

/** Deletes the proforma [id] with its lines (deletePishFactor). */
suspend fun PishFactorRepository.deletePishFactorById(id: Long): Any? = deletePishFactor(id)

/** The cash payments tab's temp_naghd store. */
val StateViewModel2.naghdConnection: TempNaghdStore get() = repository

/** Takes the cash row [id] off the temp_naghd list (disconnectFromTempNaghd). */
fun TempNaghdStore.disconnect(id: Long) = disconnectFromTempNaghd(id)

/** The temp cheques of the cheque picker's view model. */
val ReportViewModel.tempCheques: SqliteTempChekHolder get() = tempChek

/** Adds the cheque to temp_chek unless it is there (a removed one is restored): addTempChek. */
fun SqliteTempChekHolder.insertIfNotExists(cheque: ChequeRecord) = addTempChek(cheque)

/** The return invoices' repository of the person screens' view model (ObjectDataLoader kind 1, operand 8). */
val ScreenStateHolder.repository: FactorReturnRepository get() = factorReturnRepository

/** A return invoice by id (getFactorReturnById), or null. */
suspend fun com.lorvanex.factor.DaoFactorReturn.getFactorRecord(id: Long) = getFactorReturnById(id)
