/*
 * Loads one object's data off the main thread and hands it to a UI block on Main, with type
 * choosing both the source and the receiver. Type 0 collects tag names for a ListStateHolder, type
 * 1 opens a factor for a ScreenStateHolder, and any other value lists images for a
 * ReportViewModelHolder. In every branch, operand and count are passed through as the query keys.
 * Each branch casts receiver before its try, so a receiver that does not match the type throws
 * instead of being logged. Inside the try, cancellation is rethrown and other errors are logged
 * under a tag for that branch.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lorvanex.factor.DaoFactor
import com.lorvanex.tag.DaoTaged
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObjectDataLoader(
    val receiver: ViewModel,
    val count: Long,
    val operand: Int,
    val type: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The launch form (PRW and ListStateHolder start it as a coroutine block). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Fixes type at 1, so this form always takes the factor branch, with count as the factor id.
     */
    constructor(operand: Int, receiver: ScreenStateHolder, count: Long) : this(receiver, count, operand, 1)

    /** As the picture screen (PRW) launches it: (view model, id, type, completion, kind). */
    constructor(receiver: ViewModel, count: Long, operand: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, type: Byte) :
        this(receiver, count, operand, type)

    suspend operator fun invoke() {
        when (type.toInt()) {
            0 -> {
                val holder = this.receiver as ListStateHolder
                try {
                    val tagNames = ArrayList<String>()
                    // Tags with a null name are skipped, and an empty result still reaches
                    // RowsBlock as an empty list.
                    with((holder.settingsRepository.base as DaoTaged).getTagsOfObject(operand, count)) {
                        for (tag in this) {
                            val name = tag.name
                            if (name != null) {
                                tagNames.add(name)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            RowsBlock(8, null, holder, tagNames as List<*>).invoke(this)
                        }
                    }
                } catch (e: Exception) {
                    // Rethrown so a cancelled coroutine ends instead of being logged as an error.
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "40-01:09-getTagsForThisObjectWithID", "7676==>ERROR ")
                }
            }

            1 -> {
                val screen = this.receiver as ScreenStateHolder
                try {
                    // Operand 3 reads through DaoFactor and returns silently when no factor is
                    // found, while operand 8 reads a factor record. Any other operand loads
                    // nothing. Each source passes FactorLoadBlock its own kind: 1 for the
                    // DaoFactor factor and 2 for the record.
                    if (operand == 3) {
                        val factor = (screen.refreshState.dao as DaoFactor).getFactorById(count) ?: return
                        withContext(Dispatchers.Main) {
                            FactorLoadBlock(screen, factor, count, null, 1).invoke(this)
                        }
                    } else if (operand == 8) {
                        val record = screen.repository.dao.getFactorRecord(count)
                        if (record != null) {
                            withContext(Dispatchers.Main) {
                                FactorLoadBlock(screen, record, count, null, 2).invoke(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "179-12:32-getTypeFactorFromIdThatOpenPdf", "7676==>ERROR ")
                }
            }

            else -> {
                val reportHolder = this.receiver as ReportViewModelHolder
                try {
                    // The image list is handed to ImageDeliveryBlock as returned, whether or not
                    // it is empty.
                    val images = reportHolder.dataHelper.getListOfImages(this.operand, count)
                    withContext(Dispatchers.Main) {
                        ImageDeliveryBlock(10, null, reportHolder, images).invoke(
                            this
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "22-4:43 AM-getListOfImagesWith", "7676==>ERROR ")
                }
            }
        }
    }
}
