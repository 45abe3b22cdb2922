/*
 * Implements ReadableSource over one of three backings chosen by kind: a byte array (0), a
 * MappedByteBuffer (1), or another ReadableSource to which every call is delegated. Reads are
 * positional. A position at or past the end yields -1, and bulk reads are cut down to the bytes
 * that remain. close drops the array by nulling it, so later array reads report "Already closed"
 * through Logger3. A direct mapped buffer is handed to AccessController.doPrivileged with a
 * ClosePrivileged action.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.util.Objects;

public final class BufferSource implements ReadableSource {
   // 0: byte array, 1: mapped buffer, otherwise a wrapped source
   public final byte kind;
   public Object source;

   private final void noOp() {
   }

   public BufferSource(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   public BufferSource(byte[] bytes) {
      this.kind = 0;
      Objects.requireNonNull(bytes);
      this.source = bytes;
   }

   /**
    * Leaves source null with kind 0, so array reads report "Already closed" until source is
    * assigned.
    */
   public BufferSource() {
      this.kind = 0;
   }

   @Override
   public final int readAt(long position, byte[] buffer, int offset, int length) {
      byte kind = this.kind;
      int result = 0;
      switch(kind) {
      case 0:
         byte[] bytes = (byte[])this.source;
         if (bytes != null) {
            // Returns -1 for end of data only when position is at or beyond the array length.
            if (position >= (long)bytes.length) {
               result = -1;
            } else {
               // Trims the read to the bytes that are left. With a 10-byte array, position 8 and
               // length 5, only 2 bytes are copied and 2 is returned. The int cast is exact
               // because position is below the array length here.
               if ((long)length + position > (long)bytes.length) {
                  length = (int)((long)bytes.length - position);
               }

               System.arraycopy(bytes, (int)position, buffer, offset, length);
               result = length;
            }
         } else {
            Logger3.stateError("Already closed");
         }

         return result;
      case 1:
         MappedByteBuffer mapped = (MappedByteBuffer)this.source;
         // MappedByteBuffer positions are ints, so larger positions are reported as an argument
         // error and return 0 rather than -1.
         if (position > 2147483647L) {
            Logger3.argumentError("Position must be less than Integer.MAX_VALUE");
            return 0;
         } else if (position >= (long)mapped.limit()) {
            return -1;
         } else {
            ((Buffer)mapped).position((int)position);
            length = Math.min(length, mapped.remaining());
            mapped.get(buffer, offset, length);
            return length;
         }
      default:
         return ((ReadableSource)this.source).readAt(position, buffer, offset, length);
      }
   }

   @Override
   public final int readByteAt(long position) {
      byte kind = this.kind;
      int result = -1;
      switch(kind) {
      case 0:
         byte[] bytes = (byte[])this.source;
         if (bytes == null) {
            Logger3.stateError("Already closed");
         } else if (position < (long)bytes.length) {
            // Masking with 255 returns the byte as 0 to 255, which leaves -1 free to mean past the
            // end.
            return bytes[(int)position] & 255;
         }

         return result;
      case 1:
         MappedByteBuffer mapped = (MappedByteBuffer)this.source;
         if (position > 2147483647L) {
            Logger3.argumentError("Position must be less than Integer.MAX_VALUE");
            return 0;
         } else {
            try {
               // Positions at or beyond the limit leave result at -1.
               if (position < (long)mapped.limit()) {
                  result = mapped.get((int)position) & 255;
               }
            } catch (BufferUnderflowException e) {
               result = -1;
            }

            return result;
         }
      default:
         return ((ReadableSource)this.source).readByteAt(position);
      }
   }

   @Override
   public final void close() {
      byte kind = this.kind;
      switch(kind) {
      case 0:
         this.source = null;
         return;
      case 1:
         MappedByteBuffer mapped = (MappedByteBuffer)this.source;
         if (mapped != null && mapped.isDirect()) {
            ((Boolean)AccessController.doPrivileged(new ClosePrivileged(mapped))).booleanValue();
            return;
         }

         return;
      // A delegated source is not closed by this method.
      default:
      }
   }

   @Override
   public final long length() {
      byte kind = this.kind;
      long size;
      switch(kind) {
      case 0:
         size = (long)((byte[])this.source).length;
         return size;
      case 1:
         size = (long)((MappedByteBuffer)this.source).limit();
         return size;
      default:
         return ((ReadableSource)this.source).length();
      }
   }
}
