/*
 * Reacts to a Configuration (mode 0) or an Intent (any other mode) by calling the host
 * controller's apply().
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigConsumer implements ValueConsumer {
   public final byte mode;
   public final ConfigHost host;

   public ConfigConsumer(ConfigHost configHost, byte mode) {
      this.mode = mode;
      this.host = configHost;
   }

   @Override
   public final void accept(Object obj) {
      byte mode = this.mode;
      ConfigHost configHost = this.host;
      // Both branches do the same work, and the mode only picks which cast runs, so a wrong
      // argument type throws ClassCastException before apply is called.
      switch (mode) {
         case 0: {
            Configuration configuration = (Configuration) obj;
            configHost.controller.apply();
            return;
         }
         default: {
            Intent intent = (Intent) obj;
            configHost.controller.apply();
            return;
         }
      }
   }
}
