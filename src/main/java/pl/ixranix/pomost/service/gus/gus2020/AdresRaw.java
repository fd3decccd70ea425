package pl.ixranix.pomost.service.gus.gus2020;

/**
 * An address of a person in the export, field by field as the report wants it (texts as stored,
 * TERYT codes separately).
 */
public class AdresRaw {

    /**
     * Nothing here checks, trims or fills in values, so the export carries exactly what was set.
     */
    private String wojewodztwo;
    private String powiat;
    private String gmina;
    private String miejscowosc;
    private String kodPocztowy;
    private String ulica;
    private String budynek;
    private String lokal;
    /**
     * The codes are set apart from the names above, and nothing here keeps a code and its name in
     * step.
     */
    private String kodTerytWojewodtwa;
    private String kodTerytPowiatu;
    private String kodTerytGminy;

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String wojewodztwo) {
        this.wojewodztwo = wojewodztwo;
    }

    public String getPowiat() {
        return powiat;
    }

    public void setPowiat(String powiat) {
        this.powiat = powiat;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getBudynek() {
        return budynek;
    }

    public void setBudynek(String budynek) {
        this.budynek = budynek;
    }

    public String getLokal() {
        return lokal;
    }

    public void setLokal(String lokal) {
        this.lokal = lokal;
    }

    public String getKodTerytWojewodtwa() {
        return kodTerytWojewodtwa;
    }

    public void setKodTerytWojewodtwa(String kodTerytWojewodtwa) {
        this.kodTerytWojewodtwa = kodTerytWojewodtwa;
    }

    public String getKodTerytPowiatu() {
        return kodTerytPowiatu;
    }

    public void setKodTerytPowiatu(String kodTerytPowiatu) {
        this.kodTerytPowiatu = kodTerytPowiatu;
    }

    public String getKodTerytGminy() {
        return kodTerytGminy;
    }

    public void setKodTerytGminy(String kodTerytGminy) {
        this.kodTerytGminy = kodTerytGminy;
    }
}
