package unnamed

/** The cheque list query of DaoChek: the `chek` row with its person, payee, bank and topic names, as CheckRecord reads it. */
object ChekInfo {
    const val SELECT = "SELECT chek.id AS id_chek, chek.id_user, chek.code_arz, chek.id_personal, chek.id_topic, chek.str_des," +
        " chek.id_bank, chek.shomre_sayady, chek.id_spend_to, chek.id_factor_kharid, chek.id_factor_forosh, chek.date_sar_resid," +
        " chek.date_daryaft, chek.date_spend, chek.date_sabt_chek, chek.date_sabt_spend, chek.date_change_status, chek.amount," +
        " chek.name_own_chek, chek.branch, chek.chek_num, chek.account_num, chek.tel, chek.is_my_chek, chek.status_chek," +
        " chek.is_active_not_close, spend.name_personal AS name_spend_to, bank.name_bank, personal.name_personal, topic.str_topic" +
        " FROM chek LEFT JOIN personal ON chek.id_personal = personal.id LEFT JOIN personal AS spend ON chek.id_spend_to = spend.id" +
        " LEFT JOIN topic ON chek.id_topic = topic.id LEFT JOIN bank ON chek.id_bank = bank.id"
}
