package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.RodzinaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzinaPK;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.KlientService;

/**
 * DAO dla rodzin
 * 
 */
public class RodzinaDAOHibernate extends HibernateDaoSupport implements RodzinaDAO {

    private static Log                 log                        = LogFactory.getLog(RodzinaDAOHibernate.class);

    JdbcTemplate                       jdbcTemplate;

    /* Stale dla zapytan */

    private static final String        FIND_OSR_BY_KLIENT         = "from Osoba_Rodzina osr where osr.idOsoby= :idOs";

    private static final String        FIND_RODZ_BY_OSR           = "from Rodzina rodz where rodz.id = idOsr";

    @SuppressWarnings("unchecked")
    public List findAll() {
        // Loads every family row in one query, with no limit.
        return getHibernateTemplate().loadAll(Rodzina.class);

    }

    public Rodzina findById(Integer id) {
        // Returns null when there is no family with this id.
        return (Rodzina) getHibernateTemplate().get(Rodzina.class, id);
    }

    public Rodzina findByKlient(Osoba klient) {
        List osoboRodziny = getHibernateTemplate().find("from OsobaRodzina osr where osr.osoba = ?", klient);
        OsobaRodzina osoboRodzina;
        if (log.isDebugEnabled()) {
            log.debug("wielkosc rodziny tego klienta:" + osoboRodziny.size());
        }
        // najpierw szukamy aktualnej rodziny, w ktorej osoba jest klientem lub czlonkiem

        if (osoboRodziny.size() > 0) {

            for (int i = 0; i < osoboRodziny.size(); i++) {
                osoboRodzina = (OsobaRodzina) osoboRodziny.get(i);
                // The first pass returns the family of the first current link (aktualne other than
                // 2) in which the person is the client or a member. List order decides which
                // family wins when several match.
                if (osoboRodzina.getAktualne() != 2 && (osoboRodzina.getTyp() == KlientService.TYPOSOBYKLIENT.intValue() || osoboRodzina.getTyp() == KlientService.TYPOSOBYCZLONEK.intValue())) {
                    return osoboRodzina.getRodzina();
                }
            }

            // jesli nie znaleziono czlonka biezacej rodziny (tzn. samego klienta) to szukamy po prostu aktualnego
            // uczestnika rodziny

            for (int i = 0; i < osoboRodziny.size(); i++) {
                osoboRodzina = (OsobaRodzina) osoboRodziny.get(i);
                // The second pass takes any current link, whatever its type. It is reached only
                // when no current client or member link exists.
                if (osoboRodzina.getAktualne() != 2) {
                    return osoboRodzina.getRodzina();
                }
            }

            // uwaga: jesli nie ma aktualnych otherwise return first one
            for (int i = 0; i < osoboRodziny.size(); i++) {
                // The last pass returns the first link's family even if every link is marked 2. So
                // null comes only from a person with no links at all.
                osoboRodzina = (OsobaRodzina) osoboRodziny.get(i);
                return osoboRodzina.getRodzina();
            }

        }

        // Null is returned only when the person has no OsobaRodzina rows. Callers such as
        // dajLubZalozRodzineKlienta use null to mean "create a family".
        return null;
    }

    /**
     * metoda daje rodzine jesli istnieje lub zaklada jednoosobowa dla tego klienta
     */
    public Rodzina dajLubZalozRodzineKlienta(Osoba klient) {
        Rodzina rodzina = null;

        rodzina = findByKlient(klient);

        if (rodzina == null) {
            rodzina = new Rodzina();
            rodzina.setNazwaRodziny(klient.getNazwisko());
            // The family is saved first so that it is persistent before the link row refers to it.
            save(rodzina);
            // The link gets its key (the person and the family); no type or aktualne value.
            OsobaRodzina or = new OsobaRodzina();
            or.setComp_id(new OsobaRodzinaPK(klient.getIdOsoby(), rodzina.getIdRodziny()));
            or.setRodzina(rodzina);
            or.setOsoba(klient);
            getHibernateTemplate().saveOrUpdate(or);
        }

        return rodzina;
    }

    public void save(Rodzina r) {
        getHibernateTemplate().saveOrUpdate(r);
    }

    public void remove(Rodzina r) {
        getHibernateTemplate().delete(r);
    }

