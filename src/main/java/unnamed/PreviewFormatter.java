package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Fills the cards of a received proforma's preview: optional texts that hide when empty, labelled
 * values, and amounts with their currency. Its context inflates the cards, and its date repository
 * writes the date the file was made.
 */
public final class PreviewFormatter {
    public final Context context;
    public final DateRepository dateRepository;

    public PreviewFormatter(Context context, DateRepository dateRepository) {
        this.context = context;
        this.dateRepository = dateRepository;
    }

    /** Shows the text, or hides the view when there is none. */
    public static void bindOptional(TextView view, String text) {
        if (text == null || text.trim().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Shows "label: value", or hides the view when the value is empty. */
    public static void bindLabeled(TextView view, String label, String value) {
        bindOptional(view, value == null || value.trim().isEmpty() ? null : label + ": " + value);
    }

    /** Puts the label in one view and the amount with its currency in the other. */
    public void bindAmount(TextView labelView, TextView amountView, String label, double amount, String currency) {
        labelView.setText(label);
        amountView.setText(NumberFormatter.format(amount) + " " + currency);
    }
}
