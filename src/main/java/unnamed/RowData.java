/*
 * Holds one row with a fixed id, kind and amount, plus a mutable count, balance and note. getNote
 * turns a null note into "", and the constructor starts the note as "".
 */
package unnamed;

public final class RowData {
    public final double amount;
    public int count;
    public double balance;
    public final long id;
    public final int kind;
    public String note;

    public RowData(long id, int kind, double amount) {
        this.id = id;
        this.kind = kind;
        this.amount = amount;
        this.note = "";
    }

    public final String getNote() {
        String str = this.note;
        return str == null ? "" : str;
    }
}
