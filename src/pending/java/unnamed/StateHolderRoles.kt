package unnamed

import com.lorvanex.arz.DaoArz

/**
 * The currency repository (StateHolder over DaoArz, with the settings store): the currency chosen
 * in the settings (stored under "arz_name", Toman until one is chosen), as its arz row when there
 * is one.
 */
suspend fun StateHolder.loadCurrentArz(): ArzRecord {
    val name = (extra as ConfigService).getString("arz_name", UiState.Toman.name)
    return (base as DaoArz).getArzByName(name) ?: ArzRecord(name = name)
}

suspend fun StateHolder.loadState(): ArzRecord = loadCurrentArz()
