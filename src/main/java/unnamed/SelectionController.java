/*
 * Runs a screen that lists PishFactorInfo items, narrows them with a search box and an
 * all/selected toggle, and lets the user pick up to 500 of them for submission. The constructor
 * binds the views, installs the adapter and the click and text listeners, and draws once. Each
 * redraw goes through updateUi, which reruns filterItems and rebuilds every label, button state,
 * empty-state text and adapter row from items, titles, selectedIds, showSelectedOnly and
 * isSending. Within this class only toggleSelection edits selectedIds, and it hands each accepted
 * edit to selectionSaver before redrawing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.sequences.FilteringSequence;

public final class SelectionController {
    public final View rootView;
    public final DateRepository selectionListener;
    public final ArgCallback selectionSaver;
    public final ProformaActions actions;
    public final ArgCallback errorReporter;
    public final Context context;
    public final DebtSmsPreviewBinding binding;

    public final AmountFormatter formatter;
    public final ProformaListAdapter adapter;
    /**
     * Source items, read afresh by filterItems, getTotal and updateUi on each call. The list
     * starts as the shared empty list and is replaced from outside, and a redraw then needs
     * refresh or another updateUi call.
     */
    public List items;
    /**
     * Search text for each item id. When the query is non-empty, filterItems looks up every
     * candidate's id through MapsKt.getValue, which throws NoSuchElementException for an id that
     * has no entry.
     */
    public final LinkedHashMap titles;

    public final EditText searchInput;
    public final MaterialButton allButton;
    public final MaterialButton selectedButton;
    public final TextView countText;
    public final MaterialButton selectButton;
    public final TextView selectedCountText;
    public final TextView totalText;
    public final MaterialButton submitButton;
    public final LinearLayout submitLayout;

    /**
     * Ids of the chosen items in the order they were picked. toggleSelection keeps the set at 500
     * or fewer, and it can hold ids that the current filter hides.
     */
    public final LinkedHashSet selectedIds;
    public String unit;
    public boolean showSelectedOnly;
    /**
     * While this is true, the select-all and submit buttons are disabled, every row is built
     * disabled and toggleSelection ignores taps.
     */
    public boolean isSending;

    public SelectionController(final View root, final DateRepository listener, final ArgCallback selection, final ProformaActions actions, final ArgCallback error) {
        rootView = root;
        selectionListener = listener;
        selectionSaver = selection;
        this.actions = actions;
        errorReporter = error;
        context = root.getContext();
        binding = DebtSmsPreviewBinding.bind(root);
        formatter = AmountFormatter.INSTANCE;
        selectedIds = new LinkedHashSet<>();
        items = EmptyLists.INSTANCE;
        unit = "";
        titles = new LinkedHashMap<>();

        searchInput = (EditText) binding.searchInput;
        allButton = (MaterialButton) binding.allButton;
        selectedButton = (MaterialButton) binding.selectedButton;
        countText = (TextView) binding.countText;
        selectButton = (MaterialButton) binding.selectAllButton;
        selectedCountText = (TextView) binding.selectedCountText;
        totalText = (TextView) binding.totalText;
        submitButton = (MaterialButton) binding.submitButton;
        // This view is the empty-state container, which updateUi shows only when no item passes
        // the filter.
        submitLayout = (LinearLayout) ((NamedValueList) binding.emptyState).name;

        adapter = new ProformaListAdapter(this);
        final RecyclerView recyclerView = (RecyclerView) binding.proformaList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // With no item animator, the rows that each updateUi rebuilds are redrawn without change
        // animations.
        recyclerView.setItemAnimator(null);

        allButton.setOnClickListener(new AllFilterClickListener(this));
        selectedButton.setOnClickListener(new SelectedFilterClickListener(this));
        selectButton.setOnClickListener(new SelectAllClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        // Search edits are routed through BindingWatcher with selector 15.
        searchInput.addTextChangedListener(new BindingWatcher(this, (byte) 15));

        // First draw with no items, so the counts read zero and the empty state shows before any
        // data is set.
        updateUi();

    }

    // The transfer screen's names: the currency shown beside the totals, the selected ids, and
    // the redraw after a change.
    public final String getCaption() {
        return unit;
    }

    public final void setCaption(String caption) {
        unit = caption;
    }

    public final LinkedHashSet getCheckedIds() {
        return selectedIds;
    }

    /**
     * Public entry point for a redraw after items, titles, unit or the filter state change from
     * outside.
     */
    public final void refresh() {
        updateUi();
    }

    public final void updateUi() {
        // Everything below derives from this one filtered list, so within a call the labels,
        // buttons, empty state and rows agree with each other.
        final ArrayList filteredItems = filterItems();

        // True only when every visible item is already selected
        boolean showSelection = !filteredItems.isEmpty();

        final LinkedHashSet selectedIdSet = selectedIds;
        if (showSelection) {

            for (final Object element : filteredItems) {
                final PishFactorInfo item = (PishFactorInfo) element;

                // Example: with visible ids 4 and 7 and selection {4, 7, 9}, no id is missing, so
                // showSelection stays true and the button takes its first caption. With selection
                // {4}, the loop stops at id 7.
                if (!selectedIdSet.contains(item.idPishFactor)) {
                    showSelection = false;
                    break;
                }
            }
        }
        final int count = filteredItems.size();

        final String countLabel = AmountFormatter.format((double) count) + " پیش‌فاکتور";

        countText.setText(countLabel);

        final String selectButtonLabel = showSelection ? "لغو انتخاب نتایج" : "انتخاب همه نتایج";

        final MaterialButton selectButtonLocal = selectButton;

        selectButtonLocal.setText(selectButtonLabel);

        // Select-all can be used only when no send is in progress and at least one item is
        // visible.
        final boolean isEnabled = !isSending && !filteredItems.isEmpty();

        selectButtonLocal.setEnabled(isEnabled);

        // This counts the whole selection, including ids that the search hides, so it can exceed
        // the visible count.
        final int selectedCount = selectedIdSet.size();

        final String selectedFilterLabel = "انتخاب‌شده‌ها (" + AmountFormatter.format((double) selectedCount) + ")";

        final MaterialButton localSelectedButton = selectedButton;

        localSelectedButton.setText(selectedFilterLabel);

        final boolean isAllFilterActive = !showSelectedOnly;

        allButton.setSelected(isAllFilterActive);
        localSelectedButton.setSelected(showSelectedOnly);

        final String selectedCountText = selectedIdSet.isEmpty() ? "هنوز انتخاب نکرده‌اید" : AmountFormatter.format((double) selectedIdSet.size()) + " پیش‌فاکتور انتخاب شد";

        TextView selectedCountView = this.selectedCountText;

        selectedCountView.setText(selectedCountText);


        // getTotal sums over all items, not only the filtered ones, using its own predicate. The
        // unit string follows the formatted amount after one space.
        final double currentTotal = getTotal();

        final String amountDescription = AmountFormatter.format(currentTotal);

        final String fullAmountString = amountDescription + " " + unit;

        TextView totalViewText = totalText;

        totalViewText.setText(fullAmountString);

        // Submit needs at least one selected id and no send in progress, and its label carries the
        // same selected count.
        final boolean isSubmitEnabled = !isSending && !selectedIdSet.isEmpty();

        final MaterialButton finalSubmitButton = submitButton;

        finalSubmitButton.setEnabled(isSubmitEnabled);

        final String submitLabel = selectedIdSet.isEmpty() ? "پیش‌فاکتورها را انتخاب کنید" : "ساخت فایل و ارسال (" + AmountFormatter.format((double) selectedIdSet.size()) + ")";

        finalSubmitButton.setText(submitLabel);

        // The values 0 and 8 are View.VISIBLE and View.GONE, so the empty state appears exactly
        // when the filtered list is empty.
        final int finalVisibility = filteredItems.isEmpty() ? 0 : 8;

        final LinearLayout layout = submitLayout;

        layout.setVisibility(finalVisibility);

        final TextView emptyTitleView = (TextView) ((NamedValueList) binding.emptyState).next;

        // The title is chosen from three cases, checked in order: no items at all; the
        // selected-only view with nothing selected; otherwise a filter that matched nothing, which
        // also covers the selected-only view when the search excludes every selected item.
        String titleString;
        if (items.isEmpty()) {
            titleString = "پیش‌فاکتوری برای ارسال ندارید";
        } else if (showSelectedOnly && selectedIdSet.isEmpty()) {
            titleString = "انتخاب‌های شما اینجا نمایش داده می‌شوند";
        } else {
            titleString = "نتیجه‌ای پیدا نشد";
        }

        emptyTitleView.setText(titleString);

        final TextView emptySubtitleView = (TextView) ((NamedValueList) binding.emptyState).head;

        String subtitleString;
        // The subtitle follows the same three cases as the title.
        if (items.isEmpty()) {
            subtitleString = "پیش‌فاکتورها را ثبت کنید و برای ارسال به این صفحه برگردید.";
        } else {
            subtitleString = showSelectedOnly && selectedIdSet.isEmpty() ? "از بخش «همه پیش‌فاکتورها» موارد دلخواه را انتخاب کنید." : "نام مشتری، موضوع یا شماره دیگری را جستجو کنید.";
        }

        emptySubtitleView.setText(subtitleString);


        // Each row captures the item, whether its id is selected and whether it is enabled, so
        // rows are rebuilt on every redraw rather than updated in place.
        final ArrayList adapterList = new ArrayList(CollectionConversions.sizeOrDefault(filteredItems));

        for (final Object element : filteredItems) {
            final PishFactorInfo sourceItem = (PishFactorInfo) element;
            final Long id = sourceItem.idPishFactor;


            boolean isSelected = selectedIdSet.contains(id);
            boolean isEnabled2 = !isSending;
            adapterList.add(new ProformaRow(sourceItem, isSelected, isEnabled2));
        }

        adapter.submitList(adapterList);
    }


    /**
     * Toggles one id. The tap is ignored while sending; a present id is removed; otherwise the id
     * is added unless 500 are already chosen. Example: with 500 ids, tapping an unselected item
     * only reports the limit message and leaves the set, selectionSaver and the screen untouched,
     * while tapping a selected one still removes it and saves 499.
     */
    public final void toggleSelection(final long idPishFactor2) {
        final boolean isCurrentlySending = isSending;

        if (isCurrentlySending) {
            return;
        }


        final Long targetId = Long.valueOf(idPishFactor2);
        final LinkedHashSet idSet = selectedIds;


        final boolean isIdSelected = idSet.contains(targetId);

        if (isIdSelected) {
            idSet.remove(targetId);
        } else {
            final int currentSize = idSet.size();
            final int maxLimit = 500;

            if (currentSize >= maxLimit) {
                final ArgCallback localErrorReporter = errorReporter;

                localErrorReporter.invoke("برای هر فایل حداکثر ۵۰۰ پیش‌فاکتور انتخاب کنید.");

                return;
            }


            idSet.add(targetId);

        }

        // The new selection is saved as a list built by CollectionUtils.toList, before the redraw.
        selectionSaver.invoke(CollectionUtils.toList(idSet));

        updateUi();
    }

    // Sums the totals of the items accepted by the selection predicate
    public final double getTotal() {

        // The true flag makes the sequence keep the elements for which the DispatchingCallback
        // predicate returns true. When no element is kept, the sum stays 0.0.
        final IterableSequence itemsSequence = CollectionUtils.asSequence(items);
        final DispatchingCallback selectionPredicate = new DispatchingCallback(this, (byte) 28);

        final FilteringSequence filteredSelectionSequence = new FilteringSequence(itemsSequence, (boolean) true, selectionPredicate);

        final Iterator iterator = filteredSelectionSequence.iterator();

        double accumulator = 0.0;

        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final PishFactorInfo item = (PishFactorInfo) element;
            double iterationTotal = (item.total);

            accumulator += iterationTotal;
        }

        return accumulator;
    }

    /**
     * Returns items in their original order. An item is kept only if it passes both filters: under
     * showSelectedOnly its id must be selected, and with a non-empty normalized query its titles
     * entry must contain that query.
     */
    public final ArrayList filterItems() {
        final String searchQueryRaw = searchInput.getText().toString();

        final ProformaValidator validator = ProformaValidator.INSTANCE;

        // Only the query is normalized here; the titles text is compared as it is stored.
        final String searchTerm = ProformaValidator.normalizeText(searchQueryRaw);

        final ArrayList resultList = new ArrayList();

        final Iterator iterator = items.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            final Object next = iterator.next();
            final PishFactorInfo item = (PishFactorInfo) next;

            if (showSelectedOnly) {
                final Long idFilter = item.idPishFactor;
                if (!selectedIds.contains(idFilter)) {
                    continue;
                }
            }

            // A query that normalizes to empty applies no text filter and skips the titles lookup.
            if (searchTerm.length() != 0) {
                final Long titleId = item.idPishFactor;

                boolean contains = StringUtils.contains((CharSequence) MapsKt.getValue(titles, titleId), searchTerm, false);

                if (!contains) {
                    continue;
                }
            }

            resultList.add(next);
        }

        return resultList;
    }
}
