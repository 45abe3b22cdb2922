/*
 * Wraps any Exception in an unchecked one whose message, text and stack trace all come from the
 * wrapped exception. Checked exceptions get the "ExceptionConverter: " prefix in toString and in
 * printed traces; runtime exceptions get none.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class WrappedException extends RuntimeException {
  public WrappedException(Exception later) {
    super(later);
    cause = later;
    this.prefix = !(later instanceof RuntimeException) ? "ExceptionConverter: " : "";
  }
  
  @Override
  public final Throwable fillInStackTrace() {
    // Captures no trace of its own, since printing always shows the cause's trace.
    return this;
  }
  
  @Override
  public final String getMessage() {
    return cause.getMessage();
  }
  
  @Override
  public final String getLocalizedMessage() {
    return cause.getLocalizedMessage();
  }
  
  @Override
  public final void printStackTrace() {
    printStackTrace(System.err);
  }
  
  @Override
  public final void printStackTrace(PrintWriter s) {
    // Locking the writer keeps the prefix and the cause's trace together.
    synchronized (s) {
      s.print(prefix);
      cause.printStackTrace(s);
    } 
  }
  
  @Override
  public final void printStackTrace(PrintStream s) {
    synchronized (s) {
      s.print(prefix);
      cause.printStackTrace(s);
    } 
  }
  
  @Override
  public final String toString() {
    return prefix + cause;
  }
  
  public final Exception cause;
  
  public final String prefix;
}
