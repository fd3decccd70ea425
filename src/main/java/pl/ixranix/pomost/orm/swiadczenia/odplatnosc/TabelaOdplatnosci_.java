package pl.ixranix.pomost.orm.swiadczenia.odplatnosc;

import java.math.BigDecimal;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for TabelaOdplatnosci; these types must match the entity for typed criteria
 * queries to compile.
 */
@StaticMetamodel(TabelaOdplatnosci.class)
public abstract class TabelaOdplatnosci_ {

	public static volatile SingularAttribute<TabelaOdplatnosci, Boolean> odplatnoscKosztemJednostki;
	public static volatile SingularAttribute<TabelaOdplatnosci, TabelaOdplatnosci.SposobObliczen> sposobObliczen;
	/**
	 * A map keyed by BigDecimal with BigDecimal values; criteria joins on it can reach keys and
	 * values separately.
	 */
	public static volatile MapAttribute<TabelaOdplatnosci, BigDecimal, BigDecimal> stawki;
	public static volatile SingularAttribute<TabelaOdplatnosci, Integer> id;
	public static volatile SingularAttribute<TabelaOdplatnosci, TabelaOdplatnosci.Wartosc> wartosc;
	public static volatile SingularAttribute<TabelaOdplatnosci, String> nazwa;
	/**
	 * Types nested in TabelaOdplatnosci; moving them forces these declarations to change as well.
	 */
	public static volatile SingularAttribute<TabelaOdplatnosci, TabelaOdplatnosci.Domkniecie> domkniecie;
	public static volatile SingularAttribute<TabelaOdplatnosci, TabelaOdplatnosci.Klucz> klucz;

}
