package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

/**
 * Wartość parametru.
 * 
 */

@Entity
public class Wartosc implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 means each insert takes the next sequence value directly, with no block of
	 * identifiers reserved in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WARTOSC_ID")
	@SequenceGenerator(name = "GEN_WARTOSC_ID", sequenceName = "GEN_WARTOSC_ID", allocationSize = 1)
	private Integer id;

	@Column(name = "DATA_OD")
	private LocalDate dataOd;

	@Column(name = "DATA_DO")
	private LocalDate dataDo;

	@Column(name = "WAR_LOG")
	private Boolean warLog;

	@Column(name = "WAR_CALK")
	private BigInteger warCalk;

	@Column(name = "WAR_RZECZ")
	private BigDecimal warRzecz;

	@Column(name = "WAR_TEKST")
	private String warTekst;

	@Column(name = "WAR_DAT")
	private LocalDate warDat;

	/**
	 * The parameter is fixed once the row is inserted; updatable = false keeps later calls to
	 * setParametr out of the UPDATE.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "PARAMETR_ID", nullable = false, updatable = false)
	private Parametr parametr;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public LocalDate getDataOd() {
		return dataOd;
	}

	public void setDataOd(LocalDate dataOd) {
		this.dataOd = dataOd;
	}

	public LocalDate getDataDo() {
		return dataDo;
	}

	public void setDataDo(LocalDate dataDo) {
		this.dataDo = dataDo;
	}

	public Boolean getWarLog() {
		return warLog;
	}

	public void setWarLog(Boolean warLog) {
		this.warLog = warLog;
	}

	public BigInteger getWarCalk() {
		return warCalk;
	}

	public void setWarCalk(BigInteger warCalk) {
		this.warCalk = warCalk;
	}

	public BigDecimal getWarRzecz() {
		return warRzecz;
	}

	public void setWarRzecz(BigDecimal warRzecz) {
		this.warRzecz = warRzecz;
	}

	public String getWarTekst() {
		return warTekst;
	}

	public void setWarTekst(String warTekst) {
		this.warTekst = warTekst;
	}

	public LocalDate getWarDat() {
		return warDat;
	}

	public void setWarDat(LocalDate warDat) {
		this.warDat = warDat;
	}

	public Parametr getParametr() {
		return parametr;
	}

	public void setParametr(Parametr parametr) {
		this.parametr = parametr;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hash use the key, the parameter and the validity dates, all of them
		// mutable. Changing any of them while the object sits in a hash set or map breaks its
		// lookup. Two unsaved values with the same parameter and dates compare equal.
		return obj instanceof Wartosc
				&& Objects.equals(getId(), ((Wartosc) obj).getId())
				&& Objects.equals(getParametr(), ((Wartosc) obj).getParametr())
				&& Objects.equals(getDataOd(), ((Wartosc) obj).getDataOd())
				&& Objects.equals(getDataDo(), ((Wartosc) obj).getDataDo());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId(), getParametr(), getDataOd(), getDataDo());
	}
}
