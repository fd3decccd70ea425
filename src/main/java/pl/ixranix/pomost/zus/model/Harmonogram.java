package pl.ixranix.pomost.zus.model;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Plain mutable bean with no validation; every field may be null, including the id, until set.
 * Dates and amounts are kept as given, with no check that the realization date follows the "za"
 * date or that amounts are positive.
 */
public class Harmonogram {

	private Integer id;
	private LocalDate dataZa;
	private LocalDate dataRealizacji;
	private BigDecimal kwota;
	private BigDecimal kwota2;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public LocalDate getDataZa() {
		return dataZa;
	}

	public void setDataZa(LocalDate dataZa) {
		this.dataZa = dataZa;
	}

	public LocalDate getDataRealizacji() {
		return dataRealizacji;
	}

	public void setDataRealizacji(LocalDate dataRealizacji) {
		this.dataRealizacji = dataRealizacji;
	}

	public BigDecimal getKwota() {
		return kwota;
	}

	public void setKwota(BigDecimal kwota) {
		this.kwota = kwota;
	}

	public BigDecimal getKwota2() {
		return kwota2;
	}

	public void setKwota2(BigDecimal kwota2) {
		this.kwota2 = kwota2;
	}

}
