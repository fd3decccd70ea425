package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable entity linking a person to an interview, with scalar codes and descriptions plus
 * many collections of related records; identity rests on idOsobaWywiad.
 */
public class WywiadOsoba implements Serializable {

	

	
	private String wyksztalcenie;

	private String kodWyksztalcenia;

	private String czyZamieszkuje;

	private String adresInny;

	private String stosunek;

	private String uwagi;

	private String kodZawodu;

	private Integer idOsobaWywiad;

	private String kodPozycjiNaRynkuPracy;

	private String kodStanuZdrowia;

	private String miejscePracy;

	private String zawod;

	private Osoba osoba;

	private Wywiad wywiad;

	private Set wywiadyOsobyPlacowki;

	private Set wywiadyOsobaAlimenty;

	private Set wywiadyNiebieskieByIdOfiaryPrzemocy;

	private Set wywiadyNiebieskieByIdStosujacegoPrzemoc;

	private Set wywiadyOsobyDochody;

	private Set wywiadyOsobyNauka;

	private Set wywiadyOsobyPraca;

	private Set wywiadyOsobyUzaleznienia;

	private Set wywiadOsobyZakladKarny;

	private Set wywiadyOsobySchorzenia;

	private Set wywiadOsobyDzieci;

	private Set kuratele;

	private String kodPokrewienstwa;

	private String kodStanuCywilnego;

	private String kodRoliWRodzinie;
	/**
	 * Returns the first element of wywiadOsobyDzieci, or null when the set is null or empty; with
	 * more than one element, which one comes first depends on the set's iteration order.
	 */
	@SuppressWarnings("unchecked")
	public WywiadOsobaDziecko getWywiadOsobaDziecko(){
		// A cast failure surfaces here if the set holds anything other than WywiadOsobaDziecko.
		if (wywiadOsobyDzieci!=null && wywiadOsobyDzieci.size() > 0)
			return (WywiadOsobaDziecko)wywiadOsobyDzieci.iterator().next();
		else
			return null;
	}
	
	public Set getWywiadOsobyDzieci() {
		return wywiadOsobyDzieci;
	}

	public void setWywiadOsobyDzieci(Set wywiadOsobyDzieci) {
		this.wywiadOsobyDzieci = wywiadOsobyDzieci;
	}

	public Set getKuratele() {
		return kuratele;
	}

	public void setKuratele(Set kuratele) {
		this.kuratele = kuratele;
	}

	/**
	 * The curatorship this interview records for the person (the link table KURATELA_WYWIAD_OSOBA,
	 * owned by Kuratela), or null when there is none.
	 */
	public Kuratela getKuratela() {
		return kuratele == null || kuratele.isEmpty() ? null : (Kuratela) kuratele.iterator().next();
	}

	/** Links the curatorship on both sides, so saving it writes the link row. */
	public void setKuratela(Kuratela kuratela) {
		if (kuratele == null) {
			kuratele = new HashSet();
		}
		for (Object poprzednia : kuratele) {
			((Kuratela) poprzednia).getWywiady().remove(this);
		}
		kuratele.clear();
		if (kuratela != null) {
			kuratele.add(kuratela);
			kuratela.getWywiady().add(this);
		}
	}

	/**
	 * Copy for a new interview: scalar fields come from zrodlo, the person and interview are
	 * replaced, and the id is cleared so the copy is a new row.
	 */
	public WywiadOsoba(WywiadOsoba zrodlo, Wywiad nowyWywiad, Osoba nowaOsoba) {
		this.wyksztalcenie = zrodlo.wyksztalcenie;
		this.kodWyksztalcenia = zrodlo.kodWyksztalcenia;
		this.czyZamieszkuje = zrodlo.czyZamieszkuje;
		this.adresInny = zrodlo.adresInny;
		this.stosunek = zrodlo.stosunek;
		this.uwagi = zrodlo.uwagi;
		this.kodZawodu = zrodlo.kodZawodu;
		// Leaving the source id here would make the copy equal to the source and share its hash
		// code.
		this.idOsobaWywiad = null;
		this.kodPozycjiNaRynkuPracy = zrodlo.kodPozycjiNaRynkuPracy;
		this.kodStanuZdrowia = zrodlo.kodStanuZdrowia;
		this.miejscePracy = zrodlo.miejscePracy;
		this.zawod = zrodlo.zawod;
		// Collections are not carried over; they stay null until set.
		this.osoba = nowaOsoba;
		this.wywiad = nowyWywiad;
		this.kodPokrewienstwa = zrodlo.kodPokrewienstwa;
		this.kodStanuCywilnego = zrodlo.kodStanuCywilnego;
		this.kodRoliWRodzinie = zrodlo.kodRoliWRodzinie;
	}

