/*
 * Builds an SQL query over a caller-supplied SELECT that filters rows by normalized column text. A
 * fixed table of 29 character replacements is split into chunks of seven. Each chunk becomes one
 * CTE that adds a normalized column for each requested column on top of the previous CTE, so the
 * last CTE holds every column after all replacements. The WHERE clause ORs one condition per kept
 * value, and the normalized values are returned as bind arguments with the SQL in a StateHolder.
 * isDifferent separately compares two non-blank strings through ProformaValidator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransferSqlBuilder {

    public static final TransferSqlBuilder instance = new TransferSqlBuilder();

    /**
     * Holds 29 replacement pairs in the order they are applied: 9 base pairs, then 10 pairs for
     * each of the two digit ranges. buildTransferQuery splits them into chunks of 7, 7, 7, 7 and
     * 1.
     */
    public static final ArrayList charMappings;

    static {
        // Arabic letters become their Persian forms; separators and brackets are stripped
        final List baseMappings = ub2.x(new ip3[]{
                new ip3("\u064a", "\u06cc"),
                new ip3("\u0643", "\u06a9"),
                new ip3(" ", ""),
                new ip3("\t", ""),
                new ip3("\n", ""),
                new ip3("\r", ""),
                new ip3("-", ""),
                new ip3("(", ""),
                new ip3(")", "")});

        // Persian digits map to ASCII digits
        final kotlin.ranges.CharRange persianDigits = new kotlin.ranges.CharRange('\u06f0', '\u06f9');
        final ArrayList persianPairs = new ArrayList(CollectionConversions.sizeOrDefault(persianDigits));
        int persianIndex = 0;
        final Iterator persianIterator = persianDigits.iterator();
        while (true) {
            final kotlin.collections.CharIterator persianChars = (kotlin.collections.CharIterator) persianIterator;
            if (!persianChars.hasNext()) {
                break;
            }
            final char persianChar = persianChars.nextChar();
            // Digits are mapped by position, so the first character of the range gets "0" and the
            // tenth gets "9". The negative-index branch runs only on int overflow, which ten
            // characters never reach.
            final int persianNumber = persianIndex + 1;
            if (persianIndex < 0) {
                ub2.M();
                throw null;
            }
            final String persianKey = String.valueOf(persianChar);
            final String persianValue = String.valueOf(persianIndex);
            persianPairs.add(new ip3(persianKey, persianValue));
            persianIndex = persianNumber;
        }

        final ArrayList persianMappings = CollectionUtils.plus(baseMappings, persianPairs);

        // Arabic-Indic digits map to ASCII digits
        final kotlin.ranges.CharRange arabicDigits = new kotlin.ranges.CharRange('\u0660', '\u0669');
        final ArrayList arabicPairs = new ArrayList(CollectionConversions.sizeOrDefault(arabicDigits));
        int arabicIndex = 0;
        final Iterator arabicIterator = arabicDigits.iterator();
        while (true) {
            final kotlin.collections.CharIterator arabicChars = (kotlin.collections.CharIterator) arabicIterator;
            if (!arabicChars.hasNext()) {
                break;
            }
            final char arabicChar = arabicChars.nextChar();
            final int arabicNumber = arabicIndex + 1;
            if (arabicIndex < 0) {
                ub2.M();
                throw null;
            }
            final String arabicKey = String.valueOf(arabicChar);
            final String arabicValue = String.valueOf(arabicIndex);
            arabicPairs.add(new ip3(arabicKey, arabicValue));
            arabicIndex = arabicNumber;
        }

        charMappings = CollectionUtils.plus(persianMappings, arabicPairs);
    }

    /**
     * Returns true only when both strings are non-null and non-blank and
     * ProformaValidator.isSameText reports them different. A null or blank string on either side
     * gives false.
     */
    public static boolean isDifferent(String str1, String str2) {
        if (!(str1 == null || StringUtils.isBlank(str1))) {
            if (!(str2 == null || StringUtils.isBlank(str2))) {
                ProformaValidator validator = ProformaValidator.INSTANCE;
                return !ProformaValidator.isSameText(str1, str2);
            }
        }
        return false;
    }

    public static StateHolder buildTransferQuery(final String baseSelect, final List transferMappings) {
        final ArrayList filteredMappings = new ArrayList();
        // Each entry's c is a column name and its j the search value. Entries whose value
        // normalizes to empty are dropped, and kept entries carry the normalized value, not the
        // raw one.
        for (ip3 pair : (List<ip3>) transferMappings) {

            final String column = (String) pair.c;
            final String newValue = (String) pair.j;

            ProformaValidator validator = ProformaValidator.INSTANCE;
            final String normalizedValue = ProformaValidator.normalizeText(newValue);

            final ip3 mapping = normalizedValue.length() > 0 ? new ip3(column, normalizedValue) : null;

            if (mapping != null) {
                filteredMappings.add(mapping);
            }
        }


        // The caller's SELECT becomes the first CTE, transfer_base, which the first chunk reads
        // from.
        ArrayList cteList = ub2.C(new String[]{StringUtils2.concat("transfer_base AS (", baseSelect, ")")});


        String previousCteName = "transfer_base";

        int groupIndex = 0;

        // Each chunk of replacements becomes one CTE layered over the previous one
        for (Object chunk : CollectionUtils.chunked(charMappings, 7)) {

            if (groupIndex < 0) {
                ub2.M();
                throw null;

            }

            // groupIndex counts the chunks, and iteration is this chunk's number, which goes into
            // the CTE name and the norm_ aliases.
            int nextGroupIndex = groupIndex + 1;
            int iteration = groupIndex;
            groupIndex = nextGroupIndex;
            List nextTransformations;
            nextTransformations = (List) chunk;



            // One aliased expression is built per kept column, positioned as in filteredMappings,
            // so a dropped empty value shifts the indices of later columns.
            ArrayList processedMapping = new ArrayList<>(CollectionConversions.sizeOrDefault(filteredMappings));


            int mapIndex = 0;

            for (Object next : filteredMappings) {

                int currentMapIndex = mapIndex;
                int nextMapIndex = mapIndex + 1;
                if (currentMapIndex < 0) {
                    ub2.M();
                    throw null;
                }

                String columnName = (String) ((ip3) next).c;

                String startingExpression;
                // Chunk 0 starts from the raw column with NULL turned into an empty string. Later
                // chunks start from the same column's alias in the previous chunk, which they can
                // see because each CTE selects * from the one before it.
                if (iteration == 0) {
                    startingExpression = StringUtils2.concat("COALESCE(", columnName, ", '')");
                } else {
                    startingExpression = StringUtils2.joinIndices(iteration - 1, currentMapIndex, "norm_", "_");
                }

                String finalExpression = startingExpression;

                for (ip3 replacement : (Iterable<ip3>) nextTransformations) {
                    String targetChar = (String) replacement.c;
                    String replaceChar = (String) replacement.j;

                    // Each pair in the chunk wraps the expression once, so the first pair ends up
                    // innermost. In chunk 0, a column named title with two pairs gives
                    // REPLACE(REPLACE(COALESCE(title, ''), ...), ...) aliased norm_0_0.
                    finalExpression = new StringBuilder("REPLACE(").append(finalExpression)
                            .append(", '").append(targetChar)
                            .append("', '").append(replaceChar)
                            .append("')").toString();
                }



                processedMapping.add(finalExpression + " AS norm_" + iteration + "_" + currentMapIndex);
                mapIndex = nextMapIndex;
            }


            // Each CTE selects * plus its new columns from the previous one. With no kept columns,
            // a CTE is only SELECT * of its predecessor.
            String cteName = HashCombiner.prefixed(iteration, "transfer_norm_");
            String combinedColumns = CollectionUtils.joinToString(processedMapping, null, null, null, null, 63);
            String cteDefinition = new StringBuilder(cteName).append(" AS (SELECT *")
                    .append(combinedColumns.length() > 0 ? ", " + combinedColumns : "")
                    .append(" FROM ").append(previousCteName)
                    .append(")").toString();

            cteList.add(cteDefinition);

            previousCteName = cteName;
        }

        // Recomputes the chunk count to find the last chunk: 29 pairs in chunks of 7 give 5
        // chunks, so NormColumnCondition receives 4.
        int finalNormalizationSuffix = CollectionUtils.chunked(charMappings, 7).size() - 1;

        String finalWhereClause = CollectionUtils.joinToString(ub2.n(filteredMappings), " OR ", null, null,
                new NormColumnCondition(finalNormalizationSuffix), 30);

        String cteChain = CollectionUtils.joinToString(cteList, null, null, null, null, 63);
        // With no kept values the clause is 1 = 0, so the query returns no rows instead of every
        // row.
        String finalSql = "WITH " + cteChain + " SELECT * FROM " + previousCteName + " WHERE "
                + (finalWhereClause.length() > 0 ? finalWhereClause : "1 = 0");

        // Bind arguments are the normalized values in filteredMappings order, the same order as
        // the norm_ column positions.
        ArrayList bindArgsList = new ArrayList(CollectionConversions.sizeOrDefault(filteredMappings));

        for (ip3 argPair : (ArrayList<ip3>) filteredMappings) {
            String bindValue = (String) argPair.j;
            bindArgsList.add(bindValue);
        }

        Object[] argsArray = bindArgsList.toArray(new String[0]);
        return new StateHolder(finalSql, argsArray);
    }
}
