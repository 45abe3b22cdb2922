/*
 * Holds one message record: its text and date, version and SDK number bounds, an expiry date and
 * command fields.
 */
package com.lorvanex.db

/**
 * Only dateMsg has no default, so every construction must supply it; both bound pairs default to 0
 * and 1000.
 */
data class MsgResponse(
    val id: Long = 0,

    //    msg
    val msg: String = "",
    val dateMsg: Long,
    val priorityCode : Int = 0,
    val typeMsg: Int = 0,

    //    info
    val verType: Int = 0,
    val verNumStart: Int = 0,
    val verNumEnd: Int = 1000,
    val sdkNumStart: Int = 0,
    val sdkNumEnd: Int = 1000,
    val dateExpire: Long = 0L,

    //    cmd
    val cmdCode: Int = 0,
    val cmdDate: Long = 0,
    val exData: String = "",

    val haveEshterState : Int = 0,
    val isActMsg: Boolean = true,
)
