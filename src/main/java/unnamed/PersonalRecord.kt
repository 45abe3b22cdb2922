package unnamed

/** A row of `personal`: a customer, supplier or other party. */
class PersonalRecord(@JvmField var name: String = "") {
    @JvmField var id: Long? = null
    @JvmField var idUser: Long = 0
    var address: String = ""
    var tel: String = ""
    var mobile: String = ""
    var codeEghtesad: String = ""
    var codeMeli: String = ""
    var codePost: String = ""
    var des: String = ""
    @JvmField var hesabGhabli: Double = 0.0
    @JvmField var codeArz: Long = 0
    var rndLog: String = ""
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var linkPathAddress: String? = null
    /** The spreadsheet export's list of the person's picture files. */
    var imageNames: String = ""
    /** The owner id of the person's pictures. */
    val imageId: Long? get() = id
    /** The path of the person's picture, when the list shows one (not stored in the row). */
    @JvmField var avatarUrl: String? = null

    /** A second mobile number: the row stores one mobile, so this is empty (the thermal invoice prints it only when set). */
    val mobile2: String get() = ""
    var phone: String by this::tel
    var postalCode: String by this::codePost
    var economicCode: String by this::codeEghtesad
    var nationalId: String by this::codeMeli
    var nationalCode: String by this::codeMeli
    /** The national code under the name the person loader reads, and its looked-up title (not a column). */
    var natCode: String by this::codeMeli
    @JvmField var natCodeTitle: String? = null
    var addressLink: String? by this::linkPathAddress
    var description: String by this::des
    /** The people import's names for the name (its first column) and the description. */
    var title: String by this::name
    var note: String by this::des
    /** Not columns: the people import's first- and last-name cells (the row stores the name only). */
    var firstName: String = ""
    var lastName: String = ""
    /** Whose account an invoice text is drawn up for: the person's name. */
    val accountNumber: String get() = name
}
