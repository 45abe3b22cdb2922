package unnamed;

/**
 * A row of the last invoices and payments list: its kind's name, description and amount, whether
 * money came in, and the record's id and type that a tap opens.
 */
public final class LastFactItem {
    public String typeName;
    public String description;
    public double amount;
    public boolean incoming;
    public long id;
    public int type;
    /** When the record was entered, newest first in the list (PersonalComparator's default order). */
    public long date;
}
