package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Schedule entry. Equality and hash code use only idHarmonogramu, so two unsaved entries with null
 * ids compare equal.
 */
public class Harmonogram implements Serializable {

	private Integer idHarmonogramu;

	private Date dataZa;

	private Date dataRealizacji;

	private BigDecimal kwota;

	private BigDecimal kwotaCentralna;

	private BigDecimal refKwotaCentralna;

	private BigDecimal refKwotaWlasna;

	private BigDecimal skladka;

	private String status;

	private String sposobRealizacji;

	private String terminRealizacji;

	private Double iloscSwiadczen;

	private Double iloscSwiadczen2;

	private BigDecimal planKwota;

	private BigDecimal planKwotaCentralna;

	private Double planIloscSwiadczen;

	private Double planIloscSwiadczen2;

	private String opis;

	private BigDecimal odplatnosc;

	private BigDecimal odplatnoscRodziny;

	/** The part of the fee the commune pays (column odplatnosc_gminy). */
	private BigDecimal odplatnoscGminy;

	private Osoba osoba;

	private PodmiotGosp podmiotGospodarczy;

	private Swiadczenie swiadczenie;

	/**
	 * Both sets start empty, but the constructors and setters may replace them with null.
	 */
	private Set pozycjeListy = new HashSet();

	private Set pozycjeNaleznosci = new HashSet();

	private String czyRefundowane;

	public Harmonogram(Date dataZa, Date dataRealizacji, BigDecimal kwota,
			BigDecimal kwotaCentralna, String status, String sposobRealizacji,
			String terminRealizacji, Double iloscSwiadczen,
			Double iloscSwiadczen2, Osoba osoba,
			PodmiotGosp podmiotGospodarczy, Swiadczenie swiadczenie,
			Set pozycjeListy, Set pozycjeNaleznosci) {
		super();
		this.dataZa = dataZa;
		this.dataRealizacji = dataRealizacji;
		this.kwota = kwota;
		this.kwotaCentralna = kwotaCentralna;
		this.status = status;
		this.sposobRealizacji = sposobRealizacji;
		this.terminRealizacji = terminRealizacji;
		this.iloscSwiadczen = iloscSwiadczen;
		this.iloscSwiadczen2 = iloscSwiadczen2;
		this.osoba = osoba;
		this.podmiotGospodarczy = podmiotGospodarczy;
		this.swiadczenie = swiadczenie;
		this.pozycjeListy = pozycjeListy;
		this.pozycjeNaleznosci = pozycjeNaleznosci;
	}

	public Harmonogram() {
		super();
	}

	/**
	 * @param status
	 * @param osoba
	 * @param podmiotGospodarczy
	 * @param swiadczenie
	 * @param pozycjeListy
	 * @param pozycjeNaleznosci
	 */
	public Harmonogram(String status, Osoba osoba,
			PodmiotGosp podmiotGospodarczy, Swiadczenie swiadczenie,
			Set pozycjeListy, Set pozycjeNaleznosci) {
		super();
		this.status = status;
		this.osoba = osoba;
		this.podmiotGospodarczy = podmiotGospodarczy;
		this.swiadczenie = swiadczenie;
		this.pozycjeListy = pozycjeListy;
		this.pozycjeNaleznosci = pozycjeNaleznosci;
	}

	public Integer getIdHarmonogramu() {
		return idHarmonogramu;
	}

	public void setIdHarmonogramu(Integer idHarmonogramu) {
		this.idHarmonogramu = idHarmonogramu;
	}

	public Date getDataZa() {
		return dataZa;
	}

	public void setDataZa(Date dataZa) {
		this.dataZa = dataZa;
	}

	public Date getDataRealizacji() {
		return dataRealizacji;
	}

	public void setDataRealizacji(Date dataRealizacji) {
		this.dataRealizacji = dataRealizacji;
	}

	public BigDecimal getKwota() {
		return kwota;
	}

	public void setKwota(BigDecimal kwota) {
		this.kwota = kwota;
	}

	public BigDecimal getKwotaCentralna() {
		return kwotaCentralna;
	}

	public void setKwotaCentralna(BigDecimal kwotaCentralna) {
		this.kwotaCentralna = kwotaCentralna;
	}

