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
 * Room generates the concrete subclass, so each abstract val here becomes a DAO getter that Room
 * implements; an instance comes only from Room's builder, since this class is abstract.
 */
abstract class MyDB : RoomDatabase() {

    //    company
    abstract val daoGroupKala: DaoGroupKala
    abstract val daoProduct: DaoProduct
    abstract val daoVahedKala: DaoVahedKala

    //users & tags
    abstract val daoPersonal: DaoPersonal
    abstract val daoUsers: DaoUsers
    abstract val daoTag: DaoTag
    abstract val daoTaged: DaoTaged


    //msg
    abstract val daoMsg : DaoMsg
    abstract val daoTopic : DaoTopic

    //anbar manager
    abstract val daoAnbarInput: DaoAnbarInput


    /**
     * Breaks the daoX naming used by the other properties; renaming it changes every caller that
     * reads transferDao.
     */
    abstract val transferDao: TransferDao

    abstract val daoAlarm : DaoAlarm

    abstract val daoHesabList: DaoHesabList
    abstract val daoPishFactor: DaoPishFactor
    abstract val daoRizGhest: DaoRizGhest
    abstract val daoRizPishFactor: DaoRizPishFactor
    abstract val daoSandMali: DaoSandMali
    abstract val daoFactor: DaoFactor
    abstract val daoRizFact: DaoRizFact
    abstract val daoFactorReturn: DaoFactorReturn
    abstract val daoRizFactReturn: DaoRizFactReturn

    abstract val daoArz: DaoArz
    abstract val daoBank: DaoBank


    //pishfactor
    abstract val daoSettingPdfDm: DaoSettingPdfDM


    abstract val daoChek: DaoChek
    abstract val daoNaghd: DaoNaghd
    abstract val daoLog : DaoLog
    abstract val daoImage : DaoImage
    abstract val daoGhest: DaoGhest

}