	/**
	 * Sets the collections by reference; the caller's sets are shared, not copied.
	 */
	public WywiadOsoba(String kodPozycjiNaRynkuPracy, String kodStanuZdrowia, Osoba osoba,
			Wywiad wywiad, Set wywiadyOsobyPlacowki, Set wywiadyOsobaAlimenty,
			Set wywiadyNiebieskieByIdOfiaryPrzemocy,
			Set wywiadyNiebieskieByIdStosujacegoPrzemoc, Set wywiadyOsobyDochody,
			Set wywiadyOsobyNauka, Set wywiadyOsobyPraca,
			Set wywiadyOsobyUzaleznienia, Set wywiadOsobyZakladKarny,
			Set wywiadyOsobySchorzenia, String miejscePracy, String zawod) {
		this.kodPozycjiNaRynkuPracy = kodPozycjiNaRynkuPracy;
		this.kodStanuZdrowia = kodStanuZdrowia;
		this.osoba = osoba;
		this.wywiad = wywiad;
		this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
		this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
		this.wywiadyNiebieskieByIdOfiaryPrzemocy = wywiadyNiebieskieByIdOfiaryPrzemocy;
		this.wywiadyNiebieskieByIdStosujacegoPrzemoc = wywiadyNiebieskieByIdStosujacegoPrzemoc;
		this.wywiadyOsobyDochody = wywiadyOsobyDochody;
		this.wywiadyOsobyNauka = wywiadyOsobyNauka;
		this.wywiadyOsobyPraca = wywiadyOsobyPraca;
		this.wywiadyOsobyUzaleznienia = wywiadyOsobyUzaleznienia;
		this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
		this.wywiadyOsobySchorzenia = wywiadyOsobySchorzenia;
		this.miejscePracy = miejscePracy;
		this.zawod = zawod;
	}

	public WywiadOsoba() {
	}

	/**
	 * Same as the longer constructor without the scalar codes; all scalar fields stay null.
	 */
	public WywiadOsoba(Osoba osoba, Wywiad wywiad, Set wywiadyOsobyPlacowki,
			Set wywiadyOsobaAlimenty, Set wywiadyNiebieskieByIdOfiaryPrzemocy,
			Set wywiadyNiebieskieByIdStosujacegoPrzemoc,
			Set wywiadyOsobyDochody, Set wywiadyOsobyNauka,
			Set wywiadyOsobyPraca, Set wywiadyOsobyUzaleznienia,
			Set wywiadOsobyZakladKarny, Set wywiadyOsobySchorzenia) {
		this.osoba = osoba;
		this.wywiad = wywiad;
		this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
		this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
		this.wywiadyNiebieskieByIdOfiaryPrzemocy = wywiadyNiebieskieByIdOfiaryPrzemocy;
		this.wywiadyNiebieskieByIdStosujacegoPrzemoc = wywiadyNiebieskieByIdStosujacegoPrzemoc;
		this.wywiadyOsobyDochody = wywiadyOsobyDochody;
		this.wywiadyOsobyNauka = wywiadyOsobyNauka;
		this.wywiadyOsobyPraca = wywiadyOsobyPraca;
		this.wywiadyOsobyUzaleznienia = wywiadyOsobyUzaleznienia;
		this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
		this.wywiadyOsobySchorzenia = wywiadyOsobySchorzenia;
	}

