package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * JPA metamodel for Komunikat, used to build type-checked criteria queries over messages.
 */
@StaticMetamodel(Komunikat.class)
public abstract class Komunikat_ {

    public static volatile SingularAttribute<Komunikat, Pracownik> pracownik;

    public static volatile SingularAttribute<Komunikat, LocalDateTime> chwilaUtworzenia;

    public static volatile SingularAttribute<Komunikat, ZnacznikOperacji> znacznik;

    /**
     * Set attribute, so queries over it need a join rather than a plain path.
     */
    public static volatile SetAttribute<Komunikat, BladWeryfikacji> bledyWeryfikacji;

    public static volatile SingularAttribute<Komunikat, String> klasa;

    public static volatile SingularAttribute<Komunikat, Komunikat.Stan> stan;

    public static volatile SingularAttribute<Komunikat, Osoba> osoba;

    /**
     * Integer count of attempts, which queries can filter or sort on.
     */
    public static volatile SingularAttribute<Komunikat, Integer> liczbaProb;

    public static volatile SingularAttribute<Komunikat, Zadanie> zadanie;

    public static volatile SingularAttribute<Komunikat, Obszar> obszar;

    /**
     * Raw byte content, held as one single-valued attribute.
     */
    public static volatile SingularAttribute<Komunikat, byte[]> tresc;

    public static volatile SingularAttribute<Komunikat, Integer> identyfikator;
}
