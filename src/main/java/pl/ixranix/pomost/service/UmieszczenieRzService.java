package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;

/**
 * Placements are looked up by entity or by Integer id, in parallel methods.
 */
public interface UmieszczenieRzService {

	public UmieszczenieRz getUmieszczenieById(Integer idUmieszczenia);

	public List findUmieszczenieByRz(RodzinaZastepcza rz);

	public List findUmieszczenieByIdRz(Integer idRz);

	public List findUmieszczenieByRodzina(Rodzina rodzina);

	public List findUmieszczenieByIdRodzina(Integer idRodziny);

	public void remove(UmieszczenieRz umieszczenie);

	public void save(UmieszczenieRz umieszczenieRz);
	
	/**
	 * save and remove are each overloaded for UmieszczenieRz and SzablonUmowyRz.
	 */
	public void save(SzablonUmowyRz szablon);

	public List findUmieszczoneDzieci(Rodzina rodzina);

	public SzablonUmowyRz getSzablonById(Integer idSzablonu);

	public List findSzablonyRz();

	public void remove(SzablonUmowyRz szablon);

	/**
	 * aktywne is a primitive boolean and cannot be null.
	 */
	public List findDistinctSzablonRodzaj(boolean aktywne);

	public List findSzablonByRodzaj(String typ, boolean aktywne);

	/**
	 * Returns a primitive int count.
	 */
	public int getLiczbaUmieszonychDzieci(Rodzina rodzina);

	/**
	 * Looks up one placement for the pair of family and child.
	 */
	public UmieszczenieRz findUmieszczenie(Rodzina rodzina, Osoba dziecko);

	public SzablonUmowyRz findSzablonById(Integer id);

	public void refresh(UmieszczenieRz ur);

	/** Deletes the placement; nothing happens for null. */
	public void usunUmieszczenie(UmieszczenieRz umieszczenie);

	/** Deletes the person's foster-care child data (parents, health), if the person has any. */
	public void usunInformacjeOOsobaDzieckoRZ(Osoba osoba);

	/** The placements of the person (as the child placed), the latest first. */
	public List<UmieszczenieRz> findUmieszczeniaOsoby(Osoba osoba);
}
