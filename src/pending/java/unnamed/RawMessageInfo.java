/*
 * Holds a default instance, an encoded info string and an object array, and decodes an int flags
 * word from the start of the string at construction. getFieldKind maps two of the flag bits to a
 * kind code.
 */
package unnamed;

public final class RawMessageInfo {
    public final int flags;
    public final MessageDefaults defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageDefaults defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Flags are packed as 13-bit chunks in chars >= '\ud800', ended by a smaller char
        int index = 0;
        // An empty info string throws StringIndexOutOfBoundsException here. A first char below
        // 0xD800 is the whole flags value.
        char c = info.charAt(index++);
        if (c < '\ud800') {
            flags = c;
        } else {
            int result = c & '\u1fff';
            int shift = 13;
            while ((c = info.charAt(index++)) >= '\ud800') {
                result |= (c & '\u1fff') << shift;
                shift += 13;
            }
            // The terminating char supplies the highest bits: chars 0xE005 then 0x0002 give 5 | (2
            // << 13) = 16389.
            flags = result | (c << shift);
        }
    }

    public final int getFieldKind() {
        // Bit 1 wins over bit 4: flags 5 returns 1, flags 4 returns 3, and flags 0 or 2 return 2.
        if ((flags & 1) != 0) {
            return 1;
        } else if ((flags & 4) == 4) {
            return 3;
        } else {
            return 2;
        }
    }
}
