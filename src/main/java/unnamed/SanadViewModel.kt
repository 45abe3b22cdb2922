/*
 * Bundles four injected dependencies with three ah3 holders for loading, error and result values.
 */
package unnamed

class SanadViewModel(
    val sanadRepository: FactorRepository,
    val personalRepository: PaymentReminderBuilder,
    val imageRepository: AmountUpdate,
    val sessionStore: StateHolder
) : xl5() {
    @JvmField val loadingState = ah3<Any?>()
    val errorState = ah3<String?>()
    @JvmField val resultState = ah3<Any?>()

}
