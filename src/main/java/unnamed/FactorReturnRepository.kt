/*
 * Deletes return factors along with their lines, images and tag lookups, and reads returns back as
 * joined rows. Deletion flows from filterByDate through processReturn to processFactor: the return
 * lines go first, then images of type 11, then getTaggedByTag is called with a code chosen by the
 * factor type, and the return row is deleted last. accumulateUntilMatch picks a serial number by
 * starting past the settings' serialOffset plus the row count and probing candidates with
 * checkSerialExists. checkSerialExists and getLatestReturns both build a raw SQL join over
 * visitor, topic and personal and run it through queryReturns. The companion object turns
 * FactorRecord2 rows into FactorInfo objects.
 */
package unnamed

import com.lorvanex.factor.DaoFactorReturn
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.tag.DaoTaged

class FactorReturnRepository(
    val source: SettingsStore,
    val factorReturnDao: DaoFactorReturn,
    val rizFactSource: DaoHolder,
    val imageCoordinator: DataHelper,
    val tagSource: StateHolder
) {
    /** The returns' DAO, under the name the topic report load reads it by. */
    val reportDao: DaoFactorReturn get() = factorReturnDao

    /** The return lines' DAO, under the name the invoice PDF job reads it by. */
    val rizFactReturnDao: Any get() = rizFactSource.dao

    companion object {
        /**
         * Builds a new FactorInfo by assigning the 30 listed fields one by one from the record;
         * any FactorInfo field not listed keeps its default.
         */
        fun copyRow(record: FactorRecord2): FactorInfo {
            val  info=FactorInfo()
            info.idFactor= record.idFactor
            info.statusFact= record.statusFact
            info.userId=record.userId
            info.idCodeArz=record.idCodeArz
            info.idTopic= record.idTopic
            info.strTopic= record.strTopic
            info.strDes= record.strDes
            info.idVisitor= record.idVisitor
            info.nameVisitor= record.nameVisitor
            info.agentName= record.agentName
            info.idPersonal= record.idPersonal
            info.namePersonal= record.namePersonal
            info.amountRizFactor= record.amountRizFactor
            info.total= record.total
            info.sayerAmount= record.sayerAmount
            info.sayerTitle= record.sayerTitle
            info.isDarsadSayer= record.isDarsadSayer
            info.darsadSayer= record.darsadSayer
            info.serialNum= record.serialNum
            info.dateFactor= record.dateFactor
            info.dateRegistered= record.dateRegistered
            info.typeFactCode1= record.typeFactCode1
            info.taxAmount= record.taxAmount
            info.taxDarsad= record.taxDarsad
            info.isTaxBeforeSayer= record.isTaxBeforeSayer
            info.isTaxBeforeDiscount= record.isTaxBeforeDiscount
            info.isDarsadDiscount= record.isDarsadDiscount
            info.darsadDiscount= record.darsadDiscount
            info.amountDiscount= record.amountDiscount
            info.rndLog= record.rndLog
            return info
        }
        /**
         * Maps each record through copyRow, keeping the input order; an empty list gives an empty
         * ArrayList.
         */
        fun copyRows(list: List<FactorRecord2>): ArrayList<FactorInfo> {
            val  f=ArrayList<FactorInfo>()
            for(fr in list){
                f.add(copyRow(fr))
            }
            return f
        }


    }
    /**
     * Returns the first candidate above serialOffset plus the current row count that
     * checkSerialExists accepts for info.idFactor. Example: offset 1000 and 5 rows give a base of
     * 1005, so 1006 is tried first; if another factor holds 1006, 1007 is tried next, and so on.
     */
    suspend fun accumulateUntilMatch(info: FactorInfo):Long{

        val settingObj =source.loadSettings()

        val idMasterSrv:Long=settingObj.serialOffset
        val sizeFact=fetchCount()
        var lastMaxId: Long

        lastMaxId =idMasterSrv+sizeFact

        var isNotExist=false

        while(!isNotExist) {
            // The counter is raised before the first check, so the base value itself is never
            // returned.
            lastMaxId++
            isNotExist=checkSerialExists(lastMaxId,info.idFactor)
        }
        return  lastMaxId

    }

    suspend fun processFactor(factor: FactorReturn) {


       // A return without a pendingId is left untouched, and nothing is deleted.
       val idFact=factor.pendingId?:return
        // Images are removed by the pending id before the row is deleted.
        imageCoordinator.deleteImagesByType(11,idFact)

        // Maps typeFactCode1 to a ChekType code: 1 to FactorForoshObj, 0 to FactorKharidObj, 3 to
        // FactorReturnAzForosh and 2 to FactorReturnAzKharid; any other value falls back to
        // FactorForoshObj.
        var type:Short
        when(factor.typeFactCode1){
            1->{
                type=ChekType.FactorForoshObj.code
            }
            0->{
                type=ChekType.FactorKharidObj.code
            }
            3->{
                type=ChekType.FactorReturnAzForosh.code
            }
            2->{
                type=ChekType.FactorReturnAzKharid.code
            }
            else->{
                type=ChekType.FactorForoshObj.code
            }
        }
        (tagSource.dao as DaoTaged).getTaggedByTag(type.toInt(),idFact)

        // The return row is deleted last, after its images and the tag call.
        factorReturnDao.delete(factor)
    }

    /**
     * Runs processReturn for each return detail of id dated on or before date; later entries stay.
     * Example: with date 500, entries dated 400 and 500 are processed and one dated 600 is kept.
     */
    suspend fun filterByDate(id: Long, date: Long) {

        val list =factorReturnDao.getReturnDetails(id)

        val filteredList=  list.filter { it.dateFactor<=date}
        for (item in filteredList){
            // This id shadows the parameter and holds the item's pendingId; items without one are
            // skipped.
            val  id=item.pendingId?:continue
            processReturn(id)
        }
    }

    /**
     * Deletes the return lines for id before loading the return, so the lines are removed even
     * when no return row is found.
     */
    suspend  fun processReturn(id: Long) {
        (rizFactSource.dao as DaoRizFactReturn).deleteRizReturnsByFactorId(id)


        val factor: FactorReturn=factorReturnDao.loadReturn(id)?:return
        processFactor(factor)
    }

    /**
     * Returns at most limit rows, newest first by date_sabt; the LEFT JOINs keep returns whose
     * visitor, topic or personal row is missing.
     */
    suspend fun getLatestReturns(limit: Int): List<FactorRecord2> {
        val query="SELECT  (factor_return.id) as id_factor_return ,(factor_return.id_factor_reference) as id_factor_reference ,(factor_return.id_user) as id_user ,(factor_return.code_arz) as code_arz ,(factor_return.status_fact) as status_fact ,(factor_return.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor_return.str_des) as str_des ,(factor_return.id_visitor) as id_visitor ,(factor_return.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor_return.amount_riz) as amount_riz ,(factor_return.total) as total ,(factor_return.sayer_amount) as sayer_amount ,(factor_return.sayer_onvan) as sayer_onvan ,(factor_return.is_darsad_sayer) as is_darsad_sayer ,(factor_return.darsad_sayer) as darsad_sayer ,(factor_return.serial_num) as serial_num ,(factor_return.date_fact) as date_fact ,(factor_return.date_sabt) as date_sabt ,(factor_return.type_fact) as type_fact ,(factor_return.tax_amount) as tax_amount ,(factor_return.tax_darsad) as tax_darsad ,(factor_return.tax_before_sayer) as tax_before_sayer ,(factor_return.tax_before_off) as tax_before_off ,(factor_return.is_darsad_off) as is_darsad_off ,(factor_return.darsad_off) as darsad_off ,(factor_return.amount_off) as amount_off ,(factor_return.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor_return  LEFT JOIN visitor ON factor_return.id_visitor=visitor.id   LEFT JOIN topic ON factor_return.id_topic=topic.id   LEFT JOIN personal ON factor_return.id_personal=personal.id  ORDER BY factor_return.date_sabt DESC limit $limit"

        val rawQuery=StateHolder(query, null)

        val dtos=factorReturnDao.queryReturns(rawQuery)
        // A null or empty topic name is replaced with an empty string, so callers always get a
        // non-null strTopic.
        for(dao in dtos){
            val topic=dao.strTopic
            if(topic==null||topic.isEmpty()){
                dao.strTopic=""
            }
        }
        return dtos
    }

     /**
      * Counts the returns by loading all of them and taking the list size.
      */
     suspend  fun fetchCount() = factorReturnDao.getAllReturns().size.toLong()


     // True when no other factor uses this serial number.
     suspend  fun checkSerialExists(serialNum: Long, idFactor: Long):Boolean{
        // The serial is placed straight into the SQL text; only rows with exactly this serial_num
        // match.
        val str =" WHERE  serial_num = $serialNum ;"

        val f1="SELECT  (factor_return.id) as id_factor_return ,(factor_return.id_factor_reference) as id_factor_reference ,(factor_return.id_user) as id_user ,(factor_return.code_arz) as code_arz ,(factor_return.status_fact) as status_fact ,(factor_return.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor_return.str_des) as str_des ,(factor_return.id_visitor) as id_visitor ,(factor_return.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor_return.amount_riz) as amount_riz ,(factor_return.total) as total ,(factor_return.sayer_amount) as sayer_amount ,(factor_return.sayer_onvan) as sayer_onvan ,(factor_return.is_darsad_sayer) as is_darsad_sayer ,(factor_return.darsad_sayer) as darsad_sayer ,(factor_return.serial_num) as serial_num ,(factor_return.date_fact) as date_fact ,(factor_return.date_sabt) as date_sabt ,(factor_return.type_fact) as type_fact ,(factor_return.tax_amount) as tax_amount ,(factor_return.tax_darsad) as tax_darsad ,(factor_return.tax_before_sayer) as tax_before_sayer ,(factor_return.tax_before_off) as tax_before_off ,(factor_return.is_darsad_off) as is_darsad_off ,(factor_return.darsad_off) as darsad_off ,(factor_return.amount_off) as amount_off ,(factor_return.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor_return  LEFT JOIN visitor ON factor_return.id_visitor=visitor.id   LEFT JOIN topic ON factor_return.id_topic=topic.id   LEFT JOIN personal ON factor_return.id_personal=personal.id  "+str

        val rawQuery= StateHolder(f1, null)
        val list=factorReturnDao.queryReturns(rawQuery)

        // Only the first match is checked. The serial is taken when that row belongs to another
        // factor or has a non-positive id. It is free when nothing matches or when the match is
        // idFactor itself.
        if(list.isNotEmpty()){

            if(list[0].idFactor!=idFactor||list[0].idFactor<=0){
                return false
            }
        }

        return true
    }



    /** The returns' DAO, as the return load task reads it. */
    val dao: DaoFactorReturn get() = factorReturnDao
}
