package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWydrukListPK;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;

/**
 * Struts form bean for the user and licence settings screen. It holds the edited DaneUzytkownika
 * entity, a print-settings list per payment kind, and the numeric settings as raw strings so that
 * invalid input can be shown again after validation.
 */
public class DaneUzytkownikaForm extends MutableValidatorForm{

	private static final long serialVersionUID = 6090516941629701696L;
	/**
	 * Starts non-null so nested property paths such as daneUzytkownika.x can be bound on the first
	 * request, before reset has run.
	 */
	private DaneUzytkownika daneUzytkownika=new DaneUzytkownika();
	private String iloscDniHaslo;
	private String cenaUslugiWDniPowszednie;
	private String cenaUslugiWDniSwiateczne;
	private UstawieniaWydrukuList przelew;
	private UstawieniaWydrukuList gotowka;
	private UstawieniaWydrukuList przekaz;
	private UstawieniaWydrukuList podmiot;
	private UstawieniaWydrukuList bony;
	private UstawieniaWydrukuList city;
	private UstawieniaWydrukuList inne;
	private String przekazKwota;
	private String przekazProcent;
	private String przekazUpust;
	private String sdsKwota;
	private String podzialStalych;
	private String procentDofinPosilkow;
	private String keso;
	private String kodAktywacji;
	private String iloscStanowisk;
	private String licencjaPrzelew;
	private String edycja;
	private String dodawanie;
	private String czyGlownaFilia;
	private String licencjaLogin;
	private String licencjaHaslo;
	private String licencjaNumer;
        
