package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.full_rp.AcTagRep;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.pishf.AcSrchPish;
import com.lorvanex.pishf.Pishfact;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.CusEditText;
import com.lorvanex.uncat.SettingsActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;


/*
 * ActionHandler2's roles that nothing in the app builds, and whose types are internals of libraries
 * the tree has no copy of: play-services' signature verifier (getInstance, isGoogleSignedPackage,
 * findMatchingCertificate; kind 0), ZXing's Aztec decoder (character tables, readBits, decode;
 * kind 1), the lifecycle library's view-model provider (kind 2), play-services' service-binding
 * callback (onBindingResult; kind 11), Glide's asset loader factories (createLoader, createFetcher)
 * and appcompat's decor insets listener (onApplyInsets). The class implemented them through its
 * first header line:
 * public final class ActionHandler2 implements Refreshable, SelectionListener, DateTimeResultReceiver, InsetsCallback, Resolver, AssetFetcherFactory, ResultCallback, DateRangeListener, DiscountListener, ToggleListener, FilterListener, EditCallback, ActionListener, ItemClickListener {
 * Moved here from ActionHandler2 with its kind and delegate fields; the constructors and getInstance
 * take this class's name, and it implements InsetsCallback and AssetFetcherFactory. createLoader
 * (the header's Resolver, which the tree declares as resolve(DialogChoiceBinding)) and
 * onBindingResult (an interface the header doesn't name) override nothing here. This file stays
 * out of the build (README).
 */
