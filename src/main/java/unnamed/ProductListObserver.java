/*
 * Routes one value to a ProductListActivity. A byte fixed at construction picks the branch, so
 * each instance handles a single kind of update: a flag, a message, a product, a list, product
 * groups, a sort pair or a preview result. invoke casts the value to the type its branch expects,
 * reads and writes the activity's binding views and fields, and returns Unit. Most branches need
 * the activity's binding to be set. Cases 0, 3, 4 and 10 end by rerunning searchProducts(0L). The
 * list branch keeps the activity's selectionTracker and selectedProducts in step with the
 * RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.DiffResult;

import kotlin.Pair;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Adapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.pic.PRW;
import com.lorvanex.product.ProductListActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The switchId picks the branch in invoke, so a value of another type than that branch casts to
 * fails with ClassCastException; every id above 11 takes the default branch.
 */
public final class ProductListObserver implements ActionHandler {
    public final byte switchId;
    public final ProductListActivity fragment;

    public ProductListObserver(ProductListActivity fragment, byte switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    /**
     * Every path either returns Unit.INSTANCE or throws; a null binding ends in
     * Intrinsics.Q("binding") followed by throw null, which raises NullPointerException if Q
     * returns.
     */
    @Override
    public final Object invoke(Object value) {
        byte switchId = this.switchId;
        long zero = 0L;
        Unit unit = Unit.INSTANCE;
        ProductListActivity fragment = this.fragment;
        switch (switchId) {
            case 0:
                Boolean show = (Boolean) value;
                int i = ProductListActivity.ZERO_VALUE;
                // getClass() on a null Boolean throws NullPointerException, so showCodes is never
                // set to null here.
                show.getClass();
                fragment.showCodes = show;
                // The activity's current suggestion list is applied again after the flag changes,
                // and only then is the product search rerun with 0L.
                fragment.setSuggestions(fragment.suggestions);
                fragment.searchProducts(0L);
                return unit;
            case 1:
                Boolean it = (Boolean) value;
                int i2 = ProductListActivity.ZERO_VALUE;
                // True shows the info snackbar with a string resource and last int argument 0;
                // false shows the warning snackbar with the literal "err" and argument 1.
                if (it.booleanValue()) {
                    ProductBinding productBinding = fragment.binding;
                    if (productBinding != null) {
                        Context context = ((ConstraintLayout) productBinding.root).getContext();
                        String string = fragment.getString(R.string.ba_mofagheat_anjam_shod);
                        string.getClass();
                        AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 0, null).h();
                        return unit;
                    }
                    Intrinsics.Q("binding");
                    throw null;
                }
                ProductBinding productBinding2 = fragment.binding;
                if (productBinding2 != null) {
                    Context context2 = ((ConstraintLayout) productBinding2.root).getContext();
                    AlertSnackbar.make(context2, "err", R.drawable.ic_warning, -6982899, 1, null).h();
                    return unit;
                }
                Intrinsics.Q("binding");
                throw null;
            case 2:
                Boolean isLoading = (Boolean) value;
                int i3 = ProductListActivity.ZERO_VALUE;
                // When loading, the animation is set before the view is made visible and e() is
                // called. Otherwise hiding is left to hideLoadingIfIdle.
                if (isLoading.booleanValue()) {
                    ProductBinding productBinding3 = fragment.binding;
                    if (productBinding3 != null) {
                        ((LottieAnimationView) productBinding3.lottieView).setAnimation(R.raw.pross_lotti);
                        ProductBinding productBinding4 = fragment.binding;
                        if (productBinding4 != null) {
                            ((LottieAnimationView) productBinding4.lottieView).setVisibility(0);
                            ProductBinding productBinding5 = fragment.binding;
                            if (productBinding5 != null) {
                                ((LottieAnimationView) productBinding5.lottieView).playAnimation();
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else {
                    fragment.hideLoadingIfIdle();
                }
                return unit;
            case 3:
                // The text is shown first, then selection mode is left, products are reloaded and
                // the search is rerun, in that order; a null text throws at getClass() after the
                // binding check.
                String text = (String) value;
                ProductBinding productBinding6 = fragment.binding;
                if (productBinding6 != null) {
                    Context context3 = ((ConstraintLayout) productBinding6.root).getContext();
                    text.getClass();
                    AlertSnackbar.make(context3, text, R.drawable.ic_info, -14576141, 0, null).h();
                    fragment.setSelectionMode(false);
                    fragment.reloadProducts();
                    fragment.searchProducts(0L);
                    return unit;
                }
                Intrinsics.Q("binding");
                throw null;
            case 4:
                Boolean it2 = (Boolean) value;
                int i4 = ProductListActivity.ZERO_VALUE;
                // Any Boolean, true or false, only reruns the search; the value itself is never
                // read.
                fragment.searchProducts(0L);
                return unit;
            case 5:
                ProductInfo prod = (ProductInfo) value;
                int i5 = ProductListActivity.ZERO_VALUE;
                Long l = prod.idProduct;
                // A null idProduct counts as 0, so only positive ids open the dialog. For id 42
                // the dialog gets id_product=42 in its arguments and a MultiTypeHolder callback of
                // kind 5 for this product, and it is shown under the tag fragmentUpdateRiz2. Ids
                // of 0 or below do nothing.
                if ((l != null ? l.longValue() : 0L) > 0) {
                    Long l2 = prod.idProduct;
                    long idProduct = l2 != null ? l2.longValue() : zero;
                    AddInvoiceItemDialog addRizDialog = new AddInvoiceItemDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id_product", idProduct);
                    addRizDialog.Z(bundle);
                    addRizDialog.editCallback = new MultiTypeHolder(fragment, prod, (byte) 5);
                    addRizDialog.f0(fragment.m(), "fragmentUpdateRiz2");
                }
                return unit;
            case 6:
                Long tempId = (Long) value;
                ProductBinding productBinding7 = fragment.binding;
                if (productBinding7 != null) {
                    Context context4 = ((ConstraintLayout) productBinding7.root).getContext();
                    // The alert snackbar is shown before the dialog opens. The dialog gets the
                    // received Long under id_temp_rizFact and the tag fragmentUpdateRiz, and
                    // unlike case 5 no edit callback is set.
                    String string2 = fragment.getString(R.string.in_kala_dar_factor_vojod_dard);
                    string2.getClass();
                    AlertSnackbar.make(context4, string2, R.drawable.ic_alert, -769226, 0, null).h();
                    tempId.getClass();
                    long idTemp = tempId.longValue();
                    AddInvoiceItemDialog addInvoiceItemDialog = new AddInvoiceItemDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("id_temp_rizFact", idTemp);
                    addInvoiceItemDialog.Z(bundle2);
                    addInvoiceItemDialog.f0(fragment.m(), "fragmentUpdateRiz");
                    return unit;
                }
                Intrinsics.Q("binding");
                throw null;
            case 7:
                List list = (List) value;
                int i6 = ProductListActivity.ZERO_VALUE;
                // An empty list shows the empty animation and a non-empty one calls
                // hideLoadingIfIdle. Either way the list is bound afterwards.
                if (list.isEmpty()) {
                    ProductBinding productBinding8 = fragment.binding;
                    if (productBinding8 != null) {
                        ((LottieAnimationView) productBinding8.lottieView).setVisibility(0);
                        ProductBinding productBinding9 = fragment.binding;
                        if (productBinding9 != null) {
                            ((LottieAnimationView) productBinding9.lottieView).setAnimation(R.raw.empty_lott);
                            ProductBinding productBinding10 = fragment.binding;
                            if (productBinding10 != null) {
                                ((LottieAnimationView) productBinding10.lottieView).playAnimation();
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else {
                    fragment.hideLoadingIfIdle();
                }
                // In add mode a fresh MultiTypeAdapter of kind 3 and a new layout manager are
                // attached on every delivery, so this branch keeps no diff or selection state
                // between lists.
                if (fragment.isAddToRiz) {
                    ProductAdapterListener productAdapterListener = new ProductAdapterListener(fragment);
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(list, productAdapterListener, (byte) 3);
                    ProductBinding productBinding11 = fragment.binding;
                    if (productBinding11 != null) {
                        Context context5 = ((ConstraintLayout) productBinding11.root).getContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list
                        // is not reversed.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context5, 1, false);

                        // Tablets (smallest width >= 600dp) get a grid instead of a list
                        try {
                            // Any exception while reading the configuration is swallowed, and the
                            // vertical list manager stays.
                            if (context5.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                                layoutManager = new GridLayoutManager(context5, 2);
                            }
                        } catch (Exception ignored) {}
                        ProductBinding productBinding12 = fragment.binding;
                        if (productBinding12 != null) {
                            ((RecyclerView) productBinding12.recyclerView).setLayoutManager(layoutManager);
                            ProductBinding productBinding13 = fragment.binding;
                            if (productBinding13 != null) {
                                HashCombiner.setupRecyclerView((RecyclerView) productBinding13.recyclerView);
                                ProductBinding productBinding14 = fragment.binding;
                                if (productBinding14 != null) {
                                    ((RecyclerView) productBinding14.recyclerView).setAdapter(multiTypeAdapter);
                                } else {
                                    Intrinsics.Q("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else {
                    // Otherwise the selection-tracking RizAdapter is reused when it exists, so
                    // later deliveries update rows through a diff instead of replacing the
                    // adapter.
                    RizAdapter rizAdapter = fragment.selectionTracker;
                    Sort sort = Sort.c;
                    if (rizAdapter != null) {
                        DispatchHost dispatchHost = rizAdapter.listener;
                        boolean fromUpdate = rizAdapter.selectionMode;
                        LinkedHashSet selected = rizAdapter.selected;
                        // The previous selection mode and whether anything was selected are
                        // captured before the state is reset, because both decide which
                        // notifications follow.
                        boolean wasEmpty = selected.isEmpty();
                        List oldList = rizAdapter.items;
                        DiffCallback diff = new DiffCallback(oldList, list);
                        // The diff is computed against the old items before they are replaced, and
                        // it is dispatched only after items is swapped, so the adapter reads the
                        // new list when notified.
                        DiffResult diffResult = TypeUtils.calculateDiff(diff);
                        rizAdapter.items = list;
                        selected.clear();
                        rizAdapter.selectionMode = false;
                        AdapterListUpdateCallback actionDispatcher = new AdapterListUpdateCallback(rizAdapter);
                        diffResult.dispatchUpdatesTo(actionDispatcher);
                        // In selection mode every row is also notified as changed, with a null
                        // payload, after the structural updates. Example: old list in selection
                        // mode with 2 selected, new list of 5. The diff is dispatched and rows 0
                        // to 4 are notified. The listener then gets setSelectedProducts(Sort.c),
                        // and its target activity gets updateSelectionUi(false).
                        if (fromUpdate) {
                            int size = rizAdapter.items.size();
                            rizAdapter.notifyItemRangeChanged(0, size, null);
                        }
                        if (!wasEmpty) {
                            dispatchHost.setSelectedProducts(sort);
                        }
                        if (fromUpdate) {
                            ((ProductListActivity) dispatchHost.target).updateSelectionUi(false);
                        }
                        // The activity's own selection is reset to Sort.c and its UI refreshed on
                        // every delivery, whether or not anything was selected.
                        fragment.selectedProducts = sort;
                        fragment.updateSelectionUi(false);
                    } else {
                        // On the first delivery the tracker is built with a DispatchHost of kind 2
                        // as its listener and stored before it is attached. This is the only place
                        // in the non-add branch that sets the layout manager and adapter, since
                        // later lists take the diff path above.
                        DispatchHost dispatchHost2 = new DispatchHost(fragment, (byte) 2);
                        RizAdapter newTracker = new RizAdapter(list, dispatchHost2);
                        fragment.selectionTracker = newTracker;
                        fragment.selectedProducts = sort;
                        fragment.updateSelectionUi(false);
                        ProductBinding productBinding = fragment.binding;
                        if (productBinding != null) {
                            RecyclerView recyclerView = (RecyclerView) productBinding.recyclerView;
                            Context context6 = ((ConstraintLayout) productBinding.root).getContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context6, 1, false);
                            try {
                                if (context6.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                                    linearLayoutManager = new GridLayoutManager(context6, 2);
                                }
                            } catch (Exception ignored) {}
                            recyclerView.setLayoutManager(linearLayoutManager);
                            ProductBinding productBinding26 = fragment.binding;
                            if (productBinding26 != null) {
                                HashCombiner.setupRecyclerView((RecyclerView) productBinding26.recyclerView);
                                ProductBinding productBinding3 = fragment.binding;
                                if (productBinding3 != null) {
                                    ((RecyclerView) productBinding3.recyclerView).setAdapter(newTracker);
                                } else {
                                    Intrinsics.Q("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    }
                }
                // Saved layout manager state is applied after the adapter is set. It is applied on
                // every delivery while recyclerState is non-null, since nothing here clears it.
                try {
                    Parcelable parcelable = fragment.recyclerState;
                    if (parcelable != null) {
                        ProductBinding productBinding4 = fragment.binding;
                        if (productBinding4 != null) {
                            RecyclerView recyclerView2 = (RecyclerView) productBinding4.recyclerView;
                            LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                            if (layoutManager2 != null) {
                                layoutManager2.onRestoreInstanceState(parcelable);
                            }
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception raised while restoring, including the one from the
                    // null-binding branch, is logged with its message and the two tag strings and
                    // not rethrown, so the case still returns Unit.
                    ErrorLogger.log(e.getMessage(), "121-12:03-setListProduct", "7676==>ERROR ");
                }
                return unit;
            case 8:
                List data = (List) value;
                int i7 = ProductListActivity.ZERO_VALUE;
                data.getClass();
                ProductBinding productBinding15 = fragment.binding;
                // Orientation 0 is horizontal. All old buttons are removed first, so repeated
                // deliveries do not pile up duplicates.
                if (productBinding15 != null) {
                    ((RadioGroup) productBinding15.groupRadio).setOrientation(0);
                    ProductBinding productBinding16 = fragment.binding;
                    if (productBinding16 != null) {
                        ((RadioGroup) productBinding16.groupRadio).removeAllViews();
                        // The "all" button always comes first with id 0, and the na_moshakas
                        // button always comes last with id -1. Groups with a null id or a null
                        // name are skipped. Example: [(3, A), (null, B), (5, null)] gives buttons
                        // 0, 3 and -1.
                        String string3 = fragment.getString(R.string.all);
                        string3.getClass();
                        fragment.addGroupButton(0L, string3);
                        Iterator it3 = data.iterator();
                        while (it3.hasNext()) {
                            GroupKala group = (GroupKala) it3.next();
                            Number groupId = group.id;
                            if (groupId != null) {
                                long intern = groupId.longValue();
                                String groupName = group.name;
                                if (groupName != null) {
                                    fragment.addGroupButton(intern, groupName);
                                }
                            }
                        }
                        String string4 = fragment.getString(R.string.na_moshakas);
                        string4.getClass();
                        fragment.addGroupButton(-1L, string4);
                        return unit;
                    }
                    Intrinsics.Q("binding");
                    throw null;
                }
                Intrinsics.Q("binding");
                throw null;
            case 9:
                ProductInfo sugg = (ProductInfo) value;
                int i8 = ProductListActivity.ZERO_VALUE;
                // The chosen suggestion's nameProduct is written into the search field's edit
                // text; a null suggestion throws at getClass().
                sugg.getClass();
                ProductBinding productBinding17 = fragment.binding;
                if (productBinding17 != null) {
                    ((CusAutoTextInput) productBinding17.searchInput).getMyEditText().setText(sugg.nameProduct);
                    return unit;
                }
                Intrinsics.Q("binding");
                throw null;
            case 10:
                Pair pair = (Pair) value;
                int i9 = ProductListActivity.ZERO_VALUE;
                // first is the ascending flag and second the by-date flag. Only the chosen
                // direction's icon gets the stroke background, and isOrderAsc is set only after
                // both icons are updated.
                boolean isAsc = ((Boolean) pair.getFirst()).booleanValue();
                ProductBinding productBinding18 = fragment.binding;
                if (isAsc) {
                    if (productBinding18 != null) {
                        ((AppCompatImageView) productBinding18.descIcon).setBackgroundColor(16777215);
                        ProductBinding productBinding19 = fragment.binding;
                        if (productBinding19 != null) {
                            ((AppCompatImageView) productBinding19.ascIcon).setBackgroundResource(R.drawable.strok_asc_dsc);
                            fragment.isOrderAsc = true;
                        } else {
                            Intrinsics.Q("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else if (productBinding18 != null) {
                    ((AppCompatImageView) productBinding18.ascIcon).setBackgroundColor(16777215);
                    ProductBinding productBinding20 = fragment.binding;
                    if (productBinding20 != null) {
                        ((AppCompatImageView) productBinding20.descIcon).setBackgroundResource(R.drawable.strok_asc_dsc);
                        fragment.isOrderAsc = false;
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.Q("binding");
                    throw null;
                }
                ProductBinding productBinding21 = fragment.binding;
                if (productBinding21 != null) {
                    Adapter spn = ((Spinner) productBinding21.sortSpinner).getAdapter();
                    // A null spinner adapter counts as zero items, and with no items neither the
                    // spinner nor isOrderByDate changes. Example: Pair(false, true) highlights the
                    // descending icon and sets isOrderAsc false, isOrderByDate true and spinner
                    // item 1.
                    if ((spn != null ? spn.getCount() : 0) > 0) {
                        if (((Boolean) pair.getSecond()).booleanValue()) {
                            fragment.isOrderByDate = true;
                            ProductBinding productBinding22 = fragment.binding;
                            if (productBinding22 != null) {
                                ((Spinner) productBinding22.sortSpinner).setSelection(1);
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        } else {
                            fragment.isOrderByDate = false;
                            ProductBinding productBinding23 = fragment.binding;
                            if (productBinding23 != null) {
                                ((Spinner) productBinding23.sortSpinner).setSelection(0);
                            } else {
                                Intrinsics.Q("binding");
                                throw null;
                            }
                        }
                    }
                    // The search and isRefreshing run even when the spinner is empty.
                    fragment.searchProducts(0L);
                    fragment.isRefreshing = true;
                    return unit;
                }
                Intrinsics.Q("binding");
                throw null;
            case 11:
                List sug = (List) value;
                int i10 = ProductListActivity.ZERO_VALUE;
                sug.getClass();
                // The received list replaces the activity's suggestions; a null list throws at
                // getClass() before anything changes.
                fragment.setSuggestions(sug);
                return unit;

            default:
                // Every switchId not matched above, including 12, lands here, and the value must
                // be a Pair of a Long and a Boolean.
                Pair success = (Pair) value;
                int i11 = ProductListActivity.ZERO_VALUE;
                // second is the found flag and first the id. The id and type 1 are stored on the
                // shared preview parameters before toBundle() builds the intent extra.
                if (((Boolean) success.getSecond()).booleanValue()) {
                    fragment.getExtIntentPreview().first = (Long) success.getFirst();
                    fragment.getExtIntentPreview().second = 1;
                    ProductBinding productBinding24 = fragment.binding;
                    if (productBinding24 != null) {
                        Context context8 = ((ConstraintLayout) productBinding24.root).getContext();
                        Intent intent = new Intent(context8, PRW.class);
                        intent.putExtra("intent_parameters", fragment.getExtIntentPreview().toBundle());
                        fragment.startActivity(intent);
                    } else {
                        Intrinsics.Q("binding");
                        throw null;
                    }
                } else {
                    // When the flag is false only the file_not_found alert is shown, and no
                    // activity is started.
                    ProductBinding productBinding25 = fragment.binding;
                    if (productBinding25 != null) {
                        Context context9 = ((ConstraintLayout) productBinding25.root).getContext();
                        context9.getClass();
                        String string5 = fragment.getString(R.string.file_not_found);
                        string5.getClass();
                        AlertSnackbar.make(context9, string5, R.drawable.ic_alert, -769226, 0, null).h();
                        return unit;
                    }
                    Intrinsics.Q("binding");
                    throw null;
                }
                return unit;
        }
    }
}
