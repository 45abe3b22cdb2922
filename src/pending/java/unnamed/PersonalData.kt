package unnamed

/** Hands a loaded person to the person screen's view model (CheckNewMsg.getPersonalWithId), on the main thread. */
object PersonalData {
    fun run(viewModel: PersonViewModel3, person: PersonalRecord) {
        viewModel.personalLive.value = person
    }
}
