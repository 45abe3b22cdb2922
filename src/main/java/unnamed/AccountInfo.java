/*
 * Plain holder for one bank account row, filled through the constructor.
 */
package unnamed;

/** A row of hesab_list_bank: one of the user's bank accounts, with its card and payment link. */
public final class AccountInfo {
    /**
     * Boxed and not set by the constructor, so it stays null until something assigns it.
     */
    public Long id;
    /**
     * The user the account belongs to.
     */
    public long idUser;
    public String onvanHesabName;
    public String linkPay;
    public String desLinkPay;
    public String shomareCardBank;
    public String personCardBank;
    public String desCardBank;
    public String shomareHesabBank;
    public String personHesabBank;
    public String desShomareBank;

    public AccountInfo(long idUser, String onvanHesabName, String linkPay, String desLinkPay, String shomareCardBank,
            String personCardBank, String desCardBank, String shomareHesabBank, String personHesabBank, String desShomareBank) {
        this.idUser = idUser;
        this.onvanHesabName = onvanHesabName;
        this.linkPay = linkPay;
        this.desLinkPay = desLinkPay;
        this.shomareCardBank = shomareCardBank;
        this.personCardBank = personCardBank;
        this.desCardBank = desCardBank;
        this.shomareHesabBank = shomareHesabBank;
        this.personHesabBank = personHesabBank;
        this.desShomareBank = desShomareBank;
    }
}
