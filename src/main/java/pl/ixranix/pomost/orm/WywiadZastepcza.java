package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds one interview record made of many free-text answer fields, linked to its owning Wywiad.
 * Identity comes from idZastepczej alone, which is what equals and hashCode use.
 */
public class WywiadZastepcza implements Serializable {

	private static final Log log = LogFactory.getLog(WywiadZastepcza.class);
	
	private String inne1;
	private String inne2;
	private String inne3;
	private String inne4;

	private Integer idZastepczej;
	
	private String taknie;
	
	private String pokrewienstwo;
	private String skutek;
	private String ileDzieci;
	private String czySpokrewnione;
	private String somatyczne;
	private String niepelnosprawnosc;
	
	private String wiek11;
	private String wiek12;
	private String wiek13;
	private String wiek14;
	private String wiek15;
	private String adres11;
	private String adres12;
	private String adres13;
	private String adres14;
	private String adres15;
	private String stosunek11;
	private String stosunek12;
	private String stosunek13;
	private String stosunek14;
	private String stosunek15;
	private String uwagi11;
	private String uwagi12;
	private String uwagi13;
	private String uwagi14;
	private String uwagi15;
	
	private String stopien1;
	private String stopien2;
	private String stopien3;
	private String stopien4;
	private String wiek21;
	private String wiek22;
	private String wiek23;
	private String wiek24;
	private String adres21;
	private String adres22;
	private String adres23;
	private String adres24;
	private String stosunek21;
	private String stosunek22;
	private String stosunek23;
	private String stosunek24;
	private String uwagi21;
	private String uwagi22;
	private String uwagi23;
	private String uwagi24;

	private String kontakty;
	private String poinformowala;
	private String nagradzac;
	private String karac;
	private String problemy;
	private String karne;
	private String mlodziezowy;
	private String opiekuncza;	
	private String czasDorosli;
	private String czasDzieci;
	private String zainterDorosli;
	private String zainterDzieci;
	private String sportDorosli;
	private String sportDzieci;
	private String zwierzeta;
	private String czymKierowaly;

	private String sposobPraca;
	private String sposobChoroba;
	private String sposobWakacje;
	private String sposobWolny;
	private String sposobInny;
	
	private String rodzinaWiePomoc;
	
	private String imieNazwisko1;
	private String imieNazwisko2;
	private String miejscePracy1;
	private String miejscePracy2;
	private String godzinyPracy1;
	private String godzinyPracy2;
	private String telefon1;
	private String telefon2;
	private String uwagi1;
	private String uwagi2;

	private Date data1;
	private Date data2;

	private String ocena;
	
	private String pokrewienstwo1;
	private String pokrewienstwo2;
	private String pokrewienstwo3;
	private String pokrewienstwo4;
	private String pokrewienstwoDziecka;

	private Wywiad wywiad;

