package unnamed

class ShowPriceSettingCoroutine(
  private val owner: ListViewModel2, private val isShowPrice: Boolean, private val variant: Byte,
) : SuspendLambdaBase(2) {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        // variant selects which setting is stored
        when (variant.toInt()) {
            0 -> {
                try {
                    owner.repository.settings.putBoolean("is_show_hemat_bejay_terlyon", isShowPrice)

                    owner.showHematToMilyon.update(isShowPrice)
                } catch (e: Exception) {
                    ErrorLogger.log(e.message, "25-18:27-setIsShowHematToMilyon", "7676==>ERROR ")
                }
            }
            else -> {
                try {

                    owner.repository.settings.putBoolean("isShowCodeIsShowPriceInPishfact", isShowPrice)



                    // The event pairs true with a key saying whether amounts are shown.
                    val notificPish = if(isShowPrice) "ShowAmountInPish"
                                                else "NotShowAmountInPish"
                    owner._progressEvent.update(Pair(true,notificPish))

                } catch (e: Exception) {
                    ErrorLogger.log(e.message, "478-11:37-setNotShowPriceInPishfact", "7676==>ERROR ")
                }
            }
        }
        return Unit
    }
}
