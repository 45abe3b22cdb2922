/*
 * Routes several unrelated UI callbacks through one class, where the `kind` byte fixed at
 * construction decides which screen `target` is and what payload `extra` carries. Each constructor
 * stores a fixed kind, or takes it from the caller. `onNothingSelected` and `onValueSelected`
 * switch on kinds 26, 27 and 28 to drive one report screen's pie chart, and send every other kind
 * to the transaction summary chart. `refresh` switches on 18 and 22, and every other kind falls to
 * the picture-delete branch. `onEditChanged` ignores kind. Each branch casts `target` and `extra`,
 * so an instance built with a mismatched kind fails with a ClassCastException on first use.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.lorvanex.R;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.uncat.CusEditText;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DecimalFormatSymbols;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared holder; {@code kind} selects which of the behaviours below a given instance serves.
 */
public class MultiTypeHolder implements EditCallback, ErrorHandler, Refreshable, ChartValueSelectedListener {
    /**
     * Chosen at construction and never changed; every switch below reads it to decide how `target`
     * and `extra` are cast.
     */
    public final byte kind;
    /**
     * The screen object a callback acts on, such as an activity, a fragment or an animation, cast
     * per `kind` at use.
     */
    public Object target;
    /**
     * The payload paired with `target`, such as a product, a chart slice list, a record tuple or a
     * file path.
     */
    public Object extra;

    public MultiTypeHolder(byte kind) {
        this.kind = kind;
    }

