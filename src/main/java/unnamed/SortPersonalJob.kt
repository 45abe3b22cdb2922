/*
 * Fetches people through DaoPersonal, passing the trimmed query only when it is not blank, then
 * sorts them with one of four PersonalComparator modes picked by two stored flags. Extra data is
 * attached only when srDataNotNull is set.
 */
package unnamed

import com.lorvanex.personal.DaoPersonal

/**
 * لیست اشخاص را با جستجو می‌گیرد و بر اساس تنظیمات ذخیره‌شده مرتب می‌کند.
 */
suspend fun sortPersonal(
    vm: PersonViewModel3,
    query: String,
    srDataNotNull: Boolean,
    srDataNotNullCousre: Boolean,
): Pair<List<Any?>, Pair<Boolean, Int>?> {
    val repo = vm.settingsRepository.prefs

    val orderPersonalAscNotDesc = repo.getBoolean("isOrderPersonalAscNotDesc",false)
        val orderPersonaByDateAddNotByName = repo.getBoolean("isOrderPersonaByDateAddNotByName", true)

        val re2: List<Any?>
        if (query.isNotBlank()) {
            re2 = (vm.personalRepository.dao as DaoPersonal).insertPersonal(query.trim())
        } else re2 = (vm.personalRepository.dao as DaoPersonal).clearPersonalInfo()

        // With neither preference saved, the defaults (by date added, not ascending) select mode
        // 9.
        val re3: List<Any?> = if (!orderPersonaByDateAddNotByName && !orderPersonalAscNotDesc) {
            re2.sortedWith(PersonalComparator(10))
        } else if (!orderPersonaByDateAddNotByName && orderPersonalAscNotDesc) {
            re2.sortedWith(PersonalComparator(8))
        } else if (orderPersonaByDateAddNotByName && !orderPersonalAscNotDesc) {
            re2.sortedWith(PersonalComparator(9))
        } else {
            re2.sortedWith(PersonalComparator(7))
        }
        val result = if (srDataNotNull) vm.attachExtraData(re3) else re3
        // The second value is 0 for date-added order and 1 for name order; the whole pair is null
        // unless srDataNotNullCousre is set.
        val ranges =
            if (srDataNotNullCousre) Pair(orderPersonalAscNotDesc, if (orderPersonaByDateAddNotByName) 0 else 1) else null
        return Pair(result, ranges)
}
