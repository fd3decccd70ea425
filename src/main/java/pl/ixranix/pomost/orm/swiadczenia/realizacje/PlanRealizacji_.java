package pl.ixranix.pomost.orm.swiadczenia.realizacje;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;

/**
 * Static metamodel for PlanRealizacji; several attributes use types nested in PlanRealizacji.
 */
@StaticMetamodel(PlanRealizacji.class)
public abstract class PlanRealizacji_ {

	public static volatile SingularAttribute<PlanRealizacji, PlanRealizacji.Czestotliwosc> czestotliwosc;
	public static volatile SingularAttribute<PlanRealizacji, PlanRealizacji.Maska> maska;
	public static volatile SingularAttribute<PlanRealizacji, PlanRealizacji.Okres> okres;
	public static volatile SingularAttribute<PlanRealizacji, Integer> id;
	public static volatile SingularAttribute<PlanRealizacji, BigDecimal> wartosc;
	/**
	 * Links the plan to a CenaJednostkowa entity, while wartosc holds a plain BigDecimal.
	 */
	public static volatile SingularAttribute<PlanRealizacji, CenaJednostkowa> cena;
	/**
	 * Swiadczenie comes from the core orm package, so this metamodel depends on that package.
	 */
	public static volatile SingularAttribute<PlanRealizacji, Swiadczenie> swiadczenie;

}
