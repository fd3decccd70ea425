package pl.ixranix.pomost.orm.swiadczenia.cennik;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Static metamodel for CenaJednostkowa; its id is Integer, so comparisons need Integer values, not
 * Long.
 */
@StaticMetamodel(CenaJednostkowa.class)
public abstract class CenaJednostkowa_ {

	public static volatile SingularAttribute<CenaJednostkowa, Swiadczenie.Kod> kod;
	public static volatile SingularAttribute<CenaJednostkowa, Integer> id;
	/**
	 * BigDecimal, so arithmetic on the unit price in criteria expressions stays exact.
	 */
	public static volatile SingularAttribute<CenaJednostkowa, BigDecimal> wartosc;
	public static volatile SingularAttribute<CenaJednostkowa, String> nazwa;

}
