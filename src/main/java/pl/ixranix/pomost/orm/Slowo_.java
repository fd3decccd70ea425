package pl.ixranix.pomost.orm;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for Slowo, a dictionary entry with validity ranges kept in two forms: full dates and
 * day-month pairs.
 */
@StaticMetamodel(Slowo.class)
public abstract class Slowo_ {

	public static volatile SingularAttribute<Slowo, String> kod;
	/**
	 * dzienOd, miesiacOd, dzienDo and miesiacDo are plain Integers, so range checks over them must
	 * compare the month before the day.
	 */
	public static volatile SingularAttribute<Slowo, Integer> dzienOd;
	public static volatile SingularAttribute<Slowo, Date> dataDo;
	public static volatile SingularAttribute<Slowo, Slownik> slownik;
	public static volatile SingularAttribute<Slowo, String> tekst;
	public static volatile SingularAttribute<Slowo, Integer> kodEmpatia;
	public static volatile SingularAttribute<Slowo, Integer> miesiacDo;
	/**
	 * waznoscOd and waznoscDo form a range separate from dataOd and dataDo. Filter on the pair the
	 * query actually means.
	 */
	public static volatile SingularAttribute<Slowo, Date> waznoscDo;
	public static volatile SingularAttribute<Slowo, Date> dataOd;
	public static volatile SingularAttribute<Slowo, Integer> filia;
	public static volatile SingularAttribute<Slowo, Integer> miesiacOd;
	public static volatile SingularAttribute<Slowo, Integer> idSlowa;
	public static volatile SingularAttribute<Slowo, String> kodSprawozd;
	public static volatile SingularAttribute<Slowo, Integer> dzienDo;
	public static volatile SingularAttribute<Slowo, Integer> idEmpatia;
	public static volatile SingularAttribute<Slowo, Date> waznoscOd;
	public static volatile SingularAttribute<Slowo, GrupaSlow> grupaSlow;
	/**
	 * wartosc is a BigDecimal, so compare it with compareTo semantics, not equals, when scale may
	 * differ.
	 */
	public static volatile SingularAttribute<Slowo, BigDecimal> wartosc;
	public static volatile SingularAttribute<Slowo, Adres> adres;
	public static volatile SingularAttribute<Slowo, Integer> kolejnosc;

}
