/*
 * Serves four unrelated roles chosen by constructor, keeping their state in the shared fields
 * entry, data and owner: reading format and version bits from a square BitGrid, driving one HTTP
 * exchange through a TransferCodec, holding a content holder with its activity, and editing a
 * DiskCache entry. Each method casts those fields to one role's types, so calling it on an
 * instance built for another role fails with ClassCastException where the field holds another
 * type. The grid reader caches format info in owner and version info in data.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;

public final class CacheEditor {
    public Object data;
    public boolean closed;
    public final Object entry;
    public Object owner;

    /**
     * Accepts only dimensions of at least 21 that leave remainder 1 modulo 4: 25 passes (25 & 3 =
     * 1), 23 fails (23 & 3 = 3) and 17 fails the minimum; rejection rethrows FormatException
     * unchecked.
     */
    public CacheEditor(BitGrid grid) {
        int dimension = grid.dimension;
        if (dimension < 21 || (dimension & 3) != 1) {
            throw sneakyThrow(FormatException.getInstance());
        }
        this.entry = grid;
    }

    public CacheEditor(HttpCall call, ExchangeLocator finder, TransferCodec codec) {
        finder.getClass();
        this.entry = call;
        this.data = finder;
        this.owner = codec;
    }

    /**
     * Bit 4 of i clear marks the response side done and bit 8 clear the request side; z decides
     * whether those sides go to messageDone's first pair of flags or its second. For example i =
     * 0, z = false passes true, true, false, false, while i = 4, z = true passes false, false,
     * false, true.
     */
    public static IOException finishExchange(CacheEditor exchange, boolean z, IOException iOException, int i) {
        boolean responseDone = (i & 4) == 0;
        boolean requestDone = (i & 8) == 0;

        if (iOException != null) {
            exchange.noteFailure(iOException);
        }
        if (requestDone) {
            CallEvents listener = ((HttpCall) exchange.entry).eventListener;
            if (iOException != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        if (responseDone) {
            CallEvents listener = ((HttpCall) exchange.entry).eventListener;
            if (iOException != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        return ((HttpCall) exchange.entry).messageDone(exchange, requestDone && !z, responseDone && !z, responseDone && z, requestDone && z, iOException);
    }

    public CacheEditor(ContentHolder holder, HostActivity fragmentActivity) {
        this.owner = new OwnerCallback(this, (byte) 2);
        this.data = holder;
        this.entry = fragmentActivity;
    }

    /**
     * data is an array of one or zero flags, sized by cache.hasValue, when the entry is not yet
     * readable and null otherwise; getFile sets its first slot.
     */
    public CacheEditor(DiskCache cache, CacheEntry cacheEntry) {
        this.owner = cache;
        this.entry = cacheEntry;
        this.data = cacheEntry.readable ? null : new boolean[cache.hasValue ? 1 : 0];
    }

    /**
     * Returns the codec's connection only when it is a PooledConnection; otherwise it reports
     * through Logger3.fail and returns null.
     */
    public final PooledConnection getConnection() {
        CodecCarrier carrier = ((TransferCodec) this.owner).connection();
        PooledConnection connection = (PooledConnection) (!(carrier instanceof PooledConnection) ? null : carrier);
        if (connection != null) {
            return connection;
        }
        Logger3.fail("no connection for CONNECT tunnels");
        return null;
    }

    /**
     * Works once per call: the first invocation exits the timeout, then under the call's lock
     * requires an exchange, no open bodies, and an unfinished, active call, before marking the
     * call inactive with both bodies open. A read timeout of 0 disables the timeout, and the
     * connection stops taking new exchanges. A second invocation skips all of this and goes to
     * Logger3.fail.
     */
    public final MultiTypeHolder acquireConnection() throws SocketException {
        HttpCall call = (HttpCall) entry;

        if (!call.timeoutEarlyExited) {
            call.timeoutEarlyExited = true;
            call.timeout.exit();
            synchronized (call) {
                if (call.exchange == null) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (call.requestBodyOpen || call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (call.finished) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!call.active) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                call.active = false;
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            CodecCarrier carrier = ((TransferCodec) owner).connection();
            PooledConnection connection = (PooledConnection) carrier;
            connection.socket.setSoTimeout(0);
            connection.disallowNewExchanges();
            MultiTypeHolder connectionShutdownCallback = new MultiTypeHolder(this);
            return connectionShutdownCallback;
        }
        Logger3.fail("Check failed.".toString());
        return null;
    }

    /**
     * A missing Content-Type header stays null. On IOException the failure is recorded through
     * noteFailure before the same exception is rethrown.
     */
    public final BodyResponse openResponse(HttpStatus response) throws IOException {
        try {
            String string = response.headers.get("Content-Type");
            if (string == null) {
                string = null;
            }
            long contentLength = ((TransferCodec) owner).contentLength(response);

            StreamSource source = ((TransferCodec) owner).openSource(response);
            CountingSource bodySource = new CountingSource(this, source, contentLength, false);
            return new BodyResponse(string, contentLength, new BufferedBody(bodySource));
        } catch (IOException iOException) {
            ((HttpCall) entry).eventListener.getClass();
            noteFailure(iOException);
            throw iOException;
        }
    }

    /**
     * Reads two 15-bit copies, most significant bit first: (0..5, 8), (7, 8), (8, 8), (8, 7), (8,
     * 5..0), then (8, d-1..d-7) and (d-8..d-1, 8); for d = 21 the second copy covers rows 20..14
     * and columns 13..20. The decode result, even null, is stored in owner before returning or
     * throwing.
     */
    public final FormatInfo readFormatInfo() {

        FormatInfo formatInformation = (FormatInfo) owner;

        if (formatInformation != null) {
            return formatInformation;
        }

        int formatInfo = 0;

        for (int col = 0; col < 6; ++col)
            formatInfo = readBit(col, 8, formatInfo);

        formatInfo = readBit(8, 7, readBit(8, 8, readBit(7, 8, formatInfo)));

        for (int row = 5; row >= 0; --row)
            formatInfo = readBit(8, row, formatInfo);

        int dimension = ((BitGrid) entry).dimension;
        int formatInfo2 = 0;

        int rowEnd = dimension - 7;
        for (int row = dimension - 1; row >= rowEnd; --row)
            formatInfo2 = readBit(8, row, formatInfo2);

        for (int col = dimension - 8; col < dimension; ++col)
            formatInfo2 = readBit(col, 8, formatInfo2);

        FormatInfo decoded = FormatInfo.decode(formatInfo, formatInfo2);
        if (decoded == null) {
            // Retry with the format mask removed.
            decoded = FormatInfo.decode(formatInfo ^ 0x5412, formatInfo2 ^ 0x5412);
        }

        owner = decoded;
        if (decoded != null) {
            return decoded;
        }
        throw sneakyThrow(FormatException.getInstance());
    }

    /**
     * Sides up to 41 give provisional versions up to 6, which are returned from the dimension
     * alone and not cached. Larger sides read an 18-bit block (6 by 3), then the transposed block,
     * accepting a decode only if number * 4 + 17 equals the side; 45 gives provisional 7 and
     * accepts a decoded 7.
     */
    public final SymbolVersion readVersionInfo() {
        SymbolVersion versionInformation = (SymbolVersion) this.data;
        if (versionInformation != null) {
            return versionInformation;
        }

        int dimension = ((BitGrid) this.entry).dimension;
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return SymbolVersion.forNumber(provisionalVersion);
        }

        int totalBitsTopLeft = 0;
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; --j) {
            for (int i = dimension - 9; i >= ijMin; --i)
                totalBitsTopLeft = this.readBit(i, j, totalBitsTopLeft);
        }

        SymbolVersion versionInformation2 = SymbolVersion.decode(totalBitsTopLeft);
        if (versionInformation2 != null && (versionInformation2.number << 2) + 17 == dimension) {
            this.data = versionInformation2;
            return versionInformation2;
        }

        int totalBitsBottomLeft = 0;
        for (int i = 5; i >= 0; --i) {
            for (int j = dimension - 9; j >= ijMin; --j)
                totalBitsBottomLeft = this.readBit(i, j, totalBitsBottomLeft);
        }

        versionInformation2 = SymbolVersion.decode(totalBitsBottomLeft);
        if (versionInformation2 != null && (versionInformation2.number << 2) + 17 == dimension) {
            this.data = versionInformation2;
            return versionInformation2;
        }
        throw sneakyThrow(FormatException.getInstance());
    }

    public final ResponseBuilder newCodec(boolean doRequest) throws IOException {
        try {
            ResponseBuilder builder = ((TransferCodec) owner).readResponseHeaders(doRequest);
            if (builder != null) {
                builder.exchange = this;
            }
            return builder;
        } catch (IOException iOException) {
            ((HttpCall) entry).eventListener.getClass();
            noteFailure(iOException);
            throw iOException;
        }
    }

    /**
     * Does nothing until readFormatInfo has cached a result. For each pair it asks isMasked with
     * (i2, i3) and flips the grid at (i3, i2).
     */
    public final void applyMask() {
        if ((FormatInfo) owner != null) {
            int mask = IntEnums.values(8)[((FormatInfo) owner).maskIndex];
            BitGrid grid = (BitGrid) this.entry;
            int i = grid.dimension;

            for (int i2 = 0; i2 < i; i2++) {
                for (int i3 = 0; i3 < i; i3++) {
                    if (ErrorLogger.isMasked(mask, i2, i3)) {
                        grid.flip(i3, i2);
                    }
                }
            }
        }
    }

    /**
     * Shifts result left and appends one bit, so result 0b101 with the bit set becomes 0b1011.
     * With closed set, the grid is read at (y, x) instead of (x, y).
     */
    public final int readBit(int byteParityData, int bitsSetInWord, int result) {
        boolean isBitSet;
        if (this.closed) {
            isBitSet = ((BitGrid) entry).get(bitsSetInWord, byteParityData);
        } else {
            isBitSet = ((BitGrid) entry).get(byteParityData, bitsSetInWord);
        }
        int result2 = result << 1;
        return isBitSet ? result2 | 0x1 : result2;
    }

    /**
     * Sets closed, then hands the call and the exception to the codec's connection.
     */
    public final void noteFailure(IOException e) {
        closed = true;
        ((TransferCodec) owner).connection().trackFailure((HttpCall) entry, e);
    }

    /**
     * Under the cache's lock, throws IllegalStateException unless this editor is still the entry's
     * current one, marks slot 0 of data as written for an entry that is not yet readable, and
     * creates the cache directory before returning the entry's first file.
     */
    public final File getFile() {
        synchronized ((DiskCache) owner) {

            if (((CacheEntry) entry).currentEditor != this) {
                throw new IllegalStateException();
            }

            if (!((CacheEntry) entry).readable) {
                ((boolean[]) this.data)[0] = true;
            }

            File file = ((CacheEntry) entry).fileAt(0);
            ((DiskCache) owner).directory.mkdirs();
            return file;
        }
    }

    /**
     * Hands this editor to completeEdit with false as the success flag.
     */
    public final void abort() throws IOException {
        ((DiskCache) owner).completeEdit(this, false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
