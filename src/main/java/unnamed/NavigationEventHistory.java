/*
 * Holds an immutable pair of a navigation history list and a position within it, and construction
 * is rejected when the two disagree. The no-argument constructor produces the empty state, and
 * equals and hashCode both use the list and the index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NavigationEventHistory {
    
    public final List mergedHistory;
    public final int currentIndex;
    
    public NavigationEventHistory(final List mergedHistory, final int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // The valid states are an empty list with index -1, or a non-empty list with an index in
        // [0, size). For example, an empty list with 0, or a list of 3 with index 3, both reach
        // the throw.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                final int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    return;
                }
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '");
            sb.append(currentIndex);
            sb.append("', bounds = '");
            sb.append(ub2.n(mergedHistory));
            sb.append("'.");
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }
    
    public NavigationEventHistory() {
        this(Collections.emptyList(), -1);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && NavigationEventHistory.class == o.getClass() && this.currentIndex == ((NavigationEventHistory)o).currentIndex && nm2.b(this.mergedHistory, ((NavigationEventHistory)o).mergedHistory));
    }
    
    @Override
    public final int hashCode() {
        // Adds the index times 31 to the list hash; for the empty state that is 1 + (-31) = -30.
        return this.mergedHistory.hashCode() + this.currentIndex * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationEventHistory(currentIndex=");
        sb.append(this.currentIndex);
        sb.append(", mergedHistory=");
        sb.append(this.mergedHistory);
        sb.append(')');
        return sb.toString();
    }
}
