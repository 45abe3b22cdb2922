/*
 * Builds two SQL SELECT statements from a SearchFilter2, one over the factor table and one over
 * factor_return, and also loads rows of either kind by id. buildQueries resets its state and
 * collects the text, date, amount, topic and personal conditions into factorWhere, using
 * addAndCondition and the hasCondition flag. It then copies them to returnWhere with the table
 * prefix swapped, and turns each kept condition set into a full query with joins and ORDER BY. The
 * same two fields hold bare conditions while building and finished queries afterwards, so query
 * and factorQuery carry a query only after buildQueries has run. collectFactorsByIds, reached
 * through applyTagFilter, fetches factors or returns by id according to a numeric type code.
 */
package unnamed

import com.lorvanex.factor.DaoFactor

/**
 * The constructor parameters are public vals. collectFactorsByIds uses daoHolder.first as the
 * factor DAO and serviceHub.factorReturnDao as the return DAO.
 */
class FactorSearchQuery internal constructor(
    val daoHolder: ApiHolder2,
    val dispatchers: StateHolder,
    val serviceHub: FactorReturnRepository,
    val appContext: ResourceProvider,
) : xl5() {

    /**
     * The state getter returns this same instance, so both names refer to one object.
     */
    @JvmField
    val factorFilters = ah3<Any>()

    @JvmField
    val returnFilters = ah3<Any>()

    // The names the row loader (SelectRowLoader) uses: the total (its own state; the screen
    // observes returnFilters as a flag), the rows, the two queries.
    val number = ah3<Any>()
    /**
     * Each of these getters reads its field at the moment of access, so it reflects whatever the
     * last buildQueries left there.
     */
    val state get() = factorFilters
    /**
     * returnWhere is the finished factor_return query after buildQueries, or an empty string when
     * only factor types were selected.
     */
    val query get() = returnWhere
    /**
     * factorWhere is the finished factor query after buildQueries, or an empty string when only
     * return types were selected.
     */
    val factorQuery get() = factorWhere
    val factorSource get() = daoHolder

    /** The invoices or returns (by tag type 10/20 or 30/40) that the tag links point at, as rows. */
    suspend fun applyTagFilter(links: Any?, tagType: Int): MutableList<FactorInfo> =
        collectFactorsByIds(links as List<FactorRef>, tagType).map { it as FactorInfo }.toMutableList()

    /* Holds the WHERE conditions for factors, then the full factor query */
    var factorWhere = ""

    /**
     * This is true once factorWhere holds any condition, so addAndCondition knows to put " AND "
     * before the next one.
     */
    private var hasCondition = false
    /**
     * This is set only by a text-search condition. It selects the query variant that joins the
     * item rows and product, which the product.name_product LIKE needs, and that groups by id so
     * an invoice with several matching items appears once.
     */
    private var hasItemFilter = false

    /**
     * Appends one condition to factorWhere, joined with AND to any earlier one. For example, "
     * (factor.id=5) " followed by a topic condition gives "... (factor.id=5)  AND
     * (factor.id_topic = 3) ".
     */
    private fun addAndCondition(cond: String) {
        // A blank condition is skipped and leaves hasCondition unchanged, so no dangling AND is
        // produced.
        if (StringOps.length(cond) <= 0) return
        // The separator is added only after a previous condition, never in front of the first.
        if (hasCondition) factorWhere += " AND "
        factorWhere = factorWhere + " " + cond + " "
        // From here on, every later call prefixes its condition with AND.
        hasCondition = true
    }

    /* Holds the WHERE conditions for factor returns, then the full return query */
    var returnWhere = ""

    /* Filter chunk for allowed factor types */
    var factorTypeFilter = ""

    /* Filter chunk for allowed factor return types */
    var returnTypeFilter = ""

    /**
     * Combines type conditions with OR. The first call (empty existing) yields just the padded
     * condition. A second call gives, for sold then purchased, "  (factor.type_fact=1)    OR (
     * (factor.type_fact=0)  )".
     */
    private fun joinCondition(newCond: String, existing: String): String {
        // An empty existing chunk means this is the first selected type.
        return if (StringOps.length(existing) > 0)
            existing + " OR ( " + newCond + " )"
        else
            "  " + newCond + "  "
    }


    /**
     * Builds the SQL queries for factors and factor returns
     * based on the provided filter object and ordering flags
     * */
    fun buildQueries(filter: SearchFilter2, isAscending: Boolean, isDateSort: Boolean) {

        // The type chunks are reset here because joinCondition appends to their current value, so
        // a second call would otherwise OR in the previous call's types.
        factorTypeFilter   = ""
        returnTypeFilter   = ""
        factorWhere        = ""
        returnWhere        = ""
        // Both queries use the same sort. date_fact and total exist under the same alias in the
        // factor and factor_return SELECT lists.
        val sortColumn = if (isDateSort) " ORDER BY date_fact " else " ORDER BY total "
        // With isDateSort=true and isAscending=false, the suffix is " ORDER BY date_fact   DESC ".
        val sortDirection = if (isAscending) " ASC " else " DESC "

        // ---------------------------------------------------------------
        // Factor branch
        // ---------------------------------------------------------------
        hasCondition   = false
        // Both flags must start false for each build. A stale hasCondition would put AND before
        // the first condition, and a stale hasItemFilter would pick the product join without a
        // text search.
        hasItemFilter  = false
        // factorWhere is cleared again after the reset above, so the conditions start from an
        // empty string.
        factorWhere    = ""

        /* 1. Text-search condition */
        filter.textSearch?.let { text ->

            if (StringOps.length(text) > 0) {
                // Surrounding spaces are removed before both the numeric parse and the LIKE
                // pattern.
                val cleanedText = text.trim()
                // Doubling single quotes keeps a value such as O'Neil inside the SQL string
                // literal as O''Neil.
                val likeText = cleanedText.replace("'", "''")

                /* Try numeric value, with Arabic-Indic and Persian digits turned into ASCII ones */
                val numericEn = try {
                    // The array is the same length as the text, with one output character per
                    // input character.
                    val digits = CharArray(cleanedText.length)
                    for (index in cleanedText.indices) {
                        val ch = cleanedText[index]
                        // Only the two digit ranges are shifted onto ASCII '0'..'9': U+0663 minus
                        // 0x630 is 0x33 ('3'), and U+06F7 minus 0x6C0 is 0x37 ('7'). Every other
                        // character is kept as is.
                        digits[index] = when (ch) {
                            in '\u0660'..'\u0669' -> ch - 0x630
                            in '\u06F0'..'\u06F9' -> ch - 0x6C0
                            else -> ch
                        }
                    }
                    // Any text that is not a whole number after mapping (letters, inner spaces, or
                    // a value beyond Long range) throws, and numericEn becomes -1. For example,
                    // "۱۲" parses to 12, while "ab12" gives -1.
                    String(digits).toLong()
                } catch (e: Exception) { -1L }

                /* Add specific filter chunk */

                val sqlCond = when (filter.textInCode) {
                    // Code 0 matches the text in any of six columns. id and serial_num are
                    // compared to numericEn, and the other four columns use LIKE with likeText.
                    0 ->
                        // All column searches (OR)
                        (" (product.name_product LIKE '%" + likeText + "%' " +
                                " OR factor.id=" + numericEn + " " +
                                " OR factor.str_des LIKE '%" + likeText + "%' " +
                                " OR personal.name_personal LIKE '%" + likeText + "%' " +
                                " OR topic.str_topic LIKE '%" + likeText + "%' " +
                                " OR factor.serial_num=" + numericEn + ")")
                    // Codes 1 and 5 compare a number, so non-numeric text searches for -1. Codes
                    // 2, 3, 4 and 6 use a substring LIKE on one column. Any other code adds
                    // nothing.
                    1 -> " (factor.id=" + numericEn + ") "
                    2 -> " (product.name_product LIKE '%" + likeText + "%') "
                    3 -> " (personal.name_personal LIKE '%" + likeText + "%') "
                    4 -> " (topic.str_topic LIKE '%" + likeText + "%') "
                    5 -> " (factor.serial_num=" + numericEn + ") "
                    6 -> " (factor.str_des LIKE '%" + likeText + "%') "
                    else -> ""
                }

                // The text condition is always the first one, so it is appended directly without
                // AND. hasCondition is set so that the later conditions get one.
                if (StringOps.length(sqlCond) > 0) {
                    factorWhere = factorWhere + " " + sqlCond
                    hasCondition  = true
                    // Any text condition, even an id-only one, switches both queries to the
                    // variant with the item and product join and GROUP BY.
                    hasItemFilter = true
                }
            }
        }

        /* 2. Factor-type filters */
        val code = filter.typeObjectCode
        // typeObjectCode is a bitmask: each SearchTypes entry whose flag shares a bit with it
        // counts as selected.
        val activeSearchTypes: List<SearchTypes> = SearchTypes.entries.filter { (it.flag and code) != 0 }

        // No selection, or a selection that includes the "all" entry, leaves both type chunks
        // empty, and neither query is then restricted by type.
        if (activeSearchTypes.isNotEmpty() && !activeSearchTypes.contains(SearchTypes.SearchInAllSearchInFactor)) {

            /* Foroshodeh ha */
            if (activeSearchTypes.contains(SearchTypes.SearchSearchInFactForosh))
                // Sold (type_fact=1) and purchased (type_fact=0) invoices go into the factor chunk
                // and are ORed together when both are selected.
                factorTypeFilter = joinCondition(" (factor.type_fact=1) ", factorTypeFilter)

            /* Kharideha */
            if (activeSearchTypes.contains(SearchTypes.SearchSearchInFactKharid))
                factorTypeFilter = joinCondition(" (factor.type_fact=0) ", factorTypeFilter)

            /* Bargashteh az forosh */
            if (activeSearchTypes.contains(SearchTypes.SearchSearchInFactBargashtAzForosh))
                // Return types 3 and 2 go into a separate chunk that is applied only to the
                // factor_return query.
                returnTypeFilter = joinCondition(" (factor_return.type_fact=3) ", returnTypeFilter)

            /* Bargashteh az kharid */
            if (activeSearchTypes.contains(SearchTypes.SearchSearchInFactBargashtAzKharid))
                returnTypeFilter = joinCondition(" (factor_return.type_fact=2) ", returnTypeFilter)
        }

        /* 3. Date condition — shared by factor and return */
        val fromDate = filter.dateStart?.toLong() ?: 0L
        // A null or non-positive bound turns into 0.
        val toDate   = filter.dateEnd ?.toLong() ?: 0L
        // Both bounds must be positive, so a range with only one end set adds no date condition at
        // all.
        if (fromDate > 0 && toDate > 0)
            // BETWEEN includes both ends. The condition is written against factor. and reaches
            // factor_return through the prefix swap further down.
            addAndCondition(" (factor.date_fact BETWEEN $fromDate AND $toDate) ")

        /* 4. Amount condition — shared by factor and return */
        val minAmount = filter.amountFrom?.toDouble() ?: 0.0
        // Amounts are parsed as Double, and a missing value becomes 0.0.
        val maxAmount   = filter.amountTo ?.toDouble() ?: 0.0
        // As with dates, both ends must be above zero. A range such as 0 to 500 therefore adds
        // nothing.
        if (minAmount > 0.0 && maxAmount > 0.0)
            addAndCondition(
                " (factor.total BETWEEN $minAmount AND $maxAmount) "
            )

        /* 5. Topic condition — shared by factor and return */
        val topicId = filter.topicId?.toLong() ?: 0L
        // Zero or a missing topic means no topic condition.
        if (topicId > 0L)
            addAndCondition(" (factor.id_topic = $topicId) ")

        /* 6. Personal condition — shared by factor and return */
        val personalId = filter.personalId?.toLong() ?: 0L
        // Zero or a missing person means no personal condition.
        if (personalId > 0L)
            addAndCondition(" (factor.id_personal = $personalId) ")

        // ---------------------------------------------------------------
        // Factor-return branch
        // ---------------------------------------------------------------

        returnWhere = factorWhere.replace("factor.", "factor_return.")

        /* Only factor types selected: no return query */
        if (StringOps.length(returnTypeFilter) == 0 && StringOps.length(factorTypeFilter) > 0) {
            // Only factor types were chosen, so no return query is built and query reads an empty
            // string.
            returnWhere = ""
        } else {
            /* Inject type filter chunk */
            if (StringOps.length(returnTypeFilter) > 0) {
                // returnWhere was copied from factorWhere before the factor type chunk is added
                // further down, so only the return type chunk is ANDed in here.
                if (returnWhere.isNotEmpty()) returnWhere += " AND "
                // The chunk is wrapped in parentheses so that its internal ORs do not bind with
                // the AND-ed conditions before it.
                returnWhere = returnWhere + " ( " + returnTypeFilter + " ) "
            }

            // WHERE is added only when some condition exists. With no filters at all, the query
            // selects every return.
            if (returnWhere.isNotEmpty()) returnWhere = " WHERE $returnWhere"

            /* Build base query */
            returnWhere = if (hasItemFilter) {
                ("SELECT  "
                        + "(factor_return.id) as id_factor_return "
                        + ",(factor_return.id_factor_reference) as id_factor_reference "
                        + ",(factor_return.id_user) as id_user "
                        + ",(factor_return.code_arz) as code_arz "
                        + ",(factor_return.status_fact) as status_fact "
                        + ",(factor_return.id_topic) as id_topic "
                        + ",(topic.str_topic) as str_topic "
                        + ",(factor_return.str_des) as str_des "
                        + ",(factor_return.id_visitor) as id_visitor "
                        + ",(factor_return.id_personal) as id_personal "
                        + ",(personal.name_personal) as name_personal "
                        + ",(factor_return.amount_riz) as amount_riz "
                        + ",(factor_return.total) as total "
                        + ",(factor_return.sayer_amount) as sayer_amount "
                        + ",(factor_return.sayer_onvan) as sayer_onvan "
                        + ",(factor_return.is_darsad_sayer) as is_darsad_sayer "
                        + ",(factor_return.darsad_sayer) as darsad_sayer "
                        + ",(factor_return.serial_num) as serial_num "
                        + ",(factor_return.date_fact) as date_fact "
                        + ",(factor_return.date_sabt) as date_sabt "
                        + ",(factor_return.type_fact) as type_fact "
                        + ",(factor_return.tax_amount) as tax_amount "
                        + ",(factor_return.tax_darsad) as tax_darsad "
                        + ",(factor_return.tax_before_sayer) as tax_before_sayer "
                        + ",(factor_return.tax_before_off) as tax_before_off "
                        + ",(factor_return.is_darsad_off) as is_darsad_off "
                        + ",(factor_return.darsad_off) as darsad_off "
                        + ",(factor_return.amount_off) as amount_off "
                        + ",(factor_return.rnd_log) as rnd_log "
                        + ",(visitor.name_visitor) as name_visitor  "
                        + " FROM factor_return "
                        + " LEFT JOIN visitor ON factor_return.id_visitor=visitor.id  "
                        + " LEFT JOIN topic ON factor_return.id_topic=topic.id  "
                        + " LEFT JOIN personal ON factor_return.id_personal=personal.id "
                        + " LEFT JOIN (riz_fact_return LEFT JOIN product ON product.ID = riz_fact_return.id_product) ON factor_return.ID = riz_fact_return.id_fact  "
                        + returnWhere
                        + "  GROUP BY id_factor_return ")
            } else {
                ("SELECT  "
                        + "(factor_return.id) as id_factor_return "
                        + ",(factor_return.id_factor_reference) as id_factor_reference "
                        + ",(factor_return.id_user) as id_user "
                        + ",(factor_return.code_arz) as code_arz "
                        + ",(factor_return.status_fact) as status_fact "
                        + ",(factor_return.id_topic) as id_topic "
                        + ",(topic.str_topic) as str_topic "
                        + ",(factor_return.str_des) as str_des "
                        + ",(factor_return.id_visitor) as id_visitor "
                        + ",(factor_return.id_personal) as id_personal "
                        + ",(personal.name_personal) as name_personal "
                        + ",(factor_return.amount_riz) as amount_riz "
                        + ",(factor_return.total) as total "
                        + ",(factor_return.sayer_amount) as sayer_amount "
                        + ",(factor_return.sayer_onvan) as sayer_onvan "
                        + ",(factor_return.is_darsad_sayer) as is_darsad_sayer "
                        + ",(factor_return.darsad_sayer) as darsad_sayer "
                        + ",(factor_return.serial_num) as serial_num "
                        + ",(factor_return.date_fact) as date_fact "
                        + ",(factor_return.date_sabt) as date_sabt "
                        + ",(factor_return.type_fact) as type_fact "
                        + ",(factor_return.tax_amount) as tax_amount "
                        + ",(factor_return.tax_darsad) as tax_darsad "
                        + ",(factor_return.tax_before_sayer) as tax_before_sayer "
                        + ",(factor_return.tax_before_off) as tax_before_off "
                        + ",(factor_return.is_darsad_off) as is_darsad_off "
                        + ",(factor_return.darsad_off) as darsad_off "
                        + ",(factor_return.amount_off) as amount_off "
                        + ",(factor_return.rnd_log) as rnd_log "
                        + ",(visitor.name_visitor) as name_visitor  "
                        + " FROM factor_return "
                        + " LEFT JOIN visitor ON factor_return.id_visitor=visitor.id  "
                        + " LEFT JOIN topic ON factor_return.id_topic=topic.id  "
                        + " LEFT JOIN personal ON factor_return.id_personal=personal.id  "
                        + returnWhere
                        + "  ")
            }

            /* Append ORDER BY */
            returnWhere = returnWhere + " " + sortColumn + " " + sortDirection
        }


        // ---------------------------------------------------------------
        // Factor query
        // ---------------------------------------------------------------
        /* Only return types selected: no factor query */
        if (StringOps.length(returnTypeFilter) > 0 && StringOps.length(factorTypeFilter) == 0) {
            // Only return types were chosen, so no factor query is built and factorQuery reads an
            // empty string.
            factorWhere = ""
        } else {
            /* Inject type filter chunk */
            if (StringOps.length(factorTypeFilter) > 0) addAndCondition(" ( $factorTypeFilter ) ")

            // The type chunk was added just above through addAndCondition, so it gets AND only if
            // a text, date, amount, topic or personal condition came first. WHERE is then added
            // only when something is present.
            if (factorWhere.isNotEmpty()) factorWhere = " WHERE $factorWhere"

            /* Build base query */
            factorWhere = if (hasItemFilter) {
                ("SELECT  "
                        + "(factor.id) as id_factor "
                        + ",(factor.id_user) as id_user "
                        + ",(factor.name_agent) as  name_agent "
                        + ",(factor.code_arz) as code_arz "
                        + ",(factor.status_fact) as status_fact "
                        + ",(factor.id_topic) as id_topic "
                        + ",(topic.str_topic) as str_topic "
                        + ",(factor.str_des) as str_des "
                        + ",(factor.id_visitor) as id_visitor "
                        + ",(factor.id_personal) as id_personal "
                        + ",(personal.name_personal) as name_personal "
                        + ",(factor.amount_riz) as amount_riz "
                        + ",(factor.total) as total "
                        + ",(factor.sayer_amount) as sayer_amount "
                        + ",(factor.sayer_onvan) as sayer_onvan "
                        + ",(factor.is_darsad_sayer) as is_darsad_sayer "
                        + ",(factor.darsad_sayer) as darsad_sayer "
                        + ",(factor.serial_num) as serial_num "
                        + ",(factor.date_fact) as date_fact "
                        + ",(factor.date_sabt) as date_sabt "
                        + ",(factor.type_fact) as type_fact "
                        + ",(factor.tax_amount) as tax_amount "
                        + ",(factor.tax_darsad) as tax_darsad "
                        + ",(factor.tax_before_sayer) as tax_before_sayer "
                        + ",(factor.tax_before_off) as tax_before_off "
                        + ",(factor.is_darsad_off) as is_darsad_off "
                        + ",(factor.darsad_off) as darsad_off "
                        + ",(factor.amount_off) as amount_off "
                        + ",(factor.rnd_log) as rnd_log "
                        + ",(visitor.name_visitor) as name_visitor  "
                        + " FROM factor "
                        + " LEFT JOIN visitor ON factor.id_visitor=visitor.id  "
                        + " LEFT JOIN topic ON factor.id_topic=topic.id  "
                        + " LEFT JOIN personal ON factor.id_personal=personal.id "
                        + " LEFT JOIN (riz_fact LEFT JOIN product ON product.ID = riz_fact.id_product) ON factor.ID = riz_fact.id_fact  "
                        + factorWhere
                        + "  GROUP BY id_factor ")
            } else {
                ("SELECT  "
                        + "(factor.id) as id_factor "
                        + ",(factor.id_user) as id_user "
                        + ",(factor.name_agent) as  name_agent "
                        + ",(factor.code_arz) as code_arz "
                        + ",(factor.status_fact) as status_fact "
                        + ",(factor.id_topic) as id_topic "
                        + ",(topic.str_topic) as str_topic "
                        + ",(factor.str_des) as str_des "
                        + ",(factor.id_visitor) as id_visitor "
                        + ",(factor.id_personal) as id_personal "
                        + ",(personal.name_personal) as name_personal "
                        + ",(factor.amount_riz) as amount_riz "
                        + ",(factor.total) as total "
                        + ",(factor.sayer_amount) as sayer_amount "
                        + ",(factor.sayer_onvan) as sayer_onvan "
                        + ",(factor.is_darsad_sayer) as is_darsad_sayer "
                        + ",(factor.darsad_sayer) as darsad_sayer "
                        + ",(factor.serial_num) as serial_num "
                        + ",(factor.date_fact) as date_fact "
                        + ",(factor.date_sabt) as date_sabt "
                        + ",(factor.type_fact) as type_fact "
                        + ",(factor.tax_amount) as tax_amount "
                        + ",(factor.tax_darsad) as tax_darsad "
                        + ",(factor.tax_before_sayer) as tax_before_sayer "
                        + ",(factor.tax_before_off) as tax_before_off "
                        + ",(factor.is_darsad_off) as is_darsad_off "
                        + ",(factor.darsad_off) as darsad_off "
                        + ",(factor.amount_off) as amount_off "
                        + ",(factor.rnd_log) as rnd_log "
                        + ",(visitor.name_visitor) as name_visitor  "
                        + " FROM factor "
                        + " LEFT JOIN visitor ON factor.id_visitor=visitor.id  "
                        + " LEFT JOIN topic ON factor.id_topic=topic.id  "
                        + " LEFT JOIN personal ON factor.id_personal=personal.id  "
                        + factorWhere
                        + "  ")
            }

            /* Sorting */
            factorWhere = factorWhere + " " + sortColumn + " " + sortDirection
        }
    }


    /**
     * Loads the rows whose ids are listed in refs, keeping their order. Codes 10 and 20 read
     * factors, and codes 30 and 40 read returns. Any other code, or an empty list, gives an empty
     * result.
     */
    suspend fun collectFactorsByIds(
        refs: List<FactorRef>,
        typeDF: Int
    ): ArrayList<Any> {

        // The list is typed Any because it holds either factor rows or copied return rows,
        // depending on typeDF.
        val collected = ArrayList<Any>()   // will hold CNewFactor rows or copied factor-return rows

        // 10 and 20 both select the factor table. The code does not distinguish between them here.
        if (typeDF == 10 || typeDF == 20) {
            // Factors
            refs.forEach { ref ->
                val id = ref.id ?: return@forEach
                // A ref with a null id is skipped before this call, and an id with no row yields
                // null and is left out.
                val cn: FactorInfo? = (daoHolder.first as DaoFactor).getFactorById(id)
                // Missing factors are dropped silently, so the result can be shorter than refs.
                if (cn != null) collected.add(cn)
            }



        } else if (typeDF == 30 || typeDF == 40) {
            // Factor returns


            refs.forEach { ref ->
                val id = ref.id ?: return@forEach
                // The return DAO is reached through serviceHub, not daoHolder.
                val en: FactorRecord2? = serviceHub.factorReturnDao.getReturnById(id)
                // The result holds the value returned by FactorReturnRepository.copyRow for each
                // row found, not the DAO's own object.
                if (en != null) collected.add(FactorReturnRepository.copyRow(en))
            }
        }

        // The caller receives whatever was found. The list can be empty, and no error is raised
        // for missing ids.
        return collected
    }




}
