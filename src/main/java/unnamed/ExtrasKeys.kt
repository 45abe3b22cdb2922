package unnamed

/** Keys of ModelExtras. */
object ExtrasKeys {
    /** The key the model is stored under. */
    @JvmField val MODEL_KEY = Any()
}