public final class ActionHandler2LibraryRoles implements InsetsCallback, AssetFetcherFactory {
    public static ActionHandler2LibraryRoles instance;
    // Aztec character tables: upper, lower, mixed, punctuation and digit modes
    public static final String[] upperCaseChars = {"CTRL_PS", " ", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS"};
    public static final String[] lowerCaseChars = {"CTRL_PS", " ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS"};
    public static final String[] controlCharTable = {"CTRL_PS", " ", "\u0001", "\u0002", "\u0003", "\u0004", "\u0005", "\u0006",
            "\u0007", "\b", "\t", "\n", "\u000b", "\f", "\r", "\u001b", "\u001c", "\u001d", "\u001e", "\u001f", "@",
            "\\", "^", "_", "`", "|", "~", "\u007f", "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS"};
    public static final String[] punctuationTable = {"", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")",
            "*", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL"};
    public static final String[] numericTable = {"CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".",
            "CTRL_UL", "CTRL_US"};
    public static final StaticState STATE = new StaticState();
    public final byte kind;
    public Object delegate;

    public ActionHandler2LibraryRoles(RepositoryStore store, RepositorySettings settings, RepositoryLoader loader) {
        this.kind = 2;
        store.getClass();
        settings.getClass();
        loader.getClass();
        FactorRepository repository = new FactorRepository(store, settings, loader);
        delegate = repository;
    }

    public static ActionHandler2LibraryRoles getInstance(Context context) {
        ContextAvailabilityChecker.check(context);
        ActionHandler2LibraryRoles result;
        synchronized (ActionHandler2LibraryRoles.class) {
            result = ActionHandler2LibraryRoles.instance;
            if (result == null) {
                CertificateData certificateData = CertificateRegistry.data;
                synchronized (CertificateRegistry.class) {
                    if (CertificateRegistry.appContext == null) {
                        CertificateRegistry.appContext = context.getApplicationContext();
                    } else {
                        Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
                    }
                }
                result = new ActionHandler2LibraryRoles(context);
                ActionHandler2LibraryRoles.instance = result;
            }
        }
        return result;
    }

    public static int readBits(boolean[] bits, int start, int count) {
        int value = 0;
        for (int index = start; index < start + count; index++) {
            value <<= 1;
            if (bits[index]) {
                value |= 1;
            }
        }
        return value;
    }

    public static final boolean isGoogleSignedPackage(PackageInfo info, boolean allowTestKeys) {
        if (info != null) {
            if (allowTestKeys && ("com.android.vending".equals(info.packageName)
                    || "com.google.android.gms".equals(info.packageName))) {
                ApplicationInfo applicationInfo = info.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                    allowTestKeys = true;
                } else {
                    allowTestKeys = false;
                }
            }
            try {
                CertificateList trusted = allowTestKeys ? TrustedCertificates.allCertificates : TrustedCertificates.releaseCertificates;
                int sdk = Build.VERSION.SDK_INT;
                ArrayCertificateList certificateList;
                if (sdk < 28) {
                    Signature[] signatures = info.signatures;
                    byte[] bytes = null;
                    if (signatures != null && signatures.length == 1) {
                        bytes = signatures[0].toByteArray();
                    }
                    if (bytes != null) {
                        CertificateListIterator emptyIterator = CertificateList.EMPTY_ITERATOR;
                        Object[] certificates = {bytes};
                        ArrayChecks.checkElementsNotNull(certificates, 1);
                        certificateList = new ArrayCertificateList(certificates, 1);
                    } else {
                        CertificateListIterator emptyIterator = CertificateList.EMPTY_ITERATOR;
                        certificateList = ArrayCertificateList.EMPTY;
                    }
                } else {
                    if (sdk < 28) {
                        throw new IllegalStateException();
                    }
                    SigningInfo signingInfo = info.signingInfo;
                    if (signingInfo != null && !signingInfo.hasMultipleSigners()
                            && signingInfo.getSigningCertificateHistory() != null) {
                        CertificateListIterator emptyIterator = CertificateList.EMPTY_ITERATOR;
                        Object[] certificates = new Object[4];
                        Signature[] history = signingInfo.getSigningCertificateHistory();
                        int length = history.length;
                        int index = 0;
                        int count = 0;
                        while (index < length) {
                            byte[] bytes = history[index].toByteArray();
                            bytes.getClass();
                            int oldCapacity = certificates.length;
                            int newCount = count + 1;
                            if (newCount < 0) {
                                throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                            }
                            int capacity;
                            if (newCount <= oldCapacity) {
                                capacity = oldCapacity;
                            } else {
                                capacity = (oldCapacity >> 1) + oldCapacity + 1;
                                if (capacity < newCount) {
                                    capacity = Integer.highestOneBit(count) << 1;
                                }
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                            }
                            if (capacity > oldCapacity) {
                                certificates = Arrays.copyOf(certificates, capacity);
                            }
                            certificates[count] = bytes;
                            index++;
                            count = newCount;
                        }
                        certificateList = count == 0 ? ArrayCertificateList.EMPTY : new ArrayCertificateList(certificates, count);
                    } else {
                        CertificateListIterator emptyIterator = CertificateList.EMPTY_ITERATOR;
                        certificateList = ArrayCertificateList.EMPTY;
                    }
                }
                if (certificateList.isEmpty()) {
                    throw new IllegalArgumentException("Unable to obtain package certificate history.");
                }
                List list = certificateList.toList();
                int size = list.size();
                int index = 0;
                nextCertificate: while (index < size) {
                    byte[] bytes = (byte[]) list.get(index);
                    CertificateListIterator iterator = trusted.listIterator(0);
                    do {
                        boolean hasNext = iterator.hasNext();
                        int nextIndex = index + 1;
                        if (!hasNext) {
                            index = nextIndex;
                            continue nextCertificate;
                        }
                    } while (!Arrays.equals(bytes, (byte[]) iterator.next()));
                    return true;
                }
                return false;
            } catch (IllegalArgumentException e) {
                if ((allowTestKeys
                        ? findMatchingCertificate(info, TrustedCertificates.knownSignatures)
                        : findMatchingCertificate(info, TrustedCertificates.knownSignatures[0])) == null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static CertificateInfo findMatchingCertificate(PackageInfo info, CertificateInfo... candidates) {
        Signature[] signatures = info.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            ByteCertificateInfo certificate = new ByteCertificateInfo(info.signatures[0].toByteArray());
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(certificate)) {
                    return candidates[i];
                }
            }
        }
        return null;
    }

    public final DataLoader createLoader(LoaderRegistry registry) {
        return new AssetModelLoader((AssetManager) delegate, this, (byte) 0);
    }

    public final void onBindingResult(ConnectionStatus status) {
        int success = status.statusCode == 0 ? 1 : 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.delegate;
        if (success != 0) {
            client.m(null, client.w);
            return;
        }
        ProxyHandler proxyHandler = client.o;
        if (proxyHandler != null) {
            ((FailureListener) proxyHandler.target).onFailed(status);
        }
    }

    @Override
    public final AssetFetcher createFetcher(AssetManager manager, String path) {
        return new AssetDescriptorFetcher(manager, path, (byte) 0);
    }

    @Override
    public final InsetsHolder onApplyInsets(View view, InsetsHolder insetsHolder) {
        InsetsHolder result = insetsHolder;
        InsetsImpl impl = insetsHolder.impl;
        int originalTop = impl.systemInsets().top;
        DecorDelegate decor = (DecorDelegate) this.delegate;
        Context context = decor.context;
        int topInset = impl.systemInsets().top;
        View anchorView = decor.anchorView;
        int guardShown;
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) decor.anchorView.getLayoutParams();
            int changed;
            if (decor.anchorView.isShown()) {
                if (decor.fitRect == null) {
                    decor.fitRect = new Rect();
                    decor.tempRect = new Rect();
                }
                Rect fitRect = decor.fitRect;
                Rect tempRect = decor.tempRect;
                fitRect.set(insetsHolder.leftInset(), impl.systemInsets().top, insetsHolder.rightInset(), impl.systemInsets().bottom);
                ViewGroup rootGroup = decor.rootGroup;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.computeInsets(rootGroup, fitRect, tempRect);
                } else {
                    // Older platforms only expose the hidden computeFitSystemWindows method
                    if (!ViewReflection.methodFetched) {
                        ViewReflection.methodFetched = true;
                        try {
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            if (!(ViewReflection.computeFitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes)).isAccessible()) {
                                ViewReflection.computeFitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {}
                    }
                    Method computeFitMethod = ViewReflection.computeFitMethod;
                    if (computeFitMethod != null) {
                        try {
                            computeFitMethod.invoke(rootGroup, fitRect, tempRect);
                        } catch (Exception e) {}
                    }
                }
                int top = fitRect.top;
                int left = fitRect.left;
                int right = fitRect.right;
                ViewGroup rootGroup1 = decor.rootGroup;
                WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
                InsetsHolder rootInsets = RootInsetsReader.read(rootGroup1);
                int rightInset;
                int leftInset;
                if (rootInsets == null) {
                    rightInset = 0;
                    leftInset = 0;
                } else {
                    leftInset = rootInsets.leftInset();
                    rightInset = rootInsets.rightInset();
                }
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                        && marginLayoutParams.rightMargin == right) {
                    changed = 0;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = 1;
                }
                if (top > 0 && decor.guardView == null) {
                    (decor.guardView = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    decor.rootGroup.addView(decor.guardView, -1, layoutParams);
                } else {
                    View guardView = decor.guardView;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            decor.guardView.setLayoutParams(guardParams);
                        }
                    }
                }
                View guardView = decor.guardView;
                if (guardView != null) {
                    guardShown = 1;
                } else {
                    guardShown = 0;
                }
                if (guardShown != 0 && guardView.getVisibility() != 0) {
                    View statusGuard = decor.guardView;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                if (!decor.keepTop && guardShown != 0) {
                    topInset = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                guardShown = 0;
                changed = 1;
            } else {
                guardShown = 0;
                changed = 0;
            }
            if (changed != 0) {
                decor.anchorView.setLayoutParams(marginLayoutParams);
            }
        } else {
            guardShown = 0;
        }
        View guardView = decor.guardView;
        if (guardView != null) {
            guardView.setVisibility(guardShown != 0 ? 0 : 8);
        }
        if (originalTop != topInset) {
            int left = insetsHolder.leftInset();
            int right = insetsHolder.rightInset();
            int bottom = impl.systemInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilderImpl builder;
            if (sdk >= 36) {
                builder = new InsetsBuilderApi36(insetsHolder);
            } else if (sdk >= 35) {
                builder = new InsetsBuilderApi35(insetsHolder);
            } else if (sdk >= 34) {
                builder = new InsetsBuilderApi34(insetsHolder);
            } else if (sdk >= 31) {
                builder = new InsetsBuilderApi31(insetsHolder);
            } else if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insetsHolder);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insetsHolder);
            } else {
                builder = new InsetsBuilderLegacy(insetsHolder);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, topInset, right, bottom));
            result = builder.build();
        }
        WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
        WindowInsets windowInsets = result.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(windowInsets);
            if (!applied.equals(windowInsets)) {
                result = InsetsHolder.fromWindowInsets(applied, view);
            }
        }
        return result;
    }

    public final ResponseData decode(AztecSymbol symbol) {
        try {
            this.delegate = symbol;
            BitGrid matrix = symbol.bits;
            boolean compact = symbol.compact;
            int layers = symbol.layers;
            int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
            int[] alignmentMap = new int[baseMatrixSize];
            int totalBits = ((compact ? 88 : 112) + (layers << 4)) * layers;
            boolean[] rawBits = new boolean[totalBits];
            if (compact) {
                for (int index = 0; index < baseMatrixSize; index++) {
                    alignmentMap[index] = index;
                }
            } else {
                int half = baseMatrixSize / 2;
                int center = (baseMatrixSize + 1 + ((half - 1) / 15 << 1)) / 2;
                for (int offset = 0; offset < half; offset++) {
                    int newOffset = offset / 15 + offset;
                    alignmentMap[half - offset - 1] = center - newOffset - 1;
                    alignmentMap[half + offset] = newOffset + center + 1;
                }
            }
            int layer = 0;
            int rowOffset = 0;
            // Used as the ring size addend inside the loop, then as the codeword size
            int codewordSize;
            while (true) {
                codewordSize = 12;
                if (layer >= layers) {
                    break;
                }
                int layerBase = layers - layer << 2;
                if (compact) {
                    codewordSize = 9;
                }
                int rowSize = layerBase + codewordSize;
                int low = layer << 1;
                int high = baseMatrixSize - 1 - low;
                for (int column = 0; column < rowSize; column++) {
                    int columnOffset = column << 1;
                    for (int bit = 0; bit < 2; bit++) {
                        int lowRow = low + bit;
                        int lowRowIndex = alignmentMap[lowRow];
                        int lowColumn = low + column;
                        rawBits[rowOffset + columnOffset + bit] = matrix.get(lowRowIndex, alignmentMap[lowColumn]);
                        int lowColumnIndex = alignmentMap[lowColumn];
                        int highRow = high - bit;
                        rawBits[(rowSize << 1) + rowOffset + columnOffset + bit] = matrix.get(lowColumnIndex, alignmentMap[highRow]);
                        int highRowIndex = alignmentMap[highRow];
                        int highColumn = high - column;
                        rawBits[(rowSize << 2) + rowOffset + columnOffset + bit] = matrix.get(highRowIndex, alignmentMap[highColumn]);
                        rawBits[rowSize * 6 + rowOffset + columnOffset + bit] = matrix.get(alignmentMap[highColumn], alignmentMap[lowRow]);
                    }
                }
                rowOffset += rowSize << 3;
                layer++;
            }
            AztecSymbol current = (AztecSymbol) this.delegate;
            int currentLayers = current.layers;
            GaloisField field;
            if (currentLayers <= 2) {
                field = GaloisField.DATA_6;
                codewordSize = 6;
            } else if (currentLayers <= 8) {
                field = GaloisField.DATA_8;
                codewordSize = 8;
            } else if (currentLayers <= 22) {
                field = GaloisField.DATA_10;
                codewordSize = 10;
            } else {
                field = GaloisField.DATA_12;
            }
            int dataBlocks = current.dataBlocks;
            int codewordCount = totalBits / codewordSize;
            if (codewordCount < dataBlocks) {
                throw DecodeFormatException.getInstance();
            }
            int bitOffset = totalBits % codewordSize;
            int[] codewords = new int[codewordCount];
            int codewordIndex = 0;
            while (codewordIndex < codewordCount) {
                codewords[codewordIndex] = readBits(rawBits, bitOffset, codewordSize);
                codewordIndex++;
                bitOffset += codewordSize;
            }
            int limit;
            int mask;
            int blockIndex;
            int stuffedBits;
            try {
                new ErrorCorrector(field).decode(codewords, codewordCount - dataBlocks);
                limit = 1 << codewordSize;
                mask = limit - 1;
                blockIndex = 0;
                stuffedBits = 0;
            } catch (CorrectionException e) {
                DecodeFormatException formatException = DecodeFormatException.INSTANCE;
                throw ReaderErrors.withStackTrace ? new DecodeFormatException(e) : DecodeFormatException.INSTANCE;
            }
            for (; blockIndex < dataBlocks; blockIndex++) {
                int dataWord = codewords[blockIndex];
                if (dataWord == 0 || dataWord == mask) {
                    throw DecodeFormatException.getInstance();
                }
                if (dataWord == 1 || dataWord == limit - 2) {
                    stuffedBits++;
                }
            }
            int correctedLength = dataBlocks * codewordSize - stuffedBits;
            boolean[] correctedBits = new boolean[correctedLength];
            int position = 0;
            for (int wordIndex = 0; wordIndex < dataBlocks; wordIndex++) {
                int dataWord = codewords[wordIndex];
                if (dataWord != 1 && dataWord != limit - 2) {
                    int bit = codewordSize - 1;
                    while (bit >= 0) {
                        int nextPosition = position + 1;
                        correctedBits[position] = (1 << bit & dataWord) != 0;
                        bit--;
                        position = nextPosition;
                    }
                } else {
                    Arrays.fill(correctedBits, position, position + codewordSize - 1, dataWord > 1);
                    position = codewordSize - 1 + position;
                }
            }
            int byteCount = (correctedLength + 7) / 8;
            byte[] bytes = new byte[byteCount];
            for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
                int start = byteIndex << 3;
                int remaining = correctedLength - start;
                bytes[byteIndex] = (byte) (remaining >= 8 ? readBits(correctedBits, start, 8) : readBits(correctedBits, start, remaining) << 8 - remaining);
            }
            StringBuilder builder = new StringBuilder(20);
            int latchTable = 1;
            int index = 0;
            int shiftTable = 1;
            while (index < correctedLength) {
                if (shiftTable == 6) {
                    if (correctedLength - index >= 5) {
                        int length = readBits(correctedBits, index, 5);
                        int next = index + 5;
                        if (length == 0) {
                            if (correctedLength - next < 11) {
                                break;
                            }
                            length = readBits(correctedBits, next, 11) + 31;
                            next = index + 16;
                        }
                        int charIndex = 0;
                        while (true) {
                            if (charIndex >= length) {
                                index = next;
                                break;
                            }
                            if (correctedLength - next < 8) {
                                index = correctedLength;
                                break;
                            }
                            builder.append((char) readBits(correctedBits, next, 8));
                            next += 8;
                            charIndex++;
                        }
                        shiftTable = latchTable;
                        continue;
                    }
                } else {
                    int size;
                    if (shiftTable == 4) {
                        size = 4;
                    } else {
                        size = 5;
                    }
                    if (correctedLength - index >= size) {
                        int code = readBits(correctedBits, index, size);
                        index += size;
                        int table = TableIndex.ordinalOf(shiftTable);
                        String entry;
                        if (table != 0) {
                            if (table != 1) {
                                if (table != 2) {
                                    if (table != 3) {
                                        if (table != 4) {
                                            Failures.illegalState("Bad table");
                                            return null;
                                        }
                                        entry = punctuationTable[code];
                                    } else {
                                        entry = numericTable[code];
                                    }
                                } else {
                                    entry = controlCharTable[code];
                                }
                            } else {
                                entry = lowerCaseChars[code];
                            }
                        } else {
                            entry = upperCaseChars[code];
                        }
                        if (entry.startsWith("CTRL_")) {
                            char mode = entry.charAt(5);
                            if (mode != 'B') {
                                if (mode != 'D') {
                                    if (mode != 'P') {
                                        if (mode != 'L') {
                                            if (mode != 'M') {
                                                latchTable = 1;
                                            } else {
                                                latchTable = 3;
                                            }
                                        } else {
                                            latchTable = 2;
                                        }
                                    } else {
                                        latchTable = 5;
                                    }
                                } else {
                                    latchTable = 4;
                                }
                            } else {
                                latchTable = 6;
                            }
                            // A shift applies to the next character only
                            if (entry.charAt(6) != 'L') {
                                int previousShift = shiftTable;
                                shiftTable = latchTable;
                                latchTable = previousShift;
                                continue;
                            }
                        } else {
                            builder.append(entry);
                        }
                        shiftTable = latchTable;
                        continue;
                    }
                }
                break;
            }
            String text = builder.toString();
            return new ResponseData(bytes, text, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionHandler2LibraryRoles(Context context) {
        kind = 0;
        delegate = context.getApplicationContext();
    }

    public ActionHandler2LibraryRoles(com.google.android.gms.common.internal.a client) {
        kind = 11;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    public ActionHandler2LibraryRoles() {
        kind = 1;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
