package com.lorvanex.arz

/** A currency as DaoArz reads it: the `arz` row. */
typealias Arz = unnamed.ArzRecord