	public String getCzyGlownaFilia() {
		return czyGlownaFilia;
	}
	public void setCzyGlownaFilia(String czyGlownaFilia) {
		this.czyGlownaFilia = czyGlownaFilia;
	}
	public String getIloscStanowisk() {
		return iloscStanowisk;
	}
	public void setIloscStanowisk(String iloscStanowisk) {
		this.iloscStanowisk = iloscStanowisk;
	}
	public String getKeso() {
		return keso;
	}
	public void setKeso(String keso) {
		this.keso = keso;
	}
	public String getKodAktywacji() {
		return kodAktywacji;
	}
	public void setKodAktywacji(String kodAktywacji) {
		this.kodAktywacji = kodAktywacji;
	}
	public String getLicencjaPrzelew() {
		return licencjaPrzelew;
	}
	public void setLicencjaPrzelew(String licencjaPrzelew) {
		this.licencjaPrzelew = licencjaPrzelew;
	}
	public String getCenaUslugiWDniPowszednie() {
		return cenaUslugiWDniPowszednie;
	}
	public void setCenaUslugiWDniPowszednie(String cenaUslugiWDniPowszednie) {
		this.cenaUslugiWDniPowszednie = cenaUslugiWDniPowszednie;
	}
	public String getCenaUslugiWDniSwiateczne() {
		return cenaUslugiWDniSwiateczne;
	}
	public void setCenaUslugiWDniSwiateczne(String cenaUslugiWDniSwiateczne) {
		this.cenaUslugiWDniSwiateczne = cenaUslugiWDniSwiateczne;
	}
	public DaneUzytkownika getDaneUzytkownika() {
		return daneUzytkownika;
	}
	public void setDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
		this.daneUzytkownika = daneUzytkownika;
	}
	public String getIloscDniHaslo() {
		return iloscDniHaslo;
	}
	public void setIloscDniHaslo(String iloscDniHaslo) {
		this.iloscDniHaslo = iloscDniHaslo;
	}
	public UstawieniaWydrukuList getGotowka() {
		return gotowka;
	}
	public void setGotowka(UstawieniaWydrukuList gotowka) {
		this.gotowka = gotowka;
	}
	public UstawieniaWydrukuList getPodmiot() {
		return podmiot;
	}
	public void setPodmiot(UstawieniaWydrukuList podmiot) {
		this.podmiot = podmiot;
	}
	public UstawieniaWydrukuList getPrzekaz() {
		return przekaz;
	}
	public void setPrzekaz(UstawieniaWydrukuList przekaz) {
		this.przekaz = przekaz;
	}
	public UstawieniaWydrukuList getPrzelew() {
		return przelew;
	}
	public void setPrzelew(UstawieniaWydrukuList przelew) {
		this.przelew = przelew;
	}
        
        public UstawieniaWydrukuList getInne() {
		return inne;
	}
	public void setInne(UstawieniaWydrukuList inne) {
		this.inne = inne;
	}
        /**
         * Runs only when the form is mutable, so a locked form keeps the values it was populated
         * with. Struts calls reset before it copies request parameters, and checkboxes that are
         * left unticked are never submitted. Setting every flag to zero first is what lets an
         * unticked box be saved as off rather than keeping its old value.
         */
        @Override
	public void reset(ActionMapping mapping,HttpServletRequest request){
		if (isMutable()) {
			// Fresh lists replace the old ones, so nothing from an earlier request carries over
			// when the same form instance is reused.
			przelew = new UstawieniaWydrukuList();
			gotowka = new UstawieniaWydrukuList();
			przekaz = new UstawieniaWydrukuList();
			podmiot = new UstawieniaWydrukuList();
                        inne= new UstawieniaWydrukuList();
                        bony= new UstawieniaWydrukuList();
                        city= new UstawieniaWydrukuList();
                        daneUzytkownika=new DaneUzytkownika();
			// The settings already stored are posted back with their key
			// (kluczpodwojny_id.rodzajListy, kluczpodwojny_id.idDanychUzytkownika) and updated by it.
			for (UstawieniaWydrukuList ustawienia : new UstawieniaWydrukuList[] {przelew, gotowka, przekaz, podmiot, inne, bony, city}) {
				ustawienia.setKluczpodwojny_id(new UstawieniaWydrukListPK());
			}
			// One shared Short instance is passed to every flag setter. This is harmless only as
			// long as Short stays immutable.
			Short zero=new Short((short)0);
			przelew.setCzyAdres(zero);
			przelew.setCzyDokument(zero);
			przelew.setCzyKonto(zero);
			przelew.setCzyKwota(zero);
			przelew.setCzyLp(zero);
			przelew.setCzyNadawczy(zero);
			przelew.setCzyNrDecyzji(zero);
			przelew.setCzyOdbiorca(zero);
			przelew.setCzyPesel(zero);
			przelew.setCzyPorto(zero);
			przelew.setCzySwiadczenie(zero);
	
			gotowka.setCzyAdres(zero);
			gotowka.setCzyDokument(zero);
			gotowka.setCzyKonto(zero);
			gotowka.setCzyKwota(zero);
			gotowka.setCzyLp(zero);
			gotowka.setCzyNadawczy(zero);
			gotowka.setCzyNrDecyzji(zero);
			gotowka.setCzyOdbiorca(zero);
			gotowka.setCzyPesel(zero);
			gotowka.setCzyPorto(zero);
			gotowka.setCzySwiadczenie(zero);
			
			przekaz.setCzyAdres(zero);
			przekaz.setCzyDokument(zero);
			przekaz.setCzyKonto(zero);
			przekaz.setCzyKwota(zero);
			przekaz.setCzyLp(zero);
			przekaz.setCzyNadawczy(zero);
			przekaz.setCzyNrDecyzji(zero);
			przekaz.setCzyOdbiorca(zero);
			przekaz.setCzyPesel(zero);
			przekaz.setCzyPorto(zero);
			przekaz.setCzySwiadczenie(zero);
		
			podmiot.setCzyAdres(zero);
			podmiot.setCzyDokument(zero);
			podmiot.setCzyKonto(zero);
			podmiot.setCzyKwota(zero);
			podmiot.setCzyLp(zero);
			podmiot.setCzyNadawczy(zero);
			podmiot.setCzyNrDecyzji(zero);
			podmiot.setCzyOdbiorca(zero);
			podmiot.setCzyPesel(zero);
			podmiot.setCzyPorto(zero);
			podmiot.setCzySwiadczenie(zero);
                        
                        inne.setCzyAdres(zero);
			inne.setCzyDokument(zero);
			inne.setCzyKonto(zero);
			inne.setCzyKwota(zero);
			inne.setCzyLp(zero);
			inne.setCzyNadawczy(zero);
			inne.setCzyNrDecyzji(zero);
			inne.setCzyOdbiorca(zero);
			inne.setCzyPesel(zero);
			inne.setCzyPorto(zero);
			inne.setCzySwiadczenie(zero);
                        // Fields set to null here mean "not submitted", while fields set to an
                        // empty string below mean "submitted blank". Code that reads them has to
                        // treat the two cases the same way or tell them apart on purpose.
                        keso=null;
                        kodAktywacji=null;
                        iloscStanowisk=null;
                        licencjaPrzelew=null;
                        edycja=null;
                        dodawanie=null;
                        przekazProcent="";
                        przekazKwota="";
                        przekazUpust="";
                        iloscDniHaslo="";
                        cenaUslugiWDniPowszednie="";
                        cenaUslugiWDniSwiateczne="";
                        dodawanie=null;
                        edycja=null;
                        licencjaHaslo="";
                        licencjaLogin="";
                        licencjaNumer="";

		}
        }
	public String getPrzekazKwota() {
		return przekazKwota;
	}
	public void setPrzekazKwota(String przekazKwota) {
		this.przekazKwota = przekazKwota;
	}
	public String getPrzekazProcent() {
		return przekazProcent;
	}
	public void setPrzekazProcent(String przekazProcent) {
		this.przekazProcent = przekazProcent;
	}
	public String getPrzekazUpust() {
		return przekazUpust;
	}
	public void setPrzekazUpust(String przekazUpust) {
		this.przekazUpust = przekazUpust;
	}
	public String getProcentDofinPosilkow() {
		return procentDofinPosilkow;
	}
	public void setProcentDofinPosilkow(String procentDofinPosilkow) {
		this.procentDofinPosilkow = procentDofinPosilkow;
	}
	public String getEdycja() {
		return edycja;
	}
	public void setEdycja(String edycja) {
		this.edycja = edycja;
	}
	public String getDodawanie() {
		return dodawanie;
	}
	public void setDodawanie(String dodawanie) {
		this.dodawanie = dodawanie;
	}
	public UstawieniaWydrukuList getBony() {
		return bony;
	}
	public void setBony(UstawieniaWydrukuList bony) {
		this.bony = bony;
	}
	public String getSdsKwota() {
		return sdsKwota;
	}
	public void setSdsKwota(String sdsKwota) {
		this.sdsKwota = sdsKwota;
	}
	public UstawieniaWydrukuList getCity() {
		return city;
	}
	public void setCity(UstawieniaWydrukuList city) {
		this.city = city;
	}
	public String getPodzialStalych() {
		return podzialStalych;
	}
	public void setPodzialStalych(String podzialStalych) {
		this.podzialStalych = podzialStalych;
	}
	public String getLicencjaLogin() {
		return licencjaLogin;
	}
	public void setLicencjaLogin(String licencjaLogin) {
		this.licencjaLogin = licencjaLogin;
	}
	public String getLicencjaHaslo() {
		return licencjaHaslo;
	}
	public void setLicencjaHaslo(String licencjaHaslo) {
		this.licencjaHaslo = licencjaHaslo;
	}
	public String getLicencjaNumer() {
		return licencjaNumer;
	}
	public void setLicencjaNumer(String licencjaNumer) {
		this.licencjaNumer = licencjaNumer;
	}

	private String haslo;
	private String login;
	private String prefiksNrDecyzji;

	public String getHaslo() {
		return haslo;
	}

	public void setHaslo(String haslo) {
		this.haslo = haslo;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPrefiksNrDecyzji() {
		return prefiksNrDecyzji;
	}

	public void setPrefiksNrDecyzji(String prefiksNrDecyzji) {
		this.prefiksNrDecyzji = prefiksNrDecyzji;
	}
}
