package pl.ixranix.pomost.service.impl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.dao.SzablonWydrukuUniDAO;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.service.SzablonWydrukuUniService;

/**
 * The log field is declared but this class never writes to it.
 */
public class SzablonWydrukuUniServiceImpl implements SzablonWydrukuUniService {
	private static final Log log = LogFactory
			.getLog(SzablonWydrukuUniServiceImpl.class);
	private SzablonWydrukuUniDAO szablonWydrukuUniDAO;

	public List findAll() {
		return szablonWydrukuUniDAO.findAll();
	}

	public void remove(String id) {
		szablonWydrukuUniDAO.remove(Integer.valueOf(id));
	}

	/**
	 * Integer.valueOf throws NumberFormatException on a null or non-numeric id.
	 */
	public SzablonWydrukuUniwersalny findById(String id) {
		return szablonWydrukuUniDAO.findById(Integer.valueOf(id));
	}

	/**
	 * "wszystkie" anywhere in rodzaj loads all templates; a null rodzaj falls through to
	 * findListByKategoria.
	 */
	public List findListaSzablonowByRodzaj(String rodzaj) {
		List lista = null;
		try {
			if (rodzaj != null && rodzaj.indexOf("wszystkie") > -1)
				lista = szablonWydrukuUniDAO.findAll();
			else
				lista = szablonWydrukuUniDAO.findListByKategoria(rodzaj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lista;
	}

	/**
	 * Unlike SzablonWydrukuServiceImpl, the returned object is whatever the DAO returns.
	 */
	public SzablonWydrukuUniwersalny save(SzablonWydrukuUniwersalny szablon) {
		return szablonWydrukuUniDAO.save(szablon);
	}

	public SzablonWydrukuUniDAO getSzablonWydrukuUniDAO() {
		return szablonWydrukuUniDAO;
	}

	public void setSzablonWydrukuUniDAO(
			SzablonWydrukuUniDAO szablonWydrukuUniDAO) {
		this.szablonWydrukuUniDAO = szablonWydrukuUniDAO;
	}

}
