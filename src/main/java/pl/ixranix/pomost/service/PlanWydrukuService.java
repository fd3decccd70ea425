package pl.ixranix.pomost.service;

import java.sql.Date;
import java.util.List;

import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Date here is java.sql.Date, so callers holding java.util.Date must convert before calling
 * findPlanBy.
 */
public interface PlanWydrukuService {

	public PlanWydrukow getPlanById(String id);

	public List<PlanWydrukow> findAll();

	/**
	 * Takes a String id rather than an entity and returns a PlanWydrukow, unlike the void remove
	 * methods elsewhere.
	 */
	public PlanWydrukow remove(String id);

	public PlanWydrukow save(PlanWydrukow planWydrukow);

	/**
	 * Two findPlanBy overloads with different parameter lists; the argument types decide which
	 * filter set applies.
	 */
	public List<PlanWydrukow> findPlanBy(Pracownik pracownik, SzablonWydrukuUniwersalny szablon, 
											Date dataOd, Date dataDo, List<String> klucze);

	public List<PlanWydrukow> findPlanBy(Pracownik pracownik, SzablonWydrukuUniwersalny szablon, String imieDziecka,
			String nazwiskoDziecka, String nrRodziny, String nrPapieru, List<Integer> miesiace,
			String sortowanie);

	/**
	 * miesiace is a list of Integer month values.
	 */
	public List<PlanWydrukow> findPlanDlaDecyzji(List<Integer> miesiace);

}