	/**
	 * Copies every answer field from wz, including idZastepczej, and attaches the given wywiad in
	 * place of wz's own. The copy therefore compares equal to wz whenever wz has an id. data1 and
	 * data2 are assigned by reference, so the copy and wz share the same Date objects, and
	 * changing one changes the other. A null wz throws NullPointerException.
	 */
	public WywiadZastepcza(WywiadZastepcza wz, Wywiad wywiad) {
		this.inne1 = wz.inne1;
		this.inne2 = wz.inne2;
		this.inne3 = wz.inne3;
		this.inne4 = wz.inne4;
		this.idZastepczej = wz.idZastepczej;
		this.taknie = wz.taknie;
		this.pokrewienstwo = wz.pokrewienstwo;
		this.skutek = wz.skutek;
		this.ileDzieci = wz.ileDzieci;
		this.czySpokrewnione = wz.czySpokrewnione;
		this.somatyczne = wz.somatyczne;
		this.niepelnosprawnosc = wz.niepelnosprawnosc;
		this.wiek11 = wz.wiek11;
		this.wiek12 = wz.wiek12;
		this.wiek13 = wz.wiek13;
		this.wiek14 = wz.wiek14;
		this.wiek15 = wz.wiek15;
		this.adres11 = wz.adres11;
		this.adres12 = wz.adres12;
		this.adres13 = wz.adres13;
		this.adres14 = wz.adres14;
		this.adres15 = wz.adres15;
		this.stosunek11 = wz.stosunek11;
		this.stosunek12 = wz.stosunek12;
		this.stosunek13 = wz.stosunek13;
		this.stosunek14 = wz.stosunek14;
		this.stosunek15 = wz.stosunek15;
		this.uwagi11 = wz.uwagi11;
		this.uwagi12 = wz.uwagi12;
		this.uwagi13 = wz.uwagi13;
		this.uwagi14 = wz.uwagi14;
		this.uwagi15 = wz.uwagi15;
		this.stopien1 = wz.stopien1;
		this.stopien2 = wz.stopien2;
		this.stopien3 = wz.stopien3;
		this.stopien4 = wz.stopien4;
		this.wiek21 = wz.wiek21;
		this.wiek22 = wz.wiek22;
		this.wiek23 = wz.wiek23;
		this.wiek24 = wz.wiek24;
		this.adres21 = wz.adres21;
		this.adres22 = wz.adres22;
		this.adres23 = wz.adres23;
		this.adres24 = wz.adres24;
		this.stosunek21 = wz.stosunek21;
		this.stosunek22 = wz.stosunek22;
		this.stosunek23 = wz.stosunek23;
		this.stosunek24 = wz.stosunek24;
		this.uwagi21 = wz.uwagi21;
		this.uwagi22 = wz.uwagi22;
		this.uwagi23 = wz.uwagi23;
		this.uwagi24 = wz.uwagi24;
		this.kontakty = wz.kontakty;
		this.poinformowala = wz.poinformowala;
		this.nagradzac = wz.nagradzac;
		this.karac = wz.karac;
		this.problemy = wz.problemy;
		this.karne = wz.karne;
		this.mlodziezowy = wz.mlodziezowy;
		this.opiekuncza = wz.opiekuncza;
		this.czasDorosli = wz.czasDorosli;
		this.czasDzieci = wz.czasDzieci;
		this.zainterDorosli = wz.zainterDorosli;
		this.zainterDzieci = wz.zainterDzieci;
		this.sportDorosli = wz.sportDorosli;
		this.sportDzieci = wz.sportDzieci;
		this.zwierzeta = wz.zwierzeta;
		this.czymKierowaly = wz.czymKierowaly;
		this.sposobPraca = wz.sposobPraca;
		this.sposobChoroba = wz.sposobChoroba;
		this.sposobWakacje = wz.sposobWakacje;
		this.sposobWolny = wz.sposobWolny;
		this.sposobInny = wz.sposobInny;
		this.rodzinaWiePomoc = wz.rodzinaWiePomoc;
		this.imieNazwisko1 = wz.imieNazwisko1;
		this.imieNazwisko2 = wz.imieNazwisko2;
		this.miejscePracy1 = wz.miejscePracy1;
		this.miejscePracy2 = wz.miejscePracy2;
		this.godzinyPracy1 = wz.godzinyPracy1;
		this.godzinyPracy2 = wz.godzinyPracy2;
		this.telefon1 = wz.telefon1;
		this.telefon2 = wz.telefon2;
		this.uwagi1 = wz.uwagi1;
		this.uwagi2 = wz.uwagi2;
		this.data1 = wz.data1;
		this.data2 = wz.data2;
		this.ocena = wz.ocena;
		this.pokrewienstwo1 = wz.pokrewienstwo1;
		this.pokrewienstwo2 = wz.pokrewienstwo2;
		this.pokrewienstwo3 = wz.pokrewienstwo3;
		this.pokrewienstwo4 = wz.pokrewienstwo4;
		this.pokrewienstwoDziecka = wz.pokrewienstwoDziecka;
		// This is the only field not taken from wz, which lets a copy be attached to a different
		// parent record.
		this.wywiad = wywiad;
	}

	/**
	 * Leaves every field null, including idZastepczej and taknie.
	 */
	public WywiadZastepcza() {
		
	}
	
	public Integer getIdZastepczej() {
		return idZastepczej;
	}

	public void setIdZastepczej(Integer idZastepczej) {
		this.idZastepczej = idZastepczej;
	}

	public String getAdres11() {
		return adres11;
	}

	public void setAdres11(String adres11) {
		this.adres11 = adres11;
	}

	public String getAdres12() {
		return adres12;
	}

	public void setAdres12(String adres12) {
		this.adres12 = adres12;
	}

	public String getAdres13() {
		return adres13;
	}

