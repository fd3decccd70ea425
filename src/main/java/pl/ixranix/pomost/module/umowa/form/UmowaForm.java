/*
 * Holds one form's request parameters between Struts and the actions that read them. It keeps a
 * Umowa instance, reachable through getUmowa for nested properties, beside flat String, Integer,
 * List and array bean properties. Struts calls reset before it fills the bean from a request, and
 * the override here clears only part of that state, and only while the inherited isMutable flag is
 * set. Values are stored exactly as given, with no parsing or validation in this class.
 */
package pl.ixranix.pomost.module.umowa.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Umowa;

/**
 * Struts form bean for a contract. Dates and the loan amount stay raw strings, so parsing and
 * checking happen elsewhere.
 */
public class UmowaForm extends MutableValidatorForm
{
    /**
     * Replaced by a fresh Umowa on each mutable reset, so it is non-null after one. Before the
     * first such reset, or after setUmowa(null), it is null.
     */
    private Umowa umowa;

    private String dataUmowy;

    /**
     * An Integer, not an int, so reset can clear it to null; zero would be indistinguishable from
     * a submitted value.
     */
    private Integer idPracownika;

    private String dataOcenyKontraktu;

    private String dataOcenyKontraktu2;

    private String dataRealizacji;

    private String dataRealizacji2;

    private String kwotaPozyczki;

    private List listaDzialan;

    private String rodzajUmowy;

    private String czyPlan;

    private String idDzialania;
    
    private String idSzablonuPisma;

    public String getDataOcenyKontraktu2()
    {
        return dataOcenyKontraktu2;
    }

    public void setDataOcenyKontraktu2(final String dataOcenyKontraktu2)
    {
        this.dataOcenyKontraktu2 = dataOcenyKontraktu2;
    }

    public String getDataRealizacji2()
    {
        return dataRealizacji2;
    }

    public void setDataRealizacji2(final String dataRealizacji2)
    {
        this.dataRealizacji2 = dataRealizacji2;
    }

    public String getRodzajUmowy()
    {
        return rodzajUmowy;
    }

    public String getIdSzablonuPisma()
    {
        return idSzablonuPisma;
    }
    
    public void setIdSzablonuPisma(final String idSzablonuPisma)
    {
        this.idSzablonuPisma = idSzablonuPisma;
    }

    public void setRodzajUmowy(final String rodzajUmowy)
    {
        this.rodzajUmowy = rodzajUmowy;
    }

    @Override
    public void reset(final ActionMapping mapping, final HttpServletRequest request)
    {
        // Clearing happens only while the form is mutable, so a form marked otherwise keeps the
        // values from the previous request.
        if (isMutable())
        {
            // A new entity each reset stops nested "umowa.*" parameters from landing on an object
            // bound earlier.
            setUmowa(new Umowa());
            // Cleared to empty strings rather than null, so after a mutable reset these getters
            // return "" until the request supplies a value.
            setDataUmowy("");
            setDataOcenyKontraktu("");
            setDataRealizacji("");
            setKwotaPozyczki("");
            // Only the first of each date pair is cleared. The second dates, listaDzialan, czyPlan
            // and idDzialania keep whatever was last set on this instance.
            setIdPracownika(null);
            // Also an empty string, not null, like the other cleared strings.
            setRodzajUmowy("");
            setIdSzablonuPisma("");
        }
    }

    public String getKwotaPozyczki()
    {
        return kwotaPozyczki;
    }

    public void setKwotaPozyczki(final String kwotaPozyczki)
    {
        this.kwotaPozyczki = kwotaPozyczki;
    }

    public Umowa getUmowa()
    {
        return umowa;
    }

    public void setUmowa(final Umowa umowa)
    {
        this.umowa = umowa;
    }

    public String getDataUmowy()
    {
        return dataUmowy;
    }

    public void setDataUmowy(final String dataUmowy)
    {
        this.dataUmowy = dataUmowy;
    }

    public Integer getIdPracownika()
    {
        return idPracownika;
    }

    public void setIdPracownika(final Integer idPracownika)
    {
        this.idPracownika = idPracownika;
    }

    public String getDataOcenyKontraktu()
    {
        return dataOcenyKontraktu;
    }

    public void setDataOcenyKontraktu(final String dataOcenyKontraktu)
    {
        this.dataOcenyKontraktu = dataOcenyKontraktu;
    }

    public String getDataRealizacji()
    {
        return dataRealizacji;
    }

    public void setDataRealizacji(final String dataRealizacji)
    {
        this.dataRealizacji = dataRealizacji;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes the form's state.
     */
    public List getListaDzialan()
    {
        return listaDzialan;
    }

    /**
     * A raw List with no element type; callers must know what the list holds.
     */
    public void setListaDzialan(final List listaDzialan)
    {
        this.listaDzialan = listaDzialan;
    }

    public String getCzyPlan()
    {
        return czyPlan;
    }

    public void setCzyPlan(final String czyPlan)
    {
        this.czyPlan = czyPlan;
    }

    public String getIdDzialania()
    {
        return idDzialania;
    }

    public void setIdDzialania(final String idDzialania)
    {
        this.idDzialania = idDzialania;
    }

	/**
	 * reset never touches any of these six fields. On a reused instance they keep their last
	 * values whatever isMutable returns. czlonkowie is a raw List, like listaDzialan.
	 */
	private List czlonkowie;
	private String dataOceny;
	private String idOceny;
	/**
	 * A String array, so it can take every value of a repeated request parameter. It stays null
	 * until something sets it.
	 */
	private String[] idOsob;
	private String iloscOcen;
	private String ocena;

	public List getCzlonkowie() {
		return czlonkowie;
	}

	public void setCzlonkowie(List czlonkowie) {
		this.czlonkowie = czlonkowie;
	}

	public String getDataOceny() {
		return dataOceny;
	}

	public void setDataOceny(String dataOceny) {
		this.dataOceny = dataOceny;
	}

	public String getIdOceny() {
		return idOceny;
	}

	public void setIdOceny(String idOceny) {
		this.idOceny = idOceny;
	}

	/**
	 * Returns the stored array, not a copy, so edits to its elements show up in the form.
	 */
	public String[] getIdOsob() {
		return idOsob;
	}

	public void setIdOsob(String[] idOsob) {
		this.idOsob = idOsob;
	}

	public String getIloscOcen() {
		return iloscOcen;
	}

	public void setIloscOcen(String iloscOcen) {
		this.iloscOcen = iloscOcen;
	}

	public String getOcena() {
		return ocena;
	}

	public void setOcena(String ocena) {
		this.ocena = ocena;
	}
}
