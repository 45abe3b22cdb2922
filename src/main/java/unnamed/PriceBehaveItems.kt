package unnamed

/** A named choice of the price settings (its label: item_name). */
class PriceBehaveItem(@JvmField var item_name: String? = null)

/** The labels of the last-price dialog's five options, as its observer reads them. */
class PriceBehaveItems(
    @JvmField var updateAuto: PriceBehaveItem = PriceBehaveItem(),
    @JvmField var updateAskForReplace: PriceBehaveItem = PriceBehaveItem(),
    @JvmField var updateReplace: PriceBehaveItem = PriceBehaveItem(),
    @JvmField var updateVakeshFromLastFactor: PriceBehaveItem = PriceBehaveItem(),
    @JvmField var updateVakeshFromListItems: PriceBehaveItem = PriceBehaveItem(),
)