	/**
	 * Copies the scalar fields and the person; the interview and the
	 * collections are not copied.
	 */
	public WywiadOsoba(WywiadOsoba wos, Boolean kopiuj) {


		this.wyksztalcenie = wos.wyksztalcenie;

		this.kodWyksztalcenia = wos.kodWyksztalcenia;
		this.czyZamieszkuje = wos.czyZamieszkuje;
		this.adresInny = wos.adresInny;
		this.stosunek = wos.stosunek;
		this.uwagi = wos.uwagi;
		this.kodZawodu = wos.kodZawodu;
		// Unlike the three-argument copy, this keeps the source id, so the copy equals the
		// original.
		this.idOsobaWywiad = wos.idOsobaWywiad;
		this.kodPozycjiNaRynkuPracy = wos.kodPozycjiNaRynkuPracy;
		this. kodStanuZdrowia = wos.kodStanuZdrowia;
		this.miejscePracy = wos.miejscePracy;
		this.zawod = wos.zawod;
		// The person reference is shared with the source, not duplicated.
		this.osoba = wos.osoba;
		this.kodPokrewienstwa = wos.kodPokrewienstwa;
		this.kodStanuCywilnego = wos.kodStanuCywilnego;
		this.kodRoliWRodzinie = wos.kodRoliWRodzinie;
	}

	/**
	 * Creates an empty instance; the argument is ignored.
	 */
	public WywiadOsoba(WywiadOsoba wywiadOsoba) {
	}

	public Integer getIdOsobaWywiad() {
		return this.idOsobaWywiad;
	}

	public void setIdOsobaWywiad(Integer idOsobaWywiad) {
		this.idOsobaWywiad = idOsobaWywiad;
	}

	public String getKodPozycjiNaRynkuPracy() {
		return this.kodPozycjiNaRynkuPracy;
	}

	public void setKodPozycjiNaRynkuPracy(String kodPozycjiNaRynkuPracy) {
		this.kodPozycjiNaRynkuPracy = kodPozycjiNaRynkuPracy;
	}

	public String getKodStanuZdrowia() {
		return this.kodStanuZdrowia;
	}

	public void setKodStanuZdrowia(String kodStanuZdrowia) {
		this.kodStanuZdrowia = kodStanuZdrowia;
	}

