package unnamed

/** Maps a class to the one that stands for it, or null when it stands for itself. */
interface ClassMapper {
    fun map(descriptor: ClassDescriptor): ClassDescriptor?
}
