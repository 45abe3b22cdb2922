package unnamed

/** The date picker opener under the name the cheque report uses: the picked date goes to its callback. */
typealias ListenerHolder = MultiRoleDelegate
