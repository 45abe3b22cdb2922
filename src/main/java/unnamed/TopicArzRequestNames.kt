package unnamed

import android.os.Bundle

// The cheque screen's request (TopicArzRequest) under the names the pay-choice dialog sets it by,
// as NaghdIntentParams has them for the cash screen: the person's id, the action (from_type) and
// the bundle put into "intent_parameters".

var TopicArzRequest.codeshakhis: Long?
    get() = personalId as Long?
    set(value) {
        personalId = value
    }

var TopicArzRequest.ActionC: Int
    get() = fromType
    set(value) {
        fromType = value
    }

fun TopicArzRequest.getAsIntent(): Bundle = toBundle()
