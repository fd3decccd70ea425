package pl.ixranix.pomost.orm.sms;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Rows live in SMS_STATUS_WYSYLKI plus this table, joined by id, with OBIEKT set to DECYZJA.
 */
@Entity
@Table(name = "SMS_STATUS_WYSYLKI_DECYZJI")
@DiscriminatorValue("DECYZJA")
@EntityTypeFormatterEntityAnnotation
public class StatusWysylkiDecyzji extends StatusWysylki implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A decision is required both by JPA (optional false) and by the column.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "DECYZJA_ID", nullable = false)
	private Decyzja decyzja;

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	/**
	 * Matches only objects of this subclass, while the base equals accepts this class too, so
	 * comparison is not symmetric.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof StatusWysylkiDecyzji 
				&& Objects.equals(getId(),((StatusWysylkiDecyzji)obj).getId());
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("id", getId())
				.toString();
	}
}
