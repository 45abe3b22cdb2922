/*
 * Provides a DEFAULT_FLAGS constant that the static initializer sets to 0.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract  class FileNameSanitizer {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Pattern.compile("[-_./;:]");
  }
}
