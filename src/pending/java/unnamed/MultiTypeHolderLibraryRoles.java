package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.lorvanex.R;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.uncat.CusEditText;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DecimalFormatSymbols;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.xmlpull.v1.XmlPullParserException;

/*
 * MultiTypeHolder's members of its library roles, which nothing in the app builds: a
 * class-keyed cache's get-or-create, a barcode detector's alignment and run-length search, a
 * symbol's row columns and bounding box, a fragment manager's lifecycle-callback dispatcher, an HTTP exchange's source and sink, a
 * reflection copy's declaration visitor and read-only options, a JSON library's constructor
 * lookup, a constraint-set loader, a disk-cache write locker, an emoji text-watcher set-up, a
 * REST client's call adapter and callback executor, a scanner view's result forwarder, and the
 * toString of those roles. The types they name are internals of those libraries that the tree
 * has no copy of. Moved here from MultiTypeHolder, whose kind, target and extra fields they use,
 * with their constructors under this class's name and the four interfaces of these roles that
 * MultiTypeHolder's implements clause lost: Sink, ItemSink, ResultSink, Renderer; this file stays
 * out of the build (README).
 */
public class MultiTypeHolderLibraryRoles implements Sink, ItemSink, ResultSink, Renderer {
    public final byte kind;
    public Object target;
    public Object extra;

    public MultiTypeHolderLibraryRoles(BitGrid target, byte kind) throws PatternNotFoundException {
        this.kind = kind;
        // Kind 15 keeps only the grid. Every other kind also builds a RectangleDetector, which can
        // throw PatternNotFoundException from this constructor.
        switch (kind) {
            case (byte) 15:
                this.target = target;
                return;
            default:
                this.target = target;
                extra = new RectangleDetector(target);
                return;
        }
    }

    public MultiTypeHolderLibraryRoles(Bounds bounds) {
        this.kind = (byte) 13;
        target = new Bounds(bounds);
        // One slot is allocated per row, both bounds inclusive. For example, minRow 5 and maxRow 9
        // give 5 slots.
        extra = new Slot[((bounds.maxRow - bounds.minRow) + 1)];
    }

    public MultiTypeHolderLibraryRoles(CacheEditor editor) {
        this.kind = (byte) 21;
        Connection connection = (Connection) editor.codec;
        // The source and the sink wrap the two ends of the same connection's carrier, created with
        // identical -1L and true arguments.
        target = new ResultSource(editor, connection.carrier().source(), -1L, true);
        extra = new BodySink(editor, connection.carrier().sink(), -1L, true);
    }

    public MultiTypeHolderLibraryRoles(ScreenManager extra) {
        this.kind = (byte) 24;
        target = new CopyOnWriteArrayList();
        this.extra = extra;
    }

    public MultiTypeHolderLibraryRoles(PropertyOwner target) {
        this.kind = (byte) 4;
        this.target = target;
        // target and extra refer to the same object, so visitProperty and visitFunction see one
        // owner.
        extra = target;
    }

    public MultiTypeHolderLibraryRoles(EditText target) {
        this.kind = (byte) 20;
        this.target = target;
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher(target);
        extra = textChangeWatcher;
        // The watcher is attached before the editable factory is set on the view.
        target.addTextChangedListener(textChangeWatcher);
        // One factory is shared by every EditText. The second null check under the lock stops a
        // thread that waited on the lock from replacing an instance another thread just created.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // The class is loaded without running its static initializer. A failed
                        // lookup is swallowed, and the factory is installed with
                        // changeWatcherClass left unset.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        target.setEditableFactory(EditableFactory.instance);
    }

    public MultiTypeHolderLibraryRoles() {
        this.kind = (byte) 17;
        target = new HashMap();
        extra = new LockPool((byte) 11);
    }

    public static ScanPoint movePointAway(ScanPoint point, float fromX, float fromY) {
        float x = point.x;
        float y = point.y;
        // Each axis moves one pixel away from the reference point, and a coordinate equal to the
        // reference moves up by one. For example, (10, 20) away from (15, 15) becomes (9, 21).
        float newX = x < fromX ? x - 1.0F : x + 1.0F;
        float newY = y < fromY ? y - 1.0F : y + 1.0F;
        return new ScanPoint(newX, newY);
    }

