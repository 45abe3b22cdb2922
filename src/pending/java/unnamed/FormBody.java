/*
 * Builds a request body of name=value pairs joined by &, from names and values that are already
 * encoded, with CONTENT_TYPE application/x-www-form-urlencoded. a() gets the length by writing
 * into a throwaway buffer, and d writes into the sink's buffer; both go through writeOrMeasure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends pi4 {
    public static final sc3 CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        z74 companion = sc3.d;
        CONTENT_TYPE = u64.l("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        this.encodedNames = a76.j(arrayList);
        this.encodedValues = a76.j(arrayList2);
    }

    @Override // unnamed.pi4
    public final long a() {
        return writeOrMeasure(null, true);
    }

    @Override // unnamed.pi4
    public final void d(k34 bufferedSinkImpl) {
        writeOrMeasure(bufferedSinkImpl, false);
    }

    // When z is set, writes into a scratch buffer only to count the bytes.
    public final long writeOrMeasure(k34 bufferedSinkImpl, boolean z) {
        wv buffer2;
        if (z) {
            buffer2 = new wv();
        } else {
            bufferedSinkImpl.getClass();
            buffer2 = bufferedSinkImpl.j;
        }
        List list = this.encodedNames;
        // Names and values are paired by index, so encodedValues must have at least as many
        // entries as encodedNames. For example, names [a, b] with values [1, 2] give a=1&b=2, 7
        // bytes long.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // 38 is the character & and 61 is the character =.
                buffer2.K(38);
            }
            buffer2.P((String) list.get(i));
            buffer2.K(61);
            buffer2.P((String) this.encodedValues.get(i));
        }
        // The length is taken before the scratch buffer is cleared; writing to a real sink returns
        // 0.
        if (z) {
            long j = buffer2.j;
            buffer2.c();
            return j;
        }
        return 0L;
    }
}
