/*
 * Buffers writes in memory and passes them on to an underlying BufferSink. Each write appends to
 * the Buffer2 and then emits only complete segments, so a partial tail stays buffered until flush
 * or close sends it. The closed flag is set only by close. After that, write calls log an error
 * and return null, or 0 for a ByteBuffer write, instead of writing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkImpl implements hw {
   public final BufferSink sink;
   public final Buffer2 buffer;
   public boolean closed;

   public BufferedSinkImpl(BufferSink sink) {
      this.sink = sink;
      this.buffer = new Buffer2();
   }

   @Override
   public final i55 a() {
      return this.sink.openSink();
   }

   /**
    * completeSegmentByteCount leaves the trailing, partly filled segment in the buffer; a count of
    * zero writes nothing to the sink.
    */
   public final hw emitCompleteSegments() {
      hw result;
      if (!this.closed) {
         long byteCount = this.buffer.completeSegmentByteCount();
          if (byteCount > 0L) {
              this.sink.write(this.buffer, byteCount);
          }
          result = this;
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   /**
    * Appends the int to the buffer, then emits full segments; returns this for chaining, or null
    * once closed.
    */
   public final hw writeInt(int i) {
      hw result;
      if (!this.closed) {
         this.buffer.writeInt(i);
         result = this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   @Override
   public final void close() {
      try {
         BufferSink sink = this.sink;
         // A second close does nothing because closed is already true.
         if (!this.closed) {
            Throwable error;
            try {
               Buffer2 buffer = this.buffer;
               long size = buffer.size;
               // Sends everything left, partial segment included, before the sink is closed.
               if (size > 0L) {
                  sink.write(buffer, size);
               }
               error = null;
            } catch (Throwable e) {
               // The write failure is kept rather than thrown, so the sink below still gets
               // closed.
               error = e;
            }

            try {
               sink.close();
            } catch (Throwable e) {
               // If both the write and the sink close fail, the write's error is thrown and the
               // close's is dropped.
               if (error == null) {
                  error = e;
               }
            }

            // Marked closed even when an error occurred, so a failed close is never retried.
            this.closed = true;
            if (error != null) {
               throw error;
            }
         }
      } catch (Throwable thrown) {
         // rethrow lets a checked throwable leave close without being declared or wrapped.
         throw rethrow(thrown);
      }
   }

   public final hw writeShort(int s) {
      hw result;
      if (!this.closed) {
         this.buffer.writeShort(s);
         result = this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   @Override
   public final void flush() {
      if (!this.closed) {
         // Unlike emitCompleteSegments, flush pushes every buffered byte, then flushes the sink
         // itself.
         if (this.buffer.size > 0L) {
            this.sink.write(this.buffer, this.buffer.size);
         }

         this.sink.flush();
      } else {
         // A flush after close only logs; the sink is not touched.
         Logger3.logError("closed");
      }
   }

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   @Override
   public final hw k(String string) {
      hw result;
      if (!this.closed) {
         this.buffer.writeUtf8(string);
          result = this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   @Override
   public final void p(Buffer2 source, long byteCount) {
      // Moves byteCount bytes from source into this buffer before emitting segments; after close
      // nothing is moved.
      if (!this.closed) {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
      }
   }

   @Override
   public final String toString() {
      return "buffer(" + this.sink + ")";
   }

   @Override
   public final hw write(byte[] source) {
      hw result;
      if (!this.closed) {
         // The whole array, from offset 0 to its length, is buffered.
         int length = source.length;
         this.buffer.write(source, 0, length);
         result = this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   @Override
   public final hw x(gy byteString) {
      hw result;
      if (!this.closed) {
         this.buffer.write(byteString);
          result = this.emitCompleteSegments();
      } else {
         Logger3.logError("closed");
          result = null;
      }

      return result;
   }

   @Override
   public final int write(ByteBuffer source) {
      int written;
      if (!this.closed) {
         // The result is how many bytes the buffer took from source; 0 after close.
         int count = this.buffer.write(source);
          this.emitCompleteSegments();
          written = count;
      } else {
         Logger3.logError("closed");
         written = 0;
      }

      return written;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is; the
      // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}
