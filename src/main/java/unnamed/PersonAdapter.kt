package unnamed

/** Receives the person picked in the person list. */
interface PersonAdapter {
    fun onPersonPicked(person: PersonalRecord)
}
