/*
 * Interprets one kind of callback result for the RizFactActivity entry screen. The kind is chosen
 * by the type byte fixed at construction: handle casts the event to the object that kind carries,
 * then updates that screen's views, its currentRow, snackbars or dialogs. Cases that touch views
 * read fragment.binding afresh and call NullChecks.throwUninitialized when it is null, so those
 * cases need the screen's binding set up first. Dialogs pass later choices on to ActionHandler2 or
 * ActionRunnable, built with the same screen. Every case that returns gives back
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.RizFactActivity;

import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FactorActionHandler implements ActionHandler {
    /**
     * Selects the switch case in handle. Values 0 to 12 have their own cases, and any other value
     * treats the event as a PriceCalculation.
     */
    public final byte type;
    public final RizFactActivity fragment;
    public FactorActionHandler(RizFactActivity fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object handle(Object event) {
        byte type = this.type;
        // productId stays 0 unless case 0 finds an id. str is the empty fallback for a missing
        // unit name in case 12. unit is what every case returns.
        long productId = 0L;
        String str = "";
        kotlin.Unit unit = UnitValue.INSTANCE;
        RizFactActivity fragment = this.fragment;
        switch (type) {
            // Opens the item dialog only for a product whose idProduct is present and positive. A
            // null id counts as 0 and, like 0 or a negative id, does nothing. The dialog gets the
            // id under "id_product" and reports edits through ActionHandler2 with type 25.
            case 0: {
                ProductInfo infoProduct = (ProductInfo) event;
                Long l = infoProduct.idProduct;
                if ((l != null ? l.longValue() : 0L) > 0) {
                    Long l2 = infoProduct.idProduct;
                    if (l2 != null)
                        productId = l2.longValue();
                    AddInvoiceItemDialog fragmentRiz2 = new AddInvoiceItemDialog();
                    Bundle arg = new Bundle();
                    arg.putLong("id_product", productId);
                    fragmentRiz2.setArgs(arg);
                    fragmentRiz2.editCallback = new ActionHandler2(fragment,(byte) 25);
                    fragmentRiz2.showDialog(fragment.fragmentManager(), "fragmentUpdateRiz2");
                }

                return unit;
            }
            // Outcome of adding the current row. Success with a row reports the row and resets the
            // entry form for the next item. The "name_kala_tekrari" message warns and scrolls to
            // the existing row. Success without a row, or any other message, changes nothing.
            case 1: {
                ChekHolder holder = (ChekHolder) event;
                if (holder.isSuccess()) {
                    FactorRow factorRow = (FactorRow) holder.data;
                    if (factorRow != null) {
                        AcSettingBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        Context context = ((ConstraintLayout) binding1.root).getContext();
                        context.getClass();
                        double tedad = factorRow.qty;
                        // Whole quantities are printed without a fraction. For example, qty 3.0
                        // casts to 3, matches, and prints "3", while qty 2.5 casts to 2, differs,
                        // and prints "2.5".
                        long tedadDecimalPart = (long) tedad;
                        String tedadString = tedadDecimalPart == tedad ? String.valueOf((long) tedad) : String.valueOf(tedad);
                        String massege = tedadString + " " + factorRow.productName;
                        AlertSnackbar.make(context, massege, R.drawable.ic_success, -11751600, -3, null).show();
                        // The fragment is removed as a text watcher of the price field while that
                        // field's text, its tag (reset to 0.0) and the helper texts are cleared,
                        // and it is added back afterwards. This keeps the clearing from reaching
                        // the fragment's own text-change callbacks.
                        AcSettingBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((CusPoolEditText) binding2.priceInput).getEditText1().removeTextChangedListener(fragment);
                        AcSettingBinding binding3 = fragment.binding;if (binding3 != null) {
                            ((CusPoolEditText) binding3.priceInput).getEditText1().setText("");
                            ((CusPoolEditText) binding3.priceInput).getEditText1().setTag(0.0d);
                            ((CusPoolEditText) binding3.priceInput).setHelperText("");
                            ((CusNumberEditQty) binding3.qtyInput).setHelperText("");
                            ((CusPoolEditText) binding3.priceInput).getEditText1().addTextChangedListener(fragment);
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        AcSettingBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            ((CusAutoTextInput) binding4.productInput).getMyEditText().setText("");
                            ((CusNumberEditQty) binding4.qtyInput).getEditText1().setText("");
                            ((ImageView) binding4.editIcon).setVisibility(8);
                            ((CusAutoTextInput) binding4.productInput).getMyEditText().requestFocus();
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // A new FactorRow replaces currentRow, so the discount and tax values of
                        // the added row do not carry into the next one. The tax and discount-fee
                        // texts are hidden (GONE) before the list reloads.
                        fragment.currentRow = new FactorRow();
                        AcSettingBinding binding5 = fragment.binding;if (binding5 != null) {
                            ((TextView) binding5.taxText).setVisibility(8);
                            binding5.discountFeeText.setVisibility(8);
                            fragment.refreshList();
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        } else {
                        return unit;
                    }
                } else if (holder.message.equals("name_kala_tekrari")) {
                    // After the warning, the row carried by the holder, if any, is used to scroll
                    // the list to it, but only when its id is positive.
                    AcSettingBinding binding = fragment.binding;if (binding != null) {
                        Context context = ((ConstraintLayout) binding.root).getContext();
                        String string = fragment.getString(R.string.in_kala_dar_factor_vojod_dard);
                        AlertSnackbar.make(context, string, R.drawable.ic_alert, -769226, -3, null).show();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    FactorRow factorRow2 = (FactorRow) holder.data;
                    if (factorRow2 != null) {
                        long rowId = factorRow2.id;
                        if (rowId > 0) {
                            fragment.scrollToRow(rowId);
                        }
                    }
                    return unit;
                } else {
                    holder.message.equals("name_vahed_kala_mtafavet");
                }
                return unit;
            }
            // Asks the user to confirm a unit change for currentRow. data.second is the current
            // unit and data.third the new one, each shown in brackets, and a new unit of length 0
            // shows as "[]". The content reads from-text, [from], to-word, [to], then the warning
            // between asterisks on a new line. Yes runs ActionRunnable type 1 and no runs type 2,
            // both with the same data.
            case 2: {
                ChartData data = (ChartData) event;
                String fromUnit = "[" + data.second + "]";
                String toUnitRaw = (String) data.third;
                String toUnit;
                if (StringUtils2.length(toUnitRaw) == 0) {
                    toUnit = "[]";
                } else {
                    toUnit = "[" + StringUtils.trim(toUnitRaw).toString() + "]";
                }
                AlertDialogBuilder dialog = new AlertDialogBuilder(fragment, 3);
                String nameProduct = fragment.currentRow.productName;
                // The title needs currentRow to have a product name; a null name makes
                // requireNonNull throw before the dialog is shown.
                Objects.requireNonNull(nameProduct);
                dialog.title = nameProduct;
                String changeUnitFrom = fragment.getString(R.string.taghir_vahed_az);
                String toWord = fragment.getString(R.string.be);
                String warning = fragment.getString(R.string.taghir_dars_srar_barname_ema_mishe);
                StringBuilder builder = new StringBuilder();
                builder.append(changeUnitFrom);
                builder.append(" ");
                builder.append(fromUnit);
                builder.append(" ");
                builder.append(toWord);
                builder.append(" ");
                builder.append(toUnit);
                builder.append("\n*");
                builder.append(warning);
                builder.append("*");
                dialog.content = builder.toString();
                dialog.onlyYes = false;
                String string2 = fragment.getString(R.string.taghir_bede);
                dialog.yesText = string2;
                dialog.yesAction = new ActionRunnable(fragment,data,(byte) 1);
                String string3 = fragment.getString(R.string.kheir);
                dialog.noText = string3;
                dialog.noAction = new ActionRunnable(fragment,data,(byte) 2);
                dialog.show();
                return unit;
            }
            // Only a positive count of added rows reloads the list and shows the info snackbar. A
            // count of 0 or less changes nothing, and a null count fails when it is unboxed for
            // the comparison.
            case 3: {
                Integer addedCount = (Integer) event;
                if (addedCount > 0) {
                    fragment.refreshList();
                    AcSettingBinding binding = fragment.binding;
                    if (binding != null) {
                        Context context = ((ConstraintLayout) binding.root).getContext();
                        String string = fragment.getString(R.string.ba_mofaghit_be_fact_ezaf_shod);
                        AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 0, null).show();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return unit;
            }
            // Same shape for a deletion result: a positive Long shows the snackbar and then
            // reloads the list, and 0 or less does nothing.
            case 4: {
                Long deleted = (Long) event;
                if (deleted > 0L) {
                    AcSettingBinding binding = fragment.binding;
                    if (binding != null) {
                        Context context = ((ConstraintLayout) binding.root).getContext();
                        String string = fragment.getString(R.string.ba_moafagheat_hazf_shod);
                        AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 1, null).show();
                        fragment.refreshList();
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    return unit;
                }

                return unit;
            }
            // Rebuilds the items list from the loaded rows. It creates a new MultiTypeAdapter2,
            // picks a layout manager by screen width, then applies the saved listState to that
            // manager so the earlier scroll position comes back. The total text is computed last
            // from the same list.
            case 5: {
                List list = (List) event;
                list.getClass();
                ActivityContext activityContext = new ActivityContext(fragment);
                MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(list, activityContext);
                AcSettingBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Context context = ((ConstraintLayout) binding1.root).getContext();
                context.getClass();
                // a grid on screens with a smallest width of 600dp or more, a vertical list otherwise
                boolean isTablet;
                try {
                    isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
                } catch (Exception e) {
                    isTablet = false;
                }
                LinearLayoutManager managerV2;
                if (isTablet) {
                    managerV2 = new GridLayoutManager(context, 2);
                } else {
                    managerV2 = new LinearLayoutManager(context, 1, false);
                }
                AcSettingBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) binding2.itemsList).setLayoutManager(managerV2);
                AcSettingBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                HashCombiner.setupList((RecyclerView) binding3.itemsList);
                AcSettingBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) binding4.itemsList).setAdapter(multiTypeAdapter2);
                // Restoring must follow setting the layout manager and adapter, because the state
                // is applied to the manager the list now holds. Any exception while restoring is
                // dropped, so the list is still shown.
                try {
                    Parcelable stateRiz2 = fragment.listState;if (stateRiz2 != null) {
                        AcSettingBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding5.itemsList).getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(stateRiz2);
                        }
                    }
                } catch (Exception e) {
                }
                // Every element must be a priced row (FactorRowView). An empty list gives a total of 0.
                Iterator it = list.iterator();
                double sum = 0.0;
                while (it.hasNext()) {
                    sum += ((FactorRowView) it.next()).total;
                }
                double dAbs;
                DecimalFormatSymbols symbols;
                String totalPattern;
                // The fraction test picks the pattern. For example, 1234.5 leaves 0.5 and takes
                // "#,###.##", while 1234.0 leaves 0 and takes "#,###". A negative sum such as -2.5
                // leaves -0.5, because the cast truncates toward zero, so it also takes "#,###".
                // The text is built from the absolute sum, and US symbols make ',' the grouping
                // and '.' the decimal separator.
                if (sum - ((long) sum) > 0.0d) {
                    dAbs = Math.abs(sum);
                    Locale locale = Locale.US;
                    symbols = new DecimalFormatSymbols(locale);
                    totalPattern = "#,###.##";
                } else {
                    dAbs = Math.abs(sum);
                    Locale locale2 = Locale.US;
                    symbols = new DecimalFormatSymbols(locale2);
                    totalPattern = "#,###";
                }
                String totalString = StringUtils2.formatNumber(totalPattern, symbols, dAbs);
                AcSettingBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding6.totalText.setText(totalString);
                return unit;
            }
            // Asks the user to confirm a price change. data.first is a ValuePair whose first part
            // goes in the title, and data.second and data.third are the old and new prices as
            // Numbers, written through NumberFormats.formatAmount. Only the yes button gets an
            // action, ActionRunnable type 0; the no button gets just a label.
            case 6: {
                ChartData data2 = (ChartData) event;
                AcSettingBinding binding = fragment.binding;
                if (binding != null) {
                    AlertDialogBuilder fragmentdialog = new AlertDialogBuilder(Objects.requireNonNull(((ConstraintLayout) binding.root).getContext()), 3);
                    fragmentdialog.title = fragment.getString(R.string.taghir_gheymat) + " | " + ((ValuePair) data2.first).first + " |";
                    fragmentdialog.content = fragment.getString(R.string.aya_mael_be_tagheri_gheymt) + "\n" + fragment.getString(R.string.az) + " " + NumberFormats.formatAmount(((Number) data2.second).doubleValue()) + "==>" + fragment.getString(R.string.be) + " " + NumberFormats.formatAmount(((Number) data2.third).doubleValue());
                    fragmentdialog.onlyYes = true;
                    String string = fragment.getString(R.string.taghir_bede);
                    fragmentdialog.yesText = string;
                    fragmentdialog.yesAction = new ActionRunnable(fragment,data2,(byte) 0);
                    String string2 = fragment.getString(R.string.enceraf);
                    fragmentdialog.noText = string2;
                    fragmentdialog.show();
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return unit;
            }
            // true shows the status icon. false makes it INVISIBLE (4), which keeps its space in
            // the layout, unlike the GONE used elsewhere in this handler.
            case 7: {
                Boolean visible = (Boolean) event;
                if (visible.booleanValue()) {
                    AcSettingBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.statusIcon).setVisibility(0);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    AcSettingBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ((ImageView) binding3.statusIcon).setVisibility(4);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }

                return unit;
            }
            // A non-empty list of suggestions becomes the product field's dropdown through a
            // one-line ArrayAdapter, with threshold 1 so suggestions start after one typed
            // character. An empty list leaves any earlier adapter in place.
            case 8: {
                List list2 = (List) event;
                list2.getClass();
                if (!list2.isEmpty()) {
                    ArrayAdapter adapterV2 = new ArrayAdapter(fragment, android.R.layout.simple_list_item_1, list2);
                    AcSettingBinding binding1 = fragment.binding;
                    if (binding1 != null) {
                        ((CusAutoTextInput) binding1.productInput).getMyEditText().setAdapter(adapterV2);
                        ((CusAutoTextInput) binding1.productInput).getMyEditText().setThreshold(1);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }

                return unit;
            }
            // Hands the count to applyCount unchanged. Case 10 does the same after a success
            // snackbar for a copy.
            case 9: {
                Integer count = (Integer) event;
                count.intValue();
                fragment.applyCount(count);
                return unit;
            }
            case 10: {
                Integer copiedCount = (Integer) event;
                AcSettingBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    Context context2 = ((ConstraintLayout) binding2.root).getContext();
                    String string = fragment.getString(R.string.copy_az_riz_faktor_anjam_shod);
                    AlertSnackbar.make(context2, string, R.drawable.ic_success, -11751600, 0, null).show();
                    copiedCount.intValue();
                    fragment.applyCount(copiedCount);
                    return unit;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            // Stores the currency name that the default case appends to the discounted fee text.
            case 11: {
                ArzRecord record = (ArzRecord) event;
                fragment.currencyName = record.name;
                return unit;
            }
            // Fills the form for a product picked for the current row. Its discount fields go into
            // currentRow, the quantity starts at "1" with focus, and the price field gets the
            // exact unit price as its tag while its text shows a formatted copy.
            case 12: {
                ProductInfo infoPice = (ProductInfo) event;
                fragment.currentRow.offAmount = infoPice.offAmount;
                fragment.currentRow.offPercent = infoPice.offDarsad;
                fragment.currentRow.isPercentOff = infoPice.isOffDarsad;
                AcSettingBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    ((CusNumberEditQty) binding3.qtyInput).getEditText1().setText("1");
                    ((CusNumberEditQty) binding3.qtyInput).getEditText1().requestFocus();
                    CusPoolEditText pool = (CusPoolEditText) binding3.priceInput;
                    pool.getEditText1().setTag(infoPice.unitPriceAmountProduct);

                    TextView pool2 = ((CusPoolEditText) binding3.priceInput).getEditText1();
                    double unitPriceAmountProduct = infoPice.unitPriceAmountProduct;
                    double absPrice;
                    DecimalFormatSymbols symbols;
                    // Both branches set the same absolute price and US symbols, and the text is
                    // always formatted with "#,###". The tag, by contrast, keeps the exact price,
                    // fraction and sign included.
                    if (unitPriceAmountProduct - ((long) unitPriceAmountProduct) > 0.0d) {
                        absPrice = Math.abs(unitPriceAmountProduct);
                        Locale locale3 = Locale.US;
                        symbols = new DecimalFormatSymbols(locale3);
                    } else {
                        absPrice = Math.abs(unitPriceAmountProduct);
                        Locale locale4 = Locale.US;
                        symbols = new DecimalFormatSymbols(locale4);
                    }
                    pool2.setText(StringUtils2.formatNumber("#,###", symbols, absPrice));

                    String nameVahed = infoPice.nameVahed;
                    // A missing unit name is passed on as the empty string.
                    fragment.setUnitName(nameVahed != null ? nameVahed : str);
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                return unit;
            }
            // Any type other than 0 to 12 treats the event as a PriceCalculation. Its discount
            // goes into currentRow and drives the discount line and the discounted-fee text. The
            // tax line then follows currentRow.taxAmount, which this case does not change.
            default: {
                PriceCalculation price = (PriceCalculation) event;
                fragment.currentRow.offAmount = price.discountAmount;
                fragment.currentRow.offPercent = price.discountPercent;
                fragment.currentRow.isPercentOff = price.isPercent;
                if (price.discountAmount > 0.0d) {
                    String mtafavetString = fragment.getResources().getString(R.string.takhfif);
                    FactorRow r = fragment.currentRow;
                    String offText;
                    // A percent discount shows the formatted percent in "[%…]" before the
                    // formatted amount; a fixed discount shows only the amount.
                    if (r.isPercentOff) {
                        offText = MessageFormat.format("[%{0}]{1}", NumberFormats.formatPercent(r.offPercent), NumberFormats.formatAmount(fragment.currentRow.offAmount));
                    } else {
                        offText = NumberFormats.formatAmount(r.offAmount);
                    }
                    fragment.showDiscount(mtafavetString + " : " + offText, true);
                    // The fee after discount is getUnitPrice() minus currentRow.offAmount,
                    // followed by the currencyName set in case 11. For example, 20000 minus 2500
                    // shows the formatted 17500.
                    String feeBaOff = fragment.getString(R.string.fee_ba_ehtsab_takhfif) + "\n\n" + NumberFormats.formatAmount(fragment.getUnitPrice() - fragment.currentRow.offAmount) + " " + fragment.currencyName;
                    AcSettingBinding binding1 = fragment.binding;
                    if (binding1 != null) {
                        binding1.discountFeeText.setText(feeBaOff);
                        binding1.discountFeeText.setVisibility(View.VISIBLE);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                } else {
                    // Without a positive discount, the discount line and the fee text are both
                    // cleared, and the fee text is hidden (GONE).
                    fragment.showDiscount("", false);
                    AcSettingBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.discountFeeText.setText("");
                        binding2.discountFeeText.setVisibility(View.GONE);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                }

                if (fragment.currentRow.taxAmount > 0.0d) {
                    // MessageFormat puts argument 1, the formatted tax amount, first, then two
                    // spaces and argument 0, the formatted percent, inside "[%…]".
                    String feeBaMaliyat = MessageFormat.format("{1}  [%{0}]", NumberFormats.formatPercent(fragment.currentRow.taxPercent), NumberFormats.formatAmount(fragment.currentRow.taxAmount));
                    AcSettingBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        ((TextView) binding3.taxText).setText(feeBaMaliyat);
                        ((TextView) binding3.taxText).setVisibility(View.VISIBLE);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                } else {
                    AcSettingBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        ((TextView)binding4.taxText).setText("");
                        ((TextView) binding4.taxText).setVisibility(8);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                }

                return unit;
            }
        }
    }
}
