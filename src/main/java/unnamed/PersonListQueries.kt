package unnamed

/**
 * The person list's search (PersonListLoader): the people whose name is whereName (every person
 * when it is empty), by name or by date added, ascending when sortRevers is set; paired with their count.
 */
suspend fun getListPersonWithWhereName(
    personal: PersonalData,
    whereName: String?,
    isSortByName: Boolean,
    sortRevers: Boolean
): Pair<Int, List<PersonalRecord>?> {
    val found = if (whereName.isNullOrEmpty()) personal.dao.clearPersonalInfo()
    else personal.dao.findPersonalByName(whereName)
    val mode = when {
        isSortByName && sortRevers -> 4
        isSortByName -> 6
        sortRevers -> 3
        else -> 5
    }
    val sorted = found.sortedWith(PersonalComparator(mode))
    return Pair(sorted.size, sorted)
}
