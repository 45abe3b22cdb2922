/*
 * Provides one tagged holder whose two untyped slots, primary and secondary, take a different
 * meaning for each value of kind. The constructors fill the slots for one use, and each method
 * casts them to the types that use needs, so calling a method on a holder built for another kind
 * fails with a ClassCastException. The uses cover polynomial arithmetic over two field types
 * (kinds 5 and 25), a grouped linked map of pooled values (kind 9), JSON and signed-token parsing,
 * writing protobuf extension fields, gzip request content, HTTP callback delivery, building
 * request and UI views, pie-chart selection listeners, a loader manager and its dump, billing
 * service connection, and keyframe updates. State lives only in the two slots; a few methods, such
 * as writeFields, put, get and removeLastValue, mutate it between calls.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;
import com.lorvanex.R;
import com.lorvanex.databinding.FrgShwRepChartBinding;

import androidx.lifecycle.ViewModelProvider;

import ir.myket.billingclient.util.IABReceiver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import java.util.zip.GZIPOutputStream;

public class MultiHolder implements ChartValueSelectedListener, StreamingContent, EntryResolver<QualifiedName, ResolvedEntry>, HolderContract, HttpCallback {

    /**
     * Selects which interpretation of primary and secondary is in force; it is fixed at
     * construction, and the switch-based methods (evaluate, coefficient, degree, isZero, toString,
     * onValueSelected, onNothingSelected) branch on it.
     */
    public final byte kind;
    /**
     * Untyped slots whose runtime types depend on kind; for example, kinds 5 and 25 keep the field
     * in primary and a coefficient array in secondary, while kind 21 keeps a Context and a
     * Typeface.
     */
    public Object primary;
    public Object secondary;

    /**
     * Builds empty containers for kinds that need no input: kind 9 gets a sentinel head node and
     * an empty key-to-node map, kind 22 a fresh LoaderState with no target, kind 24 an empty
     * AtomicReference and ArrayMap, and any other kind a pair of empty SparseIntArrays.
     */
    public MultiHolder(byte kind) {
        this.kind = kind;

        switch (kind) {
            case 9:
                this.primary = new LinkedNode(null);
                this.secondary = new HashMap<CacheKey, LinkedNode>();
                return;

            case 22:
                this.primary = new LoaderState(0);
                this.secondary = null;
                return;

            case 24:
                this.primary = new AtomicReference<>();
                this.secondary = new ArrayMap(0);
                return;

            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    /**
     * Stores both objects unchanged; the caller must pass objects whose types match what the
     * methods for that kind cast them to.
     */
    public MultiHolder(Object object1, Object object2, byte kind) {
        this.kind = kind;
        this.primary = object1;
        this.secondary = object2;
    }

    /**
     * Kind 27 keeps the map in primary and, in secondary, the result of ScopeFactory.memoize
     * applied to a HolderFunction of kind 21 that wraps this holder.
     */
    public MultiHolder(Map map) {
        this.kind = 27;
        this.primary = map;
        this.secondary = new ScopeFactory("Java nullability annotation states").memoize(new HolderFunction(this, (byte) 21));
    }

    /**
     * Builds a kind 16 holder that shares the source's JsonFactory but gets its own HashSet copy
     * of the wrapper keys, so adding or removing keys on one holder does not affect the other.
     */
    public MultiHolder(final MultiHolder multiHolder) {
        this.kind = 16;
        this.primary = (JsonFactory) multiHolder.primary;
        this.secondary = new HashSet<>((Collection) multiHolder.secondary);
    }

    /**
     * Kind 4 keeps an iterator over the message's extension entries in primary, with the current
     * entry peeked into secondary for writeFields.
     */
    public MultiHolder(ExtendableMessage message) {
        this.kind = 4;
        final FieldStore extensions = message.extensions;
        extensions.getClass();
        final Iterator iterator = ((EntrySetView) extensions.fields.entrySet()).iterator();
        this.primary = iterator;

        // With no extensions, secondary stays null, and writeFields treats that as "nothing left
        // to write".
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    /**
     * Only kind is set; both slots stay null until a caller assigns them directly.
     */
    public MultiHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 20 pairs the lifecycle scope with the LoaderViewModel held by the owner's
     * ViewModelStore; storeOwner must be non-null, because getClass on null throws
     * NullPointerException.
     */
    public MultiHolder(LifecycleOwnerScope primary, StoreOwner storeOwner) {
        this.kind = 20;
        this.primary = primary;
        storeOwner.getClass();
        final ExtrasHolder extras = ExtrasHolder.EMPTY;
        extras.getClass();
        final ViewModelProvider provider = new ViewModelProvider(storeOwner.getViewModelStore(), LoaderViewModel.FACTORY);
        final ClassRef classRef = new ClassRef(LoaderViewModel.class);
        final String o = classRef.qualifiedName();
        // A null qualified name (local or anonymous class) cannot form the provider key, so
        // construction stops here.
        if (o == null) {
            Logger3.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the default-key prefix followed by the class name, so every holder built for
        // the same store gets the same LoaderViewModel instance from the provider.
        this.secondary = (LoaderViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + o, LoaderViewModel.class);
    }

    /**
     * Kind 7 copies the two lists into parallel primitive arrays sized by the first list;
     * secondary must have at least as many elements as primary, or get(i) throws, and extra
     * elements are ignored.
     */
    public MultiHolder(ArrayList<Integer> primary, final ArrayList<Float> secondary) {
        this.kind = 7;
        final int size = primary.size();
        this.primary = new int[size];
        this.secondary = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.primary)[i] = primary.get(i);
            ((float[]) this.secondary)[i] = secondary.get(i);
        }
    }

    /**
     * Kind 7 with two int values placed at positions 0 and 1.
     */
    public MultiHolder(int n, int n2) {
        this.kind = 7;
        this.primary = new int[] { n, n2 };
        this.secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Kind 7 with three int values placed at evenly spaced positions 0, 0.5 and 1.
     */
    public MultiHolder(int n, int n2, int n3) {
        this.kind = 7;
        this.primary = new int[] { n, n2, n3 };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Kind 21 is the view-building holder: primary is the Context used for every new view and for
     * dp conversion, and secondary is the Typeface loaded from R.font.yek_r that createLabel and
     * createButton apply.
     */
    public MultiHolder(Context context) {
        this.kind = 21;
        this.primary = context;
        this.secondary = FontUtils.getFont(context, R.font.yek_r);
    }

    /**
     * Kind 23 keeps a new SolverCache built from the given one, so later changes to the argument
     * do not reach this holder.
     */
    public MultiHolder(SolverCache solverCache) {
        this.kind = 23;
        final SolverCache b = new SolverCache(solverCache);
        this.secondary = new AssetConfig((byte) 20);
        this.primary = b;
    }

    /**
     * Kind 25 polynomial: coefficients are stored highest degree first, and leading zeros are
     * stripped so that element 0 is non-zero unless the polynomial is zero.
     */
    public MultiHolder(ModularField primary, int[] secondary) {
        this.kind = 25;
        if (secondary.length != 0) {
            this.primary = primary;
            final int length = secondary.length;
            // Example: {0, 0, 3, 1} stops the scan at n = 2 and keeps {3, 1}; {0, 0, 0} reaches n
            // == length and becomes {0}; an input whose first element is non-zero, or of length 1,
            // is kept as the same array without copying.
            if (length > 1 && secondary[0] == 0) {
                int n;
                for (n = 1; n < length && secondary[n] == 0; ++n) {}
                if (n == length) {
                    this.secondary = new int[] { 0 };
                }
                else {
                    System.arraycopy(secondary, n, this.secondary = new int[length - n], 0, length - n);
                }
            }
            else {
                this.secondary = secondary;
            }
        }
        else {
            // An empty coefficient array is rejected, because every other polynomial method reads
            // element 0.
            LogUtils.fail();
            throw null;
        }
    }

    /**
     * Kind 22 holding a fixed value that getTarget returns for every update.
     */
    public MultiHolder(StaticValue secondary) {
        this.kind = 22;
        this.primary = new LoaderState(0);
        this.secondary = secondary;
    }

    /**
     * Kind 28 collects "key=value" strings through addParam, which toString then prints after the
     * simple class name of primary.
     */
    public MultiHolder(final Object primary) {
        this.kind = 28;
        this.primary = primary;
        this.secondary = new ArrayList<String>();
    }

    /**
     * Kind 10 wraps content for gzip output; both arguments must be non-null, because getClass on
     * null throws NullPointerException.
     */
    public MultiHolder(StreamingContent primary, final Configuration secondary) {
        this.kind = 10;
        primary.getClass();
        this.primary = primary;
        secondary.getClass();
        this.secondary = secondary;
    }

    /**
     * Kind 5 polynomial over a GaloisField, normalised exactly as the kind 25 constructor does:
     * highest degree first, leading zeros removed, an all-zero input collapsed to {0}, and an
     * empty input rejected.
     */
    public MultiHolder(GaloisField primary, int[] secondary) {
        this.kind = 5;
        if (secondary.length != 0) {
            this.primary = primary;
            final int length = secondary.length;
            if (length > 1 && secondary[0] == 0) {
                int n;
                for (n = 1; n < length && secondary[n] == 0; ++n) {}
                if (n == length) {
                    this.secondary = new int[] { 0 };
                }
                else {
                    System.arraycopy(secondary, n, this.secondary = new int[length - n], 0, length - n);
                }
            }
            else {
                this.secondary = secondary;
            }
        }
        else {
            LogUtils.fail();
            throw null;
        }
    }

    /**
     * Kind 19 stores JsonWebToken.Payload.class as the target type for parseToken; any other kind
     * starts with an empty set of wrapper keys for parseWrapped; factory must be non-null.
     */
    public MultiHolder(JsonFactory factory, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 19: {
                this.secondary = JsonWebToken.Payload.class;
                factory.getClass();
                this.primary = factory;
                return;
            }
            default: {
                this.secondary = new HashSet<>();
                factory.getClass();
                this.primary = factory;
                return;
            }
        }
    }

    /**
     * Turns each string into its JSON-quoted, escaped UTF-8 form and builds an okio Options lookup
     * from them; kind 18 keeps a copy of the original strings in primary and the Options in
     * secondary.
     */
    public static MultiHolder ofJsonStrings(final String... array) {
        try {
            final okio.ByteString[] array2 = new okio.ByteString[array.length];
            final Buffer2 buffer2 = new Buffer2();
            for (int i = 0; i < array.length; ++i) {
                final String s = array[i];
                final String[] m = JsonReader2.escapes;
                buffer2.writeByte(34);
                final int length = s.length();
                int j = 0;

                for (int k = 0; k < length; ++k) {
                    final char char1 = s.charAt(k);
                    final String s2;
                    // ASCII characters are escaped only when the escapes table has an entry for
                    // them, and a null entry leaves the character in the pending run; non-ASCII
                    // characters are copied as they are, except U+2028 and U+2029, which are
                    // escaped.
                    if (char1 < '\u0080') {
                        s2 = m[char1];
                        if (s2 == null) {
                            continue;
                        }
                    }
                    else {
                        if (char1 == '\u2028') {
                            s2 = "\\u2028";
                        }
                        else {
                            if (char1 != '\u2029') {
                                continue;
                            }
                            s2 = "\\u2029";
                        }
                    }
                    // j marks the start of the pending unescaped run, which is flushed in one
                    // writeRange call before each escape; for example, with an escape at k = 3 and
                    // j = 0, characters 0 to 2 are written first, then the escape, and j becomes
                    // 4.
                    if (j < k) {
                        buffer2.writeRange(j, k, s);
                    }
                    buffer2.writeText(s2);
                    j = k + 1;
                }
                if (j < length) {
                    buffer2.writeRange(j, length, s);
                }
                buffer2.writeByte(34);
                // Drops the opening quote from the buffer, so each stored byte string holds the
                // escaped text followed by the closing quote, and reading buffer2.size bytes
                // empties the buffer for the next string.
                buffer2.readByte();
                array2[i] = buffer2.readByteString(buffer2.size);
            }
            return new MultiHolder(array.clone(), okio.Options.of(array2), (byte) 18);
        }
        catch (IOException ex) {
            throw new AssertionError((Object)ex);
        }
    }

    /**
     * Unlike the other two-object constructor, this one stores its first argument in secondary and
     * its second in primary.
     */
    public MultiHolder(Object primary, Object secondary, byte kind, boolean b) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Counts how many times a running count of the n items reaches n2, resetting to zero at each
     * hit; for example, n = 5 and n2 = 2 hits at items 2 and 4, leaves n3 = 1, and returns 2.
     */
    public static int chunkCount(final int n, final int n2) {
        int n3 = 0;
        int chunkCount = 0;
        for (int i = 0; i < n; ++i) {
            ++n3;
            if (n3 == n2) {
                n3 = 0;
                ++chunkCount;
            }
            else if (n3 > n2) {
                n3 = 1;
                ++chunkCount;
            }
        }
        // A remainder adds one more chunk only when n3 + 1 exceeds n2; in the example above 1 + 1
        // > 2 is false, so the leftover single item is not counted.
        if (n3 + 1 > n2) {
            ++chunkCount;
        }
        return chunkCount;
    }

    /**
     * Despite the name, multiplies every coefficient by the field element n; 0 gives the field's
     * zero polynomial, 1 returns this holder unchanged, and any other value builds a new kind 5
     * polynomial with the same length.
     */
    public final MultiHolder pow(final int n) {
        final int[] j = (int[]) this.secondary;
        final GaloisField k = (GaloisField) this.primary;
        if (n == 0) {
            return k.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = j.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = k.multiply(j[i], n);
        }
        return new MultiHolder(k, array);
    }

    /**
     * Multiplies two kind 25 polynomials by convolution: the product of coefficients i and j3 is
     * added into slot i + j3 with the field's add and multiply; both operands must share an equal
     * field, or the method logs a failure and returns null.
     */
    public final MultiHolder multiply(final MultiHolder multiHolder) {
        final ModularField k = (ModularField) this.primary;
        if (k.equals((ModularField) multiHolder.primary)) {
            if (!isZero() && !multiHolder.isZero()) {
                final int[] j = (int[]) this.secondary;
                final int length = j.length;
                final int[] j2 = (int[]) multiHolder.secondary;
                final int length2 = j2.length;
                // With coefficients highest degree first, lengths 2 and 2 give 3 slots; for [a, b]
                // times [c, d] the result is [a·c, a·d + b·c, b·d].
                final int[] array = new int[length + length2 - 1];
                for (int i = 0; i < length; ++i) {
                    final int n = j[i];
                    for (int j3 = 0; j3 < length2; ++j3) {
                        final int n2 = i + j3;
                        array[n2] = k.add(array[n2], k.multiply(n, j2[j3]));
                    }
                }
                return new MultiHolder(k, array);
            }
            // A zero operand short-circuits to the field's shared zero polynomial instead of
            // building a fresh array.
            return k.zero;
        }
        else {
            Logger3.fail("ModulusPolys do not have same ModulusGF field");
            return null;
        }
    }

    /**
     * Scales every coefficient by n with the field's multiply; 0 returns the field's zero
     * polynomial and 1 returns this holder itself, so the caller may get back the same object.
     */
    public final MultiHolder multiplyScalar(final int n) {
        final int[] j = (int[]) this.secondary;
        final ModularField k = (ModularField) this.primary;
        if (n == 0) {
            return k.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = j.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = k.multiply(j[i], n);
        }
        return new MultiHolder(k, array);
    }

    /**
     * Builds a full-width label through createLabel at 13sp, then gives it a rounded background
     * filled with the badge background colour and 14dp corners, 14dp by 10dp padding, and 6dp
     * vertical margins; styleView applies the same colours and background to an existing view.
     */
    public final TextView createBadgeView(final String s, final BadgeColors colors) {
        final TextView label = this.createLabel(s, 13.0f, false);
        label.setTextColor(colors.textColor);
        final int j = colors.backgroundColor;
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(j);
        gradientDrawable.setCornerRadius((float)this.dp(14));
        label.setBackground(gradientDrawable);
        label.setPadding(this.dp(14), this.dp(10), this.dp(14), this.dp(10));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = this.dp(6);
        layoutParams.bottomMargin = this.dp(6);
        label.setLayoutParams(layoutParams);
        return label;
    }

    /**
     * Splits a compact signed token into its three dot-separated Base64 parts, parses the header
     * and payload as JSON with the factory in primary, and returns them together with the raw
     * signature bytes and the signed bytes.
     */
    public final FactorRepository parseToken(final String s) throws IOException {
        final JsonFactory k = (JsonFactory) this.primary;
        final int index = s.indexOf(46);
        Checks.checkArgument(index != -1);
        final byte[] a = Base64Codec.decode(s.substring(0, index));
        final int n = index + 1;
        final int index2 = s.indexOf(46, n);
        Checks.checkArgument(index2 != -1);
        final int n2 = index2 + 1;
        // There must be exactly two dots: a first, a second after it, and none after the second;
        // for "aaa.bbb.ccc" the indices are 3 and 7, and the signature part starts at 8.
        Checks.checkArgument(s.indexOf(46, n2) == -1);
        final byte[] a2 = Base64Codec.decode(s.substring(n, index2));
        final byte[] a3 = Base64Codec.decode(s.substring(n2));
        // The signed bytes are the UTF-8 bytes of the text up to the second dot, "aaa.bbb" in the
        // example above, not the decoded parts.
        final String substring = s.substring(0, index2);
        final String separator = TextUtil.separator;
        final Charset utf_8 = StandardCharsets.UTF_8;
        final byte[] bytes = substring.getBytes(utf_8);
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(a);
        k.getClass();
        final JsonFactoryImpl factory = (JsonFactoryImpl) k;
        final InputStreamReader headerReader = new InputStreamReader(byteArrayInputStream, utf_8);
        final JsonWebSignature.Header jsonWebSignature$Header = (JsonWebSignature.Header) new JsonParser(factory, new JsonReader(headerReader)).parseAs(JsonWebSignature.Header.class);
        // A header without an algorithm is rejected before the payload is parsed; the payload is
        // then parsed as the class held in secondary, so the holder must be kind 19.
        Checks.checkArgument(jsonWebSignature$Header.getAlgorithm() != null);
        final ByteArrayInputStream payloadStream = new ByteArrayInputStream(a2);
        final Class payloadClass = (Class) this.secondary;
        final InputStreamReader payloadReader = new InputStreamReader(payloadStream, utf_8);
        final JsonWebToken.Payload payload = (JsonWebToken.Payload) new JsonParser(factory, new JsonReader(payloadReader)).parseAs(payloadClass);
        return new FactorRepository(jsonWebSignature$Header, payload, a3, bytes);
    }

    /**
     * Parses a JSON stream into clazz, decoding it as UTF-8 when no charset is given; if wrapper
     * keys are configured, the parser first skips forward to the first of those keys.
     */
    public final Object parseWrapped(final InputStream inputStream, final Charset charset, final Class clazz) throws IOException {
        final JsonFactoryImpl k = (JsonFactoryImpl) (JsonFactory) this.primary;
        JsonParser jsonParser;
        if (charset == null) {
            k.getClass();
            jsonParser = new JsonParser(k, new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)));
        }
        else {
            k.getClass();
            jsonParser = new JsonParser(k, new JsonReader(new InputStreamReader(inputStream, charset)));
        }
        final HashSet hashSet = (HashSet) this.secondary;
        // The check fails when none of the keys is found or the parser stands at the end of the
        // object; the parser is closed on any throwable here, before the throwable is rethrown,
        // and on success it is handed to parse.
        if (!hashSet.isEmpty()) {
            try {
                Checks.checkArgumentFormat(jsonParser.skipToKey(hashSet) != null && jsonParser.currentToken != JsonTokenType.END_OBJECT, "wrapper key(s) not found: %s", hashSet);
            }
            catch (Throwable e) {
                jsonParser.close();
                throw e;
            }
        }
        return jsonParser.parse(clazz, true);
    }

    /**
     * Adds an outlined TextInputLayout holding a password-masked numeric field to the given layout
     * and returns the inner edit text so the caller can read the entered digits.
     */
    public final TextInputEditText addPinField(final LinearLayout linearLayout, final String hint) {
        final TextInputLayout view = new TextInputLayout((Context) this.primary);
        view.setHint((CharSequence)hint);
        view.setBoxBackgroundMode(2);
        view.setBoxCornerRadii((float) this.dp(14), (float) this.dp(14), (float) this.dp(14), (float) this.dp(14));
        view.setDefaultHintTextColor(ColorStateList.valueOf(-10786176));
        view.setBoxStrokeColor(-12887656);
        view.setEndIconMode(1);
        view.setEndIconTintList(ColorStateList.valueOf(-12887656));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = this.dp(6);
        layoutParams.bottomMargin = this.dp(4);
        view.setLayoutParams(layoutParams);
        final TextInputEditText view2 = new TextInputEditText(view.getContext());
        // Only the digits 0 to 9 are accepted, with at most 8 characters because of the length
        // filter; the raw input type combines the number class with the number-password variation,
        // and the IME action is Done.
        view2.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        view2.setRawInputType(18);
        view2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        view2.setImeOptions(6);
        view2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
        view2.setTypeface(Typeface.MONOSPACE);
        // The text direction is forced to left-to-right and the text is centred, so the digits
        // keep their order even inside the right-to-left columns built by createColumn.
        view2.setTextDirection(3);
        view2.setTextAlignment(4);
        view2.setTextColor(-14799288);
        view2.setTextSize(20.0f);
        // Saving of view state and autofill are both turned off for the field, so the entered
        // value is not restored after recreation or offered by autofill services.
        view2.setSaveEnabled(false);
        view2.setImportantForAutofill(2);
        view.addView(view2);
        linearLayout.addView(view);
        return view2;
    }

    /**
     * Adds a value to the group for key a in the kind 9 map; a new group node is linked just
     * before the head sentinel, which is the end that removeLastValue scans first.
     */
    public final void put(final CacheKey a, final Object o) {
        final HashMap j = (HashMap) this.secondary;
        LinkedNode c;
        if ((c = (LinkedNode) j.get(a)) == null) {
            // append the new group right before the head (most recently used end)
            final LinkedNode linkedNode = c = new LinkedNode(a);
            linkedNode.prev = linkedNode;
            final LinkedNode head = (LinkedNode) this.primary;
            linkedNode.prev = head.prev;
            linkedNode.next = head;
            head.prev = linkedNode;
            linkedNode.prev.next = linkedNode;
            j.put(a, c);
        }
        else {
            // When a group for an equal key already exists, the map keeps its stored key, so the
            // caller's key is recycled here.
            a.recycle();
        }
        ArrayList list;
        if ((list = c.values) == null) {
            list = new ArrayList();
            c.values = list;
        }
        list.add(o);
    }

    /**
     * Walks the groups from head.prev backwards and pops the last value of the first group that
     * has one; empty groups found on the way are unlinked, removed from the map and have their
     * keys recycled, and null comes back when no group holds a value.
     */
    public final Object removeLastValue() {
        final LinkedNode linkedNode = (LinkedNode) this.primary;
        for (LinkedNode linkedNode2 = linkedNode.prev; !linkedNode2.equals(linkedNode); linkedNode2 = linkedNode2.prev) {
            final CacheKey a = linkedNode2.key;
            final ArrayList b = linkedNode2.values;
            Object o = null;
            int size;
            if (b != null) {
                size = b.size();
            }
            else {
                size = 0;
            }
            // A group whose values list is null counts as empty, the same as a list of size zero.
            if (size > 0) {
                final ArrayList b2 = linkedNode2.values;
                --size;
                o = b2.remove(size);
            }
            if (o != null) {
                return o;
            }
            // the group is empty: unlink it and drop its key
            final LinkedNode d = linkedNode2.prev;
            d.next = linkedNode2.next;
            linkedNode2.next.prev = d;
            ((HashMap) this.secondary).remove(a);
            a.recycle();
        }
        return null;
    }

    /**
     * Negates each coefficient of the other polynomial modulo 929 and adds the result to this one;
     * a zero operand returns this holder, and differing fields log a failure and return null.
     */
    public final MultiHolder subtract(final MultiHolder multiHolder) {
        final ModularField k = (ModularField) this.primary;
        if (!k.equals((ModularField) multiHolder.primary)) {
            Logger3.fail("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (multiHolder.isZero()) {
            return this;
        }
        final int[] j = (int[]) multiHolder.secondary;
        final int length = j.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            final int n = j[i];
            final ModularField k2 = (ModularField) multiHolder.primary;
            k2.getClass();
            // (929 - n) % 929 gives the additive inverse, for example 5 becomes 924, while 0 stays
            // 0 because 929 % 929 is 0.
            array[i] = (929 - n) % 929;
        }
        return this.add2(new MultiHolder((ModularField) multiHolder.primary, array));
    }

    /**
     * Creates a label in the holder's Context and Typeface; when b is true it derives a bold face
     * from that Typeface and uses the darker text colour, otherwise it keeps the plain face and
     * the lighter colour.
     */
    public final TextView createLabel(final String text, final float textSize, final boolean b) {
        final TextView view = new TextView((Context) this.primary);
        view.setText((CharSequence)text);
        view.setTextSize(textSize);
        final Typeface j = (Typeface) this.secondary;
        Typeface defaultFromStyle;
        if (b) {
            defaultFromStyle = Typeface.create(j, 1);
        }
        else {
            defaultFromStyle = j;
        }
        view.setTypeface(defaultFromStyle);
        view.setTextColor(b ? -14799288 : -10786176);
        // The text direction is set to right-to-left, with line spacing and padding in dp so they
        // scale with screen density.
        view.setTextDirection(4);
        view.setLineSpacing((float)this.dp(3), 1.0f);
        view.setPadding(0, this.dp(4), 0, this.dp(6));
        return view;
    }

    /**
     * Writes the kind 4 extension entries, starting from the current entry in secondary, until it
     * reaches one whose field number is n or higher; that entry stays current, so a later call
     * with a higher n resumes from it.
     */
    public final void writeFields(final int n, final CodedWriter output) {
        final Iterator k = (Iterator) this.primary;
        while (true) {
            final Map.Entry current = (Map.Entry) this.secondary;
            // A null current entry means the iterator is exhausted, so the method returns without
            // writing.
            if (current == null || ((FieldInfo) current.getKey()).number >= n) {
                return;
            }
            final FieldInfo field = (FieldInfo) ((Map.Entry) this.secondary).getKey();
            final Object value = ((Map.Entry) this.secondary).getValue();
            final FieldStore defaults = FieldStore.DEFAULT;
            final FieldKind j = field.type;
            final short number = field.number;
            if (field.repeated) {
                for (final Object next : (List) value) {
                    // A group element is written between a start-group tag (wire type 3) and an
                    // end-group tag (wire type 4) with the same field number; any other element
                    // gets one tag with its field kind's wire type, followed by the encoded value.
                    if (j == FieldKind.GROUP) {
                        final ProtoMessage message = (ProtoMessage) next;
                        output.writeTag(number, 3);
                        message.serializeTo(output);
                        output.writeTag(number, 4);
                    }
                    else {
                        output.writeTag(number, j.wireType);
                        FieldStore.writeElement(output, j, next);
                    }
                }
            }
            else if (j == FieldKind.GROUP) {
                final ProtoMessage message = (ProtoMessage) value;
                output.writeTag(number, 3);
                message.serializeTo(output);
                output.writeTag(number, 4);
            }
            else {
                output.writeTag(number, j.wireType);
                FieldStore.writeElement(output, j, value);
            }
            // Advances the peeked entry only after the current one is fully written, and sets it
            // to null once the iterator runs out.
            if (k.hasNext()) {
                this.secondary = (Map.Entry) k.next();
                continue;
            }
            this.secondary = null;
        }
    }

    /**
     * Streams the wrapped content through a GZIPOutputStream layered over a StreamWrapper around
     * the caller's stream; the configuration in secondary must be non-null.
     */
    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        final Configuration j = (Configuration) this.secondary;
        final StreamingContent content = (StreamingContent) this.primary;
        j.getClass();
        outputStream = new GZIPOutputStream(new StreamWrapper(outputStream));
        content.writeTo(outputStream);
        // Closing the gzip stream finishes the compressed data and writes its trailer; without it
        // the output would be left incomplete.
        outputStream.close();
    }

    /**
     * Turns an okhttp response into a parsed result and reports it to the ResponseCallback in
     * primary: a parse failure goes to onFailure, and success goes to onResponse.
     */
    @Override
    public final void deliverResult(final okhttp3.Call call, final okhttp3.Response httpStatus) {
        final ResponseCallback callback = (ResponseCallback) this.primary;
        final ServiceCall serviceCall = (ServiceCall) this.secondary;
        HttpResponse bk;
        try {
            bk = serviceCall.parseResponse(httpStatus);
        }
        catch (Throwable t) {
            // Each caught throwable first goes through Coroutines.throwIfFatal; after that, an
            // exception thrown by the callback itself is printed, not rethrown, so it does not
            // escape into the HTTP layer.
            Coroutines.throwIfFatal(t);
            try {
                callback.onFailure(serviceCall, t);
            }
            catch (Throwable t2) {
                Coroutines.throwIfFatal(t2);
                t2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(serviceCall, bk);
        }
        catch (Throwable t3) {
            Coroutines.throwIfFatal(t3);
            t3.printStackTrace();
        }
    }

    /**
     * Adds two kind 25 polynomials coefficient by coefficient with the field's add, aligning their
     * constant ends; a zero operand returns the other holder as it is, and differing fields log a
     * failure and return null.
     */
    public final MultiHolder add2(final MultiHolder multiHolder) {
        final ModularField k = (ModularField) this.primary;
        if (!k.equals((ModularField) multiHolder.primary)) {
            Logger3.fail("ModulusPolys do not have same ModulusGF field");
            return null;
        }
        if (this.isZero()) {
            return multiHolder;
        }
        if (multiHolder.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int[] smaller = (int[]) multiHolder.secondary;
        // On equal lengths the arrays are swapped too, which only changes operand order; the
        // longer array's leading coefficients are copied unchanged.
        if (larger.length <= smaller.length) {
            final int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        final int[] array3 = new int[larger.length];
        // Example: [a, b, c] plus [d, e] gives n = 1 and the result [a, b+d, c+e]; the result is
        // not re-normalised, so cancelling leading terms can leave a leading zero.
        final int n = larger.length - smaller.length;
        System.arraycopy(larger, 0, array3, 0, n);
        for (int i = n; i < larger.length; ++i) {
            array3[i] = k.add(smaller[i - n], larger[i]);
        }
        return new MultiHolder(k, array3);
    }

    @Override
    public final ResolvedEntry resolve(final QualifiedName name) {
        name.getClass();
        final LookupSource source = (LookupSource) this.primary;
        final ResolveContext context = (ResolveContext) this.secondary;
        ((Base64Encoder) context.components().owner).getClass();
        final FoundEntry found = InsetsTypes.find(source, name, ProtocolVersion.CURRENT);
        if (found == null) {
            return null;
        }
        NameUtil.nameOf(found.descriptor).equals((Object) name);
        return context.create(found);
    }

    /**
     * Appends "key=value" to the kind 28 list, with String.valueOf turning a null obj into "null";
     * the builder is presized to the exact length, for example 3 for s = "a" and obj = 5.
     */
    public final void addParam(final String s, final Object obj) {
        final int length = s.length();
        final String value = String.valueOf(obj);
        final int length1 = value.length();
        final String entry = StringUtils2.appendAll(new StringBuilder(length + 1 + length1), s, "=", value);
        ((ArrayList) this.secondary).add(entry);
    }

    /**
     * Adds two kind 5 polynomials by XOR of aligned coefficients, the addition used for this
     * field; zero operands and field mismatches are handled as in add2.
     */
    public final MultiHolder xor(final MultiHolder multiHolder) {
        final GaloisField k = (GaloisField) this.primary;
        if (!k.equals((GaloisField) multiHolder.primary)) {
            Logger3.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (this.isZero()) {
            return multiHolder;
        }
        if (multiHolder.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.secondary;
        int[] smaller = (int[]) multiHolder.secondary;
        if (larger.length <= smaller.length) {
            final int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        final int[] array3 = new int[larger.length];
        final int n = larger.length - smaller.length;
        System.arraycopy(larger, 0, array3, 0, n);
        for (int i = n; i < larger.length; ++i) {
            array3[i] = (smaller[i - n] ^ larger[i]);
        }
        return new MultiHolder(k, array3);
    }

    /**
     * Builds a RequestBuilder on the Transport in primary; the url is applied first, then the
     * optional initializer in secondary runs, then the request method and any non-null content are
     * set.
     */
    public final RequestBuilder newRequest(final String s, final RequestUrl url, final RequestContent content) {
        final RequestBuilder request = new RequestBuilder((Transport) this.primary);
        if (url != null) {
            request.url = url;
        }
        final RequestInitializer initializer = (RequestInitializer) this.secondary;
        if (initializer != null) {
            initializer.initialize(request);
        }
        // Because the method and content are set after the initializer, they override whatever the
        // initializer put in those fields, while the url may still be changed by the initializer.
        request.setRequestMethod(s);
        if (content != null) {
            request.content = content;
        }
        return request;
    }

    /**
     * Creates a full-width rounded button in the holder's font whose click goes to the supplier
     * through a ClickAdapter, with text and background tint chosen by the style's ordinal.
     */
    public final MaterialButton createButton(final String s, final ButtonStyle style, final Supplier3 supplier3) {
        final MaterialButton button = new MaterialButton((Context) this.primary);
        button.setText(s);
        button.setTypeface((Typeface) this.secondary);
        button.setAllCaps(false);
        button.setCornerRadius(this.dp(14));
        button.setMinHeight(this.dp(52));
        button.setOnClickListener(new ClickAdapter(supplier3));
        // Ordinal 0 and ordinal 2 each have their own text colour, and every other ordinal shares
        // one; for the background, only ordinals 0 to 3 are mapped, and any other ordinal logs an
        // unreachable state and returns null.
        final int ordinal = style.ordinal();
        final int c = -12887656;
        int textColor;
        if (ordinal != 0) {
            if (ordinal != 2) {
                textColor = -12887656;
            }
            else {
                textColor = -5887440;
            }
        }
        else {
            textColor = -1;
        }
        button.setTextColor(textColor);
        final int ordinal2 = style.ordinal();
        int backgroundTintList;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        LogUtils.unreachable();
                        return null;
                    }
                    backgroundTintList = 0;
                }
                else {
                    backgroundTintList = -4626;
                }
            }
            else {
                backgroundTintList = -1;
            }
        }
        else {
            backgroundTintList = c;
        }
        button.setBackgroundTintList(ColorStateList.valueOf(backgroundTintList));
        int dp;
        // Only SECONDARY gets a 1dp stroke; every other style sets the stroke width to 0, so the
        // stroke colour has no visible effect for them.
        if (style == ButtonStyle.SECONDARY) {
            dp = this.dp(1);
        }
        else {
            dp = 0;
        }
        button.setStrokeWidth(dp);
        button.setStrokeColor(ColorStateList.valueOf(-3352341));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = this.dp(4);
        button.setLayoutParams(layoutParams);
        return button;
    }

    /**
     * Returns a vertical LinearLayout laid out right to left, with 24dp horizontal and 14dp
     * vertical padding, which addPinField and the other builders fill.
     */
    public final LinearLayout createColumn() {
        final LinearLayout view = new LinearLayout((Context) this.primary);
        view.setOrientation(1);
        view.setLayoutDirection(1);
        view.setPadding(this.dp(24), this.dp(14), this.dp(24), this.dp(14));
        return view;
    }

    /**
     * Clears the pie chart's centre text when a selection is removed; kind 0 reads the chart from
     * ReportSummaryFragment and any other kind from ReportChartFragment.
     */
    @Override
    public final void onNothingSelected() {
        switch (this.kind) {
            case 0: {
                final ProductBinding i0 = ((ReportSummaryFragment) this.primary).binding;
                if (i0 != null) {
                    ((PieChart) i0.chart).setCenterText((CharSequence) "");
                    return;
                }
                // A binding that is null, because the fragment's view is absent, is reported as an
                // uninitialised property and stops with a throw.
                PropertyErrors.uninitialized("binding");
                throw null;
            }
            default: {
                final FrgShwRepChartBinding m0 = ((ReportChartFragment) this.primary).binding;
                if (m0 != null) {
                    ((PieChart) m0.chart).setCenterText((CharSequence) "");
                    return;
                }
                PropertyErrors.uninitialized("binding");
                throw null;
            }
        }
    }

    /**
     * Tries to bind the billing service described by the BillingConnector in secondary; on success
     * the connector keeps the new BroadcastService, and on failure it reports code 3 and rejects
     * the pending result of the holder in primary with "notConnect".
     */
    public final void connect() {
        final BillingConnector j = (BillingConnector) this.secondary;
        final ApiHolder2 k = (ApiHolder2) this.primary;
        final ConnectionCallback callback = new ConnectionCallback(j, k);
        final BroadcastService c = new BroadcastService((Context) j.context, (Configuration) j.configuration, j.storePackage(), j.bindAction(), (String) j.key);
        final Context context = (Context) j.context;
        boolean b;
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(c.packageName, 0);
            int n;
            // From API 28 the long version code is read and cast to int, while older releases use
            // the int field; the value decides whether the installed store is supported.
            if (Build.VERSION.SDK_INT >= 28) {
                n = (int)packageInfo.getLongVersionCode();
            }
            else {
                n = packageInfo.versionCode;
            }
            // An unsupported version, or a package that is not installed (NameNotFoundException),
            // both count as not connected.
            if (c.supportsVersion(n)) {
                final ReceiverBridge p = new ReceiverBridge(c);
                c.receiver = p;
                // The receiver bridge is added to the shared IABReceiver list while holding
                // IABReceiver.a, so concurrent registrations do not corrupt the list.
                synchronized (IABReceiver.a) {
                    IABReceiver.b.add(p);
                }
                final Intent m = c.baseIntent();
                m.setAction(c.action(".ping"));
                c.appContext.sendBroadcast(m);
                // The ping broadcast is sent before the callback is stored, and the service keeps
                // the callback only through a WeakReference.
                c.listenerRef = new WeakReference<ConnectionCallback>(callback);
                b = true;
            }
            else {
                b = false;
            }
        }
        catch (PackageManager.NameNotFoundException ex) {
            b = false;
        }
        if (b) {
            j.service = c;
            return;
        }
        j.service = null;
        BillingConnector.report(3);
        ((ResultHandler)k.handler).reject("notConnect");
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero; for example, 14 dp
     * at density 2.75 gives 38.5, which becomes 38.
     */
    public final int dp(final int n) {
        return (int)(n * ((Context) this.primary).getResources().getDisplayMetrics().density);
    }

    /**
     * Writes a readable dump of every loader in the kind 20 LoaderViewModel, each line prefixed by
     * s; nothing is printed when no loaders are registered.
     */
    public final void dump(final String s, final PrintWriter printWriter) {
        final LoaderViewModel viewModel = (LoaderViewModel) this.secondary;
        if (viewModel.loaders.size > 0) {
            printWriter.print(s);
            printWriter.println("Loaders:");
            // Loader details are indented four spaces deeper than the prefix, and the nested
            // loader and callback fields two more.
            final String concat = s.concat("    ");
            int i = 0;
            while (i < viewModel.loaders.size) {
                final LoaderInfo info = (LoaderInfo) viewModel.loaders.valueAt(i);
                printWriter.print(s);
                printWriter.print("  #");
                printWriter.print(viewModel.loaders.keys[i]);
                printWriter.print(": ");
                printWriter.println(info.toString());
                printWriter.print(concat);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object)null);
                printWriter.print(concat);
                printWriter.print("mLoader=");
                printWriter.println(info.loader);
                final Loader2 l = info.loader;
                final String concat2 = concat.concat("  ");
                l.getClass();
                printWriter.print(concat2);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mListener=");
                printWriter.println(l.listener);
                if (l.started || l.contentChanged) {
                    printWriter.print(concat2);
                    printWriter.print("mStarted=");
                    printWriter.print(l.started);
                    printWriter.print(" mContentChanged=");
                    printWriter.print(l.contentChanged);
                    printWriter.print(" mProcessingChange=");
                    printWriter.println(false);
                }
                if (l.abandoned || l.reset) {
                    printWriter.print(concat2);
                    printWriter.print("mAbandoned=");
                    printWriter.print(l.abandoned);
                    printWriter.print(" mReset=");
                    printWriter.println(l.reset);
                }
                if (l.task != null) {
                    printWriter.print(concat2);
                    printWriter.print("mTask=");
                    printWriter.print(l.task);
                    printWriter.print(" waiting=");
                    l.task.getClass();
                    printWriter.println(false);
                }
                if (l.cancellingTask != null) {
                    printWriter.print(concat2);
                    printWriter.print("mCancellingTask=");
                    printWriter.print(l.cancellingTask);
                    printWriter.print(" waiting=");
                    l.cancellingTask.getClass();
                    printWriter.println(false);
                }
                if (info.observer != null) {
                    printWriter.print(concat);
                    printWriter.print("mCallbacks=");
                    printWriter.println(info.observer);
                    final LoaderObserver n = info.observer;
                    final String concat3 = concat.concat("  ");
                    n.getClass();
                    printWriter.print(concat3);
                    printWriter.print("mDeliveredData=");
                    printWriter.println(n.deliveredData);
                }
                printWriter.print(concat);
                printWriter.print("mData=");
                final Loader2 l2 = info.loader;
                // The loader's data is shown only by its class simple name and the identity hash
                // of that class, or as "null"; its contents are never printed.
                final Object d = info.getValue();
                l2.getClass();
                final StringBuilder sb = new StringBuilder(64);
                if (d == null) {
                    sb.append("null");
                }
                else {
                    final Class<?> class1 = d.getClass();
                    sb.append(class1.getSimpleName());
                    sb.append("{");
                    sb.append(Integer.toHexString(System.identityHashCode(class1)));
                    sb.append("}");
                }
                printWriter.println(sb.toString());
                printWriter.print(concat);
                printWriter.print("mStarted=");
                // A loader counts as started when it has at least one active observer.
                printWriter.println(info.activeObservers > 0);
                ++i;
            }
        }
    }

    /**
     * Evaluates the polynomial at n: kind 5 uses the GaloisField with XOR as addition, and every
     * other kind uses the ModularField's add and multiply.
     */
    public final int evaluate(final int n) {
        switch (this.kind) {
            case 5: {
                final int[] j = (int[]) this.secondary;
                // At 0 every term but the constant vanishes, so the constant coefficient is
                // returned directly.
                if (n == 0) {
                    return this.coefficient(0);
                }
                int j2;
                // At 1 every power is 1, so the value is the XOR of all coefficients, for example
                // {3, 5} gives 6.
                if (n == 1) {
                    final int length = j.length;
                    j2 = 0;
                    for (int i = 0; i < length; ++i) {
                        final int n2 = j[i];
                        final GaloisField h = GaloisField.DEFAULT;
                        j2 ^= n2;
                    }
                }
                else {
                    // Horner's rule from the highest coefficient: for {a, b, c} the result is
                    // ((a·n) ^ b)·n ^ c, with the multiplications done in the field.
                    j2 = j[0];
                    for (int length2 = j.length, l = 1; l < length2; ++l) {
                        j2 = (((GaloisField) this.primary).multiply(n, j2) ^ j[l]);
                    }
                }
                return j2;
            }
            default: {
                // Same three cases as kind 5, with the field's add taking the place of XOR.
                final ModularField k = (ModularField) this.primary;
                final int[] j3 = (int[]) this.secondary;
                if (n == 0) {
                    return this.coefficient(0);
                }
                int j4;
                if (n == 1) {
                    final int length3 = j3.length;
                    j4 = 0;
                    for (int i2 = 0; i2 < length3; ++i2) {
                        j4 = k.add(j4, j3[i2]);
                    }
                }
                else {
                    j4 = j3[0];
                    for (int length4 = j3.length, n3 = 1; n3 < length4; ++n3) {
                        j4 = k.add(k.multiply(n, j4), j3[n3]);
                    }
                }
                return j4;
            }
        }
    }

    /**
     * Returns and removes the last value of key's group in the kind 9 map, or null when the group
     * is empty; a missing key gets a new empty group, so every call leaves a group for the key.
     */
    public final Object get(final CacheKey key) {
        final HashMap j = (HashMap) this.secondary;
        LinkedNode d;
        if ((d = (LinkedNode) j.get(key)) == null) {
            final LinkedNode linkedNode = d = new LinkedNode(key);
            j.put(key, linkedNode);
        }
        else {
            // The map already holds an equal key, so the caller's key is recycled here.
            key.recycle();
        }
        // move the group right after the head (least recently used end)
        final LinkedNode d2 = d.prev;
        d2.next = d.next;
        d.next.prev = d2;
        d.next = ((LinkedNode) this.primary).next;
        d.prev = (LinkedNode) this.primary;
        d.next.prev = d;
        d.prev.next = d;
        // The group is moved just after the head sentinel before its values are read, so
        // removeLastValue, which scans from the other end, reaches recently fetched groups last.
        final ArrayList b = d.values;
        int size;
        if (b != null) {
            size = b.size();
        }
        else {
            size = 0;
        }
        if (size > 0) {
            final ArrayList b2 = d.values;
            return b2.remove(size - 1);
        }
        return null;
    }

    /**
     * Returns the coefficient of x^n; storage is highest degree first, so for {3, 0, 1}, n = 0
     * reads element 2 (value 1) and n = 2 reads element 0 (value 3), and n above the degree is out
     * of bounds.
     */
    public final int coefficient(final int n) {
        switch (this.kind) {
            case 5: {
                final int[] j = (int[]) this.secondary;
                return j[j.length - 1 - n];
            }
            default: {
                final int[] j2 = (int[]) this.secondary;
                return j2[j2.length - 1 - n];
            }
        }
    }

    /**
     * The degree is the array length minus one; the zero polynomial {0} has degree 0.
     */
    public final int degree() {
        switch (this.kind) {
            case 5: {
                return ((int[]) this.secondary).length - 1;
            }
            default: {
                return ((int[]) this.secondary).length - 1;
            }
        }
    }

    /**
     * Ignores the progress state and always returns the fixed value in secondary.
     */
    public Object getTarget(final LoaderState y) {
        return (StaticValue) this.secondary;
    }

    /**
     * Formats the holder by kind: kinds 5 and 25 as polynomials, kind 9 as a list of groups with
     * their sizes, kind 20 as the loader manager and its owner class, kind 28 as collected
     * parameters, and anything else with Object's toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 5: {
                if (this.isZero()) {
                    return "0";
                }
                // Terms are written from the highest degree down, and zero coefficients are
                // skipped.
                final StringBuilder sb = new StringBuilder(this.degree() << 3);
                for (int n = this.degree(); n >= 0; --n) {
                    int n2 = this.coefficient(n);
                    if (n2 != 0) {
                        if (n2 < 0) {
                            if (n == this.degree()) {
                                sb.append("-");
                            }
                            else {
                                sb.append(" - ");
                            }
                            n2 = -n2;
                        }
                        else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        // A coefficient of 1 is omitted on non-constant terms, so 1·x^2 prints as
                        // "x^2"; a constant term always prints its coefficient.
                        if (n != 0 && n2 == 1) {}
                        else {
                            final GaloisField k = (GaloisField) this.primary;
                            if (n2 == 0) {
                                k.getClass();
                                LogUtils.fail();
                                return null;
                            }
                            // Non-zero coefficients are printed as powers of a through the field's
                            // log table: exponent 0 as "1", exponent 1 as "a", otherwise "a^i"; a
                            // coefficient 1 on x^2 and a constant with logarithm 3 give "x^2 +
                            // a^3".
                            final int i = k.logTable[n2];
                            if (i == 0) {
                                sb.append('1');
                            }
                            else if (i == 1) {
                                sb.append('a');
                            }
                            else {
                                sb.append("a^");
                                sb.append(i);
                            }
                        }
                        if (n != 0) {
                            if (n == 1) {
                                sb.append('x');
                            }
                            else {
                                sb.append("x^");
                                sb.append(n);
                            }
                        }
                    }
                }
                return sb.toString();
            }
            // Lists groups from head.next onward as {key:count}, for example "GroupedLinkedMap(
            // {k1:2}, {k2:0} )".
            case 9: {
                final StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                final LinkedNode linkedNode = (LinkedNode) this.primary;
                boolean b = false;
                for (LinkedNode linkedNode2 = ((LinkedNode) this.primary).next; !linkedNode2.equals(linkedNode); linkedNode2 = linkedNode2.next) {
                    b = true;
                    sb2.append('{');
                    sb2.append(linkedNode2.key);
                    sb2.append(':');
                    final ArrayList b2 = linkedNode2.values;
                    int size;
                    if (b2 != null) {
                        size = b2.size();
                    }
                    else {
                        size = 0;
                    }
                    sb2.append(size);
                    sb2.append("}, ");
                }
                // Removes the trailing ", " only when at least one group was printed.
                if (b) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                return sb2.append(" )").toString();
            }
            // Identifies the manager and its lifecycle owner class by identity hash codes in
            // hexadecimal, not by their contents.
            case 20: {
                final StringBuilder sb3 = new StringBuilder(128);
                sb3.append("LoaderManager{").append(Integer.toHexString(System.identityHashCode(this)));
                sb3.append(" in ");
                final Class<?> class1 = ((LifecycleOwnerScope) this.primary).getClass();
                sb3.append(class1.getSimpleName()).append("{").append(Integer.toHexString(System.identityHashCode(class1)));
                sb3.append("}}");
                return sb3.toString();
            }
            // Integer coefficients are printed in decimal, so {3, 0, 1} gives "3x^2 + 1"; a zero
            // polynomial has no non-zero term and yields an empty string.
            case 25: {
                final StringBuilder sb4 = new StringBuilder(this.degree() << 3);
                for (int n3 = this.degree(); n3 >= 0; --n3) {
                    int n4 = this.coefficient(n3);
                    if (n4 != 0) {
                        if (n4 < 0) {
                            sb4.append(" - ");
                            n4 = -n4;
                        }
                        else {
                            if (sb4.length() > 0) {
                                sb4.append(" + ");
                            }
                        }
                        if (n3 != 0 && n4 == 1) {}
                        else {
                            sb4.append(n4);
                        }
                        if (n3 != 0) {
                            if (n3 == 1) {
                                sb4.append('x');
                            }
                            else {
                                sb4.append("x^");
                                sb4.append(n3);
                            }
                        }
                    }
                }
                return sb4.toString();
            }
            // Example: primary of class Foo with params "a=1" and "b=2" gives "Foo{a=1, b=2}".
            case 28: {
                final StringBuilder sb5 = new StringBuilder(100);
                sb5.append(this.primary.getClass().getSimpleName());
                sb5.append('{');
                final ArrayList list = (ArrayList) this.secondary;
                for (int size2 = list.size(), i2 = 0; i2 < size2; ++i2) {
                    sb5.append((String) list.get(i2));
                    if (i2 < size2 - 1) {
                        sb5.append(", ");
                    }
                }
                sb5.append('}');
                return sb5.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Copies the frame bounds, start and end values, and the three progress figures into the
     * shared LoaderState in primary, overwriting the previous call's values, then returns
     * getTarget for that state.
     */
    public final Object update(final float a, final float b, final Object f, final Object g, final float c, final float d, final float e) {
        final LoaderState k = (LoaderState) this.primary;
        k.startFrame = a;
        k.endFrame = b;
        k.startValue = f;
        k.endValue = g;
        k.linearProgress = c;
        k.interpolatedProgress = d;
        k.overallProgress = e;
        return this.getTarget(k);
    }

    /**
     * Clears only the SparseIntArray in primary; secondary keeps its entries.
     */
    public final void clear2() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Checks only the leading coefficient, which the constructors' stripping of leading zeros
     * leaves at zero only for the zero polynomial {0}.
     */
    public final boolean isZero() {
        switch (this.kind) {
            case 5: {
                return ((int[]) this.secondary)[0] == 0;
            }
            default: {
                return ((int[]) this.secondary)[0] == 0;
            }
        }
    }

    /**
     * Applies the badge text colour and a background with 14dp rounded corners to an existing
     * view, without changing its padding or layout.
     */
    public final void styleView(final TextView textView, final BadgeColors colors) {
        textView.setTextColor(colors.textColor);
        final int j = colors.backgroundColor;
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(j);
        gradientDrawable.setCornerRadius((float)this.dp(14));
        textView.setBackground(gradientDrawable);
    }

    /**
     * Shows the selected slice's label and value in the pie chart's centre and tints that text;
     * kind 0 uses ReportSummaryFragment and any other kind ReportChartFragment, with the item list
     * taken from secondary.
     */
    @Override
    public final void onValueSelected(final Entry e, final Highlight highlight) {
        final byte kind = this.kind;
        e.getClass();
        highlight.getClass();
        final float a = highlight.x;
        switch (kind) {
            case 0: {
                final ReportSummaryFragment k = (ReportSummaryFragment) this.primary;
                final ProductBinding i0 = k.binding;
                if (i0 == null) {
                    PropertyErrors.uninitialized("binding");
                    throw null;
                }
                final PieChart chart = (PieChart) i0.chart;
                final ArrayList items = (ArrayList) this.secondary;
                // The highlight's x value, truncated to an int, indexes the item list, so it must
                // lie within that list's bounds.
                final int index = (int) a;
                final String label = ((ChartItem) items.get(index)).label;
                final Object data = e.data;
                data.getClass();
                final double doubleValue = (Double) data;
                String text;
                // Both branches format the absolute value with "#,###" and US symbols, so a
                // negative value is shown without its sign; e.data must be a non-null Double.
                if (doubleValue - (long) doubleValue > 0.0) {
                    text = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                }
                else {
                    text = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                }
                chart.setCenterText(StringUtils2.concat(" ", label, "    ", text, " "));
                final ProductBinding i2 = k.binding;
                if (i2 == null) {
                    PropertyErrors.uninitialized("binding");
                    throw null;
                }
                final PieChart d = (PieChart) i2.chart;
                final ArrayList k2 = k.colors;
                // The colour list is indexed modulo its size, so colours repeat: index 7 with 5
                // colours takes colour 2, and the list must be non-empty.
                final Object value = k2.get(index % k2.size());
                value.getClass();
                d.setCenterTextColor(((Number) value).intValue());
                return;
            }
            default: {
                final ReportChartFragment k3 = (ReportChartFragment) this.primary;
                final FrgShwRepChartBinding m0 = k3.binding;
                if (m0 == null) {
                    PropertyErrors.uninitialized("binding");
                    throw null;
                }
                final PieChart c = (PieChart) m0.chart;
                final ArrayList items = (ArrayList) this.secondary;
                final int index = (int) a;
                final String l = ((ChartItem) items.get(index)).label;
                final Object j2 = e.data;
                j2.getClass();
                final double doubleValue = (Double) j2;
                String text;
                if (doubleValue - (long) doubleValue > 0.0) {
                    text = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                }
                else {
                    text = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                }
                c.setCenterText(StringUtils2.concat(" ", l, "    ", text, " "));
                final FrgShwRepChartBinding m3 = k3.binding;
                if (m3 == null) {
                    PropertyErrors.uninitialized("binding");
                    throw null;
                }
                final PieChart c2 = (PieChart) m3.chart;
                final ArrayList i3 = k3.chartColors;
                final Object value2 = i3.get(index % i3.size());
                value2.getClass();
                c2.setCenterTextColor(((Number) value2).intValue());
                return;
            }
        }
    }

    /**
     * Forwards a transport IOException to the callback's onFailure; any throwable from the
     * callback goes through Coroutines.throwIfFatal and is then printed, not rethrown.
     */
    @Override
    public final void deliverError(final okhttp3.Call call, final IOException ex) {
        try {
            ((ResponseCallback) this.primary).onFailure((ServiceCall) this.secondary, ex);
        }
        catch (Throwable t) {
            Coroutines.throwIfFatal(t);
            t.printStackTrace();
        }
    }
}
