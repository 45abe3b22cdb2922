package unnamed

/** What the date-range report screen (DateRangeFragment3) shows: its content, loading, or an error. */
sealed class ShowViewState {
    object DisplayContent : ShowViewState()
    object DisplayLoadingError : ShowViewState()
    object DisplayLoadingWithDefaultError : ShowViewState()
    object DisplayLoadingWithoutError : ShowViewState()
    object DisplayContentError : ShowViewState()
}
