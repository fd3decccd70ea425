package pl.ixranix.pomost.module.system.action.migracja;

import java.sql.Date;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Klasa pomocnicza do odczytu z XML.
 * Tworzy obiekty podmiotu i osoby z map atrybutów.
 */
public class XMLList {

    /**
     * Builds a podmiot from XML attribute values; any exception stops filling at that step and
     * reaches the caller, so no partly filled object is returned.
     */
    public static PodmiotGosp createPodmiot(Map<String, String> podmiotMap) {
	PodmiotGosp podmiot = new PodmiotGosp();
	try {
	    // Integer.parseInt throws on a missing or non-numeric id.
	    podmiot.setIdPodmiotu(Integer.parseInt(podmiotMap.get("Id_Podmiotu")));
	    podmiot.setTyp(podmiotMap.get("Kod_Typu_Instytucji"));
	    podmiot.setNazwa(podmiotMap.get("Nazwa_Pelna"));
	    podmiot.setMiejscowosc(podmiotMap.get("Miejscowosc"));
	    podmiot.setKodPocztowy(podmiotMap.get("Kod_Pocztowy"));
	    podmiot.setPoczta(podmiotMap.get("Poczta"));
	    podmiot.setNrLokalu(podmiotMap.get("Nr_Lokalu"));
	    podmiot.setUlica(podmiotMap.get("Ulica"));
	    podmiot.setNrDomu(podmiotMap.get("Nr_Domu"));
	    podmiot.setTelefon(podmiotMap.get("Telefon"));
	    podmiot.setUwagi(podmiotMap.get("Opis_Podmiotu"));
	    podmiot.setKodRodzajuZalozyc(podmiotMap.get("Kod_Rodz_Wlasciciela"));
	    // Counts go through parseInteger, so an empty or malformed count becomes null instead of
	    // aborting.
	    podmiot.setOgolnaLiczbaMiejsc(parseInteger(podmiotMap.get("Ogolem")));
	    podmiot.setLiczbaMiejscDlaMezczyzn(parseInteger(podmiotMap.get("Mezczyzni")));
	    podmiot.setLiczbaMiejscDlaKobiet(parseInteger(podmiotMap.get("Kobiety")));
	    podmiot.setLiczbaMiejscDlaDzieci(parseInteger(podmiotMap.get("Dzieci")));
	    podmiot.setLiczbaWolnychMiejsc(parseInteger(podmiotMap.get("Wolne_Miejsca")));
	    podmiot.setLiczbaUmieszczonychOsob(parseInteger(podmiotMap.get("Liczba_Umieszczonych")));
	    // Date.valueOf expects yyyy-mm-dd, for example "2010-05-01"; a missing date throws.
	    podmiot.setData(Date.valueOf(podmiotMap.get("Data_Rozp_Dzialalnosci")));
	    podmiot.setKodSpecjalizacjiOpiekuna(podmiotMap.get("Specjalizacja"));
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	return podmiot;
    }

    /**
     * As createPodmiot: an exception reaches the caller instead of a partly filled osoba.
     */
    public static Osoba createOsoba(Map<String, String> osobaMap) {
	Osoba osoba = new Osoba();
	try {
	    osoba.setIdOsoby(parseInteger(osobaMap.get("Id_Osoby")));
	    osoba.setNrKartoteki(osobaMap.get("Numer_Teczki_Osoby"));
	    osoba.setNazwisko(osobaMap.get("Nazwisko"));
	    osoba.setImie(osobaMap.get("Imie"));
	    osoba.setPlec(parseInteger(osobaMap.get("Plec")));
	    // A missing or badly formatted birth date throws here.
	    osoba.setDataUr(Date.valueOf(osobaMap.get("Data_Urodzenia")));
	    osoba.setKodPocztowy(osobaMap.get("Kod_Pocztowy"));
	    osoba.setPoczta(osobaMap.get("Poczta"));
	    osoba.setMiejscowosc(osobaMap.get("Miejscowosc"));
	    osoba.setUlica(osobaMap.get("Ulica"));
	    osoba.setNrDomu(osobaMap.get("Nr_Domu"));
	    osoba.setNrLokalu(osobaMap.get("Nr_Lokalu"));
	    osoba.setTelefon(osobaMap.get("Telefon"));
	    // The death date is optional, so null or empty is skipped instead of being passed to
	    // Date.valueOf, which would throw.
	    if (osobaMap.get("Data_Zgonu") != null && !osobaMap.get("Data_Zgonu").equals("")) {
		osoba.setDataZgonu(Date.valueOf(osobaMap.get("Data_Zgonu")));
	    }
	    osoba.setImieMatki(osobaMap.get("Imie_Matki"));
	    osoba.setImieOjca(osobaMap.get("Imie_Ojca"));
	    osoba.setKodObywatelstwa(osobaMap.get("Obywatelstwo"));
	    osoba.setKodRodzajuDokumentu(osobaMap.get("Rodzaj"));
	    osoba.setNumerDokumentu(osobaMap.get("Seria_Numer"));
	    osoba.setPesel(osobaMap.get("Nr_Pesel"));
	    osoba.setNrKonta(osobaMap.get("Nr_Rachunku"));
	    osoba.setNip(osobaMap.get("Nip"));

	    // The entry date is required; Date.valueOf throws if it is missing.
	    osoba.setDataWprowadzenia(Date.valueOf(osobaMap.get("Data")));
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	return osoba;
    }

    // zwraca null dla pustej lub niepoprawnej wartości
    private static Integer parseInteger(String value) {
	// Empty and null are both treated as missing; " 5" also gives null, because Integer.valueOf
	// does not trim.
	if (value == null || value.isEmpty()) {
	    return null;
	}
	try {
	    return Integer.valueOf(value);
	} catch (NumberFormatException e) {
	    return null;
	}
    }

    /**
     * Every branch currently does nothing, so calling this has no effect on the list.
     */
    public void AddObjectToList(List list, String atribute, String value, Rodzaj rodzaj) {
	switch (rodzaj) {
	    case PODMIOT:
		break;
	    case OSOBA:
		break;
	    default:
		break;
	}
    }

}
