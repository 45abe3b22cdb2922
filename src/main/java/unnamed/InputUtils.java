/*
 * Four static pass-throughs to CollectionsHelper. Two names link a search form's text and amount
 * fields, and two attach a search callback to its text input.
 */
package unnamed;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** The search forms' field set-up (CollectionsHelper's) under the names the voucher and instalment searches use. */
public final class InputUtils {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private InputUtils() {
    }

    public static void setupFields(CusEditTextInput search, CusPoolEditText from, CusPoolEditText to) {
        CollectionsHelper.initInputs(search, from, to);
    }

    public static void linkEditTexts(CusEditTextInput search, CusPoolEditText from, CusPoolEditText to) {
        CollectionsHelper.initInputs(search, from, to);
    }

    /**
     * Both callback methods delegate identically, so either name gives the same behaviour.
     */
    public static void addTextCallback(CusEditTextInput input, Runnable onSearch) {
        CollectionsHelper.setInputCallback(input, onSearch);
    }

    public static void setOnInputListener(CusEditTextInput input, Runnable onSearch) {
        CollectionsHelper.setInputCallback(input, onSearch);
    }
}
