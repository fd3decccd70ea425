package pl.ixranix.piecza.service.naprawy;

import static java.util.Comparator.nullsLast;
import static pl.ixranix.pomost.util.Komparatory.ALPHANUM_COMPARATOR;

import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeMultimap;
import com.google.common.collect.TreeRangeSet;
import com.google.common.reflect.ClassPath;
import com.google.common.reflect.ClassPath.ClassInfo;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzina.Pokrewienstwo;
import pl.ixranix.pomost.orm.OsobaRodzina.RolaWRodzinie;
import pl.ixranix.pomost.orm.OsobaRodzina.Typ;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.komunikacja.StosyWywolan;

/**
 * Moves every database record that points at osobaZ over to osobaNa, within one transaction.
 */
@Component
public class ScalaczOsob {

    /**
     * Klasy wykluczone z ogólnego przepisywania powiązań (obsługiwane osobno).
     */
    private static final Set<Class<?>> KLASY_WYKLUCZONE = ImmutableSet.of(
            Aktywnosc.class,
            DokumentTozsamosci.class,
            OsobaRodzina.class,
            UmieszczenieRz.class);
    @Autowired
    private SessionFactory sessionFactory;
    @Autowired
    private PlatformTransactionManager transactionManager;
    private final ClassLoader loader = Thread.currentThread().getContextClassLoader();

    public enum TypKomunikatu {
        BLAD, SUKCES
    }

