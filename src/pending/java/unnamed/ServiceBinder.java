/*
 * Abstract base that combines oh with Android's ServiceConnection and declares no members of its
 * own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceBinder implements oh, ServiceConnection {
}
