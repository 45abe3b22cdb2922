/*
 * Reads a list of keyframes from a cs2 reader, then links neighbouring keyframes. When reader.v()
 * returns 6, parseKeyframes logs the unsupported-expression message and returns an empty list
 * without reading further. Otherwise it builds each keyframe with fx2.b, passing scale,
 * composition and allowSpatial through, together with a flag for whether the keyframe came from a
 * sequence. linkKeyframes then fills each keyframe's fields from its successor and may drop the
 * final one.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeParser {

    public static final k52 KEY_K = k52.E("k");

    public static ArrayList parseKeyframes(cs2 reader, i93 logger4, float scale, lj5 composition, boolean allowSpatial) {
        ArrayList arrayList = new ArrayList();

        if (reader.v() == 6) {
            logger4.a("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.c();
        while (reader.l()) {
            // Only the KEY_K entry is parsed; any other key is passed to reader.D.
            if (reader.B(KEY_K) != 0) {
                reader.D();
            } else if (reader.v() == 1) {
                reader.b();
                // When v() is 1, reading is bracketed by b() and d(). If the next v() is 7, one
                // keyframe is read with false; otherwise keyframes are read with true until l()
                // returns false.
                if (reader.v() == 7) {
                    arrayList.add(fx2.b(reader, logger4, scale, composition, false, allowSpatial));
                } else {
                    while (reader.l()) {
                        arrayList.add(fx2.b(reader, logger4, scale, composition, true, allowSpatial));
                    }
                }
                reader.d();
            } else {
                arrayList.add(fx2.b(reader, logger4, scale, composition, false, allowSpatial));
            }
        }

        reader.e();

        linkKeyframes(arrayList);

        return arrayList;
    }

    /**
     * The list must be non-empty, because the last element is read unconditionally and get(-1)
     * throws IndexOutOfBoundsException. For keyframes A, B and C: A.h takes B.g and B.h takes C.g.
     * A.c is filled from B.b only when A.c is null and B.b is not. C is then removed if its b or c
     * is null. A one-element list is never shortened.
     */
    public static void linkKeyframes(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size() - 1; i++) {
            dx2 keyframe = (dx2) arrayList.get(i);
            dx2 keyframe2 = (dx2) arrayList.get(i + 1);
            keyframe.h = keyframe2.g;
            if (keyframe.c == null && keyframe2.b != null) {
                keyframe.c = keyframe2.b;
                // xq3 keyframes also get d() called after their c is filled.
                if (keyframe instanceof xq3) {
                    ((xq3) keyframe).d();
                }
            }
        }
        dx2 keyframe3 = (dx2) arrayList.get(arrayList.size() - 1);
        if ((keyframe3.b == null || keyframe3.c == null) && arrayList.size() > 1) {
            arrayList.remove(keyframe3);
        }
    }
}
