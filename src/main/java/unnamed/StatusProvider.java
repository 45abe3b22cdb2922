/*
 * Single-method interface that exposes a Google Play services Status object.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
  Status getStatus();
}
