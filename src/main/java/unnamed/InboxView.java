/*
 * Builds the inbox on the given container: a RecyclerView fed by a ProformaListAdapter, a
 * receive-file button that runs the InboxCallback, and a search field that re-renders on every
 * edit. render walks the items field and submits the entries that pass the filter to the adapter,
 * so code that assigns items must call render to show them. Matching normalizes both the query and
 * the entry's joined text with ProformaValidator.normalizeText, then tests whether the text
 * contains the query.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.proforma_transfer.InboxEntry;
import com.lorvanex.proforma_transfer.TransferInvoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The transfer screen's inbox: the received proformas in a list, narrowed by the search text (the
 * customer, the topic or the serial number), with a button that opens a received file.
 */
public final class InboxView extends InboxController {
    public final View rootView;
    public final InboxBinding binding;
    public final InboxCallback callback;
    public final ProformaListAdapter adapter;
    /**
     * Empty and immutable until assigned, so a render before any assignment submits an empty list.
     */
    public List items = Collections.emptyList();
    /**
     * True while the search field holds any text; when false, render shows every entry whatever
     * the query.
     */
    public boolean filtering;

    public InboxView(LinearLayout container, DateFormatter dates, ItemActionCallback actions, InboxCallback callback) {
        super(container.getContext(), dates, actions);
        this.rootView = container;
        this.binding = InboxBinding.bind(container);
        this.callback = callback;
        this.adapter = new ProformaListAdapter(this);
        RecyclerView list = container.findViewById(R.id.inbox_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        container.findViewById(R.id.receive_file).setOnClickListener(view -> callback.run());
        ((EditText) binding.searchInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set before render, so clearing the field shows all entries again.
                filtering = s.length() > 0;
                render();
            }
        });
    }

    /** Shows the entries, only those matching the search text while it filters. */
    public void render() {
        String query = ProformaValidator.normalizeText(((EditText) binding.searchInput).getText().toString());
        List shown = new ArrayList();
        for (Object item : items) {
            // An entry passes when filtering is off, when the normalized query is empty, or when
            // its text matches.
            if (!filtering || query.isEmpty() || matches((InboxEntry) item, query)) {
                shown.add(item);
            }
        }
        adapter.submitList(shown);
    }

    private static boolean matches(InboxEntry entry, String query) {
        TransferInvoice invoice = entry.getInvoice();
        // The parts are joined with single spaces, so a query may span the end of one part and the
        // start of the next.
        String text = invoice.getCustomer().getName() + " " + invoice.getTopic() + " " + invoice.getData().getSerialNum();
        return ProformaValidator.normalizeText(text).contains(query);
    }
}
