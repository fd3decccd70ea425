package pl.ixranix.pomost.util.objects;

/**
 * Plain holder for one row of query results. Every field, identifiers and dates included, is kept
 * as a String exactly as it was received, with no parsing or checking.
 */
public class SqlBean01 {

    private String idOsoby;
    private String idSwiadczenia;
    private String idDecyzji;
    private String numerDecyzji;
    private String dataDecyzji;
    private String kodSwiadczenia;
    private String maxDataHarm;
    private String imie;
    private String nazwisko;
    private String pesel;
    private String idPracownikaOPS;
    private String idPracownikaPCPR;
    private String rejonPCPR;
    private String rejonOPS;
    private String dataWniosku;
    private String idWniosku;
    private String nrWniosku;

    
    
    /**
     * Prints only identity, name and schedule fields. Pesel, decision, application and employee
     * fields are left out. A null field prints as "null".
     */
    public String toString() {
        return "idOsoby="+idOsoby+", imie:"+imie+", naziwisko="+nazwisko+", idSwiadczenia="+idSwiadczenia+", idDecyzji="+idDecyzji+", maxDataHarm="+maxDataHarm;
    }

    public String getIdOsoby() {
        return idOsoby;
    }

    public void setIdOsoby(String idOsoby) {
        this.idOsoby = idOsoby;
    }

    public String getMaxDataHarm() {
        return maxDataHarm;
    }

    public void setMaxDataHarm(String maxDataHarm) {
        this.maxDataHarm = maxDataHarm;
    }

    public String getIdSwiadczenia() {
        return idSwiadczenia;
    }

    public void setIdSwiadczenia(String idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public String getIdDecyzji() {
        return idDecyzji;
    }

    public void setIdDecyzji(String idDecyzji) {
        this.idDecyzji = idDecyzji;
    }

    public String getKodSwiadczenia() {
        return kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getIdPracownikaOPS() {
        return idPracownikaOPS;
    }

    public void setIdPracownikaOPS(String idPracownikaOPS) {
        this.idPracownikaOPS = idPracownikaOPS;
    }

    public String getIdPracownikaPCPR() {
        return idPracownikaPCPR;
    }

    public void setIdPracownikaPCPR(String idPracownikaPCPR) {
        this.idPracownikaPCPR = idPracownikaPCPR;
    }

    public String getRejonPCPR() {
        return rejonPCPR;
    }

    public void setRejonPCPR(String rejonPCPR) {
        this.rejonPCPR = rejonPCPR;
    }

    public String getRejonOPS() {
        return rejonOPS;
    }

    public void setRejonOPS(String rejonOPS) {
        this.rejonOPS = rejonOPS;
    }

    public String getNumerDecyzji() {
        return numerDecyzji;
    }

    public void setNumerDecyzji(String numerDecyzji) {
        this.numerDecyzji = numerDecyzji;
    }

    public String getDataDecyzji() {
        return dataDecyzji;
    }

    public void setDataDecyzji(String dataDecyzji) {
        this.dataDecyzji = dataDecyzji;
    }

    public String getDataWniosku() {
        return dataWniosku;
    }

    public void setDataWniosku(String dataWniosku) {
        this.dataWniosku = dataWniosku;
    }

    public String getIdWniosku() {
        return idWniosku;
    }

    public void setIdWniosku(String idWniosku) {
        this.idWniosku = idWniosku;
    }

    public String getNrWniosku() {
        return nrWniosku;
    }

    public void setNrWniosku(String nrWniosku) {
        this.nrWniosku = nrWniosku;
    }
    
    

}
