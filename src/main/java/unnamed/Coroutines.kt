package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine builders (launch, withContext) under the code's names, for the code's own lambda
 * classes as well as the library's suspend lambdas; and the text, column and reflection helpers
 * that were merged under the same name.
 */
object Coroutines {
    @JvmField
    var key: Int = 0

    /** The scope a launched or switched lambda runs in: every name the code gives a scope. */
    class LaunchScope(override val coroutineContext: CoroutineContext) : TaskScope

    /** launch(scope, context, start, block, defaults): bit 1 of defaults leaves the context empty, bit 2 starts at once. */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val mode = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start as CoroutineStart
        return (scope as kotlinx.coroutines.CoroutineScope).launch(ctx, mode) { run(block, this) }
    }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    fun B(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    fun startJob(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job = launch(scope, context, start, block, defaults)

    @JvmStatic
    fun launchTask(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job = launch(scope, context, start, block, defaults)

    /** withContext called from a frame: the result, or the suspension marker after which the frame is resumed. */
    @JvmStatic
    fun withContext(context: Any?, block: Any?, completion: Any?): Any? {
        val switch: suspend () -> Any? = { withContext(context, block) }
        return switch.startCoroutineUninterceptedOrReturn(libraryContinuation(completion))
    }

    @JvmName("withContextSuspending")
    suspend fun withContext(context: Any?, block: Any?): Any? =
        kotlinx.coroutines.withContext(context as CoroutineContext) { run(block, this) }

    /** Runs one of the code's lambdas, or a library suspend lambda, in the given scope. */
    suspend fun run(block: Any?, scope: kotlinx.coroutines.CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val receiver: Any? = LaunchScope(scope.coroutineContext)
            val frame: Any? = Continuation2.Bridge(continuation)
            @Suppress("UNCHECKED_CAST")
            when (block) {
                is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, frame)
                is Function1<*, *> -> (block as Function1<Any?, Any?>).invoke(frame)
                else -> throw IllegalArgumentException("not a suspending block: $block")
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun libraryContinuation(completion: Any?): kotlin.coroutines.Continuation<Any?> = when (completion) {
        is kotlin.coroutines.Continuation<*> -> completion as kotlin.coroutines.Continuation<Any?>
        is Continuation<*> -> object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext get() = completion.context
            override fun resumeWith(result: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(result)
        }
        else -> throw IllegalArgumentException("not a continuation: $completion")
    }

    @JvmStatic
    fun lazy(mode: ThreadSafetyMode, initializer: Function0<Any?>): LazyHolder<Any?> {
        val value = lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
        return LazyHolder { value.value }
    }

    @JvmStatic
    fun snapshot(items: Collection<*>): ArrayList<Any?> = ArrayList(items)

    /** Rethrows the errors no caller may swallow. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }

    // Column lookups on a prepared statement; a missing column is an IllegalArgumentException.
    @JvmStatic
    fun getColumnIndex(statement: SqlStatement, name: String): Int = StatementColumns.indexOf(statement, name)

    @JvmStatic
    fun columnIndex(statement: SqlStatement, name: String): Int = StatementColumns.indexOf(statement, name)

    @JvmStatic
    fun columnIndexOf(statement: SqlStatement, name: String): Int = StatementColumns.indexOf(statement, name)

    // Text read from input fields: Persian and Arabic digits become Latin ones, Arabic yeh and kaf
    // become the Persian letters.
    private fun latinDigits(text: String): String = buildString(text.length) {
        for (c in text) append(
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                '\u064A' -> '\u06CC'
                '\u0643' -> '\u06A9'
                '\u066B' -> '.'
                else -> c
            }
        )
    }

    @JvmStatic
    fun cleanText(text: String?): String = latinDigits(text.orEmpty()).trim()

    @JvmStatic
    fun T(text: String?): String = cleanText(text)

    @JvmStatic
    fun trimOrEmpty(text: String?): String = text?.trim().orEmpty()

    @JvmStatic
    fun clean(text: String?): String = cleanText(text)

    @JvmStatic
    fun normalizeSpaces(text: String?): String = text.orEmpty().trim().replace(Regex("\\s+"), " ")

    /** Digits only: a phone number, a national id or a postal code. */
    @JvmStatic
    fun cleanNumeric(text: String?): String = latinDigits(text.orEmpty()).filter { it in '0'..'9' }

    @JvmStatic
    fun removeCommas(text: String?): String = text.orEmpty().replace(",", "").replace("\u066C", "")

    /** An amount as typed: digits, one sign and a decimal point; grouping and spaces are dropped. */
    @JvmStatic
    fun normalize(text: String?): String = latinDigits(removeCommas(text)).filter { it.isDigit() || it == '.' || it == '-' }

    @JvmStatic
    fun cleanNumber(text: String?): String = normalize(text)

    /** Parses a number; text that is not one is a NumberFormatException. */
    @JvmStatic
    fun toDouble(text: String?): Double = latinDigits(text.orEmpty()).trim().toDouble()

    /** An amount, or 0 when the field is empty or not a number. */
    @JvmStatic
    fun parseAmount(text: String?): Double = normalize(text).toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun parseDouble(text: String?): Double = parseAmount(text)

    @JvmStatic
    fun toNullableLong(text: String?): Long? = cleanNumeric(text).toLongOrNull()

    /**
     * What the daily cheque pass does with one cheque: a cashed, spent or bounced one (status 2 to
     * 4, or handed on to a person or a purchase) leaves the active list; an open one is scheduled
     * again once its due date is within the reminder lead (userSettings days, 0 when unset).
     */
    @JvmStatic
    fun scheduleNotification(
        status: Int, dateDaryaft: Long?, dateSarResid: Long, dateSpend: Long?, dateChangeStatus: Long?,
        idSpendTo: Long?, idFactorKharid: Long?, isMyChek: Boolean, userSettings: Long?, now: Long,
    ): NotificationAction {
        require(status in 0..4) { "invalid cheque status $status" }
        val spent = (idSpendTo ?: 0L) > 0L || (idFactorKharid ?: 0L) > 0L || dateSpend != null && status == 3
        if (status >= 2 || spent) return NotificationAction.StateUpdated
        val lead = (userSettings ?: 0L).coerceAtLeast(0L) * 24 * 60 * 60 * 1000
        return if (dateSarResid - lead <= now) NotificationAction.Scheduled else NotificationAction.Unchanged
    }

    // Retrofit's reflection helpers.
    @JvmStatic
    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> getRawType(type.upperBounds[0])
        else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}")
    }

    @JvmStatic
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        require(index in types.indices) { "Index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    @JvmStatic
    fun containsAnnotation(annotations: Array<out Annotation>, cls: Class<out Annotation>): Boolean = annotations.any { cls.isInstance(it) }

    @JvmStatic
    fun parameterError(method: Method, index: Int, message: String, vararg args: Any?): RuntimeException =
        methodError(method, null, "$message (parameter #${index + 1})", *args)

    @JvmStatic
    fun parameterErrorWithCause(method: Method, cause: Throwable, index: Int, message: String, vararg args: Any?): RuntimeException =
        methodError(method, cause, "$message (parameter #${index + 1})", *args)

    private fun methodError(method: Method, cause: Throwable?, message: String, vararg args: Any?): RuntimeException =
        IllegalArgumentException(String.format(message, *args) + "\n    for method " + method.declaringClass.simpleName + "." + method.name, cause)
}
