package pl.ixranix.pomost.orm.slowniki;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for Wartosc; renaming an attribute of Wartosc requires the matching field here
 * to change too.
 */
@StaticMetamodel(Wartosc.class)
public abstract class Wartosc_ {

	public static volatile SingularAttribute<Wartosc, String> kod;
	public static volatile SingularAttribute<Wartosc, LocalDate> data;
	public static volatile SingularAttribute<Wartosc, Long> id;
	public static volatile SingularAttribute<Wartosc, String> opis;
	/**
	 * Pozycja_.wartosci points the other way, from Pozycja to Wartosc.
	 */
	public static volatile SingularAttribute<Wartosc, Pozycja> pozycja;

}
