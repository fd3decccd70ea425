/*
 * Serves print templates by delegating to SzablonWydrukuDAO, turning text ids into Integers and
 * narrowing lists by category, archive state and group level. All listaWgWlasciwosci overloads end
 * in the four-argument one, which maps a Poziom to its Short code before querying. The Pracownik
 * variant gets the level from the DAO and fixes the archive to AKTUALNE. The AutoArchiwum variant
 * reads user parameter 44 to choose the archive. Both the DAO and DaneUzytkownikaService must be
 * set through their setters before use.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.dao.SzablonWydrukuDAO;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.SzablonWydrukuService;

public class SzablonWydrukuServiceImpl implements SzablonWydrukuService {
	private static final Log log = LogFactory
			.getLog(SzablonWydrukuServiceImpl.class);

	private SzablonWydrukuDAO szablonWydrukuDAO;

	/**
	 * Only listaWgWlasciwosciAutoArchiwum reads this field, so the other methods work when it is
	 * not set.
	 */
	private pl.ixranix.pomost.service.DaneUzytkownikaService daneUzytkownikaService;

	public void setDaneUzytkownikaService(pl.ixranix.pomost.service.DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public SzablonWydrukuDAO getSzablonWydrukuDAO() {
		return szablonWydrukuDAO;
	}

	public void setSzablonWydrukuDAO(SzablonWydrukuDAO szablonWydrukuDAO) {
		this.szablonWydrukuDAO = szablonWydrukuDAO;
	}

	/**
	 * The id arrives as text; Integer.valueOf throws NumberFormatException on null or non-numeric
	 * input.
	 */
	public SzablonWydruku findById(String id) {
		return szablonWydrukuDAO.findById(Integer.valueOf(id));
	}

	public List findAll() {
		return szablonWydrukuDAO.findAll();
	}

	public List findAllNotArchival() {
		return szablonWydrukuDAO.findAllNotArchival();
	}

	/**
	 * Follows the same text id rule as findById: a null or non-numeric id throws before the DAO is
	 * reached.
	 */
	public void remove(String id) {
		szablonWydrukuDAO.remove(Integer.valueOf(id));
	}

	/**
	 * Returns the same instance it was given, after the DAO has saved it.
	 */
	public SzablonWydruku save(SzablonWydruku szablon) {
		szablonWydrukuDAO.save(szablon);
		return szablon;
	}

	/**
	 * Any category containing "wszystkie" anywhere in the string returns every template;
	 * everything else, null included, goes to the category query.
	 */
	public List findListaSzablonowByKateroria(String kateroria) {
		// Stays null if either DAO query throws, so callers may get null instead of an exception.
		List lista = null;
		try {
			if (kateroria != null && kateroria.indexOf("wszystkie") > -1)
				lista = szablonWydrukuDAO.findAll();
			else
				lista = szablonWydrukuDAO.findListByKategoria(kateroria);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lista;
	}

	public List findAllNotArchivalOPSczyPCPR(int opsCzyPcpr) {
		return szablonWydrukuDAO.findAllNotArchivalOPSczyPCPR(opsCzyPcpr);
	}

	public List<SzablonWydruku> listaWgWlasciwosci(pl.ixranix.pomost.orm.Grupa.Poziom poziom, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie) {
		// A null level is passed on as a null code rather than rejected.
		Short kodPoziomu = poziom != null ? pl.ixranix.pomost.orm.Grupa.POZIOMY.get(poziom) : null;
		return szablonWydrukuDAO.listaWgWlasciwosci(kodPoziomu, archiwum, kategoria, przeznaczenie);
	}

	public List<SzablonWydruku> listaWgWlasciwosci(pl.ixranix.pomost.orm.Pracownik pracownik, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie) {
		// pracownik must be non-null, because its group id is looked up and turned into a level by
		// the DAO.
		return listaWgWlasciwosci(szablonWydrukuDAO.poziomGrupy(pracownik.getIdGrupy()), pl.ixranix.pomost.util.Archiwum.AKTUALNE, kategoria, przeznaczenie);
	}

	public List<SzablonWydruku> listaWgWlasciwosciAutoArchiwum(pl.ixranix.pomost.orm.Grupa.Poziom poziom, Integer filia, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie) {
		// jak przy wyborze szablonów faktur: parametr 44 = "2" - system stosuje tylko szablony niearchiwalne
		pl.ixranix.pomost.orm.DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(filia);
		// Putting the constant first allows a missing parameter: "2" gives AKTUALNE, while "1" or
		// null gives a null archive filter.
		pl.ixranix.pomost.util.Archiwum archiwum = "2".equals(daneUzytkownika.getParametryValue("44"))
				? pl.ixranix.pomost.util.Archiwum.AKTUALNE : null;
		return listaWgWlasciwosci(poziom, archiwum, kategoria, przeznaczenie);
	}

	public List findAllOPSczyPCPR(int opsCzyPcpr) {
		return szablonWydrukuDAO.findAllOPSczyPCPR(opsCzyPcpr);
	}
}
