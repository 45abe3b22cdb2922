/*
 * Holds either a value or an error; each constructor sets one and leaves the other null. Two
 * instances are equal when they hold the very same non-null value object, or when both hold errors
 * with matching toString text. For example, two IOExceptions with message x are equal, but a value
 * and an error never are.
 */
package unnamed;

import java.util.Arrays;

public final class ResultError {
    public final Throwable error;
    public final i93 value;

    public ResultError(i93 value) {
        this.value = value;
        this.error = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResultError) {
            ResultError other = (ResultError) obj;
            i93 value = this.value;
            // Values match by reference only, never through their equals method.
            if (value != null && value == other.value) {
                return true;
            }
            Throwable th = this.error;
            if (th != null && other.error != null) {
                return th.toString().equals(other.error.toString());
            }
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public ResultError(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
