package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.PozycjaListyConstant;

/**
 * One entry on a Lista, tied to a Harmonogram and optionally to a Korekta. It carries one set of
 * personal, address and account fields and a parallel set whose names start with "d". The two sets
 * are never copied into each other here, so each must be filled on its own.
 */
public class PozycjaListy implements Serializable {

	/** identifier field */
	private Long idPozycji;

	/** persistent field */
	private String status;

	/** persistent field */
	private Harmonogram harmonogram;

	/** persistent field */
	private Lista lista;

	/** Data odbioru świadczenia z pozycji; tylko przy statusie, który dopuszcza odbiór. */
	private java.util.Date dataOdbioru;

	/**
	 * Optional link to a correction. The four korekta* amounts below are separate fields, and
	 * nothing here keeps them in step with this object.
	 */
	private Korekta korekta;
	// cechy wspólne any pozycji
	/** nullable persistent field */
	private String rejon;

	/** persistent field */
	private String nazwisko;

	/** nullable persistent field */
	private String imie;

	/** nullable persistent field */
	private String imie2;

	/** nullable persistent field */
	private String pesel;

	/** nullable persistent field */
	private java.util.Date dataUr;

	// adres
	/** nullable persistent field */
	private String kodPocztowy;
	/** nullable persistent field */
	private String miejscowosc;
	/** nullable persistent field */
	private String poczta;

	/** nullable persistent field */
	private String ulica;

	/** nullable persistent field */
	private String nrDomu;

	/** nullable persistent field */
	private String nrLokalu;

	/** nullable persistent field */
	private String numerDokumentu;

	// nr konta w banku
	/** nullable persistent field */
	private String nrKonta;

	/** nullable persistent field */
	private String drejon;

	/** nullable persistent field */
	private String dnazwisko;

	/** nullable persistent field */
	private String dimie;

	/** nullable persistent field */
	private String dimie2;

	/** nullable persistent field */
	private String dpesel;

	/** nullable persistent field */
	private java.util.Date ddataUr;

	// adres
	/** nullable persistent field */
	private String dkodPocztowy;
	/** nullable persistent field */
	private String dmiejscowosc;
	/** nullable persistent field */
	private String dpoczta;

	/** nullable persistent field */
	private String dulica;

	/** nullable persistent field */
	private String dnrDomu;

	/** nullable persistent field */
	private String dnrLokalu;

	/** nullable persistent field */
	private String dnumerDokumentu;

	/** nullable persistent field */
	private String dnrKonta;
	
	private String dnip;

	/** nullable persistent field */
	private String dgmina;

	/** nullable persistent field */
	private String dwojewodztwo;

	/** nullable persistent field */
	private Integer dcityKarta;
	
	/**
	 * Correction amounts and counts held as BigDecimal. They stay null until set, so callers
	 * summing them must handle null.
	 */
	private BigDecimal korektaKwotaWlasna;
	private BigDecimal korektaKwotaCentralna;
	private BigDecimal korektaIloscSwiadczen1;
	private BigDecimal korektaIloscSwiadczen2;	

	/**
	 * Sets only status, harmonogram and lista. The identifier, all personal and address fields and
	 * the correction values stay null.
	 */
	public PozycjaListy(String status, Harmonogram harmonogram, Lista lista) {

		this.status = status;
		this.harmonogram = harmonogram;
		this.lista = lista;
	}

	/** default constructor */
	public PozycjaListy() {
	}

	public Long getIdPozycji() {
		return this.idPozycji;
	}

	public void setIdPozycji(Long idPozycji) {
		this.idPozycji = idPozycji;
	}

	public String getStatus() {
		return this.status;
	}

