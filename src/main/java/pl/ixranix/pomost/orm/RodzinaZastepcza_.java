package pl.ixranix.pomost.orm;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for RodzinaZastepcza. Its fields are populated by the provider at startup and are
 * read-only by convention.
 */
@StaticMetamodel(RodzinaZastepcza.class)
public abstract class RodzinaZastepcza_ {

	public static volatile SingularAttribute<RodzinaZastepcza, String> kodRodzRodziny;
	public static volatile SingularAttribute<RodzinaZastepcza, Integer> idRz;
	public static volatile SingularAttribute<RodzinaZastepcza, Rodzina> rodzina;
	/**
	 * This flag is a Short, like the other yes/no columns in this model, so compare it against
	 * numbers.
	 */
	public static volatile SingularAttribute<RodzinaZastepcza, Short> wiecejDzieci;
	/**
	 * The From and Do dates bound a period. Range queries need both attributes, and either one may
	 * be null for an open period.
	 */
	public static volatile SingularAttribute<RodzinaZastepcza, Date> funkcjaRzOd;
	public static volatile SingularAttribute<RodzinaZastepcza, Date> funkcjaRzDo;
	public static volatile SingularAttribute<RodzinaZastepcza, String> kodSpecjalizacjaRodziny;

}
