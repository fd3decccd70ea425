package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Persistent benefit record. Identity is the database key idSwiadczenia alone, so all other fields
 * may change without affecting equals or hashCode.
 */
public class Swiadczenie implements Serializable {
   
	
    private Integer idSwiadczenia;
    private String kodSwiadczenia;
    private Date dataOd;
    private Date dataDo;
    private BigDecimal kwota;
    private BigDecimal kwota2;
    private BigDecimal podstawa;
    private BigDecimal podstawa2;
    private BigDecimal skladka;
    private BigDecimal sumaKwot;
    private String rodzajCelowki;
    private Short czyRefundowane;
    private String status;
    private Short czyDowiezionoPosilek;
    private String kodPowoduNieobjeciaPosilkiem;
    private String powodPrzyznaniaKredytowanego;
    private String inne;
    private Short czyWramachInterwencji;
    private BigDecimal odplatnoscKlienta;
    private BigDecimal odplatnoscRodziny;
    private BigDecimal odplatnoscGminy;
    /**
     * odplatnoscOsoby and odplatnoscOsoby2 are Double, while the other payment fields are
     * BigDecimal. Arithmetic mixing them needs an explicit conversion.
     */
    private Double odplatnoscOsoby;
    private Double odplatnoscOsoby2;
    private Date dataSkierowania;
    private Date dataUmieszczenia;
    private Date dataOpuszczenia;
    private Osoba osoba;
    private Decyzja decyzjaByWstrzymanePrzez;
    private Decyzja decyzjaByIdDecyzji;
    private UmowaRodzinaZawodowa umowaRodzinaZawodowa;
    private IPrUsamodzielniania prUsamodzielniania;
    /**
     * A related record of the same type. The swiadczenia set below holds records of this type too.
     * Neither constructor links the two sides; callers set both ends.
     */
    private Swiadczenie swiadczenie;
    /**
     * Raw Set types: element types are not checked at compile time, so every read needs a cast.
     */
    private Set harmonogramy;
    private Set naleznosci;
    private Set swiadczenia;
    private Set zalacznikiDoSwiadczenia;
    private Set zwroty;
    private Boolean niePobierajDoRaportow;
    /**
     * This is the only field with a default. A new instance starts with czyPowiekszone false,
     * while niePobierajDoRaportow and every other wrapper field start null.
     */
    private Boolean czyPowiekszone = false;

    /**
     * Leaves idSwiadczenia null, so until a key is set this instance compares equal to any other
     * keyless Swiadczenie. The amount, payment and date fields not listed stay null.
     */
    public Swiadczenie(String kodSwiadczenia, Date dataOd, Date dataDo, BigDecimal kwota, BigDecimal kwota2,
            String rodzajCelowki, Short czyRefundowane, String status, Osoba osoba, Decyzja decyzjaByWstrzymanePrzez,
            Decyzja decyzjaByIdDecyzji, Swiadczenie swiadczenie, Set harmonogramy, Set naleznosci, Set swiadczenia,
            Set zalacznikiDoSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
        this.kwota = kwota;
        this.kwota2 = kwota2;
        this.rodzajCelowki = rodzajCelowki;
        this.czyRefundowane = czyRefundowane;
        this.status = status;
        this.osoba = osoba;
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
        this.swiadczenie = swiadczenie;
        this.harmonogramy = harmonogramy;
        this.naleznosci = naleznosci;
        this.swiadczenia = swiadczenia;
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
    }

    /**
     * No-argument constructor. Every field except czyPowiekszone is null until set.
     */
    public Swiadczenie() {
	}

    /**
     * Sets only the associations. Every scalar field, including kodSwiadczenia and the dates,
     * stays null.
     */
    public Swiadczenie(Osoba osoba, Decyzja decyzjaByWstrzymanePrzez, Decyzja decyzjaByIdDecyzji,
            Swiadczenie swiadczenie, Set harmonogramy, Set naleznosci, Set swiadczenia, Set zalacznikiDoSwiadczenia) {
	    this.osoba = osoba;
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
        this.swiadczenie = swiadczenie;
        this.harmonogramy = harmonogramy;
        this.naleznosci = naleznosci;
        this.swiadczenia = swiadczenia;
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
	}

	public Integer getIdSwiadczenia() {
        return this.idSwiadczenia;
    }

