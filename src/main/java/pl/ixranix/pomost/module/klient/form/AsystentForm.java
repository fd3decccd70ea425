package pl.ixranix.pomost.module.klient.form;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form for a family's assistant assignments. Existing rows are in asystenci, and the "Nowy" fields
 * describe at most one row being added.
 */
public class AsystentForm extends MutableValidatorForm {
	
	private Vector asystenci;
	private String idPracownikaNowy;
	private String przynaleznoscOdNowy;
	private String przynaleznoscDoNowy;
	private int aktualneNowy;
	private List listaAsystentowDoWyboru;
	
	
	/**
	 * ktory is 1-based, so ktory 1 updates element 0. A value outside 1..size() throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setPrzynaleznoscOd (int ktory, String s) {
		AsystentRodzina or = (AsystentRodzina)asystenci.get(ktory-1);
		or.setPrzynaleznoscOd(DateUtils.getData(s));
		asystenci.set(ktory-1, or);
	}
	
	public void setPrzynaleznoscDo (int ktory, String s) {
		AsystentRodzina or = (AsystentRodzina)asystenci.get(ktory-1);
		or.setPrzynaleznoscDo(DateUtils.getData(s));
		asystenci.set(ktory-1, or);
	}
	
	public void setAktualne (int ktory, String s) {
		AsystentRodzina or = (AsystentRodzina)asystenci.get(ktory-1);
		// s must be integer text, otherwise NumberFormatException is thrown.
		or.setAktualne(new Integer(s));
		asystenci.set(ktory-1, or);
	}

	public Vector getAsystenci() {
		return asystenci;
	}

	public void setAsystenci(Vector asystenci) {
		this.asystenci = asystenci;
	}
	
	/**
	 * Fields are cleared only while the form is mutable. A non-mutable form keeps its rows across
	 * requests.
	 */
	public void reset (ActionMapping actionMapping, HttpServletRequest request) {
		if (isMutable()) {
			asystenci = new Vector();
			listaAsystentowDoWyboru = new ArrayList();
			przynaleznoscOdNowy = DateUtils.getActualDate();
			przynaleznoscDoNowy = "";
			aktualneNowy = 0;
			idPracownikaNowy ="";
		}
	}
	
	
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {
		boolean dodajemyNowego = false;
		// A new assistant counts as being added only if the id parses to a positive number. "3"
		// and "3.0" count, "0" does not, and "abc" throws NumberFormatException.
		if (idPracownikaNowy!=null && idPracownikaNowy.length()>0 && (new Double(idPracownikaNowy)).intValue()>0)
			dodajemyNowego=true;
		
		ActionErrors errors= super.validate(mapping, request);
	
		int iloscAktualnych= 0;
		int iloscPrzynaleznoscOdPusta=0;
		int iloscPrzynaleznoscDoPusta=0;
		Vector datyOd= new Vector();
		Vector datyDo= new Vector();
		for (int i=0; i<asystenci.size(); i++) {
			AsystentRodzina or = (AsystentRodzina)asystenci.get(i);
			// A current row must not have an end date.
			if (or.getAktualne()==AsystentRodzina.STATUS_AKTUALNE) {
				iloscAktualnych++;
				if (or.getPrzynaleznoscDo()!=null) {
					errors.add("error.historiaAktualnaDataDoPusta", new ActionMessage("error.historiaAktualnaDataDoPusta"));
				}
			}
			if (or.getPrzynaleznoscDo()==null)
				iloscPrzynaleznoscDoPusta++;
			if (or.getPrzynaleznoscOd()==null)
				iloscPrzynaleznoscOdPusta++;
			
			if (or.getPrzynaleznoscOd()!=null) {
				datyOd.add(or.getPrzynaleznoscOd());
			}
			if (or.getPrzynaleznoscDo()!=null) {
				datyDo.add(or.getPrzynaleznoscDo());
			}
		}
	
		// At most one assignment may be current. This fails when two existing rows are current, or
		// when one is and the new row is also marked current.
		if ((iloscAktualnych>0 && dodajemyNowego && aktualneNowy==AsystentRodzina.STATUS_AKTUALNE) || iloscAktualnych>1)
			errors.add("error.historiaZaDuzoAktualnych", 
					new ActionMessage("error.historiaZaDuzoAktualnych"));
	
		return errors;
	}

	public String getIdPracownikaNowy() {
		return idPracownikaNowy;
	}

	public void setIdPracownikaNowy(String idPracownikaNowy) {
		this.idPracownikaNowy = idPracownikaNowy;
	}

	public String getPrzynaleznoscOdNowy() {
		return przynaleznoscOdNowy;
	}

	public void setPrzynaleznoscOdNowy(String przynaleznoscOdNowy) {
		this.przynaleznoscOdNowy = przynaleznoscOdNowy;
	}

	public String getPrzynaleznoscDoNowy() {
		return przynaleznoscDoNowy;
	}

	public void setPrzynaleznoscDoNowy(String przynaleznoscDoNowy) {
		this.przynaleznoscDoNowy = przynaleznoscDoNowy;
	}

	public int getAktualneNowy() {
		return aktualneNowy;
	}

	public void setAktualneNowy(int aktualneNowy) {
		this.aktualneNowy = aktualneNowy;
	}

	public List getListaAsystentowDoWyboru() {
		return listaAsystentowDoWyboru;
	}

	public void setListaAsystentowDoWyboru(List listaAsystentowDoWyboru) {
		this.listaAsystentowDoWyboru = listaAsystentowDoWyboru;
	}
}
