package unnamed

import android.content.Context

/** Stores the debt reminder SMS template in the "debt_sms" preferences that DebtSmsRepository.loadTemplate reads. */
class DebtSmsTemplateStore(private val context: Context) {
    suspend fun save(template: DebtSmsTemplate) {
        context.getSharedPreferences("debt_sms", Context.MODE_PRIVATE).edit()
            .putString("template", template.text)
            .putBoolean("store", template.store)
            .putBoolean("card", template.card)
            .commit()
    }
}
