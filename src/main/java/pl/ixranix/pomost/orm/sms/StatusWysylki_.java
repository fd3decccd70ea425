package pl.ixranix.pomost.orm.sms;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Static metamodel for StatusWysylki; StatusWysylkiDecyzji_ inherits these fields.
 */
@StaticMetamodel(StatusWysylki.class)
public abstract class StatusWysylki_ {

	public static volatile SingularAttribute<StatusWysylki, String> trescWiadomosci;
	public static volatile SingularAttribute<StatusWysylki, Pracownik> pracownik;
	/**
	 * A list attribute, unlike the set attributes elsewhere; joins over it have list semantics.
	 */
	public static volatile ListAttribute<StatusWysylki, StatusWysylkiPozycja> pozycjeStatusu;
	public static volatile SingularAttribute<StatusWysylki, String> uuidWysylki;
	public static volatile SingularAttribute<StatusWysylki, Long> id;
	public static volatile SingularAttribute<StatusWysylki, String> trescBledu;
	public static volatile SingularAttribute<StatusWysylki, StatusWysylki.Status> status;

}
