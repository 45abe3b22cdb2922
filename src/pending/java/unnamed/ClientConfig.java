/*
 * Holds mutable client settings, and the constructor fills in the defaults. Connect, read and
 * write timeouts each start at 10000. The socket factory comes from SocketFactory.getDefault().
 * The default entries, connection specs and pinner are shared static values from DefaultConfig and
 * PinnerDefaults. The handler lists start empty, totalTimeout starts at 0 and pool starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

public final class ClientConfig {
   public ClientPool pool;
   public int totalTimeout;
   public final BarChartReportBinding binding = new BarChartReportBinding((byte) 16);
   public final ArrayList handlers = new ArrayList<>();
   public final ArrayList extraHandlers = new ArrayList<>();
   public final EventFactory eventFactory;
   public final SocketFactory socketFactory;
   public final List defaultEntries;
   public final List connectionSpecs;
   public final PinnerDefaults pinner;
   public int connectTimeout;
   public int readTimeout;
   public int writeTimeout;

   public ClientConfig() {
      // read so that the holders' static state is initialized
      TimeZone timeZone = TimeZoneHolder.timeZone;
      this.eventFactory = new EventFactory();
      SingletonHolder instance = SingletonHolder.INSTANCE;
      SocketFactory factory = SocketFactory.getDefault();
      // Calling getClass() throws NullPointerException if the default factory is null, before it
      // can be stored.
      factory.getClass();
      this.socketFactory = factory;
      this.defaultEntries = DefaultConfig.ENTRIES;
      this.connectionSpecs = DefaultConfig.CONNECTION_SPECS;
      this.pinner = PinnerDefaults.DEFAULT;
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
   }
}
