package unnamed

/*
 * SqliteTempChekHolder's roles that nothing in the app builds: the chart library's pie
 * highlighter (b), a DataStore wrapper (c, getData), Glide's stream encoder (H) and resource
 * loader factory (b0), kotlin-reflect's class finder (findKotlinClass), and the sanad / transfer
 * pickers' callbacks (s, A) whose screens never construct this holder. The class implemented
 * them through the shrunk interfaces of its first header line:
 * class SqliteTempChekHolder : xh2, bz1, rw0, sf3, v05, xf1, pp0, oy1 {
 * Moved here from SqliteTempChekHolder with its holder field, as this class's constructor
 * parameter, and with two of those interfaces whose methods are here: rw0 (c and getData, which
 * call the wrapped rw0's own) and sf3 (b0). Which of the other six declares b, H, s or A can't be
 * told (one of them is TaxFactViewModel, whose a stays in SqliteTempChekHolder), so those four
 * override nothing here. This file stays out of the build (README).
 */
class SqliteTempChekHolderLibraryRoles(@JvmField var holder: Any? = null) : rw0, sf3 {
    fun b(f: Float, f1: Float): nf2? {
        val c = holder as PieChart
        // Touches farther from the centre than the radius hit no slice and return null.
        if (!(c.j(f, f1) > c.getRadius())) {
            val k = c.k(f, f1)
            // Makes the touch angle relative to the chart rotation and wraps it into 0 to 360,
            // e.g. angle 30 with rotation 90 gives -60, then 300.
            var f2 = k / 1.0f - c.getRotationAngle()
            while (f2 < 0.0f) {
                f2 += 360.0f
            }
            val f3 = f2 % 360.0f
            // index of the slice whose end angle lies past the touched angle, -1 if none
            var i = 0
            while (true) {
                val fs = c.S
                if (i >= fs.size) {
                    i = -1
                    break
                }
                if (fs[i] > f3) break
                i++
            }
            if (i >= 0) {
                val i1 = c.getData().i
                var vh: vh2?

                if (i1 != null && !i1.isEmpty()) {
                    vh = i1[0] as vh2
                    for (vh1 in i1) {
                        if ((vh1 as qw0).i.size > (vh as qw0).i.size) vh = vh1 as vh2
                    }
                } else {
                    vh = null
                }
                if (i < (vh as qw0).i.size) {
                    val pg = (c.getData() as ku3).j().f(i)
                    return nf2(i, pg.b(), f, f1, 0, 1)
                }
            }
            return null
        }
        return null
    }

    override fun c(u: u72, xm: kotlin.coroutines.Continuation<Any?>): Any? {
        val xuVar = jw3(u, null, 0.toByte())
        val c = holder as rw0
        return c.c(xuVar, xm)
    }

    override fun getData(): ur1 {
        val c = holder as rw0
        return c.getData()
    }

    fun H(o: Any?, file: File, sn: sn3): Boolean {
        val stream = o as InputStream
        val c = holder as ja3
        // The 64 KiB buffer is borrowed from the holder's pool and handed back in the finally
        // block on every path.
        val buffer = c.c(65536, ByteArray::class.java) as ByteArray
        var z = false
        var stream3: OutputStream? = null
        try {
            stream3 = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                stream3.write(buffer, 0, read)
            }
            stream3.close()
            // True only once the whole stream is written and the file closed; on an IOException
            // the result stays false and a partly written file may remain.
            z = true
        } catch (e2: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            if (stream3 != null) {
                try {
                    stream3.close()
                } catch (ignored: IOException) {
                }
            }
            c.g(buffer)
        }
        return z
    }

    fun findKotlinClass(s: String): jr0? {
        val c = holder as ClassLoader
        var c2: Class<*>? = null
        try {
            // Passing false loads the class without running its static initialisers; a missing
            // class yields null.
            c2 = Class.forName(s, false, c)
        } catch (e: ClassNotFoundException) {
        }
        if (c2 != null) {
            val y = sb2.l(c2)
            if (y != null) {
                return jr0(y, 22.toByte())
            }
        }
        return null
    }

    fun s() {
        val c = holder as SanadM
        val xw = c.getViewModel()
        val a = c.binding.id
        val value = a ?: 0L
        val ch = nq5.a(xw)
        mi5.B(ch, y11.k, null, SanadBlock(xw, value, null, 5.toByte(), false), 2)
    }

    fun A(bu: SelectedItem) {
        val b = bu.id
        // A selection without an id leaves the view unchanged.
        if (b == null) return
        val longValue = b.toLong()
        val c = holder as XTRac
        val mz = c.binding
        (mz.tvSelected as TextView).setText(bu.title)

        val mz2 = c.binding
        (mz2.tvSelected as TextView).setTag(longValue)
    }

    override fun b0(qj: MultiModelLoaderFactory): ModelLoader<*, *> {
        val resources = holder as Resources
        val b = hg5.b
        return vm(resources, b)
    }
}
