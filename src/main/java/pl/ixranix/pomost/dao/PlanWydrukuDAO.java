package pl.ixranix.pomost.dao;

import java.sql.Date;
import java.util.List;

import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Data access for PlanWydrukow. Its ids are Strings, unlike most of the Integer-keyed DAOs.
 */
public interface PlanWydrukuDAO {

    List<PlanWydrukow> findAll();

    /**
     * Takes java.sql.Date, so callers holding java.util.Date must convert.
     */
    List<PlanWydrukow> findPlanBy(Pracownik pracownik, SzablonWydrukuUniwersalny szablon, Date create_date, Date done_date, List<String> status);

    PlanWydrukow getPlanById(String id);

    /**
     * Returns the entity, unlike the void remove methods elsewhere.
     */
    PlanWydrukow remove(String id);

    PlanWydrukow save(PlanWydrukow plan);

    /**
     * An overload that takes its dates as Strings and a single status, where the other form takes
     * a status list.
     */
    List<PlanWydrukow> findPlanBy(Pracownik pracownik, SzablonWydrukuUniwersalny szablon, String dataStart, String dataEnd, String nazwaSzablonu, String opcjeZapytania, List<Integer> osoby, String status);

    List<PlanWydrukow> findPlanDlaDecyzji(List<Integer> osoby);

}
