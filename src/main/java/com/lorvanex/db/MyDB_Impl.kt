/*
 * Implements the MyDB database: each DAO getter returns the value of a holder field built from
 * this database and an integer, and the open-helper methods wrap the OpenHelperImpl delegate in
 * Room's RoomOpenHelper so that the configured SQLite factory opens the named file. When the file
 * opens, onOpened stores the connection and then starts the invalidation tracker over the tables
 * that createInvalidationTracker lists, so observers of those tables hear about writes.
 * clearAllTables empties each table in EntityRows.TABLES inside one transaction. No automatic
 * migrations or type converters are declared.
 */
package com.lorvanex.db

import com.lorvanex.alarm.DaoAlarm
import com.lorvanex.anbar.addAnbar.DaoAnbarInput
import com.lorvanex.anbar.kasr_anbar.DaoAnbarOut
import com.lorvanex.arz.DaoArz
import com.lorvanex.bank.DaoBank
import com.lorvanex.chek.DaoChek
import com.lorvanex.chek.DaoChekSayeh
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoFactorReturn
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.factor.DaoSettingPdfDM
import com.lorvanex.ghest.DaoGhest
import com.lorvanex.ghest.DaoRizGhest
import com.lorvanex.log.DaoLog
import com.lorvanex.msg.DaoMsg
import com.lorvanex.naghd.DaoNaghd
import com.lorvanex.other.DaoSettingDM
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.personal.DaoVisitor
import com.lorvanex.pic.DaoImage
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor
import com.lorvanex.product.DaoGroupKala
import com.lorvanex.product.DaoProduct
import com.lorvanex.product.DaoVahedKala
import com.lorvanex.proforma_transfer.TransferDao
import com.lorvanex.sanad.DaoSandMali
import com.lorvanex.tag.DaoTag
import com.lorvanex.tag.DaoTaged
import com.lorvanex.topic.DaoTopic
import com.lorvanex.users.DaoUsers
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlin.reflect.KClass
import unnamed.DaoInitializer
import unnamed.EntityRows
import unnamed.DaoInitializerBase
import unnamed.LazyHolder
import androidx.room.RoomOpenHelper.Delegate as OpenHelperBase
import unnamed.OpenHelperImpl
import androidx.room.InvalidationTracker as TableTracker

public class MyDB_Impl : MyDB() {
  /**
   * The holders are fields, so each holder object exists once per database instance, and the DAO
   * getters read its value. Three of them (log, anbar input and users) are built with
   * DaoInitializerBase, and the rest with DaoInitializer.
   */
  public val transferDao: LazyHolder<TransferDao> = LazyHolder<TransferDao>(DaoInitializer<TransferDao>(this, 0))

  public val factorDao: LazyHolder<DaoFactor> = LazyHolder<DaoFactor>(DaoInitializer<DaoFactor>(this, 25))

  public val topicDao: LazyHolder<DaoTopic> = LazyHolder<DaoTopic>(DaoInitializer<DaoTopic>(this, 9))

  public val personalDao: LazyHolder<DaoPersonal> = LazyHolder<DaoPersonal>(DaoInitializer<DaoPersonal>(this, 13))

  public val bankDao: LazyHolder<DaoBank> = LazyHolder<DaoBank>(DaoInitializer<DaoBank>(this, 14))

  public val logDao: LazyHolder<DaoLog> = LazyHolder<DaoLog>(DaoInitializerBase<DaoLog>(this, 6))

  public val alarmDao: LazyHolder<DaoAlarm> = LazyHolder<DaoAlarm>(DaoInitializer<DaoAlarm>(this, 15))

  public val tagDao: LazyHolder<DaoTag> = LazyHolder<DaoTag>(DaoInitializer<DaoTag>(this, 16))

  public val tagedDao: LazyHolder<DaoTaged> = LazyHolder<DaoTaged>(DaoInitializer<DaoTaged>(this, 17))

  public val ghestDao: LazyHolder<DaoGhest> = LazyHolder<DaoGhest>(DaoInitializer<DaoGhest>(this, 18))

  public val rizGhestDao: LazyHolder<DaoRizGhest> = LazyHolder<DaoRizGhest>(DaoInitializer<DaoRizGhest>(this, 10))

  public val rizFactDao: LazyHolder<DaoRizFact> = LazyHolder<DaoRizFact>(DaoInitializer<DaoRizFact>(this, 19))

  public val chekDao: LazyHolder<DaoChek> = LazyHolder<DaoChek>(DaoInitializer<DaoChek>(this, 20))

  public val anbarInputDao: LazyHolder<DaoAnbarInput> = LazyHolder<DaoAnbarInput>(DaoInitializerBase<DaoAnbarInput>(this, 7))

  public val naghdDao: LazyHolder<DaoNaghd> = LazyHolder<DaoNaghd>(DaoInitializer<DaoNaghd>(this, 21))

