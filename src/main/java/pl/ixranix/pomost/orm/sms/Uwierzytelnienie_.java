package pl.ixranix.pomost.orm.sms;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for Uwierzytelnienie; the provider sets the fields, which stay null before
 * initialisation.
 */
@StaticMetamodel(Uwierzytelnienie.class)
public abstract class Uwierzytelnienie_ {

	/**
	 * Queries filtering on haslo compare the stored string exactly as persisted.
	 */
	public static volatile SingularAttribute<Uwierzytelnienie, String> haslo;
	public static volatile SingularAttribute<Uwierzytelnienie, Long> id;
	public static volatile SingularAttribute<Uwierzytelnienie, String> login;
	public static volatile SingularAttribute<Uwierzytelnienie, String> nazwa;

}
