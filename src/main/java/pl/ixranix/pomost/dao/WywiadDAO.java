package pl.ixranix.pomost.dao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;

/**
 * Interviews and all their child records; save and remove are overloaded once per child entity
 * type.
 */
public interface WywiadDAO {
	public List findAll();

	public List findByRodzinaId(Integer klient_id);
	
	public List findByRodzinaIdArchiwum(Integer klient_id);
	
	public Wywiad findById(Integer id);

	public void save(Wywiad wywiad);
	
	public void save(WywiadProblemy problem);
	
	public void remove(WywiadProblemy problem);
	
	public List findWywiadInnaPomocByIdAndTyp(final Integer id, final String typ);
	
	public void save(WywiadInnaPomoc pomoc);
	
	public void remove(WywiadInnaPomoc pomoc);
	
	public List findWywiadInnaPomocByIdAndZrodlo(final Integer id, final String zrodlo);
	
	public List findWydatkiByWywiad(Integer id_wywiadu, String typ);
	
	public void save(WywiadWydatki zrodlo);
	
	public void remove(WywiadWydatki zrodlo);
	
	public void remove(WywiadOsobaAliment zrodlo);
	
	public void save(WywiadOsoba osoba);
	
	public void save(WywiadOsobaAliment aliment);
	
	public void save(WywiadOsobaDochod dochod);
	
	public void remove(WywiadOsobaPlacowka placowka);
	
	public void save(WywiadOsobaPlacowka placowka);
	
	public void save(WywiadOsobaZakladk zakladka);
	
	public void remove(WywiadOsobaZakladk zakladka);
	
	public void save(WywiadOsobaPraca praca);
	
	public void remove(WywiadOsobaPraca praca);
	
	public void remove(WywiadOsobaSchorzenie schorzenie);
	
	public void save(WywiadOsobaSchorzenie dochod);
	
	public List findByWniosekId(Integer wniosek_id);
	
	public List findByOsobaId(Integer id);
	
	public void remove(WywiadOsobaUzaleznienie uzaleznienie);
	
	public void save(WywiadOsobaUzaleznienie uzaleznienie);
	
	public void refresh(Wywiad object);
	
	public void refresh(WywiadOsobaDochod object);
	
	public void refresh(WywiadOsoba object);
	
	public void remove(Wywiad id);
	
	public void remove(WywiadNiebieska id);
	
	public void save(WywiadNiebieska wn);
	
	public WywiadOsoba findWywiadOsobaById(Integer id);
	
	public WywiadNiebieska findNiebieskaById(Integer id);
	
	/**
	 * Unlike the other finders, this takes a String id.
	 */
	public WywiadOsobaDochod findDochodById(final String id);
	
	public void remove(WywiadOsobaDochod dochod);
	
	/**
	 * Znajdowanie wywiadu osoby
	 * @param wywiadId
	 * @param osobaId
	 */
	public WywiadOsoba findOstatniWywiadOsobyByWywiad(Integer wywiadId, Integer osobaId);
	
	public void save(WywiadZastepcza wz);
	
	/**
	 * Wyszukiwanie wywiadu DPS PPS.
	 * 
	 * @param rodzina
	 */
	public Wywiad findWywiadDoDPS(Rodzina rodzina);
	
	public void save(WywiadOsobaDziecko wod);
	
	public void save(Wywiad7 object);
	
	public List findByRodzinaIdInne(Integer id);
	
	public Wywiad7 findWywiad7ById(Integer id);
	
	public void remove(Wywiad7 object);
	
	public void save(Wywiad7Osoba object);
	
	public void save(Wywiad7Rodzenstwo object);
	
	public void remove(Wywiad7Rodzenstwo object);
	
	public void save(Wywiad8 object);
	
	public Wywiad8 findWywiad8ById(Integer id);

	/** The family's interviews an OTM interview record (wywiad_otm) points at, newest first. */
	public List<Wywiad> findWywiadyOtm(Integer idRodziny);

	/** The family's WYWIAD-8 interviews an OTM interview record (wywiad_otm) points at, newest first. */
	public List<Wywiad8> findWywiad8Otm(Integer idRodziny);
	
	public void remove(Wywiad8 object);
	
	public void save(Wywiad8Miejsce object);
	
	public void remove(Wywiad8Miejsce object);
	
	public void save(Wywiad9 object);
	
	public void remove(Wywiad9 object);
	
	public void save(ProgramIntegracji object);
	
	public ProgramIntegracji findProgramIntegracjiById(Integer id);
	
	public void remove(ProgramIntegracji id);
	
    public void remove(WywiadOsobaDziecko id);

	public void remove(WywiadOsobaNauka nauka);

	public void remove(WywiadOsoba object);

	/**
	 * Returns Wywiad8 records for the person, exposed as a read-only wildcard collection.
	 */
	public Collection<? extends Wywiad8> findUsamodzielnienieLista(Osoba object);
	
	/**
	 * Wyszukuje Wywiad8 po ID
	 * @param wywiad8Id
	 */
	public Wywiad8 findByWywiad8Id(Integer wywiad8Id);
	
	public void remove(WywiadZastepcza id);
	
	/**
	 * Wybiera wywiady, które mają być w jakiś sposób zaktualizowane
	 */
	public List<Wywiad> findWywiadyDoAktualizacji(Connection conn, final Date dataOd, final Date dataDo, final boolean czyPełny,
			final Integer wywiadId, final Integer rodzinaId, final Date dataPomostOd, final Date dataPomostDo, final boolean czyUpdate,
			final String koniecZdarzenia);
	
	public List<Wywiad> findByGraniczne(final Integer rodzinaId);

	public List<Map<String, String>> findPowiazaneDane(Integer rz_id);
	
	/**
	 * XML import variants are separate from save, so imported records go through their own path.
	 */
	public void saveFromXML(Wywiad wywiad);

	public void saveFromXML(WywiadWydatki wydatki);

	public void saveWywiadOsobaFromXML(WywiadOsoba osoba);

	public List findAllDochody();

	public List findNiebieskieByRodzinaId(Integer rodId);
	
	/**
	 * Selects a family's interviews by monthly sum; limit caps how many rows come back.
	 */
	public List findWywiadyByRodzinaIKwota(final Integer rodziannId, final BigDecimal sumaMiesieczna, final Integer limit);

	/** The part 9 of an interview with this id, or null. */
	public Wywiad9 findWywiad9ById(Integer id);

	/** The interviews in which the person takes part, in id order. */
	public List<Wywiad> findByOsobaIdWWywiadOsoba(Integer idOsoby);

	/** The places of the part 8 interview, in id order. */
	public List<Wywiad8Miejsce> znajdzDlaWywiad8(Wywiad8 wywiad8);
}
