package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;

/**
 * Placements of children in foster families, plus the contract templates used for them. Families
 * can be passed either as entities or as Integer ids.
 */
public interface UmieszczenieRzDAO {

	public UmieszczenieRz getUmieszczenieById(Integer id);
	
	public List findUmieszczenieByRz(RodzinaZastepcza rz);
	
	public List findUmieszczenieByIdRz(Integer idRz);
	
	public List findUmieszczenieByRodzina(Rodzina rodzina);
	
	public List findUmieszczenieByIdRodzina(Integer id);
	
	public void remove(UmieszczenieRz umRz);
	
	public void save(UmieszczenieRz umRz);
	
	public void save(SzablonUmowyRz szUmowy);
	
	public SzablonUmowyRz getSzablonById(Integer id);
	
	public List findSzablonyRz();
	
	public void remove(SzablonUmowyRz szUmowyRz);
	
	/**
	 * With currentOnly set, only current templates are considered; the same flag applies to
	 * findSzablonByRodzaj.
	 */
	public List findDistinctSzablonRodzaj(boolean currentOnly);
	
	public List findSzablonByRodzaj(String rodzaj, boolean currentOnly);
	
	/**
	 * Returns a plain int count of children placed in the given family.
	 */
	public int getLiczbaUmieszonychDzieci(Rodzina rodzina);
	
	public UmieszczenieRz findUmieszczenie(Rodzina rodzina, Osoba osoba);
	
	public List findUmieszczoneDzieci(Rodzina rodzina);
	
	/**
	 * Looks up a template by id, the same key that getSzablonById takes.
	 */
	public SzablonUmowyRz findSzablonById(Integer id);
	
	public void refresh(UmieszczenieRz umieszczenieRz);

	/** The placements of the person (as the child placed), the latest first. */
	public List<UmieszczenieRz> findUmieszczeniaOsoby(Osoba osoba);
}
