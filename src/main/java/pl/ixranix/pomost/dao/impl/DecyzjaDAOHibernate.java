/*
 * Reads and writes Decyzja records through Hibernate, partly with HQL and Criteria and partly with
 * native SQL whose {alias.*} columns Hibernate maps back onto Decyzja or Harmonogram. Finders that
 * build their own query take the session bound to the current thread from SessionFactoryUtils,
 * while the short ones go through the HibernateTemplate. The extension searches fill placeholder
 * tokens in the shared SQL constants with a date and the current year, append a where clause built
 * from the arguments, run two or three queries and merge their rows by decision id. Many finders
 * leave out decisions whose wsprawie contains Um_Zaw. Apart from findPodstawaDlaSkladka, which
 * rethrows, the finders that open their own query log or print a failure and hand back an empty
 * list, null or 0.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.Collection;
import pl.ixranix.pomost.orm.Wniosek;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * The SessionFactory behind getHibernateTemplate and getSessionFactory comes from
 * HibernateDaoSupport and must be set before any method here runs.
 */
public class DecyzjaDAOHibernate extends HibernateDaoSupport
        implements DecyzjaDAO {

    private static final Log log = LogFactory.getLog(DecyzjaDAOHibernate.class);

    /**
     * Native SQL template for decisions having a benefit with a schedule row dated on or after the
     * date put in place of 'datare-place'. The second join pair re-joins the same decision as d
     * and its benefits as s, so a where clause appended by the callers can filter on s and decy.
     * The token must be replaced before running, and the text ends without a where.
     */
    static final String FIND_DECYZJE_NA_STALE_1POLOWA = ""
            + " select distinct {decy.*} from decyzja {decy} "
            + " join swiadczenie sw on decy.id_decyzji = sw.id_decyzji"
            + " join harmonogram harm on sw.id_swiadczenia = harm.id_swiadczenia and harm.data_za >='datare-place' "
            + " join   decyzja d on decy.id_decyzji=d.id_decyzji"
            + " join swiadczenie s on s.id_decyzji=d.id_decyzji"
            + " left join harmonogram  on harmonogram.id_swiadczenia = s.id_swiadczenia  "
            + " and extract (month from harmonogram.data_za) <> extract (month from s.data_do)"
            + " and extract (year from harmonogram.data_za) <> extract (year from s.data_do) ";

    /**
     * Decisions with an open-ended benefit (data_do null) that has a schedule row on or after the
     * 'datare-place' date. Its only benefit alias is s, matching the where clause the callers
     * append.
     */
    static final String FIND_DECYZJE_NA_STALE_2POLOWA = ""
            + " select distinct {decy.*} from decyzja {decy} "
            + "    join swiadczenie s on decy.id_decyzji = s.id_decyzji "
            + "   join harmonogram harm on s.id_swiadczenia = harm.id_swiadczenia and s.data_do is null and harm.data_za >='datare-place'";

    /**
     * Decisions whose benefit has a schedule row in the same month as the benefit's end date but
     * in an earlier year, where the end year is not before the year put in place of
     * __current__year__; both tokens must be replaced. Example: a benefit ending in year Y+1 with
     * a schedule row in that month of year Y passes when the current year is at most Y+1. The
     * inner join to osoba keeps only decisions with a matching person row.
     */
    static final String RESZTA_KTOREJ_NIE_ZNAJDYWALO = ""
            + " select distinct {decy.*} "
            + " from decyzja  {decy} "
            + " join swiadczenie sw on decy.id_decyzji = sw.id_decyzji "
            + " join harmonogram harm on sw.id_swiadczenia = harm.id_swiadczenia and harm.data_za >='datare-place' "
            + " join decyzja d on decy.id_decyzji=d.id_decyzji "
            + " join swiadczenie s on s.id_decyzji=d.id_decyzji "
            + " join harmonogram  on harmonogram.id_swiadczenia = s.id_swiadczenia "
            + " and extract (month from harmonogram.data_za) = extract (month from s.data_do) "
            + " and extract (year  from harmonogram.data_za) < extract (year  from s.data_do)  "
            + " and extract (year  from s.data_do) >=__current__year__ "
            + " join osoba os"
            + " on decy.ID_OSOBY = os.ID_OSOBY ";

    /**
     * Newest decision first by dataPodjecia, with Um_Zaw decisions left out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List findByKlientId(Integer id) {
        return getHibernateTemplate().find("from Decyzja d where d.osoba = ? and d.wsprawie not like '%Um_Zaw%' order by d.dataPodjecia desc", id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findDecyzjeByOsobaAndTypSwiadczenia(Osoba osoba,
            List typySwiadczen) {
        Session session = null;
        Criteria crit = null;
        Criteria crit2 = null;
        List listaDecyzji = null;
        try {
            // With allowCreate false no new session is opened; one must already be bound to the
            // thread, else getSession throws and the catch logs it.
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            crit = session.createCriteria(Decyzja.class);
            crit.add(Expression.eq("osoba", osoba));
            crit.add(Expression.not(Expression.ilike("wsprawie", "Um_Zaw", MatchMode.ANYWHERE)));
            // A null or empty type list adds no benefit join, so every non-Um_Zaw decision of the
            // person is returned.
            if (typySwiadczen != null && typySwiadczen.size() > 0) {
                // The subcriteria is an inner join on the benefits, so only decisions with at
                // least one benefit of a listed code stay.
                crit2 = crit.createCriteria("swiadczeniaByIdDecyzji");
                crit2.add(Expression.in("kodSwiadczenia", typySwiadczen));
            }
            // The join yields one row per matching benefit; a decision with two matching benefits
            // would appear twice without the distinct root transformer.
            crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            listaDecyzji = crit.list();
        } catch (Exception e) {
            log.error(e);
        }
        // Null when the query failed, since the variable starts as null.
        return listaDecyzji;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findByWniosekId(Integer idWniosku) {
        return getHibernateTemplate().find("from Decyzja d where  d.wsprawie not like '%Um_Zaw%'  and d.wniosek = ?", idWniosku);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findByTypDecyzjiDoDps(Integer typDecyzjiDps) {
        return getHibernateTemplate().find("from Decyzja d where  d.wsprawie not like '%Um_Zaw%'  and d.typDecyzjiDps = ?", typDecyzjiDps);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findByIdDecyzjiSkierowujacej(Integer id_dec_skier_do_dps) {
        return getHibernateTemplate().find("from Decyzja d where  d.wsprawie not like '%Um_Zaw%'  and d.idDecyzjiSkierowujacejDoDPS = ?", id_dec_skier_do_dps);
    }

    @Override
    public Decyzja findById(Integer id) {
        // get returns null when no decision has this id.
        return (Decyzja) getHibernateTemplate().get(Decyzja.class, id);
    }

    /**
     * saveOrUpdate inserts or updates depending on whether Hibernate sees the decision as new.
     */
    @Override
    public void save(Decyzja decyzja) {
        getHibernateTemplate().saveOrUpdate(decyzja);
    }

    @Override
    public void remove(Decyzja decyzja) {
        getHibernateTemplate().delete(decyzja);
    }

    /**
     * saveOrUpdateCopy copies the state onto the persistent instance, which the session then
     * tracks instead of nowa. flush runs the SQL at once, so database errors show here rather than
     * at commit.
     */
    @Override
    public void saveCopy(Decyzja nowa) {
        getHibernateTemplate().saveOrUpdateCopy(nowa);
        getHibernateTemplate().flush();
    }

    @Override
    public void refresh(Decyzja decyzja) {
        getHibernateTemplate().refresh(decyzja);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findByOsobaAndTypWniosku(Osoba osoba, String typ) {
        Session session = null;
        Criteria crit = null;
        Criteria crit2 = null;
        List listaDecyzji = null;
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            crit = session.createCriteria(Decyzja.class);
            crit.add(Expression.eq("osoba", osoba));
            crit.add(Expression.not(Expression.ilike("wsprawie", "Um_Zaw", MatchMode.ANYWHERE)));
            // An inner join on wniosek, so decisions without an application never match; typ is
            // compared exactly.
            crit2 = crit.createCriteria("wniosek");
            crit2.add(Expression.eq("typWniosku", typ));
            listaDecyzji = crit.list();
        } catch (Exception e) {
            log.error(e);
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e);
            }
        }
        // Null when the query failed; closeSessionIfNecessary closes the session only if it is not
        // bound to the thread.
        return listaDecyzji;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findDecyzjeFrom(int from, int count, Integer idOsoby, Short zastepcza, Short czyArchiwum) {
        Session session = null;
        Criteria crit = null;
        List listaDecyzji = new ArrayList();
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            String archPart = "";
            // A null archive flag is treated as 0, the current decisions.
            if (czyArchiwum == null) {
                czyArchiwum = (short) 0;
            }
            // 0 keeps decisions with no flag or flag 0, 1 keeps only flag 1, and any other value
            // adds no archive clause.
            if (czyArchiwum == 0) {
                archPart = " and ( d.czyArchiwum is null or d.czyArchiwum = :czyArch ) ";
            } else if (czyArchiwum == 1) {
                archPart = " and d.czyArchiwum = :czyArch ";
            }
            Query query = null;
            // zastepcza is unboxed here, so a null value throws inside the try and the method
            // returns the empty list it started with.
            if (zastepcza == 0) {
                // For 0, decisions with no zastepcza or with 2 are kept besides those matching the
                // bound value. Sorting by id after the date fixes the order among same-day
                // decisions, so consecutive pages neither repeat nor skip rows.
                query = session.createQuery("from Decyzja d where d.osoba.idOsoby = :idOsoby and d.wsprawie not like '%Um_Zaw%' "
                        + " and (d.zastepcza is null or d.zastepcza = 2 or d.zastepcza = :zastepcza)  "
                        + archPart
                        + "order by d.dataPodjecia desc, d.idDecyzji desc");
                query.setInteger("idOsoby", idOsoby);
                if (zastepcza.shortValue() != PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue()) {
                    query.setShort("zastepcza", zastepcza);
                }
                query.setShort("czyArch", czyArchiwum);
                // A negative from or count leaves that bound off, so -1 and -1 return every
                // matching decision.
                if (from >= 0) {
                    query.setFirstResult(from);
                }
                if (count >= 0) {
                    query.setMaxResults(count);
                }
            } else {
                query = session.createQuery("from Decyzja d where d.osoba.idOsoby = :idOsoby and d.wsprawie not like '%Um_Zaw%' "
                        + " and ( d.zastepcza = :zastepcza1 or d.zastepcza = :zastepcza2   )"
                        + archPart
                        + "order by d.dataPodjecia desc, d.idDecyzji desc");
                // The two parameters pick the pair of accepted zastepcza values:
                // POZIOM_PIECZA_POWIAT also takes POZIOM_PIECZA_GMINA, POZIOM_PCPR also takes 2,
                // and any other value is accepted alone by binding it twice.
                if (zastepcza.shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue()) {
                    query.setShort("zastepcza1", zastepcza);
                    query.setShort("zastepcza2", PrawaUtils.POZIOM_PIECZA_GMINA.shortValue());
                } else if (zastepcza.shortValue() == PrawaUtils.POZIOM_PCPR.shortValue()) {
                    query.setShort("zastepcza1", (short) 2);
                    query.setShort("zastepcza2", PrawaUtils.POZIOM_PCPR.shortValue());
                } else {
                    query.setShort("zastepcza1", zastepcza);
                    query.setShort("zastepcza2", zastepcza);
                }
                query.setInteger("idOsoby", idOsoby);
                query.setShort("czyArch", czyArchiwum);
                if (from >= 0) {
                    query.setFirstResult(from);
                }
                if (count >= 0) {
                    query.setMaxResults(count);
                }
            }
            listaDecyzji = query.list();
        } catch (Exception e) {
            log.error(e, e);
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e, e);
            }
        }
        return listaDecyzji;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int count(Integer idOsoby, Short czyArchiwum) {
        Session session = null;
        int count = 0;
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            Query query = null;
            // Null and 0 both count current decisions (flag null or 0). Only the person, the
            // Um_Zaw exclusion and the archive flag filter here; zastepcza, which findDecyzjeFrom
            // also filters on, plays no part.
            if ((czyArchiwum == null) || (czyArchiwum != null && czyArchiwum == 0)) {
                query = session.createQuery("select count(d) from Decyzja d where  d.osoba.idOsoby = :idOsoby and d.wsprawie not like '%Um_Zaw%' and ( d.czyArchiwum is null or d.czyArchiwum = :czyArch )");
                query.setShort("czyArch", (short) 0);
            } else if (czyArchiwum != null && czyArchiwum == 1) {
                query = session.createQuery("select count(d) from Decyzja d where  d.osoba.idOsoby = :idOsoby and d.wsprawie not like '%Um_Zaw%' and d.czyArchiwum = :czyArch");
                query.setShort("czyArch", czyArchiwum);
            }
            query.setParameter("idOsoby", idOsoby);
            // The count query yields one row; the loop keeps its Integer value, and 0 stays when
            // the query fails.
            for (Iterator it = query.iterate(); it.hasNext();) {
                count = (Integer) it.next();
            }
        } catch (Exception e) {
            log.error(e, e);
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e, e);
            }
        }
        return count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findDecyzje(String numerDecyzji, String wSprawie, Date dataOd, Date dataDo, String status, String rodzaj, Osoba osoba) {
        Session session = null;
        Criteria crit = null;
        List listaDecyzji = new ArrayList();
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            crit = session.createCriteria(Decyzja.class);
            // Every filter is optional: null or empty arguments add nothing, so all nulls give
            // every non-Um_Zaw decision, newest first.
            if (osoba != null) {
                crit.add(Expression.eq("osoba", osoba));
            }

            if (numerDecyzji != null && numerDecyzji.length() > 0) {
                // Prefix match on the official number: 12/ matches 12/2 and 12/34.
                crit.add(Expression.like("urzNr", numerDecyzji, MatchMode.START));
            }

            // ilike makes the Um_Zaw exclusion case-insensitive.
            crit.add(Expression.not(Expression.ilike("wsprawie", "Um_Zaw", MatchMode.ANYWHERE)));

            if (wSprawie != null && wSprawie.length() > 0) {
                crit.add(Expression.eq("wsprawie", wSprawie));
            }
            // Both dates give an inclusive range; one alone gives an open-ended bound on that
            // side.
            if (dataOd != null && dataDo != null) {
                crit.add(Expression.between("dataPodjecia", dataOd, dataDo));
            } else if (dataDo != null) {
                crit.add(Expression.le("dataPodjecia", dataDo));
            } else if (dataOd != null) {
                crit.add(Expression.ge("dataPodjecia", dataOd));
            }

            if (status != null && status.length() > 0) {
                crit.add(Expression.eq("kodStatusu", status));
            }

            if (rodzaj != null && rodzaj.length() > 0) {
                crit.add(Expression.eq("kodRodzaju", rodzaj));
            }
            crit.addOrder(Order.desc("dataPodjecia"));
            listaDecyzji = crit.list();
        } catch (Exception e) {
            log.error(e, e);
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e, e);
            }
        }
        return listaDecyzji;
    }

    /**
     * Arguments are matched by position with the interface, whose names differ: its alimenty is
     * the upper bound of the benefit start here, status the lower bound, numer and rokKalendarzowy
     * the decision date range, and dataDo the schedule cut-off.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List findDecyzjeDoPrzedluzenia(String wsprawie, boolean czyPokazacNieZakonczone, String sortujPo, String dataPoczatkuSwiadczeniaDo,
            String dataPoczatkuSwiadczeniaOd, String dataPrzyznaniaDecyzjiOd, String dataPrzyznaniaDecyzjiDo, Date dMaxHarm) {
        java.sql.Date d = null;
        // A null dMaxHarm gives a fixed fallback cut-off; otherwise it is moved to day 1 of its
        // month, so a date on day 17 searches schedule rows from day 1 of that month.
        // java.sql.Date.toString gives the yyyy-mm-dd text put into the SQL.
        if (dMaxHarm == null) {
            Calendar c = Calendar.getInstance();
            c.set(2008, Calendar.DECEMBER, 1);
            d = new java.sql.Date(c.getTimeInMillis());
        } else {
            d = new java.sql.Date(dMaxHarm.getTime());
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.set(Calendar.DAY_OF_MONTH, 1);
            d = new java.sql.Date(c.getTimeInMillis());
        }

        String warunek = "";
        // The value wszystkie, like null, means no w_sprawie filter. Quotes are doubled because
        // the value is spliced into a literal: O'X becomes O''X.
        if (wsprawie != null && !wsprawie.equals("wszystkie")) {
            warunek = " where decy.w_sprawie = '" + wsprawie.replace("'", "''") + "'";
        }
        // A date string goes into the SQL only when DateUtils.isDate accepts it; the first
        // accepted condition opens with where and each later one joins with and, so only the two
        // decision dates give where decy.data_podjecia >= ... and decy.data_podjecia <= ....
        if (dataPoczatkuSwiadczeniaOd != null && DateUtils.isDate(dataPoczatkuSwiadczeniaOd)) {
            String warunekDatSwiad = "";
            warunekDatSwiad += " s.data_od >= '" + dataPoczatkuSwiadczeniaOd + "' ";

            if (warunek.length() > 0) {
                warunek += " and " + warunekDatSwiad;
            } else {
                warunek += " where " + warunekDatSwiad;
            }
        }
        if (dataPoczatkuSwiadczeniaDo != null && DateUtils.isDate(dataPoczatkuSwiadczeniaDo)) {
            String warunekDatSwiad = "";
            warunekDatSwiad += " s.data_od <= '" + dataPoczatkuSwiadczeniaDo + "' ";
            if (warunek.length() > 0) {
                warunek += " and " + warunekDatSwiad;
            } else {
                warunek += " where " + warunekDatSwiad;
            }
        }
        if (dataPrzyznaniaDecyzjiOd != null && DateUtils.isDate(dataPrzyznaniaDecyzjiOd)) {
            String warunekDatDecyzji = "";
            warunekDatDecyzji += " decy.data_podjecia >= '" + dataPrzyznaniaDecyzjiOd + "' ";
            if (warunek.length() > 0) {
                warunek += " and " + warunekDatDecyzji;
            } else {
                warunek += " where " + warunekDatDecyzji;
            }
        }
        if (dataPrzyznaniaDecyzjiDo != null && DateUtils.isDate(dataPrzyznaniaDecyzjiDo)) {
            String warunekDatDecyzji = "";
            warunekDatDecyzji += " decy.data_podjecia <= '" + dataPrzyznaniaDecyzjiDo + "' ";
            if (warunek.length() > 0) {
                warunek += " and " + warunekDatDecyzji;
            } else {
                warunek += " where " + warunekDatDecyzji;
            }
        }

        // Keyed by decision id, so a decision found by more than one query is kept once; the last
        // query to find it supplies the instance.
        Map mapaDecyzji = new HashMap();
        List<Decyzja> listaDecyzji1 = new ArrayList();
        List<Decyzja> listaDecyzji2 = new ArrayList();
        Session session = null;
        Query query = null;
        SessionFactory sessionFactory = null;

        try {
            // The same where clause is appended to every query, which works because each defines
            // the decy and s aliases it refers to.
            String q = FIND_DECYZJE_NA_STALE_1POLOWA.replace("datare-place", d.toString());
            sessionFactory = getSessionFactory();

            session = SessionFactoryUtils.getSession(sessionFactory, false);

            query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
            listaDecyzji1 = query.list();     //scallowane pierwsze zapytanie

            System.out.println("wykrylem tyle decyzji w 1 zapytaniu: " + listaDecyzji1.size());
            for (Decyzja decyzja : listaDecyzji1) {
                mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
            }
            q = RESZTA_KTOREJ_NIE_ZNAJDYWALO.replace("datare-place", d.toString());

            // The current year is read from the system clock at call time.
            Calendar c = Calendar.getInstance();
            String year = c.get(Calendar.YEAR) + "";
            q = q.replace("__current__year__", year);
            query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
            listaDecyzji1 = query.list();     //scallowane 2 zapytanie

            System.out.println("wykrylem tyle decyzji w 2 zapytaniu: " + listaDecyzji1.size());
            for (Decyzja decyzja : listaDecyzji1) {
                mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
            }
            ////////////////////2 czesc zapytania/////////////////////////////////////////
            if (czyPokazacNieZakonczone) {
                // Open-ended benefits are added only when czyPokazacNieZakonczone is set.
                q = FIND_DECYZJE_NA_STALE_2POLOWA.replace("datare-place", d.toString());
                query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
                listaDecyzji2 = query.list();     //scallowane 3 zapytanie

                System.out.println("wykrylem tyle decyzji w 3 zapytaniu: " + listaDecyzji2.size());
                for (Decyzja decyzja : listaDecyzji2) {
                    mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
                }
                System.out.println("wykrylem tyle decyzji w sumujacym zapytaniu: " + mapaDecyzji.size());
            }
        } catch (Exception e) {
            // Rows merged before a failing query stay in the map and are still returned.
            log.error(e, e);
            e.printStackTrace();
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, sessionFactory);
            } catch (Exception e) {
                log.error(e, e);
                e.printStackTrace();
            }
        }
        // Order follows the HashMap, so callers get no defined order.
        return new ArrayList(mapaDecyzji.values());


    }

    /**
     * Like findDecyzjeDoPrzedluzenia without the date filters, but the open-ended query always
     * runs and the cut-off date is used as given, not moved to day 1 of its month; a null date
     * falls back to the same fixed date.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List findDecyzjeNaStaleDoPrzedluzenia(String wsprawie, Date data) {
        String warunek = "";
        if (wsprawie != null && !wsprawie.equals("wszystkie")) {
            warunek = " where decy.w_sprawie = '" + wsprawie.replace("'", "''") + "'";
        }

        Map mapaDecyzji = new HashMap();
        List<Decyzja> listaDecyzji1 = new ArrayList();
        List<Decyzja> listaDecyzji2 = new ArrayList();
        Session session = null;
        Query query = null;
        SessionFactory sessionFactory = null;

        try {
            sessionFactory = getSessionFactory();
            session = SessionFactoryUtils.getSession(sessionFactory, false);
            String dataStr = (data != null) ? new java.sql.Date(data.getTime()).toString() : "2008-12-01";
            String q = FIND_DECYZJE_NA_STALE_1POLOWA.replace("datare-place", dataStr);
            query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
            listaDecyzji1 = query.list();     //scallowane pierwsze zapytanie

            System.out.println("wykrylem tyle decyzji w 1 zapytaniu: " + listaDecyzji1.size());
            for (Decyzja decyzja : listaDecyzji1) {
                mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
            }
            ////////////////////2 czesc zapytania/////////////////////////////////////////
            q = FIND_DECYZJE_NA_STALE_2POLOWA.replace("datare-place", dataStr);
            query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
            listaDecyzji2 = query.list();     //scallowane 2 zapytanie

            System.out.println("wykrylem tyle decyzji w 2 zapytaniu: " + listaDecyzji2.size());
            for (Decyzja decyzja : listaDecyzji2) {
                mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
            }
            q = RESZTA_KTOREJ_NIE_ZNAJDYWALO.replace("datare-place", dataStr);

            Calendar c = Calendar.getInstance();
            String year = c.get(Calendar.YEAR) + "";
            q = q.replace("__current__year__", year);
            query = session.createSQLQuery(q + warunek, "decy", Decyzja.class);
            List<Decyzja> listaDecyzji3 = query.list();     //scallowane 3 zapytanie

            System.out.println("wykrylem tyle decyzji w 3 zapytaniu: " + listaDecyzji3.size());
            for (Decyzja decyzja : listaDecyzji3) {
                mapaDecyzji.put(decyzja.getIdDecyzji(), decyzja);
            }
            System.out.println("wykrylem tyle decyzji po podsumowaniu: " + mapaDecyzji.size());
        } catch (Exception e) {
            log.error(e, e);
            e.printStackTrace();
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, sessionFactory);
            } catch (Exception e) {
                log.error(e, e);
                e.printStackTrace();
            }
        }
        return new ArrayList(mapaDecyzji.values());
    }

    /**
     * Each entry of warunki is a column name and the SQL text that follows it (operator and
     * value); null values are skipped. Keys starting with h refer to the harmonogram alias and are
     * used as they are, h.data_za_Od and h.data_za_Do both becoming h.data_za so a lower and an
     * upper bound can be two map keys; other keys get the s. benefit prefix.
     */
    @Override
    public List findDecyzjaBezListyWyplat(Map warunki, boolean zadnejPozycjiHarmonogramu) {
        List wynik = null;
        String query = null;
        StringBuffer warSwiadczenie = new StringBuffer();

        Set setWarSwiadczenie = warunki.entrySet();
        Iterator itset = setWarSwiadczenie.iterator();
        while (itset.hasNext()) {
            Map.Entry warunek = (Map.Entry) itset.next();
            String pole_w_bazie = (String) warunek.getKey();
            String relacjaPola = (String) warunek.getValue();
            if (relacjaPola != null) {
                if (pole_w_bazie.trim().startsWith("h")) {
                    if (pole_w_bazie.equals("h.data_za_Od") || pole_w_bazie.equals("h.data_za_Do")) {
                        pole_w_bazie = "h.data_za";
                    }

                    // Each condition ends in and, so it chains into the fixed condition that
                    // follows. Example: kod_swiadczenia with = 'A' and h.data_za_Od with >= '...'
                    // give s.kod_swiadczenia = 'A' and h.data_za >= '...' and, in the map's
                    // iteration order.
                    warSwiadczenie.append(pole_w_bazie).append(" ").append(relacjaPola).append(" ").append("and").append(" ");
                } else {
                    warSwiadczenie.append("s.").append(pole_w_bazie).append(" ").append(relacjaPola).append(" ").append("and").append(" ");
                }
            }
        }
        // true keeps decisions with a benefit none of whose schedule rows is on any list; false
        // keeps decisions with at least one schedule row not on a list, ordered by decision id.
        if (zadnejPozycjiHarmonogramu) {
            query = "select distinct {decyz.*} from decyzja {decyz}"
                    + " join swiadczenie s on decyz.id_decyzji=s.id_decyzji "
                    + "join harmonogram h   on s.id_swiadczenia=h.id_swiadczenia "
                    + "left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu "
                    + "where " + warSwiadczenie.toString()
                    + " not exists ( select ll.id_listy from pozycja_listy ll"
                    + " join harmonogram hh on ll.id_harmonogramu=hh.id_harmonogramu "
                    + "and hh.id_swiadczenia=s.id_swiadczenia) "
                    + " and decyz.w_Sprawie not like '%Um_Zaw%' ";
        } else {
            query = "select distinct {decyz.*} from decyzja {decyz}"
                    + " join swiadczenie s on decyz.id_decyzji=s.id_decyzji "
                    + "join harmonogram h   on s.id_swiadczenia=h.id_swiadczenia "
                    + "left join pozycja_listy pl on h.id_harmonogramu=pl.id_harmonogramu  "
                    + " where " + warSwiadczenie.toString()
                    + " pl.id_listy is null "
                    + " and decyz.w_Sprawie not like '%Um_Zaw%' "
                    + " order by decyz.id_decyzji asc";
        }
        Set<Decyzja> listaDecyzji = new HashSet();
        Session session = null;
        Query result = null;
        SessionFactory sessionFactory = null;
        try {
            sessionFactory = getSessionFactory();
            session = SessionFactoryUtils.getSession(sessionFactory, false);
            result = session.createSQLQuery(query, "decyz", Decyzja.class);
            wynik = result.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the query failed.
        return wynik;
    }

    /**
     * Same as count, but only decisions with zastepcza 1 or 2; null and 0 both count the current
     * ones.
     */
    @Override
    public int countRodzinne(Integer idOsoby, Short czyArchiwum) {
        Session session = null;
        int count = 0;
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            Query query = null;
            if ((czyArchiwum == null) || (czyArchiwum != null && czyArchiwum == 0)) {
                query = session.createQuery("select count(d) from Decyzja d where d.osoba.idOsoby = :idOsoby and (d.zastepcza = :zastepcza or d.zastepcza = 2) and d.wsprawie not like '%Um_Zaw%' and ( d.czyArchiwum is null or d.czyArchiwum = :czyArch )");
                query.setShort("czyArch", (short) 0);
            } else if (czyArchiwum != null && czyArchiwum == 1) {
                query = session.createQuery("select count(d) from Decyzja d where d.osoba.idOsoby = :idOsoby and (d.zastepcza = :zastepcza or d.zastepcza = 2) and d.wsprawie not like '%Um_Zaw%' and d.czyArchiwum = :czyArch");
                query.setShort("czyArch", czyArchiwum);
            }
            query.setParameter("idOsoby", idOsoby);
            query.setShort("zastepcza", new Short("1"));
            for (Iterator it = query.iterate(); it.hasNext();) {
                count = (Integer) it.next();
            }
        } catch (Exception e) {
            log.error(e, e);
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e, e);
            }
        }
        return count;
    }

    /**
     * The first argument is used as a decision id and dataZa as the schedule date; dataZa is
     * converted before the try, so a null date throws at once.
     */
    @Override
    public double findPodstawaDlaSkladka(Integer idDecyzji2, Integer idHarmonogramu, String kodSwiadczenia, Date dataZa) {
        List wynik;
        // Schedule rows of the decision's benefits for exactly that date, leaving out benefits
        // with the listed codes.
        String query = "select distinct {harm.*} "
                + "from harmonogram {harm} "
                + "join swiadczenie s on s.id_swiadczenia=harm.id_swiadczenia "
                + "and s.kod_swiadczenia not in ('SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_EME_01' ) "
                + " where s.id_decyzji = " + idDecyzji2
                + " and harm.data_za = '" + new java.sql.Date(dataZa.getTime()).toString() + "'";
        Session session = null;
        Query result = null;
        SessionFactory sessionFactory = null;
        wynik = null;
        try {
            sessionFactory = getSessionFactory();
            session = SessionFactoryUtils.getSession(sessionFactory, false);
            result = session.createSQLQuery(query, "harm", Harmonogram.class);
            wynik = result.list();
        } catch (Exception e) {
            // Unlike the other finders, a query failure is rethrown unchecked, so a returned 0
            // means no row rather than an error.
            throw new RuntimeException(e);
        }
        // no schedule row of the decision for that date: no payment to base the contribution on
        if (wynik.isEmpty()) {
            return 0;
        }
        // With several rows the first one returned is taken. The result is kwota plus
        // kwotaCentralna, null counting as 0: 500.00 and 120.50 give 620.5, 500.00 and null give
        // 500.0.
        Harmonogram harm = (Harmonogram) wynik.get(0);
        BigDecimal kwotaCentralna = (harm.getKwotaCentralna() != null) ? harm.getKwotaCentralna() : new BigDecimal(0);
        return harm.getKwota().add(kwotaCentralna).doubleValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findAll() {
        return getHibernateTemplate().find("from Decyzja");
    }

    /**
     * Pages of 10000 rows: page 0 is rows 0 to 9999, page 2 starts at row 20000. Um_Zaw decisions
     * are included, and a failure returns the empty list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List findAllWithPageing( int pageNr) {
        Session session = null;
        Criteria criteria  = null;
        List decyzjaList = new ArrayList();
        try {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            criteria = session.createCriteria(Decyzja.class);
            criteria.setFirstResult(10000*pageNr );
            criteria.setMaxResults(10000);
            decyzjaList = criteria.list();
        } catch (Exception e) {
            log.error(e);
            e.printStackTrace();
        } finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
            } catch (Exception e) {
                log.error(e);
            }
        }
        return decyzjaList;
    }

    /**
     * save always inserts the decision as a new record.
     */
    @Override
    public void saveFromXML(Decyzja decyzja) {
        getHibernateTemplate().save(decyzja);
    }

    /**
     * Arguments are matched by position with the interface: its typ arrives as orderBy and its
     * year as ile. ile caps the rows through the first clause and orderBy is spliced in as raw
     * sort text. Only w_sprawie '010' decisions with no kryterium and a status '1' schedule row on
     * or after dataGraniczna are chosen; a failure returns null.
     */
    @Override
    public List findDecyzjeDoZmianyKryterium(Date dataGraniczna, String orderBy, int ile) {
        String query = "select first " + ile + " distinct {decyz.*} from decyzja {decyz} "
                + " join osoba o on o.id_osoby = decyz.id_osoby "
                + " join swiadczenie s on s.id_decyzji = decyz.id_decyzji "
                + " join harmonogram h on h.id_swiadczenia = s.id_swiadczenia and h.data_za >= '" + DateUtils.getDataString(dataGraniczna) + "' and h.status = '1' "
                + " where decyz.w_sprawie= '010' and decyz.kryterium is null order by " + orderBy;

        List wynik = null;
        Session session = null;
        Query result = null;
        SessionFactory sessionFactory = null;
        try {
            sessionFactory = getSessionFactory();
            session = SessionFactoryUtils.getSession(sessionFactory, false);
            result = session.createSQLQuery(query, "decyz", Decyzja.class);
            wynik = result.list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wynik;
    }

    public Decyzja znajdzPoId(Integer id) {
        return (Decyzja) getHibernateTemplate().get(Decyzja.class, id);
    }

    /**
     * Returns the persistent instance holding the copied state; the argument itself stays
     * unattached.
     */
    public Decyzja scal(Decyzja decyzja) {
        return (Decyzja) getHibernateTemplate().saveOrUpdateCopy(decyzja);
    }

    /**
     * update attaches the instance as an existing row, so its id must already be in the database.
     */
    public void uaktualnij(Decyzja decyzja) {
        getHibernateTemplate().update(decyzja);
    }

    public void usun(Decyzja decyzja) {
        getHibernateTemplate().delete(decyzja);
    }

    /**
     * refresh overwrites the in-memory state with what the database holds.
     */
    public void odswiez(Decyzja decyzja) {
        getHibernateTemplate().refresh(decyzja);
    }

    public void zapisz(Decyzja decyzja) {
        getHibernateTemplate().save(decyzja);
    }

    public void zapiszLubUaktualnij(Decyzja decyzja) {
        getHibernateTemplate().saveOrUpdate(decyzja);
    }

    @SuppressWarnings("unchecked")
    public List<Decyzja> findByIdDecyzjiOOdplatnosci(Integer idDecyzjiOOdplatnosci) {
        return getHibernateTemplate().find("from Decyzja d where d.idDecyzjiDotOdplatnosciDPS = ? order by d.idDecyzji", idDecyzjiOOdplatnosci);
    }

    @SuppressWarnings("unchecked")
    public List<Decyzja> findZatwierdzoneWgNumeru(String numer) {
        // A non-null zatwierdzona counts as approved.
        return getHibernateTemplate().find("from Decyzja d where d.urzNr = ? and d.zatwierdzona is not null order by d.idDecyzji", numer);
    }

    /**
     * Takes the first row of the full sorted list; unlike findByWniosekId, Um_Zaw decisions are
     * not left out.
     */
    public Decyzja znajdzPoprzedniaDlaWniosku(Wniosek wniosek) {
        List decyzje = getHibernateTemplate().find(
                "from Decyzja d where d.wniosek = ? order by d.dataPodjecia desc, d.idDecyzji desc", wniosek);
        return decyzje.isEmpty() ? null : (Decyzja) decyzje.get(0);
    }

    @SuppressWarnings("unchecked")
    public List<Decyzja> findByOsobaITypy(Osoba osoba, Collection<String> typy) {
        // An empty collection returns at once, so no empty list is bound to the in clause; the
        // result is a new mutable list.
        if (typy.isEmpty()) {
            return new ArrayList<Decyzja>();
        }
        // findByNamedParam expands the collection into the values of the in list.
        return getHibernateTemplate().findByNamedParam(
                "from Decyzja d where d.osoba = :osoba and d.wsprawie in (:typy) order by d.dataPodjecia desc, d.idDecyzji desc",
                new String[] { "osoba", "typy" }, new Object[] { osoba, typy });
    }
}
