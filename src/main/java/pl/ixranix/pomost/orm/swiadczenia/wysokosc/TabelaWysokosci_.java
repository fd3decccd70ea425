package pl.ixranix.pomost.orm.swiadczenia.wysokosc;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for TabelaWysokosci. The provider fills these fields at startup, so they
 * stay null until the persistence unit is initialised. Field names must match the entity's
 * attribute names.
 */
@StaticMetamodel(TabelaWysokosci.class)
public abstract class TabelaWysokosci_ {

	public static volatile SingularAttribute<TabelaWysokosci, Boolean> okresKoniecMiesiaca;
	public static volatile SingularAttribute<TabelaWysokosci, LocalDate> dataDo;
	public static volatile SingularAttribute<TabelaWysokosci, TabelaWysokosci.SposobObliczen> sposobObliczen;
	/**
	 * Typed handle to the stawki map for criteria queries. Both keys and values are BigDecimal.
	 */
	public static volatile MapAttribute<TabelaWysokosci, BigDecimal, BigDecimal> stawki;
	public static volatile SingularAttribute<TabelaWysokosci, Period> okres;
	public static volatile SingularAttribute<TabelaWysokosci, Integer> id;
	public static volatile SingularAttribute<TabelaWysokosci, String> nazwa;
	public static volatile SingularAttribute<TabelaWysokosci, Boolean> okresPoczatekMiesiaca;
	public static volatile SingularAttribute<TabelaWysokosci, TabelaWysokosci.Domkniecie> domkniecie;
	public static volatile SingularAttribute<TabelaWysokosci, TabelaWysokosci.Klucz> klucz;

}
