/*
 * Routes callbacks from many unrelated interfaces through one object that holds an untyped target
 * and a kind byte. Each method casts target to the type it needs and hands work to it. Renderer
 * methods write descriptor text into the StringBuilder passed as data, using a DescriptorPrinter,
 * and return VisitResult.DONE. readToken and parseObject read PDF syntax through a PdfTokenizer,
 * with parseObject calling itself for nested arrays and dictionaries. The rest make Dropbox file
 * calls or update Android pages and activities, so a host must only receive calls that match what
 * its target holds.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.GestureDetector
import android.view.MenuItem
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.ListFolderResult
import com.dropbox.core.DbxDownloader
import com.lorvanex.R
import com.lorvanex.full_rp.FullReportCheckActivity
import com.lorvanex.full_rp.FactorReportActivity
import com.lorvanex.ghest.ShowYersultGhes as ResultGhestActivity
import com.lorvanex.personal.D36SR as PersonListActivity
import unnamed.SelectXlsFragment as PathPickerDialog
import com.lorvanex.product.AcInputXl
import com.lorvanex.product.ProductListActivity

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

/**
 * A call whose cast does not fit the current target throws ClassCastException, so each instance
 * serves only the interface methods that match the object it was built around.
 */
class DispatchHost : DescriptorVisitor, ClientCall, InstanceFactory, TimestampListener, QueryListener, SelectionListener, TargetHolder, TypeSource, CompleterAttacher, MenuClickHandler, NeighborSource, RefreshListener {
    /**
     * Set once by every constructor. The int-array constructor uses 28, the gesture constructor
     * uses 21, and the others take the caller's value. Only setDateText reads it: 15 selects the
     * start-date branch and any other value selects the end-date branch.
     */
    @JvmField
    val kind: Byte
    /**
     * The one object every method works on. It stays null after the kind-only constructor, so it
     * must be assigned before any method that casts it runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wraps a zero-filled IntArray of the given length in the IntArrayFlow that executeSuspend
     * collects. A negative size throws NegativeArraySizeException before target is set.
     */
    constructor(size: Int) {
        kind = 28
        val values = IntArray(size)
        target = IntArrayFlow(values)
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates the GestureDetector that feeds the swipe listener, passing no Handler of its own.
     */
    constructor(context: Context, listener: SwipeListener) {
        kind = 21
        target = GestureDetector(context, listener, null)
    }

    /**
     * Leaves target null, for hosts whose target is assigned later.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Deletes "/test.txt" and discards the result. A route error is thrown as the client's
     * exception, carrying the request id, the user message and the error value.
     */
    fun deleteTestFile() {
        (target as DbxClientV2).files().deleteV2("/" + "test.txt")
    }

    /**
     * Writes annotations, visibility, member kind, an optional "constructor" keyword, then the
     * parameters, and for secondary constructors an optional delegation to this(...). Example: a
     * secondary constructor of a class whose primary is (a: Int, b: Int = 0), with delegation
     * enabled, gets " : this(a)" appended.
     */
    override fun renderConstructor(descriptor: ConstructorDescriptor, data: Any?): Any {
        val primary = descriptor.isPrimary
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        printer.renderAnnotations(builder, descriptor, null)
        val options = printer.options
        // Visibility is skipped only when default visibility is hidden and the owning class is
        // sealed. When it is written, its flag forces the keyword below, so a modifier never
        // precedes a bare parameter list.
        val visibilityRendered = if (options.renderDefaultVisibility() || descriptor.constructedClass().modality() != ModalityKind.SEALED) {
            val visibility = descriptor.visibility()
            if (printer.renderVisibility(visibility, builder)) 1 else 0
        } else 0
        printer.renderMemberKind(descriptor, builder)
        val keywordOption = options.constructorKeyword
        // The keyword is written when the option asks for it, for every secondary constructor, or
        // after a rendered visibility. A primary constructor with none of these shows just its
        // parameters.
        val keywordRendered = if ((keywordOption.value as Boolean) || !primary || visibilityRendered != 0) 1 else 0
        if (keywordRendered != 0) builder.append(printer.renderKeyword("constructor"))
        val owner = descriptor.containingClass()
        // In this mode the class name and type parameters stand in front of the parameter list,
        // and a where clause follows at the end.
        if (options.secondaryConstructorsAsPrimary()) {
            if (keywordRendered != 0) builder.append(" ")
            printer.renderName(owner, builder, true)
            printer.renderTypeParameters(builder, descriptor.getTypeParameters(), false)
        }
        val parameters = descriptor.valueParameters()
        printer.renderValueParameters(builder, parameters, descriptor.hasSynthesizedNames())
        val delegationOption = options.constructorDelegation
        // Delegation is rendered only for secondary constructors whose class has a primary
        // constructor.
        if (delegationOption.value as Boolean && !primary) {
            val primaryConstructor = owner.primaryConstructor()
            if (primaryConstructor != null) {
                // parameters of the primary constructor without default values and not vararg
                val withoutDefaults = ArrayList<Any?>()
                for (candidate in primaryConstructor.valueParameters()) {
                    val parameter = candidate as ValueParameter
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) withoutDefaults.add(candidate)
                }
                // If every primary parameter has a default or is vararg, nothing is appended, so
                // no empty "this()" appears.
                if (!withoutDefaults.isEmpty()) {
                    builder.append(" : ")
                    builder.append(printer.renderKeyword("this"))
                    builder.append(Joins.joinToString(withoutDefaults, ", ", "(", ")", ParameterLabels.BLANK, 24))
                }
            }
        }
        if (options.secondaryConstructorsAsPrimary()) printer.renderWhereClause(builder, descriptor.getTypeParameters())
        return VisitResult.DONE
    }

