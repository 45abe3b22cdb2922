/*
 * Handles results delivered to a ProductFormActivity, with the kind byte fixed at construction
 * choosing the reaction. Kinds 0 to 7 each have their own branch and any other value takes the
 * default branch. Together they save prices, store units, keep a currency name, show discount
 * details, fill the form from a loaded product and report save outcomes in a snackbar. Each branch
 * reads activity.binding again before every use; if it is null, the branch calls nm2.Q and then
 * throws instead of going on. Each branch that completes returns the value read from gg5.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.ProductFormActivity;

import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public final class ProductFormUpdater implements ActionHandler {
    /**
     * Selects the branch that apply takes, so an instance only ever handles one kind of result.
     */
    public final byte kind;
    public final ProductFormActivity activity;

    public ProductFormUpdater(ProductFormActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.ActionHandler
    public final Object apply(Object obj) {
        // The argument is used only as input; the returned object is the same for every branch.
        Object unit = gg5.a;
        ProductFormActivity activity = this.activity;
        switch (this.kind) {
            // The Boolean is not read here. A price-save task is launched on IoDispatcher in the
            // view model's scope only when the product already has an id, so a product whose id is
            // null makes this a no-op.
            case 0:
                Boolean bool = (Boolean) obj;
                Number number = activity.product.idProduct;
                if (number != null) {
                    long longValue = number.longValue();
                    ProductRepoHolder viewModel = activity.getViewModel();
                    CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(viewModel);
                    CoroutineDispatcher defaultDispatcher = m91.a;
                    Coroutines.launch(viewModelScope, IoDispatcher.INSTANCE, null, new ProductPriceSaver(viewModel, longValue, null, (byte) 0), 2);
                }
                return unit;
            // The list is stored on the activity before showUnitPicker runs, so the picker sees
            // the new list; calling getClass on a null list throws NullPointerException before any
            // state changes.
            case 1:
                List list = (List) obj;
                list.getClass();
                activity.unitList = list;
                activity.showUnitPicker();
                return unit;
            // Only the record's name is kept. Kind 3 appends currencyName as it stands when that
            // branch runs, so a later update does not change text that is already shown.
            case 2:
                ArzRecord it = (ArzRecord) obj;
                activity.currencyName = it.name;
                return unit;
            // Copies the three discount fields into the activity's product, then either shows the
            // discount or clears it, depending on whether offAmount is above zero.
            case 3:
                PriceCalculation calculation = (PriceCalculation) obj;
                ProductInfo productInfo = activity.product;
                productInfo.offAmount = calculation.offAmount;
                productInfo.offDarsad = calculation.offPercent;
                productInfo.isOffDarsad = calculation.isOffPercent;
                // Example: offAmount 500 with isOffPercent true and offPercent 10 builds the
                // takhfif string, then " : ", then "[%", ub2.s of 10, "]" and ub2.R of 500. When
                // isOffPercent is false, only ub2.R of the amount follows. An amount of zero or
                // below takes the else branch.
                if (calculation.offAmount > 0.0d) {
                    String takhfif = activity.getResources().getString(R.string.takhfif);
                    String str = activity.product.isOffDarsad ? MessageFormat.format("[%{0}]{1}", ub2.s(activity.product.offDarsad), ub2.R(activity.product.offAmount)) : ub2.R(activity.product.offAmount);
                    activity.setHelperMessage(takhfif + " : " + str, true);
                    // The fee line subtracts the discount from readPriceTag. For example, a tag of
                    // 2000 with offAmount 500 gives ub2.R of 1500, then a space and currencyName,
                    // under the fee_ba_ehtsab_takhfif heading.
                    String feeTex = activity.getString(R.string.fee_ba_ehtsab_takhfif) + "\n" + ub2.R(activity.readPriceTag() - activity.product.offAmount) + " " + activity.currencyName;
                    ProductFormBinding productFormBinding = activity.binding;
                    if (productFormBinding != null) {
                        ((TextView) productFormBinding.discountText).setText(feeTex);
                        ProductFormBinding productFormBinding2 = activity.binding;
                        if (productFormBinding2 != null) {
                            ((TextView) productFormBinding2.discountText).setVisibility(0);
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    activity.setHelperMessage("", false);
                    ProductFormBinding productFormBinding3 = activity.binding;
                    if (productFormBinding3 != null) {
                        ((TextView) productFormBinding3.discountText).setText("");
                        ProductFormBinding productFormBinding4 = activity.binding;
                        if (productFormBinding4 != null) {
                            ((TextView) productFormBinding4.discountText).setVisibility(8);
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
            // Loads an existing product into the form. It replaces activity.product, switches the
            // header and label to the berozresani and form_edit_kala strings, then fills each
            // input from the product's fields in order.
            case 4:
                ProductInfo it2 = (ProductInfo) obj;
                it2.getClass();
                activity.product = it2;
                ProductFormBinding productFormBinding5 = activity.binding;
                if (productFormBinding5 != null) {
                    productFormBinding5.headerText.setText(activity.getString(R.string.berozresani));
                    ProductFormBinding productFormBinding6 = activity.binding;
                    if (productFormBinding6 != null) {
                        ((TextView) productFormBinding6.productLabel).setText(activity.getString(R.string.form_edit_kala));
                        ProductFormBinding productFormBinding7 = activity.binding;
                        if (productFormBinding7 != null) {
                            ((CusEditTextInput) productFormBinding7.nameInput).getEditText1().setText(activity.product.nameProduct);
                            ProductFormBinding productFormBinding8 = activity.binding;
                            if (productFormBinding8 != null) {
                                TextView editText1 = ((CusPoolEditText) productFormBinding8.priceInput).getEditText1();
                                ProductInfo productInfo2 = activity.product;
                                double d = productInfo2.unitPriceAmountProduct;
                                // The fractional part is computed, and a price with a fraction is
                                // formatted with its decimal digits.
                                double d2 = d - ((long) d);
                                // Only the absolute value is formatted. Example: a price of 1234.5
                                // has fraction 0.5 and takes the #,###.## pattern, while 1234.0
                                // has fraction 0 and takes #,###. Locale.US symbols fix the
                                // separators whatever the device locale is.
                                double abs = Math.abs(productInfo2.unitPriceAmountProduct);
                                editText1.setText(d2 > 0.0d ? StringUtils2.format("#,###.##", new DecimalFormatSymbols(Locale.US), abs) : StringUtils2.format("#,###", new DecimalFormatSymbols(Locale.US), abs));
                                ProductFormBinding productFormBinding9 = activity.binding;
                                if (productFormBinding9 != null) {
                                    ((CusPoolEditText) productFormBinding9.priceInput).setTag(Double.valueOf(activity.product.unitPriceAmountProduct));
                                    ProductFormBinding productFormBinding10 = activity.binding;
                                    if (productFormBinding10 != null) {
                                        ((CusAutoTextInput) productFormBinding10.unitInput).getMyEditText().setText(activity.product.nameVahed);
                                        ProductFormBinding productFormBinding11 = activity.binding;
                                        if (productFormBinding11 != null) {
                                            productFormBinding11.groupInput.setText(activity.product.nameGroup);
                                            ProductFormBinding productFormBinding12 = activity.binding;
                                            if (productFormBinding12 != null) {
                                                productFormBinding12.barcodeInput.setText(activity.product.barcodeProduct);
                                                ProductInfo productInfo3 = activity.product;
                                                Long l = productInfo3.idProduct;
                                                // A product whose id is null is passed to
                                                // showObjectFragment as 0.
                                                activity.showObjectFragment(l != null ? l.longValue() : 0L);
                                                ProductRepoHolder viewModel2 = activity.getViewModel();
                                                CoroutineScope viewModelScope2 = ViewModelScopeKt.getViewModelScope(viewModel2);
                                                CoroutineDispatcher defaultDispatcher2 = m91.a;
                                                // UnitProductLoader is launched only after every
                                                // field has been filled, on IoDispatcher in the view
                                                // model's scope.
                                                Coroutines.launch(viewModelScope2, IoDispatcher.INSTANCE, null, new UnitProductLoader(viewModel2, null, (byte) 0), 2);
                                                return unit;
                                            }
                                            nm2.Q("binding");
                                            throw null;
                                        }
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                    nm2.Q("binding");
                                    throw null;
                                }
                                nm2.Q("binding");
                                throw null;
                            }
                            nm2.Q("binding");
                            throw null;
                        }
                        nm2.Q("binding");
                        throw null;
                    }
                    nm2.Q("binding");
                    throw null;
                }
                nm2.Q("binding");
                throw null;
            // A null Boolean does nothing. Any non-null value, true or false, shows the
            // ba_mofagheat_anjam_shod snackbar and then finishes the activity.
            case 5:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    ProductFormBinding productFormBinding13 = activity.binding;
                    if (productFormBinding13 != null) {
                        // The context comes from the binding's root layout and is read before
                        // finish is called.
                        Context context = ((ConstraintLayout) productFormBinding13.root).getContext();
                        context.getClass();
                        String string = activity.getString(R.string.ba_mofagheat_anjam_shod);
                        string.getClass();
                        AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 1, null).show();
                        activity.finish();
                        return unit;
                    }
                    nm2.Q("binding");
                    throw null;
                }
                return unit;
            // Reports a save result and keeps the activity open. Success shows
            // ba_mafagheat_sabt_shod with ic_success, and failure shows the holder's own message
            // with ic_alert.
            case 6:
                ChekHolder it3 = (ChekHolder) obj;
                if (it3.isSuccess()) {
                    ProductFormBinding productFormBinding14 = activity.binding;
                    if (productFormBinding14 != null) {
                        Context context2 = ((ConstraintLayout) productFormBinding14.root).getContext();
                        context2.getClass();
                        String mes_ok = activity.getString(R.string.ba_mafagheat_sabt_shod);
                        mes_ok.getClass();
                        AlertSnackbar.make(context2, mes_ok, R.drawable.ic_success, -11751600, 0, null).show();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    ProductFormBinding productFormBinding15 = activity.binding;
                    if (productFormBinding15 != null) {
                        Context context3 = ((ConstraintLayout) productFormBinding15.root).getContext();
                        context3.getClass();
                        AlertSnackbar.make(context3, it3.message, R.drawable.ic_alert, -769226, 1, null).show();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
            // Feeds the received names into the unit field's drop-down. A threshold of 1 makes
            // suggestions appear after one typed character.
            case 7:
                List list2 = (List) obj;
                list2.getClass();
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, list2);
                ProductFormBinding productFormBinding16 = activity.binding;
                if (productFormBinding16 != null) {
                    ((CusAutoTextInput) productFormBinding16.unitInput).getMyEditText().setAdapter(arrayAdapter);
                    ProductFormBinding productFormBinding17 = activity.binding;
                    if (productFormBinding17 != null) {
                        ((CusAutoTextInput) productFormBinding17.unitInput).getMyEditText().setThreshold(1);
                        return unit;
                    }
                    nm2.Q("binding");
                    throw null;
                }
                nm2.Q("binding");
                throw null;
            // Same as kind 6, except that a success also finishes the activity after showing the
            // snackbar; a failure leaves it open.
            default:
                ChekHolder it4 = (ChekHolder) obj;
                if (it4.isSuccess()) {
                    ProductFormBinding productFormBinding18 = activity.binding;
                    if (productFormBinding18 != null) {
                        Context context4 = ((ConstraintLayout) productFormBinding18.root).getContext();
                        context4.getClass();
                        String mes_ok2 = activity.getString(R.string.ba_mafagheat_sabt_shod);
                        mes_ok2.getClass();
                        AlertSnackbar.make(context4, mes_ok2, R.drawable.ic_success, -11751600, 0, null).show();
                        activity.finish();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    ProductFormBinding productFormBinding19 = activity.binding;
                    if (productFormBinding19 != null) {
                        Context context5 = ((ConstraintLayout) productFormBinding19.root).getContext();
                        context5.getClass();
                        AlertSnackbar.make(context5, it4.message, R.drawable.ic_alert, -769226, 1, null).show();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
