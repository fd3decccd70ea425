package pl.ixranix.pomost.util.objects;

/**
 * Plain data holder for one payout line. The String fields listed with defaults start empty, while
 * the address fields and all Double amounts start null, so callers must handle null for those.
 */
public class PozycjaWyplatyBean {

    private String nazwisko = "";
    private String imie = "";
    /**
     * The amounts are boxed Double values and stay null until they are set. Unboxing one that was
     * never set throws NullPointerException.
     */
    private Double kwota;
    private Double doWyplaty;
    private String adres1;
    private String adres2;
    private String dowod = "";
    private String odbiorcaImie = "";
    private String odbiorcaNazwisko = "";
    private String nazwaSwiadczenia = "";
    private String odbiorcaNrDokumentu = "";
    private String kodSwiadczenia = "";
    private Double kwotaWlasne;
    private Double kwotaZlecone;
    
    
    
    public Double getKwotaWlasne() {
        return kwotaWlasne;
    }

    public void setKwotaWlasne(Double kwotaWlasne) {
        this.kwotaWlasne = kwotaWlasne;
    }

    public Double getKwotaZlecone() {
        return kwotaZlecone;
    }

    public void setKwotaZlecone(Double kwotaZlecone) {
        this.kwotaZlecone = kwotaZlecone;
    }

    
    
    
    public String getKodSwiadczenia() {
        return kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    public String getOdbiorcaNrDokumentu() {
        return odbiorcaNrDokumentu;
    }

    public void setOdbiorcaNrDokumentu(String odbiorcaNrDokumentu) {
        this.odbiorcaNrDokumentu = odbiorcaNrDokumentu;
    }

    public String getNazwaSwiadczenia() {
        return nazwaSwiadczenia;
    }

    public void setNazwaSwiadczenia(String nazwaSwiadczenia) {
        this.nazwaSwiadczenia = nazwaSwiadczenia;
    }

    public String getOdbiorcaImie() {
        return odbiorcaImie;
    }

    public void setOdbiorcaImie(String odbiorcaImie) {
        this.odbiorcaImie = odbiorcaImie;
    }

    public String getOdbiorcaNazwisko() {
        return odbiorcaNazwisko;
    }

    public void setOdbiorcaNazwisko(String odbiorcaNazwisko) {
        this.odbiorcaNazwisko = odbiorcaNazwisko;
    }

    public String getDowod() {
        return dowod;
    }

    public void setDowod(String dowod) {
        this.dowod = dowod;
    }

    public String getImie() {
        return imie;
    }

    public String getAdres1() {
        return adres1;
    }

    public void setAdres1(String adres1) {
        this.adres1 = adres1;
    }

    public String getAdres2() {
        return adres2;
    }

    public void setAdres2(String adres2) {
        this.adres2 = adres2;
    }

    public Double getDoWyplaty() {
        return doWyplaty;
    }

    public void setDoWyplaty(Double doWyplaty) {
        this.doWyplaty = doWyplaty;
    }




  
    
    public void setImie(String imie) {
        this.imie = imie;
    }

    public Double getKwota() {
        return kwota;
    }

    public void setKwota(Double kwota) {
        this.kwota = kwota;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

}
