package pl.ixranix.pomost.orm.sms;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Extends StatusWysylki_, so the inherited fields are also usable for StatusWysylkiDecyzji
 * queries.
 */
@StaticMetamodel(StatusWysylkiDecyzji.class)
public abstract class StatusWysylkiDecyzji_ extends pl.ixranix.pomost.orm.sms.StatusWysylki_ {

	public static volatile SingularAttribute<StatusWysylkiDecyzji, Decyzja> decyzja;

}
