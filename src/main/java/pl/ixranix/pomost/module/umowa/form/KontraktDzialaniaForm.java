package pl.ixranix.pomost.module.umowa.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.KontraktDzialania;

/**
 * Struts form bean for one action contract entry. Identifiers arrive as request strings;
 * conversion is left to the action.
 */
public class KontraktDzialaniaForm extends MutableValidatorForm
{
    private KontraktDzialania kontraktDzialania;

    private String idPracownika;

    private String idOsoby;

    private String czyPlan;

    private String czyEditTemp;

    @Override
    public void reset(final ActionMapping mapping, final HttpServletRequest request)
    {
        // Fields are cleared only while the form is mutable. Otherwise the values already bound
        // survive the request cycle.
        if (isMutable())
        {
            // A fresh entity replaces the old one, so nested properties bound from the request
            // never write into an object left over from an earlier request.
            setKontraktDzialania(new KontraktDzialania());
            setIdPracownika(null);
            setIdOsoby(null);
            // The flags are reset to an empty string, not null, while the identifiers are reset to
            // null.
            setCzyPlan("");
            setCzyEditTemp("");
        }
    }

    public KontraktDzialania getKontraktDzialania()
    {
        return kontraktDzialania;
    }

    public void setKontraktDzialania(final KontraktDzialania kontraktDzialania)
    {
        this.kontraktDzialania = kontraktDzialania;
    }

    public String getIdOsoby()
    {
        return idOsoby;
    }

    public void setIdOsoby(final String idOsoby)
    {
        this.idOsoby = idOsoby;
    }

    public String getIdPracownika()
    {
        return idPracownika;
    }

    public void setIdPracownika(final String idPracownika)
    {
        this.idPracownika = idPracownika;
    }

    public String getCzyPlan()
    {
        return czyPlan;
    }

    public void setCzyPlan(final String czyPlan)
    {
        this.czyPlan = czyPlan;
    }

    public String getCzyEditTemp()
    {
        return czyEditTemp;
    }

    public void setCzyEditTemp(final String czyEditTemp)
    {
        this.czyEditTemp = czyEditTemp;
    }
}
