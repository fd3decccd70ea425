package pl.ixranix.pomost.dao.impl;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.AliasToBeanNestedResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.AktywnoscDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodgladAktywnosci;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.DateUtils;

/**
 * The bean name "aktywnoscDAO" is set explicitly so callers can wire it by that name.
 */
@Repository("aktywnoscDAO")
public class AktywnoscDAOImpl extends AbstractSpringDAOImpl<Aktywnosc, Integer> implements AktywnoscDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public AktywnoscDAOImpl() {
        super(Aktywnosc.class);
    }

    /**
     * The session factory is injected into a field and only later handed to the base class, so the
     * base is ready only after construction.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    
    /**
     * Podgląd operacji wykonanych na danej osobie
     */
    @Override
    public Map.Entry<Integer, List<PodgladAktywnosci>> findOperacjeByOsoba(final Osoba osoba, final int strona, final int naStronie) {
        // Returns the total row count as the key and one page of rows as the value. A decision,
        // application, interview or direct link to the person each counts as a match.
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = podgladAktywnosciCriteria(session);

            criteria.add(Restrictions.or(
                    Restrictions.eq("os.idOsoby", osoba.getIdOsoby()), Restrictions.eq("dos.idOsoby", osoba.getIdOsoby()),
                    Restrictions.eq("wnos.idOsoby", osoba.getIdOsoby()), Restrictions.eq("wyos.idOsoby", osoba.getIdOsoby())));
            
            // If the count query fails, the total stays 0 and the page is still fetched.
            int resultSize = 0;
            try {
                criteria.setProjection(Projections.rowCount());
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception ignored) {
            }
            
            // strona is zero-based. For example, strona 2 with naStronie 10 starts at row 20.
            Integer _ilePobrac = naStronie, _strona = strona;

            // The row-count projection is replaced with the column projection on the same
            // Criteria, so the count must run first.
            criteria.setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(podgladAktywnosciProjectionList())
                    .setResultTransformer(new AliasToBeanNestedResultTransformer(PodgladAktywnosci.class))
                    .addOrder(Order.desc("a.czas"));
            return Maps.immutableEntry(resultSize, criteria.list());
        });
    }


    @Override
    public Map.Entry<Integer, List<PodgladAktywnosci>> findOperacjeByPracownik(final Pracownik pracownik, @Nonnull final Map<String, String> typyOperacji,
                                                                           @Nonnull final Map<String, String> rodzajeObiektow, final String orderBy, final String sortOrder,
                                                                           final String dataOd, final String dataDo, final int page, final int pageSize) {
        // A null pracownik means activity from all workers.
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = podgladAktywnosciCriteria(session);
            
            if (pracownik != null) {
                criteria.add(Restrictions.eq("a.pracownik", pracownik));
            }

            // If only one end is given or a date is invalid, a far-off bound is used instead. For
            // example, dataOd alone runs up to 3000-01-01. Bounds are compared as Timestamp
            // strings.
            if (dataOd != null || dataDo != null) {
                String sdataOd = (dataOd != null && DateUtils.isDate(dataOd)) ? dataOd : "1901-01-01";
                String sdataDo = (dataDo != null && DateUtils.isDate(dataDo)) ? dataDo : "3000-01-01";
                Timestamp tstampOd = new Timestamp(DateUtils.getData(sdataOd).getTime());
                Timestamp tstampDo = new Timestamp(DateUtils.getData(sdataDo).getTime());
                criteria.add(Restrictions.between("a.czas", tstampOd.toString(), tstampDo.toString()));
            }

            List<Criterion> kryteriaOperacji = Lists.newArrayList();
            // "-" stands in for each operation type that was not chosen. Any key other than
            // edycja, zapis or skasowanie still adds the OR group, which then matches only type
            // strings that contain "-".
            if (!typyOperacji.isEmpty()) {
                kryteriaOperacji.add(Restrictions.or(
                        Restrictions.like("a.typ", typyOperacji.get("edycja") != null ? "edycja" : "-", MatchMode.ANYWHERE),
                        Restrictions.or(Restrictions.like("a.typ", typyOperacji.get("zapis") != null ? "zapis" : "-", MatchMode.ANYWHERE),
                                Restrictions.like("a.typ", typyOperacji.get("skasowanie") != null ? "skasowanie" : "-", MatchMode.ANYWHERE))));
            }
            if (!kryteriaOperacji.isEmpty()) {
                criteria.add(Restrictions.or(Iterables.toArray(kryteriaOperacji, Criterion.class)));
            }

            // Map keys are matched to inflected substrings of a.typ, e.g. key "lista" looks for
            // "listy". Unknown keys add nothing, so the filter is skipped.
            List<Criterion> kryteriaObiektu = Lists.newArrayList();
            if (!rodzajeObiektow.isEmpty()) {

                if (rodzajeObiektow.containsKey("duzytk")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "duzytk", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("lista")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "listy", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("osoba")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "osoby", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("wniosek")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "wniosku", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("wywiad")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "wywiadu", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("decyzja")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "decyzji", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("podmiot")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "podmiotu", MatchMode.ANYWHERE));
                }
                if (rodzajeObiektow.containsKey("rodzina")) {
                    kryteriaObiektu.add(Restrictions.like("a.typ", "rodziny", MatchMode.ANYWHERE));
                }
            }
            if (!kryteriaObiektu.isEmpty()) {
                criteria.add(Restrictions.or(Iterables.toArray(kryteriaObiektu, Criterion.class)));
            }

            // If the count query fails, the total stays 0.
            int resultSize = 0;
            try {
                criteria.setProjection(Projections.rowCount());
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception ignored) {
            }

            // pageSize and page are primitive ints that get autoboxed, so they are never null and
            // the defaults 20 and 0 never apply.
            Integer _ilePobrac = MoreObjects.firstNonNull(pageSize, 20), _strona = MoreObjects.firstNonNull(page, 0);

            // orderBy is prefixed with "a." and must name a property of Aktywnosc. Any sortOrder
            // other than "asc" sorts descending.
            criteria.setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(podgladAktywnosciProjectionList())
                    .setResultTransformer(new AliasToBeanNestedResultTransformer(PodgladAktywnosci.class))
                    .addOrder(orderBy != null ? ("asc".equals(sortOrder) ? Order.asc("a." + orderBy) : Order.desc("a." + orderBy)) : Order.desc("a.czas"));
            return Maps.immutableEntry(resultSize, criteria.list());
        });
    }

    /**
     * Aliases use dotted paths that AliasToBeanNestedResultTransformer turns into nested beans on
     * PodgladAktywnosci. Every alias prefix used here must be created in
     * podgladAktywnosciCriteria.
     */
    private ProjectionList podgladAktywnosciProjectionList() {
        return Projections.projectionList()
                .add(Projections.property("a.idAktywnosci"), "idAktywnosci")
                .add(Projections.property("a.idAktywnosci"), "aktywnosc.idAktywnosci").add(Projections.property("a.czas"), "aktywnosc.czas")
                .add(Projections.property("a.typ"), "aktywnosc.typ").add(Projections.property("a.opis"), "aktywnosc.opis")
                .add(Projections.property("a.nazwa"), "aktywnosc.nazwa").add(Projections.property("a.nrb"), "aktywnosc.nrb")
                .add(Projections.property("a.nazwisko"), "aktywnosc.nazwisko").add(Projections.property("a.imie"), "aktywnosc.imie")
                .add(Projections.property("a.idDecyzji"), "aktywnosc.idDecyzji").add(Projections.property("a.idListy"), "aktywnosc.idListy")
                .add(Projections.property("a.idOsoby"), "aktywnosc.idOsoby").add(Projections.property("a.idPodmiotu"), "aktywnosc.idPodmiotu")
                .add(Projections.property("a.idRodzina"), "aktywnosc.idRodzina").add(Projections.property("a.idWniosku"), "aktywnosc.idWniosku")
                .add(Projections.property("a.idWywiadu"), "aktywnosc.idWywiadu").add(Projections.property("pr.idPracownika"), "aktywnosc.pracownik.idPracownika")
                .add(Projections.property("pr.nazwisko"), "aktywnosc.pracownik.nazwisko").add(Projections.property("pr.imie"), "aktywnosc.pracownik.imie")
                .add(Projections.property("pr.archiwum"), "aktywnosc.pracownik.archiwum")
                .add(Projections.property("d.idDecyzji"), "decyzja.idDecyzji")
                .add(Projections.property("d.dataPodjecia"), "decyzja.dataPodjecia")
                .add(Projections.property("d.urzNr"), "decyzja.urzNr")
                .add(Projections.property("dos.idOsoby"), "decyzja.osoba.idOsoby")
                .add(Projections.property("dos.nazwisko"), "decyzja.osoba.nazwisko")
                .add(Projections.property("dos.imie"), "decyzja.osoba.imie")
                .add(Projections.property("l.idListy"), "lista.idListy").add(Projections.property("l.nazwa"), "lista.nazwa")
                .add(Projections.property("l.numer"), "lista.numer").add(Projections.property("os.idOsoby"), "osoba.idOsoby")
                .add(Projections.property("os.nazwisko"), "osoba.nazwisko").add(Projections.property("os.imie"), "osoba.imie")
                .add(Projections.property("p.idPodmiotu"), "podmiot.idPodmiotu").add(Projections.property("p.nazwa"), "podmiot.nazwa")
                .add(Projections.property("p.widocznosc"), "podmiot.widocznosc").add(Projections.property("wn.idWniosku"), "wniosek.idWniosku")
                .add(Projections.property("wn.data"), "wniosek.data").add(Projections.property("wn.nrWniosku"), "wniosek.nrWniosku")
                .add(Projections.property("wnos.idOsoby"), "wniosek.osobaByIdOsoby.idOsoby")
                .add(Projections.property("wnos.nazwisko"), "wniosek.osobaByIdOsoby.nazwisko")
                .add(Projections.property("wnos.imie"), "wniosek.osobaByIdOsoby.imie")
                .add(Projections.property("wy.idWywiadu"), "wywiad.idWywiadu")
                .add(Projections.property("wy.dataWywiadu"), "wywiad.dataWywiadu")
                .add(Projections.property("wy.numer"), "wywiad.numer").add(Projections.property("wyos.idOsoby"), "wywiad.osoba.idOsoby")
                .add(Projections.property("wyos.nazwisko"), "wywiad.osoba.nazwisko")
                .add(Projections.property("wyos.imie"), "wywiad.osoba.imie").add(Projections.property("r.idRodziny"), "rodzina.idRodziny")
                .add(Projections.property("r.nazwaRodziny"), "rodzina.nazwaRodziny");
    }

    /**
     * The activity and its worker are inner joins, so rows without a worker are dropped. Every
     * linked object is a left join, because each row refers to at most some of them.
     */
    private Criteria podgladAktywnosciCriteria(Session session) {
        return session.createCriteria(PodgladAktywnosci.class, "pa")
                .createAlias("pa.aktywnosc", "a", JoinType.INNER_JOIN)
                .createAlias("a.pracownik", "pr", JoinType.INNER_JOIN)
                .createAlias("pa.decyzja", "d", JoinType.LEFT_OUTER_JOIN)
                .createAlias("d.osoba", "dos", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.lista", "l", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.osoba", "os", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.podmiot", "p", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.wniosek", "wn", JoinType.LEFT_OUTER_JOIN)
                .createAlias("wn.osobaByIdOsoby", "wnos", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.wywiad", "wy", JoinType.LEFT_OUTER_JOIN)
                .createAlias("wy.osoba", "wyos", JoinType.LEFT_OUTER_JOIN)
                .createAlias("pa.rodzina", "r", JoinType.LEFT_OUTER_JOIN);
    }

    /**
     * Typ is set before setTypObiektu because that method turns a plain ZAPIS into the save type
     * for the specific object.
     */
    @Override
    public void zapiszAktywnosc(final Integer idObiektu, final Aktywnosc.TypObiektu typObiektu, final Pracownik pracownik, final Aktywnosc.Typ typ, final String opis) {
        Aktywnosc aktywnosc = nowa(pracownik);
        aktywnosc.setTypEnum(typ);
        setTypObiektu(aktywnosc, idObiektu, typObiektu);
        aktywnosc.setOpis(opis);
        zapisz(aktywnosc);
    }

    private Aktywnosc nowa(Pracownik pracownik) {
        Aktywnosc aktywnosc = new Aktywnosc();
        aktywnosc.setPracownik(pracownik);
        return aktywnosc;
    }

    private void setTypObiektu(Aktywnosc aktywnosc, Integer idObiektu, Aktywnosc.TypObiektu obiekt) {
        aktywnosc.setTypObiektu(obiekt);
        // DU stores no id, and WYWIAD keeps ZAPIS as it is. Any other object type puts the id in
        // the generic idObiektu. A null obiekt throws a NullPointerException at the switch.
        switch (obiekt) {
            case DECYZJA:
                aktywnosc.setIdDecyzji(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_DECYZJI);
                }
                break;
            case DU:
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_DU);
                }
                break;
            case LISTA:
                aktywnosc.setIdListy(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_LISTY);
                }
                break;
            case OSOBA:
                aktywnosc.setIdOsoby(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_OSOBY);
                }
                break;
            case PODMIOT:
                aktywnosc.setIdPodmiotu(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_PODMIOTU);
                }
                break;
            case RODZINA:
                aktywnosc.setIdRodzina(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_RODZINY);
                }
                break;
            case WNIOSEK:
                aktywnosc.setIdWniosku(idObiektu);
                if (aktywnosc.getTypEnum() == Aktywnosc.Typ.ZAPIS) {
                    aktywnosc.setTypEnum(Aktywnosc.Typ.ZAPIS_WNIOSKU);
                }
                break;
            case WYWIAD:
                aktywnosc.setIdWywiadu(idObiektu);
                break;
            default:
                aktywnosc.setIdObiektu(idObiektu);
                break;
        }
    }

}