    public MultiTypeHolder(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Takes `extra` before `target`; the boolean is not stored and only sets this overload apart
     * from the three-argument one above.
     */
    public MultiTypeHolder(Object extra, Object target, byte kind, boolean swapped) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Kind 23 with an Animation held in `target`; `extra` stays null, the mirror of the Animator
     * overload below.
     */
    public MultiTypeHolder(Animation target) {
        this.kind = (byte) 23;
        this.target = target;
        extra = null;
    }

    /**
     * Kind 23 again, but here the Animator goes in `extra` and `target` is null, so the two
     * overloads are told apart only by which field is set.
     */
    public MultiTypeHolder(Animator extra) {
        this.kind = (byte) 23;
        target = null;
        this.extra = extra;
    }

    /**
     * Kind 19 keeps the layout and the custom edit text; the button argument is accepted but not
     * stored.
     */
    public MultiTypeHolder(ConstraintLayout target, Button button, CusEditText extra) {
        this.kind = (byte) 19;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 16 keeps only the text input and its surrounding layout; the scroll view, the three
     * buttons and the text view are not retained.
     */
    public MultiTypeHolder(ScrollView view, MaterialButton button, MaterialButton button2, TextInputEditText target, TextInputLayout extra, MaterialButton button3, TextView view2) {
        this.kind = (byte) 16;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 11 pairs a string key with a set.
     */
    public MultiTypeHolder(String target, Set extra) {
        this.kind = (byte) 11;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Returns an explanatory message when `cls` cannot be constructed directly, or null when
     * neither check applies. For example, List.class gives the interface message,
     * AbstractList.class the abstract one, and ArrayList.class gives null.
     */
    public static String instantiationError(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        // Interfaces also carry the ABSTRACT modifier in reflection, so the interface test above
        // must come first or interfaces would get this message instead.
        return Modifier.isAbstract(modifiers) ? "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class" : null;
    }

    /**
     * Shown when an edit is confirmed: it warns the user about the named product with a styled
     * snackbar on the product list screen. A false flag does nothing.
     */
    @Override
    public final void onEditChanged(boolean confirmed) {
        if (confirmed) {
            ProductListActivity productListActivity = (ProductListActivity) target;
            String str = ((ProductInfo) extra).nameProduct;
            // A product with no name still produces a message, ending in empty braces "{}".
            if (str == null) {
                str = "";
            }
            ProductBinding productBinding = productListActivity.binding;
            // The binding is null until the view is created; `throw null` follows so control can
            // never pass this point even if the helper returned, since throwing null raises a
            // NullPointerException.
            if (productBinding == null) {
                CommonUtils.throwUninitialized("binding");
                throw null;
            }
            // Duration -2 is Snackbar's indefinite length, so the warning stays until the user
            // taps the action or it is dismissed.
            Snackbar snackbar = Snackbar.make((ConstraintLayout) productBinding.root, productListActivity.getString(R.string.hoshdar_gheymat_vahed_ra_sefr_vard_kardid) + "{" + str + "}", -2);
            // The Material snackbar layout holds a SnackbarContentLayout as its first child, which
            // gives access to the message and action views for recolouring.
            Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
            ((SnackbarContentLayout) snackBarView.getChildAt(0)).getMessageView().setTextColor(-16777216);
            // The listener does nothing itself; Snackbar dismisses on an action tap, so the button
            // just closes the warning.
            snackbar.setAction(productListActivity.getString(R.string.motvajeh_shodam), new NoOpListener());
            ((SnackbarContentLayout) snackBarView.getChildAt(0)).getActionView().setTextColor(-1);
            // Tints the whole bar background, which overrides the theme colour for this one
            // snackbar.
            snackBarView.setBackgroundTintList(ColorStateList.valueOf(-43213));
            snackbar.show();
            return;
        }
    }

    /**
     * Clears the centre label when a slice is deselected, so no stale label and value from an
     * earlier selection stay on the chart.
     */
    @Override
    public final void onNothingSelected() {
        switch (this.kind) {
            case (byte) 26: {
                FragRepForFactBinding chartBinding = ((FactorReportFragment) target).binding;
                if (chartBinding == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                ((PieChart) chartBinding.chart).setCenterText("");
                return;
            }
            case (byte) 27: {
                ReportBinding binding = ((ChekReportFragment) target).binding;
                if (binding == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                ((PieChart) binding.chart).setCenterText("");
                return;
            }
            case (byte) 28: {
                FragRepForFactBinding binding2 = ((ReportFilterFragment) target).binding;
                if (binding2 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                ((PieChart) binding2.chart).setCenterText("");
                return;
            }
            // Any kind other than 26 to 28 lands here and must hold a TransactionSummaryFragment,
            // whose chart sits under `pieChart` rather than `chart`.
            default: {
                ProductBinding binding3 = ((TransactionSummaryFragment) target).binding;
                if (binding3 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                ((PieChart) binding3.pieChart).setCenterText("");
                return;
            }
        }
    }

    /**
     * Runs a deferred action chosen by kind: saving an invoice item (18), deleting a picture from
     * a picker list (22), or deleting a stored crop picture by name (any other kind).
     */
    @Override
    public final void refresh() {
        switch (this.kind) {
            // `extra` is a triple whose first part is itself a pair, so four values reach
            // `saveRecord`.
            case (byte) 18: {
                FactorViewModel2 viewModel = ((AddInvoiceItemDialog) target).getViewModel();
                ChartData chartData = (ChartData) extra;
                ValuePair pair = (ValuePair) chartData.first;
                // For example, ((name, 42), 3, 1500.0) saves with name, 42L, 3.0 and 1500.0; any
                // Number subtype is accepted and widened.
                viewModel.saveRecord((String) pair.first, ((Number) pair.second).longValue(), ((Number) chartData.second).doubleValue(),
                        ((Number) chartData.third).doubleValue());
                return;
            }
            // Deletion here has a UI half and a storage half: the list entry and adapter update
            // first, then the file removal runs in the background.
            case (byte) 22: {
                ImagePickerFragment imagePickerFragment = (ImagePickerFragment) target;
                String str2 = (String) extra;
                try {
                    ArrayList images = imagePickerFragment.images;
                    // Wraps the path in a query object that the predicate adapter uses to match
                    // entries; `removeIf` drops every match, not just the first.
                    SqlQueryTask pathQuery = new SqlQueryTask(str2, (byte) 19);
                    images.removeIf(new PredicateAdapter(pathQuery, (byte) 2));
                    ListObserver imageAdapter = imagePickerFragment.imageAdapter;
                    if (imageAdapter != null) {
                        // The adapter may not exist yet, for example before the view is built;
                        // then only the backing list changes.
                        imageAdapter.onListChanged(ListUtils.toList(imagePickerFragment.images));
                    }
                    // Resolves the view model scoped to this fragment, so it is the same instance
                    // the fragment's own code sees.
                    BitmapScaleViewModel viewModel = new ViewModelProvider(imagePickerFragment).get(BitmapScaleViewModel.class);
                    TaskScope scope = ScopeProvider.scopeOf(viewModel);
                    BackgroundScheduler scheduler = DispatcherHolder.defaultScheduler;
                    // The file work runs on the IO dispatcher within the view model's scope, so it
                    // does not block the UI and is tied to that view model's lifetime.
                    Coroutines.launch(scope, IoDispatchers.io, null, new ImageFileCoroutine(viewModel, str2, null, (byte) 1), 2);
                    imagePickerFragment.updateEmptyState();
                } catch (Exception e) {
                    ErrorLogger.log(e.getMessage(), "243-01:53-deleteImageWithPath", "7676==>ERROR ");
                }
                return;
            }
            // Unlike kind 22, there is no list or adapter to update, only the background delete,
            // launched with mode 0 instead of 1.
            default: {
                // A print settings' picture field (ImageCropFragment): its kept picture deleted by name.
                ImageCropFragment imageCropFragment = (ImageCropFragment) target;
                String str3 = (String) extra;
                try {
                    BitmapScaleViewModel viewModel2 = imageCropFragment.getViewModel();
                    TaskScope scope2 = ScopeProvider.scopeOf(viewModel2);
                    BackgroundScheduler scheduler2 = DispatcherHolder.defaultScheduler;
                    Coroutines.launch(scope2, IoDispatchers.io, null, new ImageFileCoroutine(viewModel2, str3, null, (byte) 0), 2);
                } catch (Exception e2) {
                    ErrorLogger.log(e2.getMessage(), "243-01:53-deleteImageWithPath", "7676==>ERROR ");
                }
                return;
            }
        }
    }

    /**
     * Shows the selected slice's label and value in the centre of the pie, coloured like that
     * slice. Each kind reads its own fragment's binding and colour list, while `extra` holds the
     * slice list in the same order as the chart entries.
     */
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        byte b = kind;
        // For a pie chart the highlight's x is the entry index, so truncating it to int gives the
        // slice position in `extra` and in the colour list.
        float f = highlight.x;
        switch (b) {
            case (byte) 26: {
                FactorReportFragment factorReportFragment = (FactorReportFragment) target;
                FragRepForFactBinding chartBinding = factorReportFragment.binding;
                if (chartBinding == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart = (PieChart) chartBinding.chart;
                // Throws IndexOutOfBoundsException if `extra` has fewer slices than the chart has
                // entries.
                String str = ((ChartSlice) ((ArrayList) extra).get((int) f)).label;
                Object obj = entry.data;
                // The entry's data must be a boxed Double; any other type fails this cast.
                double doubleValue = (Double) obj;
                String formatted;
                // Both outcomes format the absolute value with the same grouping pattern and US
                // symbols, so a negative slice shows without a minus sign.
                if (doubleValue - (long) doubleValue > 0.0d) {
                    formatted = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                } else {
                    formatted = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                }
                // The result is the label and the number separated by four spaces, with one space
                // of padding at each end.
                pieChart.setCenterText(DateUtils.concat(" ", str, "    ", formatted, " "));
                FragRepForFactBinding chartBinding2 = factorReportFragment.binding;
                if (chartBinding2 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart2 = (PieChart) chartBinding2.chart;
                // The modulo wraps colours for charts with more slices than colours: with 5
                // colours, slice 7 uses colour 2. An empty colour list makes this a division by
                // zero.
                Object obj2 = factorReportFragment.colors.get(((int) f) % factorReportFragment.colors.size());
                pieChart2.setCenterTextColor(((Number) obj2).intValue());
                return;
            }
            case (byte) 27: {
                ChekReportFragment chekReportFragment = (ChekReportFragment) target;
                ReportBinding binding = chekReportFragment.binding;
                if (binding == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart3 = (PieChart) binding.chart;
                String str2 = ((ChartSlice) ((ArrayList) extra).get((int) f)).label;
                Object obj3 = entry.data;
                double doubleValue3 = (Double) obj3;
                String formatted2;
                if (doubleValue3 - (long) doubleValue3 > 0.0d) {
                    formatted2 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue3));
                } else {
                    formatted2 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue3));
                }
                pieChart3.setCenterText(DateUtils.concat(" ", str2, "    ", formatted2, " "));
                ReportBinding binding2 = chekReportFragment.binding;
                if (binding2 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart4 = (PieChart) binding2.chart;
                Object obj4 = chekReportFragment.colors.get(((int) f) % chekReportFragment.colors.size());
                pieChart4.setCenterTextColor(((Number) obj4).intValue());
                return;
            }
            // Same flow as above, but this fragment's palette is `chartColors` rather than
            // `colors`.
            case (byte) 28: {
                ReportFilterFragment reportFilterFragment = (ReportFilterFragment) target;
                FragRepForFactBinding binding3 = reportFilterFragment.binding;
                if (binding3 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart5 = (PieChart) binding3.chart;
                String str3 = ((ChartSlice) ((ArrayList) extra).get((int) f)).label;
                Object obj5 = entry.data;
                double doubleValue5 = (Double) obj5;
                String formatted3;
                if (doubleValue5 - (long) doubleValue5 > 0.0d) {
                    formatted3 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue5));
                } else {
                    formatted3 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue5));
                }
                pieChart5.setCenterText(DateUtils.concat(" ", str3, "    ", formatted3, " "));
                FragRepForFactBinding binding4 = reportFilterFragment.binding;
                if (binding4 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart6 = (PieChart) binding4.chart;
                Object obj6 = reportFilterFragment.chartColors.get(((int) f) % reportFilterFragment.chartColors.size());
                pieChart6.setCenterTextColor(((Number) obj6).intValue());
                return;
            }
            // Fallback for every other kind; the target must be a TransactionSummaryFragment,
            // whose chart and palette fields are `pieChart` and `chartColors`.
            default: {
                TransactionSummaryFragment transactionSummaryFragment = (TransactionSummaryFragment) target;
                ProductBinding binding5 = transactionSummaryFragment.binding;
                if (binding5 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart7 = (PieChart) binding5.pieChart;
                String str4 = ((ChartSlice) ((ArrayList) extra).get((int) f)).label;
                Object obj7 = entry.data;
                double doubleValue7 = (Double) obj7;
                String formatted4;
                if (doubleValue7 - (long) doubleValue7 > 0.0d) {
                    formatted4 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue7));
                } else {
                    formatted4 = DateUtils.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue7));
                }
                pieChart7.setCenterText(DateUtils.concat(" ", str4, "    ", formatted4, " "));
                ProductBinding binding6 = transactionSummaryFragment.binding;
                if (binding6 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                PieChart pieChart8 = (PieChart) binding6.pieChart;
                Object obj8 = transactionSummaryFragment.chartColors.get(((int) f) % transactionSummaryFragment.chartColors.size());
                pieChart8.setCenterTextColor(((Number) obj8).intValue());
                return;
            }
        }
    }

}