  public val productDao: LazyHolder<DaoProduct> = LazyHolder<DaoProduct>(DaoInitializer<DaoProduct>(this, 22))

  public val pishFactorDao: LazyHolder<DaoPishFactor> = LazyHolder<DaoPishFactor>(DaoInitializer<DaoPishFactor>(this, 23))

  public val rizPishFactorDao: LazyHolder<DaoRizPishFactor> = LazyHolder<DaoRizPishFactor>(DaoInitializer<DaoRizPishFactor>(this, 24))

  public val usersDao: LazyHolder<DaoUsers> = LazyHolder<DaoUsers>(DaoInitializerBase<DaoUsers>(this, 5))

  public val vahedKalaDao: LazyHolder<DaoVahedKala> = LazyHolder<DaoVahedKala>(DaoInitializer<DaoVahedKala>(this, 1))

  public val groupKalaDao: LazyHolder<DaoGroupKala> = LazyHolder<DaoGroupKala>(DaoInitializer<DaoGroupKala>(this, 2))

  public val imageDao: LazyHolder<DaoImage> = LazyHolder<DaoImage>(DaoInitializer<DaoImage>(this, 3))

  public val arzDao: LazyHolder<DaoArz> = LazyHolder<DaoArz>(DaoInitializer<DaoArz>(this, 4))

  public val settingPdfDmDao: LazyHolder<DaoSettingPdfDM> = LazyHolder<DaoSettingPdfDM>(DaoInitializer<DaoSettingPdfDM>(this, 5))

  public val msgDao: LazyHolder<DaoMsg> = LazyHolder<DaoMsg>(DaoInitializer<DaoMsg>(this, 6))

  public val hesabListDao: LazyHolder<DaoHesabList> =
      LazyHolder<DaoHesabList>(DaoInitializer<DaoHesabList>(this, 7))

  public val sandMaliDao: LazyHolder<DaoSandMali> = LazyHolder<DaoSandMali>(DaoInitializer<DaoSandMali>(this, 8))

  public val factorReturnDao: LazyHolder<DaoFactorReturn> =
      LazyHolder<DaoFactorReturn>(DaoInitializer<DaoFactorReturn>(this, 11))

  public val rizFactReturnDao: LazyHolder<DaoRizFactReturn> =
      LazyHolder<DaoRizFactReturn>(DaoInitializer<DaoRizFactReturn>(this, 12))

  /**
   * Each DAO getter returns its holder's value and builds nothing itself, so callers of one
   * database instance share whatever that holder yields.
   */
  public override fun daoGroupKala(): DaoGroupKala = groupKalaDao.value

  public override fun daoHesabList(): DaoHesabList = hesabListDao.value

  public override fun daoImage(): DaoImage = imageDao.value

  public override fun daoLog(): DaoLog = logDao.value

  public override fun daoMsg(): DaoMsg = msgDao.value

  public override fun daoNaghd(): DaoNaghd = naghdDao.value

  public override fun daoPersonal(): DaoPersonal = personalDao.value

  public override fun daoPishFactor(): DaoPishFactor = pishFactorDao.value

  public override fun daoProduct(): DaoProduct = productDao.value

  public override fun daoRizFact(): DaoRizFact = rizFactDao.value

  public override fun daoRizFactReturn(): DaoRizFactReturn = rizFactReturnDao.value

  public override fun daoRizGhest(): DaoRizGhest = rizGhestDao.value

  public override fun daoRizPishFactor(): DaoRizPishFactor = rizPishFactorDao.value

  public override fun daoSandMali(): DaoSandMali = sandMaliDao.value

  public override fun daoSettingPdfDm(): DaoSettingPdfDM = settingPdfDmDao.value

  public override fun daoTag(): DaoTag = tagDao.value

  public override fun daoTaged(): DaoTaged = tagedDao.value

  public override fun daoTopic(): DaoTopic = topicDao.value

  public override fun daoUsers(): DaoUsers = usersDao.value

  public override fun daoVahedKala(): DaoVahedKala = vahedKalaDao.value

  public override fun transferDao(): TransferDao = transferDao.value

  /**
   * Room asks for generated auto-migrations here. The empty list means this class supplies no
   * automatic upgrade path between schema versions.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      = mutableListOf<Migration>()

  /**
   * The tracker gets empty shadow-table and view maps plus the listed table names. Only these
   * names can be observed or invalidated, so a new entity table has to be added to this list
   * before observers of it are notified.
   */
  public override fun createInvalidationTracker(): TableTracker = TableTracker(this, mutableMapOf<String, String>(),
      mutableMapOf<String, Set<String>>(), "alarm","anbar_in","anbar_out","factor","naghd","chek","personal","product","bank","ghest","riz_ghest","riz_fact","tag","taged","topic","log","visitor","pish_factor","riz_pish_fact","users","vahed_kala","group_kala","image","setting_app","set_pdf","msg","arz","hesab_list_bank","sanad_mali","chek_sayeh","factor_return","riz_fact_return")