    public void setIdSwiadczenia(Integer idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public String getKodSwiadczenia() {
        return this.kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }

    public Date getDataOd() {
        return this.dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public Date getDataDo() {
        return this.dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public String getInne() {
		return inne;
	}

	public void setInne(String inne) {
		this.inne = inne;
	}

	public BigDecimal getPodstawa() {
		return podstawa;
	}

	public void setPodstawa(BigDecimal podstawa) {
		this.podstawa = podstawa;
	}

	public BigDecimal getPodstawa2() {
		return podstawa2;
	}

	public void setPodstawa2(BigDecimal podstawa2) {
		this.podstawa2 = podstawa2;
	}

	public BigDecimal getKwota() {
        return this.kwota;
    }

    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    public BigDecimal getKwota2() {
        return this.kwota2;
    }

    public void setKwota2(BigDecimal kwota2) {
        this.kwota2 = kwota2;
    }

    public String getRodzajCelowki() {
        return this.rodzajCelowki;
    }

    public void setRodzajCelowki(String rodzajCelowki) {
        this.rodzajCelowki = rodzajCelowki;
    }

    public Short getCzyRefundowane() {
        return this.czyRefundowane;
    }

    public void setCzyRefundowane(Short czyRefundowane) {
        this.czyRefundowane = czyRefundowane;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPowodPrzyznaniaKredytowanego() {
		return powodPrzyznaniaKredytowanego;
	}

	public void setPowodPrzyznaniaKredytowanego(String powodPrzyznaniaKredytowanego) {
		this.powodPrzyznaniaKredytowanego = powodPrzyznaniaKredytowanego;
	}

	public Short getCzyDowiezionoPosilek() {
		return czyDowiezionoPosilek;
	}

	public void setCzyDowiezionoPosilek(Short czyDowiezionoPosilek) {
		this.czyDowiezionoPosilek = czyDowiezionoPosilek;
	}

	public Short getCzyWramachInterwencji() {
		return czyWramachInterwencji;
	}

	public void setCzyWramachInterwencji(Short czyWramachInterwencji) {
		this.czyWramachInterwencji = czyWramachInterwencji;
	}

	public String getKodPowoduNieobjeciaPosilkiem() {
		return kodPowoduNieobjeciaPosilkiem;
	}

	public void setKodPowoduNieobjeciaPosilkiem(String kodPowoduNieobjeciaPosilkiem) {
		this.kodPowoduNieobjeciaPosilkiem = kodPowoduNieobjeciaPosilkiem;
	}

	public BigDecimal getOdplatnoscKlienta() {
		return odplatnoscKlienta;
	}

	public void setOdplatnoscKlienta(BigDecimal odplatnoscKlienta) {
		this.odplatnoscKlienta = odplatnoscKlienta;
	}

	public BigDecimal getOdplatnoscRodziny() {
		return odplatnoscRodziny;
	}

	public void setOdplatnoscRodziny(BigDecimal odplatnoscRodziny) {
		this.odplatnoscRodziny = odplatnoscRodziny;
	}

	public Date getDataSkierowania() {
		return dataSkierowania;
	}

	public void setDataSkierowania(Date dataSkierowania) {
		this.dataSkierowania = dataSkierowania;
	}

	public Date getDataUmieszczenia() {
		return dataUmieszczenia;
	}

	public void setDataUmieszczenia(Date dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public BigDecimal getSkladka() {
		return skladka;
	}

	public void setSkladka(BigDecimal skladka) {
		this.skladka = skladka;
	}

	public Date getDataOpuszczenia() {
		return dataOpuszczenia;
	}

	public void setDataOpuszczenia(Date dataOpuszczenia) {
		this.dataOpuszczenia = dataOpuszczenia;
	}

	public Double getOdplatnoscOsoby() {
		return odplatnoscOsoby;
	}

	public void setOdplatnoscOsoby(Double odplatnoscOsoby) {
		this.odplatnoscOsoby = odplatnoscOsoby;
	}

	public Double getOdplatnoscOsoby2() {
		return odplatnoscOsoby2;
	}

	public void setOdplatnoscOsoby2(Double odplatnoscOsoby2) {
		this.odplatnoscOsoby2 = odplatnoscOsoby2;
	}

	public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Decyzja getDecyzjaByWstrzymanePrzez() {
        return this.decyzjaByWstrzymanePrzez;
    }

    public void setDecyzjaByWstrzymanePrzez(Decyzja decyzjaByWstrzymanePrzez) {
        this.decyzjaByWstrzymanePrzez = decyzjaByWstrzymanePrzez;
    }

    public Decyzja getDecyzjaByIdDecyzji() {
        return this.decyzjaByIdDecyzji;
    }

    public void setDecyzjaByIdDecyzji(Decyzja decyzjaByIdDecyzji) {
        this.decyzjaByIdDecyzji = decyzjaByIdDecyzji;
    }

    public UmowaRodzinaZawodowa getUmowaRodzinaZawodowa() {
        return this.umowaRodzinaZawodowa;
    }

    public void setUmowaRodzinaZawodowa(UmowaRodzinaZawodowa umowaRodzinaZawodowa) {
        this.umowaRodzinaZawodowa = umowaRodzinaZawodowa;
    }

    public Swiadczenie getSwiadczenie() {
        return this.swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Set getHarmonogramy() {
        return this.harmonogramy;
    }

    public void setHarmonogramy(Set harmonogramy) {
        this.harmonogramy = harmonogramy;
    }

    public Set getNaleznosci() {
        return this.naleznosci;
    }

    public void setNaleznosci(Set naleznosci) {
        this.naleznosci = naleznosci;
    }

    public Set getSwiadczenia() {
        return this.swiadczenia;
    }

    public void setSwiadczenia(Set swiadczenia) {
        this.swiadczenia = swiadczenia;
    }

    public Set getZalacznikiDoSwiadczenia() {
        return this.zalacznikiDoSwiadczenia;
    }

    public void setZalacznikiDoSwiadczenia(Set zalacznikiDoSwiadczenia) {
        this.zalacznikiDoSwiadczenia = zalacznikiDoSwiadczenia;
    }

    public Set getZwroty() {
        return this.zwroty;
    }

    public void setZwroty(Set zwroty) {
        this.zwroty = zwroty;
    }

	public IPrUsamodzielniania getPrUsamodzielniania() {
		return prUsamodzielniania;
	}

	public void setPrUsamodzielniania(IPrUsamodzielniania prUsamodzielniania) {
		this.prUsamodzielniania = prUsamodzielniania;
	}
	
    /**
     * Compares only the keys. Two instances with null keys count as equal, because EqualsBuilder
     * treats a pair of nulls as equal.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 // Accepts subclasses as well as this exact type.
		 if ( !(other instanceof Swiadczenie) ) return false;
		 Swiadczenie castOther = (Swiadczenie) other; 
         
		 return new EqualsBuilder()
		 	.append(getIdSwiadczenia(), castOther.getIdSwiadczenia())
		 	.isEquals();
   }
   
    /**
     * Must stay in step with equals: it hashes only idSwiadczenia. If the key is assigned while
     * the instance sits in a HashSet, the hash changes and the element cannot be found again.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
		 	.append(getIdSwiadczenia())
		 	.toHashCode();
   }

	public BigDecimal getSumaKwot() {
		return sumaKwot;
	}

	public void setSumaKwot(BigDecimal sumaKwot) {
		this.sumaKwot = sumaKwot;
	}

	public BigDecimal getOdplatnoscGminy() {
		return odplatnoscGminy;
	}

	public void setOdplatnoscGminy(BigDecimal odplatnoscGminy) {
		this.odplatnoscGminy = odplatnoscGminy;
	}

	public Boolean getNiePobierajDoRaportow() {
		return niePobierajDoRaportow;
	}

	public void setNiePobierajDoRaportow(Boolean niePobierajDoRaportow) {
		this.niePobierajDoRaportow = niePobierajDoRaportow;
	}

	public Boolean getCzyPowiekszone() {
		return czyPowiekszone;
	}

	public void setCzyPowiekszone(Boolean czyPowiekszone) {
		this.czyPowiekszone = czyPowiekszone;
	}

	/**
	 * Returns the same value as getCzyPowiekszone. Both accessors must be kept when the field is
	 * renamed or retyped.
	 */
	public Boolean isCzyPowiekszone() {
		return czyPowiekszone;
	}
}
