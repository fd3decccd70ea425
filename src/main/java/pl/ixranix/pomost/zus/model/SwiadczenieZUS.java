package pl.ixranix.pomost.zus.model;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Świadczenie ZUS
 */
public class SwiadczenieZUS {

	/**
	 * Period bounds are stored unchecked; nothing here enforces that dataOd precedes dataDo or
	 * that either is set.
	 */
	private LocalDate dataOd;
	private LocalDate dataDo;
	private String kod;
	/**
	 * The paired amounts and bases are independent fields; no relation between them is computed or
	 * enforced in this class.
	 */
	private BigDecimal kwota1;
	private BigDecimal kwota2;
	private BigDecimal podstawa1;
	private BigDecimal podstawa2;
	private String numerListy;
	private Integer idDecyzji;

	/**
	 * Holds a reference to the given Harmonogram and Ubiezpieczony objects, so later changes to
	 * them are visible through this instance.
	 */
	private Harmonogram harmonogram;

	private Ubiezpieczony ubiezpieczony;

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

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public BigDecimal getKwota1() {
		return kwota1;
	}

	public void setKwota1(BigDecimal kwota1) {
		this.kwota1 = kwota1;
	}

	public BigDecimal getKwota2() {
		return kwota2;
	}

	public void setKwota2(BigDecimal kwota2) {
		this.kwota2 = kwota2;
	}

	public BigDecimal getPodstawa1() {
		return podstawa1;
	}

	public void setPodstawa1(BigDecimal podstawa1) {
		this.podstawa1 = podstawa1;
	}

	public BigDecimal getPodstawa2() {
		return podstawa2;
	}

	public void setPodstawa2(BigDecimal podstawa2) {
		this.podstawa2 = podstawa2;
	}

	public String getNumerListy() {
		return numerListy;
	}

	public void setNumerListy(String numerListy) {
		this.numerListy = numerListy;
	}

	public Integer getIdDecyzji() {
		return idDecyzji;
	}

	public void setIdDecyzji(Integer idDecyzji) {
		this.idDecyzji = idDecyzji;
	}

	public Harmonogram getHarmonogram() {
		return harmonogram;
	}

	public void setHarmonogram(Harmonogram harmonogram) {
		this.harmonogram = harmonogram;
	}

	public Ubiezpieczony getUbiezpieczony() {
		return ubiezpieczony;
	}

	public void setUbiezpieczony(Ubiezpieczony ubiezpieczony) {
		this.ubiezpieczony = ubiezpieczony;
	}
}
