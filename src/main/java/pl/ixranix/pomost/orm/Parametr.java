package pl.ixranix.pomost.orm;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Parametr z zakresu dostępnych
 */
public  class Parametr  {

    private Integer id;

    private Date dataOd;

    private Date dataDo;

    private Boolean warLog;

    private Integer warCalk;

    private Double warRzecz;

    private String warTekst;

    private Date warDat;

    private Parametry parametry;

    /**
     * The parameter as the central dictionaries define it: code, name, description, area and its
     * values over time. Not stored with the row; filled where a parameter is read as a whole.
     */
    private String kod;

    private String nazwa;

    private String opis;

    private String obszar;

    private Set<Wartosc> wartosci = new HashSet<>();

	/**
	 * Konstruktor bezparametrowy
	 */
	public Parametr() {
	}

	/**
	 * Konstruktor kopiujący
	 */
	public Parametr(Parametr par) {
		// Copies the value fields, validity dates and id, but leaves parametry null, so the copy
		// is not linked to a parent until setParametry is called.
		this.id = par.id;
		this.dataOd=par.dataOd;
		this.dataDo = par.dataDo;
		this.warLog = par.warLog;
		this.warCalk = par.warCalk;
		this.warRzecz = par.warRzecz;
		this.warTekst = par.warTekst;
		this.warDat = par.warDat;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer value) {
		id = value;
	}

	/**
	 * Obejmuje okres na który określono wartość
	 */
	public Date getDataDo() {
		return dataDo;
	}

	public void setDataDo(Date value) {
		dataDo = value;
	}

	/**
	 * Obejmuje okres na który określono wartość
	 */
	public Date getDataOd() {
		return dataOd;
	}

	public void setDataOd(Date value) {
		dataOd = value;
	}

	/**
	 * ewentualna wartosc calkowita parametru
	 */
	public Integer getWarCalk() {
		return warCalk;
	}

	public void setWarCalk(Integer value) {
		warCalk = value;
	}

	/**
	 * ewentualna wartosc datowa parametru
	 */
	public Date getWarDat() {
		return warDat;
	}

	public void setWarDat(Date value) {
		warDat = value;
	}

	/**
	 * ewentualna wartosc logiczna parametru
	 */
	public Boolean getWarLog() {
		return warLog;
	}

	public void setWarLog(Boolean value) {
		warLog = value;
	}

	/**
	 * ewentualna wartosc rzeczywista parametru
	 */
	public Double getWarRzecz() {
		return warRzecz;
	}

	public void setWarRzecz(Double value) {
		warRzecz = value;
	}

	/**
	 * ewentualna wartosc tekstowa parametru
	 */
	public String getWarTekst() {
		return warTekst;
	}

	public void setWarTekst(String value) {
		warTekst = value;
	}

	public Parametry getParametry() {
		return parametry;
	}

	public void setParametry(Parametry value) {
		parametry = value;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	public String getObszar() {
		return obszar;
	}

	public void setObszar(String obszar) {
		this.obszar = obszar;
	}

	public Set<Wartosc> getWartosci() {
		return wartosci;
	}

	public void setWartosci(Set<Wartosc> wartosci) {
		this.wartosci = wartosci;
	}

	/**
	 * Sprawdza równoważność parametrów
	 * @return true jeśli którakolwiek z wartości jest równa, false w przeciwnym razie
	 */
	public boolean porownaj(Parametr par) {
		// Returns true as soon as any one typed value matches; a pair whose shared values all
		// differ, or where one side has nulls, gives false.
		boolean flag = false;
		// Each check needs both sides non-null, so two parameters with no values set at all
		// compare as false, not true.
		if (warCalk != null && par.warCalk != null
				&& warCalk.equals(par.warCalk))
			flag = true;
		if (warDat != null && par.warDat != null && warDat.equals(par.warDat))
			flag = true;
		if (warLog != null && par.warLog != null && warLog.equals(par.warLog))
			flag = true;
		// Double.equals compares bit patterns, so 0.0 and -0.0 count as different here, while two
		// NaN values count as equal.
		if (warRzecz != null && par.warRzecz != null
				&& warRzecz.equals(par.warRzecz))
			flag = true;
		if (warTekst != null && par.warTekst != null
				&& warTekst.equals(par.warTekst))
			flag = true;

		return flag;

	}

}
