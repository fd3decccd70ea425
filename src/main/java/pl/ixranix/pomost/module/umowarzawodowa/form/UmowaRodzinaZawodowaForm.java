package pl.ixranix.pomost.module.umowarzawodowa.form;

import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;

/**
 * Form bean for a contract with a professional foster family. Monetary and percentage fields
 * arrive as strings and validate() normalises and checks them.
 */
public class UmowaRodzinaZawodowaForm extends MutableValidatorForm
{
    private String nrUmowy;

    private String uwagi;

    private String idOsobaUmowa;

    private String imieNazwisko;

    private String kodRodzinyZastepczej;

    private String idPracownik;

    private String idRodzinaZastepcza;

    private String idAneksu;

    private String dataOd;

    private String dataDo;

    private String dataUmowy;

    private short status;

    private boolean czyJestAneksem;

    private boolean czyAneksowana;

    private String kwotaWynagrodzenia;

    private String procentWynagrodzenia;

    private String kwotaPr;

    private String procentZaPr;

    private String sposobRealizacji;

    private String tresc;

    private String idSzablonu;

    private List listaRodzajowUmow;

    private List listaRodzajowWydrukowPowiadomien;

    private String rodzajSzablonu;

    private String nazwaSzablonu;

    private String nazwaRodziny;

    private List listaOsobZRodziny;

    private List listaUmowRzDoAneksowania;

    /**
     * Initialised at construction as well as in reset(), so the nested getter never returns null
     * before the first reset.
     */
    private UmowaRodzinaZawodowa umowaRodzinaZawodowa = new UmowaRodzinaZawodowa();

    private String idUmowy;

    private RzConstants rzConstants;

    private Short stats;

    private Short powod;

    private String powodOpis;

    private String rozwiazaniaData;

    private String wypowiedzeniaData;

    private String idSzablonuPowiadomienia;

    /**
     * The field starts with a capital letter, but the accessors isSaHarmonogramy/setSaHarmonogramy
     * still map it to the property "saHarmonogramy".
     */
    private boolean SaHarmonogramy = false;

    /**
     * Starts as an empty string and reset() does not clear it, so the text survives between
     * requests on a reused instance.
     */
    private String trescPow = "";

    private short rodzajUmowy;

    private short czyPokazacSwiadczenia;

    public short getCzyPokazacSwiadczenia()
    {
        return czyPokazacSwiadczenia;
    }

    public void setCzyPokazacSwiadczenia(final short czyPokazacSwiadczenia)
    {
        this.czyPokazacSwiadczenia = czyPokazacSwiadczenia;
    }

    public boolean isSaHarmonogramy()
    {
        return SaHarmonogramy;
    }

    public void setSaHarmonogramy(final boolean saHarmonogramy)
    {
        SaHarmonogramy = saHarmonogramy;
    }

    public boolean isCzyAneksowana()
    {
        return czyAneksowana;
    }

    public void setCzyAneksowana(final boolean czyAneksowana)
    {
        this.czyAneksowana = czyAneksowana;
    }

    public boolean isCzyJestAneksem()
    {
        return czyJestAneksem;
    }

    public void setCzyJestAneksem(final boolean czyJestAneksem)
    {
        this.czyJestAneksem = czyJestAneksem;
    }

    public String getDataDo()
    {
        return dataDo;
    }

    public void setDataDo(final String dataDo)
    {
        this.dataDo = dataDo;
    }

    public String getDataOd()
    {
        return dataOd;
    }

    public void setDataOd(final String dataOd)
    {
        this.dataOd = dataOd;
    }

    public String getDataUmowy()
    {
        return dataUmowy;
    }

    public void setDataUmowy(final String dataUmowy)
    {
        this.dataUmowy = dataUmowy;
    }

    public String getIdAneksu()
    {
        return idAneksu;
    }

    public void setIdAneksu(final String idAneksu)
    {
        this.idAneksu = idAneksu;
    }

    public String getIdOsobaUmowa()
    {
        return idOsobaUmowa;
    }

    public void setIdOsobaUmowa(final String idOsobaUmowa)
    {
        this.idOsobaUmowa = idOsobaUmowa;
    }

    public String getIdPracownik()
    {
        return idPracownik;
    }

