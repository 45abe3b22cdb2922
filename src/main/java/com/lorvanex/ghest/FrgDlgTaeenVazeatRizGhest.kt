package com.lorvanex.ghest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RecordsViewModel

/**
 * The status of one instalment ("id_riz_ghest"), from its pay button on the plan's rows: paid
 * today, or not paid. The rows screen's view model stores it and lists the rows again.
 */
class FrgDlgTaeenVazeatRizGhest : DialogFragment() {
    private val viewModel: RecordsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frg_dlg_taeen_vazeat_riz_ghest, container, false)
        view.findViewById<View>(R.id.btn_paid_riz_ghest).setOnClickListener { setPaid(System.currentTimeMillis()) }
        view.findViewById<View>(R.id.btn_not_paid_riz_ghest).setOnClickListener { setPaid(0L) }
        return view
    }

    private fun setPaid(date: Long) {
        val id = requireArguments().getLong("id_riz_ghest")
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.setPaid(id, date) }
        dismiss()
    }
}
