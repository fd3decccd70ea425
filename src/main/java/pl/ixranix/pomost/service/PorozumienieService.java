package pl.ixranix.pomost.service;

import java.sql.Date;
import java.util.List;

import pl.ixranix.pomost.dao.PorozumienieDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Exposes its DAO through a getter and setter, so the DAO can be swapped at runtime.
 */
public interface PorozumienieService {

	public PorozumienieDAO getPorozumienieDAO();

	public void setPorozumienieDAO(PorozumienieDAO porozumienieDAO);

	public PorozumieniePow getById(Integer id);

	public List<PorozumieniePow> findByIdDziecka(Integer idDziecka);

	public void save(PorozumieniePow porozumienie);

	public void remove(PorozumieniePow porozumienie);

	public void refresh(PorozumieniePow porozumienie);

	public void refreshPlanWyplatWplat(PlanWyplatWplat plan);

	public void savePlanWyplatWplat(PlanWyplatWplat plan);

	public void deletePlanWyplatWplat(PlanWyplatWplat plan);

	public List<PlanWyplatWplat> findAllPlanWyplatWplat();

	public PlanWyplatWplat findByIdPlanWyplatWplat(Integer id);
	
	/**
	 * Uses java.sql.Date for doBrutto and odBrutto. The parameters come in paired from/to ranges,
	 * and the "do" value is listed before the "od" value, so argument order must be watched.
	 */
	public List<PorozumieniePow> findPorozumienia (Osoba dziecko, Pracownik asystentOd, 
			Pracownik asystentDo, Date doBrutto, Date odBrutto, 
			String doKwisw, Double doKwota, Double odkwota, 
			Integer nrKomorki, String uwagi, PodmiotGosp wplataDo, PodmiotGosp wplataOd);

}
