package pl.ixranix.pomost.orm.sms;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for StatusWysylkiPozycja; each field type must match the entity attribute, or
 * typed queries break.
 */
@StaticMetamodel(StatusWysylkiPozycja.class)
public abstract class StatusWysylkiPozycja_ {

	public static volatile SingularAttribute<StatusWysylkiPozycja, String> number;
	public static volatile SingularAttribute<StatusWysylkiPozycja, Long> id;
	public static volatile SingularAttribute<StatusWysylkiPozycja, String> error;
	public static volatile SingularAttribute<StatusWysylkiPozycja, String> idx;
	public static volatile SingularAttribute<StatusWysylkiPozycja, LocalDateTime> chwilaWywolania;
	/**
	 * Back-reference to the parent; StatusWysylki_.pozycjeStatusu is the other side.
	 */
	public static volatile SingularAttribute<StatusWysylkiPozycja, StatusWysylki> statusWysylki;
	public static volatile SingularAttribute<StatusWysylkiPozycja, String> idPozycjiZSystemu;
	/**
	 * BigDecimal keeps points exact in query comparisons and sums.
	 */
	public static volatile SingularAttribute<StatusWysylkiPozycja, BigDecimal> points;
	public static volatile SingularAttribute<StatusWysylkiPozycja, String> status;

}
