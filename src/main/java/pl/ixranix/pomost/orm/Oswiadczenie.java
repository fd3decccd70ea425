package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Persistent declaration of a person's assets, tied to an Osoba and a Wywiad. Each asset category
 * is free text, and dataZlozenia records when it was filed.
 */
public class Oswiadczenie implements Serializable {

	private Integer id;

    private Osoba osoba;

    private Wywiad wywiad;

    private Date dataZlozenia;
    
    /**
     * A boxed Short, so null means the value was never set. This class does not check its allowed
     * values.
     */
    private Short czyRodziny;
    
    private String nieruchomosci;
    
    private String dom;
    
    private String dzialki;
    
    private String gospodarstwo;
    
    private String samochody;
    
    private String maszyny;
    
    private String inneRuchomosci;
    
    private String zasobyPieniezne;
    
    private String zasobyPrzedmioty;
    
    private String inne;

    public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
    
    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getDzialki() {
        return dzialki;
    }

    public void setDzialki(String dzialki) {
        this.dzialki = dzialki;
    }

    public String getGospodarstwo() {
        return gospodarstwo;
    }

    public void setGospodarstwo(String gospodarstwo) {
        this.gospodarstwo = gospodarstwo;
    }

    public String getInne() {
        return inne;
    }

    public void setInne(String inne) {
        this.inne = inne;
    }

    public String getInneRuchomosci() {
        return inneRuchomosci;
    }

    public void setInneRuchomosci(String inneRuchomosci) {
        this.inneRuchomosci = inneRuchomosci;
    }
    
    public String getMaszyny() {
        return maszyny;
    }

    public void setMaszyny(String maszyny) {
        this.maszyny = maszyny;
    }
    
    public String getNieruchomosci() {
        return nieruchomosci;
    }

    public void setNieruchomosci(String nieruchomosci) {
        this.nieruchomosci = nieruchomosci;
    }
    
    public String getSamochody() {
        return samochody;
    }

    public void setSamochody(String samochody) {
        this.samochody = samochody;
    }

    public String getZasobyPrzedmioty() {
        return zasobyPrzedmioty;
    }

    public void setZasobyPrzedmioty(String zasobyPrzedmioty) {
        this.zasobyPrzedmioty = zasobyPrzedmioty;
    }

    public String getZasobyPieniezne() {
        return zasobyPieniezne;
    }

    public void setZasobyPieniezne(String zasobyPieniezne) {
        this.zasobyPieniezne = zasobyPieniezne;
    }

    public Date getDataZlozenia() {
        return dataZlozenia;
    }

    public void setDataZlozenia(Date dataZlozenia) {
        this.dataZlozenia = dataZlozenia;
    }

    public Short getCzyRodziny() {
        return czyRodziny;
    }

    public void setCzyRodziny(Short czyRodziny) {
        this.czyRodziny = czyRodziny;
    }
    
    /**
     * Equality depends only on id. Two unsaved instances with a null id therefore compare equal.
     * hashCode is also computed from id only, so equal objects have the same hash code in
     * hash-based collections.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Oswiadczenie))
            return false;
        Oswiadczenie castOther = (Oswiadczenie) other;
        return new EqualsBuilder()
                .append(this.getId(), castOther.getId()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.getId()).toHashCode();
    }
}
