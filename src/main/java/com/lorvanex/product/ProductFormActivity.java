/*
 * Drives a screen for creating or editing a product. onCreate inflates the layout, checks that
 * each required child view exists, builds a ProductFormBinding and observes nine view-model
 * streams. It then either loads an existing product by the id_product extra or prepares an empty
 * form with tag and unit fragments. The shared ProductInfo in product gathers form values and the
 * intent's barcode and id, and validateAndSave hands it, with tagList and unitList, to a
 * background save once its name, price and unit checks pass. Most methods read binding and stop if
 * it is still null, so they must run only after onCreate has built it.
 */
package com.lorvanex.product;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import unnamed.ActionDispatcher;
import unnamed.ActionHandler2;
import unnamed.ActivityComponentManager;
import unnamed.ApiHolder2;
import unnamed.BarcodeScanDialogFragment;
import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DefaultDispatcherImpl;
import unnamed.Dispatchers;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.GeneratedComponentHolder;
import unnamed.GroupSelectDialogFragment;
import unnamed.ImageClickListener;
import unnamed.ImagePickerFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.MemberInjector;
import unnamed.ModelFactoryLambda;
import unnamed.PopupItemClickListener;
import unnamed.PriceCalculation;
import unnamed.ProductByIdLoader;
import unnamed.ProductFormBinding;
import unnamed.ProductFormUpdater;
import unnamed.ProductInfo;
import unnamed.ProductPrintCoroutine;
import unnamed.ProductRepoHolder;
import unnamed.Reflection;
import unnamed.ResultUtils;
import unnamed.SnackbarBuilder;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SubmitPricingCoroutine;
import unnamed.TagFragment;
import unnamed.TagListener;
import unnamed.TextChangedListener;
import unnamed.TypedHolder;
import unnamed.UnitProductLoader;
import unnamed.ValueObserver;
import unnamed.ViewPropertyStore;
import unnamed.ViewBindings;
import unnamed.ViewCompat;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

/**
 * Implements View.OnClickListener itself, so one onClick serves several views.
 * GeneratedComponentHolder is satisfied by delegating to the presenter, which getPresenter2
 * creates on first use.
 */
public final class ProductFormActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {
    public static final int DEFAULT_CODE = 0;
    /**
     * Volatile so that the double-checked creation in getPresenter2 publishes a fully built
     * manager to other threads. It starts null, so read it through getPresenter2 rather than
     * directly.
     */
    public volatile ActivityComponentManager presenter;
    /**
     * Null until onCreate has found every required view. Almost every method re-reads it and stops
     * if it is still unset.
     */
    public ProductFormBinding binding;
    /**
     * Monitor guarding the one-time creation of presenter in getPresenter2.
     */
    public final Object lock = new Object();
    public boolean isBusy = false;

    /**
     * Passed as is, with product and unitList, to the save coroutine launched by validateAndSave.
     */
    public List tagList;
    /**
     * The same list object is handed to the picker in showUnitPicker and to the save coroutine in
     * validateAndSave.
     */
    public List unitList;
    /**
     * Holds the form state the activity writes: idProduct from the intent, barcode, sale price,
     * cleaned name and unit. validateAndSave sends this same object to the save coroutine, and
     * buildPricing reads its tax and discount fields.
     */
    public ProductInfo product;
    /** The current currency's name, shown after the discounted fee. */
    public String currencyName = "";
    /**
     * Resolved through getViewModel, which casts its getValue() result to ProductRepoHolder. The
     * three ModelFactoryLambda arguments differ only by their byte codes.
     */
    public final ApiHolder2 viewModel;

    /**
     * Registers the member-injection listener first, so it runs when the context becomes
     * available, which a ComponentActivity does before onCreate. The lists and an empty
     * ProductInfo are created here, so they are not null when onCreate reads the intent.
     */
    public ProductFormActivity() {
        this.addOnContextAvailableListener(new MemberInjector(this, (byte) 18));
        this.tagList = new ArrayList<>();
        this.unitList = new ArrayList<>();
        this.product = new ProductInfo();

        ModelFactoryLambda vmProducer = new ModelFactoryLambda(this, (byte) 0);

        // The view model holder is built from the ProductRepoHolder class object and three
        // producers bound to this activity. getViewModel later reads the instance from it.
        this.viewModel = new ApiHolder2(
                Reflection.factory.getOrCreateKotlinClass(ProductRepoHolder.class),
                new ModelFactoryLambda(this, (byte) 1),
                vmProducer,
                new ModelFactoryLambda(this, (byte) 2)
        );
        // Starts empty, so setHelperMessage appends an empty text rather than null until something
        // assigns this field.
        this.helperSuffix = "";
    }