	/**
	 * The own and the central amount together; a missing amount counts as zero.
	 */
	public BigDecimal getSumaWlasnaCentralna() {
		return (kwota != null ? kwota : BigDecimal.ZERO).add(kwotaCentralna != null ? kwotaCentralna : BigDecimal.ZERO);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSposobRealizacji() {
		return sposobRealizacji;
	}

	public void setSposobRealizacji(String sposobRealizacji) {
		this.sposobRealizacji = sposobRealizacji;
	}

	public String getTerminRealizacji() {
		return terminRealizacji;
	}

	public void setTerminRealizacji(String terminRealizacji) {
		this.terminRealizacji = terminRealizacji;
	}

	public Double getIloscSwiadczen() {
		return iloscSwiadczen;
	}

	public void setIloscSwiadczen(Double iloscSwiadczen) {
		this.iloscSwiadczen = iloscSwiadczen;
	}

	public Double getIloscSwiadczen2() {
		return iloscSwiadczen2;
	}

	public void setIloscSwiadczen2(Double iloscSwiadczen2) {
		this.iloscSwiadczen2 = iloscSwiadczen2;
	}

	public Double getPlanIloscSwiadczen() {
		return planIloscSwiadczen;
	}

	public void setPlanIloscSwiadczen(Double planIloscSwiadczen) {
		this.planIloscSwiadczen = planIloscSwiadczen;
	}

	public Double getPlanIloscSwiadczen2() {
		return planIloscSwiadczen2;
	}

	public void setPlanIloscSwiadczen2(Double planIloscSwiadczen2) {
		this.planIloscSwiadczen2 = planIloscSwiadczen2;
	}

	public BigDecimal getPlanKwota() {
		return planKwota;
	}

	public void setPlanKwota(BigDecimal planKwota) {
		this.planKwota = planKwota;
	}

	public BigDecimal getPlanKwotaCentralna() {
		return planKwotaCentralna;
	}

	public void setPlanKwotaCentralna(BigDecimal planKwotaCentralna) {
		this.planKwotaCentralna = planKwotaCentralna;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public PodmiotGosp getPodmiotGospodarczy() {
		return podmiotGospodarczy;
	}

	public void setPodmiotGospodarczy(PodmiotGosp podmiotGospodarczy) {
		this.podmiotGospodarczy = podmiotGospodarczy;
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}

	public Set getPozycjeListy() {
		return pozycjeListy;
	}

	public void setPozycjeListy(Set pozycjeListy) {
		this.pozycjeListy = pozycjeListy;
	}

	/**
	 * Returns null when pozycjeListy is null, and otherwise a new sorted copy that leaves the set
	 * untouched.
	 */
	public java.util.List getPozycjeListyOrderByDate() {

		java.util.List list = null;

		Set pozListySet = this.getPozycjeListy();
		if (pozListySet != null) {
			list = new java.util.ArrayList();
			list.addAll(pozListySet);
			if (list.size() > 1) {
				// Newest list date first, then ascending status on equal dates. Any exception (a
				// cast, null list, date or status) makes that pair compare as 0, so such items
				// keep an arbitrary position.
				java.util.Collections.sort(list, new java.util.Comparator() {
					public int compare(Object o1, Object o2) {
						int zwr = 0;
						try {
							PozycjaListy o = (PozycjaListy) o1;
							PozycjaListy n = (PozycjaListy) o2;
							zwr = n.getLista().getData().compareTo(
									o.getLista().getData());
							if (zwr == 0) {
								zwr = o.getStatus().compareTo(n.getStatus());
							}
						} catch (Exception e) {
						}
						return zwr;
					}

				});
			}
		}
		return list;
	}

	public Set getPozycjeNaleznosci() {
		return pozycjeNaleznosci;
	}

	public void setPozycjeNaleznosci(Set pozycjeNaleznosci) {
		this.pozycjeNaleznosci = pozycjeNaleznosci;
	}

	/**
	 * Sums kwotaZwrotu over pozycjeNaleznosci, skipping null amounts. It gives 0 for a null or
	 * empty set; for example, 10.50, null and 2.00 sum to 12.50.
	 */
	public BigDecimal getSumaKwotZwrotuNaleznosci() {
		BigDecimal zwr = new BigDecimal(0);
		if (pozycjeNaleznosci != null && !pozycjeNaleznosci.isEmpty()) {
			for (Iterator it = pozycjeNaleznosci.iterator(); it.hasNext();) {
				PozycjaNaleznosci pn = (PozycjaNaleznosci) it.next();
				BigDecimal kw = pn.getKwotaZwrotu();
				if (kw != null) {
					zwr = zwr.add(kw);
				}
			}

		}

		return zwr;
	}

	/**
	 * Same as getSumaKwotZwrotuNaleznosci but over kwotaZwrotuWlasna.
	 */
	public BigDecimal getSumaKwotZwrotuNaleznosciWlasne() {
		BigDecimal zwr = new BigDecimal(0);
		if (pozycjeNaleznosci != null && !pozycjeNaleznosci.isEmpty()) {
			for (Iterator it = pozycjeNaleznosci.iterator(); it.hasNext();) {
				PozycjaNaleznosci pn = (PozycjaNaleznosci) it.next();
				BigDecimal kw = pn.getKwotaZwrotuWlasna();
				if (kw != null) {
					zwr = zwr.add(kw);
				}
			}
		}
		return zwr;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	public BigDecimal getOdplatnosc() {
		return odplatnosc;
	}

	public void setOdplatnosc(BigDecimal odplatnosc) {
		this.odplatnosc = odplatnosc;
	}

	public BigDecimal getOdplatnoscRodziny() {
		return odplatnoscRodziny;
	}

	public void setOdplatnoscRodziny(BigDecimal odplatnoscRodziny) {
		this.odplatnoscRodziny = odplatnoscRodziny;
	}

	public String getCzyRefundowane() {
		return czyRefundowane;
	}

	public void setCzyRefundowane(String czyRefundowane) {
		this.czyRefundowane = czyRefundowane;
	}

	/**
	 * Compares only idHarmonogramu, so entries with null ids are equal to each other. Keep this in
	 * step with hashCode.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Harmonogram))
			return false;
		Harmonogram castOther = (Harmonogram) other;
		return new EqualsBuilder().append(this.getIdHarmonogramu(),
				castOther.getIdHarmonogramu()).isEquals();
	}

	/**
	 * Uses the same single field as equals. An entry put in a HashSet before its id is set lands
	 * in the wrong bucket once the id changes.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.getIdHarmonogramu()).toHashCode();
	}

	public BigDecimal getSkladka() {
		return skladka;
	}

	public void setSkladka(BigDecimal skladka) {
		this.skladka = skladka;
	}

	public BigDecimal getRefKwotaCentralna() {
		return refKwotaCentralna;
	}

	public void setRefKwotaCentralna(BigDecimal refKwotaCentralna) {
		this.refKwotaCentralna = refKwotaCentralna;
	}

	public BigDecimal getRefKwotaWlasna() {
		return refKwotaWlasna;
	}

	public void setRefKwotaWlasna(BigDecimal refKwotaWlasna) {
		this.refKwotaWlasna = refKwotaWlasna;
	}
	public BigDecimal getOdplatnoscGminy() {
		return odplatnoscGminy;
	}

	public void setOdplatnoscGminy(BigDecimal odplatnoscGminy) {
		this.odplatnoscGminy = odplatnoscGminy;
	}

	/** Own amount (null as zero) less the own refunds; may be negative. */
	public BigDecimal getKwotaDoWyplatyWlasna() {
		return (kwota != null ? kwota : BigDecimal.ZERO).subtract(getSumaKwotZwrotuNaleznosciWlasne());
	}

	/** Central amount (null as zero) less all refunds; may be negative. */
	public BigDecimal getKwotaDoWyplatyCentralna() {
		return (kwotaCentralna != null ? kwotaCentralna : BigDecimal.ZERO).subtract(getSumaKwotZwrotuNaleznosci());
	}

	/** Central payout plus own payout. */
	public BigDecimal getKwotaDoWyplatySuma() {
		return getKwotaDoWyplatyCentralna().add(getKwotaDoWyplatyWlasna());
	}

	/** The year and month of dataZa; null when dataZa is null. */
	public java.time.YearMonth getMiesiacZa() {
		return dataZa != null ? java.time.YearMonth.from(pl.ixranix.common.time.LocalDates.from(dataZa)) : null;
	}

	/** The state of the entry by the code in status; null for a code no state has. */
	public Status getStatusHarmonogramu() {
		return Status.getByKod(status);
	}

	public void setStatusHarmonogramu(Status statusHarmonogramu) {
		this.status = statusHarmonogramu != null ? statusHarmonogramu.getKod() : null;
	}

	/** The code of the status column for each state (for queries by code). */
	public static final java.util.Map<Status, String> STATUSY;

	static {
		java.util.Map<Status, String> m = new java.util.EnumMap<>(Status.class);
		for (Status s : Status.values()) {
			m.put(s, s.getKod());
		}
		STATUSY = java.util.Collections.unmodifiableMap(m);
	}

	/** The states of a schedule entry, with the codes the status column holds. */
	public static enum Status {
		ZAPLANOWANY("1", "zaplanowany"), ZREALIZOWANY("2", "zrealizowany"), ANULOWANY("3", "anulowany"), WSTRZYMANY("4", "wstrzymany");

		private final String kod;
		private final String opis;

		Status(String kod, String opis) {
			this.kod = kod;
			this.opis = opis;
		}

		public String getKod() {
			return kod;
		}

		public String getOpis() {
			return opis;
		}

		/** The state of the code; null for null or an unknown code. */
		public static Status getByKod(String kod) {
			for (Status s : values()) {
				if (s.kod.equals(kod)) {
					return s;
				}
			}
			return null;
		}
	}

}
