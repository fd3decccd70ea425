package pl.ixranix.pomost.service.impl;

import java.sql.Date;
import java.util.List;

import pl.ixranix.pomost.dao.PlanWydrukuDAO;
import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.service.PlanWydrukuService;

/**
 * Delegates print plans to the DAO; both findPlanBy overloads pass their filters on without
 * changing them.
 */
public class PlanWydrukuServiceImpl implements PlanWydrukuService {
    private PlanWydrukuDAO planWydrukuDAO;

    public PlanWydrukuServiceImpl() {
    }

    public PlanWydrukuDAO getPlanWydrukuDAO() {
        return planWydrukuDAO;
    }

    public void setPlanWydrukuDAO(PlanWydrukuDAO planWydrukuDAO) {
        this.planWydrukuDAO = planWydrukuDAO;
    }


    public List<PlanWydrukow> findAll() {
        return this.planWydrukuDAO.findAll();
    }

    public List<PlanWydrukow> findPlanBy(Pracownik p, SzablonWydrukuUniwersalny s, Date dataZaplanowania, Date dataModyfikacji, List<String> listaStatusow) {
        return this.planWydrukuDAO.findPlanBy(p, s, dataZaplanowania, dataModyfikacji, listaStatusow);
    }

    public PlanWydrukow getPlanById(String id) {
        return this.planWydrukuDAO.getPlanById(id);
    }

    public PlanWydrukow remove(String id) {
        return this.planWydrukuDAO.remove(id);
    }

    public PlanWydrukow save(PlanWydrukow plan) {
        return this.planWydrukuDAO.save(plan);
    }

    public List<PlanWydrukow> findPlanBy(Pracownik p, SzablonWydrukuUniwersalny swu, String dataZaplanowaniaOd, String dataZaplanowaniaDo, String dataModyfikacjiOd, String dataModyfikacjiDo, List<Integer> listaStatusow, String rodzajWydruku) {
        return this.planWydrukuDAO.findPlanBy(p, swu, dataZaplanowaniaOd, dataZaplanowaniaDo, dataModyfikacjiOd, dataModyfikacjiDo, listaStatusow, rodzajWydruku) ;
    }

    public List<PlanWydrukow> findPlanDlaDecyzji(List<Integer> listaIdDecyzji) {
        return this.planWydrukuDAO.findPlanDlaDecyzji(listaIdDecyzji);    
    }
}
