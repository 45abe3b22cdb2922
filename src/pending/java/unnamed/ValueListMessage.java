/*
 * Protocol-buffer message with an optional int version in field 1, a repeated list of sy3 messages
 * in field 2, and unknown fields kept as bytes. Parsing reads tags until one ends the loop, then
 * makes the list read-only and captures the unknown bytes. The serialized size and the
 * initialization check are computed once and cached in fields that start at -1. Builders start
 * from the shared empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueListMessage extends n92 {
  public static final eu2 parser = new eu2((byte) 5);
  public static final ValueListMessage defaultInstance;
  public final fy unknownFields;
  public byte memoizedIsInitialized;
  public int memoizedSize;
  public int bitField0;
  public int version;
  public List items;

  // Parses the message from the given input.
  public ValueListMessage(oh0 input, sm1 extensionRegistry) {
    this.memoizedIsInitialized = -1;
    this.memoizedSize = -1;
    try {
      this.version = 0;
      this.items = Collections.EMPTY_LIST;
      boolean done = false;
      ey output = new ey();
      sh0 writer = sh0.j(output, 1);
      // Bit 2 records that items now holds a fresh ArrayList owned by this message rather than the
      // shared empty list.
      int mutableBits = 0;
      while (!done) {
        try {
          try {
            int tag = input.n();
            if (tag != 0) {
              // Tag 8 is field 1 as a varint; it sets bit 1 of bitField0, which size, writing and
              // the initialization check all treat as "version present".
              if (tag == 8) {
                this.bitField0 |= 1;
                this.version = input.k();
                continue;
              }
              // Tag 18 is field 2, length-delimited. The first one replaces the shared empty list
              // with an ArrayList, and each item is then parsed with sy3.p.
              if (tag == 18) {
                if ((mutableBits & 2) != 2) {
                  this.items = new ArrayList();
                  mutableBits = 2;
                }
                this.items.add(input.g(sy3.p, extensionRegistry));
                continue;
              }
              // Any other tag goes to input.q along with writer. True continues the loop, while
              // false ends parsing, as tag 0 does.
              if (input.q(tag, writer)) {
                continue;
              }
            }
            done = true;
          } catch (xm2 e) {
            // Attaches this partly built message to the error in field c; other IOExceptions are
            // first wrapped in a new xm2.
            e.c = this;
            throw e;
          } catch (IOException e) {
            xm2 wrapped = new xm2(e.getMessage());
            wrapped.c = this;
            throw wrapped;
          }
        } catch (Throwable th) {
          // Even on failure, the list is made read-only and the unknown bytes are captured before
          // the throwable is rethrown.
          if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
          }
          try {
            writer.k();
          } catch (IOException unused) {
          } finally {
            this.unknownFields = output.d();
          }
          throw th;
        }
      }
      // Performs the same finishing steps on the normal path; without bit 2, the shared empty list
      // is kept.
      if ((mutableBits & 2) == 2) {
        this.items = Collections.unmodifiableList(this.items);
      }
      try {
        writer.k();
      } catch (IOException unused2) {
      } finally {
        this.unknownFields = output.d();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Serialized size, memoized after the first call.
  @Override
  public final int b() {
    int total;
    // The cached size is never reset, so the fields must not change after the first call.
    int memoized = this.memoizedSize;
    if (memoized != -1) {
      return memoized;
    }
    if ((this.bitField0 & 1) == 1) {
      total = sh0.b(1, this.version);
    } else {
      total = 0;
    }
    for (int index = 0; index < this.items.size(); index++) {
      total += sh0.d(2, (d1) this.items.get(index));
    }
    this.memoizedSize = this.unknownFields.size() + total;
    return this.memoizedSize;
  }

  // Whether the required field and all items are initialized, memoized.
  @Override
  public final boolean d() {
    // 1 and 0 are cached answers. From -1 the result is false if version was never set or any item
    // is not initialized, and true otherwise, including for an empty list.
    int state = this.memoizedIsInitialized;
    if (state == 1) {
      return true;
    }
    if (state == 0) {
      return false;
    }
    if ((this.bitField0 & 1) != 1) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int index = 0; index < this.items.size(); index++) {
      if (!((sy3) this.items.get(index)).d()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  // New empty builder.
  @Override
  public final g92 e() {
    // The builder's l starts as the shared empty list; f then merges this message in through i.
    ty3 ty3 = new ty3((byte) 0);
    ty3.l = Collections.EMPTY_LIST;
    return ty3;
  }

  // Builder prefilled with this message.
  @Override
  public final g92 f() {
    ty3 ty3 = new ty3((byte) 0);
    ty3.l = Collections.EMPTY_LIST;
    ty3.i(this);
    return ty3;
  }

  // Writes the message to the given output.
  @Override
  public final void g(sh0 writer) {
    // Caches this message's size first, then writes field 1 if it is present, each item as field 2
    // in list order, and the unknown bytes last.
    b();
    if ((this.bitField0 & 1) == 1) {
      writer.m(1, this.version);
    }
    for (int index = 0; index < this.items.size(); index++) {
      writer.o(2, (d1) this.items.get(index));
    }
    writer.r(this.unknownFields);
  }

  static {
    // The default instance has no version bit set, version 0 and an empty list.
    ValueListMessage defaultInstance2 = new ValueListMessage();
    defaultInstance = defaultInstance2;
    defaultInstance2.version = 0;
    defaultInstance2.items = Collections.EMPTY_LIST;
  }

  /**
   * Leaves items null and version 0; the static block is what fills items for the default
   * instance.
   */
  public ValueListMessage() {
    this.memoizedIsInitialized = -1;
    this.memoizedSize = -1;
    this.unknownFields = fy.c;
  }

  /**
   * Copies only the builder's c, as the unknown fields.
   */
  public ValueListMessage(ty3 ty3) {
    this.memoizedIsInitialized = -1;
    this.memoizedSize = -1;
    this.unknownFields = ty3.c;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
