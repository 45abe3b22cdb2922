package unnamed

/** The currency chosen in the settings ("arz_name", Toman until one is chosen), as the thermal invoice job reads it (read().text). */
class CurrencyLabel(private val config: ConfigService) {
    fun read(): CurrencyLabel = this

    val text: String get() = config.getString("arz_name", UiState.Toman.name)
}
