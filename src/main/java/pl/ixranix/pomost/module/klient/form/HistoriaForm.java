package pl.ixranix.pomost.module.klient.form;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form for a client's membership history rows (OsobaRodzina). Its indexed setters use a 1-based
 * ktory, the same as AsystentForm.
 */
public class HistoriaForm extends MutableValidatorForm {
    
    private Vector historiaKlienta1;
    
    /**
     * ktory 1 maps to element 0. A value out of range throws ArrayIndexOutOfBoundsException.
     */
    public void setPrzynaleznoscOd (int ktory, String s)
    {
        OsobaRodzina or = (OsobaRodzina)historiaKlienta1.get(ktory-1);
        or.setPrzynaleznoscOd(DateUtils.getData(s));
        historiaKlienta1.set(ktory-1, or);
    }
    
    public void setPrzynaleznoscDo (int ktory, String s)
    {
        OsobaRodzina or = (OsobaRodzina)historiaKlienta1.get(ktory-1);
        or.setPrzynaleznoscDo(DateUtils.getData(s));
        historiaKlienta1.set(ktory-1, or);
    }
    
    public void setAktualne (int ktory, String s)
    {
        OsobaRodzina or = (OsobaRodzina)historiaKlienta1.get(ktory-1);
        or.setAktualne(new Integer(s));
        historiaKlienta1.set(ktory-1, or);
    }

    public Vector getHistoriaKlienta1() {
        return historiaKlienta1;
    }

    public void setHistoriaKlienta1(Vector historiaKlienta1) {
        this.historiaKlienta1 = historiaKlienta1;
    }
    
    public void reset (ActionMapping actionMapping, HttpServletRequest request)
    {
        if (isMutable())
        {
            historiaKlienta1 = new Vector();
        }
    
    }
    
    public ActionErrors validate (ActionMapping mapping, HttpServletRequest req) 
    {
        ActionErrors errors= super.validate(mapping, req);

        int iloscAktualnych= 0;
		int iloscPrzynaleznoscOdPusta=0;
		int iloscPrzynaleznoscDoPusta=0;
		Vector datyOd= new Vector();
		Vector datyDo= new Vector();
	
        for (int i=0; i<historiaKlienta1.size(); i++)
        {
            OsobaRodzina or = (OsobaRodzina)historiaKlienta1.get(i);
            // Rows of type TYPOSOBYODBRIORCA or TYPOSOBYWNIOSKODAWCA are left out of every check
            // below.
            if (or.getTyp()!=KlientService.TYPOSOBYODBRIORCA.intValue() && or.getTyp()!=KlientService.TYPOSOBYWNIOSKODAWCA.intValue())
            {
				// Here the aktualne value 0 marks a row as current.
				if (or.getAktualne()==0)
                {
					iloscAktualnych++;
					if (or.getPrzynaleznoscDo()!=null)
                    {
						errors.add("error.historiaAktualnaDataDoPusta", new ActionMessage("error.historiaAktualnaDataDoPusta"));
					}
				}
				if (or.getPrzynaleznoscDo()==null)
					iloscPrzynaleznoscDoPusta++;
				if (or.getPrzynaleznoscOd()==null)
					iloscPrzynaleznoscOdPusta++;
	
                if (or.getPrzynaleznoscOd()!=null)
                {
					datyOd.add(or.getPrzynaleznoscOd());
				}
                if (or.getPrzynaleznoscDo()!=null)
                {
					datyDo.add(or.getPrzynaleznoscDo());
				}
            }   
        }
        
        // The checked rows need exactly one current row, exactly one row with no start date and
        // exactly one row with no end date. An empty history fails all three.
        if (iloscAktualnych!=1)
        {
			errors.add("error.historiaZaDuzoAktualnych", 
							new ActionMessage("error.historiaZaDuzoAktualnych"));
		}
		if (iloscPrzynaleznoscOdPusta!=1)
		{
			errors.add("error.historiaJednaPrzynaleznoscOdPusta",
									new ActionMessage("error.historiaJednaPrzynaleznoscOdPusta"));
		}
		if (iloscPrzynaleznoscDoPusta!=1)
		{
			errors.add("error.historiaJednaPrzynaleznoscDoPusta",
									new ActionMessage("error.historiaJednaPrzynaleznoscDoPusta"));
		}
		// The ranges must chain: every start date must equal some end date, and there must be as
		// many start dates as end dates. For example, rows [none to 1 Mar] and [1 Mar to none]
		// pass. The same key can be added once for each unmatched date.
		if (datyOd.size()>0)
        {
			if (datyOd.size()==datyDo.size())
            {
				for (int i=0; i<datyOd.size(); i++)
                {
					if (!datyDo.contains(datyOd.get(i)))
                    {
						errors.add("error.historiaZakresy", new ActionMessage("error.historiaZakresy"));
					}
				}
			}
            else	
            {
				errors.add("error.historiaZakresy", new ActionMessage("error.historiaZakresy"));
			}
		}
		return errors;
	}
   
}
