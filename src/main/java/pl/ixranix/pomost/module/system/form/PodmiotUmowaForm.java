package pl.ixranix.pomost.module.system.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;

/**
 * Form for an entity contract. zakresUslug is filled by key from the request, and its values are
 * read back as strings.
 */
public class PodmiotUmowaForm extends MutableValidatorForm
{
	private PodmiotUmowa podmiotUmowa;
	private PodmiotGosp podmiot;
	private String dataUmowy;
	private String kwotaPobyt;
	private String kwotaPowszednie;
	private String kwotaSwiateczne;
	private Map zakresUslug = new HashMap();

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Goes through the setters so that any override applies. The map is replaced, not cleared,
		// so a reference taken earlier still holds the old entries.
		if (isMutable())
		{
			setPodmiot(new PodmiotGosp());
			setPodmiotUmowa(new PodmiotUmowa());
			setDataUmowy("");
			setKwotaPobyt("");
			setKwotaPowszednie("");
			setKwotaSwiateczne("");
			this.zakresUslug = new HashMap();
		}
	}

	public Map getZakresUslug()
	{
		return zakresUslug;
	}

	public void setZakresUslug(Map zakresUslug)
	{
		this.zakresUslug = zakresUslug;
	}

	/**
	 * The cast to String throws ClassCastException if a caller stored a value of another type. A
	 * key that is missing returns null.
	 */
	public String getZakresUslug(String key)
	{
		return (String) zakresUslug.get(key);
	}

	public PodmiotGosp getPodmiot()
	{
		return podmiot;
	}

	public void setPodmiot(PodmiotGosp podmiot)
	{
		this.podmiot = podmiot;
	}

	public PodmiotUmowa getPodmiotUmowa()
	{
		return podmiotUmowa;
	}

	public void setPodmiotUmowa(PodmiotUmowa podmiotUmowa)
	{
		this.podmiotUmowa = podmiotUmowa;
	}

	public String getDataUmowy()
	{
		return dataUmowy;
	}

	public void setDataUmowy(String dataUmowy)
	{
		this.dataUmowy = dataUmowy;
	}

	public String getKwotaPobyt()
	{
		return kwotaPobyt;
	}

	public void setKwotaPobyt(String kwotaPobyt)
	{
		this.kwotaPobyt = kwotaPobyt;
	}

	public String getKwotaPowszednie()
	{
		return kwotaPowszednie;
	}

	public void setKwotaPowszednie(String kwotaPowszednie)
	{
		this.kwotaPowszednie = kwotaPowszednie;
	}

	public String getKwotaSwiateczne()
	{
		return kwotaSwiateczne;
	}

	public void setKwotaSwiateczne(String kwotaSwiateczne)
	{
		this.kwotaSwiateczne = kwotaSwiateczne;
	}
}
