/*
 * Sets one boolean display flag of the stored PdfPrintSettings to a given value, running as a
 * two-step suspendable state machine. H builds a fresh copy through l and starts it with u. u
 * first waits on owner.appSettings.loadSettings, then writes visible into the flag chosen by
 * branch and waits on settingsDao.update. The label field carries progress between resumptions.
 * Failures other than cancellation are logged and swallowed, so the caller still sees a normal
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Arity two matches H taking a scope and a continuation. Branch values 0 to 5 each pick one flag,
 * and any other value, negatives included, falls to isShowRowCountSum.
 */
class VisibilityCoroutine(
    @JvmField val owner: FactorViewModel,
    @JvmField val visible: Boolean,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val branch: Byte
) : SuspendLambda(2, continuation), u72 {

    // 0 = load the settings, 1 = settings loaded, 2 = settings saved
    @JvmField
    var label: Byte = 0

    /**
     * The scope is cast only to be passed to l, which makes a copy bound to the given
     * continuation; that copy is started with gg5.a as its first input.
     */
    override fun H(scope: Any?, continuation: Any?): Any? {
        return (l(continuation as kotlin.coroutines.Continuation<Any?>, scope as CoroutineScope) as VisibilityCoroutine).u(gg5.a)
    }

    /**
     * value is ignored. The new copy keeps owner, visible and branch but starts again at label 0,
     * so every run reloads the settings.
     */
    override fun l(continuation: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return VisibilityCoroutine(owner, visible, continuation, branch)
    }

    override fun u(value: Any?): Any? {
        // The seven arms differ only in the flag written and the log tag, so any change to the
        // step order has to be repeated in each arm.
        when (branch.toInt()) {
            0 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // At label 0 the incoming value goes through u64.K outside the try. At labels 1
                // and 2 the same call runs inside it, so a throw from it reaches the catch.
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            // The label is set before the call so that, if loadSettings suspends,
                            // the next resume lands in the label 1 arm with the settings as its
                            // value.
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            // Without suspension, result already holds the settings and control
                            // falls through to the write.
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            // Label 2 is reached only after update suspended and then resumed, so
                            // nothing is left but to complete.
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    // Both the direct path and the resumed path arrive here holding the settings.
                    // A value of another type fails the cast and is logged by the catch.
                    val s = result as PdfPrintSettings
                    s.isShow2GholoHead = visible
                    // The label moves to 2 before update, so a suspended update resumes into the
                    // completion arm and the flag is not written a second time.
                    label = 2
                    // When update does not suspend, its return value is not inspected and control
                    // falls to the final return.
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       // Cancellation is rethrown and still ends the coroutine. Every other
                       // exception is logged and then treated as a normal completion.
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "234-12:08-setIsShow2GholoHeader", "7676==>ERROR ")
                    }
                // A finished update and a logged failure both end here, and the caller cannot tell
                // them apart.
                return gg5.a
            }

            // These are the same steps as branch 0, but they write isShowRowColor.
            1 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowRowColor = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "-13:40-setIsShowColorRow", "7676==>ERROR ")
                    }
                return gg5.a
            }

            // These are the same steps, but they write isShowDesRow.
            2 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowDesRow = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "189-10:50-setIsShowDesRow", "7676==>ERROR ")
                    }
                return gg5.a
            }
            // Example with visible = true: the first u call at label 0 sets label 1 and calls
            // loadSettings, which suspends. The resume u(settings) at label 1 sets isShowLineCol
            // to true, sets label 2 and calls update. If update returns without suspending, u
            // returns gg5.a.
            3 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowLineCol = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED

                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "-13:40-setIsShowLineCol", "7676==>ERROR ")
                    }
                return gg5.a
             }
            // These are the same steps, but they write isShowLineRow.
            4 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowLineRow = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "-13:40-setIsShowLineRow", "7676==>ERROR ")
                    }
                return gg5.a
            }
            // These are the same steps, but they write isShowOffRow.
            5 -> { var result = value
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowOffRow = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "177-10:49-setIsShowOffRow", "7676==>ERROR ")
                    }
                return gg5.a

            }
            else -> { var result = value
                // Any branch outside 0 to 5 runs the same steps here and writes isShowRowCountSum.
                val state = label.toInt()
                if (state !in 0..2) {
                    Logger3.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) u64.K(result)
                try {
                    when (state) {
                        0 -> {
                            label = 1
                            result = owner.appSettings.loadSettings(this)
                            if (result === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                        }
                        1 -> u64.K(result)
                        else -> {
                            u64.K(result)
                            return gg5.a
                        }
                    }
                    val s = result as PdfPrintSettings
                    s.isShowRowCountSum = visible
                    label = 2
                    if (owner.appSettings.settingsDao.update(this,s ) === un0.COROUTINE_SUSPENDED) return un0.COROUTINE_SUSPENDED
                   }catch (e: Exception){
                       if (e is CancellationException) throw e
                       ErrorLogger.log(e.message, "165-10:48-setIsShwSumAghlamRow", "7676==>ERROR ")
                    }
                return gg5.a

            }
        }
    }
}
