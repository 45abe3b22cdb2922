package unnamed

import android.widget.CompoundButton

/**
 * The debt SMS editor's switches: kind 0 is the shop-name switch (store), any other kind the card
 * switch (card). The template keeps the new flag and the token chips are rebuilt, since the shop
 * and card tokens are offered only while their flag is on.
 */
class SwitchCheckedListener(private val host: DebtSmsEditorFragment, private val kind: Byte) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val template = host.templateArgs ?: return
        host.templateArgs = if (kind == 0.toByte()) template.copy(store = isChecked) else template.copy(card = isChecked)
        host.populateTokenChips()
    }
}
