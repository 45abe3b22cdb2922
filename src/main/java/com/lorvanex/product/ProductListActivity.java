/*
 * Drives a product list screen. It builds its view binding by hand in onCreate, wires the click,
 * sort, search and menu listeners, and subscribes to LiveData on two view models obtained through
 * ApiHolder2 holders. User actions such as searchProducts, reloadProducts and applySort launch
 * coroutines in the ReportViewModel2 view-model scope on the IO dispatcher, and that model's
 * LiveData is watched by observers registered in onCreate. Activity state such as selectedId, the
 * sort flags, the selection set and wasPaused is read when building searches, PDF intents and the
 * selection UI. initCore must run before the layout is inflated, and onResume reloads only after
 * an earlier onPause.
 */
package com.lorvanex.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.cus_view.CusAutoTextInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.ActivityComponentManager;
import unnamed.AddClickListener;
import unnamed.ApiHolder2;
import unnamed.ApplySortCoroutine;
import unnamed.BarcodeScanDialogFragment;
import unnamed.BaseActivity;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.ResultUtils;
import unnamed.DialogConfirmHandler;
import unnamed.DispatchHolder;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import unnamed.ErrorUtils;
import unnamed.ExitSelectionClickListener;
import unnamed.FactorRepository;
import unnamed.FactorViewModel;
import unnamed.FontUtils;
import unnamed.BarChartReportBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.WindowUiController;
import unnamed.InsetsListener;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.ErrorLogger;
import unnamed.MemberInjector;
import unnamed.ObserverAdapter;
import unnamed.ProductBinding;
import unnamed.ProductListLoader;
import unnamed.ProductListObserver;
import unnamed.ProductListSupplier;
import unnamed.ProductSearchCoroutine;
import unnamed.Reflection;
import unnamed.ResultCallback;
import unnamed.RizAdapter;
import unnamed.ScopeProvider;
import unnamed.SearchKeyListener;
import unnamed.SearchModeClickListener;
import unnamed.SelectXlsFragment;
import unnamed.SelectionGroup;
import unnamed.DispatchHost;
import unnamed.SelectionMenuClickListener;
import unnamed.ReportViewModel2;
import unnamed.SnackbarBuilder;
import unnamed.SortAscClickListener;
import unnamed.SortDescClickListener;
import unnamed.SortItemSelectedListener;
import unnamed.StatusSortCoroutine;
import unnamed.StringUtils;
import unnamed.SuggestionAdapter;
import unnamed.SuggestionItemClickListener;
import unnamed.TextChangedListener;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;

/**
 * Serves as its own click listener for the barcode, menu and group buttons, and as the popup menu
 * listener (popup.menuListener = this). It also acts as the Hilt component holder through
 * generatedComponent.
 */
public final class ProductListActivity extends BaseActivity implements View.OnClickListener, ResultCallback, GeneratedComponentManager {
    public static final int ZERO_VALUE = 0;
    /**
     * Created on first use by getInjector under double-checked locking. volatile makes the
     * instance written inside the lock visible to threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager injector;
    /**
     * getExtIntentPreview fails while this is still null.
     */
    public BarChartReportBinding extIntentPreview;
    /**
     * Assigned in onCreate only after every required child view was found. Methods that touch
     * views assume onCreate has completed.
     */
    public ProductBinding binding;
    /**
     * Monitor for the second null check in getInjector, so at most one ActivityComponentManager is
     * built even under concurrent first calls.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Holder for the ReportViewModel2. Every access to it in this class goes through
     * getProductViewModel, which reads it with getValue.
     */
    public final ApiHolder2 productViewModel;

    /**
     * Holder for the FactorViewModel, whose filter events are observed in onCreate.
     */
    public final ApiHolder2 filterViewModel;

    /**
     * Latest list passed to setSuggestions. It starts as the shared empty list rather than null.
     */
    public List suggestions;
    /**
     * Adapter whose mode setSelectionMode toggles. While it is null, that method does nothing.
     */
    public RizAdapter selectionTracker;
    /**
     * Read from the launching intent's "isAddToRiz" extra. When true, the menu image shows a done
     * icon and tapping it finishes the activity instead of opening the popup.
     */
    public boolean isAddToRiz;

    /**
     * Its size feeds the selected-count label in updateSelectionUi. It starts as the empty set, so
     * the label shows 0 until it is replaced.
     */
    public Set selectedProducts;
    /**
     * Sort direction and sort key flags, both true by default. applySort passes them to
     * ApplySortCoroutine, and the PDF menu entry sends them as extras.
     */
    public boolean isOrderAsc;
    public boolean isOrderByDate;
    /**
     * Back-press callback attached to the dispatcher in onCreate. updateSelectionUi enables it
     * only while the selection header is shown.
     */
    public final SelectionGroup selectionBackCallback;