    /** Same error handling as deleteTestFile, for "2/files/download". */
    fun downloadTestFile(): DbxDownloader<FileMetadata>? {
        // The returned DbxDownloader holds an open response, so the caller must read and close it.
        return (target as DbxClientV2).files().download("/test.txt")
    }

    fun fetchTestMetadata(): FileMetadata? {
        // The result is cast to FileMetadata, so if the path names a folder, the cast throws
        // ClassCastException instead of returning.
        return (target as DbxClientV2).files().getMetadata("/" + "test.txt") as FileMetadata
    }

    fun listRootFolder(): ListFolderResult? {
        // Returns only the first page of entries. When the result reports more, the rest must be
        // fetched with its cursor.
        return (target as DbxClientV2).files().listFolder("")
    }

    /**
     * Reads one token from the tokenizer's source and stores its type in tokenType and its text in
     * stringValue. It returns false only at end of input. Whitespace is skipped before a token,
     * and comments are read and discarded before the loop tries again, so a caller never sees
     * token type 4.
     */
    fun readToken(): Boolean {
        val tokenizer = target as PdfTokenizer
        val buffer = tokenizer.buffer
        val source = tokenizer.source
        while (true) {
            var read = source.read()
            // End of input before any token sets type 11 and leaves the previous stringValue in
            // place, because stringValue is only reset after a character is found.
            if (read == -1) {
                tokenizer.tokenType = 11
                return false
            }
            if (PdfTokenizer.isWhitespace(read)) continue
            // The buffer and stringValue are cleared before each token so text from the previous
            // token cannot leak into this one.
            buffer.setLength(0)
            tokenizer.stringValue = ""
            // Character code 37 is the percent sign that starts a PDF comment.
            if (read == 37) {
                // comment: skipped up to the end of the line
                tokenizer.tokenType = 4
                var next: Int
                // Stops at CR, LF or end of input. The line break is consumed, not pushed back.
                do {
                    next = source.read()
                } while (next != -1 && next != 13 && next != 10)
            } else if (read == 40) {
                // literal string
                buffer.setLength(0)
                tokenizer.tokenType = 2
                tokenizer.hexString = false
                // Counts unescaped parentheses inside the string, and the string ends when an
                // unmatched close drives depth to -1. Example: for "(a(b)c)" the inner pair is
                // kept, so the text is a(b)c.
                var depth = 0
                var next = 0
                while (true) {
                    next = source.read()
                    if (next == -1) break
                    if (next == 40) {
                        ++depth
                    } else if (next == 41) {
                        --depth
                    } else if (next == 92) {
                        next = source.read()
                        val skip: Boolean
                        when (next) {
                            10 -> skip = true
                            13 -> {
                                next = source.read()
                                if (next != 10) tokenizer.pushBack(next)
                                skip = true
                            }
                            92 -> skip = false
                            98 -> {
                                next = 8
                                skip = false
                            }
                            102 -> {
                                next = 12
                                skip = false
                            }
                            110 -> {
                                next = 10
                                skip = false
                            }
                            114 -> {
                                next = 13
                                skip = false
                            }
                            116 -> {
                                next = 9
                                skip = false
                            }
                            else -> {
                                // octal escape of up to three digits
                                if (next != 40 && next != 41 && next >= 48 && next <= 55) {
                                    next -= 48
                                    val second = source.read()
                                    if (second >= 48 && second <= 55) {
                                        next = (next shl 3) + second - 48
                                        val third = source.read()
                                        if (third >= 48 && third <= 55) next = (((next shl 3) + third - 48) and 0xff)
                                        else tokenizer.pushBack(third)
                                    } else tokenizer.pushBack(second)
                                }
                                skip = false
                            }
                        }
                        if (skip) continue
                        // End of input right after a backslash stops the loop with next at -1,
                        // which triggers the error below.
                        if (next < 0) break
                    } else if (next == 13) {
                        next = source.read()
                        if (next < 0) break
                        if (next != 10) {
                            tokenizer.pushBack(next)
                            next = 10
                        }
                    }
                    if (depth == -1) break
                    buffer.append(next.toChar())
                }
                // Reaching end of input before the closing parenthesis is reported through
                // throwError. If throwError returns, the NullPointerException still ends the call.
                if (next == -1) {
                    tokenizer.throwError(Messages.compose("error.reading.string"))
                    throw NullPointerException()
                }
            } else {
                val delimiters = PdfTokenizer.delimiters
                // Character code 47 starts a name.
                if (read == 47) {
                    // name
                    buffer.setLength(0)
                    tokenizer.tokenType = 3
                    while (true) {
                        var next = source.read()
                        // The delimiter table is indexed at code plus one so that end of input
                        // (-1) can be looked up too. The delimiter that ends the name is pushed
                        // back for the next token.
                        if (delimiters[next + 1]) {
                            tokenizer.pushBack(next)
                            break
                        }
                        // A hash sign is followed by two hex digits that form one character.
                        // Example: /A#20B yields the text "A B".
                        if (next == 35) {
                            next = (PdfTokenizer.hexValue(source.read()) shl 4) + PdfTokenizer.hexValue(source.read())
                        }
                        buffer.append(next.toChar())
                    }
                } else if (read == 60) {
                    var next = source.read()
                    if (next != 60) {
                        // hex string
                        buffer.setLength(0)
                        tokenizer.tokenType = 2
                        tokenizer.hexString = true
                        var low = 0
                        // Whitespace between digits is ignored, and digits pair up as high and low
                        // nibbles. With an odd number of digits, the last one is padded with a
                        // zero low nibble. Example: "<41 4>" yields character 0x41 followed by
                        // 0x40.
                        while (true) {
                            if (PdfTokenizer.isWhitespace(next)) {
                                next = source.read()
                                continue
                            }
                            if (next == 62) break
                            next = PdfTokenizer.hexValue(next)
                            if (next < 0) break
                            low = source.read()
                            while (PdfTokenizer.isWhitespace(low)) low = source.read()
                            if (low == 62) {
                                buffer.append((next shl 4).toChar())
                                break
                            }
                            low = PdfTokenizer.hexValue(low)
                            if (low < 0) break
                            buffer.append(((next shl 4) + low).toChar())
                            next = source.read()
                        }
                        // A negative value means a non-hex character or end of input appeared
                        // before the closing sign, and this is reported as an unreadable string.
                        if (next < 0 || low < 0) {
                            tokenizer.throwError(Messages.compose("error.reading.string"))
                            throw NullPointerException()
                        }
                    } else {
                        tokenizer.tokenType = 7
                    }
                } else if (read == 62) {
                    // A lone greater-than sign is rejected. Only the pair is valid, and it becomes
                    // type 8.
                    if (source.read() != 62) {
                        tokenizer.throwError(Messages.compose("greaterthan.not.expected"))
                        throw NullPointerException()
                    }
                    tokenizer.tokenType = 8
                } else if (read == 91) {
                    tokenizer.tokenType = 5
                } else if (read == 93) {
                    tokenizer.tokenType = 6
                } else {
                    buffer.setLength(0)
                    // A number may start with minus, plus, a dot or a digit. A run of leading
                    // minus signs collapses to one, and digits and dots are then taken greedily.
                    // Example: "--5.2" gives "-5.2", while "--5", with several minus signs and no
                    // dot, becomes "0". The text is not checked here; parseObject converts it.
                    if (read == 45 || read == 43 || read == 46 || read >= 48 && read <= 57) {
                        tokenizer.tokenType = 1
                        var minusCount = 0
                        var hasDot = 0
                        if (read == 45) {
                            while (true) {
                                ++minusCount
                                read = source.read()
                                if (read != 45) break
                            }
                            buffer.append('-')
                        } else {
                            buffer.append(read.toChar())
                            read = source.read()
                        }
                        while (read != -1 && (read >= 48 && read <= 57 || read == 46)) {
                            if (read == 46) hasDot = 1
                            buffer.append(read.toChar())
                            read = source.read()
                        }
                        if (minusCount > 1 && hasDot == 0) {
                            buffer.setLength(0)
                            buffer.append('0')
                        }
                    } else {
                        tokenizer.tokenType = 10
                        // Any other character starts a keyword token that runs to the next
                        // delimiter. The first character is always taken, so the token is never
                        // empty.
                        do {
                            buffer.append(read.toChar())
                            read = source.read()
                        } while (!delimiters[read + 1])
                    }
                    // The character that ended a number or keyword belongs to the next token and
                    // is pushed back, unless it was end of input.
                    if (read != -1) tokenizer.pushBack(read)
                }
            }
            // Set for every token, so for brackets and dictionary markers stringValue is empty.
            tokenizer.stringValue = buffer.toString()
            // comments are skipped, any other token is returned
            if (tokenizer.tokenType != 4) return true
        }
    }

