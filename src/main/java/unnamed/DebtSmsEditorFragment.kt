/*
 * Shows a dialog for editing the debt SMS template and keeps the edited text, with its store and
 * card flags, in templateArgs across recreation through the saved-state bundle. onCreateView binds
 * the layout's views into a ViewHolder, onViewCreated attaches the listeners and calls
 * showLoadingState, and that method disables the editing controls and launches a task on a scope
 * taken from viewLifecycleOwner. Token chips are rebuilt from templateArgs, and the flags decide
 * which optional tags appear. The fragment also supplies its own wrapped context and a lazily
 * built component, and takes the presenter from that component once, on first attach.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DebtSmsEditorFragment :
    BaseDialogFragment(), ComponentHolder {
    
    /**
     * Holds the bound views from onCreateView until onDestroyView; every view method here returns
     * early while it is null.
     */
    var binding: ViewHolder? = null
    
    /**
     * Template text plus store and card flags; onCreate restores it from saved state,
     * onSaveInstanceState writes it back, and populateTokenChips reads the flags.
     */
    @JvmField
    var templateArgs: DebtSmsTemplate? = null
    
    var pendingRefresh = false

    /** Where the editor's template is saved (the preferences the preview reads it from). */
    val repository: DebtSmsTemplateStore get() = DebtSmsTemplateStore(requireContext().applicationContext)

    /**
     * Builds a new tracker on every call, using the application context.
     */
    fun analytics(): AnalyticsTracker = AnalyticsTracker(requireContext().applicationContext)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(com.lorvanex.R.style.DebtSmsEditorTheme)
        // Restores only when the "template" key exists, which onSaveInstanceState writes only
        // while templateArgs is non-null; the text passes through stripTags and a missing flag
        // reads as false.
        if (savedInstanceState != null && savedInstanceState.containsKey("template")) {
            templateArgs = DebtSmsTemplate(PersianTextUtils.stripTags(savedInstanceState.getString("template", "")), savedInstanceState.getBoolean("store"), savedInstanceState.getBoolean("card"))
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the root is returned to the fragment so the dialog can show
        // it.
        val view = inflater.inflate(com.lorvanex.R.layout.debt_sms_editor_dialog, container, false)
        // i always holds the id currently being looked up, so when a lookup fails it still names
        // the view that was missing.
        var i = com.lorvanex.R.id.card
        val card = ViewFinder.findChildViewById(view, i) as MaterialSwitch?
        if (card != null) {
            i = com.lorvanex.R.id.card_value
            val cardValue = ViewFinder.findChildViewById(view, i) as TextView?
            if (cardValue != null) {
                i = com.lorvanex.R.id.close
                val close = ViewFinder.findChildViewById(view, i) as MaterialButton?
                if (close != null) {
                    i = com.lorvanex.R.id.reset
                    val reset = ViewFinder.findChildViewById(view, i) as MaterialButton?
                    if (reset != null) {
                        i = com.lorvanex.R.id.retry
                        val retry = ViewFinder.findChildViewById(view, i) as MaterialButton?
                        if (retry != null) {
                            i = com.lorvanex.R.id.save
                            val save = ViewFinder.findChildViewById(view, i) as MaterialButton?
                            if (save != null) {
                                i = com.lorvanex.R.id.status
                                val status = ViewFinder.findChildViewById(view, i) as TextView?
                                if (status != null) {
                                    i = com.lorvanex.R.id.store
                                    val store = ViewFinder.findChildViewById(view, i) as MaterialSwitch?
                                    if (store != null) {
                                        i = com.lorvanex.R.id.store_value
                                        val storeValue = ViewFinder.findChildViewById(view, i) as TextView?
                                        if (storeValue != null) {
                                            i = com.lorvanex.R.id.template
                                            val template = ViewFinder.findChildViewById(view, i) as TextInputEditText?
                                            if (template != null) {
                                                i = com.lorvanex.R.id.template_layout
                                                val templateLayout = ViewFinder.findChildViewById(view, i) as TextInputLayout?
                                                if (templateLayout != null) {
                                                    i = com.lorvanex.R.id.tokens
                                                    val tokens = ViewFinder.findChildViewById(view, i) as ChipGroup?
                                                    if (tokens != null) {
                                                        // Reached only when all twelve child lookups
                                                        // succeeded; the root must be a LinearLayout or this
                                                        // cast throws.
                                                        binding = ViewHolder(view as LinearLayout, card, cardValue, close, reset, retry, save, status, store, storeValue, template, templateLayout, tokens)
                                                        return view
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the first id that was not found; for example, if tokens is absent the
        // message names tokens. After reporting, null is returned and no view is created.
        val resName = view.resources.getResourceName(i)
        ErrorReporter.fail("Missing required view with ID: ".plus(resName))
        return null
    }
    
    override fun onDestroyView() {
        // Cleared before super so listeners and the launched task see a null binding and return
        // instead of touching dead views.
        binding = null
        super.onDestroyView()
    }
    
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapped context rather than the raw
        // fragment context.
        val fragmentContextWrapper = InjectingContextWrapper(layoutInflater, this)
        return layoutInflater.cloneInContext(fragmentContextWrapper)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        if (templateArgs != null) {
            // Same three keys that onCreate reads back; nothing is written when templateArgs is
            // null.
            outState.putString("template", templateArgs!!.text)
            outState.putBoolean("store", templateArgs!!.store)
            outState.putBoolean("card", templateArgs!!.card)
        }
        super.onSaveInstanceState(outState)
    }
    
    override fun onStart() {
        
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                ObjectUtils.setFitsSystemWindows(window, false)
                // Width is the screen width capped at 600dp: at density 3 on a 1080px screen the
                // cap is 1800px, so 1080 is used; at density 2 on a 2560px screen the cap wins at
                // 1200px. The height -1 is MATCH_PARENT.
                val min = Math.min(getResources().getDisplayMetrics().widthPixels, (600 * getResources().getDisplayMetrics().density).toInt())
                window.setLayout(min, -1)
            }
        }
        val vh = binding
        // Insets are requested again after the window is resized, so the listener set in
        // onViewCreated runs with the new layout.
        if (vh != null) {
            (vh.container as LinearLayout?)?.requestApplyInsets()
        }
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        val vh = binding ?: return
        
        InsetsHelper.setInsetsListener(view, Dispatcher(7.toByte()))
        (vh.closeButton as MaterialButton).setOnClickListener(CloseClickListener(this))
        (vh.retryButton as MaterialButton).setOnClickListener(RetryClickListener(this))
        (vh.templateInput as TextInputEditText).addTextChangedListener(TextInputWatcher(this, vh))
        (vh.storeSwitch as MaterialSwitch).setOnCheckedChangeListener(SwitchCheckedListener(this, 0.toByte()))
        (vh.cardSwitch as MaterialSwitch).setOnCheckedChangeListener(SwitchCheckedListener(this, 1.toByte()))
        (vh.resetButton as MaterialButton).setOnClickListener(ResetClickListener(vh))
        (vh.saveButton as MaterialButton).setOnClickListener(SaveClickListener(this))
        // The dialog opens in the loading state with the editing controls disabled.
        showLoadingState()
        
    }
    
    /**
     * Enables or disables the editing controls; the close and retry buttons are not in the list,
     * so they stay usable while everything else is disabled.
     */
    fun setControlsEnabled(enabled: Boolean) {
        val vh = binding ?: return
        val views = vh.chipGroup as ChipGroup
        
        val allViews = arrayOf<View>(vh.templateInput as TextInputEditText, vh.storeSwitch as MaterialSwitch, vh.cardSwitch as MaterialSwitch, vh.saveButton as MaterialButton, vh.resetButton as MaterialButton, views)
        
        allViews.asIterable().forEach { view -> view.setEnabled(enabled) }
        
        // Disabling the ChipGroup does not disable its children, so each chip is set one by one.
        val childCount = views.getChildCount()
        
        for (i in 0 until childCount) {
            views.getChildAt(i).setEnabled(enabled)
        }
    }
    
    fun showLoadingState() {
        
        val vh = binding ?: return
        val statusLabel = vh.statusLabel
        setControlsEnabled(false)
        // 0 is View.VISIBLE and 8 is View.GONE: the status text is shown and retry is hidden while
        // loading.
        statusLabel.setVisibility(0)
        statusLabel.setText(com.lorvanex.R.string.debt_sms_loading)
        (vh.retryButton as MaterialButton).setVisibility(8)
        // The task is launched from a scope taken from viewLifecycleOwner, not from the fragment
        // itself.
        val scope = RowFactory.scopeOf(viewLifecycleOwner)
        Coroutines.launch(
            scope, null, null,
            MultiTaskSuspendLambda(this, vh, null, 7.toByte()),
            3
        )
    }
    
    /**
     * Does nothing, and keeps the existing chips, while templateArgs is null; otherwise the chips
     * are rebuilt from scratch.
     */
    fun populateTokenChips() {
        
        val vh = binding ?: return
        val chipGroup = vh.chipGroup as ChipGroup
        val args = templateArgs
        if (args != null) {
            chipGroup.removeAllViews()
            
            // These three tokens are always offered, whatever the flags.
            val allTokens = listOf("[\u0646\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc]", "[\u0645\u0627\u0646\u062f\u0647]", "[\u062a\u0627\u0631\u06cc\u062e \u062c\u0627\u0631\u06cc]")
            // CARD_TAGS is filtered so one tag survives only when args.store is set and another
            // only when args.card is set; every other tag is kept. For example, with store true
            // and card false, only the card-dependent tag is dropped.
            val allowedTokens = PersianTextUtils.CARD_TAGS.filter { token ->
                    when (token) {
                        "[\u0646\u0627\u0645 \u0641\u0631\u0648\u0634\u06af\u0627\u0647]" -> args.store
                        "[\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u062a]" -> args.card
                        else -> true
                    }
                }
            
            // Chips are added in the order of this joined list.
            val finalTokens = CollectionUtils.concat(allTokens, allowedTokens)
            
            for (token in finalTokens) {
                val chip = TokenChip((vh.container as LinearLayout).context, 0).apply {
                    setText(token)
                    setTypeface(FontUtils.getFont(context, com.lorvanex.R.font.yek_b))
                    setTextColor(context.getColor(com.lorvanex.R.color.settings_fb_blue))
                    
                    // Chips are not checkable, so a tap only runs the click listener, which
                    // receives the holder and that chip's token.
                    setCheckable(false)
                    setEnsureMinTouchTargetSize(true)
                    setOnClickListener(TokenClickListener(vh, token))
                }
                chipGroup.addView(chip)
            }
        }
    }
    
    /**
     * Set by initContextWrapper from ContextUtils.isContextFixDisabled; when true, getContext
     * returns the wrapper even after the base context is gone.
     */
    var isRtl: Boolean = false
    
    var componentInjected = false
    
    var contextWrapper: InjectingContextWrapper? = null
    
    var entryPoint: FactorPresenter? = null
    
    /**
     * Returns null only when the base context is null and isRtl is false; otherwise it makes sure
     * the wrapper exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isRtl) {
            return null
        } else {
            initContextWrapper()
            return contextWrapper
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        // componentInjected makes the presenter lookup happen once, even though both onAttach
        // overloads may run.
        if (!componentInjected) {
            componentInjected = true
            entryPoint = (generatedComponent() as FragmentComponentImpl).factorPresenter()
        }
    }
    
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parentContext = contextWrapper
        // A second attach is accepted only if the existing wrapper resolves to this same activity;
        // otherwise checkState fails with the message below.
        val isValid = parentContext == null || ComponentManager.findActivity(parentContext) == activity
        Checks.checkState(
            isValid,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!componentInjected) {
            componentInjected = true
            entryPoint = (generatedComponent() as FragmentComponentImpl).factorPresenter()
        }
    }
    
    /**
     * Builds the wrapper once from the current base context; later calls keep the first wrapper
     * and the first isRtl value.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = InjectingContextWrapper(super.getContext(), this)
            isRtl = ContextUtils.isContextFixDisabled(super.getContext())
        }
    }
    
    @Volatile
    var componentManager: ComponentManager? = null
    
    val componentLock = Any()
    
    /**
     * Double-checked locking on the volatile field, so concurrent callers create only one
     * ComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    
    /**
     * The default factory is passed through ResultUtils.wrapViewModelFactory before being
     * returned.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        val vmFactory = super.defaultViewModelProviderFactory
        return ResultUtils.wrapViewModelFactory(this, vmFactory)
    }
}
