package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form that edits a PodmiotGosp in place. The date field goes straight through to the entity
 * rather than staying only in the form.
 */
public class PodmiotGospForm extends MutableValidatorForm
{
	private PodmiotGosp podmiotGosp;
	private String czyWspolpracujacy;
	private String liczbaMiejsc;
	private String liczbaMiejscDlaKobiet;
	private String liczbaMiejscDlaMezczyzn;
	private String liczbaMiejscDlaDzieci;
	private String liczbaWolnychMiejsc;
	private String liczbaUmieszczonychOsob;
	private String data;
	private String kosztPobytuDps;
	private String naszObcy;
	private String powiat;

	public String getPowiat()
	{
		return powiat;
	}

	public void setPowiat(String powiat)
	{
		this.powiat = powiat;
	}

	public String getNaszObcy()
	{
		return naszObcy;
	}

	public void setNaszObcy(String naszObcy)
	{
		this.naszObcy = naszObcy;
	}

	/**
	 * Reads the date from the entity, not from the data field, so it needs podmiotGosp to be set.
	 * After reset that holds for a mutable form.
	 */
	public String getData()
	{
		return podmiotGosp.getData() != null ? podmiotGosp.getData().toString() : null;

	}

	/**
	 * The raw text is kept in the data field, and the entity's date changes only when DateUtils
	 * can parse it. Any parse exception is swallowed, so the entity keeps its previous date and no
	 * error reaches the user.
	 */
	public void setData(String data)
	{
		this.data = data;
		try
		{
			podmiotGosp.setData(DateUtils.getDate(data));
		}
		catch (Exception e)
		{
		}
	}

	public PodmiotGosp getPodmiotGosp()
	{
		return podmiotGosp;
	}

	public void setPodmiotGosp(PodmiotGosp podmiotGosp)
	{
		this.podmiotGosp = podmiotGosp;
	}

	public String getCzyWspolpracujacy()
	{
		return czyWspolpracujacy;
	}

	public void setCzyWspolpracujacy(String czyWspolpracujacy)
	{
		this.czyWspolpracujacy = czyWspolpracujacy;
	}

	public String getLiczbaMiejsc()
	{
		return liczbaMiejsc;
	}

	public void setLiczbaMiejsc(String liczbaMiejsc)
	{
		this.liczbaMiejsc = liczbaMiejsc;
	}

	public String getLiczbaMiejscDlaKobiet()
	{
		return liczbaMiejscDlaKobiet;
	}

	public void setLiczbaMiejscDlaKobiet(String liczbaMiejscDlaKobiet)
	{
		this.liczbaMiejscDlaKobiet = liczbaMiejscDlaKobiet;
	}

	public String getLiczbaMiejscDlaMezczyzn()
	{
		return liczbaMiejscDlaMezczyzn;
	}

	public void setLiczbaMiejscDlaMezczyzn(String liczbaMiejscDlaMezczyzn)
	{
		this.liczbaMiejscDlaMezczyzn = liczbaMiejscDlaMezczyzn;
	}

	public String getLiczbaMiejscDlaDzieci()
	{
		return liczbaMiejscDlaDzieci;
	}

	public void setLiczbaMiejscDlaDzieci(String liczbaMiejscDlaDzieci)
	{
		this.liczbaMiejscDlaDzieci = liczbaMiejscDlaDzieci;
	}

	public String getLiczbaWolnychMiejsc()
	{
		return liczbaWolnychMiejsc;
	}

	public void setLiczbaWolnychMiejsc(String liczbaWolnychMiejsc)
	{
		this.liczbaWolnychMiejsc = liczbaWolnychMiejsc;
	}

	public String getLiczbaUmieszczonychOsob()
	{
		return liczbaUmieszczonychOsob;
	}

	public void setLiczbaUmieszczonychOsob(String liczbaUmieszczonychOsob)
	{
		this.liczbaUmieszczonychOsob = liczbaUmieszczonychOsob;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Reset builds a new entity and clears the numeric fields to empty strings, with
		// czyWspolpracujacy set to "1". naszObcy, powiat and data are not cleared.
		if (isMutable())
		{
			podmiotGosp = new PodmiotGosp();
			czyWspolpracujacy = "1";
			liczbaMiejsc = "";
			liczbaMiejscDlaKobiet = "";
			liczbaMiejscDlaMezczyzn = "";
			liczbaMiejscDlaDzieci = "";
			liczbaWolnychMiejsc = "";
			liczbaUmieszczonychOsob = "";
			kosztPobytuDps = "";
		}
	}

	public String getKosztPobytuDps()
	{
		return kosztPobytuDps;
	}

	public void setKosztPobytuDps(String kosztPobytuDps)
	{
		this.kosztPobytuDps = kosztPobytuDps;
	}
}
