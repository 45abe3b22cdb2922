/*
 * Builds objects on demand from two shared dependencies, an AppComponent and an AppScheduler,
 * which the constructor stores once in final fields. createMultiTypeHolder fills a KeyMapBuilder
 * with 72 fixed string keys, each mapped to Boolean.TRUE, and builds that into a map held by a
 * MapHolder. It pairs the MapHolder with a second MultiTypeHolder made from the same two
 * dependencies. createCredentialProviderSelector reaches through the AppComponent to its module's
 * application and hands that to a new selector. Neither factory caches its result, so the only
 * state shared between calls is the three final fields.
 */
package unnamed;

/**
 * Declared as every listed entry point interface plus DisposableComponent, so one instance can be
 * passed wherever any of those types is expected.
 */
public final class PipelineComponent implements AccountEntryPoint, ActivityEntryPoint, AlertEntryPoint, ArchiveEntryPoint, AttachmentEntryPoint, AuditEntryPoint, BackupEntryPoint, BannerEntryPoint, BillingEntryPoint, BookmarkEntryPoint, BrowserEntryPoint, CalendarEntryPoint, CameraEntryPoint, CardEntryPoint, CategoryEntryPoint, ChatEntryPoint, CheckoutEntryPoint, ClipboardEntryPoint, CollectionEntryPoint, ContactEntryPoint, CredentialEntryPoint, DashboardEntryPoint, DetailEntryPoint, DeviceEntryPoint, DialogEntryPoint, DocumentEntryPoint, DownloadEntryPoint, EditorEntryPoint, ExportEntryPoint, FavoriteEntryPoint, FeedbackEntryPoint, FilterEntryPoint, FolderEntryPoint, GalleryEntryPoint, GroupEntryPoint, HelpEntryPoint, HistoryEntryPoint, HomeEntryPoint, ImportEntryPoint, InboxEntryPoint, ItemEntryPoint, KeyboardEntryPoint, LauncherEntryPoint, LibraryEntryPoint, ListEntryPoint, LockEntryPoint, MainEntryPoint, MapEntryPoint, MediaEntryPoint, MenuEntryPoint, MessageEntryPoint, NoteEntryPoint, NotificationEntryPoint, OnboardingEntryPoint, PaymentEntryPoint, PermissionEntryPoint, PickerEntryPoint, PlayerEntryPoint, PreviewEntryPoint, ProfileEntryPoint, ReaderEntryPoint, ReportEntryPoint, ScannerEntryPoint, SearchEntryPoint, SecurityEntryPoint, ShareEntryPoint, SplashEntryPoint, SubscriptionEntryPoint, SyncEntryPoint, WidgetEntryPoint, DisposableComponent {
    /**
     * Read by both factory methods; set once in the constructor and never reassigned.
     */
    public final AppComponent appComponent;
    /**
     * Passed unchanged into the inner MultiTypeHolder built by createMultiTypeHolder.
     */
    public final AppScheduler scheduler;
    /**
     * Always refers to this same instance, because the constructor assigns it this.
     */
    public final PipelineComponent self;

