/*
 * Maps each supported entity class to one table row and runs a single INSERT, UPDATE or DELETE
 * through a TransactionStatementFactory connection. row() turns an entity into a table name, a key
 * value and ordered column values. The columns map, built once from TABLES, supplies that table's
 * key column and its other column names. insert, update and delete build SQL from both, and run
 * binds the values by position and steps the statement once. The only state is the unchanging
 * columns map; each prepared statement is closed after use, while the connection is left open.
 */
package unnamed

/**
 * Writes entities to their tables: each entity gives its table, its key and its column values in
 * the order of the table's columns in TABLES (the key left out). Columns past the entity's values
 * (those that only DaoChek, DaoBank, DaoArz and DaoAlarm query) keep their defaults.
 */
object EntityRows {
    /** Each table with its columns, in the order the entities read them. */
    @JvmField
    val TABLES = listOf(
        "alarm" to "`id_user` INTEGER, `id_sender` INTEGER, `type_sender` INTEGER, `status` INTEGER, `des` TEXT, `title` TEXT, `alarm_date` INTEGER, `date_ring` INTEGER, `status_ring` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `createTime` INTEGER DEFAULT 0",
        "anbar_in" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "anbar_out" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "factor" to "`id_user` INTEGER, `code_arz` INTEGER, `date_fact` INTEGER, `date_sabt` INTEGER, `type_fact` INTEGER, `status_fact` INTEGER, `id_visitor` INTEGER, `name_agent` TEXT, `id_personal` INTEGER, `id_topic` INTEGER, `str_des` TEXT, `amount_riz` REAL, `total` REAL, `sayer_amount` REAL, `sayer_onvan` TEXT, `is_darsad_sayer` INTEGER, `darsad_sayer` REAL, `serial_num` INTEGER, `tax_amount` REAL, `tax_darsad` REAL, `tax_before_sayer` INTEGER, `tax_before_off` INTEGER, `is_darsad_off` INTEGER, `darsad_off` REAL, `amount_off` REAL, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "naghd" to "`id_user` INTEGER, `code_arz` INTEGER, `id_personal` INTEGER, `id_factor` INTEGER, `id_topic` INTEGER, `str_des` TEXT, `via_code` INTEGER, `amount` REAL, `date_daryaft` INTEGER, `date_sabt` INTEGER, `is_daryaft` INTEGER, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "chek" to "`id_user` INTEGER, `code_arz` INTEGER, `id_personal` INTEGER, `id_topic` INTEGER, `str_des` TEXT, `id_bank` INTEGER, `id_spend_to` INTEGER, `id_factor_kharid` INTEGER, `id_factor_forosh` INTEGER, `date_sar_resid` INTEGER, `date_daryaft` INTEGER, `date_spend` INTEGER, `date_sabt_chek` INTEGER, `date_sabt_spend` INTEGER, `date_change_status` INTEGER, `amount` REAL, `name_own_chek` TEXT, `shomre_sayady` TEXT, `branch` TEXT, `chek_num` TEXT, `account_num` TEXT, `tel` TEXT, `is_my_chek` INTEGER, `status_chek` INTEGER, `is_active_not_close` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `createTime` INTEGER DEFAULT 0, `amountForTime` REAL DEFAULT 0, `takhsis` INTEGER DEFAULT 0, `status` INTEGER DEFAULT 0, `status1` INTEGER DEFAULT 0, `status2` INTEGER DEFAULT 0, `adadBank` INTEGER DEFAULT 0",
        "personal" to "`name_personal` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_user` INTEGER, `address` TEXT, `tel` TEXT, `mobile` TEXT, `code_eghtesad` TEXT, `code_meli` TEXT, `code_post` TEXT, `des` TEXT, `hesab_ghabli` REAL, `code_arz` INTEGER, `rnd_log` TEXT, `latitude` REAL, `longitude` REAL, `link_path_address` TEXT",
        "product" to "`id_user` INTEGER, `code_arz` INTEGER, `id_group` INTEGER, `id_vahed` INTEGER, `code_shenase` TEXT, `str_des` TEXT, `name_product` TEXT, `barcode` TEXT, `amount` REAL, `total` REAL, `tax_darsad` REAL, `tax_amount` REAL, `is_tax_before_off` INTEGER, `off_darsad` REAL, `off_amount` REAL, `is_off_darsad` INTEGER, `is_show` INTEGER, `type_product` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "bank" to "`id_user` INTEGER, `name_bank` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `bankName` TEXT, `bankAdad` INTEGER DEFAULT 0, `type` INTEGER DEFAULT 0",
        "ghest" to "`id_user` INTEGER, `code_arz` INTEGER, `id_personal` INTEGER, `topic_ghest` TEXT, `str_des` TEXT, `period_code` INTEGER, `count_ghest` INTEGER, `id_factor` INTEGER, `date_sabt` INTEGER, `date_start` INTEGER, `amount` REAL, `total` REAL, `darsad_sod` REAL, `darsad_takhir` REAL, `is_mohasebe_takhir` INTEGER, `is_daryaft` INTEGER, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "riz_ghest" to "`id_ghest` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount_ghest` REAL, `date_sar_resid` INTEGER, `date_pardakht` INTEGER, `id_sanad_pardakht` INTEGER, `type_sanad_pardakht` INTEGER, `date_tavigh` INTEGER, `rnd_log` TEXT, `id_user` INTEGER",
        "riz_fact" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_fact` INTEGER, `id_product` INTEGER, `total` REAL, `amount` REAL, `unit_price` REAL, `unit_price_total` REAL, `qty` REAL, `tax_darsad` REAL, `tax_amount` REAL, `is_tax_before_off` INTEGER, `off_darsad` REAL, `off_amount` REAL, `is_off_darsad` INTEGER, `str_des` TEXT",
        "tag" to "`id_user` INTEGER, `str_tag` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "taged" to "`id_user` INTEGER, `id_tag` INTEGER, `id_obj` INTEGER, `type_object` INTEGER, `date_add` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "topic" to "`id_user` INTEGER, `str_topic` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "log" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "visitor" to "`name_visitor` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "pish_factor" to "`id_user` INTEGER, `code_arz` INTEGER, `date_fact` INTEGER, `date_sabt` INTEGER, `id_visitor` INTEGER, `id_personal` INTEGER, `name_agent` TEXT, `id_topic` INTEGER, `str_des` TEXT, `amount_riz` REAL, `total` REAL, `sayer_amount` REAL, `sayer_onvan` TEXT, `is_darsad_sayer` INTEGER, `darsad_sayer` REAL, `serial_num` INTEGER, `tax_amount` REAL, `tax_darsad` REAL, `tax_before_sayer` INTEGER, `tax_before_off` INTEGER, `is_darsad_off` INTEGER, `darsad_off` REAL, `amount_off` REAL, `rnd_log` TEXT, `id_pish_fact` INTEGER PRIMARY KEY AUTOINCREMENT",
        "riz_pish_fact" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_fact` INTEGER, `id_detail_row` INTEGER, `code_shenase` TEXT, `str_des` TEXT, `id_product` INTEGER, `total` REAL, `amount` REAL, `unit_price` REAL, `unit_price_total` REAL, `qty` REAL, `tax_darsad` REAL, `tax_amount` REAL, `is_tax_before_off` INTEGER, `off_darsad` REAL, `off_amount` REAL, `is_off_darsad` INTEGER",
        "users" to "`skc_id` INTEGER, `username` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "vahed_kala" to "`id_user` INTEGER, `name_vahed` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "group_kala" to "`id_user` INTEGER, `name_group` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "image" to "`id_user` INTEGER, `id_obj` INTEGER, `type_obj` INTEGER, `date` INTEGER, `file_name` TEXT, `date_add` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "setting_app" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "set_pdf" to "`name_setting` TEXT, `sarbarg` TEXT, `title` TEXT, `des_title` TEXT, `name` TEXT, `address` TEXT, `tel` TEXT, `mob` TEXT, `code_post` TEXT, `code_eghtesadi` TEXT, `code_meli` TEXT, `onvan_Foroshande` TEXT, `onvan_kharidar` TEXT, `is_show_box_foroshande` INTEGER, `is_show_setting` INTEGER, `link_pay` TEXT, `des_link_pay` TEXT, `is_show_link_pay` INTEGER, `is_show_barcode_link_pay` INTEGER, `shomare_card_bank` TEXT, `person_card_bank` TEXT, `des_card_bank` TEXT, `shomare_hesab_bank` TEXT, `person_hesab_bank` TEXT, `des_shomare_bank` TEXT, `is_show_hesab_card_bank` INTEGER, `is_show_row_count_sum` INTEGER, `is_show_logo` INTEGER, `is_show_mohr_emza` INTEGER, `des_public_factor` TEXT, `des_public_pish_factor` TEXT, `is_show_des_fact` INTEGER, `is_show_des_private_fact` INTEGER, `is_show_des_public_fact` INTEGER, `is_show_des_pish_fact` INTEGER, `is_show_des_private_pish_fact` INTEGER, `is_show_des_public_pish_fact` INTEGER, `is_show_pand_roz` INTEGER, `is_show_serial` INTEGER, `defualt_start_num_serial` INTEGER, `is_show_date_fact` INTEGER, `date_expire_pish_fact` INTEGER, `is_show_amount_horof` INTEGER, `is_show_code_meli_eghtesadi` INTEGER, `is_show_pay_and_mande` INTEGER, `is_show_mande_az_ghabl` INTEGER, `is_show_2gholo_head` INTEGER, `is_fact_forosh` INTEGER, `is_landscape` INTEGER, `is_a4_not_a5` INTEGER, `code_size_text` INTEGER, `code_theme` INTEGER, `color_dark` INTEGER, `color_light` INTEGER, `color_help` INTEGER, `font_title` TEXT, `font_onvan` TEXT, `font_str` TEXT, `size_font_title` INTEGER, `size_font_onvan` INTEGER, `size_font_str` INTEGER, `is_show_des_row` INTEGER, `is_show_off_row` INTEGER, `is_show_tax_row` INTEGER, `is_show_line_row` INTEGER, `is_show_line_col` INTEGER, `is_show_row_color` INTEGER, `type_color_fact_code` INTEGER, `type_header_code` INTEGER, `padding_top` INTEGER, `padding_bottom` INTEGER, `padding_left` INTEGER, `padding_right` INTEGER, `thermal_padding_top` INTEGER, `thermal_padding_bottom` INTEGER, `thermal_padding_left` INTEGER, `thermal_padding_right` INTEGER, `thermal_dpi` INTEGER, `thermal_width_mm` INTEGER, `thermal_width_tolerance` INTEGER, `thermal_type_printer` INTEGER, `thermal_font_name` TEXT, `thermal_size_font_title` INTEGER, `thermal_size_font_onvan` INTEGER, `thermal_code_size_text` INTEGER, `thermal_size_font_str` INTEGER, `thermal_is_show_des_row` INTEGER, `thermal_is_show_off_row` INTEGER, `thermal_is_show_tax_row` INTEGER, `thermal_is_show_line_row` INTEGER, `thermal_is_show_line_col` INTEGER, `thermal_is_show_hesab_card_bank` INTEGER, `thermal_is_show_row_count_sum` INTEGER, `thermal_is_show_logo` INTEGER, `thermal_is_show_mohr_emza` INTEGER, `thermal_is_show_box_foroshande` INTEGER, `thermal_is_show_des` INTEGER, `thermal_is_show_des_private` INTEGER, `thermal_is_show_des_public` INTEGER, `thermal_is_show_amount_horof` INTEGER, `thermal_is_show_code_meli_eghtesadi` INTEGER, `thermal_is_show_pay_and_mande` INTEGER, `thermal_is_show_mande_az_ghabl` INTEGER, `thermal_is_show_link_pay` INTEGER, `thermal_is_show_barcode_link_pay` INTEGER, `thermal_is_show_pand_roz` INTEGER, `thermal_feed_paper` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "msg" to "`code` INTEGER, `priority_code` INTEGER, `date_msg` INTEGER, `date_expire` INTEGER, `msg` TEXT, `type_msg` INTEGER, `title` TEXT, `ver_type` INTEGER, `ver_number_start` INTEGER, `ver_number_End` INTEGER, `sdk_number_start` INTEGER, `sdk_number_End` INTEGER, `cmd_code` INTEGER, `cmd_date` INTEGER, `exData` TEXT, `is_read` INTEGER, `is_done` INTEGER, `haveEshterState` INTEGER, `isActMsg` INTEGER, `syncId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "arz" to "`id_user` INTEGER, `code_arz` INTEGER, `name_arz` TEXT, `symbol` TEXT, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `arzName` TEXT, `createTime` INTEGER DEFAULT 0",
        "hesab_list_bank" to "`id_user` INTEGER, `onvan_hesab_name` TEXT, `link_pay` TEXT, `des_link_pay` TEXT, `shomare_card_bank` TEXT, `person_card_bank` TEXT, `des_card_bank` TEXT, `shomare_hesab_bank` TEXT, `person_hesab_bank` TEXT, `des_shomare_bank` TEXT, `id_hesab` INTEGER PRIMARY KEY AUTOINCREMENT",
        "sanad_mali" to "`id_user` INTEGER, `code_arz` INTEGER, `id_personal` INTEGER, `str_des` TEXT, `str_topic_sanad` TEXT, `amount` REAL, `type_code` INTEGER, `date_daryaft` INTEGER, `date_sabt` INTEGER, `is_bedehkar` INTEGER, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "chek_sayeh" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "factor_return" to "`id_user` INTEGER, `id_factor_reference` INTEGER, `code_arz` INTEGER, `date_fact` INTEGER, `date_sabt` INTEGER, `type_fact` INTEGER, `status_fact` INTEGER, `id_visitor` INTEGER, `id_personal` INTEGER, `id_topic` INTEGER, `str_des` TEXT, `amount_riz` REAL, `total` REAL, `sayer_amount` REAL, `sayer_onvan` TEXT, `is_darsad_sayer` INTEGER, `darsad_sayer` REAL, `serial_num` INTEGER, `tax_amount` REAL, `tax_darsad` REAL, `tax_before_sayer` INTEGER, `tax_before_off` INTEGER, `is_darsad_off` INTEGER, `darsad_off` REAL, `amount_off` REAL, `rnd_log` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT",
        "riz_fact_return" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_fact` INTEGER, `id_product` INTEGER, `total` REAL, `amount` REAL, `unit_price` REAL, `unit_price_total` REAL, `qty` REAL, `tax_darsad` REAL, `tax_amount` REAL, `is_tax_before_off` INTEGER, `off_darsad` REAL, `off_amount` REAL, `is_off_darsad` INTEGER, `str_des` TEXT"
    )

    /**
     * One entity as a table write: id is the primary key value (null or 0 asks for a new one on
     * insert), and values follow the table's non-key columns from the first onward, so the i-th
     * value lands in the i-th non-key column listed in TABLES.
     */
    private class Row(val table: String, val id: Long?, vararg val values: Any?)

    /**
     * Built once when the object starts: for each table, the column names taken from between the
     * first pair of backticks in each comma-separated definition, so tag's definitions give
     * id_user, str_tag and id.
     */
    private val columns: Map<String, Pair<String, List<String>>> = TABLES.associate { (table, defs) ->
        val names = defs.split(", ").map { it.substringAfter('`').substringBefore('`') }
        // The key is whichever column is declared INTEGER PRIMARY KEY, wherever it sits: id for
        // tag, id_pish_fact for pish_factor, id_hesab for hesab_list_bank, and id as the second
        // column of personal. first() throws when a table has none, which makes EntityRows fail to
        // initialize.
        val key = names.first { defs.contains("`$it` INTEGER PRIMARY KEY") }
        // The key is kept apart and the remaining names stay in TABLES order, which is why
        // personal's values go name and then idUser: the key column between them is skipped.
        table to (key to names.filter { it != key })
    }

    /**
     * Picks the table by the entity's runtime class, testing branches from top to bottom, so a
     * class matching two branches takes the first; any other class throws IllegalArgumentException
     * before SQL is built. Each branch must list its values in its table's column order, since
     * reordering one without the other binds values into the wrong columns, which SQLite's column
     * affinities will usually accept. BankRecord passes its name twice to fill name_bank and
     * bankName; TaggedRecord passes null for both its id and id_user.
     */
    private fun row(e: Any): Row = when (e) {
        is PersonalRecord -> Row("personal", e.id, e.name, e.idUser, e.address, e.tel, e.mobile, e.codeEghtesad, e.codeMeli,
            e.codePost, e.des, e.hesabGhabli, e.codeArz, e.rndLog, e.latitude, e.longitude, e.linkPathAddress)
        is ProductDetail -> Row("product", e.id, e.idUser, e.codeArz, e.productGroupId, e.idsProductUnit, e.shenaseProduct, e.strDes,
            e.nameProduct, e.barcodeProduct, e.unitPriceAmountProduct, e.unitPriceTotalProduct, e.taxDarsad, e.taxAmount,
            e.isTaxBeforeOff, e.offDarsad, e.offAmount, e.isOffDarsad, e.isShow, e.typeProduct)
        is FactorRecord -> Row("factor", e.cachedUserId, e.userId, e.idCodeArz, e.dateFactor, e.dateSabt, e.typeFactCode1,
            e.statusFact, e.idVisitor, e.agentName, e.idPersonal, e.idTopic, e.strDes, e.amountRizFactor, e.total, e.sayerAmount,
            e.sayerOnvan, e.isDarsadSayer, e.darsadSayer, e.serialNum, e.taxAmount, e.taxDarsad, e.isTaxBeforeSayer,
            e.isTaxBeforeTakhfif, e.isDarsadTakhfif, e.darsadTakhfif, e.amountTakhfif, e.rndLog)
        is FactorReturn -> Row("factor_return", e.pendingId, e.userId, e.idFactorReference, e.idCodeArz, e.dateFactor, e.dateSabt,
            e.typeFactCode1, e.statusFact, e.idVisitor, e.idPersonal, e.idTopic, e.strDes, e.amountRizFactor, e.total,
            e.sayerAmount, e.sayerOnvan, e.isDarsadSayer, e.darsadSayer, e.serialNum, e.taxAmount, e.taxDarsad,
            e.isTaxBeforeSayer, e.isTaxBeforeTakhfif, e.isDarsadTakhfif, e.darsadTakhfif, e.amountTakhfif, e.rndLog)
        is RizFact -> Row("riz_fact", e.id, e.idFact, e.idProduct, e.total, e.amount, e.unitPrice, e.unitPriceTotal, e.qty,
            e.taxDarsad, e.taxAmount, e.isTaxBeforeOff, e.offDarsad, e.offAmount, e.isOffDarsad, e.strDes)
        is com.lorvanex.factor.RizFactReturn -> Row("riz_fact_return", e.id, e.idFact, e.idProduct, e.total, e.amount, e.unitPrice,
            e.unitPriceTotal, e.qty, e.taxDarsad, e.taxAmount, e.isTaxBeforeOff, e.offDarsad, e.offAmount, e.isOffDarsad, e.strDes)
        is PishFactorRecord -> Row("pish_factor", e.idPishFact, e.idUser, e.codeArz, e.dateFact, e.dateSabt, e.idVisitor,
            e.idPersonal, e.nameAgent, e.idTopic, e.strDes, e.amountRiz, e.total, e.sayerAmount, e.sayerOnvan, e.isDarsadSayer,
            e.darsadSayer, e.serialNum, e.taxAmount, e.taxDarsad, e.taxBeforeSayer, e.taxBeforeOff, e.isDarsadOff, e.darsadOff,
            e.amountOff, e.rndLog)
        is PishFactRizRow -> Row("riz_pish_fact", e.id, e.idFact, e.idDetailRow, e.codeShenase, e.strDes, e.idProduct, e.total,
            e.amount, e.unitPrice, e.unitPriceTotal, e.qty, e.taxDarsad, e.taxAmount, e.isTaxBeforeOff, e.offDarsad, e.offAmount,
            e.isOffDarsad)
        is ChequeRecord -> Row("chek", e.localId, e.userId, e.idCodeArz, e.idPersonal, e.idTopic, e.strDes, e.idBank, e.idSpendTo,
            e.idFactorKharid, e.idFactorForosh, e.dateSarResid, e.dateDaryaft, e.dateSpend, e.dateSabtChek, e.dateSabtSpend,
            e.dateChangeStatus, e.amount, e.nameOwnerChek, e.strShomreSayady, e.strShobeh, e.strCheckNum, e.strShomareHesab, e.tel,
            e.isMyChek, e.statusChekCode, e.isActNotClose)
        is NaghdRow -> Row("naghd", e.id, e.idUser, e.codeArz, e.idPersonal, e.idFactor, e.idTopic, e.strDes, e.viaCode, e.amount,
            e.dateDaryaft, e.dateSabt, e.isDaryaft, e.rndLog)
        is GhestEntity -> Row("ghest", e.id, e.idUser, e.codeArz, e.idPersonal, e.topicGhest, e.strDes, e.periodCode, e.countGhest,
            e.idFactor, e.dateSabt, e.dateStart, e.amount, e.total, e.darsadSod, e.darsadTakhir, e.isMohasebeTakhir, e.isDaryaft,
            e.rndLog)
        is AlarmItem -> Row("riz_ghest", e.id, e.idGhest, e.amountGhest, e.dateSarResid, e.datePardakht, e.idSanadPardakht,
            e.typeSanadPardakht, e.dateTavigh, e.rndLog, e.idUser)
        is SanadMaliRow -> Row("sanad_mali", e.id, e.idUser, e.codeArz, e.idPersonal, e.strDes, e.strTopicSanad, e.amount,
            e.typeCode, e.dateDaryaft, e.dateSabt, e.isBedehkar, e.rndLog)
        is AlarmRecord -> Row("alarm", e.id, e.idUser, e.idSender, e.typeSender, e.status, e.des, e.title, e.alarmDate, e.dateRing,
            e.statusRing)
        is ArzRecord -> Row("arz", e.id, e.idUser, e.code, e.name, e.symbol, e.rndLog)
        is ImageRecord -> Row("image", e.id, e.idUser, e.idObj, e.typeObj, e.date, e.path, e.dateAdd)
        is GroupKala -> Row("group_kala", e.id, e.idUser, e.name)
        is UnitRecord -> Row("vahed_kala", e.id, e.idUser, e.name)
        is TopicRecord -> Row("topic", e.id, e.idUser, e.name)
        is User -> Row("users", e.id, e.skcId, e.username)
        is BankRecord -> Row("bank", e.id, e.idUser, e.name, e.name) // name_bank (joined by the cheque lists) and bankName (DaoBank.getBankByName)
        is Tag -> Row("tag", e.cachedId, e.idUser, e.tagName)
        is MessageRow -> Row("msg", e.id, e.code, e.priorityCode, e.dateMsg, e.dateExpire, e.msg, e.typeMsg, e.title, e.verType,
            e.verNumberStart, e.verNumberEnd, e.sdkNumberStart, e.sdkNumberEnd, e.cmdCode, e.cmdDate, e.exData, e.isRead, e.isDone,
            e.haveEshterState, e.isActMsg, e.syncId)
        is TaggedRecord -> Row("taged", null, null, e.idTag, e.idObjectTag, e.typeTagObjectCode, e.dateAddTagged)
        is PdfPrintSettings -> Row("set_pdf", e.idThemeSetting?.toLong(), e.nameSetting, e.sarbargText, e.titleText,
            e.desTitle, e.namePersonForoshande, e.address, e.tel, e.mobile, e.codePosti, e.codeEghtesadi, e.codeMeli,
            e.onvanForoshande, e.onvanKharidar, e.isShowBoxForoshande, e.isShowSetting, e.linkPay, e.desLinkPay,
            e.isShowLinkPay, e.isShowBarcodeLinkPay, e.shomareCard, e.namePersonCardBank, e.desCardBank, e.shomareHesab,
            e.namePersonHesab, e.desShomareHesabBank, e.isShowHesabInfoCardBank, e.isShowRowCountSum, e.isShowLogo,
            e.isShowMohrEmza, e.desPublicFactor, e.desPublicPishFactor, e.isShowDesFact, e.isShowDesPrivateFact,
            e.isShowDesPublicFact, e.isShowDesPishFact, e.isShowDesPrivatePishFact, e.isShowDesPublicPishFact,
            e.isShowPandRoz, e.isShowSerial, e.startNumSerial, e.isShowDateFact, e.dateExpirePishFact, e.isShowAmountHorof,
            e.isShowCodeMeliEghtesadi, e.isShowPayAndMande, e.isShowMandeAzGhabl, e.isShow2GholoHead, e.isFactForosh,
            e.isLandscape, e.isA4NotA5, e.codeSizeText, e.codeThemeUnUsed, e.colorDark, e.colorLight, e.colorHelp,
            e.fontTitle, e.fontOnvan, e.fontStr, e.sizeFontTitle, e.sizeFontOnvan, e.sizeFontText, e.isShowDesRow,
            e.isShowOffRow, e.isShowTaxRow, e.isShowLineRow, e.isShowLineCol, e.isShowRowColor, e.typeColorFact, e.typeHeader,
            e.paddingTop, e.paddingBottom, e.paddingLeft, e.paddingRight, e.thermalPaddingTop, e.thermalPaddingBottom,
            e.thermalPaddingLeft, e.thermalPaddingRight, e.thermalDpi, e.thermalWidthMilli, e.thermalTolerance,
            e.thermalTypePrinterThermal, e.thermalFontName, e.thermalSizeFontTitle, e.thermalSizeFontOnvan,
            e.thermalCodeSizeText, e.thermalSizeFontText, e.thermalIsShowDesRow, e.thermalIsShowOffRow, e.thermalIsShowTaxRow,
            e.thermalIsShowLineRow, e.thermalIsShowLineCol, e.thermalIsShowHesabInfoCardBank, e.thermalIsShowRowCountSum,
            e.thermalIsShowLogo, e.thermalIsShowMohrEmza, e.thermalIsShowBoxForoshande, e.thermalIsShowDesFact,
            e.thermalIsShowDesPrivateFact, e.thermalIsShowDesPublicFact, e.thermalIsShowAmountHorof,
            e.thermalIsShowCodeMeliEghtesadi, e.thermalIsShowPayAndMande, e.thermalIsShowMandeAzGhabl, e.thermalIsShowLinkPay,
            e.thermalIsShowBarcodeLinkPay, e.thermalIsShowPandRoz, e.thermalFeedPaper)
        is AccountInfo -> Row("hesab_list_bank", e.id, e.idUser, e.onvanHesabName, e.linkPay, e.desLinkPay, e.shomareCardBank,
            e.personCardBank, e.desCardBank, e.shomareHesabBank, e.personHesabBank, e.desShomareBank)
        else -> throw IllegalArgumentException("no table stores " + e.javaClass.name)
    }

    /**
     * Chooses the bind call by the value's runtime type: Boolean as 1 or 0, Float and Double as
     * doubles, any other Number (Int, Long and the like) as a long through toLong, a ByteArray as
     * a blob, and anything else as text through toString. For example true binds 1, 2.5f binds
     * 2.5, and the Char a binds the text a.
     */
    private fun bind(statement: SqlStatement, index: Int, value: Any?) = when (value) {
        // A null value or a null id binds SQL NULL, which the nullif in insert and the key tests
        // in update and delete both rely on.
        null -> statement.bindNull(index)
        is Boolean -> statement.bindLong(index, if (value) 1 else 0)
        is Float, is Double -> statement.bindDouble(index, (value as Number).toDouble())
        is Number -> statement.bindLong(index, value.toLong())
        is ByteArray -> statement.bindBlob(index, value)
        else -> statement.bindText(index, value.toString())
    }

    /**
     * Prepares the SQL, binds each value at i + 1 because statement parameters are numbered from
     * 1, and steps once; use closes the statement even when binding or stepping throws, while the
     * connection stays open for the caller.
     */
    private fun run(connection: TransactionStatementFactory, sql: String, values: List<Any?>) = connection.prepare(sql).use { statement ->
        values.forEachIndexed { i, v -> bind(statement, i + 1, v) }
        // One step runs the whole INSERT, UPDATE or DELETE; its result is what run returns, and
        // the callers ignore it, reading their results from the connection instead.
        statement.step()
    }

    /** Inserts the row; an id of 0 or null lets the table give the next one. Returns the new id. */
    fun insert(connection: TransactionStatementFactory, e: Any): Long {
        // The row is built first, so an unsupported class throws before any SQL is prepared.
        val row = row(e)
        // getValue throws when the table named in row() is absent from TABLES, so the two must use
        // the same table names.
        val (key, all) = columns.getValue(row.table)
        // Keeps only as many names as the entity gives values, so trailing columns stay out of the
        // statement and take their DEFAULT or NULL. A ChequeRecord gives 25 values for chek's 32
        // non-key columns, so createTime through adadBank insert as DEFAULT 0; an ArzRecord gives
        // 5 of 7, leaving arzName NULL and createTime 0. The values must not outnumber the names,
        // since the extra ones would have no placeholder.
        val names = all.take(row.values.size)
        // For a Tag with id 0, idUser 3 and name x this builds INSERT OR ABORT INTO `tag` (`id`,
        // `id_user`, `str_tag`) VALUES (nullif(?, 0), ?, ?) and binds 0, 3 and x; nullif turns the
        // 0 into NULL, so AUTOINCREMENT assigns the next id. With id 7 the row is stored as 7, and
        // if 7 already exists the key conflict aborts the statement with an error.
        val sql = "INSERT OR ABORT INTO `${row.table}` (`$key`, ${names.joinToString { "`$it`" }}) VALUES (nullif(?, 0)" +
            ", ?".repeat(names.size) + ")"
        // The id goes first to fill the nullif placeholder, followed by the values in column
        // order.
        run(connection, sql, listOf(row.id) + row.values)
        // The new id is read from the same connection straight after the step, with no other
        // statement run in between.
        return ConnectionUtil.lastInsertId(connection)
    }

    /** Writes every column of the row with the entity's id; returns how many rows changed. */
    fun update(connection: TransactionStatementFactory, e: Any): Int {
        // Builds the row and column list exactly as insert does, so any entity that inserts can
        // also be updated and deleted.
        val row = row(e)
        val (key, all) = columns.getValue(row.table)
        // As with insert, only the first values.size columns are written; the others keep their
        // stored values, not their defaults.
        val names = all.take(row.values.size)
        // For the same Tag with id 5 this builds UPDATE OR ABORT `tag` SET `id_user` = ?,
        // `str_tag` = ? WHERE `id` = ?. An id of 0 is compared as 0, since only insert applies
        // nullif, and a null id, as every TaggedRecord gives, matches no row because = NULL is
        // never true in SQL.
        val sql = "UPDATE OR ABORT `${row.table}` SET ${names.joinToString { "`$it` = ?" }} WHERE `$key` = ?"
        // The id is appended last to fill the WHERE placeholder, the reverse of insert's order.
        run(connection, sql, row.values.toList() + row.id)
        // Like insert's id, the count is read from the connection straight after the step.
        return ConnectionUtil.changedRowCount(connection)
    }

    /** Deletes the row with the entity's id; returns how many rows went. */
    fun delete(connection: TransactionStatementFactory, e: Any): Int {
        // The whole row is built even though only its table and id are used below.
        val row = row(e)
        val key = columns.getValue(row.table).first
        // Deletes by key alone, so an entity with a null id deletes nothing and one with id 0
        // targets a row whose key is 0.
        run(connection, "DELETE FROM `${row.table}` WHERE `$key` = ?", listOf(row.id))
        return ConnectionUtil.changedRowCount(connection)
    }
}