	public void setAdres13(String adres13) {
		this.adres13 = adres13;
	}

	public String getAdres14() {
		return adres14;
	}

	public void setAdres14(String adres14) {
		this.adres14 = adres14;
	}

	public String getAdres15() {
		return adres15;
	}

	public void setAdres15(String adres15) {
		this.adres15 = adres15;
	}

	public String getAdres21() {
		return adres21;
	}

	public void setAdres21(String adres21) {
		this.adres21 = adres21;
	}

	public String getAdres22() {
		return adres22;
	}

	public void setAdres22(String adres22) {
		this.adres22 = adres22;
	}

	public String getAdres23() {
		return adres23;
	}

	public void setAdres23(String adres23) {
		this.adres23 = adres23;
	}

	public String getAdres24() {
		return adres24;
	}

	public void setAdres24(String adres24) {
		this.adres24 = adres24;
	}

	public String getCzasDorosli() {
		return czasDorosli;
	}

	public void setCzasDorosli(String czasDorosli) {
		this.czasDorosli = czasDorosli;
	}

	public String getCzasDzieci() {
		return czasDzieci;
	}

	public void setCzasDzieci(String czasDzieci) {
		this.czasDzieci = czasDzieci;
	}

	public String getCzymKierowaly() {
		return czymKierowaly;
	}

	public void setCzymKierowaly(String czymKierowaly) {
		this.czymKierowaly = czymKierowaly;
	}

	public String getCzySpokrewnione() {
		return czySpokrewnione;
	}

	public void setCzySpokrewnione(String czySpokrewnione) {
		this.czySpokrewnione = czySpokrewnione;
	}

	public Date getData1() {
		return data1;
	}

	public void setData1(Date data1) {
		this.data1 = data1;
	}

	public Date getData2() {
		return data2;
	}

	public void setData2(Date data2) {
		this.data2 = data2;
	}

	public String getGodzinyPracy1() {
		return godzinyPracy1;
	}

	public void setGodzinyPracy1(String godzinyPracy1) {
		this.godzinyPracy1 = godzinyPracy1;
	}

	public String getGodzinyPracy2() {
		return godzinyPracy2;
	}

	public void setGodzinyPracy2(String godzinyPracy2) {
		this.godzinyPracy2 = godzinyPracy2;
	}

	public String getIleDzieci() {
		return ileDzieci;
	}

	public void setIleDzieci(String ileDzieci) {
		this.ileDzieci = ileDzieci;
	}

	public String getImieNazwisko1() {
		return imieNazwisko1;
	}

	public void setImieNazwisko1(String imieNazwisko1) {
		this.imieNazwisko1 = imieNazwisko1;
	}

	public String getImieNazwisko2() {
		return imieNazwisko2;
	}

	public void setImieNazwisko2(String imieNazwisko2) {
		this.imieNazwisko2 = imieNazwisko2;
	}

	public String getKarac() {
		return karac;
	}

	public void setKarac(String karac) {
		this.karac = karac;
	}

	public String getKarne() {
		return karne;
	}

	public void setKarne(String karne) {
		this.karne = karne;
	}

	public String getKontakty() {
		return kontakty;
	}

	public void setKontakty(String kontakty) {
		this.kontakty = kontakty;
	}

	public String getMiejscePracy1() {
		return miejscePracy1;
	}

	public void setMiejscePracy1(String miejscePracy1) {
		this.miejscePracy1 = miejscePracy1;
	}

	public String getMiejscePracy2() {
		return miejscePracy2;
	}

	public void setMiejscePracy2(String miejscePracy2) {
		this.miejscePracy2 = miejscePracy2;
	}

	public String getMlodziezowy() {
		return mlodziezowy;
	}

	public void setMlodziezowy(String mlodziezowy) {
		this.mlodziezowy = mlodziezowy;
	}

	public String getNagradzac() {
		return nagradzac;
	}

	public void setNagradzac(String nagradzac) {
		this.nagradzac = nagradzac;
	}

	public String getNiepelnosprawnosc() {
		return niepelnosprawnosc;
	}

	public void setNiepelnosprawnosc(String niepelnosprawnosc) {
		this.niepelnosprawnosc = niepelnosprawnosc;
	}

	public String getOcena() {
		return ocena;
	}

	public void setOcena(String ocena) {
		this.ocena = ocena;
	}

