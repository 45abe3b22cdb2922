package unnamed;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** The cheque search form's field set-up (CollectionsHelper's) under the names that screen uses. */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static void linkTextFields(CusEditTextInput search, CusPoolEditText from, CusPoolEditText to) {
        CollectionsHelper.initInputs(search, from, to);
    }

    public static void setTextCallback(CusEditTextInput input, Runnable onSearch) {
        CollectionsHelper.setInputCallback(input, onSearch);
    }
}
