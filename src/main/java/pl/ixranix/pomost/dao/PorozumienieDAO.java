package pl.ixranix.pomost.dao;

import java.sql.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Data access for PorozumieniePow and PlanWyplatWplat. Only the PlanWyplatWplat methods and
 * findAll declare the checked HibernateException, so callers must catch or rethrow it.
 */
public interface PorozumienieDAO {
    
    public PorozumieniePow getById(Integer id);
    
    public List<PorozumieniePow> findByIdDziecka(Integer idDziecka);
    
    public void save(PorozumieniePow porozumieniePow);
    
    public void remove(PorozumieniePow porozumieniePow);
    
    public void refresh(PorozumieniePow porozumieniePow);
    
    public void refreshPlanWyplatWplat(PlanWyplatWplat planWyplatWplat);
    
    /**
     * Declares the checked HibernateException, which the PorozumieniePow save does not.
     */
    public void savePlanWyplatWplat(PlanWyplatWplat planWyplatWplat) throws HibernateException;
    
    public void removePlanWyplatWplat(PlanWyplatWplat planWyplatWplat) throws HibernateException;
    
    public PlanWyplatWplat findByIdPlanWyplatWplat(Integer id) throws HibernateException;
    
    public List<PlanWyplatWplat> findAll() throws HibernateException;
    
    /**
     * Dates here are java.sql.Date. Amount bounds are boxed Doubles and the two payer bounds are
     * entities.
     */
    List<PorozumieniePow> findPorozumienia(Osoba osoba, Pracownik opiekun, Pracownik kurator, Date dataOdFrom, Date dataDoFrom, String status, Double kwotaOd, Double kwotaDo, Integer rodzajZabezpieczenia, String uwagi, PodmiotGosp platnikOd, PodmiotGosp platnikDo); 

}
