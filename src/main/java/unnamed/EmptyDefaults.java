package unnamed;

/**
 * کلاسی بدون فیلد که از BaseViewModel ارث می‌برد.
 */
public final class EmptyDefaults extends BaseViewModel {
}