	public String getOpiekuncza() {
		return opiekuncza;
	}

	public void setOpiekuncza(String opiekuncza) {
		this.opiekuncza = opiekuncza;
	}

	public String getPoinformowala() {
		return poinformowala;
	}

	public void setPoinformowala(String poinformowala) {
		this.poinformowala = poinformowala;
	}

	public String getPokrewienstwo() {
		return pokrewienstwo;
	}

	public void setPokrewienstwo(String pokrewienstwo) {
		this.pokrewienstwo = pokrewienstwo;
	}

	public String getProblemy() {
		return problemy;
	}

	public void setProblemy(String problemy) {
		this.problemy = problemy;
	}

	public String getRodzinaWiePomoc() {
		return rodzinaWiePomoc;
	}

	public void setRodzinaWiePomoc(String rodzinaWiePomoc) {
		this.rodzinaWiePomoc = rodzinaWiePomoc;
	}

	public String getSkutek() {
		return skutek;
	}

	public void setSkutek(String skutek) {
		this.skutek = skutek;
	}

	public String getSomatyczne() {
		return somatyczne;
	}

	public void setSomatyczne(String somatyczne) {
		this.somatyczne = somatyczne;
	}

	public String getSportDorosli() {
		return sportDorosli;
	}

	public void setSportDorosli(String sportDorosli) {
		this.sportDorosli = sportDorosli;
	}

	public String getSportDzieci() {
		return sportDzieci;
	}

	public void setSportDzieci(String sportDzieci) {
		this.sportDzieci = sportDzieci;
	}

	public String getSposobChoroba() {
		return sposobChoroba;
	}

	public void setSposobChoroba(String sposobChoroba) {
		this.sposobChoroba = sposobChoroba;
	}

	public String getSposobInny() {
		return sposobInny;
	}

	public void setSposobInny(String sposobInny) {
		this.sposobInny = sposobInny;
	}

	public String getSposobPraca() {
		return sposobPraca;
	}

	public void setSposobPraca(String sposobPraca) {
		this.sposobPraca = sposobPraca;
	}

	public String getSposobWakacje() {
		return sposobWakacje;
	}

	public void setSposobWakacje(String sposobWakacje) {
		this.sposobWakacje = sposobWakacje;
	}

	public String getSposobWolny() {
		return sposobWolny;
	}

	public void setSposobWolny(String sposobWolny) {
		this.sposobWolny = sposobWolny;
	}

	public String getStopien1() {
		return stopien1;
	}

	public void setStopien1(String stopien1) {
		this.stopien1 = stopien1;
	}

	public String getStopien2() {
		return stopien2;
	}

	public void setStopien2(String stopien2) {
		this.stopien2 = stopien2;
	}

	public String getStopien3() {
		return stopien3;
	}

	public void setStopien3(String stopien3) {
		this.stopien3 = stopien3;
	}

	public String getStopien4() {
		return stopien4;
	}

	public void setStopien4(String stopien4) {
		this.stopien4 = stopien4;
	}

	public String getTaknie() {
		return taknie;
	}

	public void setTaknie(String taknie) {
		this.taknie = taknie;
	}

	public String getTelefon1() {
		return telefon1;
	}

	public void setTelefon1(String telefon1) {
		this.telefon1 = telefon1;
	}

	public String getTelefon2() {
		return telefon2;
	}

	public void setTelefon2(String telefon2) {
		this.telefon2 = telefon2;
	}

	public String getUwagi1() {
		return uwagi1;
	}

	public void setUwagi1(String uwagi1) {
		this.uwagi1 = uwagi1;
	}

	public String getUwagi11() {
		return uwagi11;
	}

	public void setUwagi11(String uwagi11) {
		this.uwagi11 = uwagi11;
	}

	public String getUwagi12() {
		return uwagi12;
	}

	public void setUwagi12(String uwagi12) {
		this.uwagi12 = uwagi12;
	}

	public String getUwagi13() {
		return uwagi13;
	}

	public void setUwagi13(String uwagi13) {
		this.uwagi13 = uwagi13;
	}

	public String getUwagi14() {
		return uwagi14;
	}

	public void setUwagi14(String uwagi14) {
		this.uwagi14 = uwagi14;
	}

	public String getUwagi15() {
		return uwagi15;
	}

	public void setUwagi15(String uwagi15) {
		this.uwagi15 = uwagi15;
	}