    /**
     * Przeniesienie danych powiązanych z osobą oraz dat (data wprowadzenia, ur, zgonu).
     *
     * @param parametry Parametry
     * @return Wyniki razem z komunikatem
     */
    public Entry<TypKomunikatu, Collection<String>> scal(ParametryScalania parametry) {
        Osoba osobaZ = parametry.getOsobaZ();
        Osoba osobaNa = parametry.getOsobaNa();
        // Sorted multimap so messages come out grouped by type and in alphanumeric order;
        // nullsLast covers a null message.
        Multimap<TypKomunikatu, String> komunikaty = TreeMultimap.create(Comparator.<TypKomunikatu>naturalOrder(), nullsLast(ALPHANUM_COMPARATOR));
        TransactionStatus transkacja = transactionManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRED));
        try {
            // Dates are copied before the relations are rewritten, all inside the same
            // transaction.
            komunikaty.putAll(przepisz(osobaZ, osobaNa, parametry.isPrzepisujJesliBrakuje()));
            // przejście po wszystkich klasach i polach
            for (Class<?> clazz : klasyDoSprawdzeniaPowiazan()) {
                komunikaty.putAll(przepisz(clazz, osobaZ, osobaNa));
            }
            if (parametry.isCzyPrzenosciUmieszczenia()) {
                komunikaty.putAll(przeniesUmieszczenia(osobaZ, osobaNa));
            }
            if (parametry.isCzyPrzenosicOsr()) {
                komunikaty.putAll(przeniesPrzynaleznosciDoRodzin(osobaZ, osobaNa));
            }
            // Identity documents run on every merge, not behind a flag, because their class is
            // excluded from the generic pass.
            komunikaty.putAll(przeniesDokumentyTozszamosci(osobaZ, osobaNa));
            transactionManager.commit(transkacja);
        } catch (Exception e) {
            // Any failure, including one after a partial rewrite, rolls the whole merge back and
            // reports the message with its stack trace.
            komunikaty.put(TypKomunikatu.BLAD, e.getMessage() + "<br/>" + StosyWywolan.wczytaj(e));
            if (!transkacja.isCompleted()) {
                transactionManager.rollback(transkacja);
            }
        }
        // Only one message type is returned: any error hides all success messages.
        return komunikaty.containsKey(TypKomunikatu.BLAD)
                ? Maps.immutableEntry(TypKomunikatu.BLAD, komunikaty.get(TypKomunikatu.BLAD))
                : Maps.immutableEntry(TypKomunikatu.SUKCES, komunikaty.get(TypKomunikatu.SUKCES));
    }

    /**
     * Moves documents whose number, compared without case, is not already held by osobaNa;
     * duplicates stay on osobaZ.
     */
    private Multimap<TypKomunikatu, String> przeniesDokumentyTozszamosci(Osoba osobaZ, Osoba osobaNa) {
        List<Field> pola = powiazania(DokumentTozsamosci.class, Osoba.class);
        for (Field field : pola) {
            List<DokumentTozsamosci> dokumentyZ = wpisyWBazie(DokumentTozsamosci.class, field, osobaZ);
            List<DokumentTozsamosci> dokumentyNa = wpisyWBazie(DokumentTozsamosci.class, field, osobaNa);
            Set<String> numeryNa = dokumentyNa.stream().map(DokumentTozsamosci::getNumer).map(String::toUpperCase).collect(Collectors.toSet());
            for (DokumentTozsamosci dz : dokumentyZ) {
                // A document with a null number throws here and rolls back the whole merge.
                String _numer = dz.getNumer().toUpperCase();
                if (!numeryNa.contains(_numer)) {
                    dz.setOsoba(osobaNa);
                    dokumentyNa.add(dz);
                }
            }
            Session session = sessionFactory.getCurrentSession();
            // Every source document is updated, including the skipped duplicates that still belong
            // to osobaZ.
            for (DokumentTozsamosci dokument : dokumentyZ) {
                session.update(dokument);
            }
        }
        return ImmutableMultimap.of();
    }

    /**
     * Copying goes from osobaZ into osobaNa, in the direction of the rest of the merge; with
     * the flag off, nothing changes and the map is empty.
     */
    private Multimap<TypKomunikatu, String> przepisz(Osoba osobaZ, Osoba osobaNa, boolean tylkoGdyBrakuje) {
        Multimap<TypKomunikatu, String> mapa = ArrayListMultimap.create();
        if (tylkoGdyBrakuje) {
            if (osobaNa.getDataUr() == null && osobaZ.getDataUr() != null) {
                osobaNa.setDataUr(osobaZ.getDataUr());
                mapa.put(TypKomunikatu.SUKCES, "Przepisano datę urodzenia.");
            }
            if (osobaNa.getDataWprowadzenia() == null && osobaZ.getDataWprowadzenia() != null) {
                osobaNa.setDataWprowadzenia(osobaZ.getDataWprowadzenia());
                mapa.put(TypKomunikatu.SUKCES, "Przepisano datę wprowadzenia.");
            }
            if (osobaNa.getDataZgonu() == null && osobaZ.getDataZgonu() != null) {
                osobaNa.setDataZgonu(osobaZ.getDataZgonu());
                mapa.put(TypKomunikatu.SUKCES, "Przepisano datę zgonu.");
            }
        }
        return mapa;
    }

    Set<Class<?>> klasyDoSprawdzeniaPowiazan() throws IOException {
        Set<String> przeszukiwanePakiety = ImmutableSet.<String>of(
                "pl.ixranix.pomost.empatia.orm",
                "pl.ixranix.pomost.orm",
                "pl.ixranix.pomost.zone.orm",
                "pl.ixranix.piecza.big.orm",
                "pl.ixranix.piecza.orm"
        );
        ClassPath classPath = ClassPath.from(loader);
        return przeszukiwanePakiety.stream()
                .flatMap((String p) -> classPath.getTopLevelClassesRecursive(p).stream())
                .map(ClassInfo::load)
                .filter((Class<?> c) -> !KLASY_WYKLUCZONE.contains(c))
                .filter((Class<?> c) -> sessionFactory.getClassMetadata(c) != null || c.isAnnotationPresent(Entity.class))
                .collect(Collectors.toSet());
    }

    /**
     * Rewrites every owning Osoba field declared directly in klasa; inherited fields are not
     * looked at.
     */
    private <T> Multimap<TypKomunikatu, String> przepisz(Class<T> klasa, Osoba osobaZ, Osoba osobaNa) throws IllegalArgumentException, IllegalAccessException {
        Multimap<TypKomunikatu, String> mapa = ArrayListMultimap.create();
        Session session = sessionFactory.getCurrentSession();
        for (Field poleOsoby : powiazania(klasa, Osoba.class)) {
            // Private entity fields need access before reflective reads and writes.
            poleOsoby.setAccessible(true);
            List<T> wpisyDlaOsobyZ = wpisyWBazie(klasa, poleOsoby, osobaZ);
            for (T wpisZ : wpisyDlaOsobyZ) {
                poleOsoby.set(wpisZ, osobaNa);
                session.update(wpisZ);
                Serializable idObiektu = session.getIdentifier(wpisZ);
                mapa.put(TypKomunikatu.SUKCES, komunikat("Nastąpiła zmiana wartości ", poleOsoby, klasa, idObiektu));
            }
        }
        return mapa;
    }

    /**
     * A placement moves only if its date range does not intersect any of osobaNa's placements;
     * otherwise it stays and an error is recorded, which makes the whole result an error.
     */
    private Multimap<TypKomunikatu, String> przeniesUmieszczenia(Osoba osobaZ, Osoba osobaNa) {
        Session session = sessionFactory.getCurrentSession();
        List<UmieszczenieRz> umieszczeniaZ = session.createCriteria(UmieszczenieRz.class)
                .add(Restrictions.eq("osobaPrzyjeta", osobaZ))
                .list();
        List<UmieszczenieRz> umieszczeniaNa = session.createCriteria(UmieszczenieRz.class)
                .add(Restrictions.eq("osobaPrzyjeta", osobaNa))
                .list();
        // TreeRangeSet joins touching ranges, so the intersects check sees one union of all of
        // osobaNa's periods.
        RangeSet<LocalDate> zakresUmieszczenNa = TreeRangeSet.create(umieszczeniaNa.stream()
                .map(UmieszczenieRz::getZakres)
                .collect(Collectors.toList())
        );
        Multimap<TypKomunikatu, String> mapa = ArrayListMultimap.create();
        for (UmieszczenieRz uz : umieszczeniaZ) {
            if (!zakresUmieszczenNa.intersects(uz.getZakres())) {
                uz.setOsobaPrzyjeta(osobaNa);
                session.update(uz);
                mapa.put(TypKomunikatu.SUKCES, komunikat("Przeniesiono ", uz));
            } else {
                mapa.put(TypKomunikatu.BLAD, komunikat("Nie udało się przenieść ", uz));
            }
        }
        return mapa;
    }

    //TODO Nie niszczyć niepotrzebnie danych, przeniesienie powinno polegać na zasadzie jeśli w miejscu docelowym nie istnieje to zmienić.
    private Multimap<TypKomunikatu, String> przeniesPrzynaleznosciDoRodzin(Osoba osobaZ, Osoba osobaNa) {
        List<OsobaRodzina> wpisyOsobaRodzinaZ = sessionFactory.getCurrentSession().createCriteria(OsobaRodzina.class)
                .add(Restrictions.eq("osoba", osobaZ))
                .list();
        List<OsobaRodzina> wpisyOsobaRodzinaNa = sessionFactory.getCurrentSession().createCriteria(OsobaRodzina.class)
                .add(Restrictions.eq("osoba", osobaNa))
                .list();
        List<OsobaRodzina> scaloneWpisyOsobaRodzina = scal(wpisyOsobaRodzinaNa, wpisyOsobaRodzinaZ);
        Session session = sessionFactory.getCurrentSession();
        Multimap<TypKomunikatu, String> komunikaty = ArrayListMultimap.create();
        wpisyOsobaRodzinaZ.forEach(osr -> {
            session.delete(osr);
            komunikaty.put(TypKomunikatu.SUKCES, komunikat("Usunięto ", osr));
        });
        wpisyOsobaRodzinaNa.forEach(osr -> {
            session.delete(osr);
            komunikaty.put(TypKomunikatu.SUKCES, komunikat("Usunięto ", osr));
        });
        scaloneWpisyOsobaRodzina.forEach(osr -> {
            osr.setOsoba(osobaNa);
            session.save(osr);
            komunikaty.put(TypKomunikatu.SUKCES, komunikat("Zapisano ", osr));
        });
        return komunikaty;
    }

    /**
     * Entries with the same family, kinship, role and type have their membership ranges joined;
     * overlapping or touching periods become one range.
     */
    private List<OsobaRodzina> scal(List<OsobaRodzina> wpisy1, List<OsobaRodzina> wpisy2) {
        Map<KluczScalaniaOsobaRodzina, RangeSet<LocalDate>> scaloneWpisy = Stream.of(wpisy1, wpisy2)
                .flatMap(Collection::stream)
                .collect(Collectors.toMap(
                        KluczScalaniaOsobaRodzina::new,
                        (OsobaRodzina osr) -> ImmutableRangeSet.<LocalDate>of(osr.getPrzynaleznosc()),
                        (RangeSet<LocalDate> rs1, RangeSet<LocalDate> rs2) -> ImmutableRangeSet.copyOf(TreeRangeSet.create(Iterables.concat(rs1.asRanges(), rs2.asRanges())))
                ));
        return scaloneWpisy.entrySet().stream()
                .map(e -> konwertuj(e.getKey(), e.getValue()))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Builds one new OsobaRodzina for each separate range in the joined set.
     */
    private List<OsobaRodzina> konwertuj(KluczScalaniaOsobaRodzina klucz, RangeSet<LocalDate> zakres) {
        return zakres.asRanges().stream().map((Range<LocalDate> okres) -> {
            OsobaRodzina osr = new OsobaRodzina();
            osr.setRodzina(klucz.getRodzina());
            if (okres.hasLowerBound()) {
                if (okres.lowerBoundType() == BoundType.CLOSED) {
                    // A closed bound at LocalDate.MIN or MAX stands for no date, so the field
                    // stays null.
                    if (!okres.lowerEndpoint().equals(LocalDate.MIN)) {
                        osr.setPrzynaleznoscOd(Dates.from(okres.lowerEndpoint()));
                    }
                } else {
                    // An open lower bound is turned into the day before; for example
                    // (2020-01-10..) gives od 2020-01-09.
                    osr.setPrzynaleznoscOd(Dates.from(okres.lowerEndpoint().minus(1, ChronoUnit.DAYS)));
                }
            }
            if (okres.hasUpperBound()) {
                if (okres.upperBoundType() == BoundType.CLOSED) {
                    if (!okres.upperEndpoint().equals(LocalDate.MAX)) {
                        osr.setPrzynaleznoscDo(Dates.from(okres.upperEndpoint()));
                    }
                } else {
                    // An open upper bound becomes the last day inside; for example ..2020-03-01)
                    // gives do 2020-02-29.
                    osr.setPrzynaleznoscDo(Dates.from(okres.upperEndpoint().minus(1, ChronoUnit.DAYS)));
                }
            }
            osr.setPokrewienstwo(klucz.getPokrewienstwo());
            osr.setRolaWRodzinie(klucz.getRolaWRodzinie());
            osr.setTyp(klucz.getTyp().getWartosc());
            return osr;
        }).collect(Collectors.toList());
    }

    /**
     * Fields whose type matches exactly and which own the relation; a OneToOne or OneToMany with
     * mappedBy is the inverse side, holds no column, and is skipped.
     */
    private <B, SZ> List<Field> powiazania(Class<B> klasaBazowa, Class<SZ> typPolSzukanych) {
        List<Field> wyniki = new ArrayList<>();
        Field[] fields = klasaBazowa.getDeclaredFields();
        for (Field field : fields) {
            Class<?> clazz = field.getType();
            if (clazz.equals(typPolSzukanych)) {
                if (field.isAnnotationPresent(OneToOne.class)) {
                    OneToOne oto = field.getAnnotation(OneToOne.class);
                    if (!Strings.isNullOrEmpty(oto.mappedBy())) {
                        continue;
                    }
                }
                if (field.isAnnotationPresent(OneToMany.class)) {
                    OneToMany otm = field.getAnnotation(OneToMany.class);
                    if (!Strings.isNullOrEmpty(otm.mappedBy())) {
                        continue;
                    }
                }
                wyniki.add(field);
            }
        }
        return wyniki;
    }

    private String komunikat(String pre, OsobaRodzina osobaRodzina) {
        String dataOd = osobaRodzina.getPrzynaleznoscOd() != null ? LocalDates.from(osobaRodzina.getPrzynaleznoscOd()).toString() : "...";
        String dataDo = osobaRodzina.getPrzynaleznoscDo() != null ? LocalDates.from(osobaRodzina.getPrzynaleznoscDo()).toString() : "...";
        return String.format(pre + "OsobaRodzina [#%d] w zakresie (%s - %s), pokrewieństwo: %s, typ: %s.",
                osobaRodzina.getIdOsobaRodzina(),
                dataOd,
                dataDo,
                osobaRodzina.getPokrewienstwo().getLabel(),
                osobaRodzina.getTypOsoby().getOpis());
    }

    private String komunikat(String pre, UmieszczenieRz umieszczenie) {
        return String.format(pre + "UmieszczenieRz [#%d] o numerze %s", umieszczenie.getIdUmieszczenia(), umieszczenie.getNrUrzedowy());
    }

    private String komunikat(String pre, Field pole, Class<?> dlaKlasy, Serializable idObiektu) {
        return String.format(pre + "(%s) w klasie (%s) w elemencie [#%s]", pole.getName(), dlaKlasy.getName(), idObiektu);
    }

    /**
     * Filters by the field name as a Criteria property path, so the Java field name must match the
     * mapped property.
     */
    private <T> List<T> wpisyWBazie(Class<T> dlaObiektowTypu, Field filtrWgPola, Object filtrWartosc) {
        return sessionFactory.getCurrentSession().createCriteria(dlaObiektowTypu)
                .add(Restrictions.eq(filtrWgPola.getName(), filtrWartosc))
                .list();
    }

    /**
     * Grouping key for merging family memberships; roles, kinship and type are compared by
     * identity, the family with equals.
     */
    public static class KluczScalaniaOsobaRodzina {

        private Rodzina rodzina;
        private Pokrewienstwo pokrewienstwo;
        private RolaWRodzinie rolaWRodzinie;
        private Typ typ;

        public KluczScalaniaOsobaRodzina(OsobaRodzina osr) {
            this.rodzina = osr.getRodzina();
            this.pokrewienstwo = osr.getPokrewienstwo();
            this.typ = Typ.getByKod(osr.getTyp());
            this.rolaWRodzinie = osr.getRolaWRodzinie();
        }

        public Rodzina getRodzina() {
            return rodzina;
        }

        public void setRodzina(Rodzina rodzina) {
            this.rodzina = rodzina;
        }

        public Pokrewienstwo getPokrewienstwo() {
            return pokrewienstwo;
        }

        public void setPokrewienstwo(Pokrewienstwo pokrewienstwo) {
            this.pokrewienstwo = pokrewienstwo;
        }

        public Typ getTyp() {
            return typ;
        }

        public void setTyp(Typ typ) {
            this.typ = typ;
        }

        public RolaWRodzinie getRolaWRodzinie() {
            return rolaWRodzinie;
        }

        public void setRolaWRodzinie(RolaWRodzinie rolaWRodzinie) {
            this.rolaWRodzinie = rolaWRodzinie;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof KluczScalaniaOsobaRodzina
                    && getRolaWRodzinie() == ((KluczScalaniaOsobaRodzina) obj).getRolaWRodzinie()
                    && getPokrewienstwo() == ((KluczScalaniaOsobaRodzina) obj).getPokrewienstwo()
                    && getTyp() == ((KluczScalaniaOsobaRodzina) obj).getTyp()
                    && Objects.equals(getRodzina(), ((KluczScalaniaOsobaRodzina) obj).getRodzina());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getRolaWRodzinie(), getPokrewienstwo(), getTyp(), getRodzina());
        }

    }

}
