package pl.ixranix.pomost.module.sprawozdanie.form;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Struts form shared by report screens; values are kept as strings exactly as posted, and counters
 * and amounts start as "0" and "0.00".
 */
public class SprawozdanieForm extends MutableValidatorForm {

    protected String dataOstatniegoTELBELIA;
    protected String wiersz;
    protected ArrayList dostepneWierszeTELBELIA;
    protected String staryTypMiejscowosci;
    protected String dodajOdplatnosc;
    protected String liczZwroty;
    protected String liczKorekty;
    protected String programDozywiania;
    protected String dataUtworzenia;
    protected String dataWykonania;
    protected String dataOd;
    protected String dataDo;
    protected String kwartal;
    protected String rok;
    protected String opis;
    protected String zasilkiDotacja;
    protected String zasilkiWlasne;
    protected String statusHarmonogram;
    protected String imie;
    protected String nazwisko;
    protected String telefon;
    protected String email;
    private String wartoscSwiKw1="0.00";
    private String wartoscSwiKw2="0.00";
    private String wartoscSwiKw3="0.00";
    private String wartoscSwiKw4="0.00";
    private String liczbaPracSocWyzsze="0";
    private String liczbaPracSocPomaturalne="0";
    private String liczbaPracSocPozostale="0";
    private String liczbaPracSocBrakDanych="0";
    protected String path;
    private DaneUzytkownika daneUzytkownika;
    private String rokRB;
    private String[] okresy;
    private String rokAktual;
    private String pomocnicze1;
    private String filia;

    String[] zaznaczoneSwiad = new String[0];

    private String nts;
    private String ntsOdbiorcy;

    private String kodLokalizacji;
    private String kodLokalizacjiOdbiorcy;


    private String zrodloSwiadczen;

    public String getPomocnicze1() {
        return pomocnicze1;
    }

    public String getZrodloSwiadczen() {
        return zrodloSwiadczen;
    }

    public void setZrodloSwiadczen(String zrodloSwiadczen) {
        this.zrodloSwiadczen = zrodloSwiadczen;
    }

    public void setPomocnicze1(String pomocnicze) {
        this.pomocnicze1 = pomocnicze;
    }

