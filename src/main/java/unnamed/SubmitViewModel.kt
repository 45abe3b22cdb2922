package unnamed

/**
 * The model BackupFile's variant 5 runs on: the activation screen's confirmation-code request (its
 * stages 15-22 are LoginFlowContinuation's, the same as MobileValidationManager.sendCode posts).
 */
typealias SubmitViewModel = MobileValidationManager
