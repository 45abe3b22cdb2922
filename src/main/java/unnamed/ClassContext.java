package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** What the product and unit services share: the database, the unit DAO, the resources and the sales data. */
public final class ClassContext {
    public final SQLiteDatabase database;
    public final Object units;
    public final ResourceProvider resources;
    public final SalesDataBridge products;

    public ClassContext(SQLiteDatabase database, Object units, ResourceProvider resources, SalesDataBridge products) {
        this.database = database;
        this.units = units;
        this.resources = resources;
        this.products = products;
    }
}
