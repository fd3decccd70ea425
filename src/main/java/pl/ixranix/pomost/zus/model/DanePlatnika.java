package pl.ixranix.pomost.zus.model;

/**
 * The payer (the institution) as a KEDU report identifies it: NIP, REGON and the short name, as
 * entered on the export form.
 */
public class DanePlatnika {

    /**
     * Setters store values as given, null included. Nothing here checks the NIP or REGON format.
     */
    private String nip;
    private String regon;
    private String nazwaSkrocona;

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getRegon() {
        return regon;
    }

    public void setRegon(String regon) {
        this.regon = regon;
    }

    public String getNazwaSkrocona() {
        return nazwaSkrocona;
    }

    public void setNazwaSkrocona(String nazwaSkrocona) {
        this.nazwaSkrocona = nazwaSkrocona;
    }

}
