package com.lorvanex.db

import androidx.room.RoomDatabase
import com.lorvanex.alarm.DaoAlarm
import com.lorvanex.anbar.addAnbar.DaoAnbarInput
import com.lorvanex.arz.DaoArz
import com.lorvanex.bank.DaoBank
import com.lorvanex.chek.DaoChek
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
import com.lorvanex.personal.DaoPersonal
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

/**
 * Room generates the concrete subclass, so each abstract fun here becomes a DAO getter that Room
 * implements; an instance comes only from Room's builder, since this class is abstract.
 */
abstract class MyDB : RoomDatabase() {

    //    company
    abstract fun daoGroupKala(): DaoGroupKala
    abstract fun daoProduct(): DaoProduct
    abstract fun daoVahedKala(): DaoVahedKala

    //users & tags
    abstract fun daoPersonal(): DaoPersonal
    abstract fun daoUsers(): DaoUsers
    abstract fun daoTag(): DaoTag
    abstract fun daoTaged(): DaoTaged


    //msg
    abstract fun daoMsg(): DaoMsg
    abstract fun daoTopic(): DaoTopic

    //anbar manager
    abstract fun daoAnbarInput(): DaoAnbarInput


    /**
     * Breaks the daoX naming used by the other properties; renaming it changes every caller that
     * reads transferDao.
     */
    abstract fun transferDao(): TransferDao

    abstract fun daoAlarm(): DaoAlarm

    abstract fun daoHesabList(): DaoHesabList
    abstract fun daoPishFactor(): DaoPishFactor

    /** The proformas' DAO under the name the transfer screen's jobs use. */
    fun pishFactorDao(): DaoPishFactor = daoPishFactor()

    /** The persons', proforma lines' and products' DAOs, as the proforma transfer package reads them. */
    fun personalDao(): DaoPersonal = daoPersonal()

    fun rizPishFactorDao(): DaoRizPishFactor = daoRizPishFactor()

    fun productDao(): DaoProduct = daoProduct()
    abstract fun daoRizGhest(): DaoRizGhest
    abstract fun daoRizPishFactor(): DaoRizPishFactor
    abstract fun daoSandMali(): DaoSandMali
    abstract fun daoFactor(): DaoFactor
    abstract fun daoRizFact(): DaoRizFact
    abstract fun daoFactorReturn(): DaoFactorReturn
    abstract fun daoRizFactReturn(): DaoRizFactReturn

    abstract fun daoArz(): DaoArz
    abstract fun daoBank(): DaoBank


    //pishfactor
    abstract fun daoSettingPdfDm(): DaoSettingPdfDM


    abstract fun daoChek(): DaoChek
    abstract fun daoNaghd(): DaoNaghd
    abstract fun daoLog(): DaoLog
    abstract fun daoImage(): DaoImage
    abstract fun daoGhest(): DaoGhest

}