  /**
   * Builds the delegate that RoomOpenHelper calls for schema create, validate and open events.
   * Each call makes a new OpenHelperImpl.
   */
  public fun createOpenHelper(): OpenHelperBase = OpenHelperImpl(this)

  /**
   * OpenHelperImpl.IDENTITY is passed as both the identity hash and the legacy hash, so on open
   * Room checks the schema identity stored in the file against that single value. The file name
   * and context come from the configuration.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
          .name(config.name).callback(RoomOpenHelper(config, createOpenHelper(), OpenHelperImpl.IDENTITY, OpenHelperImpl.IDENTITY)).build())

  /** Called by the open helper each time the file opens: the base class reads and observes it from now on. */
  public fun onOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    // This runs after mDatabase is assigned, so the base class already holds the same connection
    // that the tracker starts watching.
    internalInitInvalidationTracker(db)
  }

  /**
   * This deletes rows and keeps the tables. DELETE does not reset SQLite AUTOINCREMENT counters,
   * so ids in such tables keep growing afterwards. The deletes run on the writable connection
   * whose transaction is opened here, so they commit together.
   */
  public override fun clearAllTables() {
    val db = openHelper.writableDatabase
    beginTransaction()
    try {
      // Takes each entry's first component as the table name and quotes it with backticks. If any
      // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back every
      // delete already run; for example, a failure on the third table leaves the first two tables
      // intact.
      for ((table) in EntityRows.TABLES) db.execSQL("DELETE FROM `$table`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * The empty set means the database declares no type converters that must be supplied when it is
   * built.
   */
  public fun getRequiredTypeConverterClasses(): Set<Any> = mutableSetOf<Any>()

  /**
   * Maps each DAO interface to an empty list, recording that none of them needs a type converter.
   * A fresh mutable map is built on every call.
   */
  public fun daoClassMap(): Map<KClass<*>, List<Any>> {
    val map:MutableMap<KClass<*>, List<Any>> = mutableMapOf<KClass<*>, List<Any>>()
    map[TransferDao::class] = emptyList<Any>()
    map[DaoFactor::class] = emptyList<Any>()
    map[DaoTopic::class] = emptyList<Any>()
    map[DaoPersonal::class] = emptyList<Any>()
    map[DaoBank::class] = emptyList<Any>()
    map[DaoLog::class] = emptyList<Any>()
    map[DaoAlarm::class] = emptyList<Any>()
    map[DaoTag::class] = emptyList<Any>()
    map[DaoTaged::class] = emptyList<Any>()
    map[DaoGhest::class] = emptyList<Any>()
    map[DaoRizGhest::class] = emptyList<Any>()
    map[DaoRizFact::class] = emptyList<Any>()
    map[DaoChek::class] = emptyList<Any>()
    map[DaoAnbarInput::class] = emptyList<Any>()
    map[DaoAnbarOut::class] = emptyList<Any>()
    map[DaoNaghd::class] = emptyList<Any>()
    map[DaoProduct::class] = emptyList<Any>()
    map[DaoVisitor::class] = emptyList<Any>()
    map[DaoPishFactor::class] = emptyList<Any>()
    map[DaoRizPishFactor::class] = emptyList<Any>()
    map[DaoUsers::class] = emptyList<Any>()
    map[DaoVahedKala::class] = emptyList<Any>()
    map[DaoGroupKala::class] = emptyList<Any>()
    map[DaoImage::class] = emptyList<Any>()
    map[DaoArz::class] = emptyList<Any>()
    map[DaoSettingPdfDM::class] = emptyList<Any>()
    map[DaoMsg::class] = emptyList<Any>()
    map[DaoSettingDM::class] = emptyList<Any>()
    map[DaoHesabList::class] = emptyList<Any>()
    map[DaoSandMali::class] = emptyList<Any>()
    map[DaoChekSayeh::class] = emptyList<Any>()
    map[DaoFactorReturn::class] = emptyList<Any>()
    map[DaoRizFactReturn::class] = emptyList<Any>()
    return map
  }

  /**
   * These getters follow the same holder-value rule as the ones above.
   */
  public override fun daoAlarm(): DaoAlarm = alarmDao.value

  public override fun daoAnbarInput(): DaoAnbarInput = anbarInputDao.value

  public override fun daoArz(): DaoArz = arzDao.value

  public override fun daoBank(): DaoBank = bankDao.value

  public override fun daoChek(): DaoChek = chekDao.value

  public override fun daoFactor(): DaoFactor = factorDao.value

  public override fun daoFactorReturn(): DaoFactorReturn = factorReturnDao.value

  public override fun daoGhest(): DaoGhest = ghestDao.value
}
