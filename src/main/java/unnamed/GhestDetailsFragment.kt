/*
 * Inflates a details screen for one record, picked by the "id_obj" long argument, and fills it
 * from SanadViewModel. The fragment wraps its context in an ol5 and builds a ComponentManager
 * lazily under a lock; the first onAttach to reach the one-time block checks the component's type
 * and creates the FactorPresenter that onClick later fills and hands to FactorActivity.
 * onCreateView looks up 28 child views in a fixed order and stops with a report and a null view at
 * the first one missing. Otherwise it builds HomeBinding, observes the loading, error and result
 * states, styles two progress bars and starts three loads on IoDispatcher in the view model's
 * scope.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import com.lorvanex.R
import com.lorvanex.ext.ProgressBar
import com.lorvanex.factor.FactorActivity

/**
 * Relies on lifecycle order: onAttach creates the context wrapper and the presenter,
 * onGetLayoutInflater and onCreateView build the binding and start the loads, and only then can
 * onClick work, since it reads both binding and passExtIntentFactor. Both are lateinit, so
 * reaching onClick without either set throws UninitializedPropertyAccessException.
 */
class GhestDetailsFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {

    /**
     * Lazy: SanadViewModel is obtained on the first getViewModel call, which onCreateView makes
     * only after the binding is built. No factory is given to viewModels(), so it asks this
     * fragment's defaultViewModelProviderFactory, which is overridden below to go through
     * ResultUtils.wrapFactory.
     */
    val viewModelDelegate: Lazy<SanadViewModel> = viewModels<SanadViewModel>()
    /**
     * Holds the 18 views HomeBinding is built from in onCreateView, root included; each successful
     * onCreateView replaces it, so it refers to the most recent view. It stays unset when
     * onCreateView returns null.
     */
    lateinit var binding: HomeBinding
    @JvmField
    var faccID = ""
    @JvmField
    var observerCon: AlarmOwner = AlarmOwner()
    /**
     * Created in the one-time block of whichever onAttach overload gets there first; the same
     * instance is then overwritten field by field on each click, so owner and label hold the
     * values of the latest click.
     */
    lateinit var passExtIntentFactor: FactorPresenter
    /**
     * Guards the one-time setup in both onAttach overloads; once true, later attaches keep the
     * existing passExtIntentFactor and skip the component cast.
     */
    var injected = false
    /**
     * Builds the context wrapper at most once: while hiltContext is null it wraps
     * super.getContext() in an ol5 tied to this fragment and stores
     * ContextAvailabilityChecker.isEnabled for that same context. After that every call does
     * nothing, so the wrapper keeps the context from the call that created it.
     */
    fun inject() {
        if (hiltContext == null) {
            val c: Context? = super.getContext()
            // c is the host context, or null if inject runs before the fragment is attached.
            hiltContext = ol5(c, this)
            // Read by getContext: while true, getContext goes on returning the wrapper even when
            // super.getContext() has become null.
            contextInjected = ContextAvailabilityChecker.isEnabled(super.getContext())
        }
    }

    /**
     * Returns null only while there is no host context and contextInjected is false; otherwise it
     * makes sure the wrapper exists and returns it in place of the host context. Example: before
     * the first attach super.getContext() is null and contextInjected is false, so the result is
     * null and no wrapper is made. After an attach that stored true, a null host context still
     * yields the existing wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        inject()
        return hiltContext
    }

    /**
     * Every call returns the one instance held by viewModelDelegate, so the several calls in
     * onCreateView all reach the same view model.
     */
    fun getViewModel(): SanadViewModel {
        return viewModelDelegate.value
    }

