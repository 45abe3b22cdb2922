package unnamed;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** A search form's text and amount fields: the keyboard moves from one to the next (CollectionsHelper.initInputs). */
public final class InputFieldSetup {
    private InputFieldSetup() {
    }

    public static void configure(CusEditTextInput search, CusPoolEditText from, CusPoolEditText to) {
        CollectionsHelper.initInputs(search, from, to);
    }
}