    public DaneUzytkownika getDaneUzytkownika() {
        return daneUzytkownika;
    }
    public void setDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
        this.daneUzytkownika = daneUzytkownika;
    }

	/**
	 * Clears only some fields; the amount and counter defaults, dates dataOd/dataDo and other
	 * fields keep their previous values.
	 */
	public void reset(){
        dataUtworzenia = null;
        dataWykonania = null;
        kwartal = null;
        rok = null;
        imie = null;
        nazwisko = null;
        telefon = null;
        opis = null;
        pomocnicze1 = null;

        // Indexed setters write into this array, so it must exist with room for indices 0 to 7
        // before the request is populated.
        okresy = new String[8];
        zrodloSwiadczen = "";

        filia = null;

        // Zero length means any indexed setZaznaczoneSwiad call fails until the whole array is
        // replaced through setZaznaczoneSwiad(String[]).
        zaznaczoneSwiad = new String[0];
    }

    public String getDataUtworzenia() {
        return dataUtworzenia;
    }
    public void setDataUtworzenia(String dataUtworzenia) {
        this.dataUtworzenia = dataUtworzenia;
    }
    public String getDataWykonania() {
        return dataWykonania;
    }
    public void setDataWykonania(String dataWykonania) {
        this.dataWykonania = dataWykonania;
    }
    public String getImie() {
        return imie;
    }
    public void setImie(String imie) {
        this.imie = imie;
    }
    public String getKwartal() {
        return kwartal;
    }
    public void setKwartal(String kwartal) {
        this.kwartal = kwartal;
    }
    public String getNazwisko() {
        return nazwisko;
    }
    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }
    public String getRok() {
        return rok;
    }
    public void setRok(String rok) {
        this.rok = rok;
    }
    public String getTelefon() {
        return telefon;
    }
    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getOpis() {
        return this.opis;
    }
    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getZasilkiDotacja() {
        return zasilkiDotacja;
    }
    public void setZasilkiDotacja(String zasilkiDotacja) {
        this.zasilkiDotacja = zasilkiDotacja;
    }
    public String getZasilkiWlasne() {
        return zasilkiWlasne;
    }
    public void setZasilkiWlasne(String zasilkiWlasne) {
        this.zasilkiWlasne = zasilkiWlasne;
    }
    public String getStatusHarmonogram() {
        return statusHarmonogram;
    }
    public void setStatusHarmonogram(String statusHarmonogram) {
        this.statusHarmonogram = statusHarmonogram;
    }

    public String getDataDo() {
        return dataDo;
    }
    public void setDataDo(String dataDo) {
        this.dataDo = dataDo;
    }
    public String getDataOd() {
        return dataOd;
    }
    public void setDataOd(String dataOd) {
        this.dataOd = dataOd;
    }

    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public String getWartoscSwiKw1() {
        return wartoscSwiKw1;
    }

    public void setWartoscSwiKw1(String wartoscSwiKw1) {
        this.wartoscSwiKw1 = wartoscSwiKw1;
    }

    public String getWartoscSwiKw2() {
        return wartoscSwiKw2;
    }

    public void setWartoscSwiKw2(String wartoscSwiKw2) {
        this.wartoscSwiKw2 = wartoscSwiKw2;
    }

    public String getWartoscSwiKw3() {
        return wartoscSwiKw3;
    }

    public void setWartoscSwiKw3(String wartoscSwiKw3) {
        this.wartoscSwiKw3 = wartoscSwiKw3;
    }

    public String getWartoscSwiKw4() {
        return wartoscSwiKw4;
    }

    public void setWartoscSwiKw4(String wartoscSwiKw4) {
        this.wartoscSwiKw4 = wartoscSwiKw4;
    }

    public String getRokRB() {
        return rokRB;
    }

    public void setRokRB(String rokRB) {
        this.rokRB = rokRB;
    }

    /**
     * Returns the branch number normalised through Integer, e.g. "007" becomes "7"; null,
     * non-numeric text and Integer.MAX_VALUE all give null.
     */
    public String getFilia() {
        Integer numerFilii = null;
        try {
            numerFilii = new Integer(filia);
            // Integer.MAX_VALUE is treated as no branch selected and reported as null.
            if (numerFilii.intValue()== Integer.valueOf(Integer.MAX_VALUE).intValue() )
            return null;
            return  "" + numerFilii;
        }catch(Exception e){
            return null;
        }
    }

    public void setFilia(String filia) {
        this.filia = filia;
    }

    public String getLiczbaPracSocBrakDanych() {
        return  liczbaPracSocBrakDanych;
    }
    public void setLiczbaPracSocBrakDanych(String liczbaPracSocBrakDanych) {
        this.liczbaPracSocBrakDanych = liczbaPracSocBrakDanych;
    }
    public String getLiczbaPracSocPomaturalne() {
        return liczbaPracSocPomaturalne;
    }

    public void setLiczbaPracSocPomaturalne(String liczbaPracSocPomaturalne) {
        this.liczbaPracSocPomaturalne = liczbaPracSocPomaturalne;
    }

    public String getLiczbaPracSocPozostale() {
        return liczbaPracSocPozostale;
    }

    public void setLiczbaPracSocPozostale(String liczbaPracSocPozostale) {
        this.liczbaPracSocPozostale = liczbaPracSocPozostale;
    }

    public String getLiczbaPracSocWyzsze() {
        return liczbaPracSocWyzsze;
    }

    public void setLiczbaPracSocWyzsze(String liczbapracSocWyzsze) {
        this.liczbaPracSocWyzsze = liczbapracSocWyzsze;
    }

   public String[] getOkresy(){
        return okresy;
    }

    public void setOkresy(String[] okresy){
        this.okresy = okresy;
    }

    /**
     * Fails with an exception when okresy is null or i is outside the current array; reset sizes
     * it to 8.
     */
    public void setOkresy(int i, String value){
        this.okresy[i] = value;

    }

    public String getOkresy(int i){
        return this.okresy[i];
    }

    public String getRokAktual() {
        return rokAktual;
    }

    public void setRokAktual(String rok) {
        this.rokAktual = rok;
    }

    public String getLiczZwroty() {
        return liczZwroty;
    }

    public void setLiczZwroty(String liczZwroty) {
        this.liczZwroty = liczZwroty;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProgramDozywiania() {
        return programDozywiania;
    }

    public void setProgramDozywiania(String programDozywiania) {
        this.programDozywiania = programDozywiania;
    }
    public String getDodajOdplatnosc() {
        return dodajOdplatnosc;
    }
    public void setDodajOdplatnosc(String dodajOdplatnosc) {
        this.dodajOdplatnosc = dodajOdplatnosc;
    }

    @Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        String reqCode = request.getParameter("reqCode");

        // For generujZbior the first and last name are not required; the dates and year are
        // required for every request.
        if (!reqCode.trim().equals("generujZbior")) {
            if (getImie() == null || getImie().trim().length() == 0) {
                errors.add("errors.sprawozPolaWym", new ActionMessage("errors.sprawozPolaWym", new String[] { "imie" }));
            }

            if (getNazwisko() == null || getNazwisko().trim().length() == 0) {
                errors.add("errors.sprawozPolaWym", new ActionMessage("errors.sprawozPolaWym", new String[] { "nazwisko" }));
            }
        }

        if (getDataUtworzenia() == null || getDataUtworzenia().trim().length() == 0) {
            // The field label text is passed through exactly as it reads, since it appears in the
            // message shown to the user.
            errors.add("errors.sprawozPolaWym", new ActionMessage("errors.sprawozPolaWym", new String[] { "data utowrzenia" }));
        }

        if (getDataWykonania() == null || getDataWykonania().trim().length() == 0) {
            errors.add("errors.sprawozPolaWym", new ActionMessage("errors.sprawozPolaWym", new String[] { "data wykonania" }));
        }
        if (getRok() == null || getRok().trim().length() == 0) {
            errors.add("errors.sprawozPolaWym", new ActionMessage("errors.sprawozPolaWym", new String[] { "rok" }));
        }
        return errors;
    }

    public String getStaryTypMiejscowosci() {
        return staryTypMiejscowosci;
    }
    public void setStaryTypMiejscowosci(String staryTypMiejscowosci) {
        this.staryTypMiejscowosci = staryTypMiejscowosci;
    }

    public String getLiczKorekty() {
        return liczKorekty;
    }
    public void setLiczKorekty(String liczKorekty) {
        this.liczKorekty = liczKorekty;
    }
    public String getDataOstatniegoTELBELIA() {
        return dataOstatniegoTELBELIA;
    }
    public void setDataOstatniegoTELBELIA(String dataOstatniegoTELBELIA) {
        this.dataOstatniegoTELBELIA = dataOstatniegoTELBELIA;
    }
    public String getWiersz() {
        return wiersz;
    }
    public void setWiersz(String wiersz) {
        this.wiersz = wiersz;
    }
    public ArrayList getDostepneWierszeTELBELIA() {
        return dostepneWierszeTELBELIA;
    }
    public void setDostepneWierszeTELBELIA(ArrayList dostepneWierszeTELBELIA) {
        this.dostepneWierszeTELBELIA = dostepneWierszeTELBELIA;
    }

    public String[] getZaznaczoneSwiad() {
        return zaznaczoneSwiad;
    }
    public void setZaznaczoneSwiad(String[] zaznaczoneSwiad) {
        this.zaznaczoneSwiad = zaznaczoneSwiad;
    }

    /**
     * Indexed access throws for any index while the array still has its reset length of zero.
     */
    public String getZaznaczoneSwiad(int i) {
        return zaznaczoneSwiad[i];
    }
    public void setZaznaczoneSwiad(int i, String kod) {
        this.zaznaczoneSwiad[i] = kod;
    }

    public String getNts() {
        return nts;
    }
    public void setNts(String nts) {
        this.nts = nts;
    }


    public String getNtsOdbiorcy() {
        return ntsOdbiorcy;
    }
    public void setNtsOdbiorcy(String ntsOdbiorcy) {
        this.ntsOdbiorcy = ntsOdbiorcy;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }
    public void setKodLokalizacji(String kodLokalizacji) {
        this.kodLokalizacji = kodLokalizacji;
    }

    public String getKodLokalizacjiOdbiorcy() {
        return kodLokalizacjiOdbiorcy;
    }
    public void setKodLokalizacjiOdbiorcy(String kodLokalizacjiOdbiorcy) {
        this.kodLokalizacjiOdbiorcy = kodLokalizacjiOdbiorcy;
    }
}