    /**
     * Group id used to filter searches and to pre-check the matching group radio button. onClick
     * sets it from a button's Long tag, or to 0 when the tag is not a Long.
     */
    public long selectedId;
    public int selectedIndex;
    /**
     * Passed to SuggestionAdapter as its display flag each time setSuggestions rebuilds the
     * adapter.
     */
    public boolean showCodes;
    public boolean isRefreshing;

    /**
     * Set in onPause, so onResume reloads only when returning to the screen. The first resume
     * after onCreate skips that, and onCreate already calls reloadProducts itself.
     */
    public boolean wasPaused;
    /**
     * Layout manager state captured in onPause. It stays null when the recycler has no layout
     * manager.
     */
    public Parcelable recyclerState;

    /**
     * Registers member injection to run when a context becomes available, which ComponentActivity
     * dispatches during super.onCreate. It then creates both view-model holders from Kotlin class
     * references, each with three suppliers, and sets the default sort and selection state.
     */
    public ProductListActivity() {
        addOnContextAvailableListener(new MemberInjector(this, (byte) 29));
        ProductListSupplier factoryProducer = new ProductListSupplier(this, (byte) 0);
        Reflection factory;
        // Reflection.factory is captured into factory here and reused for the FactorViewModel
        // class lookup below.
        productViewModel = new ApiHolder2((factory = Reflection.factory).getOrCreateKotlinClass(ReportViewModel2.class),
                new ProductListSupplier(this, (byte) 1), factoryProducer, new ProductListSupplier(this, (byte) 2));
        ProductListSupplier filterFactoryProducer = new ProductListSupplier(this, (byte) 3);
        filterViewModel = new ApiHolder2(factory.getOrCreateKotlinClass(FactorViewModel.class),
                new ProductListSupplier(this, (byte) 4), filterFactoryProducer, new ProductListSupplier(this, (byte) 5));
        // Defaults are ascending order, ordering by date, nothing selected and no suggestions. The
        // empty singletons let updateSelectionUi call size() without a null check.
        isOrderAsc = true;
        isOrderByDate = true;
        selectedProducts = EmptySet.INSTANCE;
        suggestions = EmptyList.INSTANCE;
        // Created here, but attached to the back dispatcher only in onCreate and enabled only by
        // updateSelectionUi.
        selectionBackCallback = new SelectionGroup(this, (byte) 11);
    }

    /**
     * Switches the adapter between normal and selection mode. A call asking for the mode already
     * in effect, or made before the adapter exists, changes nothing. Example: enabling from off
     * sets selectionMode, rebinds every row, then shows the selection card. Disabling also empties
     * adapter.selected and reports an empty set before the UI update.
     */
    public final void setSelectionMode(boolean enabled) {
        RizAdapter adapter = selectionTracker;
        if (adapter != null) {
            DispatchHost listener = adapter.listener;
            if (adapter.selectionMode != enabled) {
                adapter.selectionMode = enabled;
                if (!enabled) {
                    // Selected rows are dropped only on leaving selection mode, so re-entering it
                    // starts with nothing picked.
                    adapter.selected.clear();
                }
                // Every row from 0 to items.size() is rebound so each row redraws for the new
                // mode. With an empty list the range is zero and nothing rebinds. The UI update
                // below reaches this activity through the listener's target.
                int size = adapter.items.size();
                adapter.notifyItemRangeChanged(0, size, null);
                if (!enabled) {
                    // Reports the cleared selection through the adapter's listener, and this
                    // happens before the header switches back.
                    listener.onSelectionChanged(EmptySet.INSTANCE);
                }
                ((ProductListActivity) listener.target).updateSelectionUi(enabled);
            }
        }
    }

    /**
     * Swaps the selection header and the normal header. In selection mode the card is VISIBLE (0)
     * and the header, group strip and menu image are GONE (8); outside it, the reverse. The count
     * label is rebuilt from selectedProducts, so that set must be current before this call. With
     * an empty set the label shows 0.
     */
    public final void updateSelectionUi(boolean isSelectionMode) {
        // While enabled, back presses go to this callback instead of the default finish.
        selectionBackCallback.setEnabled(isSelectionMode);
        View card = (MaterialCardView) binding.selectionCard;
        int gone = 8;
        card.setVisibility(isSelectionMode ? 0 : 8);
        ((ConstraintLayout) binding.headerLayout).setVisibility(isSelectionMode ? 8 : 0);
        ((HorizontalScrollView) binding.groupsScrollView).setVisibility(isSelectionMode ? 8 : 0);
        ((ImageView) binding.menuImage).setVisibility(!isSelectionMode ? 0 : gone);
        binding.selectedCountText.setText(getString(com.lorvanex.R.string.selected_product_count, Integer.valueOf(selectedProducts.size())));
    }