	public Osoba getOsoba() {
		return this.osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Wywiad getWywiad() {
		return this.wywiad;
	}

	public void setWywiad(Wywiad wywiad) {
		this.wywiad = wywiad;
	}

	public Set getWywiadyOsobyPlacowki() {
		return this.wywiadyOsobyPlacowki;
	}

	public void setWywiadyOsobyPlacowki(Set wywiadyOsobyPlacowki) {
		this.wywiadyOsobyPlacowki = wywiadyOsobyPlacowki;
	}

	public Set<WywiadOsobaAliment> getWywiadyOsobaAlimenty() {
		return this.wywiadyOsobaAlimenty;
	}

	public void setWywiadyOsobaAlimenty(Set wywiadyOsobaAlimenty) {
		this.wywiadyOsobaAlimenty = wywiadyOsobaAlimenty;
	}

	public Set getWywiadyNiebieskieByIdOfiaryPrzemocy() {
		return this.wywiadyNiebieskieByIdOfiaryPrzemocy;
	}

	public void setWywiadyNiebieskieByIdOfiaryPrzemocy(
			Set wywiadyNiebieskieByIdOfiaryPrzemocy) {
		this.wywiadyNiebieskieByIdOfiaryPrzemocy = wywiadyNiebieskieByIdOfiaryPrzemocy;
	}

	public Set getWywiadyNiebieskieByIdStosujacegoPrzemoc() {
		return this.wywiadyNiebieskieByIdStosujacegoPrzemoc;
	}

	public void setWywiadyNiebieskieByIdStosujacegoPrzemoc(
			Set wywiadyNiebieskieByIdStosujacegoPrzemoc) {
		this.wywiadyNiebieskieByIdStosujacegoPrzemoc = wywiadyNiebieskieByIdStosujacegoPrzemoc;
	}

	public Set<WywiadOsobaDochod> getWywiadyOsobyDochody() {
		return this.wywiadyOsobyDochody;
	}

	public void setWywiadyOsobyDochody(Set wywiadyOsobyDochody) {
		this.wywiadyOsobyDochody = wywiadyOsobyDochody;
	}

	public Set getWywiadyOsobyNauka() {
		return this.wywiadyOsobyNauka;
	}

	public void setWywiadyOsobyNauka(Set wywiadyOsobyNauka) {
		this.wywiadyOsobyNauka = wywiadyOsobyNauka;
	}

	public Set<WywiadOsobaPraca> getWywiadyOsobyPraca() {
		return this.wywiadyOsobyPraca;
	}

	public void setWywiadyOsobyPraca(Set wywiadyOsobyPraca) {
		this.wywiadyOsobyPraca = wywiadyOsobyPraca;
	}

	public Set<WywiadOsobaUzaleznienie> getWywiadyOsobyUzaleznienia() {
		return this.wywiadyOsobyUzaleznienia;
	}

	public void setWywiadyOsobyUzaleznienia(Set wywiadyOsobyUzaleznienia) {
		this.wywiadyOsobyUzaleznienia = wywiadyOsobyUzaleznienia;
	}

	public Set getWywiadOsobyZakladKarny() {
		return this.wywiadOsobyZakladKarny;
	}

	public void setWywiadOsobyZakladKarny(Set wywiadOsobyZakladKarny) {
		this.wywiadOsobyZakladKarny = wywiadOsobyZakladKarny;
	}

	public Set<WywiadOsobaSchorzenie> getWywiadyOsobySchorzenia() {
		return this.wywiadyOsobySchorzenia;
	}

	public void setWywiadyOsobySchorzenia(Set wywiadyOsobySchorzenia) {
		this.wywiadyOsobySchorzenia = wywiadyOsobySchorzenia;
	}

	/**
	 * Prints only idOsobaWywiad, avoiding traversal of the person, interview and collections.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idOsobaWywiad",
				getIdOsobaWywiad()).toString();
	}

	/**
	 * Compares idOsobaWywiad only; two unsaved instances with null ids are equal, so only one
	 * survives in a HashSet.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof WywiadOsoba))
			return false;
		WywiadOsoba castOther = (WywiadOsoba) other;

		return new EqualsBuilder().append(this.getIdOsobaWywiad(),
				castOther.getIdOsobaWywiad()).isEquals();
	}

	/**
	 * Consistent with equals; changes when the id is assigned, so re-add the object to hash sets
	 * after saving.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdOsobaWywiad()).toHashCode();
	}

	public String getMiejscePracy() {
		return miejscePracy;
	}

	public void setMiejscePracy(String miejscePracy) {
		this.miejscePracy = miejscePracy;
	}

	public String getZawod() {
		return zawod;
	}

	public void setZawod(String zawod) {
		this.zawod = zawod;
	}

	public String getKodZawodu() {
		return kodZawodu;
	}

	public void setKodZawodu(String kodZawodu) {
		this.kodZawodu = kodZawodu;
	}

	public String getAdresInny() {
		return adresInny;
	}

	public void setAdresInny(String adresInny) {
		this.adresInny = adresInny;
	}

	public String getCzyZamieszkuje() {
		return czyZamieszkuje;
	}

	public void setCzyZamieszkuje(String czyZamieszkuje) {
		this.czyZamieszkuje = czyZamieszkuje;
	}

	public String getStosunek() {
		return stosunek;
	}

	public void setStosunek(String stosunek) {
		this.stosunek = stosunek;
	}

	public String getUwagi() {
		return uwagi;
	}

	public void setUwagi(String uwagi) {
		this.uwagi = uwagi;
	}

	public String getKodWyksztalcenia() {
		return kodWyksztalcenia;
	}

	public void setKodWyksztalcenia(String kodWyksztalcenia) {
		this.kodWyksztalcenia = kodWyksztalcenia;
	}

	public String getWyksztalcenie() {
		return wyksztalcenie;
	}

	public void setWyksztalcenie(String wyksztalcenie) {
		this.wyksztalcenie = wyksztalcenie;
	}

	public String getKodPokrewienstwa() {
		return kodPokrewienstwa;
	}

	public void setKodPokrewienstwa(String kodPokrewienstwa) {
		this.kodPokrewienstwa = kodPokrewienstwa;
	}

	public String getKodStanuCywilnego() {
		return kodStanuCywilnego;
	}

	public void setKodStanuCywilnego(String kodStanuCywilnego) {
		this.kodStanuCywilnego = kodStanuCywilnego;
	}

	public String getKodRoliWRodzinie() {
		return kodRoliWRodzinie;
	}

	public void setKodRoliWRodzinie(String kodRoliWRodzinie) {
		this.kodRoliWRodzinie = kodRoliWRodzinie;
	}
}