	public String getUwagi2() {
		return uwagi2;
	}

	public void setUwagi2(String uwagi2) {
		this.uwagi2 = uwagi2;
	}

	public String getUwagi21() {
		return uwagi21;
	}

	public void setUwagi21(String uwagi21) {
		this.uwagi21 = uwagi21;
	}

	public String getUwagi22() {
		return uwagi22;
	}

	public void setUwagi22(String uwagi22) {
		this.uwagi22 = uwagi22;
	}

	public String getUwagi23() {
		return uwagi23;
	}

	public void setUwagi23(String uwagi23) {
		this.uwagi23 = uwagi23;
	}

	public String getUwagi24() {
		return uwagi24;
	}

	public void setUwagi24(String uwagi24) {
		this.uwagi24 = uwagi24;
	}

	public String getWiek11() {
		return wiek11;
	}

	public void setWiek11(String wiek11) {
		this.wiek11 = wiek11;
	}

	public String getWiek12() {
		return wiek12;
	}

	public void setWiek12(String wiek12) {
		this.wiek12 = wiek12;
	}

	public String getWiek13() {
		return wiek13;
	}

	public void setWiek13(String wiek13) {
		this.wiek13 = wiek13;
	}

	public String getWiek14() {
		return wiek14;
	}

	public void setWiek14(String wiek14) {
		this.wiek14 = wiek14;
	}

	public String getWiek15() {
		return wiek15;
	}

	public void setWiek15(String wiek15) {
		this.wiek15 = wiek15;
	}

	public String getWiek21() {
		return wiek21;
	}

	public void setWiek21(String wiek21) {
		this.wiek21 = wiek21;
	}

	public String getWiek22() {
		return wiek22;
	}

	public void setWiek22(String wiek22) {
		this.wiek22 = wiek22;
	}

	public String getWiek23() {
		return wiek23;
	}

	public void setWiek23(String wiek23) {
		this.wiek23 = wiek23;
	}

	public String getWiek24() {
		return wiek24;
	}

	public void setWiek24(String wiek24) {
		this.wiek24 = wiek24;
	}

	public String getZainterDorosli() {
		return zainterDorosli;
	}

	public void setZainterDorosli(String zainterDorosli) {
		this.zainterDorosli = zainterDorosli;
	}

	public String getZainterDzieci() {
		return zainterDzieci;
	}

	public void setZainterDzieci(String zainterDzieci) {
		this.zainterDzieci = zainterDzieci;
	}

	public String getZwierzeta() {
		return zwierzeta;
	}

	public void setZwierzeta(String zwierzeta) {
		this.zwierzeta = zwierzeta;
	}

