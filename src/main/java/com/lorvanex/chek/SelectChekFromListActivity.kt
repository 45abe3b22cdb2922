package com.lorvanex.chek

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.ActivityInitializer
import unnamed.BaseActivity
import unnamed.CardListAdapter
import unnamed.ComponentManager
import unnamed.ContextHolder
import unnamed.GeneratedComponentHolder
import unnamed.PersonListLoader
import unnamed.ReportViewModel
import unnamed.ResultUtils
import unnamed.SortedListLoader

/**
 * Lists the cheques that can be picked for a payment. From a spend (is_from_spend) every cheque not
 * yet spent is shown and a pick spends it to the person; from an invoice payment the person's free
 * cheques are shown (is_fact_forosh: those not tied to a sale) and a pick adds it to the payment.
 * A tap goes through CardListAdapter; the screen closes once the view model reports the pick done.
 */
class SelectChekFromListActivity : BaseActivity(), View.OnClickListener, GeneratedComponentHolder {
    @JvmField var loaded = false
    @JvmField var hasPersonal = false
    @JvmField var personalId = 0L
    private var isFactForosh = false
    private var descending = true
    private val componentManager by lazy { ComponentManager(this) }
    val viewModel: ReportViewModel by viewModels()
    private lateinit var list: RecyclerView
    private lateinit var countText: TextView
    private lateinit var ascImage: AppCompatImageView
    private lateinit var descImage: AppCompatImageView

    init {
        addContextListener(ActivityInitializer(this, 18.toByte()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_chek_from_list)
        findViewById<View>(android.R.id.content).layoutDirection = View.LAYOUT_DIRECTION_RTL
        list = findViewById(R.id.recl_select_chek)
        countText = findViewById(R.id.tv_count_select_chek)
        ascImage = findViewById(R.id.img_acs_select_chek)
        descImage = findViewById(R.id.img_des_select_chek)
        list.layoutManager = LinearLayoutManager(this)
        intent.extras?.let {
            hasPersonal = it.getBoolean("is_from_spend")
            personalId = it.getLong("personal_id")
            isFactForosh = it.getBoolean("is_fact_forosh")
        }
        findViewById<View>(R.id.img_return).setOnClickListener { finish() }
        ascImage.setOnClickListener(this)
        descImage.setOnClickListener(this)
        viewModel.dataLiveData.observe(this) { items ->
            list.adapter = CardListAdapter(items, ActionDispatcher(this, 23.toByte()), "")
            countText.text = "${items.size} ${getString(R.string.mored_yaft_shod)}"
        }
        // 1 is what the spend and the add-to-payment steps report once the pick is stored.
        viewModel.loadingLiveData.observe(this) { if (it == 1.toByte()) finish() }
        onClick(descImage)
    }

    /** The arrows pick the order: the chosen one is outlined and the list reloads. */
    override fun onClick(v: View) {
        descending = v == descImage
        (if (descending) ascImage else descImage).setBackgroundColor(0)
        v.setBackgroundResource(R.drawable.strok_asc_dsc)
        val vm = viewModel
        val hasPersonal = hasPersonal
        val loader = PersonListLoader(idSite = personalId, viewModel = vm, isSortByName = false, sortRevers = !descending)
        vm.viewModelScope.launch(Dispatchers.IO) {
            when {
                hasPersonal -> SortedListLoader(vm, descending, true).load()
                isFactForosh -> loader.loadChekNotSpend()
                else -> loader.loadChekNotSpendPerson()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.release()
    }


    fun a(): Any = componentManager.generatedComponent()

    override fun generatedComponent(): Any = a()

    override fun b(): ContextHolder = ResultUtils.wrapFactory(this, super.b())
}
