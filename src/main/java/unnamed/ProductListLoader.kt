/*
 * Loads up to 500 shown products with one SQL query, after an optional delay. Three boolean config
 * settings choose the sort column, the sort direction and whether search text is matched as one
 * phrase or letter by letter. Each row gets an image path, or a default image string, in its note.
 * The rows are then handed to FactorLoadBlock on the main thread. ProductListLoader is a suspend
 * lambda that picks one of ProductSearchCoroutine's loaders by kind.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

internal suspend fun loadProductList(delay: Long, reportViewModel2: ReportViewModel2, groupId: Long, searchText: String, timeout: Long) {
    // Only CancellationException escapes. Any other failure is logged, so nothing is published and
    // isLoading keeps its value.
    try {
        // the delay is held as a 16-bit value
        if (delay.toShort() > 0) delay(delay.toShort().toLong());
        // If the second arguments act as defaults, an unset config sorts by name, ascending, and
        // searches the exact phrase.
        val cond1 = reportViewModel2.priceRepository.config.getBoolean("productByDateNotName", false) as Boolean;
        val cond2 =
            reportViewModel2.priceRepository.config.getBoolean("productIsAsc", true) as Boolean;
        val cond3 = reportViewModel2.priceRepository.config.getBoolean("productSearchIsExactPhrase", true) as Boolean;
        // id_product is the select alias of product.id, so the id sort follows product ids.
        val orderByName = if (cond1) " ORDER BY id_product " else " ORDER BY name_product ";
        val ascOrDesc = if (cond2) " ASC " else " DESC ";
        val groupFilter: String;
        // A groupId of -1 selects products with no group (id_group null or 0). A positive id
        // filters to that group. 0 and other negatives add no filter.
        if (groupId == -1L) groupFilter = " AND ((id_group is null) OR (id_group=0)) "
        else if (groupId > 0) groupFilter = " AND (id_group = $groupId) " else groupFilter = "";


        // Blank or whitespace-only text adds no search condition.
        val searchTask: String = if (searchText.trim().isNotEmpty()) {
            val text = searchText.trim();
            // Removes runs of characters such as brackets, quotes, slashes, backslash, %, =, ? and
            // @ before the letter-by-letter pattern is built.
            val pattern: Pattern = Pattern.compile("[\\[\\]^/':!><~@#\$%=?\"\\\\]+");
            val matcher = pattern.matcher(text);
            val cleanedText = matcher.replaceAll(""); // حذف موارد پیدا شده
            val sb = cleanedText.trim().toCharArray();
            var cleanedSearchText = "";
            // Every non-space character is followed by %, and spaces pass through unchanged. For
            // example, "ab c" becomes "a%b% c%". With the leading % in the query, this matches
            // names containing a, b, a space and c in that order, with anything in between.
            sb.forEach { char ->
                val searchPattern = char.toString().let { if (it != " ") "$char%" else it };
                cleanedSearchText = cleanedSearchText + searchPattern;
            };
            // The exact-phrase branch uses the raw trimmed text, so it doubles single quotes to
            // keep the phrase inside the SQL literal. The other branch uses text whose quotes were
            // already stripped by the pattern.
            if (cond3) " AND (product.name_product LIKE '%${searchText.trim().replace("'", "''")}%' ) " else " AND (product.name_product LIKE '%${cleanedSearchText.trim()}' ) ";
        } else "";

        val groupSortString = "  Where (product.is_show = 1)   $groupFilter $searchTask $orderByName $ascOrDesc limit 500";
        // The LEFT JOINs keep products that have no matching vahed_kala or group_kala row. For
        // those, name_vahed and name_group come back null.
        val query = " SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount" +
            " ,(vahed_kala.name_vahed) as name_vahed" +
            " ,(group_kala.name_group) as name_group" +
            " ,(product.type_product) as type_product" +
            " ,(product.is_show) as is_show " +
            " FROM product " +
            " LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id " +
            " LEFT JOIN group_kala ON product.id_group=group_kala.id   ";

        val queryConfig = AppConfig(query + groupSortString, null)
        // The query is run through the DAO behind settingsSource, and the result is cast,
        // unchecked, to ProductInfo rows.
        val res = (reportViewModel2.settingsSource.target as DaoProduct).insertProductBatch(queryConfig) as List<ProductInfo>;
        // The default is loaded once and shared by every row that has no image.
        val noImageDef = reportViewModel2.factorRepository.loadString(R.drawable.no_image, "no_image_file_Kala");
        res.forEach { productInfo ->
            val path = reportViewModel2.liveDataSource.fetchImagePath(1, productInfo.idProduct ?: 0L) ?: "";
            productInfo.note = path;
            if (productInfo.note.isEmpty()) productInfo.note = noImageDef;
        }
        // timeout is passed as the generation, so the rows are shown only if it still equals
        // viewModel.searchGeneration.
        withContext(Dispatchers.Main) { FactorLoadBlock(timeout, reportViewModel2, res) }
    } catch (e: CancellationException) {
        throw e;
    } catch (e: Exception) {
        Logger2.log(e.message, "54-8:44 AM-getListProduct", "7676==>ERROR ");
    }
}

/** Started by ProductListActivity as (viewModel, null, kind): 0 product names, 1 groups, 2 the exact-phrase setting. */
class ProductListLoader(private val viewModel: ReportViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each run makes a new ProductSearchCoroutine. Any kind other than 1 or 2 loads product names.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = with(ProductSearchCoroutine(viewModel)) {
        when (kind.toInt()) { 1 -> loadGroups(); 2 -> loadExactPhrase(); else -> loadProductNames() }
    }
}

/** A finished product search: its rows are shown unless a newer search (a higher generation) started meanwhile. */
private fun FactorLoadBlock(generation: Long, viewModel: ReportViewModel2, rows: List<*>) {
    // A stale result returns before touching isLoading, so the newer search still owns the loading
    // flag.
    if (generation != viewModel.searchGeneration) return
    viewModel.globalMessage.value = rows
    viewModel.isLoading.value = false
}
