/*
 * Packs several tests into one Predicate, chosen by the kind byte. Kinds 3 and 1 check a string
 * for non-null and null, and kinds 0 and 2 pass it to library helpers. Any other kind tests a
 * conflict entry's path against the filter's prefixes.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.util.LocaleID;

public final class KindPredicate implements Predicate<Object>
{
    public final byte kind;

    public KindPredicate(byte kind)
    {
        this.kind = kind;

    }

    @Override
    public boolean test(final Object v)
    {
        switch (kind)
        {
            case 0:
                return LocaleID.a((LocaleID)v);
            case 3:
                return Objects.nonNull((String)v);
            case 2:
                return POIFSDocumentPath.a((String)v);
            case 1:
                return Objects.isNull((String)v);
            default:
                String s = ((ConflictEntry)v).path;
                for (String prefix: ConflictFilter.prefixes)
                {
                    // A null path is tested as an empty string, and an empty prefix list gives
                    // false.
                    if ((s == null ? "" : s).startsWith(prefix))
                    {
                        return true;
                    }
                }
                return false;
        }
    }
}