    /**
     * @return the jdbcTemplate
     */
    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    /**
     * @param jdbcTemplate
     *            the jdbcTemplate to set
     */
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see pl.ixranix.pomost.dao.RodzinaDAO#findByNazwisko(java.lang.String)
     */
    public List findByNazwisko(String nazwisko) {
        if (log.isDebugEnabled()) {
            log.debug("poszukuje rodzin o nazwie:"+nazwisko );
        }
        // With allowCreate set to false, this joins the session already bound to the thread. It
        // does not open a new one.
        Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);

        Criteria crit = session.createCriteria(Rodzina.class);
        // At most 30 families are returned.
        crit.setMaxResults(30);
        // This is a case-insensitive prefix match on the family name. For example, "kow" matches
        // "Kowalski".
        crit.add(Expression.ilike("nazwaRodziny", nazwisko, MatchMode.START));

        List wynikLista = null;

        try {
            wynikLista = crit.list();
        } catch (HibernateException e) {
            // A query failure is logged and gives an empty list instead of an exception.
            log.error(e.getCause() + "Nie mozna bylo znalezc listy rodziny o nazwisku: " + nazwisko);
        }
        // The caller always gets a non-null list, which is empty when nothing matched or the query
        // failed.
        wynikLista = (wynikLista != null && wynikLista.size() > 0) ? wynikLista : new ArrayList();

