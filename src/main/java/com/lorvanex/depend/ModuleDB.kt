/*
 * Declares an empty singleton object with no members or state.
 */
package com.lorvanex.depend

object ModuleDB
