/*
 * Runs one of three tasks as a hand-written suspend state machine: label records where to resume,
 * while templateFile and flag carry values across suspensions. Kinds 0 and 1 write temp.xls under
 * the file storage base directory, a sheet with resource-string headers and one blank row, and
 * then, unless flag is set, run TemplateFileTask on the main dispatcher. Kind 2 checks the chosen
 * backup file. A legacy backup runs backupRunner twice around a logger clear, and any other backup
 * is validated and then restored. Outcomes and errors are posted to the receiver's state holders.
 * invoke starts a fresh copy built by create.
 */
package unnamed

import android.util.Log
import com.lorvanex.R
import java.io.File

/**
 * Coroutine body shared by three tasks, selected by [kind]: writing the customer Excel template (0),
 * writing the product Excel template (1) and restoring the database from a backup file (2).
 */
class TemplateExportCoroutine : SuspendLambdaBase {
    
    /**
     * Resume point: 0 on the first run. Each suspending call sets it just before calling, so a
     * resume continues after that call.
     */
    var label: Byte = 0
    val kind: Byte
    val receiver: androidx.lifecycle.ViewModel
    /**
     * For kinds 0 and 1, true skips the TemplateFileTask step; for kind 2 it carries isLegacy
     * across suspensions.
     */
    var flag: Boolean = false
    /**
     * Kinds 0 and 1 keep the new file here across the writeSheet suspension; kind 2 receives the
     * backup file through it.
     */
    var templateFile: File? = null
    
    /**
     * super(2, ...) gives the body two parameters, matching invoke.
     */
    constructor(f: ProductImageSync, flag: Boolean, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = f
        this.flag = flag
    }
    