    /**
     * Delegates to the injector, which getInjector builds on the first call if it does not exist
     * yet.
     */
    @Override
    public final Object generatedComponent() {
        return getInjector().generatedComponent();
    }

    /**
     * Routes the platform's default factory through ResultUtils.wrapFactory, so view models
     * created with the default factory go through that wrapper.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Handles three cases. The barcode image opens a scan dialog. The menu image either finishes
     * the screen (add-to mode) or opens the popup menu. Any view carrying a tag triggers a group
     * search. The barcode branch does not return, so the tag check still runs for that view.
     */
    @Override
    public void onClick(View v) {
        Long selectedGroup = null;
        if (v == (ImageView) binding.barcodeImage) {
            BarcodeScanDialogFragment barcodeScanDialogFragment = new BarcodeScanDialogFragment();
            // DispatchHolder is set as the dialog's callback. The same wiring is repeated in
            // onRequestPermissionsResult once camera permission is granted.
            barcodeScanDialogFragment.callback = new DispatchHolder(this, (byte) 5);
            barcodeScanDialogFragment.show(getSupportFragmentManager(), "fragment_barDlg");
        }

        if (v == (ImageView) binding.menuImage) {
            // In add-to mode the menu image shows a done icon, so a tap closes this screen instead
            // of opening the menu.
            if (isAddToRiz) {
                finish();
                return;
            }
            // The popup reports choices to onMenuItemClick because its menuListener is this
            // activity.
            FactorRepository popup = new FactorRepository(((ConstraintLayout) binding.root).getContext(), v);
            popup.menuListener = this;
            popup.inflateMenu(com.lorvanex.R.menu.menu_list_kala);
            popup.showPopup();
            return;
        }
        // Group radio buttons carry their Long id as the tag (see addGroupButton). A tag of any
        // other type selects id 0.
        if (v.getTag() != null) {
            try {
                Object tag = v.getTag();
                if (tag instanceof Long) {
                    selectedGroup = (Long) tag;
                }
                // Example: a button tagged 5L sets selectedId to 5 and restarts the search at page
                // 0. A String tag leaves selectedGroup null, so selectedId becomes 0.
                selectedId = selectedGroup != null ? selectedGroup.longValue() : 0L;
                searchProducts(0L);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Calls initCore first, so super.onCreate and injection happen before any view exists. It then
     * inflates the layout and looks up every required child. Before each lookup its id is stored
     * in viewId, so when a lookup returns null the chain falls through to the final exception
     * naming that id. Only when all views are found does it build the binding, wire listeners and
     * observers, and start the initial loads.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initCore(bundle);
        ViewUtils.enableEdgeToEdge(this);
        // Inflated without a parent; the root is later cast to ConstraintLayout and set as the
        // content view.
        View view = getLayoutInflater().inflate(com.lorvanex.R.layout.activity_ac_show_kala, null, false);
        int viewId = com.lorvanex.R.id.auto_edt_search_list_kala;
        // Example: if this search field is missing, viewId still holds auto_edt_search_list_kala,
        // and the thrown message names it.
        CusAutoTextInput searchInput = (CusAutoTextInput) ViewUtils.findChildViewById(view, com.lorvanex.R.id.auto_edt_search_list_kala);
        if (searchInput != null) {
            viewId = com.lorvanex.R.id.btn_exit_product_selection;
            AppCompatImageButton exitButton = (AppCompatImageButton) ViewUtils.findChildViewById(view,
                    com.lorvanex.R.id.btn_exit_product_selection);
            if (exitButton != null) {
                viewId = com.lorvanex.R.id.btn_selected_product_menu;
                AppCompatImageButton selectionMenuButton = (AppCompatImageButton) ViewUtils.findChildViewById(view,
                        com.lorvanex.R.id.btn_selected_product_menu);
                if (selectionMenuButton != null) {
                    viewId = com.lorvanex.R.id.card_product_selection;
                    MaterialCardView selectionCard = (MaterialCardView) ViewUtils.findChildViewById(view,
                            com.lorvanex.R.id.card_product_selection);
                    if (selectionCard != null) {
                        viewId = com.lorvanex.R.id.constraintLayout15;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findChildViewById(view,
                                com.lorvanex.R.id.constraintLayout15);
                        if (headerLayout != null) {
                            viewId = com.lorvanex.R.id.flot_add_kala;
                            FloatingActionButton addButton = (FloatingActionButton) ViewUtils.findChildViewById(view,
                                    com.lorvanex.R.id.flot_add_kala);
                            if (addButton != null) {
                                viewId = com.lorvanex.R.id.horizontalScrollView;
                                HorizontalScrollView groupsScrollView = (HorizontalScrollView) ViewUtils.findChildViewById(view,
                                        com.lorvanex.R.id.horizontalScrollView);
                                if (groupsScrollView != null) {
                                    viewId = com.lorvanex.R.id.img_acs_rsult_produc1;
                                    AppCompatImageView sortAscImage = (AppCompatImageView) ViewUtils.findChildViewById(view,
                                            com.lorvanex.R.id.img_acs_rsult_produc1);
                                    if (sortAscImage != null) {
                                        viewId = com.lorvanex.R.id.img_barcode_show_kala;
                                        ImageView barcodeImage = (ImageView) ViewUtils.findChildViewById(view,
                                                com.lorvanex.R.id.img_barcode_show_kala);
                                        if (barcodeImage != null) {
                                            viewId = com.lorvanex.R.id.img_des_rsult_produc1;
                                            AppCompatImageView sortDescImage = (AppCompatImageView) ViewUtils.findChildViewById(view,
                                                    com.lorvanex.R.id.img_des_rsult_produc1);
                                            if (sortDescImage != null) {
                                                viewId = com.lorvanex.R.id.img_menu_list_kala;
                                                ImageView menuImage = (ImageView) ViewUtils.findChildViewById(view,
                                                        com.lorvanex.R.id.img_menu_list_kala);
                                                if (menuImage != null) {
                                                    viewId = com.lorvanex.R.id.lottieAnimationView;
                                                    LottieAnimationView loadingAnimation = (LottieAnimationView) ViewUtils.findChildViewById(view,
                                                            com.lorvanex.R.id.lottieAnimationView);
                                                    if (loadingAnimation != null) {
                                                        viewId = com.lorvanex.R.id.lyr_ac_show_kala;
                                                        // This layout must exist, but it is not kept in the
                                                        // binding.
                                                        if ((ConstraintLayout) ViewUtils.findChildViewById(view,
                                                                com.lorvanex.R.id.lyr_ac_show_kala) != null) {
                                                            viewId = com.lorvanex.R.id.radiogrop_kala_list;
                                                            RadioGroup kalaRadioGroup = (RadioGroup) ViewUtils.findChildViewById(view,
                                                                    com.lorvanex.R.id.radiogrop_kala_list);
                                                            if (kalaRadioGroup != null) {
                                                                viewId = com.lorvanex.R.id.recycle_show_kala_list;
                                                                RecyclerView productRecycler = (RecyclerView) ViewUtils.findChildViewById(view,
                                                                        com.lorvanex.R.id.recycle_show_kala_list);
                                                                if (productRecycler != null) {
                                                                    viewId = com.lorvanex.R.id.spnr_sort_result_product1;
                                                                    Spinner sortSpinner = (Spinner) ViewUtils.findChildViewById(view,
                                                                            com.lorvanex.R.id.spnr_sort_result_product1);
                                                                    if (sortSpinner != null) {
                                                                        viewId = com.lorvanex.R.id.tv_selected_product_count;
                                                                        TextView selectedCountText = (TextView) ViewUtils.findChildViewById(view,
                                                                                com.lorvanex.R.id.tv_selected_product_count);
                                                                        if (selectedCountText != null) {
                                                                            ConstraintLayout root;
                                                                            // ProductBinding receives the root and each found
                                                                            // child in a fixed argument order, which must match
                                                                            // its constructor's parameter order.
                                                                            binding = new ProductBinding(root = (ConstraintLayout) view,
                                                                                    searchInput, exitButton, selectionMenuButton, selectionCard,
                                                                                    headerLayout, addButton, groupsScrollView, sortAscImage,
                                                                                    barcodeImage, sortDescImage, menuImage, loadingAnimation,
                                                                                    kalaRadioGroup, productRecycler, sortSpinner,
                                                                                    selectedCountText);
                                                                            setContentView(root);
                                                                            // Ties the callback to this activity's lifecycle, so
                                                                            // the dispatcher drops it when the activity is
                                                                            // destroyed.
                                                                            getOnBackPressedDispatcher().addCallback(this, selectionBackCallback);
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
                                                                            InsetsListener insetsListener = new InsetsListener((byte) 3);
                                                                            // The root receives window insets through
                                                                            // InsetsListener, following the edge-to-edge call
                                                                            // made earlier.
                                                                            InsetsCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                                                                            Window window = getWindow();
                                                                            // Calling getDecorView makes the window install its
                                                                            // decor before an insets controller is built on it;
                                                                            // the returned view is not needed.
                                                                            getWindow().getDecorView();
                                                                            // Picks a window controller by API level: one for 35
                                                                            // and up, one for 30 to 34, and a fallback below 30.
                                                                            // Example: on SDK 33 the Api30 controller is used.
                                                                            // Each turns light navigation-bar styling off. The
                                                                            // root is then forced into right-to-left layout
                                                                            // (direction 1).
                                                                            int sdk = Build.VERSION.SDK_INT;
                                                                            (sdk >= 35 ? new InsetsControllerApi35(window)
                                                                                    : sdk >= 30 ? new InsetsControllerApi30(window)
                                                                                    : new WindowUiController(window)).setLightNavigationBar(false);
                                                                            ((ConstraintLayout) binding.root).setLayoutDirection(1);
                                                                            // The extra is read only when present, so without it
                                                                            // isAddToRiz keeps its false default.
                                                                            if (getIntent().hasExtra("isAddToRiz")) {
                                                                                isAddToRiz = getIntent()
                                                                                        .getBooleanExtra("isAddToRiz", false);
                                                                            }
                                                                            ((RecyclerView) binding.productRecycler).setBackgroundColor(0);
                                                                            ((AppCompatImageButton) binding.selectionMenuButton)
                                                                                    .setOnClickListener(new SelectionMenuClickListener(this));
                                                                            ((AppCompatImageButton) binding.exitSelectionButton)
                                                                                    .setOnClickListener(new ExitSelectionClickListener(this));
                                                                            ((AppCompatImageView) binding.sortAscImage)
                                                                                    .setOnClickListener(new SortAscClickListener(this));
                                                                            ((AppCompatImageView) binding.sortDescImage)
                                                                                    .setOnClickListener(new SortDescClickListener(this));
                                                                            ((Spinner) binding.sortSpinner)
                                                                                    .setOnItemSelectedListener(new SortItemSelectedListener(this,
                                                                                    (byte) 0));
                                                                            ((CusAutoTextInput) binding.searchInput)
                                                                                    .setStartIconDrawable(((ConstraintLayout) binding.root)
                                                                                    .getContext()
                                                                                    .getDrawable(com.lorvanex.R.drawable.ic_search_24));
                                                                            ((CusAutoTextInput) binding.searchInput).setEndIconMode(-1);
                                                                            ((CusAutoTextInput) binding.searchInput)
                                                                                    .setEndIconDrawable(((ConstraintLayout) binding.root)
                                                                                    .getContext()
                                                                                    .getDrawable(com.lorvanex.R.drawable.ic_settings_black_24dp));
                                                                            ((CusAutoTextInput) binding.searchInput)
                                                                                    .setEndIconTintList(ColorStateList.valueOf(((ConstraintLayout) binding.root)
                                                                                    .getContext()
                                                                                    .getColor(com.lorvanex.R.color.mp1_BlueDark)));
                                                                            ((CusAutoTextInput) binding.searchInput)
                                                                                    .setEndIconContentDescription(getString(com.lorvanex.R.string.product_search_mode_description));
                                                                            ((CusAutoTextInput) binding.searchInput)
                                                                                    .setEndIconOnClickListener(new SearchModeClickListener(this));
                                                                            ((FloatingActionButton) binding.addKalaButton)
                                                                                    .setOnClickListener(new AddClickListener(this));
                                                                            ((CusAutoTextInput) binding.searchInput).getMyEditText()
                                                                                    .setSelectAllOnFocus(true);
                                                                            // In add-to mode the menu image becomes a green done
                                                                            // icon, which matches onClick, where tapping it
                                                                            // finishes the screen.
                                                                            if (isAddToRiz) {
                                                                                ((ImageView) binding.menuImage)
                                                                                        .setImageResource(com.lorvanex.R.drawable.ic_done_all_24);
                                                                                ((ImageView) binding.menuImage)
                                                                                        .setColorFilter(((ConstraintLayout) binding.root)
                                                                                        .getContext()
                                                                                        .getColor(com.lorvanex.R.color.green_dark2));
                                                                            }
                                                                            ((ImageView) binding.barcodeImage).setOnClickListener(this);
                                                                            ((ImageView) binding.menuImage).setOnClickListener(this);
                                                                            ((CusAutoTextInput) binding.searchInput).getMyEditText()
                                                                                    .setOnKeyListener(new SearchKeyListener(this));
                                                                            ((CusAutoTextInput) binding.searchInput).getMyEditText()
                                                                                    .addTextChangedListener(new TextChangedListener(this,
                                                                                    (byte) 6));
                                                                            ((CusAutoTextInput) binding.searchInput).getMyEditText()
                                                                                    .setOnItemClickListener(new SuggestionItemClickListener(this,
                                                                                    (byte) 1));

                                                                            // Data observers
                                                                            getProductViewModel().previewImage.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 12), (byte) 6));
                                                                            // Each LiveData here is observed with this activity
                                                                            // as its lifecycle owner, so callbacks arrive on the
                                                                            // main thread only while the activity is started and
                                                                            // are removed at destroy. Every ProductListObserver
                                                                            // gets its own selector byte and is wrapped in
                                                                            // ObserverAdapter.
                                                                            getProductViewModel().groups.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 11), (byte) 6));
                                                                            getProductViewModel().errorMessage.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 8), (byte) 6));
                                                                            getProductViewModel().globalMessage.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 7), (byte) 6));
                                                                            getProductViewModel().isPriceModified.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 9), (byte) 6));
                                                                            getProductViewModel().selectedProductIds.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 10), (byte) 6));
                                                                            getProductViewModel().isInSelectionMode.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 0), (byte) 6));
                                                                            getProductViewModel().sortCriteria.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 1), (byte) 6));
                                                                            // isLoading is also read directly by
                                                                            // hideLoadingIfIdle, which hides the animation only
                                                                            // when this value is false or unset.
                                                                            getProductViewModel().isLoading.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 2), (byte) 6));
                                                                            getProductViewModel().pagedKalaItems.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 3), (byte) 6));
                                                                            getProductViewModel().totalProducts.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 4), (byte) 6));
                                                                            // The filter holder is kept in a local, and its
                                                                            // value is fetched again for each of the two
                                                                            // subscriptions.
                                                                            ApiHolder2 filterHolder = filterViewModel;
                                                                            ((FactorViewModel) filterHolder.getValue()).openFilterEvent.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 5), (byte) 6));
                                                                            ((FactorViewModel) filterHolder.getValue()).isFilterActive.observe(this,
                                                                                    new ObserverAdapter(new ProductListObserver(this, (byte) 6), (byte) 6));

                                                                            // Starts the initial loads on the IO dispatcher
                                                                            // inside the view-model scope, so they are tied to
                                                                            // the view model's life rather than to this activity
                                                                            // instance. Two ProductListLoader jobs (selectors 1
                                                                            // and 2), the reloadProducts job (selector 0) and a
                                                                            // StatusSortCoroutine are launched without waiting
                                                                            // for one another.
                                                                            ReportViewModel2 vm = getProductViewModel();
                                                                            CoroutineScope scope = ScopeProvider.getViewModelScope(vm);
                                                                            IoDispatcher io = IoDispatcher.INSTANCE;
                                                                            Coroutines.launch(scope, io, null, new ProductListLoader(vm, null, (byte) 1),
                                                                                    2);
                                                                            ReportViewModel2 vm1 = getProductViewModel();
                                                                            Coroutines.launch(ScopeProvider.getViewModelScope(vm1), io, null,
                                                                                    new ProductListLoader(vm1, null, (byte) 2), 2);
                                                                            reloadProducts();
                                                                            ReportViewModel2 vm2 = getProductViewModel();
                                                                            Coroutines.launch(ScopeProvider.getViewModelScope(vm2), io, null,
                                                                                    new StatusSortCoroutine(vm2, null), 2);
                                                                            // Returning here skips the exception below, which is
                                                                            // reached only when some lookup returned null.
                                                                            return;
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
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the last id tried. Example: if
        // card_product_selection is absent, its full resource name appears in the message.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Calls the injector after super.onDestroy. getInjector would build a fresh manager at this
     * point if none existed yet.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getInjector().b();
    }

    /**
     * Maps popup menu ids to actions and returns true for each handled id. A null item or an
     * unknown id returns false, leaving the event unconsumed. The PDF entry sends selectedId and
     * both sort flags as extras.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item != null) {
            Intent intent;
            if (item.getItemId() == com.lorvanex.R.id.sh_pdf_list_kala) {
                intent = new Intent(this, KalaPdfActivity.class);
                intent.putExtra("id_group_kala", this.selectedId);
                intent.putExtra("isOrderAscNotDesc", isOrderAsc);
                intent.putExtra("isOrderByDateNotName", isOrderByDate);
                this.startActivity(intent);
                return true;
            }

            // Closing from the menu finishes the activity directly, whatever mode it is in.
            if (item.getItemId() == com.lorvanex.R.id.mu_cls_list_kala) {
                this.finish();
                return true;
            }

            if (item.getItemId() == com.lorvanex.R.id.sh_taghir_ghetmat_grohi) {
                this.startActivity(new Intent(this, AcSettingPrc.class));
                return true;
            }

            if (item.getItemId() == com.lorvanex.R.id.mu_edit_group_kala) {
                this.startActivity(new Intent(this, ManageGroupActivity.class));
                return true;
            }

            // Opens the product form using the root view's context.
            if (item.getItemId() == com.lorvanex.R.id.mu_add_list_kala) {
                Context context = ((ConstraintLayout) binding.root).getContext();
                this.startActivity(new Intent(context, ProductFormActivity.class));
                return true;
            }

            if (item.getItemId() == com.lorvanex.R.id.mu_import_xls_product) {
                intent = new Intent(this, AcInputXl.class);
                intent.putExtra("paramsTypeExcelInput", 1);
                this.startActivity(intent);
                return true;
            }

            // Enters selection mode through setSelectionMode, which also switches the header UI
            // when the adapter exists.
            if (item.getItemId() == com.lorvanex.R.id.mu_sh_enntekha) {
                this.setSelectionMode(true);
                return true;
            }

            if (item.getItemId() == com.lorvanex.R.id.mu_export_xls_product) {
                SelectXlsFragment selectXlsFragment = new SelectXlsFragment();
                // The dialog is not cancelable, so a back press or an outside tap does not dismiss
                // it. It must close through its own actions, which reach the DialogConfirmHandler
                // set as folderPicker.
                selectXlsFragment.folderPicker = new DialogConfirmHandler(this, (byte) 29);
                selectXlsFragment.setCancelable(false);
                selectXlsFragment.show(this.getSupportFragmentManager(), "fragment_open_path");
                return true;
            }
        }

        return false;
    }

    /**
     * Marks the screen as paused and stores the recycler's layout state. An exception from the
     * layout manager is logged rather than thrown.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Set before the try, so onResume still reloads even if saving the layout state fails.
        wasPaused = true;
        try {
            Parcelable state = null;
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.productRecycler).getLayoutManager();
            recyclerState = layoutManager != null ? layoutManager.onSaveInstanceState() : state;
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "51-18:38-onPause", "7676==>ERROR ");
        }
    }

    /**
     * Shows the barcode dialog only when exactly one result came back and it equals 0
     * (PERMISSION_GRANTED). An empty result array, which a cancelled request can produce, or a
     * denial shows a warning snackbar instead.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 1 && grantResults[0] == 0) {
            BarcodeScanDialogFragment barcodeScanDialogFragment = new BarcodeScanDialogFragment();
            barcodeScanDialogFragment.callback = new DispatchHolder(this, (byte) 5);
            barcodeScanDialogFragment.show(getSupportFragmentManager(), "fragment_barDlg");
            return;
        }
        String message = getString(com.lorvanex.R.string.baray_ejrae_in_bakhsh_need_permit_camera);
        SnackbarBuilder.make(this, message, com.lorvanex.R.drawable.ic_warning, -6982899, 1, null).show();
    }

    /**
     * After a pause, refreshes the product data and reruns the current search from page 0. The
     * selected group and the text in the search field are kept, because searchProducts reads them
     * at call time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (wasPaused) {
            reloadProducts();
            searchProducts(0L);
        }
    }

    /**
     * Builds one group chip as a RadioButton and appends it to the group RadioGroup. The group id
     * is stored as a Long tag that onClick reads. The button starts checked when its id equals
     * selectedId; e.g. while selectedId is still 0, a button for id 0 starts checked.
     */
    public final void addGroupButton(long id, String groupName) {
        Typeface tf = FontUtils.getFont(((ConstraintLayout) binding.root).getContext(), com.lorvanex.R.font.yek_b);
        RadioButton radioButton = new RadioButton(this);
        radioButton.setPaddingRelative(20, 0, 20, 0);
        // A generated id lets the RadioGroup track which of its buttons is checked, so checking
        // one unchecks the others.
        radioButton.setId(View.generateViewId());
        radioButton.setTextColor(-1);
        radioButton.setText(groupName);
        // Resource 0 removes the radio circle, so only the text and background show.
        radioButton.setButtonDrawable(0);
        // -2 is WRAP_CONTENT for both width and height. Margins and padding here are raw pixels.
        ViewGroup.MarginLayoutParams params = new RadioGroup.LayoutParams(-2, -2);
        params.setMargins(6, 6, 6, 6);
        radioButton.setTag(Long.valueOf(id));
        if (id == this.selectedId) {
            radioButton.setChecked(true);
        }

        radioButton.setTypeface(tf);
        radioButton.setLayoutParams(params);
        radioButton.setBackgroundResource(com.lorvanex.R.drawable.rg_select_in);
        // Clicks route to onClick, which turns the tag into selectedId and reruns the search.
        radioButton.setOnClickListener(this);
        ((RadioGroup) binding.kalaRadioGroup).addView(radioButton);
    }

    /**
     * Stores the list and installs a fresh SuggestionAdapter built from it, the showCodes flag,
     * the field's context and a separate copy. With a threshold of 1, the field starts offering
     * suggestions from the first typed character.
     */
    public final void setSuggestions(List list) {
        this.suggestions = list;
        CusAutoTextInput searchInput = (CusAutoTextInput) binding.searchInput;
        boolean displayMode = this.showCodes;
        Context context = searchInput.getContext();
        // A new ArrayList, so changes made to the copy do not alter the list passed in.
        ArrayList dataCopy = new ArrayList<>(list);
        SuggestionAdapter adapter = new SuggestionAdapter(list, displayMode, context, dataCopy);
        searchInput.getMyEditText().setAdapter(adapter);
        searchInput.getMyEditText().setThreshold(1);
        ((CusAutoTextInput) binding.searchInput).getMyEditText().setThreshold(1);
    }

    /**
     * Hides the loading animation unless isLoading is exactly true, and a null value counts as
     * idle. Example: null or false gives GONE, while true leaves the animation as it is.
     */
    public final void hideLoadingIfIdle() {
        Boolean isLoading = (Boolean) getProductViewModel().isLoading.getValue();
        if (isLoading != null ? !isLoading.booleanValue() : true) {
            ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
        }
    }

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the check inside the
     * lock stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager getInjector() {
        if (this.injector == null) {
            synchronized (this.lock) {
                if (this.injector == null) {
                    this.injector = new ActivityComponentManager(this);
                }
            }
        }

        return this.injector;
    }

    /**
     * Launches a ProductListLoader with selector 0 on the IO dispatcher in the view-model scope.
     * It is called from onCreate and on each resume after a pause. Unlike searchProducts, it does
     * not cancel an earlier job.
     */
    public final void reloadProducts() {
        ReportViewModel2 vm = this.getProductViewModel();
        CoroutineScope scope = ScopeProvider.getViewModelScope(vm);
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new ProductListLoader(vm, null, (byte) 0), 2);
    }

    /**
     * Returns the preview binding, or fails through Intrinsics with the property name when none
     * has been assigned.
     */
    public final BarChartReportBinding getExtIntentPreview() {
        BarChartReportBinding preview = this.extIntentPreview;
        if (preview != null) {
            return preview;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("extIntentPreview");
            throw null;
        }
    }

    /**
     * Starts a search for the cleaned, trimmed text of the search field, within selectedId and at
     * the given page, after showing the loading animation. Each call bumps vm.searchGeneration and
     * cancels the previous searchJob before launching, so the view model tracks one search job at
     * a time and the new job carries the new generation number.
     */
    public final void searchProducts(long pageNumber) {
        ((LottieAnimationView) binding.loadingAnimation).setVisibility(0);
        ((LottieAnimationView) binding.loadingAnimation).setAnimation(com.lorvanex.R.raw.pross_lotti);
        ((LottieAnimationView) binding.loadingAnimation).playAnimation();
        String inputstr = ((CusAutoTextInput) binding.searchInput).getMyEditText().getText().toString();
        // Strip characters that are not allowed in a search query
        Pattern p = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
        String cleaned = p.matcher(inputstr).replaceAll("");
        String query = StringUtils.trim(cleaned).toString();
        ReportViewModel2 vm = this.getProductViewModel();
        long groupId = this.selectedId;
        // Increments and stores in one step. Example: starting from 4, both the field and
        // generation become 5, and the new coroutine receives 5.
        long generation = vm.searchGeneration = 1L + vm.searchGeneration;
        // Cancel the running search before starting a new one
        Job previousJob = vm.searchJob;
        // On the first search there is no previous job, so nothing is cancelled. Cancellation is
        // requested only; the old coroutine stops at its next suspension check.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        CoroutineScope scope = ScopeProvider.getViewModelScope(vm);
        // The returned Job is stored so the next call can cancel it.
        vm.searchJob = Coroutines.launch(scope, IoDispatcher.INSTANCE, null,
                new ProductSearchCoroutine(pageNumber, vm, groupId, query, generation, null), 2);
    }

    /**
     * Casts the holder's value to ReportViewModel2 on each call.
     */
    public final ReportViewModel2 getProductViewModel() {
        return (ReportViewModel2) this.productViewModel.getValue();
    }

    /**
     * Called first from onCreate, so the base lifecycle, including the context-available listener
     * registered in the constructor, runs before the injector call and before any view is
     * inflated.
     */
    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        this.getInjector().d();
    }

    /**
     * Snapshots both flags at call time, so changing them later does not affect the launched
     * ApplySortCoroutine. Earlier sort jobs are not cancelled.
     */
    public final void applySort() {
        ReportViewModel2 vm = this.getProductViewModel();
        boolean asc = isOrderAsc;
        boolean byDate = isOrderByDate;
        CoroutineScope scope = ScopeProvider.getViewModelScope(vm);
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new ApplySortCoroutine(vm, asc, byDate, null), 2);
    }
}
