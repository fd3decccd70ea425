package pl.ixranix.pomost.orm.swiadczenia.cennik;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Positive;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Unit price of a benefit, looked up by kod and labelled by nazwa.
 */
@Entity
@Table(name = "SWIADCZENIE_CENA_JEDNOSTKOWA")
@EntityTypeFormatterEntityAnnotation
public class CenaJednostkowa implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SWIADCZENIE_CENA_J_ID")
	@SequenceGenerator(name = "GEN_SWIADCZENIE_CENA_J_ID", sequenceName = "GEN_SWIADCZENIE_CENA_J_ID", allocationSize = 1)
	private Integer id;

	/**
	 * Kod may be null, and a price then belongs to no benefit code. The enum is stored by name, so
	 * renaming a constant breaks existing rows.
	 */
	@Basic
	@Enumerated(EnumType.STRING)
	private Swiadczenie.Kod kod;

	@Basic(optional = false)
	@NotEmpty
	private String nazwa;
	
	/**
	 * The value must be above zero; zero or negative prices fail bean validation before
	 * persisting.
	 */
	@Basic(optional = false)
	@NotNull
	@Positive
	private BigDecimal wartosc;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Swiadczenie.Kod getKod() {
		return kod;
	}

	public void setKod(Swiadczenie.Kod kod) {
		this.kod = kod;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}	

	public BigDecimal getWartosc() {
		return wartosc;
	}

	public void setWartosc(BigDecimal wartosc) {
		this.wartosc = wartosc;
	}

	/**
	 * Equality and hash use id, kod and nazwa but not wartosc, so changing the price keeps the
	 * object in the same hash bucket, while editing kod or nazwa moves it.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof CenaJednostkowa
				&& Objects.equals(getId(), ((CenaJednostkowa) obj).getId())
				&& Objects.equals(getKod(), ((CenaJednostkowa) obj).getKod())
				&& Objects.equals(getNazwa(), ((CenaJednostkowa) obj).getNazwa());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId(), getKod(), getNazwa());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("id", getId())
				.add("kod", getKod())
				.add("nazwa", getNazwa())
				.toString();
	}
}