    fun reloadList() {
        val page = target as ListPage
        page.adapter.reload()
    }

    /**
     * A null set throws NullPointerException from the not-null assertion.
     */
    override fun onSelectionChanged(set: MutableSet<Any?>?) = setSelectedProducts(set!!)

    /**
     * Stores the selection on the activity, then shows its size in the count text. A missing
     * binding is reported as uninitialized before any text is set.
     */
    fun setSelectedProducts(set: Set<*>) {
        val activity = target as ProductListActivity
        activity.selectedProducts = set
        val binding = activity.binding
        if (binding == null) {
            Checks.throwUninitialized("binding")
            throw NullPointerException()
        }
        binding.selectedCountText.setText(activity.getString(R.string.selected_product_count, set.size))
    }

    /**
     * Reads one token and builds the matching object, based on the index CommonUtils gives for the
     * token type. Index 0 builds a number, 1 a string, 2 a name, 4 an array and 6 a dictionary.
     * Index 9 builds a literal of type 200, and any other index builds a literal whose type is
     * that index negated. It returns null at end of input or after reporting a parse error.
     */
    fun parseObject(): PdfObjectBase? {
        val tokenizer = target as PdfTokenizer
        if (!readToken()) return null
        val type = tokenizer.tokenType
        val index = CommonUtils.tokenIndex(type)
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 4) {
                        // Literals keep their token index as a negative type, which is why arrays
                        // and dictionaries negate an element's type to recognise closing tokens.
                        if (index != 6) return if (index != 9) LiteralObject(-CommonUtils.tokenIndex(type), tokenizer.stringValue) else LiteralObject(200, tokenizer.stringValue)
                        val dictionary = DictionaryObject()
                        // A dictionary ends on a token of type 8. A keyword token reading "def" is
                        // skipped, and every other entry must start with a name token used as the
                        // key.
                        while (readToken()) {
                            val current = tokenizer.tokenType
                            if (current == 8) return dictionary
                            else if (current == 10 && "def" == tokenizer.stringValue) continue
                            if (tokenizer.tokenType == 3) {
                                val key = NameObject(tokenizer.stringValue, false)
                                // The value is parsed recursively, so nested containers are read
                                // in full before the next key. If parseObject returns null at end
                                // of input, the not-null assertion throws NullPointerException.
                                val value = parseObject()!!
                                val valueType = -value.type
                                if (valueType != 7) {
                                    // A value whose negated type is 7 or 5 is a stray closing
                                    // token inside the dictionary, and it ends the parse with an
                                    // error instead of being stored.
                                    if (valueType != 5) dictionary.put(key, value)
                                    else {
                                        ParseErrors.raise(Messages.compose("unexpected.close.bracket"))
                                        return null
                                    }
                                } else {
                                    ParseErrors.raise(Messages.compose("unexpected.gt.gt"))
                                    return null
                                }
                            } else {
                                ParseErrors.raise(Messages.compose("dictionary.key.1.is.not.a.name", tokenizer.stringValue))
                                return null
                            }
                        }
                        // Input ran out before the closing token of type 8.
                        ParseErrors.raise(Messages.compose("unexpected.end.of.file"))
                        return null
                    }
                    // Elements are parsed recursively until one whose negated type is 5 closes the
                    // array. That closing element is not added, and an element whose negated type
                    // is 7 is an error.
                    val array = ArrayObject()
                    while (true) {
                        val element = parseObject()!!
                        val elementType = -element.type
                        if (elementType == 5) break
                        else if (elementType == 7) {
                            ParseErrors.raise(Messages.compose("unexpected.gt.gt"))
                            return null
                        } else array.add(element)
                    }
                    return array
                }
                return NameObject(tokenizer.stringValue, false)
            } else {
                val value = tokenizer.stringValue
                val string = StringObject(value, null)
                string.hexWriting = tokenizer.hexString
                return string
            }
        } else {
            val value = tokenizer.stringValue
            // The number keeps both the parsed double and the original text passed to setContent.
            val number = NumberObject(2, 0)
            try {
                number.value = value.trim().toDouble()
                number.setContent(value)
                return number
            } catch (e: NumberFormatException) {
                NumberErrors.raise(Messages.compose("1.is.not.a.valid.number.2", value, e.toString()))
                return null
            }
        }
    }

    /**
     * Renders a function signature into the builder. The startFromName option skips everything
     * before the name. startFromDeclarationKeyword skips the receivers, annotations and modifiers
     * but still writes "fun", the type parameters and the receiver type. The parameters, return
     * type and where clause are always considered.
     */
    fun renderFunction(function: FunctionDescriptor, builder: StringBuilder) {
        val printer = target as DescriptorPrinter
        val options = printer.options
        if (!options.startFromName()) {
            if (!options.startFromDeclarationKeyword()) {
                val receivers = function.contextReceivers()
                printer.renderContextReceivers(builder, receivers)
                printer.renderAnnotations(builder, function, null)
                val visibility = function.visibility()
                printer.renderVisibility(visibility, builder)
                printer.renderModalityForCallable(function, builder)
                if (options.modifiersEnabled()) printer.renderMemberModifiers(function, builder)
                printer.renderOverride(function, builder)
                var rendersOperator = false
                var rendersInfix = false
                if (options.modifiersEnabled()) {
                    // "operator" and "infix" are shown only when no overridden function carries them already
                    if (function.isOperator()) {
                        val overridden = function.overriddenDescriptors()
                        // Example: an override of an operator function whose overridden function
                        // is already an operator shows no "operator" keyword unless
                        // alwaysRenderModifiers is set.
                        rendersOperator = overridden.isEmpty() || overridden.none { (it as FunctionDescriptor).isOperator() } || options.alwaysRenderModifiers()
                    }
                    if (function.isInfix()) {
                        val overridden = function.overriddenDescriptors()
                        rendersInfix = overridden.isEmpty() || overridden.none { (it as FunctionDescriptor).isInfix() } || options.alwaysRenderModifiers()
                    }
                    printer.renderModifier(builder, function.isTailrec(), "tailrec")
                    printer.renderModifier(builder, function.isSuspend(), "suspend")
                    printer.renderModifier(builder, function.isInline(), "inline")
                    printer.renderModifier(builder, rendersInfix, "infix")
                    printer.renderModifier(builder, rendersOperator, "operator")
                } else printer.renderModifier(builder, function.isSuspend(), "suspend")
                printer.renderMemberKind(function, builder)
                if (options.verbose()) {
                    if (function.hiddenToOvercomeSignatureClash()) builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    if (function.hiddenForResolution()) builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                }
            }
            builder.append(printer.renderKeyword("fun"))
            builder.append(" ")
            printer.renderTypeParameters(builder, function.getTypeParameters(), true)
            printer.renderReceiverType(function, builder)
        }
        printer.renderName(function, builder, true)
        printer.renderValueParameters(builder, function.valueParameters(), function.hasSynthesizedNames())
        printer.renderReceiverAfterName(function, builder)
        val returnType = function.returnType()
        val withoutReturnOption = options.withoutReturnType
        // With unitReturnType off, a Unit return type is omitted, so fun f(): Unit renders as "fun
        // f()". With it on, or when the type is null, ": " is always written, and a null type is
        // shown as "[NULL]".
        if (!(withoutReturnOption.value as Boolean)) {
            val unitReturnOption = options.unitReturnType
            if (!(unitReturnOption.value as Boolean) && returnType != null) {
                if (!TypeChecks.isConstructedFrom(returnType, BuiltinNames.unit)) {
                    builder.append(": ")
                    builder.append(printer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
            }
        }
        printer.renderWhereClause(builder, function.getTypeParameters())
    }

    /**
     * The accessor policy ordinal selects the output. Ordinal 0 writes modifiers and then "getter
     * for" or "setter for" followed by the property. Ordinal 1 renders the accessor as a full
     * function. Ordinal 2 writes nothing. Any other ordinal fails through WhenErrors.
     */
    fun renderAccessor(accessor: PropertyAccessor, builder: StringBuilder, label: String) {
        val printer = target as DescriptorPrinter
        when (printer.options.accessorPolicy().ordinal) {
            0 -> {
                printer.renderMemberModifiers(accessor, builder)
                builder.append(label.plus(" for "))
                printer.renderProperty(accessor.correspondingProperty, builder)
            }
            1 -> renderFunction(accessor, builder)
            2 -> Unit
            else -> WhenErrors.noMatch()
        }
    }

    override fun visitGetter(getter: PropertyGetter, data: Any?): Any {
        renderAccessor(getter, data as StringBuilder, "getter")
        return VisitResult.DONE
    }

    /**
     * Sends the request to the restore-credential service over Binder. It writes the interface
     * token, an int 1, the request and a callback binder, then runs transaction 4. The outcome
     * reaches the task source through RestoreCallbackBinder.
     */
    override fun accept(clientValue: Any, taskValue: Any) {
        val request = target as RestoreCredentialRequest
        val client = clientValue as RestoreCredentialClient
        val completion = taskValue as TaskSource
        val callback = RestoreCallbackBinder(completion)
        val proxy = (client.r() as RestoreCredentialService) as RestoreCredentialProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            proxy.remote.transact(4, parcel, reply, 0)
            // Turns an exception written by the remote side into a thrown exception in this
            // process.
            reply.readException()
        } finally {
            // Both parcels are recycled in the finally block even when the transaction or
            // readException throws.
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun onRelease() {
    }

    /**
     * A node that is already a NegatedNode is returned unchanged. Any other node is wrapped with
     * the negated offset from target. Example: an offset of 3 gives OffsetNode(-3, node).
     */
    fun wrapNegated(node: ValueNode): ValueNode {
        if (node is NegatedNode) return node
        return OffsetNode(-(target as OffsetProvider).offset(), node)
    }

    /** Kind 22: builds the singleton component of the application that target is. */
    override fun create(): Any {
        return AppComponent(ContextModule(target as Application))
    }

    override fun renderParameter(parameter: ValueParameter, data: Any?): Any {
        (target as DescriptorPrinter).renderValueParameter(parameter, true, data as StringBuilder, true)
        return VisitResult.DONE
    }

    override fun renderReceiver(variable: VariableDescriptor, data: Any?): Any {
        (target as DescriptorPrinter).renderVariable(variable, data as StringBuilder, true)
        return VisitResult.DONE
    }

    /**
     * Copies the chosen time, the page's range and a status code into the shared parameters: 1
     * when only active entries are wanted, 2 otherwise. It then encodes them into the intent. The
     * fields must be set before encode() so the launched activity sees them.
     */
    override fun applyTimestamp(timestamp: Long) {
        val page = target as GhestFilterPage
        page.params().time = timestamp
        page.params().rangeStart = page.rangeStart
        page.params().rangeEnd = page.rangeEnd
        page.params().status = if (page.activeOnly) 1 else 2
        val binding = page.binding
        if (binding == null) {
            Checks.throwUninitialized("binding")
            throw NullPointerException()
        }
        // The binding's container supplies the context for the intent, so a missing binding stops
        // the call before anything starts.
        val context: Context = (binding.container as ConstraintLayout).context
        val intent = Intent(context, ResultGhestActivity::class.java)
        intent.putExtra("intent_parameters", page.params().encode())
        page.startActivity(intent)
    }

    override fun visitName(receiver: ReceiverParameter, data: Any?): Any {
        (data as StringBuilder).append(receiver.getName())
        return VisitResult.DONE
    }

    override fun setText2(query: String) {
        val page = target as SearchPage
        // The query is stored in the page state before it is applied, so the state already holds
        // the new text when applyQuery runs.
        page.state.query = query
        page.applyQuery(query)
    }

    override fun setTimestamp(timestamp: Long) {
        val page = target as SchedulePage
        page.viewModel().select(timestamp)
    }

    override fun visitSetter(setter: PropertySetterDescriptor, data: Any?): Any {
        renderAccessor(setter, data as StringBuilder, "setter")
        return VisitResult.DONE
    }

    override fun getTarget(): Any? {
        return target
    }

    /**
     * Writes the "package" keyword and then the qualified name, which is skipped when it renders
     * empty. With withDefinedIn set, " in context of " and the module name follow.
     */
    override fun renderPackage(descriptor: PackageView, data: Any?): Any {
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        val fqName = descriptor.fqName
        builder.append(printer.renderKeyword("package"))
        val unsafeName = fqName.unsafeName
        val rendered = printer.renderQualifiedName(Checks.toNameList(UnsafeQualifiedName.pathSegments(unsafeName)))
        if (rendered.isNotEmpty()) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (printer.options.withDefinedIn()) {
            val builder2 = builder.append(" in context of ")
            printer.renderName(descriptor.module, builder2, false)
        }
        return VisitResult.DONE
    }

    override fun renderTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any {
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        printer.renderAnnotations(builder, descriptor, null)
        val visibility = descriptor.visibility
        printer.renderVisibility(visibility, builder)
        printer.renderMemberModifiers(descriptor, builder)
        builder.append(printer.renderKeyword("typealias"))
        builder.append(" ")
        printer.renderName(descriptor, builder, true)
        printer.renderTypeParameters(builder, descriptor.declaredTypeParameters(), false)
        printer.renderCapturedTypeParameters(descriptor, builder)
        // Example output: "typealias Name<T> = Underlying", with annotations, visibility and
        // modifiers ahead of the keyword.
        builder.append(" = ").append(printer.renderType(descriptor.underlyingType()))
        return VisitResult.DONE
    }

    override fun getType(): Type {
        return target as Type
    }

    /**
     * Returns a future tied to the completer. The future is also registered, inside a HostCallback
     * of kind 28, as the completer's cancellation listener.
     */
    override fun subscribe(completer: Completer): Any {
        val future = CompleterFuture(completer)
        completer.addCancellationListener(HostCallback(future, 28.toByte()))
        return future
    }

    /**
     * Handles three menu items. Export opens a non-cancelable path picker whose result goes to a
     * DialogCallback of kind 0. Import starts AcInputXl with paramsTypeExcelInput set to 2. Exit
     * finishes the activity. Any other item, or a null item, returns false so other handlers can
     * run.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        val activity = target as PersonListActivity
        val itemId = item.itemId
        if (itemId == R.id.mu_export_xls_person) {
            val dialog = PathPickerDialog()
            dialog.listener = DialogCallback(activity, 0.toByte())
            dialog.setCancelable(false)
            dialog.show(activity.supportFragmentManager, "fragment_open_path")
        } else {
            if (itemId == R.id.mu_import_xls_pers) {
                val binding = activity.binding
                if (binding == null) {
                    Checks.throwUninitialized("binding")
                    throw NullPointerException()
                }
                val context: Context = (binding.root as ConstraintLayout).context
                val intent = Intent(context, AcInputXl::class.java)
                intent.putExtra("paramsTypeExcelInput", 2)
                activity.startActivity(intent)
                return true
            }
            if (itemId == R.id.mu_exit_menu_pers) {
                activity.finish()
            } else return false
        }
        return true
    }

    override fun renderAnnotation(module: ModuleDescriptor, data: Any?): Any {
        (target as DescriptorPrinter).renderName(module, data as StringBuilder, true)
        return VisitResult.DONE
    }

    /**
     * Collects the class descriptors behind a class's direct supertypes, in their declared order.
     * Each supertype's classifier is reduced to its original. Classifiers that are not classes,
     * such as type parameters, are dropped, and the mapper's result replaces the original when it
     * is not null.
     */
    override fun collectSupertypes(node: Any): Iterable<Any?> {
        val mapper = target as ClassMapper
        val supertypes = (node as ClassDescriptor).typeConstructor().supertypes()
        val result = ArrayList<Any?>()
        for (type in supertypes as Iterable<KotlinTypeRef>) {
            val classifier = type.typeConstructor().declarationDescriptor()
            val original = classifier?.original()
            val mapped = if (original is ClassDescriptor) mapper.map(original) ?: original else null
            if (mapped != null) result.add(mapped)
        }
        return result
    }

    override fun scheduleUpdate(time: Long) {
        val page = target as SchedulePage
        // Throws NullPointerException when the page is not attached to an activity.
        val activity = Objects.requireNonNull(page.activity)
        // Packs the page and the time into a kind-6 DeferredAction and gives it, with the
        // activity, to a DialogCallback.
        val action = DeferredAction(page, time, 6.toByte())
        DialogCallback(activity, 0L, true, action)
    }

    override fun refresh() {
        val dialog = target as RangeDialog
        // Reading viewModelLazy.value obtains the view model, and it is done before the launch so
        // the task and its scope belong to the same instance.
        val value = dialog.viewModelLazy.value as RangeViewModel
        val selected = dialog.selection.value
        // With nothing selected, loading starts from 0.
        val start = selected ?: 0L
        val scope: kotlinx.coroutines.CoroutineScope = ViewModelScopes.scopeOf(value)
        val task = RangeLoadTask(value, start, null, 0.toByte())
        // The load runs on the IO dispatcher inside the view model's scope, so it ends when that
        // scope is cancelled.
        CoroutineLaunch.launch(scope, DispatcherSet.io, null, task, 2)
    }

    override fun renderTypeRef(property: PropertyDescriptor, data: Any?): Any {
        (target as DescriptorPrinter).renderProperty(property, data as StringBuilder)
        return VisitResult.DONE
    }

    /**
     * A state machine for collecting the IntArrayFlow. On the first run (label 0), it sets label 1
     * and collects into the collector. When resumed at label 1, it rethrows any failure and then
     * throws FlowEndException(0). Any other label fails.
     */
    fun executeSuspend(collector: ValueCollector, continuation: ContinuationRef) {
        val state: CollectContinuation
        var label: Int
        // A resume passes back this machine's own continuation with the sign bit set on its label.
        // The bit is cleared so the label reads as the step to continue from, for example
        // 0x80000001 becomes 1.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            state = continuation
            state.label = state.label - Int.MIN_VALUE
        } else {
            state = CollectContinuation(this, continuation)
        }
        val result = state.result
        label = state.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                throw FlowEndException(0)
            }
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = target as IntArrayFlow
            // The label is set before collect is called, so a resume after collect suspends
            // continues at step 1.
            state.label = 1
            flow.collect(collector, state)
        }
    }

    /**
     * Kind 15 sets the report's start: the hour is set to 0, and the date text is formatted from
     * time. Any other kind sets the end: the hour is set to 23, and the caller's text is shown as
     * it is. Both then pass the new bound to the owning activity through the callback's target, if
     * one is set, and reload.
     */
    override fun setDateText(time: Long, text: String?) {
        when (kind.toInt()) {
            15 -> {
                val filter = target as ReportStartFilter
                val instance = Calendar.getInstance()
                CommonUtils.setMillis(instance, time, 1, 1)
                CommonUtils.copyFields(instance, 2, 2, 5, 5)
                instance.set(Calendar.HOUR_OF_DAY, 0)
                // startTime is stored before the callback reads it, so the activity receives the
                // value that was just computed.
                filter.startTime = CommonUtils.finishTime(instance, 12, 0, 13, 0)
                val binding = filter.binding
                if (binding == null) {
                    Checks.throwUninitialized("binding")
                    throw NullPointerException()
                }
                val dateView: TextView = binding.dateText
                val repositoryDate = filter.repositoryDate
                if (repositoryDate == null) {
                    Checks.throwUninitialized("repositoryDate")
                    throw NullPointerException()
                }
                dateView.setText(repositoryDate.format(time))
                val callback = filter.callback
                if (callback != null) (callback.target as FullReportCheckActivity).startMillis = filter.startTime
                filter.reload()
            }
            else -> {
                val filter = target as ReportEndFilter
                val instance = Calendar.getInstance()
                CommonUtils.setMillis(instance, time, 1, 1)
                CommonUtils.copyFields(instance, 2, 2, 5, 5)
                instance.set(Calendar.HOUR_OF_DAY, 23)
                filter.endTime = CommonUtils.finishTime(instance, 12, 59, 13, 59)
                val binding = filter.binding
                if (binding == null) {
                    Checks.throwUninitialized("binding")
                    throw NullPointerException()
                }
                (binding.dateText as TextView).setText(text)
                val callback = filter.callback
                if (callback != null) (callback.target as FactorReportActivity).endMillis = filter.endTime
                filter.reload()
            }
        }
    }

    override fun visitFunction(function: FunctionDescriptor, data: Any?): Any {
        renderFunction(function, data as StringBuilder)
        return VisitResult.DONE
    }

    /**
     * Renders a class header. Enum entries get no visibility, type parameters, constructor or
     * supertypes. A companion object's default name is hidden unless verbose. Example output:
     * "class Foo<T> : Bar, Baz".
     */
    override fun renderClass(descriptor: ClassDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        val options = printer.options
        val enumEntry = if (descriptor.kind() == DeclarationKind.ENUM_ENTRY) 1 else 0
        if (!options.startFromName()) {
            val receivers = descriptor.contextReceivers()
            printer.renderContextReceivers(builder, receivers)
            printer.renderAnnotations(builder, descriptor, null)
            if (enumEntry == 0) {
                val visibility = descriptor.visibility()
                printer.renderVisibility(visibility, builder)
            }
            // Modality is left out for abstract interfaces and for final singletons such as
            // objects, where it adds nothing.
            if ((descriptor.kind() != DeclarationKind.INTERFACE || descriptor.modality() != ModalityKind.ABSTRACT) && (
                        !descriptor.kind().isSingleton() || descriptor.modality() != ModalityKind.FINAL)) {
                val modality = descriptor.modality()
                printer.renderModality(modality, builder, DescriptorPrinter.implicitModality(descriptor))
            }
            printer.renderMemberModifiers(descriptor, builder)
            printer.renderModifier(builder, options.modifiers().contains(RenderModifier.INNER) && descriptor.isInner(), "inner")
            printer.renderModifier(builder, options.modifiers().contains(RenderModifier.DATA) && descriptor.isData(), "data")
            printer.renderModifier(builder, options.modifiers().contains(RenderModifier.INLINE) && descriptor.isInline(), "inline")
            printer.renderModifier(builder, options.modifiers().contains(RenderModifier.VALUE) && descriptor.isValue(), "value")
            printer.renderModifier(builder, options.modifiers().contains(RenderModifier.FUN) && descriptor.isFun(), "fun")
            val keyword: String
            // A companion object uses its own keyword in place of the one chosen by kind. An
            // unknown kind ordinal ends rendering with a null result.
            if (descriptor.isCompanionObject()) keyword = "companion object" else when (descriptor.kind().ordinal) {
                0 -> keyword = "class"
                1 -> keyword = "interface"
                2 -> keyword = "enum class"
                3 -> keyword = "enum entry"
                4 -> keyword = "annotation class"
                5 -> keyword = "object"
                else -> {
                    WhenErrors.noMatch()
                    return null
                }
            }
            builder.append(printer.renderKeyword(keyword))
        }
        if (!DescriptorChecks.isCompanionObject(descriptor)) {
            if (!options.startFromName()) DescriptorPrinter.renderSpaceIfNeeded(builder)
            printer.renderName(descriptor, builder, true)
        } else {
            val companionOption = options.companionObjectName
            // With the option on, adds "of" and the containing declaration's name. In
            // start-from-name mode, the "companion object" text that was skipped above is written
            // here instead.
            if (companionOption.value as Boolean) {
                if (options.startFromName()) builder.append("companion object")
                DescriptorPrinter.renderSpaceIfNeeded(builder)
                val container = descriptor.containingDeclaration()
                if (container != null) {
                    builder.append("of ")
                    val containerName = container.getName()
                    builder.append(printer.renderNameText(containerName, false))
                }
            }
            if (options.verbose() || !Checks.areEqual(descriptor.getName(), ReservedNames.defaultCompanion)) {
                if (!options.startFromName()) DescriptorPrinter.renderSpaceIfNeeded(builder)
                val name = descriptor.getName()
                builder.append(printer.renderNameText(name, true))
            }
        }
        if (enumEntry == 0) {
            val typeParameters = descriptor.declaredTypeParameters()
            printer.renderTypeParameters(builder, typeParameters, false)
            printer.renderCapturedTypeParameters(descriptor, builder)
            // Singletons never show a primary constructor, even when the option asks for one.
            if (!descriptor.kind().isSingleton()) {
                val primaryOption = options.classWithPrimaryConstructor
                if (primaryOption.value as Boolean) {
                    val primary = descriptor.primaryConstructor()
                    if (primary != null) {
                        builder.append(" ")
                        printer.renderAnnotations(builder, primary, null)
                        val visibility = primary.visibility()
                        printer.renderVisibility(visibility, builder)
                        builder.append(printer.renderKeyword("constructor"))
                        printer.renderValueParameters(builder, primary.valueParameters(), primary.hasSynthesizedNames())
                    }
                }
            }
            val superTypesOption = options.withoutSuperTypes
            // Supertypes are not shown for a class whose default type is Nothing.
            if (!(superTypesOption.value as Boolean) && !TypeChecks.isNothing(descriptor.defaultType())) {
                val supertypes = descriptor.typeConstructor().supertypes()
                // a single "Any" supertype is not shown
                if (!supertypes.isEmpty() && (supertypes.size != 1 || !TypeChecks.isAnyOrNullableAny(supertypes.iterator().next() as KotlinTypeRef))) {
                    DescriptorPrinter.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    Joins.joinTo(supertypes, builder, ", ", null, null, TypeRenderingFunction(printer, 1.toByte()), 60)
                }
            }
            printer.renderWhereClause(builder, typeParameters)
        }
        return VisitResult.DONE
    }

    fun createBackupFolder() {
        (target as DbxClientV2).files().createFolderV2("/" + "AsanBackup", false)
    }

    /**
     * Mirrors renderPackage but writes "package-fragment", and with withDefinedIn set it appends "
     * in " and the fragment's containing declaration.
     */
    override fun renderPackageFragment(fragment: PackageFragment, data: Any?): Any {
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        val fqName = fragment.fqName
        builder.append(printer.renderKeyword("package-fragment"))
        val unsafeName = fqName.unsafeName
        val rendered = printer.renderQualifiedName(Checks.toNameList(UnsafeQualifiedName.pathSegments(unsafeName)))
        if (rendered.isNotEmpty()) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (printer.options.withDefinedIn()) {
            val builder2 = builder.append(" in ")
            printer.renderName(fragment.containingDeclaration(), builder2, false)
        }
        return VisitResult.DONE
    }
}
