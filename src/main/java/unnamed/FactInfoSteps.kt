package unnamed

/**
 * The main-thread steps of the month loads in FactInfoInDateCoroutine. Kind 0: the month's cheques
 * and instalments (total and count) go to resultInfoProducts and resultInfoProductsOut; kind 1: the
 * month's sales and purchases go to resultInfoProductsFromStartYear and
 * resultInfoProductsOutFromStartYear.
 */
fun factInfoStep(useCase: BalanceCheckUseCase, first: SumAndCount, second: SumAndCount, kind: Int) {
    if (kind == 0) {
        useCase.resultInfoProducts.value = first
        useCase.resultInfoProductsOut.value = second
    } else {
        useCase.resultInfoProductsFromStartYear.value = first
        useCase.resultInfoProductsOutFromStartYear.value = second
    }
}

/** An instalment's due date was extended to [tamdid]: the new date goes to messageFlow. */
fun tamdidRizGhestStep(viewModel: RecordsViewModel, tamdid: Long) {
    viewModel.messageFlow.value = tamdid
}