    /**
     * Appended after a single space to error helper text in setHelperMessage.
     */
    public String helperSuffix;

    /**
     * Puts a TagFragment for the given product id into the frmNedAddKkalTag container, and
     * onCreate calls it with 0L for a new product. The arguments carry the id under id_obj and the
     * fixed code 140 under type_tag_code. The fragment reports back through a TagListener bound to
     * this activity.
     */
    public final void showObjectFragment(long idProduct) {
        TagFragment fragment = new TagFragment();

        Bundle args = new Bundle();
        args.putLong("id_obj", idProduct);
        args.putInt("type_tag_code", 140);
        fragment.setArguments(args);

        // The listener is assigned to the fragment's field directly rather than through the
        // arguments bundle.
        fragment.listener = new TagListener(this, (byte) 3);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = new FragmentTransaction(fm);

        ProductFormBinding productFormBinding = binding;

        // binding is needed for the container id. If it is unset, the method stops here, before
        // any transaction is committed.
        if (productFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Targets the container by the id of the bound FrameLayout.
        ft.replace(((FrameLayout) productFormBinding.frmNedAddKkalTag).getId(), fragment);
        ft.commit(false);
    }


    @Override
    public final Object generatedComponent() {
        // Delegates to the presenter, creating it first through getPresenter2 if needed.
        return getPresenter2().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultCreationExtras() {
        // Passes the base class's creation extras, together with this activity, through
        // ResultUtils.getActivityFactory.
        return ResultUtils.getActivityFactory(this, super.getDefaultCreationExtras());

    }

    /**
     * Compares the clicked view's id with each bound view in turn and handles the first match. The
     * save icon and save button both run validateAndSave, the barcode and group texts open
     * dialogs, the menu icon opens a popup, and the tag-box text reveals card9. A view that
     * matches none of these is ignored. binding is re-read before each comparison, and the method
     * stops if it is null.
     */
    @Override
    public void onClick(View view) {
        ProductFormBinding productFormBinding = binding;
        if (productFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (view.getId() == ((ImageView) productFormBinding.imgSabtAddKalal).getId()) {
            validateAndSave();
            return;
        }
        ProductFormBinding productFormBinding2 = binding;
        if (productFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Same action as the save icon, so both entry points go through the same validation.
        if (view.getId() == productFormBinding2.btnSaveKala.getId()) {
            validateAndSave();
            return;
        }
        ProductFormBinding productFormBinding3 = binding;
        if (productFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The scan dialog reports through a TypedHolder callback bound to this activity; nothing
        // is returned here.
        if (view.getId() == productFormBinding3.tvBarcodeNameNew1.getId()) {
            BarcodeScanDialogFragment fragment = new BarcodeScanDialogFragment();
            fragment.callback = new TypedHolder(this, (byte) 25);

            // Both dialogs in this method are shown under the same tag, fragment_fact.
            fragment.show(getSupportFragmentManager(), "fragment_fact");
            return;
        }
        ProductFormBinding productFormBinding4 = binding;
        if (productFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The group picker reports its choice through an ActionHandler2 bound to this activity
        // rather than returning a value here.
        if (view.getId() == productFormBinding4.tvGroupNameNew21.getId()) {
            GroupSelectDialogFragment fragment = new GroupSelectDialogFragment();
            fragment.actionListener = new ActionHandler2(this, (byte) 28);
            fragment.show(getSupportFragmentManager(), "fragment_fact");
            return;
        }
        ProductFormBinding productFormBinding5 = binding;
        if (productFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (view.getId() == ((ImageView) productFormBinding5.imgMenuSabtKalal).getId()) {
            ProductFormBinding it = binding;
            if (it != null) {
                // The popup uses the root view's context and is anchored to the menu icon itself.
                Context context = ((ConstraintLayout) it.rootView).getContext();
                ProductFormBinding anchorBinding = binding;
                if (anchorBinding != null) {
                    PopupMenu popupMenu = new PopupMenu(context, (ImageView) anchorBinding.imgMenuSabtKalal);

                    // An existing product gets the update menu, a new one the create menu
                    long id = this.product.idProduct != null ? this.product.idProduct : 0L;
                    // Example: idProduct 12 inflates meu_ubdate_kala, while a null or 0 id
                    // inflates meu_new_kala.
                    if (id > 0L) {
                        popupMenu.inflate(R.menu.meu_ubdate_kala);
                    } else {
                        popupMenu.inflate(R.menu.meu_new_kala);
                    }
                    popupMenu.show();
                    // Choices from either menu are handled by a PopupItemClickListener bound to
                    // this activity.
                    popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(this, (byte) 1));
                    return;
                }
            }
            // Reached only when binding reads as null inside the menu branch; the method stops
            // here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ProductFormBinding productFormBinding6 = binding;
        if (productFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only this branch calls setAddButtonVisible(true). Nothing in onClick collapses card9
        // again.
        if (view.getId() == ((TextView) productFormBinding6.tvShowTagBox2).getId()) {

            setAddButtonVisible(true);
        }

    }


    /**
     * Runs setupBase first, so the base onCreate and the presenter's created hook happen before
     * any view work. It then inflates R.layout.nbsda and builds binding only if every required
     * child is present. Next it applies right-to-left layout and window handling, subscribes to
     * the view model, reads the intent and wires listeners. It ends by launching a background load
     * of units.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupBase(savedInstanceState);
        ViewBindings.inject(this);

        // Inflated without a parent. The root becomes the content view only after all lookups
        // succeed.
        View nbsdaRoot = getLayoutInflater().inflate(R.layout.nbsda, null, false);
        // n always holds the id of the view last looked up. If a lookup returns null, the nested
        // ifs fall through, and n names the missing view in the report at the end.
        int n = R.id.amount_forosh_newkala;
        // Each lookup is cast to the expected widget type, so a view of a different type under
        // that id throws ClassCastException instead of being reported.
        CusPoolEditText amountForoshNewkala = (CusPoolEditText) ViewBindings.findChildViewById(nbsdaRoot, R.id.amount_forosh_newkala);
        if (amountForoshNewkala != null) {
            n = R.id.auto_vahed_kala_new;
            CusAutoTextInput autoVahedKalaNew = (CusAutoTextInput) ViewBindings.findChildViewById(nbsdaRoot, R.id.auto_vahed_kala_new);

            if (autoVahedKalaNew != null) {
                // barrier2 and guideline18 are looked up without a null check and without updating
                // n, so their absence neither aborts the setup nor appears in the report.
                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(nbsdaRoot, R.id.barrier2);

                n = R.id.btn_save_kala;
                Button btnSaveKala = (Button) ViewBindings.findChildViewById(nbsdaRoot, R.id.btn_save_kala);
                if (btnSaveKala != null) {
                    n = R.id.card9;
                    CardView card9 = (CardView) ViewBindings.findChildViewById(nbsdaRoot, R.id.card9);
                    if (card9 != null) {
                        n = R.id.cardView9;
                        CardView cardView9 = (CardView) ViewBindings.findChildViewById(nbsdaRoot, R.id.cardView9);
                        if (cardView9 != null) {
                            n = R.id.edt_name_newkala;
                            CusEditTextInput edtNameNewkala = (CusEditTextInput) ViewBindings.findChildViewById(nbsdaRoot, R.id.edt_name_newkala);
                            if (edtNameNewkala != null) {
                                n = R.id.frm_add_image;
                                FrameLayout frmAddImage = (FrameLayout) ViewBindings.findChildViewById(nbsdaRoot, R.id.frm_add_image);
                                if (frmAddImage != null) {
                                    n = R.id.frm_ned_add_kkal_tag;
                                    FrameLayout frmNedAddKkalTag = (FrameLayout) ViewBindings.findChildViewById(nbsdaRoot, R.id.frm_ned_add_kkal_tag);
                                    if (frmNedAddKkalTag != null) {
                                        Guideline guideline18 = (Guideline) ViewBindings.findChildViewById(nbsdaRoot, R.id.guideline18);

                                        n = R.id.img_add_off_darsad_persend2;
                                        ImageView imgAddOffDarsadPersend2 = (ImageView) ViewBindings.findChildViewById(nbsdaRoot, R.id.img_add_off_darsad_persend2);
                                        if (imgAddOffDarsadPersend2 != null) {
                                            n = R.id.img_menu_sabt_kalal;
                                            ImageView imgMenuSabtKalal = (ImageView) ViewBindings.findChildViewById(nbsdaRoot, R.id.img_menu_sabt_kalal);
                                            if (imgMenuSabtKalal != null) {
                                                n = R.id.img_sabt_add_kalal;
                                                ImageView imgSabtAddKalal = (ImageView) ViewBindings.findChildViewById(nbsdaRoot, R.id.img_sabt_add_kalal);
                                                if (imgSabtAddKalal != null) {
                                                    n = R.id.layer_details_product;
                                                    ConstraintLayout layerDetailsProduct = (ConstraintLayout) ViewBindings.findChildViewById(nbsdaRoot, R.id.layer_details_product);
                                                    if (layerDetailsProduct != null) {
                                                        n = R.id.lyr_ac_kaaa1;
                                                        ConstraintLayout lyrAcKaaa1 = (ConstraintLayout) ViewBindings.findChildViewById(nbsdaRoot, R.id.lyr_ac_kaaa1);
                                                        if (lyrAcKaaa1 != null) {
                                                            n = R.id.lyr_nk_head;
                                                            ConstraintLayout lyrNkHead = (ConstraintLayout) ViewBindings.findChildViewById(nbsdaRoot, R.id.lyr_nk_head);
                                                            if (lyrNkHead != null) {
                                                                n = R.id.scrollView2;
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(nbsdaRoot, R.id.scrollView2);
                                                                if (scrollView != null) {
                                                                    n = R.id.tv_barcode_name_new1;
                                                                    TextView tvBarcodeNameNew1 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_barcode_name_new1);
                                                                    if (tvBarcodeNameNew1 != null) {
                                                                        n = R.id.tv_group_name_new21;
                                                                        TextView tvGroupNameNew21 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_group_name_new21);
                                                                        if (tvGroupNameNew21 != null) {
                                                                            n = R.id.tv_off_darsad_product1;
                                                                            TextView tvOffDarsadProduct1 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_off_darsad_product1);
                                                                            if (tvOffDarsadProduct1 != null) {
                                                                                n = R.id.tv_off_riz2;
                                                                                TextView tvOffRiz2 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_off_riz2);
                                                                                if (tvOffRiz2 != null) {
                                                                                    n = R.id.tv_onvan_kala;
                                                                                    TextView tvOnvanKala = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_onvan_kala);
                                                                                    if (tvOnvanKala != null) {
                                                                                        n = R.id.tv_show_tag_box2;
                                                                                        TextView tvShowTagBox2 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_show_tag_box2);
                                                                                        if (tvShowTagBox2 != null) {
                                                                                            n = R.id.tv_tax_darsad_product1;
                                                                                            TextView tvTaxDarsadProduct1 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_tax_darsad_product1);
                                                                                            if (tvTaxDarsadProduct1 != null) {
                                                                                                n = R.id.tv_total_product1;
                                                                                                TextView tvTotalProduct1 = (TextView) ViewBindings.findChildViewById(nbsdaRoot, R.id.tv_total_product1);
                                                                                                if (tvTotalProduct1 != null) {
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) nbsdaRoot;
                                                                                                    // Several checked views, such as scrollView,
                                                                                                    // lyrNkHead and tvTotalProduct1, must exist for
                                                                                                    // setup to continue but are not kept in the binding.
                                                                                                    this.binding = new ProductFormBinding(rootLayout,
                                                                                                            amountForoshNewkala, autoVahedKalaNew, btnSaveKala, card9, edtNameNewkala, frmAddImage, frmNedAddKkalTag, imgAddOffDarsadPersend2, imgMenuSabtKalal, imgSabtAddKalal, tvBarcodeNameNew1, tvGroupNameNew21, tvOffRiz2, tvOnvanKala, tvShowTagBox2);
                                                                                                    // binding is assigned before setContentView, so
                                                                                                    // every later step and any click can read it.
                                                                                                    this.setContentView(rootLayout);
                                                                                                    ((ConstraintLayout) this.binding.rootView).setLayoutDirection(1);
                                                                                                    ConstraintLayout nbsdaRoot2 = (ConstraintLayout) this.binding.rootView;
                                                                                                    ErrorReporter insetsListener = new ErrorReporter((byte) 3);
                                                                                                    WeakHashMap animatorMap = ViewPropertyStore.viewMap;
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(nbsdaRoot2, insetsListener);
                                                                                                    Window window = this.getWindow();
                                                                                                    this.getWindow().getDecorView();
                                                                                                    // Chooses the window controller by API level: 35 and
                                                                                                    // above, 30 to 34, or older; for example, API 31
                                                                                                    // gets InsetsControllerApi30. Each is told to turn
                                                                                                    // off the light navigation bar style.
                                                                                                    int sdkInt = Build.VERSION.SDK_INT;
                                                                                                    (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                                                                                            : sdkInt >= 30 ? new InsetsControllerApi30(window)
                                                                                                            : new WindowUiController(window)).setLightNavigationBar(false);

                                                                                                    // All observers are registered with the activity as
                                                                                                    // owner before the intent is read. So a product
                                                                                                    // loaded for id_product below already has a
                                                                                                    // subscriber when its result arrives. Each stream is
                                                                                                    // routed to a ProductFormUpdater chosen by its byte
                                                                                                    // code.
                                                                                                    getViewModel().productLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 0)), (byte) 28));

                                                                                                    getViewModel().tagLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 4)), (byte) 28));

                                                                                                    getViewModel().unitLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 7)), (byte) 28));

                                                                                                    getViewModel().groupLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 5)), (byte) 28));

                                                                                                    getViewModel().priceLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 8)), (byte) 28));

                                                                                                    getViewModel().discountLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 6)), (byte) 28));

                                                                                                    getViewModel().saveResultLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 1)), (byte) 28));

                                                                                                    getViewModel().messageLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 2)), (byte) 28));

                                                                                                    getViewModel().loadingLiveData.observe(
                                                                                                            this, new ValueObserver((new ProductFormUpdater(this, (byte) 3)), (byte) 28));


                                                                                                    // With a null intent, neither branch runs, so no tag
                                                                                                    // fragment or unit picker is added. With any
                                                                                                    // non-null intent lacking id_product, the else
                                                                                                    // branch runs even if a barcode was given.
                                                                                                    Intent intent = this.getIntent();

                                                                                                    if (intent != null) {
                                                                                                        if (intent.hasExtra("barcode")) {
                                                                                                            // The barcode is concatenated between two single
                                                                                                            // spaces for display, while barcodeProduct stores
                                                                                                            // the trimmed value. For example, 123 is shown
                                                                                                            // padded and stored as 123.
                                                                                                            String barcode = StringUtils2.concat(" ", intent.getStringExtra("barcode"), " ");

                                                                                                            this.binding.tvBarcodeNameNew1.setText(barcode);
                                                                                                            this.product.barcodeProduct = StringUtils.trim(barcode).toString();
                                                                                                        }
                                                                                                        if (intent.hasExtra("id_product")) {

                                                                                                            ProductInfo product = this.product;
                                                                                                            Bundle extras = intent.getExtras();
                                                                                                            // Stays 0 when the intent carries no extras bundle.
                                                                                                            long id_product = 0;

                                                                                                            if (extras != null) {

                                                                                                                id_product = extras.getLong("id_product");
                                                                                                            }

                                                                                                            product.idProduct = id_product;
                                                                                                            // The loader takes the primitive id; a null
                                                                                                            // idProduct would be read as 0.
                                                                                                            long idProduct = product.idProduct != null ? product.idProduct : 0;
                                                                                                            ProductRepoHolder vm = getViewModel();
                                                                                                            CoroutineScope scope = ViewModelScopeKt.getViewModelScope(vm);
                                                                                                            DefaultDispatcherImpl dispatchers = Dispatchers.Default;
                                                                                                            // Loads the existing product on the IO dispatcher in
                                                                                                            // the view model's scope. Nothing here waits for the
                                                                                                            // load, and the form is filled only through the
                                                                                                            // observers registered above.
                                                                                                            Coroutines.launch$default(scope, IoDispatcher.IO, null, new ProductByIdLoader(vm, idProduct, null, (byte) 1), 2);
                                                                                                        } else {
                                                                                                            // A new product gets a tag fragment for id 0, the
                                                                                                            // unit picker, and the tag box collapsed with card9
                                                                                                            // hidden.
                                                                                                            showObjectFragment(0L);
                                                                                                            showUnitPicker();
                                                                                                            setAddButtonVisible(false);
                                                                                                        }

                                                                                                    }


                                                                                                    ((CusPoolEditText) this.binding.amountForoshNewkala).setHelperTextColor(ContextCompat.getColorStateList(this, R.color.blue_2));

                                                                                                    // The discount icon gets its own ImageClickListener,
                                                                                                    // while the save icon, tag box, save button, menu,
                                                                                                    // barcode and group views share onClick.
                                                                                                    ProductFormBinding productFormBinding = this.binding;
                                                                                                    ((ImageView) productFormBinding.imgAddOffDarsadPersend2).setOnClickListener(new ImageClickListener(this));

                                                                                                    ((CusPoolEditText) productFormBinding.amountForoshNewkala).setFragmentManager(this.getSupportFragmentManager());

                                                                                                    ((ImageView) productFormBinding.imgSabtAddKalal).setOnClickListener(this);
                                                                                                    ((TextView) productFormBinding.tvShowTagBox2).setOnClickListener(this);
                                                                                                    // Besides onClick, the price field's edit text gets
                                                                                                    // a TextChangedListener bound to this activity.
                                                                                                    productFormBinding.btnSaveKala.setOnClickListener(this);
                                                                                                    ((ImageView) productFormBinding.imgMenuSabtKalal).setOnClickListener(this);
                                                                                                    productFormBinding.tvBarcodeNameNew1.setOnClickListener(this);
                                                                                                    productFormBinding.tvGroupNameNew21.setOnClickListener(this);
                                                                                                    ((CusPoolEditText) binding.amountForoshNewkala).getEditText1().addTextChangedListener(new TextChangedListener(this, (byte) 3));

                                                                                                    // The unit load runs on every onCreate that finds
                                                                                                    // all required views, for new and existing products
                                                                                                    // alike, after the listeners are attached.
                                                                                                    ProductRepoHolder vm = getViewModel();
                                                                                                    CoroutineScope scope = ViewModelScopeKt.getViewModelScope(vm);
                                                                                                    DefaultDispatcherImpl dispatchers = Dispatchers.Default;
                                                                                                    Coroutines.launch$default(scope, IoDispatcher.IO, null, new UnitProductLoader(vm, null, (byte) 1), 2);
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing. For example, with no tv_total_product1 in
        // the layout, n is R.id.tv_total_product1 and the report names that resource. binding
        // stays null, and no content view is set.
        String resourceName = nbsdaRoot.getResources().getResourceName(n);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));

    }


    @Override
    public final void onDestroy() {
        // Calls the base onDestroy first, then tells the presenter the activity is destroyed.
        super.onDestroy();
        getPresenter2().onActivityDestroyed();
    }


    /**
     * Copies the tax percent and amount, the discount percent and amount, and the two mode flags
     * from product into a new PriceCalculation. The base price is not part of it; submitPricing
     * passes that separately.
     */
    public final PriceCalculation buildPricing() {
        PriceCalculation calc = new PriceCalculation();
        ProductInfo product = this.product;
        calc.taxPercent = product.taxDarsad;
        calc.taxAmount = product.taxAmount;
        calc.offPercent = product.offDarsad;
        calc.offAmount = product.offAmount;
        calc.isOffPercent = product.isOffDarsad;
        calc.isTaxBeforeOff = product.isTaxBeforeOff;
        return calc;
    }

    /**
     * Takes the price from the field's tag, which is 0.0 when none is parsed, and a pricing
     * snapshot from buildPricing. Both are read on the calling thread before
     * SubmitPricingCoroutine is launched on Dispatchers.Default in the view model's scope.
     * Reassigning product's fields afterwards therefore does not change calc.
     */
    public final void submitPricing() {
        double basePrice = readPriceTag();
        ProductRepoHolder vm = getViewModel();
        PriceCalculation calc = buildPricing();
        Coroutines.launch$default(
                ViewModelScopeKt.getViewModelScope(vm),
                Dispatchers.Default,
                null,
                new SubmitPricingCoroutine(calc, basePrice, vm, null, (byte) 0),
                2
        );
    }

    /**
     * Creates the ActivityComponentManager at most once using double-checked locking. The unlocked
     * null check keeps later calls from taking the lock. The second check inside the lock keeps
     * two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager getPresenter2() {
        if (this.presenter == null) {
            synchronized (this.lock) {
                if (this.presenter == null) {
                    this.presenter = new ActivityComponentManager(this);
                }
            }
        }

        return this.presenter;
    }

    /**
     * Returns the Double stored as the price field's tag, or 0.0 when the tag is null or of any
     * other type. For example, a String tag "5" yields 0.0, which validateAndSave then rejects as
     * no price.
     */
    public final double readPriceTag() {
        ProductFormBinding productFormBinding = binding;
        Double amount = null;
        if (productFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The price field keeps its parsed value as a Double tag
        Object tag = ((CusPoolEditText) productFormBinding.amountForoshNewkala).getEditText1().getTag();
        if (tag instanceof Double) amount = (Double) tag;
        double value = amount == null ? 0.0 : amount;
        return value;
    }

    public final ProductRepoHolder getViewModel() {
        // Each call goes through viewModel.getValue(), and the result is cast to
        // ProductRepoHolder.
        return (ProductRepoHolder) viewModel.getValue();
    }


    /**
     * Shows card9 and hides tvShowTagBox2 for true, and does the reverse for false, so the two
     * views are always set opposite to each other. onCreate starts a new product collapsed;
     * onClick expands it from the tag-box text.
     */
    public final void setAddButtonVisible(boolean visible) {
        if (visible) {

            ProductFormBinding binding = this.binding;
            if (binding != null) {
                ((TextView) binding.tvShowTagBox2).setVisibility(View.GONE);
                ((CardView) binding.card9).setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


        } else {

            ProductFormBinding binding = this.binding;
            if (binding != null) {
                ((TextView) binding.tvShowTagBox2).setVisibility(View.VISIBLE);
                ((CardView) binding.card9).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
    }

    /**
     * Must be the first call in onCreate. It runs the base class onCreate, which Android requires,
     * and then the presenter's created hook, before ViewBindings.inject and inflation.
     */
    public final void setupBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter2().onActivityCreated();
    }


    /**
     * Checks name, then price, then unit, stopping at the first failure with an alert snackbar and
     * focus on that field. Only after all three pass does it write the cleaned name, unit and
     * barcode into product. It then launches ProductPrintCoroutine on the IO dispatcher with
     * product, tagList and unitList.
     */
    public final void validateAndSave() {

        ProductFormBinding PFBinding = this.binding;
        if (PFBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        // The name is filtered and trimmed here only for the check. The stored name is built later,
        // once all three checks have passed.
        String s = StringUtils.trim(String.valueOf(((CusEditTextInput) PFBinding.edtNameNewkala).getEditText1().getText()).replaceAll("[\\[\\]^'<~\"\\\\]+", "")).toString();

        // Example: a name made only of removed characters, such as [''], filters to empty and is
        // rejected. <> keeps > and passes, because the name pattern removes < but not >.
        if (s.length() == 0) {

            ProductFormBinding productFormBinding1 = this.binding;
            if (productFormBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            ConstraintLayout root = (ConstraintLayout) productFormBinding1.rootView;

            Context context = root.getContext();

            // Each failure's message comes from a string resource and is shown with the same alert
            // icon and colour arguments, built from the root view's context.
            String message = this.getString(R.string.lotfan_name_kala_ra_vard_konid);

            SnackbarBuilder.make(context, message, R.drawable.ic_alert, -769226, 0, null).show();

            ProductFormBinding productFormBinding2 = binding;
            if (productFormBinding2 != null) {
                ((CusEditTextInput) productFormBinding2.edtNameNewkala).getEditText1().requestFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            return;

        }

        // The price is written into product before it is checked, so a rejected 0.0 or negative
        // value still replaces the stored price.
        double value = this.readPriceTag();
        this.product.unitPriceAmountProduct = value;

        // Zero and negatives are rejected. A field with no parsed Double tag reads as 0.0 and
        // fails here.
        if (this.product.unitPriceAmountProduct <= 0.0) {
            ProductFormBinding productFormBinding3 = binding;
            if (productFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            ConstraintLayout root = (ConstraintLayout) productFormBinding3.rootView;
            Context context = root.getContext();
            String message = this.getString(R.string.lotfan_ghema_forosh_ra_vared_konid);
            SnackbarBuilder.make(context, message, R.drawable.ic_alert, -769226, 0, null).show();

            ProductFormBinding productFormBinding4 = binding;
            if (productFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            CusPoolEditText cusPoolEditText = (CusPoolEditText) productFormBinding4.amountForoshNewkala;

            // Focus moves to the price's inner edit text, not to the wrapper view.
            cusPoolEditText.getEditText1().requestFocus();
            return;
        }

        ProductFormBinding productFormBinding3 = binding;
        if (productFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        CusAutoTextInput cusAutoTextInput = (CusAutoTextInput) productFormBinding3.autoVahedKalaNew;


        // The unit is read from the auto-complete input's own edit text. Its filter also strips /
        // : ! > @ # $ % = ?, a wider set than the name's.
        String input = cusAutoTextInput.getMyEditText().getText().toString();
        // The check uses the filtered, trimmed unit text, so an input of only spaces or removed
        // characters counts as empty.
        if (StringUtils.trim(input.replaceAll("[\\[\\]^/':!><~@#$%=?\"\\\\]+", "")).toString().length() == 0) {

            ProductFormBinding productFormBinding4 = binding;
            if (productFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            ConstraintLayout root = (ConstraintLayout) productFormBinding4.rootView;
            Context context = root.getContext();
            String message = this.getString(R.string.lotfan_vahed_andazegiri_ra_moshakhs);
            SnackbarBuilder.make(context, message, R.drawable.ic_alert, -769226, 0, null).show();

            ProductFormBinding productFormBinding5 = binding;
            if (productFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            CusAutoTextInput cusAutoTextInput2 = (CusAutoTextInput) productFormBinding5.autoVahedKalaNew;

            // As with the other two checks, focus moves to the failing field and nothing in
            // product besides the price has been changed yet.
            cusAutoTextInput2.getMyEditText().requestFocus();
            return;

        }


        // From here all checks have passed, and product is updated field by field before the save
        // is launched.
        ProductInfo productInfo = this.product;
        ProductFormBinding productFormBinding7 = binding;
        if (productFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        CusEditTextInput cusEditTextInput = (CusEditTextInput) productFormBinding7.edtNameNewkala;

        // Strip characters that are not allowed in the product name
        String textContent = StringUtils2.textOf(cusEditTextInput);
        // Uses the same character class as the name check above, but the text here comes from
        // StringUtils2.textOf on the input rather than from getEditText1().
        Pattern compile = Pattern.compile("[\\[\\]^'<~\"\\\\]+");
        String cleanName = compile.matcher(textContent).replaceAll("");
        productInfo.nameProduct = StringUtils.trim(cleanName).toString();

        ProductInfo productInfo2 = this.product;
        ProductFormBinding productFormBinding8 = binding;
        if (productFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        CusAutoTextInput unitInput = (CusAutoTextInput) productFormBinding8.autoVahedKalaNew;
        String unitText = unitInput.getMyEditText().getText().toString();

        // Strip characters that are not allowed in the unit name
        Pattern compile2 = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
        String cleanUnit = compile2.matcher(unitText).replaceAll("");

        // Example: a unit typed as kg/m is stored as kgm, and one typed with surrounding spaces is
        // stored without them.
        productInfo2.nameVahed = StringUtils.trim(cleanUnit).toString();

        ProductFormBinding productFormBinding9 = binding;
        if (productFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // The barcode is taken from the visible text only when it is non-blank after trimming.
        // Otherwise product keeps the barcodeProduct it already held, such as the one set from the
        // intent.
        if (StringUtils.trim(productFormBinding9.tvBarcodeNameNew1.getText().toString()).toString().length() > 0) {
            ProductFormBinding productFormBinding10 = binding;
            if (productFormBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }
            this.product.barcodeProduct = StringUtils.trim(productFormBinding10.tvBarcodeNameNew1.getText().toString()).toString();
        }


        // The same product, tagList and unitList objects are handed to the coroutine. Nothing here
        // waits for the save to finish.
        ProductRepoHolder vm = this.getViewModel();
        ProductInfo product = this.product;
        List tagList = this.tagList;
        List unitList = this.unitList;
        CoroutineScope scope = ViewModelScopeKt.getViewModelScope(vm);
        DefaultDispatcherImpl dispatchers = Dispatchers.Default;

        Coroutines.launch$default(scope, IoDispatcher.IO, null, new ProductPrintCoroutine(vm, product, tagList, unitList, null), 2);
    }


    /**
     * With isError true, enables the price field's helper and shows the message, a space, then
     * helperSuffix. For example, "Invalid" with suffix "USD" gives "Invalid USD". With false, it
     * disables the helper and clears its text, ignoring message.
     */
    public final void setHelperMessage(String message, boolean isError) {
        if (isError) {
            ProductFormBinding productFormBinding = binding;
            if (productFormBinding != null) {
                ((CusPoolEditText) productFormBinding.amountForoshNewkala).setHelperTextEnabled(true);
                ProductFormBinding productFormBinding2 = binding;
                if (productFormBinding2 != null) {
                    CusPoolEditText cusPoolEditText = (CusPoolEditText) productFormBinding2.amountForoshNewkala;
                    cusPoolEditText.setHelperText(new StringBuilder(message).append(" ").append(helperSuffix).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else {

            ProductFormBinding productFormBinding = binding;
            if (productFormBinding != null) {
                ((CusPoolEditText) productFormBinding.amountForoshNewkala).setHelperTextEnabled(false);
                ProductFormBinding productFormBinding2 = binding;
                if (productFormBinding2 != null) {
                    CusPoolEditText cusPoolEditText = (CusPoolEditText) productFormBinding2.amountForoshNewkala;
                    cusPoolEditText.setHelperText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
    }

    /**
     * Shows an ImagePickerFragment in the frmAddImage container. It hands the fragment unitList
     * and an ActionDispatcher bound to this activity as its adapter. onCreate calls it only for a
     * new product.
     */
    public final void showUnitPicker() {
        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setImages(unitList);
        fragment.imageAdapter = (new ActionDispatcher(this, (byte) 22));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = new FragmentTransaction(fm);
        ProductFormBinding productFormBinding = binding;


        if (productFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // As in showObjectFragment, the container is found by the bound view's id, so binding must
        // already exist.
        ft.replace(((FrameLayout) productFormBinding.frmAddImage).getId(), fragment);
        ft.commit(false);

    }

}
