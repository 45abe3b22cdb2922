/*
 * Parses decimal text into BigDecimal and digit runs into BigInteger. parseBigDecimal checks the
 * syntax and finds the integer digits, the fraction digits and the exponent. buildBigDecimal then
 * turns those spans into an unscaled BigInteger whose scale is minus the exponent. Long digit
 * spans are converted with a power table filled by PowerCache, and short ones with no table.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DecimalParser extends ParserBase {
    /**
     * Accepts an optional sign, digits, an optional point with fraction digits, and an optional e
     * or E exponent, reading only the first length characters; anything left over is illegal
     * syntax. Example "-12.50e1": start is 1, integerStart 1, pointIndex 3, fractionStart 4, pos 6
     * and digitCount 4. The exponent is 3 - 6 + 1 = -2, and the e part adds 1 to make -1, so
     * buildBigDecimal gets end 6 and scale 1.
     */
    public static BigDecimal parseBigDecimal(int length, String str) {
        if (length > 1292782635) {
            throw new NumberFormatException("illegal syntax");
        }
        char ch = ParserBase.charOrNul(str, 0, length);
        boolean negative;
        if (ch == '-') {
            negative = true;
        } else {
            negative = false;
        }
        int start;
        if (!negative && ch != '+') {
            start = 0;
        } else {
            ch = ParserBase.charOrNul(str, 1, length);
            if (ch == 0) {
                throw new NumberFormatException("illegal syntax");
            }
            start = 1;
        }
        // The eight-character loops run only while their start is below length - 8, so every block
        // read stays inside the string. The character loops after them finish each run and leave
        // ch holding the last character examined.
        int blockLimit = length - 8;
        int integerStart = start;
        // skip leading zeros, eight at a time first
        while (integerStart < blockLimit) {
            int allZeros = 1;
            for (int k = 0; k < 8; k++) {
                allZeros &= '0' == str.charAt(k + integerStart) ? 1 : 0;
            }
            if (allZeros == 0) {
                break;
            }
            integerStart += 8;
        }
        // Skipping leading zeros keeps them out of digitCount and out of the digit conversion.
        while (integerStart < length && str.charAt(integerStart) == '0') {
            integerStart++;
        }
        int pos = integerStart;
        while (pos < blockLimit) {
            boolean allDigits = true;
            for (int k = 0; k < 8; k++) {
                allDigits &= ub2.isDigit(str.charAt(k + pos));
            }
            if (!allDigits) {
                break;
            }
            pos += 8;
        }
        while (pos < length) {
            ch = str.charAt(pos);
            if (!ub2.isDigit(ch)) {
                break;
            }
            pos++;
        }
        int pointIndex;
        int fractionStart;
        if (ch == '.') {
            fractionStart = pos + 1;
            while (fractionStart < blockLimit) {
                int allZeros = 1;
                for (int k = 0; k < 8; k++) {
                    allZeros &= '0' == str.charAt(k + fractionStart) ? 1 : 0;
                }
                if (allZeros == 0) {
                    break;
                }
                fractionStart += 8;
            }
            while (fractionStart < length && str.charAt(fractionStart) == '0') {
                fractionStart++;
            }
            int fractionEnd = fractionStart;
            while (fractionEnd < blockLimit) {
                boolean allDigits = true;
                for (int k = 0; k < 8; k++) {
                    allDigits &= ub2.isDigit(str.charAt(k + fractionEnd));
                }
                if (!allDigits) {
                    break;
                }
                fractionEnd += 8;
            }
            while (fractionEnd < length) {
                ch = str.charAt(fractionEnd);
                if (!ub2.isDigit(ch)) {
                    break;
                }
                fractionEnd++;
            }
            // pointIndex keeps the point's index while pos moves past the fraction.
            pointIndex = pos;
            pos = fractionEnd;
        } else {
            pointIndex = -1;
            fractionStart = -1;
        }
        int digitCount;
        long exponent;
        if (pointIndex < 0) {
            fractionStart = pos;
            digitCount = pos - integerStart;
            exponent = 0L;
            // With no point, pointIndex and fractionStart both mark the end of the digits, so
            // buildBigDecimal sees an empty fraction.
            pointIndex = fractionStart;
        } else {
            // If the integer part is empty after zero skipping, only digits from fractionStart
            // count; otherwise the point itself is taken out of the span. exponent becomes minus
            // the number of fraction characters, for example -2 for the fraction 50.
            digitCount = integerStart == pointIndex ? pos - fractionStart : pos - integerStart - 1;
            exponent = pointIndex - pos + 1;
        }
        int expPos;
        int significandEnd;
        boolean badExponent;
        // 'e' or 'E'
        if ((ch | 0x20) == 'e') {
            expPos = pos + 1;
            char expChar = ParserBase.charOrNul(str, expPos, length);
            boolean expNegative = expChar == '-';
            if (expNegative || expChar == '+') {
                expPos = pos + 2;
                expChar = ParserBase.charOrNul(str, expPos, length);
            }
            badExponent = !ub2.isDigit(expChar);
            long expValue = 0L;
            do {
                // Once expValue reaches the int maximum it stops growing, but its digits are still
                // consumed, so a huge exponent cannot overflow the long and the range check below
                // rejects it.
                if (expValue < 2147483647L) {
                    expValue = expValue * 10L + expChar - 48L;
                }
                expPos++;
                expChar = ParserBase.charOrNul(str, expPos, length);
            } while (ub2.isDigit(expChar));
            exponent += expNegative ? -expValue : expValue;
            significandEnd = pos;
        } else {
            significandEnd = length;
            expPos = pos;
            badExponent = false;
        }
        // badExponent means no digit followed the e and its sign; an expPos short of length means
        // characters were left over.
        if (badExponent || expPos < length) {
            throw new NumberFormatException("illegal syntax");
        }
        // Rejects an empty significand, as in "e5", where the exponent marker is the first
        // character.
        if (significandEnd - start == 0) {
            throw new NumberFormatException("illegal syntax");
        }
        if (exponent < -2147483648L || exponent > 2147483647L || digitCount > 1292782621) {
            throw new NumberFormatException("value exceeds limits");
        }
        return buildBigDecimal(str, integerStart, pointIndex, fractionStart, significandEnd, negative, (int) exponent);
    }

    public static BigInteger parseBigInteger(String str, int start, int end, boolean negative) {
        // Up to 18 digits always fit in a long, so that path needs no BigInteger arithmetic until
        // the end.
        int digitCount = end - start;
        if (digitCount > 18) {
            while (start < end && str.charAt(start) == '0') {
                start++;
            }
            if (end - start > 646456993) {
                throw new NumberFormatException("value exceeds limits");
            }
            BigInteger powerBase = PowerCache.POWER_BASE;
            TreeMap treeMap = new TreeMap<>();
            treeMap.put(0, BigInteger.valueOf(5L));
            treeMap.put(16, PowerCache.SCALE_FIVE);
            PowerCache.fillPowers(treeMap, start, end);
            // Each table value is shifted left by its integer key, which multiplies it by two to
            // that power, before the table is used for conversion.
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                entry.setValue(((BigInteger) entry.getValue()).shiftLeft((Integer) entry.getKey()));
            }
            BigInteger value = UuidGenerator.digitsToBigInteger(str, start, end, treeMap);
            return negative ? value.negate() : value;
        }
        // The first chunk takes digitCount & 7 digits, and the rest are read in blocks of eight.
        // Example "1234567890": 10 & 7 = 2, so 12 comes first, then 12 * 100000000 + 34567890 =
        // 1234567890.
        int blockStart = (digitCount & 7) + start;
        long value = ub2.parseUpToEightDigits(start, blockStart, str);
        // A negative result from either parse helper marks a non-digit. The flags are combined
        // with &, so the single check after the loop throws for any bad block.
        int valid = value >= 0L ? 1 : 0;
        for (; blockStart < end; blockStart += 8) {
            int block = ub2.parseEightDigits(blockStart, str);
            valid &= block >= 0 ? 1 : 0;
            value = value * 100000000L + block;
        }
        if (valid == 0) {
            throw new NumberFormatException("illegal syntax");
        }
        return BigInteger.valueOf(negative ? -value : value);
    }

    public static BigDecimal buildBigDecimal(String str, int integerStart, int pointIndex, int fractionStart, int end, boolean negative, int exponent) {
        // fractionDigits counts every character after the point, including the zeros skipped
        // earlier, while fractionLength counts only those from fractionStart. For "12.05" they are
        // 2 and 1, so the fraction value 5 is added to 12 scaled by the power for 2 digits, which
        // keeps the zero's place.
        int fractionDigits = end - pointIndex - 1;
        int fractionLength = end - fractionStart;
        int integerLength = pointIndex - integerStart;
        TreeMap treeMap;
        BigInteger value;
        if (integerLength > 0) {
            // Past 400 integer digits, a power table seeded with 1 and SCALE_TEN is built, and the
            // fraction branch reuses it.
            if (integerLength > 400) {
                BigInteger powerBase = PowerCache.POWER_BASE;
                treeMap = new TreeMap<>();
                treeMap.put(0, BigInteger.ONE);
                treeMap.put(16, PowerCache.SCALE_TEN);
                PowerCache.fillPowers(treeMap, integerStart, pointIndex);
                value = UuidGenerator.digitsToBigInteger(str, integerStart, pointIndex, treeMap);
            } else {
                value = UuidGenerator.digitsToBigInteger(str, integerStart, pointIndex, null);
                treeMap = null;
            }
        } else {
            value = BigInteger.ZERO;
            treeMap = null;
        }
        if (fractionDigits > 0) {
            BigInteger fraction;
            if (fractionLength > 400) {
                if (treeMap == null) {
                    BigInteger powerBase = PowerCache.POWER_BASE;
                    treeMap = new TreeMap<>();
                    treeMap.put(0, BigInteger.ONE);
                    treeMap.put(16, PowerCache.SCALE_TEN);
                }
                PowerCache.fillPowers(treeMap, fractionStart, end);
                fraction = UuidGenerator.digitsToBigInteger(str, fractionStart, end, treeMap);
            } else {
                fraction = UuidGenerator.digitsToBigInteger(str, fractionStart, end, null);
            }
            // A zero integer part needs no scaling, so the fraction value is used as is.
            value = value.signum() != 0
                    ? ContextAvailabilityChecker.multiply(value, PowerCache.powerOf(treeMap, fractionDigits)).add(fraction)
                    : fraction;
        }
        return new BigDecimal(negative ? value.negate() : value, -exponent);
    }
}
