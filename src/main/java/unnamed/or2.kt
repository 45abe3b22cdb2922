package unnamed

/** A JSON object as the payment and activation server answers. */
typealias or2 = com.google.gson.JsonObject
