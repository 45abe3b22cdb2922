/*
 * Records one transfer between two accounts as a pair of rows: one for the config's source account
 * (flag true) and one for its target (flag false). It then links each item pair's halves and, when
 * any are given, the products to those rows. Both rows are inserted first, because their returned
 * ids key every later record.
 */
package unnamed

import com.lorvanex.R

class SyncProductsJob(
    private val session: HavaleViewModel, private val config: BarcodeRequest,
    private val title: String,
    private val limit: Long, private val items: ArrayList<Pair<String, String>>, private val products: List<String>
) {

    private var firstAmount = 0L
    private var secondAmount = 0L

    suspend operator fun invoke() {
        firstAmount = session.config.countTopics(session.resources.getString(R.string.havale_be_gher_star))
        secondAmount = session.config.countTopics(session.resources.getString(R.string.havaleh_az_ghir))
        val lan = NaghdRow(
            0, 0, config.fromAccountId, 0, firstAmount, title, 3, config.amount, config.id, limit, true, "")
        val bade = NaghdRow(
            0, 0, config.toAccountId, 0, secondAmount, title, 3, config.amount, config.id, limit, false, "")
        // insert returns each row's id; below, lanId carries the first half of each pair and
        // badeId the second.
        val lanId = session.prefs.daoNaghd.insert(lan)
        val badeId = session.prefs.daoNaghd.insert(bade)

        items.forEach { ip ->
            val c = ip.first
            val j = ip.second
            val type2 = 3

            session.files.daoImage.insert((ImageRecord(
                0, lanId, type2, limit, c, config.id)))

            session.files.daoImage.insert((ImageRecord(
                0, badeId, type2, limit, j, config.id)))
        }

        if (products.isEmpty()) return


        session.state.fetchProducts(50, lanId, products, config.id)
        session.state.fetchProducts(60, badeId, products, config.id)
    }
}