	/**
	 * Short display form of the status, looked up in PozycjaListyConstant.statusShort. It returns
	 * an empty string, never null, when status is null or has no entry in that map, so display
	 * code needs no null check.
	 */
	public String getStatusStr() {
		String zwr = "";
		if (status != null)
			zwr = (String) PozycjaListyConstant.statusShort.get(status);
		return (zwr != null) ? zwr : "";
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/** Status jako stała Status; null, gdy kod statusu nie odpowiada żadnej stałej. */
	public Status getStatusPozycji() {
		if (status != null) {
			for (Status s : Status.values()) {
				if (s.getKod().equals(status)) {
					return s;
				}
			}
		}
		return null;
	}

	public void setStatusPozycji(Status statusPozycji) {
		this.status = statusPozycji != null ? statusPozycji.getKod() : null;
	}

	public java.util.Date getDataOdbioru() {
		return dataOdbioru;
	}

	public void setDataOdbioru(java.util.Date dataOdbioru) {
		this.dataOdbioru = dataOdbioru;
	}

	/**
	 * @return the drejon
	 */
	public String getDrejon() {
		return drejon;
	}

	/**
	 * @param drejon the drejon to set
	 */
	public void setDrejon(String drejon) {
		this.drejon = drejon;
	}

	/**
	 * @return the dnazwisko
	 */
	public String getDnazwisko() {
		return dnazwisko;
	}

	/**
	 * @param dnazwisko the dnazwisko to set
	 */
	public void setDnazwisko(String dnazwisko) {
		this.dnazwisko = dnazwisko;
	}

	/**
	 * @return the dimie
	 */
	public String getDimie() {
		return dimie;
	}

	/**
	 * @param dimie the dimie to set
	 */
	public void setDimie(String dimie) {
		this.dimie = dimie;
	}

	/**
	 * @return the dimie2
	 */
	public String getDimie2() {
		return dimie2;
	}

	/**
	 * @param dimie2 the dimie2 to set
	 */
	public void setDimie2(String dimie2) {
		this.dimie2 = dimie2;
	}

	/**
	 * @return the dpesel
	 */
	public String getDpesel() {
		return dpesel;
	}

	/**
	 * @param dpesel the dpesel to set
	 */
	public void setDpesel(String dpesel) {
		this.dpesel = dpesel;
	}

	/**
	 * @return the ddataUr
	 */
	public java.util.Date getDdataUr() {
		return ddataUr;
	}

	/**
	 * @param ddataUr the ddataUr to set
	 */
	public void setDdataUr(java.util.Date ddataUr) {
		this.ddataUr = ddataUr;
	}

	/**
	 * Same formatting as getDataUrSql, but applied to the "d" birth date. A missing date gives an
	 * empty string, not null.
	 */
	public String getDdataUrSql() {
		if (ddataUr != null)
			return DateUtils.getDataString(ddataUr);
		else
			return "";
	}

	/**
	 * @return the dkodPocztowy
	 */
	public String getDkodPocztowy() {
		return dkodPocztowy;
	}

	/**
	 * @param dkodPocztowy the dkodPocztowy to set
	 */
	public void setDkodPocztowy(String dkodPocztowy) {
		this.dkodPocztowy = dkodPocztowy;
	}

	/**
	 * @return the dmiejscowosc
	 */
	public String getDmiejscowosc() {
		return dmiejscowosc;
	}

	/**
	 * @param dmiejscowosc the dmiejscowosc to set
	 */
	public void setDmiejscowosc(String dmiejscowosc) {
		this.dmiejscowosc = dmiejscowosc;
	}

	/**
	 * @return the dpoczta
	 */
	public String getDpoczta() {
		return dpoczta;
	}

	/**
	 * @param dpoczta the dpoczta to set
	 */
	public void setDpoczta(String dpoczta) {
		this.dpoczta = dpoczta;
	}

	/**
	 * @return the dulica
	 */
	public String getDulica() {
		return dulica;
	}

	/**
	 * @param dulica the dulica to set
	 */
	public void setDulica(String dulica) {
		this.dulica = dulica;
	}

	/**
	 * @return the dnrDomu
	 */
	public String getDnrDomu() {
		return dnrDomu;
	}

	/**
	 * @param dnrDomu the dnrDomu to set
	 */
	public void setDnrDomu(String dnrDomu) {
		this.dnrDomu = dnrDomu;
	}

	/**
	 * @return the dnrLokalu
	 */
	public String getDnrLokalu() {
		return dnrLokalu;
	}

	/**
	 * @param dnrLokalu the dnrLokalu to set
	 */
	public void setDnrLokalu(String dnrLokalu) {
		this.dnrLokalu = dnrLokalu;
	}

	/**
	 * @return the dnumerDokumentu
	 */
	public String getDnumerDokumentu() {
		return dnumerDokumentu;
	}

	/**
	 * @param dnumerDokumentu the dnumerDokumentu to set
	 */
	public void setDnumerDokumentu(String dnumerDokumentu) {
		this.dnumerDokumentu = dnumerDokumentu;
	}

	/**
	 * @return the dnrKonta
	 */
	public String getDnrKonta() {
		return dnrKonta;
	}

	/**
	 * @param dnrKonta the dnrKonta to set
	 */
	public void setDnrKonta(String dnrKonta) {
		this.dnrKonta = dnrKonta;
	}

	/**
	 * @return the dnip
	 */
	public String getDnip() {
		return dnip;
	}

	/**
	 * @param dnip the dnip to set
	 */
	public void setDnip(String dnip) {
		this.dnip = dnip;
	}

	/**
	 * @return the dgmina
	 */
	public String getDgmina() {
		return dgmina;
	}

	/**
	 * @param dgmina the dgmina to set
	 */
	public void setDgmina(String dgmina) {
		this.dgmina = dgmina;
	}

	/**
	 * @return the dwojewodztwo
	 */
	public String getDwojewodztwo() {
		return dwojewodztwo;
	}

	/**
	 * @param dwojewodztwo the dwojewodztwo to set
	 */
	public void setDwojewodztwo(String dwojewodztwo) {
		this.dwojewodztwo = dwojewodztwo;
	}

	/**
	 * @return the dcityKarta
	 */
	public Integer getDcityKarta() {
		return dcityKarta;
	}

	/**
	 * @param dcityKarta the dcityKarta to set
	 */
	public void setDcityKarta(Integer dcityKarta) {
		this.dcityKarta = dcityKarta;
	}

	
	
	
	/**
	 * @return the nazwisko
	 */
	public String getNazwisko() {
		return nazwisko;
	}

	/**
	 * @param nazwisko the nazwisko to set
	 */
	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}

