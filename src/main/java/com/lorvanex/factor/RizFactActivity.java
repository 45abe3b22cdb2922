/*
 * Runs a right-to-left entry screen where the user types a product name, quantity and unit price
 * and adds them as a row to a list held by a FactorViewModel2, which the lazy ApiHolder2 supplies.
 * The unit price field is reformatted with thousands separators on every edit, and its parsed
 * number is kept in the field's tag, which getUnitPrice, the add button and the price
 * recalculation all read. onCreate inflates and checks the layout, then registers fourteen
 * LiveData observers that send view-model updates to FactorActionHandler instances, wires the
 * click listeners and starts background loads through RizTableCoroutine. currentRow is the shared
 * draft row: setUnitName and setQtyHelper fill its unit and description, and the add button fills
 * in the rest and passes it to recalculateItem. The list's scroll state is saved into listState on
 * pause and before each reload, and onResume reloads the list only after a pause has happened.
 */
package com.lorvanex.factor;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.ProductListActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import unnamed.ActionCallbacks;
import unnamed.ActivityComponentManager;
import unnamed.AddInvoiceItemDialog;
import unnamed.AcSettingBinding;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.BaseActivity;
import unnamed.BluetoothHelper;
import unnamed.Coroutines;
import unnamed.ContextHolder;
import unnamed.DiscountClickListener;
import unnamed.DismissClickListener;
import unnamed.Dispatchers;
import unnamed.DragClickListener;
import unnamed.EndIconClickListener;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.FactorActionHandler;
import unnamed.ApiHolder2;
import unnamed.FactorRow;
import unnamed.FactorRowView;
import unnamed.FactorViewModel2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.MemberInjector;
import unnamed.MenuClickListener;
import unnamed.PriceCalculation;
import unnamed.PriceCoroutine;
import unnamed.QtyScaleClickListener;
import unnamed.RizTableCoroutine;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.ShowDescriptionClickListener;
import com.google.android.material.snackbar.Snackbar;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.ValueObserver;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelLambda;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

public final class RizFactActivity extends BaseActivity implements View.OnClickListener, TextWatcher, GeneratedComponentHolder {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Lock that guards the one-time creation of componentManager in getComponentManager; it is
     * taken only while the manager is still null.
     */
    public final Object componentLock = new Object();
    /**
     * Lazy holder for the FactorViewModel2; getViewModel resolves it through getValue, using the
     * ViewModelLambda producers passed in the constructor.
     */
    public final ApiHolder2 viewModel;
    /**
     * Read from the launching intent's "factor_type" extra in onCreate; it stays 1 when the
     * intent, its extras or the key is missing, or when reading them throws.
     */
    public int factorType = 1;
    /**
     * Assigned once in onCreate, only after every required view was found. Most methods that read
     * it throw through Intrinsics while it is still null; clearInput, setFilter and scrollToRow
     * return quietly instead.
     */
    public AcSettingBinding binding;
    /**
     * Layout-manager state of the item list, captured in onPause and at the start of refreshList;
     * null when the RecyclerView has no layout manager.
     */
    public Parcelable listState;
    /**
     * Set to true at the first pause and never reset in this class, so every onResume after that
     * point reloads the list.
     */
    public boolean wasPaused;
    /**
     * Draft row that the add button completes and hands to recalculateItem. The same object serves
     * every add, so unit name, description and the three rates set on it carry over to the next
     * row, while the off and tax amounts and the percent flag are reset on each add.
     */
    public FactorRow currentRow = new FactorRow();
    /**
     * Unit name that setUnitHelper appends after the amount in the unit price helper; empty until
     * setUnitName sets it, which leaves a bare trailing space in that helper.
     */
    public String unitLabel = "";
    /**
     * volatile so the unlocked null test in getComponentManager sees a fully constructed manager
     * when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * Only registers work for later: injection runs when a context becomes available, and the view
     * model is resolved lazily, because an activity has no attached context while its constructor
     * runs.
     */
    public RizFactActivity() {
        addOnContextAvailableListener(new MemberInjector(this, (byte) 11));
        ViewModelLambda factoryProducer = new ViewModelLambda(this, (byte) 0);
        // The holder is keyed by FactorViewModel2's class from ServiceFactory.DEFAULT_FACTORY and
        // receives three ViewModelLambda producers, told apart by the byte values 1, 0 and 2.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.forClass(FactorViewModel2.class), new ViewModelLambda(this, (byte) 1), factoryProducer, new ViewModelLambda(this, (byte) 2));
    }

    /**
     * Warns that the unit price is zero and appends the given product name in braces, so a name
     * "Tea" ends the message with "{Tea}". The add button calls it and then goes on to add the row
     * anyway, so this method only informs the user and changes no state.
     */
    public final void showZeroPriceError(String str) {
        AcSettingBinding acSettingBinding = this.binding;
        if (acSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the warning stays until its action is
        // tapped or another snackbar replaces it.
        Snackbar make = Snackbar.make((ConstraintLayout) acSettingBinding.root, getString(R.string.hoshdar_gheymat_vahed_ra_sefr_vard_kardid) + "{" + str + "}", -2);
        // The first child of the snackbar layout is cast to SnackbarContentLayout to reach its
        // message and action views, which are recoloured directly: opaque black message text and
        // white action text.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) make.getView();
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getMessageView().setTextColor(-16777216);
        make.setAction(getString(R.string.motvajeh_shodam), new DismissClickListener());
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(-1);
        snackbarLayout.getClass();
        // The background tint replaces the default snackbar colour with a fixed opaque colour so
        // the warning stands out from ordinary alerts.
        snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(-43213));
        make.show();
    }

