/*
 * Runs one of four setup steps, chosen by caseIndex, against the owner's settingsRepo. Step 0
 * creates a .nomedia file in the external files root once and records a flag. Step 1 either runs
 * SetupInitLambda on the main dispatcher or calls applyBugFixes, depending on a stored flag. Steps
 * 2 and above pass a stored boolean (validity for step 2, the show-backup flag otherwise) to
 * SyncMessageCoroutine on the main dispatcher with code 2 or 3. Every branch rethrows
 * CancellationException and logs other exceptions, so a failing step ends quietly.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed straight to launch as
 * its block, since Kotlin treats that type and a CoroutineScope receiver type as interchangeable.
 */
class NoMediaSetupCheck(
    private val owner: BugFixChecker,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The same step as a job of the view model, as the home screen launches it. */
    constructor(owner: BugFixChecker, @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Byte) : this(owner, caseIndex)

    /**
     * The scope is ignored. The no-argument invoke holds the work, so the step can also be called
     * directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any value other than 0, 1 or 2 (for example 3 or -1) takes the else branch.
        when (caseIndex) {

            0.toByte() -> {
                try {
                    val setting = owner.settingsRepo
                    val repo = owner.prefs
                    // ساخت فایل .nomedia برای جلوگیری از اسکن شدن توسط گالری اندروید
                    if (!setting.config.getBoolean("is_no_media_file", false)) {
                        try {
                            // The leading slash in the child name still resolves the file inside
                            // the external files root.
                            val noMediaFile = File(repo.getExternalFilesRoot(), "/.nomedia")
                            // If the file already exists, nothing is created and the flag stays
                            // false, so this check repeats on every run.
                            if (!noMediaFile.isFile) {
                                try {
                                    // The boolean result of createNewFile is not checked, so the
                                    // flag is set even if the file appeared meanwhile.
                                    noMediaFile.createNewFile()
                                    setting.config.putBoolean("is_no_media_file", true)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            // خطاهای دیگر ساخت فایل نادیده گرفته می‌شوند
                        }
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps the broad catch from swallowing cancellation of the parent
                    // coroutine.
                    if (e is CancellationException) {
                        throw e
                    } else {
                        ErrorLogger.log(e.message, "123-5:19 AM-chekPerfThatNeedForSetup", "7676==>ERROR ")
                    }
                }
            }

            1.toByte() -> {
                try {
                    val setting = owner.settingsRepo
                    // The default false means a fresh install goes to SetupInitLambda first.
                    if (!setting.config.getBoolean("is_init_from_server", false)) {
                        withContext(Dispatchers.Main) {
                            SetupInitLambda(owner, 0).run()
                        }
                    } else {
                        // applyBugFixes runs on the caller's dispatcher, not on Main.
                        owner.applyBugFixes()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    } else {
                        ErrorLogger.log(
                            e.message, "37-14:14-chekToPermitRunIfOkSetPerf", "7676==>ERROR "
                        )
                    }
                }
            }

            2.toByte() -> {
                try {
                    val setting = owner.settingsRepo
                    // The value is read before switching to Main, so the settings read stays on
                    // the caller's dispatcher.
                    val isValidUntilNow = setting.isValidUntilToday()

                    withContext(Dispatchers.Main) {
                        SyncMessageCoroutine(owner, isValidUntilNow, 2).run()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    } else {
                        ErrorLogger.log(e.message, "49-4:20 AM-getIsValid", "7676==>ERROR ")
                    }
                }
            }

            else -> {
                try {
                    val setting = owner.settingsRepo
                    // A missing key counts as true.
                    val show_backup = setting.config.getBoolean("is_show_backup", true)

                    withContext(Dispatchers.Main) {
                        SyncMessageCoroutine(owner, show_backup, 3).run()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    } else {
                        ErrorLogger.log(
                            e.message, "39-2:46 AM-getReadyForExitBackupOrExitDO", "7676==>ERROR "
                        )
                    }
                }
            }
        }
    }
}
