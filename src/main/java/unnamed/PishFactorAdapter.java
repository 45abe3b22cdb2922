/*
 * Binds proforma rows to views built in code and sends taps to whichever receiver the constructor
 * set: the dispatcher when one is given, else the handler. Each row's id drives every path. The
 * selected set is shared by the row bindings and toggle, and it decides whether a plain tap opens
 * a row or toggles it. Every toggle rebinds the whole list and hands the receiver a copy of the
 * set.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The proforma list of the proforma search result (AcSrchResltPish, ActionDispatcher kind 4) and
 * the proforma report (C5DFWPish, ActionHandler2 kind 19): a row shows the serial, the person and
 * the total. A tap opens the proforma, its PDF label opens the PDF; a long press starts selecting,
 * after which taps add or remove rows and the selection is handed to the screen.
 */
public final class PishFactorAdapter extends RecyclerView.Adapter<PishFactorAdapter.RowHolder> {
    /**
     * A raw list: rows that are PishFactorInfo show their serial, person and total, and any other
     * item shows only its text.
     */
    public final List items;
    private final ActionDispatcher dispatcher;
    private final ActionHandler2 handler;
    /**
     * Holds the ids of the picked rows. The LinkedHashSet keeps them in the order they were
     * picked, and a row is picked once however often it is pressed.
     */
    public final Set<Long> selected = new LinkedHashSet<>();

    /**
     * Each constructor leaves the other receiver null, so every callback below checks dispatcher
     * first and otherwise uses handler.
     */
    public PishFactorAdapter(List items, ActionDispatcher dispatcher) {
        this.items = items;
        this.dispatcher = dispatcher;
        this.handler = null;
    }

    public PishFactorAdapter(List items, ActionHandler2 handler) {
        this.items = items;
        this.dispatcher = null;
        this.handler = handler;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;
        public final TextView pdf;

        RowHolder(LinearLayout row, TextView title, TextView detail, TextView pdf) {
            super(row);
            this.title = title;
            this.detail = detail;
            this.pdf = pdf;
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Turns 12 dp into pixels for the padding, for example 24 px at a density of 2.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(parent.getContext());
        TextView detail = new TextView(parent.getContext());
        texts.addView(title);
        texts.addView(detail);
        // A width of 0 with weight 1 gives the text column all the width the PDF label leaves
        // over. The label only wraps its text, and it fills the row's height so all of that height
        // can be tapped.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView pdf = new TextView(parent.getContext());
        pdf.setText("PDF");
        pdf.setGravity(Gravity.CENTER);
        pdf.setPadding(pad, 0, pad, 0);
        row.addView(pdf, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RowHolder(row, title, detail, pdf);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        final long id;
        if (item instanceof PishFactorInfo) {
            PishFactorInfo info = (PishFactorInfo) item;
            id = info.idPishFactor;
            holder.title.setText(info.serialNum + "  " + (info.namePersonal == null ? "" : info.namePersonal));
            holder.detail.setText(String.valueOf(info.total));
        } else {
            // An item that is not PishFactorInfo has no id of its own, so its position stands in
            // for it as the id that is opened, toggled or printed.
            id = position;
            holder.title.setText(String.valueOf(item));
            holder.detail.setText("");
        }
        // Recycled rows are repainted on every bind, so a row only keeps its tint while its id is
        // in selected.
        holder.itemView.setBackgroundColor(selected.contains(id) ? 0x3326A69A : Color.TRANSPARENT);
        // These listeners are set again on each bind because a recycled view still carries the
        // listeners of its last row and that row's id.
        holder.itemView.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                open(id);
            } else {
                toggle(id);
            }
        });
        // Returning true consumes the long press, so no click follows it and toggles the row a
        // second time.
        holder.itemView.setOnLongClickListener(v -> {
            toggle(id);
            return true;
        });
        holder.pdf.setOnClickListener(v -> {
            if (dispatcher != null) {
                dispatcher.openFactor(id);
            } else {
                handler.onShowPdf(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void open(long id) {
        if (dispatcher != null) {
            dispatcher.openPishFact(id);
        } else {
            handler.onItemClick(id);
        }
    }

    private void toggle(long id) {
        // remove returns false when the id was absent, and only then is it added. For example,
        // with {5} picked, pressing row 5 empties the set and the next tap opens a row again.
        if (!selected.remove(id)) {
            selected.add(id);
        }
        // Rebinds every row so that each tint matches the new set.
        notifyDataSetChanged();
        // The receiver gets a snapshot, so later toggles do not change a set it is still holding.
        Set<Long> copy = new LinkedHashSet<>(selected);
        if (dispatcher != null) {
            dispatcher.updateSelection(copy);
        } else {
            handler.onSelectionChanged(copy);
        }
    }
}