    /**
     * Returns the dependency component of the activity from the component manager, so the first
     * call here also creates that manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Reformats the unit price after each edit and restarts the price calculation. Commas are
     * removed and the text is parsed; the number goes into the field's tag, where getUnitPrice
     * reads it, and the text is rewritten with "#,###" grouping, so typing "1234567" tags
     * 1234567.0 and shows "1,234,567". Parsing comes first, so text that fails to parse leaves
     * through the NumberFormatException catch before the listener is detached, and text and tag
     * stay as they were.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            double d = Coroutines.toDouble(Coroutines.removeCommas(String.valueOf(editable)));
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusPoolEditText) acSettingBinding.unitPriceInput).getEditText1().setTag(Double.valueOf(d));
            double d2 = d - ((long) d);
            // Grouping always uses US symbols, so the separator is a comma on every device locale
            // and removeCommas can strip it again on the next edit before parsing.
            String format = (d2 > 0.0d ? 1 : (d2 == 0.0d ? 0 : -1)) > 0 ? new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(d)) : new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(d));
            format.getClass();
            // The watcher is detached while the text is replaced, because setText would otherwise
            // call afterTextChanged again and reformat in an endless loop.
            AcSettingBinding acSettingBinding2 = this.binding;
            if (acSettingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusPoolEditText) acSettingBinding2.unitPriceInput).getEditText1().removeTextChangedListener(this);
            AcSettingBinding acSettingBinding3 = this.binding;
            if (acSettingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusPoolEditText) acSettingBinding3.unitPriceInput).getEditText1().setText(format);
            // setText leaves the cursor at the start of the field, so it is moved after the last
            // character to let typing continue at the end.
            AcSettingBinding acSettingBinding4 = this.binding;
            if (acSettingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusPoolEditText) acSettingBinding4.unitPriceInput).getEditText1().setSelection(format.length());
            // Reads back the tag stored just above, then builds a fresh PriceCalculation from the
            // draft row's off and tax fields, so the calculation uses the rates current at this
            // edit.
            double unitPrice = getUnitPrice();
            FactorViewModel2 viewModel = getViewModel();
            PriceCalculation priceCalc = buildPriceCalculation();
            // The recalculation runs on the default dispatcher in the view model's scope, so it is
            // cancelled when the view model is cleared rather than when this activity is
            // recreated.
            Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel), Dispatchers.DEFAULT, null, new PriceCoroutine(priceCalc, unitPrice, viewModel, null, (byte) 1), 2);
            // Re-attaching at the end keeps exactly one registration of this watcher on the price
            // field across every edit.
            AcSettingBinding acSettingBinding5 = this.binding;
            if (acSettingBinding5 != null) {
                ((CusPoolEditText) acSettingBinding5.unitPriceInput).getEditText1().addTextChangedListener(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (NumberFormatException unused) {
        }
    }

    /**
     * Hands the superclass's default factory to ResultUtils.wrapFactory together with this
     * activity, and view models requested without an explicit factory use the wrapped result.
     */
    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * All the formatting work happens in afterTextChanged; this method and onTextChanged are empty
     * parts of the TextWatcher contract.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Shared handler for the close, add, product list, copy and paste views registered in
     * onCreate. The clicked view is compared with the bound views one by one and only the first
     * match is handled; any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        view.getClass();
        AcSettingBinding acSettingBinding = this.binding;
        if (acSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Paste does not act at once: it opens a confirmation dialog with a cancel and an add
        // button, and the choice goes to ActionCallbacks created with this activity.
        if (view.equals((ImageView) acSettingBinding.pasteImage)) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(Objects.requireNonNull(((ConstraintLayout) acSettingBinding.root).getContext()), 0);
            String string = getString(R.string.elsagh_be_factor);
            string.getClass();
            alertDialogBuilder.title = string;
            String string2 = getString(R.string.aya_mayel_be_elsag_hasted);
            string2.getClass();
            alertDialogBuilder.message = string2;
            String string3 = getString(R.string.enceraf);
            string3.getClass();
            alertDialogBuilder.negativeText = string3;
            String string4 = getString(R.string.ezafe_kon);
            string4.getClass();
            alertDialogBuilder.positiveText = string4;
            alertDialogBuilder.listener = new ActionCallbacks(this);
            alertDialogBuilder.show();
            return;
        }
        // Copy launches RizTableCoroutine with selector 0 on the IO dispatcher in the view model's
        // scope; this method shows nothing itself, and any result reaches the screen through the
        // observed LiveData.
        if (view.equals((ImageView) acSettingBinding.copyImage)) {
            FactorViewModel2 viewModel = getViewModel();
            Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel, null, (byte) 0), 2);
            return;
        }
        // Add checks the form in a fixed order and stops at the first failure with an alert and
        // focus on that field: empty product name, blank quantity, quantity at or below zero,
        // blank price text, negative price. Only after all checks pass is the draft row filled and
        // sent to the view model.
        if (view.equals((Button) acSettingBinding.addButton)) {
            // The name is checked after Coroutines.clean, so a name that clean reduces to nothing
            // counts as empty and keeps the focus on the product field.
            if (Coroutines.clean(((CusAutoTextInput) acSettingBinding.productNameInput).getMyEditText().getText().toString()).length() == 0) {
                String string5 = getString(R.string.lotan_name_kala_ra_vared_konid);
                string5.getClass();
                AlertSnackbar.make(this, string5, R.drawable.ic_alert, -769226, 0, null).show();
                AcSettingBinding acSettingBinding2 = this.binding;
                if (acSettingBinding2 != null) {
                    ((CusAutoTextInput) acSettingBinding2.productNameInput).getMyEditText().requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            AcSettingBinding acSettingBinding3 = this.binding;
            if (acSettingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A blank quantity and a quantity at or below zero share one message; for example "0"
            // passes this blank test and is then rejected by the next one.
            if (StringUtils.trim(Coroutines.clean(String.valueOf(((CusNumberEditQty) acSettingBinding3.quantityInput).getEditText1().getText()))).toString().length() == 0) {
                String string6 = getString(R.string.lotfan_qty_ra_vared_koni);
                string6.getClass();
                AlertSnackbar.make(this, string6, R.drawable.ic_alert, -769226, 0, null).show();
                AcSettingBinding acSettingBinding4 = this.binding;
                if (acSettingBinding4 != null) {
                    ((CusNumberEditQty) acSettingBinding4.quantityInput).getEditText1().requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            AcSettingBinding acSettingBinding5 = this.binding;
            if (acSettingBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Coroutines.toDouble(String.valueOf(((CusNumberEditQty) acSettingBinding5.quantityInput).getEditText1().getText())) <= 0.0d) {
                String string7 = getString(R.string.lotfan_qty_ra_vared_koni);
                string7.getClass();
                AlertSnackbar.make(this, string7, R.drawable.ic_alert, -769226, 0, null).show();
                AcSettingBinding acSettingBinding6 = this.binding;
                if (acSettingBinding6 != null) {
                    ((CusNumberEditQty) acSettingBinding6.quantityInput).getEditText1().requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            AcSettingBinding acSettingBinding7 = this.binding;
            if (acSettingBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This tests the visible price text, not the tag; once text is present, the tag value
            // read below decides, and a missing tag reads as 0.0.
            if (StringUtils.trim(String.valueOf(((CusPoolEditText) acSettingBinding7.unitPriceInput).getEditText1().getText())).toString().length() == 0) {
                AcSettingBinding acSettingBinding8 = this.binding;
                if (acSettingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The alert is built with the root view's context, and focus goes to the price
                // layout itself rather than to its inner edit text.
                Context context = ((ConstraintLayout) acSettingBinding8.root).getContext();
                context.getClass();
                String string8 = getString(R.string.lotfan_price_ra_vared_konid);
                string8.getClass();
                AlertSnackbar.make(context, string8, R.drawable.ic_alert, -769226, 0, null).show();
                AcSettingBinding acSettingBinding9 = this.binding;
                if (acSettingBinding9 != null) {
                    ((CusPoolEditText) acSettingBinding9.unitPriceInput).requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The tag is read once for both price checks: 0.0 shows the zero-price warning and
            // then continues, a negative value stops the add.
            double unitPrice = getUnitPrice();
            if (unitPrice == 0.0d) {
                AcSettingBinding acSettingBinding10 = this.binding;
                if (acSettingBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a warning: the item is still added with a zero price
                showZeroPriceError(((CusAutoTextInput) acSettingBinding10.productNameInput).getMyEditText().getText().toString());
            }
            // A negative price is the only price value that blocks the add; it gets the same
            // message as blank price text.
            if (unitPrice < 0.0d) {
                AcSettingBinding acSettingBinding11 = this.binding;
                if (acSettingBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context2 = ((ConstraintLayout) acSettingBinding11.root).getContext();
                context2.getClass();
                String string9 = getString(R.string.lotfan_price_ra_vared_konid);
                string9.getClass();
                AlertSnackbar.make(context2, string9, R.drawable.ic_alert, -769226, 0, null).show();
                AcSettingBinding acSettingBinding12 = this.binding;
                if (acSettingBinding12 != null) {
                    ((CusPoolEditText) acSettingBinding12.unitPriceInput).requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The draft row takes the price from the tag again and the quantity parsed from the
            // quantity text, for example 2.0 from "2".
            this.currentRow.unitPrice = getUnitPrice();
            FactorRow factorRow = this.currentRow;
            AcSettingBinding acSettingBinding13 = this.binding;
            if (acSettingBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            factorRow.qty = Coroutines.toDouble(String.valueOf(((CusNumberEditQty) acSettingBinding13.quantityInput).getEditText1().getText()));
            FactorRow factorRow2 = this.currentRow;
            AcSettingBinding acSettingBinding14 = this.binding;
            if (acSettingBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The stored name is trimmed and then passed through Coroutines.normalizeSpaces, so
            // spaces around the name never reach the row even though the emptiness check above
            // used Coroutines.clean.
            String sanitized = Coroutines.normalizeSpaces(StringUtils.trim(((CusAutoTextInput) acSettingBinding14.productNameInput).getMyEditText().getText().toString()).toString());
            factorRow2.getClass();
            sanitized.getClass();
            factorRow2.productName = sanitized;
            FactorRow factorRow3 = this.currentRow;
            // Off and tax amounts and the percent flag start from zero for each new row, while the
            // tax, off and charge rates are assigned to themselves and so keep whatever was
            // already set on the draft.
            factorRow3.offAmount = 0.0d;
            factorRow3.taxAmount = 0.0d;
            factorRow3.isPercentOff = false;
            factorRow3.taxPercent = factorRow3.taxPercent;
            factorRow3.offPercent = factorRow3.offPercent;
            factorRow3.chargeRate = factorRow3.chargeRate;
            // Hands the completed draft to the view model for recalculation; the form fields are
            // not cleared here.
            getViewModel().recalculateItem(this.currentRow);
            return;
        }
        // Opens the product list with "isAddToRiz" set to true while this activity stays
        // underneath; since onPause runs on the way out, onResume reloads the list on return.
        if (view.equals((ImageView) acSettingBinding.productListImage)) {
            Intent intent = new Intent(this, ProductListActivity.class);
            intent.putExtra("isAddToRiz", true);
            startActivity(intent);
            return;
        }
        // The close button only finishes the activity, and onDestroy releases the component
        // manager afterwards.
        if (view.equals((FloatingActionButton) acSettingBinding.closeButton)) {
            finish();
        }
    }

    /**
     * Builds the screen in a required order: initCore runs the superclass onCreate and injection
     * before any view work, then the layout is inflated and every required view checked, and only
     * after that are binding, observers, listeners and the first loads set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initCore(bundle);
        // ViewFinder is initialised with this activity before the view lookups below use it.
        ViewFinder.initialize(this);

        // Inflated without a parent; its root becomes the content view once all lookups succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_riz_fact, null, false);
        // i always holds the id being looked up, so when a lookup returns null the nested ifs fall
        // through to the report at the end, which names that view's resource.
        int i = R.id.card1;
        // The cards, the two inner constraint layouts and the title text view are only checked for
        // presence and are not kept in the binding.
        if (((CardView) ViewFinder.findView(inflate, R.id.card1)) != null) {
            i = R.id.card2;
            if (((CardView) ViewFinder.findView(inflate, R.id.card2)) != null) {
                i = R.id.card_riz_add;
                if (((CardView) ViewFinder.findView(inflate, R.id.card_riz_add)) != null) {
                    i = R.id.constraintLayout10;
                    if (((ConstraintLayout) ViewFinder.findView(inflate, R.id.constraintLayout10)) != null) {
                        i = R.id.constraintLayout5;
                        if (((ConstraintLayout) ViewFinder.findView(inflate, R.id.constraintLayout5)) != null) {
                            i = R.id.edt_product_name_riz_fact;
                            CusAutoTextInput cusAutoTextInput = (CusAutoTextInput) ViewFinder.findView(inflate, R.id.edt_product_name_riz_fact);
                            if (cusAutoTextInput != null) {
                                i = R.id.edt_quantity_riz_fact;
                                CusNumberEditQty cusNumberEditQty = (CusNumberEditQty) ViewFinder.findView(inflate, R.id.edt_quantity_riz_fact);
                                if (cusNumberEditQty != null) {
                                    i = R.id.edt_unit_price_riz_fact;
                                    CusPoolEditText cusPoolEditText = (CusPoolEditText) ViewFinder.findView(inflate, R.id.edt_unit_price_riz_fact);
                                    if (cusPoolEditText != null) {
                                        i = R.id.flt_btn_sabt_close_riz;
                                        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findView(inflate, R.id.flt_btn_sabt_close_riz);
                                        if (floatingActionButton != null) {
                                            i = R.id.img_add_des;
                                            ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.img_add_des);
                                            if (imageView != null) {
                                                i = R.id.img_add_off_darsad_persend;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.img_add_off_darsad_persend);
                                                if (imageView2 != null) {
                                                    i = R.id.img_copy_riz_fact;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.img_copy_riz_fact);
                                                    if (imageView3 != null) {
                                                        i = R.id.img_des_red;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findView(inflate, R.id.img_des_red);
                                                        if (imageView4 != null) {
                                                            i = R.id.img_drag;
                                                            ImageView imageView5 = (ImageView) ViewFinder.findView(inflate, R.id.img_drag);
                                                            if (imageView5 != null) {
                                                                i = R.id.img_menu_riz;
                                                                ImageView imageView6 = (ImageView) ViewFinder.findView(inflate, R.id.img_menu_riz);
                                                                if (imageView6 != null) {
                                                                    i = R.id.img_past_riz_fact;
                                                                    ImageView imageView7 = (ImageView) ViewFinder.findView(inflate, R.id.img_past_riz_fact);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.img_qty_scale;
                                                                        ImageView imageView8 = (ImageView) ViewFinder.findView(inflate, R.id.img_qty_scale);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.img_show_lish_riz_kala;
                                                                            ImageView imageView9 = (ImageView) ViewFinder.findView(inflate, R.id.img_show_lish_riz_kala);
                                                                            if (imageView9 != null) {
                                                                                i = R.id.lstView_riz_fact;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.lstView_riz_fact);
                                                                                if (recyclerView != null) {
                                                                                    // The inflated root is cast to ConstraintLayout and
                                                                                    // becomes the binding's root, the view that
                                                                                    // setContentView, the insets listener and the layout
                                                                                    // direction use.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    i = R.id.textView26;
                                                                                    if (((TextView) ViewFinder.findView(inflate, R.id.textView26)) != null) {
                                                                                        i = R.id.tv_add_riz_fact;
                                                                                        Button button = (Button) ViewFinder.findView(inflate, R.id.tv_add_riz_fact);
                                                                                        if (button != null) {
                                                                                            i = R.id.tv_kol;
                                                                                            TextView textView = (TextView) ViewFinder.findView(inflate, R.id.tv_kol);
                                                                                            if (textView != null) {
                                                                                                i = R.id.tv_off_riz;
                                                                                                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.tv_off_riz);
                                                                                                if (textView2 != null) {
                                                                                                    i = R.id.tv_tax_riz;
                                                                                                    TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tv_tax_riz);
                                                                                                    if (textView3 != null) {
                                                                                                        // binding is assigned only after every lookup
                                                                                                        // succeeded, so when any view is missing it stays
                                                                                                        // null and later reads through the Intrinsics checks
                                                                                                        // throw.
                                                                                                        this.binding = new AcSettingBinding(constraintLayout, cusAutoTextInput, cusNumberEditQty, cusPoolEditText, floatingActionButton, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, recyclerView, button, textView, textView2, textView3);
                                                                                                        setContentView(constraintLayout);
                                                                                                        AcSettingBinding acSettingBinding = this.binding;
                                                                                                        if (acSettingBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Window insets applied to the root are handled by a
                                                                                                        // ViewPaddingListener.
                                                                                                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) acSettingBinding.root, new ViewPaddingListener((byte) 25));
                                                                                                        // getDecorView makes sure the window's decor view
                                                                                                        // exists before an insets controller acts on the
                                                                                                        // window.
                                                                                                        Window window = getWindow();
                                                                                                        getWindow().getDecorView();
                                                                                                        int sdkInt = Build.VERSION.SDK_INT;
                                                                                                        // Status bar appearance through the insets controller matching the API level
                                                                                                        (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                                                                                                : sdkInt >= 30 ? new InsetsControllerApi30(window)
                                                                                                                : new WindowUiController(window)).setLightStatusBars(false);
                                                                                                        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL,
                                                                                                        // so the whole form is mirrored whatever the device
                                                                                                        // locale.
                                                                                                        AcSettingBinding acSettingBinding2 = this.binding;
                                                                                                        if (acSettingBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ConstraintLayout) acSettingBinding2.root).setLayoutDirection(1);
                                                                                                        // Fourteen LiveData streams of the view model are
                                                                                                        // observed with this activity as lifecycle owner;
                                                                                                        // each has its own FactorActionHandler, chosen by a
                                                                                                        // byte and wrapped in a ValueObserver. Updates are
                                                                                                        // delivered only while the activity is started, and
                                                                                                        // observers are removed when it is destroyed.
                                                                                                        getViewModel().liveData24.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 6), (byte) 23));
                                                                                                        getViewModel().liveData20.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 11), (byte) 23));
                                                                                                        getViewModel().liveData6.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 12), (byte) 23));
                                                                                                        getViewModel().liveData19.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 13), (byte) 23));
                                                                                                        getViewModel().liveData16.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 0), (byte) 23));
                                                                                                        getViewModel().liveData13.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 1), (byte) 23));
                                                                                                        getViewModel().liveData21.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 2), (byte) 23));
                                                                                                        getViewModel().liveData8.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 3), (byte) 23));
                                                                                                        getViewModel().liveData5.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 4), (byte) 23));
                                                                                                        getViewModel().liveData4.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 5), (byte) 23));
                                                                                                        getViewModel().liveData7.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 7), (byte) 23));
                                                                                                        getViewModel().liveData9.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 8), (byte) 23));
                                                                                                        getViewModel().liveData10.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 9), (byte) 23));
                                                                                                        getViewModel().liveData11.observe(this, new ValueObserver(new FactorActionHandler(this, (byte) 10), (byte) 23));
                                                                                                        // First background load: RizTableCoroutine with
                                                                                                        // selector 5 on the IO dispatcher in the view
                                                                                                        // model's scope.
                                                                                                        FactorViewModel2 viewModel = getViewModel();
                                                                                                        Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel, null, (byte) 5), 2);
                                                                                                        // The menu, drag and quantity-scale images get their
                                                                                                        // own listener objects instead of going through
                                                                                                        // onClick.
                                                                                                        AcSettingBinding acSettingBinding3 = this.binding;
                                                                                                        if (acSettingBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding3.menuImage).setOnClickListener(new MenuClickListener(this));
                                                                                                        AcSettingBinding acSettingBinding4 = this.binding;
                                                                                                        if (acSettingBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding4.dragImage).setOnClickListener(new DragClickListener(this));
                                                                                                        AcSettingBinding acSettingBinding5 = this.binding;
                                                                                                        if (acSettingBinding5 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding5.qtyScaleImage).setOnClickListener(new QtyScaleClickListener(this));
                                                                                                        // Both number inputs show helper text in the
                                                                                                        // CustomHelperText style and the blue_2 colour;
                                                                                                        // setQtyHelper and setUnitHelper fill those helpers
                                                                                                        // later.
                                                                                                        AcSettingBinding acSettingBinding6 = this.binding;
                                                                                                        if (acSettingBinding6 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusNumberEditQty) acSettingBinding6.quantityInput).setHelperTextTextAppearance(R.style.CustomHelperText);
                                                                                                        AcSettingBinding acSettingBinding7 = this.binding;
                                                                                                        if (acSettingBinding7 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusNumberEditQty) acSettingBinding7.quantityInput).setHelperTextColor(BluetoothHelper.resolveColor(this, R.color.blue_2));
                                                                                                        AcSettingBinding acSettingBinding8 = this.binding;
                                                                                                        if (acSettingBinding8 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) acSettingBinding8.unitPriceInput).setHelperTextTextAppearance(R.style.CustomHelperText);
                                                                                                        AcSettingBinding acSettingBinding9 = this.binding;
                                                                                                        if (acSettingBinding9 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) acSettingBinding9.unitPriceInput).setHelperTextColor(BluetoothHelper.resolveColor(this, R.color.blue_2));
                                                                                                        // End icon mode -1 is
                                                                                                        // TextInputLayout.END_ICON_CUSTOM, which lets the
                                                                                                        // barcode drawable, tint and EndIconClickListener
                                                                                                        // set below take the place of the built-in icon
                                                                                                        // behaviour.
                                                                                                        AcSettingBinding acSettingBinding10 = this.binding;
                                                                                                        if (acSettingBinding10 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusAutoTextInput) acSettingBinding10.productNameInput).setEndIconMode(-1);
                                                                                                        AcSettingBinding acSettingBinding11 = this.binding;
                                                                                                        if (acSettingBinding11 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusAutoTextInput) acSettingBinding11.productNameInput).setEndIconDrawable(getDrawable(R.drawable.ic_iconmonstr_barcode_3));
                                                                                                        AcSettingBinding acSettingBinding12 = this.binding;
                                                                                                        if (acSettingBinding12 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusAutoTextInput) acSettingBinding12.productNameInput).setEndIconTintList(ColorStateList.valueOf(getColor(R.color.mp1_BlueDark)));
                                                                                                        AcSettingBinding acSettingBinding13 = this.binding;
                                                                                                        if (acSettingBinding13 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusAutoTextInput) acSettingBinding13.productNameInput).setEndIconOnClickListener(new EndIconClickListener(this));
                                                                                                        AcSettingBinding acSettingBinding14 = this.binding;
                                                                                                        if (acSettingBinding14 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding14.addDiscountImage).setOnClickListener(new DiscountClickListener(this));
                                                                                                        AcSettingBinding acSettingBinding15 = this.binding;
                                                                                                        if (acSettingBinding15 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding15.addDescriptionImage).setOnClickListener(new ShowDescriptionClickListener(this));
                                                                                                        // The factor type comes from the launching intent; a
                                                                                                        // missing intent, missing extras or a missing key
                                                                                                        // all leave 1, and any exception while reading is
                                                                                                        // ignored.
                                                                                                        try {
                                                                                                            Intent intent = getIntent();
                                                                                                            if (intent != null) {
                                                                                                                BaseBundle extras = intent.getExtras();
                                                                                                                if (extras != null) {
                                                                                                                    this.factorType = extras.getInt("factor_type", 1);
                                                                                                                }
                                                                                                            }
                                                                                                        } catch (Exception unused) {
                                                                                                        }
                                                                                                        // The close, add, product list, copy and paste views
                                                                                                        // all share onClick above.
                                                                                                        AcSettingBinding acSettingBinding16 = this.binding;
                                                                                                        if (acSettingBinding16 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((FloatingActionButton) acSettingBinding16.closeButton).setOnClickListener(this);
                                                                                                        AcSettingBinding acSettingBinding17 = this.binding;
                                                                                                        if (acSettingBinding17 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((Button) acSettingBinding17.addButton).setOnClickListener(this);
                                                                                                        AcSettingBinding acSettingBinding18 = this.binding;
                                                                                                        if (acSettingBinding18 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding18.productListImage).setOnClickListener(this);
                                                                                                        AcSettingBinding acSettingBinding19 = this.binding;
                                                                                                        if (acSettingBinding19 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding19.copyImage).setOnClickListener(this);
                                                                                                        AcSettingBinding acSettingBinding20 = this.binding;
                                                                                                        if (acSettingBinding20 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) acSettingBinding20.pasteImage).setOnClickListener(this);
                                                                                                        // The price and quantity inputs are both given the
                                                                                                        // support fragment manager.
                                                                                                        AcSettingBinding acSettingBinding21 = this.binding;
                                                                                                        if (acSettingBinding21 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) acSettingBinding21.unitPriceInput).setFragmentManager(getSupportFragmentManager());
                                                                                                        AcSettingBinding acSettingBinding22 = this.binding;
                                                                                                        if (acSettingBinding22 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusNumberEditQty) acSettingBinding22.quantityInput).setFragmentManager(getSupportFragmentManager());
                                                                                                        // Picking a suggestion in the product field goes to
                                                                                                        // ItemClickListener with selector 0.
                                                                                                        AcSettingBinding acSettingBinding23 = this.binding;
                                                                                                        if (acSettingBinding23 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusAutoTextInput) acSettingBinding23.productNameInput).getMyEditText().setOnItemClickListener(new ItemClickListener(this, (byte) 0));
                                                                                                        // From here on, every edit of the price text runs
                                                                                                        // afterTextChanged, including edits made by
                                                                                                        // clearInput.
                                                                                                        AcSettingBinding acSettingBinding24 = this.binding;
                                                                                                        if (acSettingBinding24 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((CusPoolEditText) acSettingBinding24.unitPriceInput).getEditText1().addTextChangedListener(this);
                                                                                                        // Three more loads start on the IO dispatcher with
                                                                                                        // selectors 1, 4 and 3; each is launched separately,
                                                                                                        // so the order in which they finish is not fixed.
                                                                                                        FactorViewModel2 viewModel2 = getViewModel();
                                                                                                        Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel2), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel2, null, (byte) 1), 2);
                                                                                                        FactorViewModel2 viewModel3 = getViewModel();
                                                                                                        Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel3), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel3, null, (byte) 4), 2);
                                                                                                        FactorViewModel2 viewModel4 = getViewModel();
                                                                                                        Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel4), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel4, null, (byte) 3), 2);
                                                                                                        // Initial list load; onResume skips reloading until
                                                                                                        // the first pause, so this call is not followed at
                                                                                                        // once by a second one.
                                                                                                        refreshList();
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
        }
        // Reached only when a lookup failed; the message names the resource of id i, and onCreate
        // then ends with no content view set and binding still null.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Releases the component manager after the superclass teardown has run.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    /**
     * Marks that a pause happened so the next onResume reloads, then saves the list's scroll
     * state; any exception while saving is only logged.
     */
    @Override
    public final void onPause() {
        this.wasPaused = true;
        super.onPause();
        try {
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding != null) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) acSettingBinding.itemsList).getLayoutManager();
                this.listState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "55-18:40-onPauseRi", "7676==>ERROR ");
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Copies the draft row's off amount, tax amount, off rate, tax rate, charge rate and percent
     * flag into a new PriceCalculation. The unit price is not part of it and travels to
     * PriceCoroutine on its own. After an add the amounts are zero but the rates are those of the
     * previous row.
     */
    public final PriceCalculation buildPriceCalculation() {
        PriceCalculation priceCalculation = new PriceCalculation();
        priceCalculation.discount = this.currentRow.offAmount;
        priceCalculation.tax = this.currentRow.taxAmount;
        priceCalculation.discountRate = this.currentRow.offPercent;
        priceCalculation.taxRate = this.currentRow.taxPercent;
        priceCalculation.chargeRate = this.currentRow.chargeRate;
        priceCalculation.discountAsPercent = this.currentRow.isPercentOff;
        return priceCalculation;
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
     * second test inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The reload runs before the superclass resume and only after a pause, so returning from the
     * product list or any other screen shows fresh rows.
     */
    @Override
    public final void onResume() {
        if (this.wasPaused) {
            refreshList();
        }
        super.onResume();
    }

    /**
     * Returns the price that afterTextChanged parsed into the field's tag, not its visible text. A
     * tag that is missing or not a Double gives 0.0; for example text "1,500" tagged 1500.0
     * returns 1500.0, and after clearInput the result is 0.0.
     */
    public final double getUnitPrice() {
        AcSettingBinding acSettingBinding = this.binding;
        if (acSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tag is the only place the numeric price is kept, so callers never have to parse the
        // comma-grouped text again.
        Object tag = ((CusPoolEditText) acSettingBinding.unitPriceInput).getEditText1().getTag();
        Double d = tag instanceof Double ? (Double) tag : null;
        return d != null ? d.doubleValue() : 0.0d;
    }

    /**
     * Each call goes through ApiHolder2.getValue; the constructor only prepared the producers.
     */
    public final FactorViewModel2 getViewModel() {
        return (FactorViewModel2) this.viewModel.getValue();
    }

    /** The same view model, by the name the line scanner's result handler (DispatchHolder) reads it under. */
    public final FactorViewModel2 getFactorViewModel() {
        return getViewModel();
    }

    /**
     * Called first in onCreate so that the superclass onCreate has run before members are injected
     * and before any view work begins.
     */
    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().inject();
    }

    /**
     * Saves the scroll state as onPause does, logging a failure under the same tag, then launches
     * RizTableCoroutine with selector 6 on the IO dispatcher to reload the rows.
     */
    public final void refreshList() {
        try {
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding != null) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) acSettingBinding.itemsList).getLayoutManager();
                this.listState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "55-18:40-onPauseRi", "7676==>ERROR ");
        }
        FactorViewModel2 viewModel = getViewModel();
        Coroutines.launch(ViewModelScopeKt.viewModelScope(viewModel), IoDispatcher.INSTANCE, null, new RizTableCoroutine(viewModel, null, (byte) 6), 2);
    }

    /** The line's discount under its price field (off: hidden and cleared). */
    public final void showDiscount(String text, boolean visible) {
        // Turning the helper off also empties its text, so switching it on again later does not
        // show an earlier discount.
        CusPoolEditText price = (CusPoolEditText) this.binding.priceInput;
        price.setHelperTextEnabled(visible);
        price.setHelperText(visible ? text : "");
    }

    /**
     * With z true, shows str, a space and unitLabel under the unit price, so str "1,500" and
     * unitLabel "kg" give "1,500 kg"; with z false, hides the helper and empties its text. When
     * unitLabel is empty the text ends in a single space.
     */
    public final void setUnitHelper(String str, boolean z) {
        if (z) {
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusPoolEditText) acSettingBinding.unitPriceInput).setHelperTextEnabled(true);
            AcSettingBinding acSettingBinding2 = this.binding;
            if (acSettingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout = (CusPoolEditText) acSettingBinding2.unitPriceInput;
            String str2 = this.unitLabel;
            StringBuilder sb = new StringBuilder(str);
            sb.append(" ");
            sb.append(str2);
            textInputLayout.setHelperText(sb.toString());
            return;
        }
        // Disabling and then emptying the helper means a later call with z true starts from fresh
        // text.
        AcSettingBinding acSettingBinding3 = this.binding;
        if (acSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CusPoolEditText) acSettingBinding3.unitPriceInput).setHelperTextEnabled(false);
        AcSettingBinding acSettingBinding4 = this.binding;
        if (acSettingBinding4 != null) {
            ((CusPoolEditText) acSettingBinding4.unitPriceInput).setHelperText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Saves str as the draft row's description before deciding what to show, so an empty text also
     * empties the description. A non-empty text is shown trimmed under the quantity, so "  fragile
     * " shows "fragile" while the row keeps the spaces. A text of only spaces has a length above
     * zero and so shows an empty enabled helper.
     */
    public final void setQtyHelper(String str) {
        this.currentRow.description = str;
        if (StringUtils2.lengthOf(str) > 0) {
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusNumberEditQty) acSettingBinding.quantityInput).setHelperTextEnabled(true);
            AcSettingBinding acSettingBinding2 = this.binding;
            if (acSettingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CusNumberEditQty) acSettingBinding2.quantityInput).setHelperText(StringUtils.trim(str).toString());
            return;
        }
        // An empty text hides the quantity helper and empties it, matching the cleared
        // description.
        AcSettingBinding acSettingBinding3 = this.binding;
        if (acSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CusNumberEditQty) acSettingBinding3.quantityInput).setHelperTextEnabled(false);
        AcSettingBinding acSettingBinding4 = this.binding;
        if (acSettingBinding4 != null) {
            ((CusNumberEditQty) acSettingBinding4.quantityInput).setHelperText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens AddInvoiceItemDialog for the row with id j, passed under "id_temp_rizFact". The dialog
     * reports back through ActionCallbacks created with this activity, and the tag
     * "fragmentUpdateRiz" names it in the support fragment manager.
     */
    public final void openEditDialog(long j) {
        AddInvoiceItemDialog addInvoiceItemDialog = new AddInvoiceItemDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("id_temp_rizFact", j);
        addInvoiceItemDialog.setArguments(bundle);
        addInvoiceItemDialog.editCallback = new ActionCallbacks(this);
        addInvoiceItemDialog.show(getSupportFragmentManager(), "fragmentUpdateRiz");
    }

    /**
     * Shows the paste image when i is positive and sets it GONE, so it takes no room, when i is
     * zero or negative; for example 3 shows it and 0 hides it. Only the paste image changes.
     */
    public final void setMenuVisibility(int i) {
        if (i > 0) {
            AcSettingBinding acSettingBinding = this.binding;
            if (acSettingBinding != null) {
                ((ImageView) acSettingBinding.pasteImage).setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AcSettingBinding acSettingBinding2 = this.binding;
        if (acSettingBinding2 != null) {
            ((ImageView) acSettingBinding2.pasteImage).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The currency's name, shown after the amounts. */
    public String currencyName = "";

    /** Empties the product, quantity and price fields for the next row. */
    public final void clearInput() {
        // Returns quietly when the views are not built. Setting empty price text runs
        // afterTextChanged; the tag is then set to 0.0 explicitly, so getUnitPrice reads zero
        // whatever that run left in it.
        AcSettingBinding views = this.binding;
        if (views == null) return;
        ((CusAutoTextInput) views.productInput).getMyEditText().setText("");
        ((CusNumberEditQty) views.qtyInput).getEditText1().setText("");
        ((CusPoolEditText) views.priceInput).getEditText1().setText("");
        ((CusPoolEditText) views.priceInput).getEditText1().setTag(0.0d);
    }

    /** Puts text in the product field, which filters its suggestions. */
    public final void setFilter(String text) {
        // Does nothing before onCreate has built the views; the given text replaces whatever the
        // product field held.
        AcSettingBinding views = this.binding;
        if (views != null) ((CusAutoTextInput) views.productInput).getMyEditText().setText(text);
    }

    /** Scrolls the list to the row with id rowId, when it is listed. */
    public final void scrollToRow(long rowId) {
        // Searches the current value of liveData4 for the first FactorRowView whose id equals
        // rowId and scrolls the RecyclerView to that index. Views not built, a value that is not a
        // List, or no matching row leave the scroll position unchanged.
        Object rows = getViewModel().liveData4.getValue();
        if (binding == null || !(rows instanceof java.util.List)) return;
        java.util.List list = (java.util.List) rows;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof FactorRowView && ((FactorRowView) list.get(i)).id == rowId) {
                ((RecyclerView) binding.itemsList).scrollToPosition(i);
                return;
            }
        }
    }

    /** The number of rows waiting in the copy table: the paste button shows while there are any. */
    public final void applyCount(Integer count) {
        // Passes the count straight to setMenuVisibility, so a count above zero shows the paste
        // image and zero hides it.
        setMenuVisibility(count);
    }

    /** A picked product's unit: the helper's label and the line's unit, which the add compares with the product's. */
    public final void setUnitName(String name) {
        // unitLabel feeds the unit price helper built in setUnitHelper, while the draft row's
        // unitName goes into the row that the next add hands to recalculateItem.
        this.unitLabel = name;
        this.currentRow.unitName = name;
    }
}
