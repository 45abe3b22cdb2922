/*
 * Presents a regex Matcher's groups as a list. Index 0 is the whole match and indexes 1 through
 * groupCount are the capture groups, so the size is groupCount + 1 and the list is never empty.
 * get returns a MatchedGroup holding the text and range, or null for a group that took no part.
 * For example, "(a)(b)?" matched against "a" gives size 3 with get(2) null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchResultList extends AbstractListBase {
    public final MatchResultImpl matchResult;

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        // A non-null object that is not a MatchedGroup returns false at once, while null goes on
        // to super.contains.
        if (obj == null ? false : !(obj instanceof MatchedGroup)) {
            return false;
        }
        if (super.contains((MatchedGroup) obj)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int getSize() {
        return this.matchResult.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public MatchResultList(MatchResultImpl matchResultImpl) {
        this.matchResult = matchResultImpl;
    }

    public final MatchedGroup get(int i) {
        Matcher matcher = this.matchResult.matcher;
        IndexRange range = ChannelFactory.until(matcher.start(i), matcher.end(i));
        // a negative start means the group did not take part in the match
        if (range.start >= 0) {
            String group = matcher.group(i);
            Objects.requireNonNull(group);
            return new MatchedGroup(group, range);
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new MappedIterator(new MappedSequence(new RangeSequence(CollectionUtils.indices(this), (byte) 1), new DispatchingCallback(this, (byte) 21)));
    }
}