        return wynikLista;
    }

    public void refresh(Rodzina rodzina) {
        getHibernateTemplate().refresh(rodzina);

    }

    public void saveAllRodzina(List rodziny) {
        Iterator itRodz = rodziny.iterator();

        Rodzina rodzina = null;
        OsobaRodzina osobaRodzina = null;
        Osoba osoba = null;
        OsobaRodzinaPK osPK = null;
        Wywiad wywiad = null;
        WywiadProblemy wywiadProblemy = null;
        Wniosek wniosek = null;
        Decyzja decyzja = null;
        Swiadczenie swiadczenie = null;
        Harmonogram harmonogram = null;
        ZalacznikDoSwiadczenia zalacznikDoSwiadczenia = null;

        try {
            Iterator itOs, itWyw = null, itProb = null, itWywOs = null, itWywOsDoch = null;
            int ileRodzin = rodziny.size();

            int counter = 0;
            while (itRodz.hasNext()) {

                try {
                    rodzina = (Rodzina) itRodz.next();
                    log.debug("\nObrabiam przy zapisie rodzine: " + rodzina);

                    // A null family, or one with no persons, is skipped and not counted. The
                    // counter therefore reports only the families actually saved.
                    if (rodzina == null || rodzina.getOsobaRodzinas() == null || rodzina.getOsobaRodzinas().size() <= 0) {
                        log.error("\n Z powodu nulow nie wczytalem rodziny");
                        continue;
                    }

                    itOs = rodzina.getOsobaRodzinas().iterator();

                    // The id is cleared so that save inserts the family as a new row with a fresh
                    // key instead of updating the one it came with.
                    rodzina.setIdRodziny(null);

                    save(rodzina);

                    counter++;

                    log.debug("(" + counter + "\\" + ileRodzin + ") Dodana rodzina " + rodzina.getNazwaRodziny());

                    // dodaj osoby wraz z ich
                    // - wywiadami
                    // - wnioskami
                    // - decyzjami i swiadczeniami
                    // - harmonogramami
                    // - zalacznikami doswiadczen
                    while (itOs.hasNext()) {

                        osobaRodzina = (OsobaRodzina) itOs.next();
                        if (osobaRodzina == null) {
                            continue;
                        }
                        osoba = osobaRodzina.getOsoba();
                        if (osoba == null) {
                            continue;
                        }

                        // The person's id is also cleared, so every person in the list is inserted
                        // as a new row. The same person reached through two families is inserted
                        // twice.
                        osoba.setIdOsoby(null);

                        log.debug(osoba);
                        getHibernateTemplate().save(osoba);
                        // The composite key must be filled after both saves. Only then do the
                        // person and the family carry their newly generated ids.
                        osPK = osobaRodzina.getComp_id();

                        osPK.setIdOsoby(osoba.getIdOsoby());
                        // The key's family part comes from the freshly saved family, so the link
                        // points at the new copy and not at the source id.
                        osPK.setIdRodziny(rodzina.getIdRodziny());

                        osobaRodzina.setComp_id(osPK);

                        log.debug(osobaRodzina);

                        getHibernateTemplate().save(osobaRodzina);

                        if (osoba.getWnioskiByIdOsoby() != null && osoba.getWnioskiByIdOsoby().size() > 0) {

                            Iterator it = osoba.getWnioskiByIdOsoby().iterator();

                            while (it.hasNext()) {
                                wniosek = (Wniosek) it.next();
                                // Only applications and decisions get their ids cleared. Benefits,
                                // schedules and attachments are saved with whatever ids they
                                // already hold.
                                wniosek.setIdWniosku(null);
                                log.debug(wniosek);
                                getHibernateTemplate().save(wniosek);
                            }
                        }
                        //obsluga decyzji i swiadczen
                        if (osoba.getDecyzje() != null && osoba.getDecyzje().size() > 0) {
                            Iterator it = osoba.getDecyzje().iterator();
                            Iterator itSwi;
                            Iterator itHar;
                            while (it.hasNext()) {
                                decyzja = (Decyzja) it.next();
                                decyzja.setIdDecyzji(null);
                                log.debug(decyzja);

                                getHibernateTemplate().save(decyzja);

                                if (decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
                                    itSwi = decyzja.getSwiadczeniaByIdDecyzji().iterator();

                                    while (itSwi.hasNext()) {
                                        swiadczenie = (Swiadczenie) itSwi.next();

                                        // Nested entities are saved parent first (decision, then
                                        // benefit, then schedule or attachment), so each child's
                                        // parent row already exists when the child is written.
                                        getHibernateTemplate().save(swiadczenie);

                                        if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
                                            itHar = swiadczenie.getHarmonogramy().iterator();
                                            while (itHar.hasNext()) {
                                                harmonogram = (Harmonogram) itHar.next();
                                                log.debug(harmonogram);

                                                getHibernateTemplate().save(harmonogram);
                                            }
                                        }

                                        if (swiadczenie.getZalacznikiDoSwiadczenia() != null && swiadczenie.getZalacznikiDoSwiadczenia().size() > 0) {
                                            // This reuses the schedule iterator variable for the
                                            // attachments. The schedule loop has already finished
                                            // by then.
                                            itHar = swiadczenie.getZalacznikiDoSwiadczenia().iterator();
                                            while (itHar.hasNext()) {
                                                zalacznikDoSwiadczenia = (ZalacznikDoSwiadczenia) itHar.next();
                                                log.debug(zalacznikDoSwiadczenia);

                                                getHibernateTemplate().save(zalacznikDoSwiadczenia);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        log.debug("                         - " + osoba.getNazwisko() + " " + osoba.getImie() + " " + osoba.getIdOsoby());
                        /*
                         * dodaj wywiad dla tej osoby a po jego dodaniu wywiad osoba i wywiad osoba dochod i wywiad
                         * problemy -ale tylko pierwszy z kolekcji jesli istenieje
                         */

                        if (osoba.getWywiady() == null || osoba.getWywiady().size() <= 0) {
                            continue;
                        }
                        log.debug("  ma wywiad !!! ");

                        // Only the first interview of a person is taken, and each later person
                        // overwrites it. After the loop, just the interview held by the last
                        // person who had one is saved for the whole family.
                        itWyw = osoba.getWywiady().iterator();

                        wywiad = (Wywiad) itWyw.next();

                    }

                    // The interview is saved before its person and problem rows, which refer to
                    // it.
                    if (wywiad != null) {
                        try {
                            log.debug("zapisuje wywiad");
                            log.debug(wywiad);

                            getHibernateTemplate().save(wywiad);

                            if (wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
                                itWywOs = wywiad.getWywiadyOsoby().iterator();

                                while (itWywOs.hasNext()) {
                                    WywiadOsoba wywiadOsoba = null;
                                    wywiadOsoba = (WywiadOsoba) itWywOs.next();
                                    // Each interview-person row has its own catch, so one failure
                                    // skips that row and its incomes but not the rest.
                                    try {
                                        wywiadOsoba.setIdOsobaWywiad(null);

                                        getHibernateTemplate().save(wywiadOsoba);

                                        if (wywiadOsoba.getWywiadyOsobyDochody() != null && wywiadOsoba.getWywiadyOsobyDochody().size() > 0) {
                                            itWywOsDoch = wywiadOsoba.getWywiadyOsobyDochody().iterator();

                                            WywiadOsobaDochod wywiadOsobaDochod = null;
                                            while (itWywOsDoch.hasNext()) {
                                                wywiadOsobaDochod = (WywiadOsobaDochod) itWywOsDoch.next();
                                                // Each income is linked back to its parent row
                                                // before saving, so it refers to the saved parent.
                                                wywiadOsobaDochod.setWywiadOsoba(wywiadOsoba);
                                                try {
                                                    getHibernateTemplate().save(wywiadOsobaDochod);
                                                    log.debug(wywiadOsobaDochod);

                                                } catch (Exception e) {
                                                    log.error("Nie moge zapisac dochodu");
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        log.error("Nie moge zapisac");
                                    }
                                }
                            }

                            if (wywiad.getWywiadyProblemy() != null && wywiad.getWywiadyProblemy().size() > 0) {
                                itProb = wywiad.getWywiadyProblemy().iterator();
                                while (itProb.hasNext()) {
                                    wywiadProblemy = (WywiadProblemy) itProb.next();
                                    // Each problem is likewise re-linked to the saved interview
                                    // before its id is cleared and it is inserted.
                                    wywiadProblemy.setWywiad(wywiad);
                                    try {
                                        wywiadProblemy.setIdProblemu(null);
                                        getHibernateTemplate().save(wywiadProblemy);
                                    } catch (Exception e) {
                                        log.error("Nie moge zapisac problemy dla wywiadu - pomijam");
                                    }
                                }

                            }
                            wywiad = null;
                        } catch (Exception e) {
                            log.error("Nie moge zapisac wywiadu - pomijam");
                        }
                        // The interview is cleared on both the success and failure paths, so the
                        // next family does not reuse it.
                        wywiad = null;
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            log.debug(" Skonczylem dodoawac , COMMITUJE (kilkadziesiat sekund lub minut ) ...");
            // All pending inserts are flushed once, after every family has been processed. This is
            // the slow step the log line warns about.
            getHibernateTemplate().flush();
        } catch (Exception e1) {
            throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
        }

    }

    /**
     * Single-family variant of saveAllRodzina with the same insert-as-new rules. Unlike
     * saveAllRodzina, it does not flush.
     */
    public void saveRodzina(Rodzina rodzina) {

        OsobaRodzina osobaRodzina = null;
        Osoba osoba = null;
        OsobaRodzinaPK osPK = null;
        Wywiad wywiad = null;
        WywiadProblemy wywiadProblemy = null;
        Wniosek wniosek = null;
        Decyzja decyzja = null;
        Swiadczenie swiadczenie = null;
        Harmonogram harmonogram = null;
        ZalacznikDoSwiadczenia zalacznikDoSwiadczenia = null;
        RodzinaZastepcza rz = null;

        try {
            Iterator itOs, itWyw = null, itProb = null, itWywOs = null, itWywOsDoch = null;

            int counter = 0;

            try {

                // This line dereferences rodzina before the null check below. A null argument
                // throws here, and the exception reaches the caller.
                log.debug("\nObrabiam przy zapisie rodzine" + rodzina.getNazwaRodziny());

                if (rodzina == null || rodzina.getOsobaRodzinas() == null || rodzina.getOsobaRodzinas().size() <= 0) {
                    log.error("\n Z powodu nulow nie wczytalem rodziny");

                } else {
                    itOs = rodzina.getOsobaRodzinas().iterator();

                    // The id is cleared so that the family is inserted as a new row, as in
                    // saveAllRodzina.
                    rodzina.setIdRodziny(null);

                    log.debug(rodzina);

                    save(rodzina);

                    counter++;

                    // dodaj osoby wraz z ich
                    // - wywiadami
                    // - wnioskami
                    // - decyzjami i swiadczeniami
                    // - harmonogramami
                    // - zalacznikami doswiadczen
                    while (itOs.hasNext()) {

                        osobaRodzina = (OsobaRodzina) itOs.next();
                        if (osobaRodzina == null) {
                            continue;
                        }
                        osoba = osobaRodzina.getOsoba();
                        if (osoba == null) {
                            continue;
                        }

                        osoba.setIdOsoby(null);

                        log.debug(osoba);
                        getHibernateTemplate().save(osoba);
                        // The composite key is filled after both saves, so that it holds the
                        // generated ids.
                        osPK = osobaRodzina.getComp_id();

                        osPK.setIdOsoby(osoba.getIdOsoby());
                        osPK.setIdRodziny(rodzina.getIdRodziny());

                        osobaRodzina.setComp_id(osPK);

                        log.debug(osobaRodzina);

                        getHibernateTemplate().save(osobaRodzina);

                        if (osoba.getWnioskiByIdOsoby() != null && osoba.getWnioskiByIdOsoby().size() > 0) {

                            Iterator it = osoba.getWnioskiByIdOsoby().iterator();

                            while (it.hasNext()) {
                                wniosek = (Wniosek) it.next();
                                wniosek.setIdWniosku(null);
                                log.debug(wniosek);
                                getHibernateTemplate().save(wniosek);
                            }
                        }
                        //obsluga decyzji i swiadczen
                        if (osoba.getDecyzje() != null && osoba.getDecyzje().size() > 0) {
                            Iterator it = osoba.getDecyzje().iterator();
                            Iterator itSwi;
                            Iterator itHar;
                            while (it.hasNext()) {
                                decyzja = (Decyzja) it.next();
                                decyzja.setIdDecyzji(null);
                                log.debug(decyzja);

                                getHibernateTemplate().save(decyzja);

                                if (decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
                                    itSwi = decyzja.getSwiadczeniaByIdDecyzji().iterator();

                                    while (itSwi.hasNext()) {
                                        swiadczenie = (Swiadczenie) itSwi.next();

                                        getHibernateTemplate().save(swiadczenie);

                                        if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
                                            itHar = swiadczenie.getHarmonogramy().iterator();
                                            while (itHar.hasNext()) {
                                                harmonogram = (Harmonogram) itHar.next();
                                                log.debug(harmonogram);

                                                getHibernateTemplate().save(harmonogram);
                                            }
                                        }

                                        if (swiadczenie.getZalacznikiDoSwiadczenia() != null && swiadczenie.getZalacznikiDoSwiadczenia().size() > 0) {
                                            itHar = swiadczenie.getZalacznikiDoSwiadczenia().iterator();
                                            while (itHar.hasNext()) {
                                                zalacznikDoSwiadczenia = (ZalacznikDoSwiadczenia) itHar.next();
                                                log.debug(zalacznikDoSwiadczenia);

                                                getHibernateTemplate().save(zalacznikDoSwiadczenia);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        /*
                         * dodaj wywiad dla tej osoby a po jego dodaniu wywiad osoba i wywiad osoba dochod i wywiad
                         * problemy -ale tylko pierwszy z kolekcji jesli istenieje
                         */

                        if (osoba.getWywiady() == null || osoba.getWywiady().size() <= 0) {
                            continue;
                        }

                        itWyw = osoba.getWywiady().iterator();

                        // As in saveAllRodzina, only the first interview of the last person who
                        // has one survives the loop and is saved.
                        wywiad = (Wywiad) itWyw.next();

                    }

                    if (wywiad != null) {
                        try {

                            getHibernateTemplate().save(wywiad);

                            if (wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
                                itWywOs = wywiad.getWywiadyOsoby().iterator();

                                while (itWywOs.hasNext()) {
                                    WywiadOsoba wywiadOsoba = null;
                                    wywiadOsoba = (WywiadOsoba) itWywOs.next();
                                    try {
                                        wywiadOsoba.setIdOsobaWywiad(null);

                                        log.debug(wywiadOsoba);
                                        getHibernateTemplate().save(wywiadOsoba);

                                        if (wywiadOsoba.getWywiadyOsobyDochody() != null && wywiadOsoba.getWywiadyOsobyDochody().size() > 0) {
                                            itWywOsDoch = wywiadOsoba.getWywiadyOsobyDochody().iterator();

                                            WywiadOsobaDochod wywiadOsobaDochod = null;
                                            while (itWywOsDoch.hasNext()) {
                                                wywiadOsobaDochod = (WywiadOsobaDochod) itWywOsDoch.next();
                                                wywiadOsobaDochod.setWywiadOsoba(wywiadOsoba);
                                                try {
                                                    log.debug(wywiadOsobaDochod);
                                                    getHibernateTemplate().save(wywiadOsobaDochod);
                                                    log.debug(" + dochod : " + wywiadOsobaDochod.getKwotaDochodu());

                                                } catch (Exception e) {
                                                    log.error("Nie moge zapisac dochodu");
                                                }
                                            }
                                        }

                                    } catch (Exception e) {
                                        log.error("Nie moge zapisac");
                                    }
                                }
                            }

                            if (wywiad.getWywiadyProblemy() != null && wywiad.getWywiadyProblemy().size() > 0) {
                                itProb = wywiad.getWywiadyProblemy().iterator();
                                while (itProb.hasNext()) {
                                    wywiadProblemy = (WywiadProblemy) itProb.next();
                                    wywiadProblemy.setWywiad(wywiad);
                                    try {
                                        wywiadProblemy.setIdProblemu(null);
                                        log.debug(wywiadProblemy);
                                        getHibernateTemplate().save(wywiadProblemy);
                                    } catch (Exception e) {
                                        log.error("Nie moge zapisac problemy dla wywiadu - pomijam");
                                    }
                                }

                            }
                            wywiad = null;
                        } catch (Exception e) {
                            log.error("Nie moge zapisac wywiadu - pomijam");
                        }
                        // The interview is cleared whether or not saving succeeded.
                        wywiad = null;
                    }
                }

            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            log.debug(" Skonczylem dodoawac rodzine, COMMITUJE (kilkadziesiat sekund lub minut ) ...");

        } catch (Exception e1) {
            throw (e1 instanceof RuntimeException) ? (RuntimeException) e1 : new RuntimeException(e1);
        }

    }

    /**
     * Overload for foster families: a new one is inserted, a saved one updated.
     */
    public void saveRodzina(RodzinaZastepcza rz) {
        getHibernateTemplate().saveOrUpdate(rz);
    }

    /*
     * (non-Javadoc)
     * 
     * @see pl.ixranix.pomost.dao.RodzinaDAO#save(pl.ixranix.pomost.orm.OsobaRodzina)
     */
    public void save(OsobaRodzina osRoToUpdate) {
        // The key is rebuilt from the linked person and family on every call. Both must already be
        // persistent and must have ids, otherwise the key holds nulls.
        OsobaRodzinaPK pk = new OsobaRodzinaPK(osRoToUpdate.getOsoba().getIdOsoby(), osRoToUpdate.getRodzina().getIdRodziny());
        osRoToUpdate.setComp_id(pk);
        // saveOrUpdate decides between insert and update using the rebuilt key.
        getHibernateTemplate().saveOrUpdate(osRoToUpdate);

    }

    @SuppressWarnings("unchecked")
	public List<Rodzina> findDawneRodziny(Osoba klient) {
    	List<Rodzina> rodziny = new ArrayList<Rodzina>();
        List osoboRodziny = getHibernateTemplate().find("from OsobaRodzina osr where osr.osoba = ?", klient);
        OsobaRodzina osoboRodzina;
        if (log.isDebugEnabled()) {
            log.debug("wielkosc rodziny tego klienta:" + osoboRodziny.size());
        }
        // szczegolna metoda szuka  wsrod rodzin 2 czyli doteczasowych
        if (osoboRodziny.size() > 0) {

            for (int i = 0; i < osoboRodziny.size(); i++) {
                osoboRodzina = (OsobaRodzina) osoboRodziny.get(i);
                // Links marked 2 are the earlier families. The result may contain the same family
                // twice if the person has two such links to it, and it is empty when there is
                // none.
                if (osoboRodzina.getAktualne() == 2) {
                	Rodzina rodzina = osoboRodzina.getRodzina();
                	rodziny.add(rodzina);
                }
            }
            return rodziny;
        }
        return rodziny;
    }
    
    /**
     * Plain save, with no id clearing and no cascade over persons or interviews.
     */
    public void saveFromXML(Rodzina rodzina) {
		getHibernateTemplate().save(rodzina);
	}

	@SuppressWarnings("unchecked")
	public Collection<? extends Rodzina> findWspierajace() {
		// Supporting families are those with czyWspierajaca equal to 1. The value is passed as a
		// Short to match the mapped type.
		List<Rodzina> rodzinyWspierajace = getHibernateTemplate().find("from Rodzina r where r.czyWspierajaca = ?", new Short((short)1));
		return rodzinyWspierajace;
	}

    public Rodzina znajdzPoId(Integer id) {
        return (Rodzina) getHibernateTemplate().get(Rodzina.class, id);
    }
}