    public void setIdPracownik(final String idPracownik)
    {
        this.idPracownik = idPracownik;
    }

    public String getIdRodzinaZastepcza()
    {
        return idRodzinaZastepcza;
    }

    public void setIdRodzinaZastepcza(final String idRodzinaZastepcza)
    {
        this.idRodzinaZastepcza = idRodzinaZastepcza;
    }

    public String getImieNazwisko()
    {
        return imieNazwisko;
    }

    public void setImieNazwisko(final String imieNazwisko)
    {
        this.imieNazwisko = imieNazwisko;
    }

    public String getKodRodzinyZastepczej()
    {
        return kodRodzinyZastepczej;
    }

    public void setKodRodzinyZastepczej(final String kodRodzinyZastepczej)
    {
        this.kodRodzinyZastepczej = kodRodzinyZastepczej;
    }

    public String getKwotaPr()
    {
        return kwotaPr;
    }

    public void setKwotaPr(final String kwotaPr)
    {
        this.kwotaPr = kwotaPr;
    }

    public String getKwotaWynagrodzenia()
    {
        return kwotaWynagrodzenia;
    }

    public void setKwotaWynagrodzenia(final String kwotaWynagrodzenia)
    {
        this.kwotaWynagrodzenia = kwotaWynagrodzenia;
    }

    public String getNazwaRodziny()
    {
        return nazwaRodziny;
    }

    public void setNazwaRodziny(final String nazwaRodziny)
    {
        this.nazwaRodziny = nazwaRodziny;
    }

    public String getNrUmowy()
    {
        return nrUmowy;
    }

    public void setNrUmowy(final String nrUmowy)
    {
        this.nrUmowy = nrUmowy;
    }

    public String getProcentWynagrodzenia()
    {
        return procentWynagrodzenia;
    }

    public void setProcentWynagrodzenia(final String procentWynagrodzenia)
    {
        this.procentWynagrodzenia = procentWynagrodzenia;
    }

    public String getProcentZaPr()
    {
        return procentZaPr;
    }

    public void setProcentZaPr(final String procentZaPr)
    {
        this.procentZaPr = procentZaPr;
    }

    public String getSposobRealizacji()
    {
        return sposobRealizacji;
    }

    public void setSposobRealizacji(final String sposobRealizacji)
    {
        this.sposobRealizacji = sposobRealizacji;
    }

    public String getUwagi()
    {
        return uwagi;
    }

    public void setUwagi(final String uwagi)
    {
        this.uwagi = uwagi;
    }

    @Override
    public void reset(final ActionMapping mapping, final HttpServletRequest request)
    {
        // Clearing happens only while the form is mutable. rodzajUmowy, czyPokazacSwiadczenia,
        // trescPow and the two list fields besides the person list are not touched here.
        if (isMutable())
        {
            umowaRodzinaZawodowa = new UmowaRodzinaZawodowa();
            nrUmowy = null;
            uwagi = null;
            idOsobaUmowa = null;
            imieNazwisko = null;
            kodRodzinyZastepczej = null;
            idPracownik = null;
            idRodzinaZastepcza = null;
            idAneksu = null;
            dataOd = null;
            dataDo = null;
            dataUmowy = null;
            czyJestAneksem = false;
            czyAneksowana = false;
            kwotaWynagrodzenia = null;
            procentWynagrodzenia = null;
            kwotaPr = null;
            procentZaPr = null;
            sposobRealizacji = null;
            nazwaRodziny = null;
            // The status comes back as 1, not 0, after each reset, so a request that omits it
            // still carries 1.
            status = 1;
            rodzajSzablonu = null;
            nazwaSzablonu = null;
            idSzablonu = null;
            tresc = null;
            idUmowy = null;
            // A new RzConstants instance is built each reset, so pages reading constants through
            // the form always find it non-null after reset.
            rzConstants = new RzConstants();
            SaHarmonogramy = false;
            stats = null;
            powod = null;
            powodOpis = null;
            rozwiazaniaData = null;
            wypowiedzeniaData = null;
            // The notification template id is reset to an empty string, while every other
            // identifier is reset to null.
            idSzablonuPowiadomienia = "";
        }
    }

