package pl.ixranix.pomost.service.impl;

import java.util.ArrayList;
import java.util.List;

import pl.ixranix.pomost.dao.ElementZestawuAutomumDAO;
import pl.ixranix.pomost.dao.ZestawAutonumerowaniaDAO;
import pl.ixranix.pomost.orm.ElementZestawuAutomum;
import pl.ixranix.pomost.orm.ZestawAutonumerowania;
import pl.ixranix.pomost.service.ZestawAutonumerowaniaService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Manages numbering sets and their elements; most methods catch every exception, print it and
 * return a fallback instead of throwing.
 */
public class ZestawAutonumerowaniaServiceImpl implements ZestawAutonumerowaniaService {

	private ZestawAutonumerowaniaDAO zestawAutonumerowaniaDAO;	
    private ElementZestawuAutomumDAO elementZestawuAutomumDAO;
       
    
	public ZestawAutonumerowaniaDAO getZestawAutonumerowaniaDAO() {
		return zestawAutonumerowaniaDAO;
	}
	public void setZestawAutonumerowaniaDAO(ZestawAutonumerowaniaDAO zestawAutonumerowaniaDAO) {
		this.zestawAutonumerowaniaDAO = zestawAutonumerowaniaDAO;
	}
	public ElementZestawuAutomumDAO getElementZestawuAutomumDAO() {
		return elementZestawuAutomumDAO;
	}
	public void setElementZestawuAutomumDAO(ElementZestawuAutomumDAO elementZestawuAutomumDAO) {
		this.elementZestawuAutomumDAO = elementZestawuAutomumDAO;
	}

	public List findAll() {
		return zestawAutonumerowaniaDAO.listaZestawow();
	}

	public ZestawAutonumerowania findById(Integer id) {
		return zestawAutonumerowaniaDAO.findById(id);
	}

	/**
	 * The id must be a decimal integer string, otherwise NumberFormatException is thrown; there is
	 * no catch here.
	 */
	public ZestawAutonumerowania findByIdSt(String id) {				
		return this.findById(new Integer(id));
	}

