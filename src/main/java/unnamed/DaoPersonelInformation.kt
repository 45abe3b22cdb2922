package unnamed

/** The proforma screen's holder as the proforma save names it. */
typealias DaoPersonelInformation = PersonalDaoHolder

/** The pish_factor row of the proforma [info] (its id, when it has one, kept). */
fun DaoPersonelInformation.fillRecord(info: PishFactorInfo): PishFactorRecord =
    ApiHolder2.getFactorsByPeriod(ApiHolder2.fromPishFactor(info))