    @Override
    public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request)
    {
        // Errors from the validator rules come first; the checks below add to that same
        // collection.
        final ActionErrors errors = super.validate(mapping, request);
        // The regex needs at least one leading digit, then an optional comma or dot, then any
        // further digits. It accepts "12", "12," and "12.50". It rejects ".5", "-3" and "1 000".
        // It checks only the format, not any range, so a percentage like "250" passes.
        final String decimalRegex = "\\d+[,.]?\\d*";

        if (nrUmowy == null || nrUmowy.length() == 0)
        {
            errors.add("error.brakNrUmowy", new ActionMessage("error.brakNrUmowy"));
        }

        if (dataUmowy == null || !DateUtils.isDate(dataUmowy))
        {
            errors.add("error.brakDatyUmowy", new ActionMessage("error.brakDatyUmowy"));
        }

        if (dataOd == null || !DateUtils.isDate(dataOd))
        {
            errors.add("error.brakDataOd", new ActionMessage("error.brakDataOd"));
        }
        else
        {
            // The order of the dates is checked only when both are valid dates. A missing or
            // malformed end date raises no error of its own.
            if (dataDo != null && DateUtils.isDate(dataDo) && !DateUtils.isSmollestDate(dataOd, dataDo))
            {
                errors.add("error.dataOdWiekszDataDo", new ActionMessage("error.dataOdWiekszDataDo"));
            }
        }

        // A comma becomes a dot before matching. The normalised value is written back to the
        // field, so even a failed validation leaves the dot form in the redisplayed form. For
        // example, "1234,56" becomes "1234.56".
        kwotaWynagrodzenia = kwotaWynagrodzenia != null ? kwotaWynagrodzenia.replaceAll(",", ".") : null;
        kwotaPr = kwotaPr != null ? kwotaPr.replaceAll(",", ".") : null;
        procentZaPr = procentZaPr != null ? procentZaPr.replaceAll(",", ".") : null;
        procentWynagrodzenia = procentWynagrodzenia != null ? procentWynagrodzenia.replaceAll(",", ".") : null;

        // The remuneration amount and its percentage are required. An empty value and a
        // non-numeric value raise the same error key.
        if (kwotaWynagrodzenia == null || kwotaWynagrodzenia.trim().length() == 0)
        {
            errors.add("error.RZawKwota", new ActionMessage("error.RZawKwota"));
        }
        else
        {
            final boolean czyLiczba = Pattern.matches(decimalRegex, kwotaWynagrodzenia.trim());
            if (!czyLiczba)
            {
                errors.add("error.RZawKwota", new ActionMessage("error.RZawKwota"));
            }

        }

        if (procentWynagrodzenia == null || procentWynagrodzenia.trim().length() == 0)
        {
            errors.add("error.RZawProcent", new ActionMessage("error.RZawProcent"));
        }
        else
        {
            final boolean czyLiczba = Pattern.matches(decimalRegex, procentWynagrodzenia.trim());
            if (!czyLiczba)
            {
                errors.add("error.RZawProcent", new ActionMessage("error.RZawProcent"));
            }
        }

        // These two fields are optional and checked only when present. The empty test here does
        // not trim, so a value of spaces alone goes on to the regex and fails it.
        if (procentZaPr != null && procentZaPr.length() > 0)
        {
            final boolean czyLiczba = Pattern.matches(decimalRegex, procentZaPr.trim());
            if (!czyLiczba)
            {
                errors.add("error.RZawProcentPr", new ActionMessage("error.RZawProcentPr"));
            }
        }

        if (kwotaPr != null && kwotaPr.length() > 0)
        {
            final boolean czyLiczba = Pattern.matches(decimalRegex, kwotaPr.trim());
            if (!czyLiczba)
            {
                errors.add("error.RZawKwotaPr", new ActionMessage("error.RZawKwotaPr"));
            }
        }

        // The lists go back into request scope on every call. Pages redisplayed after a failed
        // validation still have them, because the action that would normally set them does not
        // run.
        request.setAttribute("listaOsobRZ", listaOsobZRodziny);
        request.setAttribute("listaUmowDoAneksowania", listaUmowRzDoAneksowania);
        return errors;
    }

    public List getListaOsobZRodziny()
    {
        return listaOsobZRodziny;
    }

    public void setListaOsobZRodziny(final List listaOsobZRodziny)
    {
        this.listaOsobZRodziny = listaOsobZRodziny;
    }

    public List getListaUmowRzDoAneksowania()
    {
        return listaUmowRzDoAneksowania;
    }

    public void setListaUmowRzDoAneksowania(final List listaUmowRzDoAneksowania)
    {
        this.listaUmowRzDoAneksowania = listaUmowRzDoAneksowania;
    }

    public UmowaRodzinaZawodowa getUmowaRodzinaZawodowa()
    {
        return umowaRodzinaZawodowa;
    }

    public void setUmowaRodzinaZawodowa(final UmowaRodzinaZawodowa umowaRodzinaZawodowa)
    {
        this.umowaRodzinaZawodowa = umowaRodzinaZawodowa;
    }

    public String getIdSzablonu()
    {
        return idSzablonu;
    }

    public void setIdSzablonu(final String idSzablonu)
    {
        this.idSzablonu = idSzablonu;
    }

    public List getListaRodzajowUmow()
    {
        return listaRodzajowUmow;
    }

    public void setListaRodzajowUmow(final List listaRodzajowUmow)
    {
        this.listaRodzajowUmow = listaRodzajowUmow;
    }

    public String getNazwaSzablonu()
    {
        return nazwaSzablonu;
    }

    public void setNazwaSzablonu(final String nazwaSzablonu)
    {
        this.nazwaSzablonu = nazwaSzablonu;
    }

    public String getRodzajSzablonu()
    {
        return rodzajSzablonu;
    }

    public void setRodzajSzablonu(final String rodzajSzablonu)
    {
        this.rodzajSzablonu = rodzajSzablonu;
    }

    public String getTresc()
    {
        return tresc;
    }

    public void setTresc(final String tresc)
    {
        this.tresc = tresc;
    }

    public RzConstants getRzConstants()
    {
        return rzConstants;
    }

    public String getIdUmowy()
    {
        return idUmowy;
    }

    public void setIdUmowy(final String idUmowy)
    {
        this.idUmowy = idUmowy;
    }

    public short getStatus()
    {
        return status;
    }

    public void setStatus(final short status)
    {
        this.status = status;
    }

    public Short getPowod()
    {
        return powod;
    }

    public void setPowod(final Short powod)
    {
        this.powod = powod;
    }

    public String getPowodOpis()
    {
        return powodOpis;
    }

    public void setPowodOpis(final String powodOpis)
    {
        this.powodOpis = powodOpis;
    }

    public Short getStats()
    {
        return stats;
    }

    public void setStats(final Short stats)
    {
        this.stats = stats;
    }

    public String getRozwiazaniaData()
    {
        return rozwiazaniaData;
    }

    public String getWypowiedzeniaData()
    {
        return wypowiedzeniaData;
    }

    public void setRzConstants(final RzConstants rzConstants)
    {
        this.rzConstants = rzConstants;
    }

    public String getIdSzablonuPowiadomienia()
    {
        return idSzablonuPowiadomienia;
    }

    public void setIdSzablonuPowiadomienia(final String idSzablonuPowiadomienia)
    {
        this.idSzablonuPowiadomienia = idSzablonuPowiadomienia;
    }

    public void setRozwiazaniaData(final String rozwiazaniaData)
    {
        this.rozwiazaniaData = rozwiazaniaData;
    }

    public void setWypowiedzeniaData(final String wypowiedzeniaData)
    {
        this.wypowiedzeniaData = wypowiedzeniaData;
    }

    public String getTrescPow()
    {
        return trescPow;
    }

    public void setTrescPow(final String trescPow)
    {
        this.trescPow = trescPow;
    }

    public List getListaRodzajowWydrukowPowiadomien()
    {
        return listaRodzajowWydrukowPowiadomien;
    }

    public void setListaRodzajowWydrukowPowiadomien(final List listaRodzajowWydrukowPowiadomien)
    {
        this.listaRodzajowWydrukowPowiadomien = listaRodzajowWydrukowPowiadomien;
    }

    public short getRodzajUmowy()
    {
        return rodzajUmowy;
    }

    public void setRodzajUmowy(final short rodzajUmowy)
    {
        this.rodzajUmowy = rodzajUmowy;
    }
}
