package pl.ixranix.pomost.module.naleznosci.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;

/**
 * The three sum maps start empty and reset never clears them. Only their setters replace them, so
 * keys persist for the life of the form object.
 */
public class DecyzjaWsNaleznosciForm extends MutableValidatorForm {
	private DecyzjaWsNaleznosci decyzjaWsNaleznosci;
	private String data;
	private String idSzablonu;
	private String idNaleznosci;
	private String idWzoruDecyzji;
	private Map<String, Double> naleznosciSumaAll 	= new HashMap<String, Double>();
	private Map<String, Double> naleznosciSumaCe 	= new HashMap<String, Double>();
	private Map<String, Double> naleznosciSumaWl 	= new HashMap<String, Double>();
	
	public DecyzjaWsNaleznosci getDecyzjaWsNaleznosci() {
		return this.decyzjaWsNaleznosci;
	}
	public void setDecyzjaWsNaleznosci(DecyzjaWsNaleznosci decyzjaWsNaleznosci) {
		this.decyzjaWsNaleznosci = decyzjaWsNaleznosci;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getIdSzablonu() {
		return idSzablonu;
	}
	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
	}
	public String getIdNaleznosci() {
		return idNaleznosci;
	}
	public void setIdNaleznosci(String idNaleznosci) {
		this.idNaleznosci = idNaleznosci;
	}
	public String getIdWzoruDecyzji() {
		return idWzoruDecyzji;
	}
	public void setIdWzoruDecyzji(String idWzoruDecyzji) {
		this.idWzoruDecyzji = idWzoruDecyzji;
	}
	public Map<String, Double> getNaleznosciSumaCe() {
		return naleznosciSumaCe;
	}
	
	public void setNaleznosciSumaCe(Map<String, Double> naleznosciSumaCe) {
		this.naleznosciSumaCe = naleznosciSumaCe;
	}
	/**
	 * Each key-taking getter/setter pair is a Struts mapped property, such as
	 * naleznosciSumaCeValue(key). A missing key returns null, and a map set to null makes these
	 * accessors throw NullPointerException.
	 */
	public Double getNaleznosciSumaCeValue(String id) {
		return naleznosciSumaCe.get(id);
	}
	public void setNaleznosciSumaCeValue(String k, Double v) {
		this.naleznosciSumaCe.put(k, v);
	}
	public Map<String, Double> getNaleznosciSumaWl() {
		return naleznosciSumaWl;
	}
	public void setNaleznosciSumaWl(Map<String, Double> naleznosciSumaWl) {
		this.naleznosciSumaWl = naleznosciSumaWl;
	}
	public Double getNaleznosciSumaWlValue(String id) {
		return naleznosciSumaWl.get(id);
	}
	public void setNaleznosciSumaWlValue(String k, Double v) {
		this.naleznosciSumaWl.put(k, v);
	}
	public Double getNaleznosciSumaAllValue(String id) {
		return naleznosciSumaAll.get(id);
	}
	public void setNaleznosciSumaAllValue(String k, Double v) {
		this.naleznosciSumaAll.put(k, v);
	}
	public Map<String, Double> getNaleznosciSumaAll() {
		return naleznosciSumaAll;
	}
	public void setNaleznosciSumaAll(Map<String, Double> naleznosciSumaAll) {
		this.naleznosciSumaAll = naleznosciSumaAll;
	}
	
	/**
	 * The text fields become empty strings rather than null, and only while isMutable() is true.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			decyzjaWsNaleznosci	= new DecyzjaWsNaleznosci();
			data				= "";
			idSzablonu			= "";
			idNaleznosci		= "";
			idWzoruDecyzji		= "";
	}
	}	
}
