package com.lorvanex.ghest;

import static com.lorvanex.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AlarmItem;
import unnamed.AlarmOwner;
import unnamed.GhestDetailsFragment;
import unnamed.GhestEntity;
import unnamed.InstallmentViewHolder;
import unnamed.PersonalRecord;

/** Instalment plans from Home: a new plan made as a user makes it, and the instalment search; read back through the program's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentJobsTest {

    @Test
    public void aNewPlanIsSavedWithItsInstalments() throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));

        NewGhestActivity screen = fromMenu("img_add", "card_ghest", NewGhestActivity.class);
        screen.findViewById(R.id.rb_sel_new_ghest).performClick();
        pickToday(screen, screen.findViewById(R.id.tv_strtDate_new_ghest));
        pickPerson(screen, screen.findViewById(R.id.tv_pers_ghest), "Karimi");
        ((CusAutoTextInput) screen.findViewById(R.id.edt_for_new_ghest)).getMyEditText().setText("Car loan");
        ((CusPoolEditText) screen.findViewById(R.id.edt_total_new_ghest)).getEditText1().setText("1200000");
        ((CusEditTextInput) screen.findViewById(R.id.edt_count_new_ghest)).getEditText1().setText("3");
        ((Spinner) screen.findViewById(R.id.spnr_period_new_ghest)).setSelection(3);
        screen.findViewById(R.id.btn_save_new_ghest).performClick();
        await("the screen closes after saving", screen::isFinishing);

        // The plan (insertGhest reads every plan with its person's name) and its three rows.
        List<AlarmOwner> plans = run(c -> db.daoGhest().insertGhest(c));
        assertEquals(1, plans.size());
        AlarmOwner plan = plans.get(0);
        assertEquals("Car loan", plan.name);
        assertEquals(personId, (long) plan.personalId);
        assertEquals(1200000.0, plan.totalAmount, 0.001);
        assertEquals(3, plan.installmentCount);
        assertEquals(3, plan.periodIndex);
        assertTrue("a plan received (the sale radio)", plan.isPaid);
        List<AlarmItem> rows = run(c -> db.daoRizGhest().loadRizGhest(plan.id, c));
        assertEquals(3, rows.size());
        for (AlarmItem row : rows) assertEquals(400000.0, row.amountGhest, 0.001);
        assertEquals(plan.startDate, rows.get(0).dateSarResid);
        assertTrue("the dates follow each other at the period", rows.get(0).dateSarResid < rows.get(1).dateSarResid && rows.get(1).dateSarResid < rows.get(2).dateSarResid);
    }

    /** The instalment search (Home, search menu) lists a plan saved through the DAOs and opens its details. */
    @Test
    public void theSearchListsAPlanAndOpensItsDetails() throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));
        GhestEntity plan = new GhestEntity();
        plan.idPersonal = personId;
        plan.topicGhest = "Car loan";
        plan.countGhest = 2;
        plan.dateStart = System.currentTimeMillis();
        plan.amount = 500;
        plan.total = 1000;
        long planId = run(c -> db.daoGhest().insert(plan, c));

        SearchGhestActivity search = fromMenu("img_srch", "crd_srch_ghest", SearchGhestActivity.class);
        search.findViewById(id("btn_save_srch_ghest")).performClick();
        idle();
        ShowYersultGhes results = started(search, ShowYersultGhes.class);
        RecyclerView list = results.binding.recyclerView;
        await("plans found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((InstallmentViewHolder) list.findViewHolderForAdapterPosition(0)).tvDetial.performClick();
        idle();
        FullShowGhestDetailsActivity details = started(results, FullShowGhestDetailsActivity.class);
        assertEquals(planId, details.getIntent().getLongExtra("id_obj", 0));
        GhestDetailsFragment shown = (GhestDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        await("the details show amounts in the current currency", () -> !shown.faccID.isEmpty());
    }
}
