/*
 * Channel flow that keeps a source flow together with a context, a buffer capacity and an overflow
 * policy. create makes a copy with new settings for the same source.
 */
package unnamed;

public final class BufferedChannelFlow extends ChannelFlowBase {
   public BufferedChannelFlow(Flow2 flow, IoDispatcher dispatcher, int capacity, BufferOverflow2 onBufferOverflow, int defaults) {
      // Bits in defaults mark arguments to replace: bit 2 selects the default context, bit 4 sets
      // capacity to -3 and bit 8 sets SUSPEND. For example, defaults 6 replaces the context and
      // capacity but keeps onBufferOverflow.
      super(flow,
            (defaults & 2) != 0 ? Dispatchers2.defaultContext : dispatcher,
            (defaults & 4) != 0 ? -3 : capacity,
            (defaults & 8) != 0 ? BufferOverflow2.SUSPEND : onBufferOverflow);
   }

   @Override
   public final ImageRequestParams create(CoroutineContext2 context, int capacity, BufferOverflow2 onBufferOverflow) {
      return new BufferedChannelFlow(source, context, capacity, onBufferOverflow);
   }

   public BufferedChannelFlow(Flow2 flow, CoroutineContext2 context, int capacity, BufferOverflow2 onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
   }
}
