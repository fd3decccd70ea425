package pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.WniosekSwiadczenie;

/**
 * JPA metamodel for PlanRealizacji. The provider fills it at startup, and field names must follow
 * the entity's attributes.
 */
@StaticMetamodel(PlanRealizacji.class)
public abstract class PlanRealizacji_ {

	public static volatile SingularAttribute<PlanRealizacji, WniosekSwiadczenie> wniosekSwiadczenie;
	/**
	 * The attribute types are the nested types of the PlanRealizacji in the swiadczenia package,
	 * not of this package's class, so they are written fully qualified.
	 */
	public static volatile SingularAttribute<PlanRealizacji, pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc> czestotliwosc;
	public static volatile SingularAttribute<PlanRealizacji, pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Maska> maska;
	public static volatile SingularAttribute<PlanRealizacji, pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Okres> okres;
	public static volatile SingularAttribute<PlanRealizacji, Integer> id;

}
