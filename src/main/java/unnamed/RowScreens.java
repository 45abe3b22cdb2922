package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.sanad.SanadM;

/**
 * Opens the screen of a record tapped in a list row, with the extras each screen reads: the cheque,
 * cash and voucher forms take an "intent_parameters" bundle (id_obj, from_type 3 = open to edit),
 * the instalment details plain extras, the invoice form its id and type, the invoice view id_fact.
 */
public final class RowScreens {
    private RowScreens() {
    }

    /** The row id a list row keeps as its view tag (a Long, or any Number); 0 when there is none. */
    public static long tagId(View view) {
        Object tag = view.getTag();
        return tag instanceof Number ? ((Number) tag).longValue() : 0L;
    }

    private static Bundle editParameters(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", id);
        bundle.putInt("from_type", 3);
        return bundle;
    }

    public static void openChek(Context context, long id) {
        context.startActivity(new Intent(context, ChekEditorActivity.class).putExtra("intent_parameters", editParameters(id)));
    }

    public static void openNaghd(Context context, long id) {
        context.startActivity(new Intent(context, NaghdActivity.class).putExtra("intent_parameters", editParameters(id)));
    }

    public static void openSanad(Context context, long id) {
        context.startActivity(new Intent(context, SanadM.class).putExtra("intent_parameters", editParameters(id)));
    }

    public static void openGhest(Context context, long id) {
        context.startActivity(new Intent(context, FullShowGhestDetailsActivity.class).putExtra("from_type", 3).putExtra("id_obj", id));
    }

    /** The invoice form, to edit the invoice of this id and type. */
    public static void openFactor(Context context, long id, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", id);
        bundle.putInt("factor_type", type);
        context.startActivity(new Intent(context, FactorActivity.class).putExtra("intent_parameters", bundle));
    }

    /** The invoice's printable view. */
    public static void openFactorView(Context context, long id, int type) {
        context.startActivity(new Intent(context, PdfFactorActivity.class).putExtra("id_fact", id).putExtra("factor_type", type));
    }
}