	/**
	 * Returns a fixed four-slot array: [0] element list, or null on any failure, [1] the given id,
	 * [2] always null, [3] descriptions. Callers index by position, so keep the order.
	 */
	public Object[] findElementyZestawu(String idZestawu) {
		Object[] wynik = new Object[4];
		List lista = null;
		List listaOpisow = new ArrayList();
		try{
			lista = elementZestawuAutomumDAO.findElementyByZestawAutonumId(new Integer(idZestawu));
			for(int i=0; i < lista.size(); i++){
				// Throws if the code is unknown to ZasilkiUtils; the catch then nulls the list
				// while descriptions already gathered stay in slot 3.
				ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(((ElementZestawuAutomum)lista.get(i)).getKodSwiadczenia());				
				listaOpisow.add(zasilek.getOpisDoBox());
			}
		}catch(Exception e){
			e.printStackTrace();
			lista = null;
		}		
		wynik[0] = lista;
		wynik[1] = idZestawu;
		wynik[2] = null;
		wynik[3] = listaOpisow;
		return wynik;
	}
	/**
	 * Returns benefits from the global list whose code is not yet in any set; codes from the
	 * database are trimmed before comparing, the global codes are not.
	 */
	public List findNiedodane() {
		List listaNieDodanych = new ArrayList();		
		try{			
			List listaJuzDodanych = elementZestawuAutomumDAO.findAll();
			boolean juzDodany = false;
			for(int i = 0; i < ZasilkiUtils.listaWszystkichZasilkow.size(); i++){
				juzDodany = false;				
				for(int j=0; j < listaJuzDodanych.size(); j++){
					// The loop keeps scanning after a match; juzDodany only ever goes from false
					// to true.
					if( ((ZasilekBean)ZasilkiUtils.listaWszystkichZasilkow.get(i)).getKod().equals(((ElementZestawuAutomum)listaJuzDodanych.get(j)).getKodSwiadczenia().trim())){
						juzDodany = true;
					}
				}
				if(!juzDodany){
					listaNieDodanych.add(((ZasilekBean)ZasilkiUtils.listaWszystkichZasilkow.get(i)));
				}				
			}
			return listaNieDodanych;
		}catch(Exception e){
			e.printStackTrace();			
		}
		return listaNieDodanych;
	}
	/**
	 * Adds one element per code to the set and returns its id; null means an error, and elements
	 * saved before the error are not rolled back here.
	 */
	public String dodajListeDoZestawu(List lista, String zestawS) {		
		try {
			Integer zestaw = new Integer(zestawS);
			ElementZestawuAutomum elementZestawuAutomum  = null;
			ZestawAutonumerowania zestawAutonumerowania = zestawAutonumerowaniaDAO.findById(zestaw);
						
			for(int i=0; lista != null && i < lista.size(); i++){
				elementZestawuAutomum = new ElementZestawuAutomum();
				elementZestawuAutomum.setZestawAutonumerowania(zestawAutonumerowania);				
				elementZestawuAutomum.setKodSwiadczenia((String)lista.get(i));
				elementZestawuAutomumDAO.save(elementZestawuAutomum);				
			}						
			return zestawS;
		}catch(Exception e){
			e.printStackTrace();
		}		
		return null;
	}
	/**
	 * Removes the element with this code and returns the id of its former set, or null if none was
	 * found or an error occurred.
	 */
	public String usunPozaZestaw(String kodSwiadczenia) {
		String wynik = null;
		try {
			ElementZestawuAutomum elementZestawuAutomum = elementZestawuAutomumDAO.findByKodSwiadczenia(kodSwiadczenia);
			if(elementZestawuAutomum != null && elementZestawuAutomum.getZestawAutonumerowania() != null){
				wynik = String.valueOf(elementZestawuAutomum.getZestawAutonumerowania().getId());
				elementZestawuAutomumDAO.delById(elementZestawuAutomum);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return wynik;
	}
	/**
	 * Elements are deleted before the set itself. The id is returned even when deletion failed.
	 */
	public String usunCalyZestaw(String idZestawu) {
		try{
			List listaElementow = elementZestawuAutomumDAO.findElementyByZestawAutonumId(new Integer(idZestawu));
			for(int i=0; listaElementow != null && i < listaElementow.size(); i++){
				elementZestawuAutomumDAO.delById((ElementZestawuAutomum)listaElementow.get(i));
			}
			zestawAutonumerowaniaDAO.delById(new Integer(idZestawu));
		}catch(Exception e){
			e.printStackTrace();
		}
		return idZestawu;
	}
	/**
	 * A blank id creates a new set, otherwise the existing one is updated. ostatni must parse as
	 * an integer, and exceptions propagate.
	 */
	public String saveUpdateZestaw(String id, String nazwa, String ostatni, String wzorzec) {		
		ZestawAutonumerowania zestawAutonumerowania;
		if(id != null && id.trim().length() > 0){
			// An unknown id gives null here, so the setters below throw NullPointerException.
			zestawAutonumerowania = zestawAutonumerowaniaDAO.findById(new Integer(id));
			zestawAutonumerowania.setNazwaZestawu(nazwa);
			zestawAutonumerowania.setOstatnioNadany(new Integer(ostatni));
			zestawAutonumerowania.setWzorzec(wzorzec);
		}else{
			zestawAutonumerowania = new ZestawAutonumerowania();
			zestawAutonumerowania.setId(null);
			zestawAutonumerowania.setNazwaZestawu(nazwa);
			zestawAutonumerowania.setOstatnioNadany(new Integer(ostatni));
			zestawAutonumerowania.setWzorzec(wzorzec);
		}		
		return zestawAutonumerowaniaDAO.saveOrUpdate(zestawAutonumerowania).toString();		
	}
}