    public static ScanPoint shiftPointToward(ScanPoint point, ScanPoint to, int divisor) {
        float toX = to.x;
        float x = point.x;
        // The point moves 1/(divisor + 1) of the way toward the target. For example, (0, 0) toward
        // (10, 20) with divisor 4 gives (2, 4). A divisor of -1 divides by zero, which in float
        // gives infinity or NaN.
        float steps = divisor + 1;
        float toY = to.y;
        float y = point.y;
        return new ScanPoint(x + (toX - x) / steps, y + (toY - y) / steps);
    }

    @Override
    public final void onScanResult(ScanResult result) {
        ((ItemSink) target).onScanResult(result);
    }

    @Override
    public Object visitGetter(GetterDecl getter, Object data) {
        return visitFunction(getter, data);
    }

    public final void dispatchPreAttached(boolean recursive) {
        ScreenManager manager = (ScreenManager) extra;
        Context context = manager.host.context;
        Screen parent = manager.parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchPreCreated(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchCreated(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchActivityCreated(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchViewCreated(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchAttached(boolean recursive) {
        ScreenManager manager = (ScreenManager) extra;
        Context context = manager.host.context;
        Screen parent = manager.parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchStarted(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchResumed(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchPaused(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchStopped(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchSaveInstanceState(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchViewDestroyed(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchDestroyed(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    public final void dispatchDetached(boolean recursive) {
        Screen parent = ((ScreenManager) extra).parent;
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) target).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Dispatcher.unreachable();
        }
    }

    /**
     * Scans the region around the estimated position row by row, starting in the middle
     * and alternating up and down, for a black-white-black cross pattern.
     */
    public final AlignmentMark findAlignmentInRegion(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws PatternNotFoundException {
        // The search window reaches allowance pixels each side of the estimate and is clamped to
        // the grid. For example, moduleSize 4.0 and factor 4 give 16, so estimatedX 10 yields left
        // 0 and regionWidth 26 on a wide grid.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        BitGrid grid = (BitGrid) this.target;
        int regionWidth = Math.min(grid.width - 1, estimatedX + allowance) - left;
        float minSize = 3.0F * moduleSize;
        // A window narrower than three modules cannot hold the pattern, so the search fails early
        // instead of scanning.
        if (regionWidth < minSize) {
            throw PatternNotFoundException.instance;
        }
        int top = Math.max(0, estimatedY - allowance);
        int regionHeight = Math.min(grid.height - 1, estimatedY + allowance) - top;
        if (regionHeight < minSize) {
            throw PatternNotFoundException.instance;
        }
        AlignmentFinder finder = new AlignmentFinder(grid, left, top, regionWidth, regionHeight, moduleSize, (PointCallback) extra);
        int width = finder.width;
        int startX = finder.startX;
        int maxX = width + startX;
        int height = finder.height;
        int middleY = height / 2 + finder.startY;
        int[] stateCount = new int[3];
        for (int step = 0; step < height; step++) {
            // Rows are visited nearest the estimate first: step 0, 1, 2, 3, 4 give offsets 0, -1,
            // +1, -2, +2 from middleY. A match close to the estimated row is therefore returned
            // before a farther one.
            int y = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Leading unset pixels are skipped, so the first counted run always starts at a set
            // pixel. stateCount then holds the unset run before, the set run and the unset run
            // after, in that order.
            for (x = startX; x < maxX && !grid.get(x, y); x++) {
            }
            int currentState = 0;
            for (; x < maxX; x++) {
                if (grid.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.isCrossPattern(stateCount)) {
                            AlignmentMark mark = finder.checkCenter(stateCount, y, x);
                            if (mark != null) {
                                return mark;
                            }
                        }
                        // The trailing unset run becomes the leading run of the next candidate,
                        // and the set pixel just read starts a new middle run. Overlapping
                        // patterns in one row are therefore not missed.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // The row can end while the third run is still open. That last candidate is checked
            // with maxX as its end column.
            if (finder.isCrossPattern(stateCount)) {
                AlignmentMark mark = finder.checkCenter(stateCount, y, maxX);
                if (mark != null) {
                    return mark;
                }
            }
        }
        // No row produced a confirmed center. The first entry in finder.candidates is used
        // instead, and PatternNotFoundException is thrown when that list is empty.
        ArrayList candidates = finder.candidates;
        if (candidates.isEmpty()) {
            throw PatternNotFoundException.instance;
        }
        return (AlignmentMark) candidates.get(0);
    }

    /**
     * Lookup order is: enum-keyed collections, then a no-argument constructor, then a default
     * collection or map, then an error for interfaces and abstract classes, and finally allocation
     * without a constructor, which happens only when allowUnsafe is true.
     */
    public final InstanceFactory newFactory(TypeKey typeKey, boolean allowUnsafe) {
        Type type = typeKey.type;
        Class rawType = typeKey.rawType;
        Map creators = (Map) this.target;
        Object creator = creators.get(type);
        DefaultFactory defaultFactory = null;
        if (creator == null) {
            if (creators.get(rawType) == null) {
                EnumFactory enumFactory;
                // EnumSet and EnumMap are matched before the constructor lookup because they need
                // the element or key type from the full generic type, not just the raw class.
                if (EnumSet.class.isAssignableFrom(rawType)) {
                    enumFactory = new EnumFactory(type, (byte) 0);
                } else if (rawType == EnumMap.class) {
                    enumFactory = new EnumFactory(type, (byte) 1);
                } else {
                    enumFactory = null;
                }
                if (enumFactory != null) {
                    return enumFactory;
                }
                TypeUtils.checkFilters((List) extra);
                InstanceFactory constructorFactory;
                found:
                {
                    noConstructor:
                    {
                        if (!Modifier.isAbstract(rawType.getModifiers())) {
                            Constructor declaredConstructor;
                            try {
                                declaredConstructor = rawType.getDeclaredConstructor();
                            } catch (NoSuchMethodException e) {
                                break noConstructor;
                            }
                            ReflectionAccessor accessor = ReflectionUtils.accessor;
                            String error;
                            try {
                                declaredConstructor.setAccessible(true);
                                error = null;
                            } catch (Exception e) {
                                error = "Failed making constructor '" + ReflectionUtils.describe(declaredConstructor)
                                        + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                        + e.getMessage() + ReflectionUtils.troubleshootingHint(e);
                            }
                            // If the constructor cannot be made accessible, a factory carrying the
                            // message is returned instead of throwing here.
                            if (error != null) {
                                constructorFactory = new FailingFactory(error, (byte) 0);
                                break found;
                            }
                            constructorFactory = new ConstructorFactory(declaredConstructor, (byte) 10);
                            break found;
                        }
                    }
                    constructorFactory = null;
                }
                if (constructorFactory != null) {
                    return constructorFactory;
                }
                collections:
                {
                    // Each declared type gets the first implementation it can hold. Collection and
                    // List get ArrayList, Set gets LinkedHashSet, SortedSet gets TreeSet, and
                    // Queue or Deque gets ArrayDeque.
                    if (Collection.class.isAssignableFrom(rawType)) {
                        if (rawType.isAssignableFrom(ArrayList.class)) {
                            defaultFactory = new DefaultFactory((byte) 23);
                        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                            defaultFactory = new DefaultFactory((byte) 24);
                        } else if (rawType.isAssignableFrom(TreeSet.class)) {
                            defaultFactory = new DefaultFactory((byte) 25);
                        } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                            defaultFactory = new DefaultFactory((byte) 26);
                        }
                    } else if (Map.class.isAssignableFrom(rawType)) {
                        stringKeys:
                        {
                            if (rawType.isAssignableFrom(LinkedStringMap.class)) {
                                // A raw Map type still gets LinkedStringMap. Only a parameterized
                                // type with no arguments, or with a key type other than String,
                                // falls through to the maps below.
                                if (type instanceof ParameterizedType) {
                                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                                    if (actualTypeArguments.length == 0 || TypeUtils.rawType(actualTypeArguments[0]) != String.class) {
                                        break stringKeys;
                                    }
                                }
                                defaultFactory = new DefaultFactory((byte) 18);
                                break collections;
                            }
                        }
                        // Map and SortedMap, ConcurrentMap, and ConcurrentNavigableMap resolve to
                        // LinkedHashMap, TreeMap, ConcurrentHashMap and ConcurrentSkipListMap
                        // respectively.
                        if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                            defaultFactory = new DefaultFactory((byte) 19);
                        } else if (rawType.isAssignableFrom(TreeMap.class)) {
                            defaultFactory = new DefaultFactory((byte) 20);
                        } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                            defaultFactory = new DefaultFactory((byte) 21);
                        } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                            defaultFactory = new DefaultFactory((byte) 22);
                        }
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory;
                }
                // This is reached only for types with no usable constructor and no default.
                // Interfaces and abstract classes get a specific message.
                String message = MultiTypeHolder.instantiationError(rawType);
                if (message != null) {
                    return new FailingFactory(message, (byte) 1);
                }
                if (!allowUnsafe) {
                    String unableMessage = "Unable to create instance of " + rawType
                            + "; Register an InstanceCreator or a TypeAdapter for this type.";
                    return new FailingFactory(unableMessage, (byte) 2);
                }
                return new ConstructorFactory(rawType, (byte) 11);
            }
            Dispatcher.unreachable();
            return null;
        }
        Dispatcher.unreachable();
        return null;
    }

    public final Slot codewordNearby(int row) {
        Slot[] slots = (Slot[]) this.extra;
        Slot slot = slots[rowToIndex(row)];
        if (slot != null) {
            return slot;
        }
        // The exact row is tried first, then rows 1 to 4 away, with the earlier row checked before
        // the later one at each distance. null is returned when nothing lies within four rows.
        for (int offset = 1; offset < 5; offset++) {
            int before = rowToIndex(row) - offset;
            if (before >= 0) {
                Slot nearby = slots[before];
                if (nearby != null) {
                    return nearby;
                }
            }
            int after = rowToIndex(row) + offset;
            if (after < slots.length) {
                Slot nearby = slots[after];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    /**
     * The row must lie between minRow and maxRow. A row outside that range gives an index outside
     * the slot array, and the first array access throws.
     */
    public final int rowToIndex(int row) {
        return row - ((Bounds) target).minRow;
    }

    public final boolean isInside(ScanPoint point) {
        float x = point.x;
        // The result is true only for x in [0, width) and y in (0, height), both compared as
        // floats.
        if (x >= 0.0F) {
            BitGrid grid = (BitGrid) this.target;
            if (x < grid.width) {
                float y = point.y;
                if (y > 0.0F && y < grid.height) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void loadConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            // Only the first attribute named id is used, and the method returns after it. A tag
            // with no id stores nothing.
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value with a slash is resolved by the resource name after the slash, in this
                // app's package.
                if (attributeValue.contains("/")) {
                    String name = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                if (identifier == -1) {
                    // Without a slash, the first character is dropped and the rest is parsed as a
                    // number, so a non-numeric remainder throws NumberFormatException. A
                    // one-character value is only logged, and the set is stored under -1.
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintEntry entry = null;
                    // 0 = document start, 1 = document end, 2 = start tag, 3 = end tag
                    parse:
                    for (; eventType != 1; eventType = parser.next()) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                // Closing a Guideline, Constraint or ConstraintOverride commits
                                // the open entry under its view id. Closing the ConstraintSet ends
                                // parsing, and other end tags are ignored.
                                if (eventType == 3) {
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                        case "constraint":
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break parse;
                                        default:
                                            continue;
                                    }
                                    constraintSet.constraints.put(entry.viewId, entry);
                                    entry = null;
                                }
                            } else {
                                switch (parser.getName()) {
                                    // Layout, Motion, PropertySet, Transform and custom child tags
                                    // only make sense inside an open entry. Outside one they throw
                                    // with the parser's line number.
                                    case "Layout":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.layout.load(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.motion.load(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.propertySet.load(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.transform.load(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        entry.layout.isGuideline = true;
                                        continue;
                                    case "CustomMethod":
                                        // CustomMethod and CustomAttribute both fall through to
                                        // the shared entry check and are read into
                                        // customAttributes.
                                        break;
                                    case "Barrier":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        entry.layout.helperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                CustomAttributeParser.parse(context, parser, entry.customAttributes);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) extra).put(identifier, constraintSet);
                return;
            }
        }
    }

    public final void releaseLock(String safeKey) {
        KeyLock keyLock;
        // The counter and the map entry change together under this holder's monitor, so a
        // concurrent acquire cannot pick up a lock that is being removed.
        synchronized (this) {
            keyLock = (KeyLock) ((HashMap) target).get(safeKey);
            Checks.checkNotNull("Argument must not be null", keyLock);
            int held = keyLock.interestedThreads;
            // A release with no holder throws instead of driving interestedThreads negative.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + keyLock.interestedThreads);
            }
            // The lock leaves the map only when the last interested thread releases it. Earlier
            // releases just lower the count.
            if ((keyLock.interestedThreads = held - 1) == 0) {
                KeyLock removed = (KeyLock) ((HashMap) target).remove(safeKey);
                if (!removed.equals(keyLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                LockPool lockPool = (LockPool) this.extra;
                synchronized ((ArrayDeque) lockPool.pool) {
                    // At most 10 spare locks are kept for reuse, and extra ones are dropped.
                    if (((ArrayDeque) lockPool.pool).size() < 10) {
                        ((ArrayDeque) lockPool.pool).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after the synchronized block has been left, so this holder's monitor
        // is never held while the key lock is released.
        keyLock.lock.unlock();
    }

    public final void setValue(PropertyRef property, Object value) {
        // Once the options are locked, every write fails through Errors.illegalState, and the
        // value stays unchanged.
        if (!((OptionsState) extra).locked) {
            this.target = value;
            return;
        }
        Errors.illegalState("Cannot modify readonly DescriptorRendererOptions");
    }

    @Override
    public final Object visitConstructor(ConstructorDecl constructor, Object data) {
        return visitFunction(constructor, data);
    }

    /**
     * Walks a line from one point toward another and returns the distance covered by a
     * black-white-black run, or NaN when the run does not complete inside the grid.
     */
    public final float blackWhiteBlackRunLength(int fromX, int fromY, int toX, int toY) {
        // The line is walked one pixel per step along its longer axis, so a steep line is handled
        // with x and y swapped. Without the swap, a steep line would skip pixels.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startA;
        int endA;
        int startB;
        int endB;
        if (steep) {
            startA = fromY;
            endA = toY;
            startB = fromX;
            endB = toX;
        } else {
            startA = fromX;
            endA = toX;
            startB = fromY;
            endB = toY;
        }
        int deltaA = Math.abs(endA - startA);
        int deltaB = Math.abs(endB - startB);
        // The error term starts at minus half the major delta, which rounds the minor coordinate
        // to the nearest pixel along the line.
        int error = -deltaA / 2;
        int stepB = -1;
        int stepA;
        if (startA < endA) {
            stepA = 1;
        } else {
            stepA = -1;
        }
        if (startB < endB) {
            stepB = 1;
        }
        int stopA = endA + stepA;
        int b = startB;
        int state = 0;
        for (int a = startA; a != stopA; a += stepA) {
            int gridX;
            int gridY;
            if (steep) {
                gridY = a;
                gridX = b;
            } else {
                gridX = a;
                gridY = b;
            }
            // In state 0 an unset pixel advances the state, in state 1 a set pixel does, and in
            // state 2 an unset pixel ends the walk. So the result covers a set run, an unset run
            // and a set run.
            boolean lookingForWhite = state == 1;
            if (lookingForWhite == ((BitGrid) target).get(gridX, gridY)) {
                if (state == 2) {
                    // The distance is taken in the swapped (a, b) coordinates. This is fine
                    // because Euclidean distance does not change when both points swap axes.
                    return CommonUtils.distance(a, b, startA, startB);
                }
                state++;
            }
            error += deltaB;
            if (error > 0) {
                // Stepping stops once the minor axis has reached its end, so the walk never
                // overshoots the target point.
                if (b == endB) {
                    break;
                }
                b += stepB;
                error -= deltaA;
            }
        }
        // The third run reached the end of the line, so the distance is measured to one step past
        // the endpoint. Any other unfinished state gives NaN.
        if (state == 2) {
            return CommonUtils.distance(stopA, endB, startA, startB);
        }
        return Float.NaN;
    }

    public final float moduleSize(PatternPoint pattern, PatternPoint otherPattern) {
        int x = (int) pattern.x;
        int y = (int) pattern.y;
        int otherX = (int) otherPattern.x;
        int otherY = (int) otherPattern.y;
        float forward = runLengthBothWays(x, y, otherX, otherY);
        // The reverse measurement starts at the other pattern, so the two estimates come from
        // independent pixels.
        float backward = runLengthBothWays((int) otherPattern.x, otherY, (int) pattern.x, y);
        // Each two-way measurement is taken as 7 modules. Two valid ones are averaged by dividing
        // their sum by 14: for example, 28 and 29 give 57/14, about 4.07. If both are NaN, the
        // result is NaN.
        if (Float.isNaN(forward)) {
            return backward / 7.0F;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0F;
        }
        return (forward + backward) / 14.0F;
    }

    /**
     * Measures the run toward the given point and in the mirrored direction, clipped to the grid.
     */
    public final float runLengthBothWays(int fromX, int fromY, int toX, int toY) {
        BitGrid grid = (BitGrid) this.target;
        float result = blackWhiteBlackRunLength(fromX, fromY, toX, toY);
        // The mirrored end point lies the same distance on the other side of the start. For
        // example, from 50 toward 80 mirrors to 20.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        // A mirrored x outside the grid is clamped to the edge, and the same factor shortens the y
        // offset. For example, from 10 toward 40 mirrors to -20, so x becomes 0 and scale is
        // 10/30.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = grid.width;
            if (otherToX >= width) {
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                width--;
                otherToX = width;
            } else {
                scale = 1.0F;
            }
        }
        float startY = fromY;
        int candidateY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        // If the scaled y also leaves the grid, scaleY pulls it back to the edge and shrinks the x
        // offset by the same ratio. This keeps the mirrored segment pointing in its original
        // direction.
        if (candidateY < 0) {
            scaleY = startY / (fromY - candidateY);
        } else {
            int height = grid.height;
            if (candidateY >= height) {
                scaleY = (float) (height - 1 - fromY) / (candidateY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = candidateY;
                scaleY = 1.0F;
            }
        }
        // The start pixel is counted in both half measurements, so one is subtracted. A NaN from
        // either half makes the whole result NaN.
        return blackWhiteBlackRunLength(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
    }

    @Override
    public final ByteSink sink() {
        return (BodySink) extra;
    }

    public final int transitionsBetween(ScanPoint from, ScanPoint to) {
        BitGrid grid = (BitGrid) this.target;
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        int deltaY = Math.abs(toY - fromY);
        int deltaX = Math.abs(toX - fromX);
        int transitions = 0;
        int xStep = 1;
        boolean steep = deltaY > deltaX;
        // For steep lines x and y are swapped so that the loop advances one pixel per step. The
        // start pixel is read back in unswapped coordinates just below.
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        int startX;
        int startY;
        if (steep) {
            startX = fromY;
            startY = fromX;
        } else {
            startY = fromY;
            startX = fromX;
        }
        // The colour of the first pixel is the baseline, so it is never counted as a transition.
        // The loop stops before x reaches toX, so the end pixel is never sampled.
        boolean inBlack = grid.get(startX, startY);
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            int gridX;
            int gridY;
            if (steep) {
                gridX = y;
                gridY = x;
            } else {
                gridY = y;
                gridX = x;
            }
            boolean isBlack = grid.get(gridX, gridY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // The count is returned early once the minor axis reaches its end, matching the
                // stop rule in blackWhiteBlackRunLength.
                if (y == toY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    @Override
    public final Object visitTypeAlias(TypeAliasDecl typeAlias, Object data) {
        return null;
    }

    @Override
    public final Object visitClass(ClassDecl classDecl, Object data) {
        return null;
    }

    @Override
    public final Object visitModule(ModuleDecl module, Object data) {
        return null;
    }

    @Override
    public final void onFailure(CallHandle call, Throwable th) {
        CallbackExecutor executor = ((ExecutorHolder) extra).executor;
        ResultSink callback = (ResultSink) target;
        // The failure is handed to the executor, not delivered on the calling thread. onResponse
        // does the same for results.
        executor.execute(new Notifier(this, callback, th, (byte) 4));
    }

    @Override
    public final ByteSource source() {
        return (ResultSource) target;
    }

    @Override
    public final Object visitSetter(SetterDecl setter, Object data) {
        return visitFunction(setter, data);
    }

    @Override
    public final Object visitPackageFragment(PackageFragmentDecl packageFragment, Object data) {
        return null;
    }

    @Override
    public final Object visitTypeParameter(TypeParameterDecl typeParameter, Object data) {
        return null;
    }

    @Override
    public final Type responseType() {
        return (Type) target;
    }

    @Override
    public final Object adapt(RemoteCall call) {
        CallbackExecutor executor = (CallbackExecutor) extra;
        // With no executor, the call is returned unadapted and its callbacks are not moved onto
        // any executor.
        if (executor == null) {
            return call;
        }
        return new ExecutorHolder(executor, call);
    }

    @Override
    public final Object visitPackageView(PackageViewDecl packageView, Object data) {
        return null;
    }

    @Override
    public final void onPossiblePoints(List list) {
        for (ScanPoint next : (List<ScanPoint>) list) {
            ViewfinderView viewFinderView = ((DecoratedBarcodeView) extra).viewFinder;
            // At most 20 points are added to the viewfinder's list, but the whole list is still
            // forwarded to target.
            if (viewFinderView.possibleResultPoints.size() < 20) {
                viewFinderView.possibleResultPoints.add(next);
            }
        }
        ((ItemSink) target).onPossiblePoints(list);
    }

    @Override
    public final Object visitProperty(PropertyDecl property, Object data) {
        PropertyOwner properties = (PropertyOwner) extra;
        Collection collection = property.extraReceivers();
        // size is -1 when extra receivers exist. Otherwise it counts the dispatch and extension
        // receivers, 0 to 2, and picks the class with that many receivers.
        int size = !collection.isEmpty() ? -1 : (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        if (property.isMutable) {
            switch (size) {
                case -1:
                    return new MutableGenericProperty(properties, property, PropertyKey.DEFAULT);
                case 0:
                    return new MutableProperty0(properties, property, PropertyKey.DEFAULT);
                case 1:
                    return new MutableProperty1(properties, property, PropertyKey.DEFAULT);
                case 2:
                    return new MutableProperty2(properties, property, PropertyKey.DEFAULT);
            }
        } else {
            switch (size) {
                case -1:
                    return new GenericProperty(properties, property, PropertyKey.DEFAULT);
                case 0:
                    return new Property0(properties, property, PropertyKey.DEFAULT);
                case 1:
                    return new Property1(properties, property, PropertyKey.DEFAULT);
                case 2:
                    return new Property2(properties, property, PropertyKey.DEFAULT);
            }
        }
        // Reached only if size falls outside -1 to 2.
        FailureReporter.fail("Unsupported property: ", property);
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case (byte) 2:
                return ((Map) target).toString();
            case (byte) 12:
                return "ObservableProperty(value=" + target + ")";
            case (byte) 13: {
                Formatter formatter = new Formatter();
                String formatted;
                try {
                    int i = 0;
                    // One line is written per row slot, and an empty slot prints only its index.
                    // For example, slot 3 with row 7 and value 12 prints "  3:   7| 12".
                    for (Slot slot : (Slot[]) extra) {
                        if (slot == null) {
                            formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i)});
                        } else {
                            formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i), Integer.valueOf(slot.rowNumber), Integer.valueOf(slot.value)});
                        }
                        i++;
                    }
                    formatted = formatter.toString();
                } catch (Throwable th) {
                    // The formatter is closed on both paths. A failure while closing is attached
                    // to the original error as suppressed, so it does not replace that error.
                    try {
                        formatter.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                formatter.close();
                return formatted;
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void onResponse(CallHandle call, HttpResult result) {
        CallbackExecutor executor = ((ExecutorHolder) extra).executor;
        ResultSink callback = (ResultSink) target;
        executor.execute(new Notifier(this, callback, result, (byte) 3));
    }

    @Override
    public final Object visitFunction(FunctionDecl function, Object data) {
        return new FunctionImpl((PropertyOwner) target, function);
    }

    @Override
    public final Object visitReceiverParameter(ReceiverParameterDecl receiverParameter, Object data) {
        return null;
    }

    @Override
    public final Object visitScript(ScriptDecl script, Object data) {
        return null;
    }

    public MultiTypeHolderLibraryRoles(ActionHandler target) {
        this.kind = (byte) 0;
        this.target = target;
        extra = new ConcurrentHashMap();
    }

    public final Object getOrCreate(Class cls) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.extra;
        Object cached = cache.get(cls);
        if (cached == null) {
            Object created = ((ActionHandler) target).create(cls);
            // Two threads can both miss the cache and both call create. putIfAbsent keeps
            // whichever was stored first and the other instance is discarded, so create must
            // tolerate being called more than once per class.
            Object previous = cache.putIfAbsent(cls, created);
            if (previous == null) {
                return created;
            }
            return previous;
        }
        return cached;
    }
}