    constructor(file: File?, gp: DriveAuthManager, completion: Continuation2?) : super(2, completion) {
        this.kind = 2
        this.templateFile = file
        this.receiver = gp
    }
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation runs on a new instance from create, so label starts at 0; p2 is the
        // completion continuation and p1 is ignored.
        return (create(p2 as Continuation2?, p1) as TemplateExportCoroutine).invokeSuspend(Unit)
    }
    
    /**
     * Only the constructor arguments are copied; for kind 2 flag starts false and is recomputed
     * from the file.
     */
    fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (kind.toInt()) {
            0 -> TemplateExportCoroutine(receiver as ProductImageSync, flag, completion, 0)
            1 -> TemplateExportCoroutine(receiver as ProductImageSync, flag, completion, 1)
            else -> TemplateExportCoroutine(templateFile, receiver as DriveAuthManager, completion)
        }
    }
    
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Customer template
                val f = receiver as ProductImageSync
                val d = f.configuration
                val state = label.toInt()
                // State 0 rethrows any failure passed in at start, states 1 and 2 are valid resume
                // points, and anything else is rejected.
                when (state) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val file: File?
                    if (state == 0) {
                        val newFile = File(f.fileStorage.baseDir(), "temp.xls")
                        val fb7Headers = listOf(
                            d.getString(R.string.name),
                            d.getString(R.string.mobile),
                            d.getString(R.string.tel),
                            d.getString(R.string.address),
                            d.getString(R.string.code_posti),
                            d.getString(R.string.shomare_eghtesad),
                            d.getString(R.string.code_meli),
                            d.getString(R.string.aks),
                            d.getString(R.string.tozihat)
                        )
                        // One blank row of nine cells, matching the nine headers; sizes gives one
                        // width per column in the same order.
                        val emptyRows = listOf(listOf("", "", "", "", "", "", "", "", ""))
                        val sizes = arrayOf(25, 16, 16, 35, 18, 18, 18, 25, 25)
                        // Stored before the call so a resume at label 1 can read the file back.
                        this.templateFile = newFile
                        label = 1
                        // A result identical to COROUTINE_SUSPENDED means writeSheet will resume
                        // this object later at label 1.
                        if (ExcelWriter.writeSheet(f.callback, null, fb7Headers, emptyRows, newFile.absolutePath, sizes, this, 33) === suspended) {
                            return suspended
                        }
                        file = newFile
                    } else if (state == 1) {
                        // Resumed after the write; throwOnFailure pushes a write error into the
                        // catch below.
                        file = templateFile
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    if (!flag) {
                        // Cleared before the hand-off; the local file is passed to the task
                        // instead.
                        templateFile = null
                        label = 2
                        if (Coroutines.withContext(MainDispatch.dispatcher, TemplateFileTask(f, file, null, 0), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged; the coroutine still completes with Unit.
                    ErrorLogger.log(e.message, "88-09:18-getTemplateXlsProduct", "7676==>ERROR ")
                }
                return Unit
            }
            // Same flow as kind 0, with eight product columns and kind 1 passed to
            // TemplateFileTask.
            1 -> {
                // Product template
                val f = receiver as ProductImageSync
                val d = f.configuration
                val state = label.toInt()
                when (state) {
                    0 -> ResultUtils.throwOnFailure(result)
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val file: File?
                    if (state == 0) {
                        val newFile = File(f.fileStorage.baseDir(), "temp.xls")
                        val w70Headers = listOf(
                            d.getString(R.string.name_kala),
                            d.getString(R.string.vahed_kalal),
                            d.getString(R.string.groh_kalae),
                            d.getString(R.string.mablagh),
                            d.getString(R.string.shenase_mahsol),
                            d.getString(R.string.barcod),
                            d.getString(R.string.tozihat),
                            d.getString(R.string.aks_kala)
                        )
                        // Eight blank cells and eight widths, one per header above.
                        val emptyRows = listOf(listOf("", "", "", "", "", "", "", ""))
                        val sizes = arrayOf(30, 15, 15, 18, 18, 18, 18, 25)
                        this.templateFile = newFile
                        label = 1
                        if (ExcelWriter.writeSheet(f.callback, null, w70Headers, emptyRows, newFile.absolutePath, sizes, this, 33) === suspended) {
                            return suspended
                        }
                        file = newFile
                    } else if (state == 1) {
                        file = templateFile
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    if (!flag) {
                        templateFile = null
                        label = 2
                        if (Coroutines.withContext(MainDispatch.dispatcher, TemplateFileTask(f, file, null, 1), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Logged with the same tag as the customer branch.
                    ErrorLogger.log(e.message, "88-09:18-getTemplateXlsProduct", "7676==>ERROR ")
                }
                return Unit
            }
            else -> {
                // Restore the database from the chosen backup file
                val file = templateFile
                val gp = receiver as DriveAuthManager
                val d = gp.resources
                val g = gp.backupRunner
                val m1 = gp.messageState
                val b = gp.scope
                val state = label.toInt()
                // Labels 1 to 6 are the resume points of the restore steps.
                when (state) {
                    0 -> ResultUtils.throwOnFailure(result)
                    in 1..6 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // When resuming past label 1, isLegacy comes back from flag; at states 0 and 1
                    // it is recomputed.
                    var isLegacy = flag
                    if (state == 0 || state == 1) {
                        val checked: Any?
                        if (state == 0) {
                            // A file that does not exist ends the task silently; a null file
                            // throws at file!!, and the outer catch posts and logs that error.
                            if (!file!!.exists()) return Unit
                            label = 1
                            checked = (b as DatabaseBackupHelper).isLegacyBackup(file)
                            if (checked === suspended) return suspended
                        } else {
                            ResultUtils.throwOnFailure(result)
                            checked = result
                        }
                        isLegacy = checked as Boolean
                    }
                    // Legacy path: run, clear the logger, run again, then post true to syncState.
                    // Its errors are posted to messageState by the inner catch, not the outer one.
                    if (isLegacy) {
                        // Steps resumed at labels 2 to 4
                        try {
                            // Each step is gated by state so a resume skips finished steps; for
                            // example, resuming at label 4 skips both earlier steps and goes
                            // straight to posting.
                            if (state < 2) {
                                // flag is saved before each suspension so isLegacy is still known
                                // after the resume.
                                flag = isLegacy
                                label = 2
                                if (g.run(this) === suspended) return suspended
                            } else if (state == 2) {
                                ResultUtils.throwOnFailure(result)
                            }
                            if (state < 3) {
                                val logger = gp.logger
                                flag = isLegacy
                                label = 3
                                logger.clear()
                            } else if (state == 3) {
                                ResultUtils.throwOnFailure(result)
                            }
                            if (state < 4) {
                                flag = isLegacy
                                label = 4
                                if (g.run(this) === suspended) return suspended
                            } else {
                                ResultUtils.throwOnFailure(result)
                            }
                            gp.syncState.post(true)
                        } catch (e: Exception) {
                            m1.post(e.message.toString())
                            Log.e("7676==>ERROR ", "${e.message}-resetDb")
                        }
                        return Unit
                    }
                    // Non-legacy path: validate at label 5, then restore at label 6; resuming with
                    // state 6 means the restore is already finished.
                    if (state < 6) {
                        val valid: Any?
                        if (state < 5) {
                            flag = isLegacy
                            label = 5
                            valid = (b as DatabaseBackupHelper).isValidBackup(file)
                            if (valid === suspended) return suspended
                        } else {
                            ResultUtils.throwOnFailure(result)
                            valid = result
                        }
                        // An invalid file posts a resource message and stops without restoring.
                        if (!(valid as Boolean)) {
                            m1.post(d.getString(R.string.file_entekhabi_file_backup_nabod))
                            return Unit
                        }
                        flag = isLegacy
                        label = 6
                        if ((b as DatabaseBackupHelper).restoreBackup(file, this) === suspended) return suspended
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    // Posted only after restoreBackup has returned without throwing.
                    gp.quotaState.post(true)
                } catch (e: Exception) {
                    // The user-facing message is the error string followed by the exception's
                    // toString.
                    val errMsg = "${d.getString(R.string.error)} $e"
                    m1.post(errMsg)
                    ErrorLogger.log(e.message, "-doRestoreWithFile", "7676==>ERROR ")
                }
                return Unit
            }
        }
    }
}
