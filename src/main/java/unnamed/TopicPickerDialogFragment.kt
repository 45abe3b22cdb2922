package unnamed

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvanex.R

class TopicPickerDialogFragment : f81(), e92 {
    var textInputLayout: TextInputLayout? = null
    private val viewModel: TopicListViewModel by viewModels()
    var alertDialog: ue? = null
    private var componentContext: ol5? = null
    private var contextReady = false
    private val componentLock = Any()
    private var injected = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Fails through rb2.d if an existing wrapper belongs to a different activity, then ensures the
     * wrapper and runs the one-time component cast.
     */
    override fun D(activity: Activity) {
        K = true
        val contextWrapper: ol5? = this.componentContext
        rb2.d(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        if (!this.injected) {
            this.injected = true
            a() as TopicPickerDialogFragmentInjector
        }
    }

    override fun E(context: Context) {
        super.E(context)
        inject()
        if (!this.injected) {
            this.injected = true
            a() as TopicPickerDialogFragmentInjector
        }
    }

    /**
     * The dialog is dismissed and both references are dropped before super.I.
     */
    override fun I() {
        this.alertDialog?.dismiss()
        this.alertDialog = null
        this.textInputLayout = null
        super.I()
    }

    override fun a(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun b(): wt5 {
        return u64.q(this, super.b())
    }

    /**
     * Converts dp to pixels using display density and truncates the result. At density 2.0, 16
     * becomes 32; at 1.5, 3 becomes 4.5, which is truncated to 4.
     */
    fun dpToPx(i: Int): Int {
        return (i * s().displayMetrics.density).toInt()
    }

    override fun c0(): Dialog {
        val requireContext = this.W()
        val linearLayout = LinearLayout(requireContext)
        // The root is MATCH_PARENT in both directions, vertical (orientation 1) and right-to-left
        // (direction 1).
        linearLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        linearLayout.setOrientation(1)
        linearLayout.setLayoutDirection(1)
        linearLayout.setPadding(this.dpToPx(16), this.dpToPx(8), this.dpToPx(16), this.dpToPx(8))
        val textView = TextView(requireContext)
        textView.setTypeface(yj4.a(requireContext, R.font.yek_r))
        // Gravity 17 centres the status text, and the coroutine receives this view.
        textView.setGravity(17)
        textView.setPadding(0, this.dpToPx(16), 0, this.dpToPx(16))
        val i: ProformaListAdapter = ProformaListAdapter(
            TopicItemClick(
                this,
                requireContext
            )
        )
        val recyclerView = RecyclerView(requireContext)
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext))
        recyclerView.setAdapter(i)
        val textInputEditText: TextView = TextInputEditText(requireContext)
        textInputEditText.setSingleLine(true)
        textInputEditText.setTypeface(yj4.a(requireContext, R.font.yek_r))
        // The field is seeded with the query already held in state, so a recreated dialog shows
        // the same search text.
        textInputEditText.setText(getTopicViewModel().state.value.query)
        textInputEditText.addTextChangedListener(BindingWatcher(this, 13))
        val textInputLayout = TextInputLayout(requireContext)
        this.textInputLayout = textInputLayout
        textInputLayout.setHint(
            "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0645\u0648\u0636\u0648\u0639"
        )
        // Mode 2 gives an outlined box, and end icon mode 2 adds a clear-text button.
        textInputLayout.setBoxBackgroundMode(2)
        textInputLayout.setEndIconMode(2)
        textInputLayout.setStartIconDrawable(R.drawable.ic_search_24)
        textInputLayout.addView(textInputEditText)
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.bottomMargin = this.dpToPx(8)
        linearLayout.addView(textInputLayout, layoutParams)
        linearLayout.addView(textView)
        // Height 0 with weight 1 gives the list all the space left below the search field and the
        // status text.
        linearLayout.addView(recyclerView, LinearLayout.LayoutParams(-1, 0, 1.0f))
        val j = RowCursor()
        // j starts with the change count currently held in state and is passed to the load
        // coroutine together with the adapter and the text view.
        j.selected = getTopicViewModel().state.value.changeCount
        // The coroutine is launched with the fragment, the adapter, the status text view and the
        // cursor.
        mi5.B(hv.r(this), null, null, ChartLoadCoroutine(this, i, textView, j, null, 1), 3)
        val builder = qb3(requireContext, R.style.AppLockDialogTheme)
        val g0 = this.dpToPx(12)
        val b = builder.b as pe
        val layoutDirection = b.a.getResources().getConfiguration().getLayoutDirection()
        // Dialog background insets, mirrored for right-to-left layouts
        val d: Rect = builder.d
        if (layoutDirection == 1) {
            d.right = g0
        } else {
            d.left = g0
        }
        val g02 = this.dpToPx(12)
        if (b.a.getResources().getConfiguration().getLayoutDirection() == 1) {
            d.left = g02
        } else {
            d.right = g02
        }
        d.top = this.dpToPx(12)
        d.bottom = this.dpToPx(12)
        b.d = "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0645\u0648\u0636\u0648\u0639\u200c\u0647\u0627"
        b.q = linearLayout
        builder.x("\u0628\u0633\u062a\u0646")
        return builder.d().also { alertDialog = it }
    }

    override fun K(bundle: Bundle?): LayoutInflater {
        val inflater = super.K(bundle)
        return inflater.cloneInContext(ol5(inflater, this))
    }

    fun getTopicViewModel(): TopicListViewModel {
        return this.viewModel
    }

    fun inject() {
        if (this.componentContext == null) {
            this.componentContext = ol5(super.p(), this)
            this.contextReady = za0.G(super.p())
        }
    }

    /**
     * Returns null only while the base context is null and none was recorded as ready; otherwise
     * it returns the wrapper.
     */
    override fun p(): Context? {
        if (super.p() == null && !this.contextReady) {
            return null
        }
        inject()
        return this.componentContext
    }

    /**
     * After super.O, the window is resized to MATCH_PARENT both ways, and only when a dialog and
     * its window exist.
     */
    override fun O() {
        super.O()
        val dialog = this.o0
        val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(matchParent, matchParent)
        }
    }
}
