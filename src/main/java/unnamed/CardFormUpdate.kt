package unnamed

import com.lorvanex.cus_view.CusEditTextInput
import android.widget.EditText

/**
 * The card form's answers to its view model: kind 0 fills the form with the card being edited,
 * kinds 1 and 2 (the save's outcome) tell the card list and close the dialog once the card is saved (0).
 */
class CardFormUpdate(private val fragment: CardNumberDialogFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val card = value as AccountInfo? ?: return
                val binding = fragment.binding
                (binding.topicInput as CusEditTextInput).editText1.setText(card.onvanHesabName)
                (binding.cardNumberInput as CusEditTextInput).editText1.setText(card.shomareCardBank)
                (binding.holderNameInput as CusEditTextInput).editText1.setText(card.personCardBank)
                (binding.descriptionInput as EditText).setText(card.desCardBank)
            }
            else -> if (value == 0) fragment.onSaved()
        }
    }
}
