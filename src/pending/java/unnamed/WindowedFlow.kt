package unnamed

public suspend fun <T> windowedFlow(
    size: Int,
    step: Int,
    iterator: Iterator<T>,
    collector: bq4<List<T>>
) {
    // initial buffer capacity, at most 1024
    val s = if (size <= 1024) size else 1024
    val m = step - size
    // A negative m means step < size, so consecutive windows overlap and share size - step
    // elements.
    if (m < 0) {
        var queue = jl4<T>(arrayOfNulls<Any>(s), 0)
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (queue.b() == queue.j) {
                throw IllegalStateException("ring buffer is full")
            }
            // store the element after the last filled slot of the ring
            queue.c[(queue.k + queue.l) % queue.j] = element
            queue.l = queue.l + 1

            if (queue.b() == queue.j) {
                if (queue.l < size) {
                    // grow by half, but never beyond the window size
                    var newCapacity = queue.j + (queue.j shr 1) + 1
                    // Example with size 5000: the capacity goes 1024, 1537, 2306, 3460, and then
                    // 5191 is capped to 5000.
                    if (newCapacity > size) newCapacity = size
                    val grown = if (queue.k == 0) queue.c.copyOf(newCapacity)
                    else queue.toArray(arrayOfNulls<Any>(newCapacity))
                    queue = jl4(grown, queue.l)
                } else {
                    collector.c(ArrayList(queue))
// keep overloaded items (size - step) in the buffer
                    queue.f(step)
                }
            }
        }
// flush remaining items in the queue (if any) when source is exhausted
// drain all possible windows (can be more than one in overloaded case)
        while (queue.l > step) {
            collector.c(ArrayList(queue))
            queue.f(step)
        }
// if we have a remaining partial window then flush it
        if (!queue.isEmpty()) collector.c(queue)
    }
    else {
// windows don't overlap: fill a list and skip the gap after each window
        var queue = ArrayList<T>(s)
        var gap = 0
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (gap > 0) {
                gap--
                continue
            }
            queue.add(element)

            if (queue.size == size) {
                collector.c(queue)
                // After each full window, m elements are dropped. With size 2 and step 3, the
                // input 1..6 yields [1,2] and [4,5].
                gap = m

                queue = ArrayList(size)
            }
        }
// if we have a remaining partial window then flush it
        if (queue.isNotEmpty()) collector.c(queue)
    }
}
