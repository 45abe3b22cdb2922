package unnamed;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/** Helpers of the report and search screens: amount formatting, cheque status labels and search-field wiring. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** An amount with thousands grouping and up to two decimals, e.g. 1,250,000. */
    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.##").format(amount);
    }

    public static String formatNumber(double amount) {
        return formatAmount(amount);
    }

    /** The status view of a plan's details (ReceiptBinder): the name of its period, as the plan lists show it. */
    public static String statusLabel(Context context, int statusCode) {
        return ub2.statusName(context, statusCode);
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    public static Object firstOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** Chains the search field to the two amount fields: Next moves from one to the following, the last one ends with Done. */
    public static void initInputs(CusEditTextInput search, CusPoolEditText from, CusPoolEditText to) {
        EditText[] fields = {search.getEditText1(), from.getEditText1(), to.getEditText1()};
        for (int i = 0; i < fields.length; i++) {
            if (i + 1 < fields.length) {
                if (fields[i + 1].getId() == EditText.NO_ID) fields[i + 1].setId(android.view.View.generateViewId());
                fields[i].setImeOptions(EditorInfo.IME_ACTION_NEXT);
                fields[i].setNextFocusForwardId(fields[i + 1].getId());
            } else {
                fields[i].setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    /** Makes the field's keyboard action a search that runs the callback. */
    public static void setInputCallback(CusEditTextInput input, Runnable callback) {
        EditText field = input.getEditText1();
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            callback.run();
            return true;
        });
    }
}
