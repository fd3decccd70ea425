package pl.ixranix.pomost.orm.sms;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * One recipient's answer from the SMS gateway for a send recorded in StatusWysylki.
 */
@Entity
@Table(name = "SMS_STATUS_WYSYLKI_POZ")
@EntityTypeFormatterEntityAnnotation
public class StatusWysylkiPozycja implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Basic
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SMS_STATUS_WYSYLKI_POZ_ID")
	@SequenceGenerator(name = "GEN_SMS_STATUS_WYSYLKI_POZ_ID", sequenceName = "GEN_SMS_STATUS_WYSYLKI_POZ_ID", allocationSize = 1)
	private Long id;

	/**
	 * No fetch type is given, so JPA loads the parent eagerly: reading any position also loads its
	 * StatusWysylki. Every position must have one.
	 */
	@ManyToOne
	@JoinColumn(name = "STATUS_WYSYLKI_ID", nullable = false)
	private StatusWysylki statusWysylki;

	/**
	 * LocalDateTime keeps no zone, so the moment depends on the zone it was taken in.
	 */
	@Column(name = "CHWILA_WYWOLANIA")
	private LocalDateTime chwilaWywolania;

	/** Status of the message as the gateway reports it. */
	@Column(name = "STATUS", length = 20)
	private String status;

	/** Message id given by the gateway. */
	@Column(name = "ID_POZYCJI_Z_SYSTEMU", length = 50)
	private String idPozycjiZSystemu;

	/**
	 * The field is named number but maps to column NUMER; JPQL queries must use the field name.
	 */
	@Column(name = "NUMER", length = 20)
	private String number;

	/**
	 * Precision 10, scale 4 allows at most 999999.9999; a larger value does not fit the column.
	 */
	@Column(name = "POINTS", precision = 10, scale = 4)
	private BigDecimal points;

	@Column(name = "IDX", length = 100)
	private String idx;

	/**
	 * The column takes at most 200 characters, so a longer gateway error text does not fit.
	 */
	@Column(name = "ERROR", length = 200)
	private String error;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public StatusWysylki getStatusWysylki() {
		return statusWysylki;
	}

	public void setStatusWysylki(StatusWysylki statusWysylki) {
		this.statusWysylki = statusWysylki;
	}

	public LocalDateTime getChwilaWywolania() {
		return chwilaWywolania;
	}

	public void setChwilaWywolania(LocalDateTime chwilaWywolania) {
		this.chwilaWywolania = chwilaWywolania;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIdPozycjiZSystemu() {
		return idPozycjiZSystemu;
	}

	public void setIdPozycjiZSystemu(String idPozycjiZSystemu) {
		this.idPozycjiZSystemu = idPozycjiZSystemu;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public BigDecimal getPoints() {
		return points;
	}

	public void setPoints(BigDecimal points) {
		this.points = points;
	}

	public String getIdx() {
		return idx;
	}

	public void setIdx(String idx) {
		this.idx = idx;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