    /**
     * Kept in step with onAttach(Context): both run inject() and the same one-time block, and the
     * injected flag lets only the first one to get there cast the component and create the
     * presenter.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val fragmentContext: Context? = hiltContext
        // The condition handed to rb2.d holds when no wrapper exists yet, or when the activity
        // ComponentManager.findActivity finds behind the existing wrapper is this same activity
        // instance. On a later attach to another activity, inject() has not replaced the old
        // wrapper, so the old activity is compared and the condition is false.
        rb2.d(
            fragmentContext == null || ComponentManager.findActivity(fragmentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        // The component value is not kept: the double cast only checks that it is both a
        // GhestEntryPoint and an AppComponentImpl, and throws ClassCastException otherwise, before
        // the presenter is created.
        if (!injected) {
            injected = true
            (generatedComponent() as GhestEntryPoint) as AppComponentImpl

            // Created only inside this one-time block, so a later attach keeps the presenter
            // together with the owner and label left by earlier clicks.
            passExtIntentFactor = FactorPresenter(6)

        }
    }

    /**
     * The androidx Fragment base forwards onAttach(Context) to onAttach(Activity) when the host
     * has an activity, so if BaseFragment keeps that behavior the setup has already run by the
     * time super.onAttach returns and the block below is skipped. The block does the setup itself
     * only when that forwarding did not happen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            (generatedComponent() as GhestEntryPoint) as AppComponentImpl

            passExtIntentFactor = FactorPresenter(6)
        }
    }


    /**
     * When the fragment framework calls this, the inflater comes from onGetLayoutInflater below,
     * so the inflated views carry the ol5 context. Each required view is found by id in a fixed
     * order, footer card first and tv_total_show_ghest last, and the first one missing is reported
     * by resource name and ends the method with null before anything is bound, observed or loaded.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false: the fragment manager adds the returned view to the container
        // itself, and container only supplies layout parameters for the root.
        val view: View =
            inflater.inflate(R.layout.frg_layout_show_ghest_details, container, false)
        // Lookup order is also the order of the failure branches: this outermost check, the footer
        // card, is answered by the else branch at the very end of the method.
        val id = R.id.card_footer_rep_product_result
        // Holds views that are only checked for presence
        var cardFooterRepProductResult: View? = ViewFinder.findChildView(view, id) as CardView?
        return if (cardFooterRepProductResult != null) {
            // Reached only when the footer card exists; each later step sits one level deeper, so
            // a lookup runs only if every earlier one succeeded.
            val id2 = R.id.card_frg_show_ghest_details
            // The casts are nullable, so a missing id gives null and is reported, but a view that
            // exists under the id with an incompatible type still fails the cast with
            // ClassCastException instead.
            val cardFrgShowGhestDetails = ViewFinder.findChildView(view, id2) as CardView?
            if (cardFrgShowGhestDetails != null) {
                val id3 = R.id.circularProgressBar_ghest_show
                // ProgressBar is the imported custom type, not android.widget.ProgressBar, so the
                // layout must use that class for both progress views or the cast fails.
                val circularProgressBar = ViewFinder.findChildView(view, id3) as ProgressBar?
                if (circularProgressBar != null) {
                    val id4 = R.id.cp_ghest
                    val cpGhest = ViewFinder.findChildView(view, id4) as ProgressBar?
                    if (cpGhest != null) {
                        val id5 = R.id.edt_amount_new_ghest_show1
                        // An EditText also passes this TextView cast, since it extends TextView.
                        val edtAmountNewGhestShow1 = ViewFinder.findChildView(view, id5) as TextView?
                        if (edtAmountNewGhestShow1 != null) {
                            val id6 = R.id.guideline23
                            // The variable is declared as View?, which is why a Guideline, then an
                            // AppCompatImageView, a CardView and TextViews can all be stored in it
                            // in turn.
                            cardFooterRepProductResult = ViewFinder.findChildView(view, id6) as Guideline?
                            if (cardFooterRepProductResult != null) {
                                val id7 = R.id.guideline24
                                cardFooterRepProductResult = ViewFinder.findChildView(view, id7) as Guideline?
                                if (cardFooterRepProductResult != null) {
                                    val id8 = R.id.guideline25
                                    cardFooterRepProductResult = ViewFinder.findChildView(view, id8) as Guideline?
                                    if (cardFooterRepProductResult != null) {
                                        val id9 = R.id.guideline41
                                        cardFooterRepProductResult = ViewFinder.findChildView(view, id9) as Guideline?
                                        if (cardFooterRepProductResult != null) {
                                            val id10 = R.id.img_connect_ghest_show1
                                            cardFooterRepProductResult =
                                                ViewFinder.findChildView(view, id10) as AppCompatImageView?
                                            if (cardFooterRepProductResult != null) {
                                                // img_connect_show_ghest is kept because onClick
                                                // compares the clicked view against
                                                // binding.imgConnectShowGhest by identity.
                                                val id11 = R.id.img_connect_show_ghest
                                                val imgConnectShowGhest =
                                                    ViewFinder.findChildView(view, id11) as AppCompatImageView?
                                                if (imgConnectShowGhest != null) {
                                                    val id12 = R.id.img_io_show_ghest
                                                    val imgIoShowGhest =
                                                        ViewFinder.findChildView(view, id12) as AppCompatImageView?
                                                    if (imgIoShowGhest != null) {
                                                        // The cast still requires a CardView here, even
                                                        // though the reference is overwritten at the next
                                                        // step.
                                                        val id13 = R.id.lyr_inorout_new_ghest_show1
                                                        cardFooterRepProductResult =
                                                            ViewFinder.findChildView(view, id13) as CardView?
                                                        if (cardFooterRepProductResult != null) {
                                                            val id14 = R.id.textView57
                                                            cardFooterRepProductResult =
                                                                ViewFinder.findChildView(view, id14) as TextView?
                                                            if (cardFooterRepProductResult != null) {
                                                                val id15 = R.id.textView59
                                                                cardFooterRepProductResult =
                                                                    ViewFinder.findChildView(view, id15) as TextView?
                                                                if (cardFooterRepProductResult != null) {
                                                                    val id16 = R.id.textView62
                                                                    cardFooterRepProductResult =
                                                                        ViewFinder.findChildView(view, id16) as TextView?
                                                                    if (cardFooterRepProductResult != null) {
                                                                        val id17 = R.id.textView67
                                                                        cardFooterRepProductResult =
                                                                            ViewFinder.findChildView(view, id17) as TextView?
                                                                        if (cardFooterRepProductResult != null) {
                                                                            // From tv_count_pay_ghest to
                                                                            // tv_strtDate_new_ghest_show1 each TextView gets its
                                                                            // own local, since each is handed to HomeBinding by
                                                                            // position.
                                                                            val id18 =
                                                                                R.id.tv_count_pay_ghest
                                                                            val tvCountPayGhest =
                                                                                ViewFinder.findChildView(view, id18) as TextView?
                                                                            if (tvCountPayGhest != null) {
                                                                                val id19 =
                                                                                    R.id.tv_count_show_ghest
                                                                                val tvCountShowGhest =
                                                                                    ViewFinder.findChildView(view, id19) as TextView?
                                                                                if (tvCountShowGhest != null) {
                                                                                    val id20 = R.id.tv_des_show_ghestt
                                                                                    val tvDesShowGhestt =
                                                                                        ViewFinder.findChildView(view, id20) as TextView?
                                                                                    if (tvDesShowGhestt != null) {
                                                                                        val id21 = R.id.tv_for_show_ghest
                                                                                        val tvForShowGhest =
                                                                                            ViewFinder.findChildView(view, id21) as TextView?
                                                                                        if (tvForShowGhest != null) {
                                                                                            val id22 = R.id.tv_io_show_ghest
                                                                                            val tvIoShowGhest =
                                                                                                ViewFinder.findChildView(view, id22) as TextView?
                                                                                            if (tvIoShowGhest != null) {
                                                                                                val id23 = R.id.tv_pay_show_ghest
                                                                                                val tvPayShowGhest =
                                                                                                    ViewFinder.findChildView(view, id23) as TextView?
                                                                                                if (tvPayShowGhest != null) {
                                                                                                    val id24 = R.id.tv_period_show_ghest
                                                                                                    val tvPeriodShowGhest =
                                                                                                        ViewFinder.findChildView(view, id24) as TextView?
                                                                                                    if (tvPeriodShowGhest != null) {
                                                                                                        val id25 = R.id.tv_pers_show_ghest
                                                                                                        val tvPersShowGhest =
                                                                                                            ViewFinder.findChildView(view, id25) as TextView?
                                                                                                        if (tvPersShowGhest != null) {
                                                                                                            val id26 = R.id.tv_show_des1
                                                                                                            val tvShowDes1 =
                                                                                                                ViewFinder.findChildView(view, id26) as TextView?
                                                                                                            if (tvShowDes1 != null) {
                                                                                                                val id27 = R.id.tv_strtDate_new_ghest_show1
                                                                                                                val tvStrtDateNewGhestShow1 =
                                                                                                                    ViewFinder.findChildView(view, id27) as TextView?
                                                                                                                if (tvStrtDateNewGhestShow1 != null) {
                                                                                                                    // Unlike the earlier steps, this last test checks
                                                                                                                    // for null and returns early, so the binding and
                                                                                                                    // setup code that follows runs at this depth only
                                                                                                                    // when all 28 lookups succeeded.
                                                                                                                    val id28 = R.id.tv_total_show_ghest
                                                                                                                    cardFooterRepProductResult =
                                                                                                                        ViewFinder.findChildView(view, id28) as TextView?
                                                                                                                    if (cardFooterRepProductResult == null) {
                                                                                                                        // Resources.getResourceName throws
                                                                                                                        // Resources.NotFoundException for an id with no
                                                                                                                        // resource; the id here comes from R, so it resolves
                                                                                                                        // to the name of the missing view.
                                                                                                                        val resName =
                                                                                                                            view.getResources()
                                                                                                                                .getResourceName(
                                                                                                                                    id28
                                                                                                                                )
                                                                                                                        ErrorReporter.report(
                                                                                                                            "Missing required view with ID: ".plus(
                                                                                                                                resName
                                                                                                                            )
                                                                                                                        )
                                                                                                                        // Returning null leaves binding unset and skips the
                                                                                                                        // observers, the progress bar setup and the loads,
                                                                                                                        // so the fragment has no view for this pass.
                                                                                                                        return null
                                                                                                                    }
                                                                                                                    // Argument order must match the HomeBinding
                                                                                                                    // constructor. The root cast fails with
                                                                                                                    // ClassCastException unless the layout root is a
                                                                                                                    // ScrollView. Views that were only checked for
                                                                                                                    // presence (the footer card, guidelines,
                                                                                                                    // img_connect_ghest_show1,
                                                                                                                    // lyr_inorout_new_ghest_show1, textView57 to
                                                                                                                    // textView67) are not kept. The last value held in
                                                                                                                    // cardFooterRepProductResult, tv_total_show_ghest,
                                                                                                                    // is the one passed here.
                                                                                                                    binding =
                                                                                                                        HomeBinding(
                                                                                                                            view as ScrollView,
                                                                                                                            cardFrgShowGhestDetails,
                                                                                                                            circularProgressBar,
                                                                                                                            cpGhest,
                                                                                                                            edtAmountNewGhestShow1,
                                                                                                                            imgConnectShowGhest,
                                                                                                                            imgIoShowGhest,
                                                                                                                            tvCountPayGhest,
                                                                                                                            tvCountShowGhest,
                                                                                                                            tvDesShowGhestt,
                                                                                                                            tvForShowGhest,
                                                                                                                            tvIoShowGhest,
                                                                                                                            tvPayShowGhest,
                                                                                                                            tvPeriodShowGhest,
                                                                                                                            tvPersShowGhest,
                                                                                                                            tvShowDes1,
                                                                                                                            tvStrtDateNewGhestShow1,
                                                                                                                            cardFooterRepProductResult as TextView
                                                                                                                        )
                                                                                                                    // Bundle.getLong gives 0 when the key is absent, and
                                                                                                                    // the fallback gives 0 when there are no arguments
                                                                                                                    // at all, so a missing id reaches both
                                                                                                                    // PaymentDetailLoader jobs as 0 instead of failing
                                                                                                                    // here.
                                                                                                                    val args =
                                                                                                                        getArguments()
                                                                                                                    val tmpMid =
                                                                                                                        if (args != null) args.getLong("id_obj") else 0L
                                                                                                                    // Each state is observed through an ObserverAdapter
                                                                                                                    // wrapping a ReceiptBinder that holds this fragment
                                                                                                                    // and an index: 0 for loadingState, 1 for
                                                                                                                    // errorState, 2 for resultState. Every adapter gets
                                                                                                                    // 10 as its second argument.
                                                                                                                    val loadingState =
                                                                                                                        getViewModel().loadingState
                                                                                                                    // viewLifecycleOwner ties each observer to this view
                                                                                                                    // instance instead of the fragment, so a rebuilt
                                                                                                                    // view registers its own observers here against its
                                                                                                                    // own lifecycle.
                                                                                                                    val lifecycleOwner =
                                                                                                                        viewLifecycleOwner
                                                                                                                    val binder =
                                                                                                                        ReceiptBinder(
                                                                                                                            this,
                                                                                                                            0
                                                                                                                        )
                                                                                                                    // All three observers are attached before any of the
                                                                                                                    // three loads is launched further down.
                                                                                                                    loadingState
                                                                                                                        .observe(
                                                                                                                            lifecycleOwner,
                                                                                                                            ObserverAdapter(
                                                                                                                                binder,
                                                                                                                                10
                                                                                                                            )
                                                                                                                        )
                                                                                                                    // The binders differ only in their index; swapping
                                                                                                                    // two indexes swaps which state each handling is
                                                                                                                    // attached to.
                                                                                                                    val errorState =
                                                                                                                        getViewModel().errorState
                                                                                                                    val lifecycleOwner2 =
                                                                                                                        viewLifecycleOwner
                                                                                                                    val binder2 =
                                                                                                                        ReceiptBinder(
                                                                                                                            this,
                                                                                                                            1
                                                                                                                        )
                                                                                                                    errorState
                                                                                                                        .observe(
                                                                                                                            lifecycleOwner2,
                                                                                                                            ObserverAdapter(
                                                                                                                                binder2,
                                                                                                                                10
                                                                                                                            )
                                                                                                                        )
                                                                                                                    // resultState uses index 2; the three lifecycle
                                                                                                                    // owners are the same viewLifecycleOwner read three
                                                                                                                    // times.
                                                                                                                    val resultState =
                                                                                                                        getViewModel().resultState
                                                                                                                    val lifecycleOwner3 =
                                                                                                                        viewLifecycleOwner
                                                                                                                    val binder3 =
                                                                                                                        ReceiptBinder(
                                                                                                                            this,
                                                                                                                            2
                                                                                                                        )
                                                                                                                    resultState
                                                                                                                        .observe(
                                                                                                                            lifecycleOwner3,
                                                                                                                            ObserverAdapter(
                                                                                                                                binder3,
                                                                                                                                10
                                                                                                                            )
                                                                                                                        )
                                                                                                                    (binding.circularProgressBar as ProgressBar).setProgress(
                                                                                                                        100.toInt()
                                                                                                                    )
                                                                                                                    // circularProgressBar gets progress 100, then
                                                                                                                    // showLabel is switched off before invalidate() so
                                                                                                                    // the requested redraw leaves the label out; it then
                                                                                                                    // gets silver_light and width 12. cpGhest below gets
                                                                                                                    // green_dark progress, silver_dark text and width
                                                                                                                    // 14, with no progress value set here. Colors are
                                                                                                                    // resolved through the root's context, so they
                                                                                                                    // follow that context's resources.
                                                                                                                    val progressBar =
                                                                                                                        binding.circularProgressBar as ProgressBar
                                                                                                                    progressBar.showLabel = false
                                                                                                                    progressBar.invalidate()
                                                                                                                    (binding.circularProgressBar as ProgressBar).setProgressColor(
                                                                                                                        (binding.root as ScrollView)
                                                                                                                            .getContext()
                                                                                                                            .getColor(
                                                                                                                                R.color.silver_light
                                                                                                                            )
                                                                                                                    )
                                                                                                                    (binding.circularProgressBar as ProgressBar).setProgressWidth(
                                                                                                                        12.toInt()
                                                                                                                    )
                                                                                                                    (binding.cpGhest as ProgressBar).setProgressColor(
                                                                                                                        (binding.root as ScrollView)
                                                                                                                            .getContext()
                                                                                                                            .getColor(
                                                                                                                                R.color.green_dark
                                                                                                                            )
                                                                                                                    )
                                                                                                                    (binding.cpGhest as ProgressBar).setProgressWidth(
                                                                                                                        14.toInt()
                                                                                                                    )
                                                                                                                    (binding.cpGhest as ProgressBar).setTextColor(
                                                                                                                        (binding.root as ScrollView)
                                                                                                                            .getContext()
                                                                                                                            .getColor(
                                                                                                                                R.color.silver_dark
                                                                                                                            )
                                                                                                                    )
                                                                                                                    // The three jobs below run in the scope
                                                                                                                    // ViewModelScopeKt.scopeOf returns for the view
                                                                                                                    // model, on IoDispatcher.INSTANCE, not in
                                                                                                                    // viewLifecycleOwner's scope. Because they are
                                                                                                                    // launched from onCreateView, every rebuild of the
                                                                                                                    // view, such as returning from the back stack,
                                                                                                                    // launches all three again.
                                                                                                                    val viewModel =
                                                                                                                        getViewModel()
                                                                                                                    val scope: kotlinx.coroutines.CoroutineScope =
                                                                                                                        ViewModelScopeKt.scopeOf(
                                                                                                                            viewModel
                                                                                                                        )
                                                                                                                    // One dispatcher value is shared by all three
                                                                                                                    // launches.
                                                                                                                    val dispatcher =
                                                                                                                        IoDispatcher.INSTANCE
                                                                                                                    // CoroutineTask receives the view model, null and
                                                                                                                    // 26; unlike the two loaders it is not given tmpMid.
                                                                                                                    Coroutines.launch(
                                                                                                                        scope,
                                                                                                                        dispatcher,
                                                                                                                        null,
                                                                                                                        CoroutineTask(
                                                                                                                            viewModel,
                                                                                                                            null,
                                                                                                                            26
                                                                                                                        ),
                                                                                                                        2
                                                                                                                    )
                                                                                                                    // Both PaymentDetailLoader jobs get the same tmpMid
                                                                                                                    // and differ only in their last argument, 1 here and
                                                                                                                    // 0 in the next launch.
                                                                                                                    val viewModel2 =
                                                                                                                        getViewModel()
                                                                                                                    Coroutines.launch(
                                                                                                                        ViewModelScopeKt.scopeOf(
                                                                                                                            viewModel2
                                                                                                                        ),
                                                                                                                        dispatcher,
                                                                                                                        null,
                                                                                                                        PaymentDetailLoader(
                                                                                                                            viewModel2,
                                                                                                                            tmpMid,
                                                                                                                            null,
                                                                                                                            1
                                                                                                                        ),
                                                                                                                        2
                                                                                                                    )
                                                                                                                    // Read again through getViewModel, which returns the
                                                                                                                    // same instance as viewModel and viewModel2.
                                                                                                                    val viewModel3 =
                                                                                                                        getViewModel()
                                                                                                                    // Nothing here waits for the previous job, so the
                                                                                                                    // three launches may overlap on the dispatcher.
                                                                                                                    Coroutines.launch(
                                                                                                                        ViewModelScopeKt.scopeOf(
                                                                                                                            viewModel3
                                                                                                                        ),
                                                                                                                        dispatcher,
                                                                                                                        null,
                                                                                                                        PaymentDetailLoader(
                                                                                                                            viewModel3,
                                                                                                                            tmpMid,
                                                                                                                            null,
                                                                                                                            0
                                                                                                                        ),
                                                                                                                        2
                                                                                                                    )
                                                                                                                    // binding.root was built from the inflated view, so
                                                                                                                    // the ScrollView returned is the one inflated at the
                                                                                                                    // top.
                                                                                                                    return binding.root as ScrollView
                                                                                                                } else {
                                                                                                                    // Reached when the first 26 lookups succeed and
                                                                                                                    // tv_strtDate_new_ghest_show1 is absent;
                                                                                                                    // tv_total_show_ghest is then never looked up, so a
                                                                                                                    // layout lacking both gets only this report.
                                                                                                                    val resName2 =
                                                                                                                        view.getResources()
                                                                                                                            .getResourceName(
                                                                                                                                id27
                                                                                                                            )
                                                                                                                    ErrorReporter.report(
                                                                                                                        "Missing required view with ID: ".plus(
                                                                                                                            resName2
                                                                                                                        )
                                                                                                                    )
                                                                                                                    null
                                                                                                                }
                                                                                                            } else {
                                                                                                                // tv_show_des1 is absent after 25 successful
                                                                                                                // lookups. From here outward the else branches
                                                                                                                // handle the ids in reverse, so reading down the
                                                                                                                // file walks back from id26 to the footer card.
                                                                                                                val resName3 =
                                                                                                                    view.getResources()
                                                                                                                        .getResourceName(
                                                                                                                            id26
                                                                                                                        )
                                                                                                                ErrorReporter.report(
                                                                                                                    "Missing required view with ID: ".plus(
                                                                                                                        resName3
                                                                                                                    )
                                                                                                                )
                                                                                                                null
                                                                                                            }
                                                                                                        } else {
                                                                                                            // tv_pers_show_ghest is absent: 24 lookups
                                                                                                            // succeeded, ids 26 to 28 are skipped, and none of
                                                                                                            // the found views is kept, since the locals go out
                                                                                                            // of scope with the null result.
                                                                                                            val resName4 =
                                                                                                                view.getResources()
                                                                                                                    .getResourceName(
                                                                                                                        id25
                                                                                                                    )
                                                                                                            ErrorReporter.report(
                                                                                                                "Missing required view with ID: ".plus(
                                                                                                                    resName4
                                                                                                                )
                                                                                                            )
                                                                                                            null
                                                                                                        }
                                                                                                    } else {
                                                                                                        // tv_period_show_ghest is absent. As in every nested
                                                                                                        // failure branch, this null is the value of the
                                                                                                        // if-else chain and becomes the result of the return
                                                                                                        // at the top of onCreateView.
                                                                                                        val resName5 =
                                                                                                            view.getResources()
                                                                                                                .getResourceName(
                                                                                                                    id24
                                                                                                                )
                                                                                                        ErrorReporter.report(
                                                                                                            "Missing required view with ID: ".plus(
                                                                                                                resName5
                                                                                                            )
                                                                                                        )
                                                                                                        null
                                                                                                    }
                                                                                                } else {
                                                                                                    // tv_pay_show_ghest is absent after 22 lookups;
                                                                                                    // getViewModel is never called on this path, so this
                                                                                                    // method does not create the view model.
                                                                                                    val resName6 =
                                                                                                        view.getResources()
                                                                                                            .getResourceName(
                                                                                                                id23
                                                                                                            )
                                                                                                    ErrorReporter.report(
                                                                                                        "Missing required view with ID: ".plus(
                                                                                                            resName6
                                                                                                        )
                                                                                                    )
                                                                                                    null
                                                                                                }
                                                                                            } else {
                                                                                                // tv_io_show_ghest is absent after 21 lookups;
                                                                                                // neither the observers nor the three loads are set
                                                                                                // up on this pass.
                                                                                                val resName7 =
                                                                                                    view.getResources()
                                                                                                        .getResourceName(
                                                                                                            id22
                                                                                                        )
                                                                                                ErrorReporter.report(
                                                                                                    "Missing required view with ID: ".plus(
                                                                                                        resName7
                                                                                                    )
                                                                                                )
                                                                                                null
                                                                                            }
                                                                                        } else {
                                                                                            // tv_for_show_ghest is absent: lookups 1 to 20
                                                                                            // succeeded. The message text is the same in all 28
                                                                                            // failure cases; only the resource name tells them
                                                                                            // apart.
                                                                                            val resName8 =
                                                                                                view.getResources()
                                                                                                    .getResourceName(
                                                                                                        id21
                                                                                                    )
                                                                                            ErrorReporter.report(
                                                                                                "Missing required view with ID: ".plus(
                                                                                                    resName8
                                                                                                )
                                                                                            )
                                                                                            null
                                                                                        }
                                                                                    } else {
                                                                                        // tv_des_show_ghestt is absent; 19 lookups succeeded
                                                                                        // and the remaining 8 ids go unchecked.
                                                                                        val resName9 =
                                                                                            view.getResources()
                                                                                                .getResourceName(
                                                                                                    id20
                                                                                                )
                                                                                        ErrorReporter.report(
                                                                                            "Missing required view with ID: ".plus(
                                                                                                resName9
                                                                                            )
                                                                                        )
                                                                                        null
                                                                                    }
                                                                                } else {
                                                                                    // tv_count_show_ghest is absent after 18 lookups;
                                                                                    // the progress bars found earlier keep their layout
                                                                                    // defaults, since their setup runs only after
                                                                                    // binding.
                                                                                    val resName10 =
                                                                                        view.getResources()
                                                                                            .getResourceName(
                                                                                                id19
                                                                                            )
                                                                                    ErrorReporter.report(
                                                                                        "Missing required view with ID: ".plus(
                                                                                            resName10
                                                                                        )
                                                                                    )
                                                                                    null
                                                                                }
                                                                            } else {
                                                                                // tv_count_pay_ghest, the first of the TextViews
                                                                                // kept for the binding, is absent; the four
                                                                                // presence-only TextViews before it, textView57 to
                                                                                // textView67, were all found.
                                                                                val resName11 =
                                                                                    view.getResources()
                                                                                        .getResourceName(
                                                                                            id18
                                                                                        )
                                                                                ErrorReporter.report(
                                                                                    "Missing required view with ID: ".plus(
                                                                                        resName11
                                                                                    )
                                                                                )
                                                                                null
                                                                            }
                                                                        } else {
                                                                            // textView67 is absent after 16 lookups. Although it
                                                                            // is not kept in the binding, its absence still
                                                                            // makes onCreateView return null.
                                                                            val resName12 =
                                                                                view.getResources()
                                                                                    .getResourceName(
                                                                                        id17
                                                                                    )
                                                                            ErrorReporter.report(
                                                                                "Missing required view with ID: ".plus(
                                                                                    resName12
                                                                                )
                                                                            )
                                                                            null
                                                                        }
                                                                    } else {
                                                                        // textView62 is absent after 15 lookups; a
                                                                        // presence-only view produces the same report and
                                                                        // the same null as a kept one.
                                                                        val resName13 =
                                                                            view.getResources()
                                                                                .getResourceName(
                                                                                    id16
                                                                                )
                                                                        ErrorReporter.report(
                                                                            "Missing required view with ID: ".plus(
                                                                                resName13
                                                                            )
                                                                        )
                                                                        null
                                                                    }
                                                                } else {
                                                                    // textView59 is absent: 14 lookups succeeded and ids
                                                                    // 16 to 28 are not checked.
                                                                    val resName14 =
                                                                        view.getResources()
                                                                            .getResourceName(id15)
                                                                    ErrorReporter.report(
                                                                        "Missing required view with ID: ".plus(
                                                                            resName14
                                                                        )
                                                                    )
                                                                    null
                                                                }
                                                            } else {
                                                                // textView57, the first presence-only TextView, is
                                                                // absent after the 13 lookups through
                                                                // lyr_inorout_new_ghest_show1.
                                                                val resName15 =
                                                                    view.getResources()
                                                                        .getResourceName(id14)
                                                                ErrorReporter.report(
                                                                    "Missing required view with ID: ".plus(
                                                                        resName15
                                                                    )
                                                                )
                                                                null
                                                            }
                                                        } else {
                                                            // lyr_inorout_new_ghest_show1 is absent: 12 lookups
                                                            // succeeded, including both images that would have
                                                            // gone into the binding.
                                                            val resName16 =
                                                                view.getResources()
                                                                    .getResourceName(
                                                                        id13
                                                                    )
                                                            ErrorReporter.report(
                                                                "Missing required view with ID: ".plus(
                                                                    resName16
                                                                )
                                                            )
                                                            null
                                                        }
                                                    } else {
                                                        // img_io_show_ghest is absent after 11 lookups;
                                                        // everything from lyr_inorout_new_ghest_show1 on is
                                                        // skipped.
                                                        val resName17 =
                                                            view.getResources()
                                                                .getResourceName(
                                                                    id12
                                                                )
                                                        ErrorReporter.report(
                                                            "Missing required view with ID: ".plus(
                                                                resName17
                                                            )
                                                        )
                                                        null
                                                    }
                                                } else {
                                                    // img_connect_show_ghest, the view onClick reacts
                                                    // to, is absent after 10 lookups; without it no
                                                    // binding is made at all.
                                                    val resName18 =
                                                        view.getResources()
                                                            .getResourceName(
                                                                id11
                                                            )
                                                    ErrorReporter.report(
                                                        "Missing required view with ID: ".plus(
                                                            resName18
                                                        )
                                                    )
                                                    null
                                                }
                                            } else {
                                                // img_connect_ghest_show1 is absent after 9 lookups;
                                                // only its presence is checked, yet its absence
                                                // stops the method like any other.
                                                val resName19 =
                                                    view.getResources()
                                                        .getResourceName(
                                                            id10
                                                        )
                                                ErrorReporter.report(
                                                    "Missing required view with ID: ".plus(
                                                        resName19
                                                    )
                                                )
                                                null
                                            }
                                        } else {
                                            // guideline41 is absent: the guidelines checked before
                                            // it, guideline23 to guideline25, were found, 8
                                            // lookups in all.
                                            val resName20 =
                                                view.getResources()
                                                    .getResourceName(
                                                        id9
                                                    )
                                            ErrorReporter.report(
                                                "Missing required view with ID: ".plus(
                                                    resName20
                                                )
                                            )
                                            null
                                        }
                                    } else {
                                        // guideline25 is absent after 7 lookups; guideline41 and
                                        // everything after it are not checked.
                                        val resName21 =
                                            view.getResources()
                                                .getResourceName(
                                                    id8
                                                )
                                        ErrorReporter.report(
                                            "Missing required view with ID: ".plus(
                                                resName21
                                            )
                                        )
                                        null
                                    }
                                } else {
                                    // guideline24 is absent: 6 lookups succeeded, guideline23
                                    // being the last of them.
                                    val resName22 =
                                        view.getResources().getResourceName(
                                            id7
                                        )
                                    ErrorReporter.report(
                                        "Missing required view with ID: ".plus(
                                            resName22
                                        )
                                    )
                                    null
                                }
                            } else {
                                // guideline23, the first presence-only Guideline, is absent after
                                // the first 5 lookups.
                                val resName23 =
                                    view.getResources().getResourceName(
                                        id6
                                    )
                                ErrorReporter.report(
                                    "Missing required view with ID: ".plus(
                                        resName23
                                    )
                                )
                                null
                            }
                        } else {
                            // edt_amount_new_ghest_show1 is absent: both progress bars were found,
                            // 4 lookups in all.
                            val resName24 =
                                view.getResources().getResourceName(
                                    id5
                                )
                            ErrorReporter.report(
                                "Missing required view with ID: ".plus(
                                    resName24
                                )
                            )
                            null
                        }
                    } else {
                        // cp_ghest is absent after 3 lookups; the second progress bar is as
                        // required as the first, since both are styled only after binding.
                        val resName25 =
                            view.getResources().getResourceName(id4)
                        ErrorReporter.report(
                            "Missing required view with ID: ".plus(
                                resName25
                            )
                        )
                        null
                    }
                } else {
                    // circularProgressBar_ghest_show is absent: only the two cards were found.
                    val resName26 =
                        view.getResources().getResourceName(id3)
                    ErrorReporter.report(
                        "Missing required view with ID: ".plus(
                            resName26
                        )
                    )
                    null
                }
            } else {
                // card_frg_show_ghest_details is absent: only the footer card, the first lookup,
                // was found, so the 26 later ids are never checked.
                val resName27 =
                    view.getResources().getResourceName(id2)
                ErrorReporter.report(
                    "Missing required view with ID: ".plus(
                        resName27
                    )
                )
                null
            }
        } else {
            // getResourceName yields the "package:type/entry" form, so the report reads e.g.
            // "Missing required view with ID: com.lorvanex:id/card_footer_rep_product_result".
            val resName28 = view.getResources().getResourceName(id)
            ErrorReporter.report(
                "Missing required view with ID: ".plus(
                    resName28
                )
            )
            // With the footer card absent no other lookup runs; this single report is the only
            // effect of the call.
            null
        }
    }


    /**
     * Clones the inflater from the superclass into an ol5 built from that inflater and this
     * fragment, so views inflated with it get the wrapped context instead of the host's. Calling
     * super first keeps whatever the superclass sets on the inflater it returns.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(ol5(layoutInflater, this))
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(injectLock!!) {
                if (componentManager == null) {
                    componentManager =
                        ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }


    /**
     * viewModelDelegate uses this getter when it first builds SanadViewModel, so the factory
     * ResultUtils.wrapFactory returns for this fragment and the superclass default decides how the
     * view model is created.
     */
    override val defaultViewModelProviderFactory: ContextHolder get() {
        return ResultUtils.wrapFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Acts only when the clicked view is the very imgConnectShowGhest instance in the binding; any
     * other view is ignored. It writes the current observerCon values into the shared presenter,
     * stores passExtIntentFactor.saveState() under "intent_parameters" and starts FactorActivity
     * from the clicked view's context. Example: observerCon.flag true gives label 1, false gives
     * 0.
     */
    override fun onClick(view: View) {
        if (view === binding.imgConnectShowGhest as AppCompatImageView) {
            var intent = Intent(view.context, FactorActivity::class.java)
            // The presenter is updated before saveState() is called, so the saved state carries
            // this click's owner and label.
            passExtIntentFactor.owner = observerCon.target
            passExtIntentFactor.label = if (observerCon.flag) 1 else 0

            // saveState() is taken at click time, so observerCon changes made after this click
            // reach only the next FactorActivity launch.
            intent.putExtra(
                "intent_parameters",
                passExtIntentFactor.saveState()
            )
            view.context.startActivity(intent)
        }
    }

    /**
     * Null until inject() first runs; once set, getContext returns it in place of the host
     * context.
     */
    var hiltContext: ol5? = null
    /**
     * Lock for generatedComponent; it is created with the fragment, so it exists before any call
     * can need it.
     */
    val injectLock = Any()
    var contextInjected = false
    @Volatile
    var componentManager: ComponentManager? = null
}
