package pl.ixranix.pomost.orm.swiadczenia.realizacje;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Static metamodel for Realizacja; each realisation links back to one Harmonogram.
 */
@StaticMetamodel(Realizacja.class)
public abstract class Realizacja_ {

	public static volatile SingularAttribute<Realizacja, BigDecimal> liczba;
	public static volatile SingularAttribute<Realizacja, Harmonogram> harmonogram;
	/**
	 * Stored beside cena, so the two prices can be queried and compared separately.
	 */
	public static volatile SingularAttribute<Realizacja, BigDecimal> cenaNaDecyzji;
	public static volatile SingularAttribute<Realizacja, Integer> id;
	public static volatile SingularAttribute<Realizacja, BigDecimal> cena;

}