    /**
     * Each call allocates a new builder, map and two holders, so callers never share a result.
     */
    public final MultiTypeHolder createMultiTypeHolder() {
        // The byte argument is passed as given; the entries and size fields are then set directly
        // on the builder.
        KeyMapBuilder response = new KeyMapBuilder((byte) 6);
        // Sized at 144, which is twice the 72 put calls that follow; changing the number of keys
        // changes that ratio.
        response.entries = new Object[144];
        // Starts the builder empty. All 72 keys added below are distinct, so no put overwrites an
        // earlier one.
        response.size = 0;
        // The static key reads are kept before each entry is added.
        int channelKey = AppChannelFactory.key;
        // Every entry maps a short string key to Boolean.TRUE, so the value carries nothing beyond
        // the key being present.
        response.put("s65", Boolean.TRUE);
        int dateKey = AppDateUtils.key;
        response.put("tk5", Boolean.TRUE);
        int resultKey = ResultUtils.key;
        response.put("wl5", Boolean.TRUE);
        int typeKey = AppTypeUtils.key;
        response.put("dm5", Boolean.TRUE);
        int channelKey2 = AppChannelFactory.key;
        response.put("em5", Boolean.TRUE);
        int contextKey = ContextUtils.key;
        response.put("lm5", Boolean.TRUE);
        int bitmapKey = BitmapUtils.key;
        response.put("om5", Boolean.TRUE);
        int constantsKey = Constants.key;
        response.put("wm5", Boolean.TRUE);
        int fragmentKey = FragmentViewModelKeys.key;
        response.put("cn5", Boolean.TRUE);
        int closeKey = CloseHelper.key;
        response.put("pn5", Boolean.TRUE);
        int collectionsKey = AppCollections.key;
        response.put("vn5", Boolean.TRUE);
        int objectKey = AppObjectUtils.key;
        response.put("yn5", Boolean.TRUE);
        int dateKey2 = AppDateUtils.key;
        response.put("zn5", Boolean.TRUE);
        int intrinsicsKey = AppIntrinsics.key;
        response.put("fo5", Boolean.TRUE);
        int scopeKey = ScopeUtils.key;
        response.put("ho5", Boolean.TRUE);
        int delayKey = AppDelay.key;
        response.put("no5", Boolean.TRUE);
        int uuidKey = UuidGenerator.key;
        response.put("uo5", Boolean.TRUE);
        int bluetoothKey = BluetoothHelper.key;
        response.put("wo5", Boolean.TRUE);
        int coroutinesKey = Coroutines.key;
        response.put("zo5", Boolean.TRUE);
        int rowKey = RowFactory.key;
        response.put("gp5", Boolean.TRUE);
        int availabilityKey = ContextAvailabilityChecker.key;
        response.put("jp5", Boolean.TRUE);
        int preconditionsKey = AppPreconditions.key;
        response.put("np5", Boolean.TRUE);
        int registryKey = RegistryKeys.key;
        response.put("qp5", Boolean.TRUE);
        int moduleKey = ModuleKeys.key;
        response.put("wp5", Boolean.TRUE);
        int insetsKey = InsetsTypes.key;
        response.put("yp5", Boolean.TRUE);
        int viewFinderKey = ViewFinder.key;
        response.put("gq5", Boolean.TRUE);
        int imageCaptureKey = AppImageCapture.key;
        response.put("lq5", Boolean.TRUE);
        int resultKey2 = ResultUtils.key;
        response.put("oq5", Boolean.TRUE);
        int typeKey2 = AppTypeUtils.key;
        response.put("vq5", Boolean.TRUE);
        int channelKey3 = AppChannelFactory.key;
        response.put("ir5", Boolean.TRUE);
        int contextKey2 = ContextUtils.key;
        response.put("qr5", Boolean.TRUE);
        int bitmapKey2 = BitmapUtils.key;
        response.put("is5", Boolean.TRUE);
        int constantsKey2 = Constants.key;
        response.put("xs5", Boolean.TRUE);
        int fragmentKey2 = FragmentViewModelKeys.key;
        response.put("zs5", Boolean.TRUE);
        int closeKey2 = CloseHelper.key;
        response.put("lt5", Boolean.TRUE);
        int collectionsKey2 = AppCollections.key;
        response.put("pt5", Boolean.TRUE);
        int objectKey2 = AppObjectUtils.key;
        response.put("qt5", Boolean.TRUE);
        int dateKey3 = AppDateUtils.key;
        response.put("ut5", Boolean.TRUE);
        int intrinsicsKey2 = AppIntrinsics.key;
        response.put("zt5", Boolean.TRUE);
        int scopeKey2 = ScopeUtils.key;
        response.put("gu5", Boolean.TRUE);
        int delayKey2 = AppDelay.key;
        response.put("iu5", Boolean.TRUE);
        int uuidKey2 = UuidGenerator.key;
        response.put("ku5", Boolean.TRUE);
        int bluetoothKey2 = BluetoothHelper.key;
        response.put("mu5", Boolean.TRUE);
        int coroutinesKey2 = Coroutines.key;
        response.put("ou5", Boolean.TRUE);
        int rowKey2 = RowFactory.key;
        response.put("ru5", Boolean.TRUE);
        int availabilityKey2 = ContextAvailabilityChecker.key;
        response.put("su5", Boolean.TRUE);
        int preconditionsKey2 = AppPreconditions.key;
        response.put("fv5", Boolean.TRUE);
        int registryKey2 = RegistryKeys.key;
        response.put("kv5", Boolean.TRUE);
        int moduleKey2 = ModuleKeys.key;
        response.put("nv5", Boolean.TRUE);
        int insetsKey2 = InsetsTypes.key;
        response.put("ov5", Boolean.TRUE);
        int viewFinderKey2 = ViewFinder.key;
        response.put("pv5", Boolean.TRUE);
        int imageCaptureKey2 = AppImageCapture.key;
        response.put("qv5", Boolean.TRUE);
        int resultKey3 = ResultUtils.key;
        response.put("tv5", Boolean.TRUE);
        int typeKey3 = AppTypeUtils.key;
        response.put("uv5", Boolean.TRUE);
        int channelKey4 = AppChannelFactory.key;
        response.put("bw5", Boolean.TRUE);
        int contextKey3 = ContextUtils.key;
        response.put("sw5", Boolean.TRUE);
        int bitmapKey3 = BitmapUtils.key;
        response.put("tw5", Boolean.TRUE);
        int constantsKey3 = Constants.key;
        response.put("uw5", Boolean.TRUE);
        int fragmentKey3 = FragmentViewModelKeys.key;
        response.put("xw5", Boolean.TRUE);
        int closeKey3 = CloseHelper.key;
        response.put("dx5", Boolean.TRUE);
        int collectionsKey3 = AppCollections.key;
        response.put("gx5", Boolean.TRUE);
        int objectKey3 = AppObjectUtils.key;
        response.put("zx5", Boolean.TRUE);
        int dateKey4 = AppDateUtils.key;
        response.put("ox5", Boolean.TRUE);
        int intrinsicsKey3 = AppIntrinsics.key;
        response.put("ey5", Boolean.TRUE);
        int scopeKey3 = ScopeUtils.key;
        response.put("fy5", Boolean.TRUE);
        int delayKey3 = AppDelay.key;
        response.put("gy5", Boolean.TRUE);
        int uuidKey3 = UuidGenerator.key;
        response.put("qy5", Boolean.TRUE);
        int bluetoothKey3 = BluetoothHelper.key;
        response.put("uy5", Boolean.TRUE);
        int coroutinesKey3 = Coroutines.key;
        response.put("wy5", Boolean.TRUE);
        int rowKey3 = RowFactory.key;
        response.put("rz5", Boolean.TRUE);
        int availabilityKey3 = ContextAvailabilityChecker.key;
        response.put("sz5", Boolean.TRUE);
        int preconditionsKey3 = AppPreconditions.key;
        // This is the last of the 72 entries. The builder is built right after it, so any new key
        // must be added above this point.
        response.put("f06", Boolean.TRUE);
        // build turns the filled builder into the map that MapHolder wraps.
        BuiltMap builtMap = response.build();
        MapHolder mapHolder = new MapHolder(builtMap);
        // The inner holder is made straight from the two shared dependencies, with byte 6.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this.appComponent, this.scheduler, (byte) 6);
        // The returned holder combines the key map and the inner holder under byte 10, so a caller
        // gets both through one object.
        return new MultiTypeHolder(mapHolder, multiTypeHolder, (byte) 10);
    }

    public final CredentialProviderSelector createCredentialProviderSelector() {
        // Follows appComponent to module to application on every call, so a null appComponent or
        // module fails here with a NullPointerException. A new selector is built each time.
        return new CredentialProviderSelector(this.appComponent.module.application, (byte) 6);
    }

    /**
     * Stores both dependencies without checks. A null appComponent is noticed only when
     * createCredentialProviderSelector dereferences it.
     */
    public PipelineComponent(AppComponent appComponent, AppScheduler scheduler) {
        // self needs no argument, so it holds this whatever the other two values are.
        this.self = this;
        this.appComponent = appComponent;
        this.scheduler = scheduler;
    }
}
