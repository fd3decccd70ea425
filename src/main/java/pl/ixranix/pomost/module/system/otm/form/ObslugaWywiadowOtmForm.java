package pl.ixranix.pomost.module.system.otm.form;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;

/**
 * Struts form holding one OtmWywiadHistoria along with the interview parts. Properties are exposed
 * through ObslugaWywiadowOtmFormBeanInfo, so any property added here must also be listed there.
 */
public class ObslugaWywiadowOtmForm extends MutableValidatorForm
{
	private static final long serialVersionUID = 1L;

	private OtmWywiadHistoria otmWywiadHistoria;
	
	private Dokument wywiad1;
	private pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument wywiad3;
	private pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument wywiad5;
	private pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument wywiad6;
	private pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument wywiad7;
	
	private Dokument wywiad1v4;
	private pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument wywiad3v4;
	private pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument wywiad5v4;
	private pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument wywiad6v4;
	private pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument wywiad7v4;
	
	private Object wywiadOgolny;
	
	private Osoba osoba;

	private List<Osoba> osobySD;
	
	private String nazwa;
	
	private String szukanieWywiadowIlePokazac;

	HashMap<String, String> dopasowanie;	
	
	public OtmWywiadHistoria getOtmWywiadHistoria()
	{
		return otmWywiadHistoria;
	}

	public void setOtmWywiadHistoria(OtmWywiadHistoria otmWywiadHistoria)
	{
		this.otmWywiadHistoria = otmWywiadHistoria;
	}

	/**
	 * Clears state only while the form is mutable. When it is not, earlier values survive into the
	 * next request. nazwa and szukanieWywiadowIlePokazac are never cleared here.
	 */
	@Override
	public void reset(ActionMapping mapping,HttpServletRequest request){
		if (isMutable()){
			this.otmWywiadHistoria = new OtmWywiadHistoria();
			this.wywiad1 = null;
			this.wywiad3 = null;
			this.wywiad5 = null;
			this.wywiad6 = null;
			this.wywiad7 = null;
			
			this.wywiad1v4 = null;
			this.wywiad3v4 = null;
			this.wywiad5v4 = null;
			this.wywiad6v4 = null;
			this.wywiad7v4 = null;
			// A new empty map rather than null, so getDopasowanie after a reset never returns
			// null.
			this.dopasowanie = new HashMap<String, String>();
			this.osobySD = null;
			this.osoba = null;
			this.wywiadOgolny = null;
		}	
	}	
	

	public Dokument getWywiad1() {
		return wywiad1;
	}
	public void setWywiad1(Dokument wywiad1) {
		this.wywiad1 = wywiad1;
	}
	public Osoba getOsoba()
	{
		return osoba;
	}
	public void setOsoba(Osoba osoba)
	{
		this.osoba = osoba;
	}
	public pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument getWywiad5() {
		return wywiad5;
	}
	public void setWywiad5(pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument wywiad5) {
		this.wywiad5 = wywiad5;
	}
	public Object getWywiadOgolny() {
		return wywiadOgolny;
	}
	public void setWywiadOgolny(Object wywiadOgolny) {
		this.wywiadOgolny = wywiadOgolny;
	}
	public pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument getWywiad3() {
		return wywiad3;
	}
	public void setWywiad3(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument wywiad3) {
		this.wywiad3 = wywiad3;
	}
	public pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument getWywiad6() {
		return wywiad6;
	}
	public void setWywiad6(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument wywiad6) {
		this.wywiad6 = wywiad6;
	}
	public pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument getWywiad7() {
		return wywiad7;
	}
	public void setWywiad7(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument wywiad7) {
		this.wywiad7 = wywiad7;
	}


	public List<Osoba> getOsobySD() {
		return osobySD;
	}


	public void setOsobySD(List<Osoba> osobySD) {
		this.osobySD = osobySD;
	}


	public HashMap<String, String> getDopasowanie() {
		return dopasowanie;
	}


	/**
	 * Indexed setter only; there is no matching indexed getter. The index is stored as its decimal
	 * string, so setDopasowanie(3, s) puts key "3". Writing to the same index again replaces the
	 * earlier value.
	 */
	public void setDopasowanie(int ktory,String s) {
        if (dopasowanie == null) {
        	dopasowanie = new HashMap<String, String>();
        }
		this.dopasowanie.put(""+ktory, s);
	}


	public String getNazwa() {
		return nazwa;
	}


	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}


	public String getSzukanieWywiadowIlePokazac() {
		return szukanieWywiadowIlePokazac;
	}


	public void setSzukanieWywiadowIlePokazac(String szukanieWywiadowIlePokazac) {
		this.szukanieWywiadowIlePokazac = szukanieWywiadowIlePokazac;
	}


	public Dokument getWywiad1v4() {
		return wywiad1v4;
	}


	public void setWywiad1v4(Dokument wywiad1v4) {
		this.wywiad1v4 = wywiad1v4;
	}


	public pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument getWywiad3v4() {
		return wywiad3v4;
	}


	public void setWywiad3v4(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument wywiad3v4) {
		this.wywiad3v4 = wywiad3v4;
	}


	public pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument getWywiad5v4() {
		return wywiad5v4;
	}


	public void setWywiad5v4(pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument wywiad5v4) {
		this.wywiad5v4 = wywiad5v4;
	}


	public pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument getWywiad6v4() {
		return wywiad6v4;
	}


	public void setWywiad6v4(pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument wywiad6v4) {
		this.wywiad6v4 = wywiad6v4;
	}


	public pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument getWywiad7v4() {
		return wywiad7v4;
	}


	public void setWywiad7v4(pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument wywiad7v4) {
		this.wywiad7v4 = wywiad7v4;
	}

	
	
}