	public Wywiad getWywiad() {
		return wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	/**
	 * This follows the same rule as equals. Records with equal ids get equal hashes, and every
	 * record without an id hashes to 0.
	 */
	public int hashCode() {
		if (idZastepczej != null) {
			return idZastepczej.hashCode();
		} else {
			 return 0;
		}
	}

	/**
	 * Only the receiver's idZastepczej is checked. If it is null, this returns true only for the
	 * same instance. If it is set, the other record must hold an equal id.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WywiadZastepcza)) {
			return false;
		}
		WywiadZastepcza tmp = (WywiadZastepcza) other;

		// When either id is null, distinct instances are never equal, in either direction.
		if (getIdZastepczej() == null || !getIdZastepczej().equals(tmp.getIdZastepczej())) {
			return false;
		}
		return true;
	}

	// Replaces the character at the 1-based position ktory in taknie with the uppercased first letter of wartosc.
	public void setTaknieValue(String ktory, String wartosc) {
		// taknie is a string of one-letter flags, one per question. This method replaces one flag.
		// For example, with taknie "NNNN", ktory "2" and wartosc "tak", the result is "NTNN". Any
		// failure is caught and logged, and the call returns normally, so callers get no signal
		// that nothing was stored. Failures include a non-numeric ktory, a position below 1 or
		// past the end, or a null or empty wartosc.
		try {
			// A null taknie is first filled with a run of 'N' flags, so an unset record reads as
			// all 'N'. This replacement stays in place even if the update on the next line fails.
			if (taknie == null) taknie = new String("NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
			// ktory is 1-based: position 1 keeps no prefix and replaces index 0. Only the first
			// character of wartosc is used, uppercased, so "tak" and "T" both store 'T'. The
			// length of taknie never changes, so positions past its end can never be set. taknie
			// is only reassigned after the whole expression succeeds, so a failed call leaves the
			// earlier flags intact.
			taknie = taknie.substring(0, new Integer(ktory).intValue()-1) + wartosc.substring(0, 1).toUpperCase() + taknie.substring(new Integer(ktory).intValue(), taknie.length());
		} catch (Exception e) {
			// Only ktory and wartosc are logged, not the exception itself.
			log.error("Error przy ustawianiu wartosci pola " + ktory + " " + wartosc);
		}
	}
	
	// Returns the character at the 1-based position ktory in taknie, or an empty string if unavailable.
	public String getTaknieValue(String ktory) {
		// This reads one flag using the same 1-based position as setTaknieValue. For example, with
		// taknie "NTNN" and ktory "2", it returns "T". An empty string is returned in several
		// cases: taknie is null, ktory is not a number, or the position is below 1 or past the
		// end. So "" means "no flag", never a stored value.
		try {
			// Appending "" turns the char into a one-character String.
			return taknie.charAt(new Integer(ktory).intValue()-1) + "";
		} catch (Exception e) {
			return "";
		}
	}

	public String getStosunek11() {
		return stosunek11;
	}

	public void setStosunek11(String stosunek11) {
		this.stosunek11 = stosunek11;
	}

	public String getStosunek12() {
		return stosunek12;
	}

	public void setStosunek12(String stosunek12) {
		this.stosunek12 = stosunek12;
	}

	public String getStosunek13() {
		return stosunek13;
	}

	public void setStosunek13(String stosunek13) {
		this.stosunek13 = stosunek13;
	}

	public String getStosunek14() {
		return stosunek14;
	}

	public void setStosunek14(String stosunek14) {
		this.stosunek14 = stosunek14;
	}

	public String getStosunek15() {
		return stosunek15;
	}

	public void setStosunek15(String stosunek15) {
		this.stosunek15 = stosunek15;
	}

	public String getStosunek21() {
		return stosunek21;
	}

	public void setStosunek21(String stosunek21) {
		this.stosunek21 = stosunek21;
	}

	public String getStosunek22() {
		return stosunek22;
	}

	public void setStosunek22(String stosunek22) {
		this.stosunek22 = stosunek22;
	}

	public String getStosunek23() {
		return stosunek23;
	}

	public void setStosunek23(String stosunek23) {
		this.stosunek23 = stosunek23;
	}

	public String getStosunek24() {
		return stosunek24;
	}

	public void setStosunek24(String stosunek24) {
		this.stosunek24 = stosunek24;
	}
	public String getPokrewienstwo1() {
		return pokrewienstwo1;
	}
	public void setPokrewienstwo1(String pokrewienstwo1) {
		this.pokrewienstwo1 = pokrewienstwo1;
	}
	public String getPokrewienstwo2() {
		return pokrewienstwo2;
	}
	public void setPokrewienstwo2(String pokrewienstwo2) {
		this.pokrewienstwo2 = pokrewienstwo2;
	}
	public String getPokrewienstwo3() {
		return pokrewienstwo3;
	}
	public void setPokrewienstwo3(String pokrewienstwo3) {
		this.pokrewienstwo3 = pokrewienstwo3;
	}
	public String getPokrewienstwo4() {
		return pokrewienstwo4;
	}
	public void setPokrewienstwo4(String pokrewienstwo4) {
		this.pokrewienstwo4 = pokrewienstwo4;
	}
	public String getPokrewienstwoDziecka() {
		return pokrewienstwoDziecka;
	}
	public void setPokrewienstwoDziecka(String pokrewienstwoDziecka) {
		this.pokrewienstwoDziecka = pokrewienstwoDziecka;
	}

	public String getInne1() {
		return inne1;
	}

	public void setInne1(String inne1) {
		this.inne1 = inne1;
	}

	public String getInne2() {
		return inne2;
	}

	public void setInne2(String inne2) {
		this.inne2 = inne2;
	}

	public String getInne3() {
		return inne3;
	}

	public void setInne3(String inne3) {
		this.inne3 = inne3;
	}

	public String getInne4() {
		return inne4;
	}

	public void setInne4(String inne4) {
		this.inne4 = inne4;
	}
	
}
