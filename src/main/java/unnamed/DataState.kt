package unnamed

/**
 * The state a product chart's view model publishes (KalaChartFragment): loading, a message, an
 * error, or a result, success or filter value carrying its data.
 */
sealed class DataState {
    object ILoading : DataState()

    class Smessage(val message: String) : DataState()

    object IError : DataState()

    class IResult<T>(val data: T) : DataState()

    class ISuccess<T>(val data: T) : DataState()

    class IFilter<T>(val data: T) : DataState()
}
