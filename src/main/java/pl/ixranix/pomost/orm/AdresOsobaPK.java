package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Composite key made of the address id and the person id.
 */
public class AdresOsobaPK implements Serializable {
	// Fields
	private Integer idAdresu;
	private Integer idOsoby;

	// Constructors

	/** full constructor */
	public AdresOsobaPK(Integer idAdresu, Integer idOsoby) {
		this.idAdresu = idAdresu;
		this.idOsoby = idOsoby;
	}

	/** default constructor */
	public AdresOsobaPK() {
	}

	// Property accessors

	public Integer getIdAdresu() {
		return this.idAdresu;
	}

	public void setIdAdresu(Integer idAdresu) {
		this.idAdresu = idAdresu;
	}

	public Integer getIdOsoby() {
		return this.idOsoby;
	}

	public void setIdOsoby(Integer idOsoby) {
		this.idOsoby = idOsoby;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AdresOsobaPK))
			return false;
		AdresOsobaPK castOther = (AdresOsobaPK) other;

		// Both ids must match. A null id equals only another null id.
		return new EqualsBuilder().append(this.getIdAdresu(), castOther.getIdAdresu())
		                          .append(this.getIdOsoby(), castOther.getIdOsoby()).isEquals();
	}

	public int hashCode() {
		// Same fields in the same order as equals. For example, (1, 2) and (2, 1) are different
		// keys.
		return new HashCodeBuilder().append(getIdAdresu()).append(getIdOsoby()).toHashCode();
	}
}