	/**
	 * @return the imie
	 */
	public String getImie() {
		return imie;
	}

	/**
	 * @param imie the imie to set
	 */
	public void setImie(String imie) {
		this.imie = imie;
	}

	/**
	 * @return the imie2
	 */
	public String getImie2() {
		return imie2;
	}

	/**
	 * @param imie2 the imie2 to set
	 */
	public void setImie2(String imie2) {
		this.imie2 = imie2;
	}

	


	/**
	 * @return the pesel
	 */
	public String getPesel() {
		return pesel;
	}

	/**
	 * @param pesel the pesel to set
	 */
	public void setPesel(String pesel) {
		this.pesel = pesel;
	}

	/**
	 * @return the dataUr
	 */
	public java.util.Date getDataUr() {
		return dataUr;
	}

	/**
	 * @param dataUr the dataUr to set
	 */
	public void setDataUr(java.util.Date dataUr) {
		this.dataUr = dataUr;
	}

	/**
	 * Birth date formatted by DateUtils.getDataString. It yields an empty string when dataUr is
	 * null, so the result can be inserted into text without a null check.
	 */
	public String getDataUrSql() {
		if (dataUr != null)
			return DateUtils.getDataString(dataUr);
		else
			return "";
	}

	/**
	 * @return the kodPocztowy
	 */
	public String getKodPocztowy() {
		return kodPocztowy;
	}

	/**
	 * @param kodPocztowy the kodPocztowy to set
	 */
	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	/**
	 * @return the miejscowosc
	 */
	public String getMiejscowosc() {
		return miejscowosc;
	}

	/**
	 * @param miejscowosc the miejscowosc to set
	 */
	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	/**
	 * @return the poczta
	 */
	public String getPoczta() {
		return poczta;
	}

	/**
	 * @param poczta the poczta to set
	 */
	public void setPoczta(String poczta) {
		this.poczta = poczta;
	}

	/**
	 * @return the ulica
	 */
	public String getUlica() {
		return ulica;
	}

	/**
	 * @param ulica the ulica to set
	 */
	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	/**
	 * @return the nrDomu
	 */
	public String getNrDomu() {
		return nrDomu;
	}

	/**
	 * @param nrDomu the nrDomu to set
	 */
	public void setNrDomu(String nrDomu) {
		this.nrDomu = nrDomu;
	}

	/**
	 * @return the nrLokalu
	 */
	public String getNrLokalu() {
		return nrLokalu;
	}

	/**
	 * @param nrLokalu the nrLokalu to set
	 */
	public void setNrLokalu(String nrLokalu) {
		this.nrLokalu = nrLokalu;
	}

	/**
	 * @return the numerDokumentu
	 */
	public String getNumerDokumentu() {
		return numerDokumentu;
	}

	/**
	 * @param numerDokumentu the numerDokumentu to set
	 */
	public void setNumerDokumentu(String numerDokumentu) {
		this.numerDokumentu = numerDokumentu;
	}

	/**
	 * @return the nrKonta
	 */
	public String getNrKonta() {
		return nrKonta;
	}

	/**
	 * @param nrKonta the nrKonta to set
	 */
	public void setNrKonta(String nrKonta) {
		this.nrKonta = nrKonta;
	}

