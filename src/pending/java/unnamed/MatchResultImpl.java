/*
 * Wraps a regex Matcher and its input as one match result. getRange gives the current match's
 * start and end. getGroups builds its group list on the first call and reuses it afterwards. next
 * runs a fresh matcher over the same input from where this match ended.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
   public final Matcher matcher;
   public final CharSequence input;
   public MatchGroups groupsCache;
   public final MatchResultList groupsView;

   public MatchResultImpl(Matcher matcher, CharSequence input) {
      super();
      this.matcher = matcher;
      this.input = input;
      this.groupsView = new MatchResultList(this);
   }

   public List getGroups() {
      MatchGroups groupCache = groupsCache;
      if (groupCache == null) {
         groupCache = new MatchGroups(this, (byte) 0);
         groupsCache = groupCache;
      }

      return groupCache;
   }

   public IntRange getRange() {
      return ChannelFactory.until(this.matcher.start(), this.matcher.end());
   }

   public MatchResultImpl next() {
      // an empty match advances by one character so the search cannot stall
      var index = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
      // The index may equal input.length(), so an empty match at the very end can still be tried.
      // For input "ab", an empty match at 2 gives index 3, which exceeds 2 and returns null.
      if (index <= input.length()) {
         var m = matcher.pattern().matcher(input);
         return InsetsTypes.match(m, index, input);
      } else {
         return null;
      }
   }

}