	/**
	 * @return the harmonogram
	 */
	/**
	 * The amount the position pays out: the schedule's own amount less the own refunds plus its
	 * central amount less all refunds (a missing amount counts as zero); it may be negative.
	 */
	public BigDecimal getKwotaDoWyplaty() {
		Harmonogram h = getHarmonogram();
		BigDecimal wlasna = (h.getKwota() != null ? h.getKwota() : BigDecimal.ZERO).subtract(h.getSumaKwotZwrotuNaleznosciWlasne());
		BigDecimal centralna = (h.getKwotaCentralna() != null ? h.getKwotaCentralna() : BigDecimal.ZERO).subtract(h.getSumaKwotZwrotuNaleznosci());
		return centralna.add(wlasna);
	}

	/**
	 * The account the position is paid to: the account written on the position (taken from the
	 * application when the list was made), else the account of the institution the schedule pays,
	 * else that of its person; null when none has one.
	 */
	public String nrbZUwzglednieniemWniosku() {
		if (nrKonta != null && !nrKonta.trim().isEmpty()) {
			return nrKonta.trim();
		}
		Harmonogram h = getHarmonogram();
		String konto = null;
		if (h != null && h.getPodmiotGospodarczy() != null) {
			konto = h.getPodmiotGospodarczy().getNrKonta();
		} else if (h != null && h.getOsoba() != null) {
			konto = h.getOsoba().getNrKonta();
		}
		return konto != null && !konto.trim().isEmpty() ? konto.trim() : null;
	}

	public Harmonogram getHarmonogram() {
		return harmonogram;
	}

	/**
	 * @param harmonogram the harmonogram to set
	 */
	public void setHarmonogram(Harmonogram harmonogram) {
		this.harmonogram = harmonogram;
	}

	/**
	 * @return the lista
	 */
	public Lista getLista() {
		return lista;
	}

	/**
	 * @param lista the lista to set
	 */
	public void setLista(Lista lista) {
		this.lista = lista;
	}

	/**
	 * @return the rejon
	 */
	public String getRejon() {
		return rejon;
	}

	/**
	 * @param rejon the rejon to set
	 */
	public void setRejon(String rejon) {
		this.rejon = rejon;
	}

	/**
	 * Prints only the identifier, so the personal data held in this object does not appear in the
	 * output.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idPozycji", getIdPozycji())
				.toString();
	}

	/**
	 * Equality rests on idPozycji alone, so two entries with the same id are equal even if every
	 * other field differs. Two instances whose id is still null also compare equal, because
	 * EqualsBuilder treats two nulls as equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof PozycjaListy))
			return false;
		PozycjaListy castOther = (PozycjaListy) other;
		return new EqualsBuilder()
				.append(this.getIdPozycji(), castOther.getIdPozycji())
				.isEquals();
	}

	/**
	 * Hashes only idPozycji to stay consistent with equals. If the id is assigned after the object
	 * is placed in a hash-based collection, the hash changes and the object can no longer be found
	 * there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdPozycji()).toHashCode();
	}

	public BigDecimal getKorektaKwotaWlasna() {
		return korektaKwotaWlasna;
	}

	public void setKorektaKwotaWlasna(BigDecimal korektaKwotaWlasna) {
		this.korektaKwotaWlasna = korektaKwotaWlasna;
	}

	public BigDecimal getKorektaKwotaCentralna() {
		return korektaKwotaCentralna;
	}

	public void setKorektaKwotaCentralna(BigDecimal korektaKwotaCentralna) {
		this.korektaKwotaCentralna = korektaKwotaCentralna;
	}

	public BigDecimal getKorektaIloscSwiadczen1() {
		return korektaIloscSwiadczen1;
	}

	public void setKorektaIloscSwiadczen1(BigDecimal korektaIloscSwiadczen1) {
		this.korektaIloscSwiadczen1 = korektaIloscSwiadczen1;
	}

	public BigDecimal getKorektaIloscSwiadczen2() {
		return korektaIloscSwiadczen2;
	}

	public void setKorektaIloscSwiadczen2(BigDecimal korektaIloscSwiadczen2) {
		this.korektaIloscSwiadczen2 = korektaIloscSwiadczen2;
	}

	public Korekta getKorekta() {
		return korekta;
	}

	public void setKorekta(Korekta korekta) {
		this.korekta = korekta;
	}

    /**
     * Status pozycji listy wypłat; kod jest wartością kolumny status.
     */
    public enum Status {
        ZREALIZOWANA("2"),
        ANULOWANA("3"),
        ZAWIESZONA("4"),
        NIEODEBRANA("5");

        private final String kod;

        Status(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }
    }
}
