package pl.ixranix.pomost.module.pracaSocjalna.form;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.PracaSocjalna;

/**
 * Struts form for one social-work entry; reset only clears its fields when isMutable() is true, so
 * an immutable instance keeps the values it already holds.
 */
public class PracaSocjalnaForm extends MutableValidatorForm {
	private PracaSocjalna pracaSocjalna;
	private String dataPracySocjalnej;
	private String rodzajPracyText;
        private Integer idPracownika;
        private Map formyPracy;
        private boolean czyPowiat;
        private String czyPracaDlaUsamodzielnianego;
        private String idProgramuUsamodzielniania;
        private List<IPrUsamodzielniania> programyUsamodzielniania;
	private String idPraco;
	
	public String getIdPraco() {
		return idPraco;
	}

	public void setIdPraco(String idPraco) {
		this.idPraco = idPraco;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping
	 * , javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			setPracaSocjalna(new PracaSocjalna());
			setDataPracySocjalnej("");
			setIdPracownika(null);
			setRodzajPracyText("");
                        // The map is replaced on every mutable reset, so keys submitted through
                        // setFormyPracyValue never carry over from a previous request.
                        setFormyPracy(new HashMap());
			setIdProgramuUsamodzielniania("");
		}
	}

	/**
	 * @return Returns the pracaSocjalna.
	 */
	public PracaSocjalna getPracaSocjalna() {
		return pracaSocjalna;
	}

	/**
	 * @param pracaSocjalna
	 *            The pracaSocjalna to set.
	 */
	public void setPracaSocjalna(PracaSocjalna pracaSocjalna) {
		this.pracaSocjalna = pracaSocjalna;
	}

	public String getDataPracySocjalnej() {
		return dataPracySocjalnej;
	}

	public void setDataPracySocjalnej(String dataPracySocjalnej) {
		this.dataPracySocjalnej = dataPracySocjalnej;
	}

	public String getRodzajPracyText() {
		return rodzajPracyText;
	}

	public void setRodzajPracyText(String rodzajPracyText) {
		this.rodzajPracyText = rodzajPracyText;
	}

	public Integer getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(Integer idPracownika) {
		this.idPracownika = idPracownika;
	}

	public Map getFormyPracy() {
		return formyPracy;
	}

	public void setFormyPracy(Map formyPracy) {
		this.formyPracy = formyPracy;
	}

	/**
	 * Indexed accessors let Struts bind request parameters into formyPracy; they need reset to
	 * have run first, because the map starts as null.
	 */
	public Object getFormyPracyValue(String key) {
		return formyPracy.get(key);
	}

	public void setFormyPracyValue(String key, Object value) {
		formyPracy.put(key, value);
	}

	public List<IPrUsamodzielniania> getProgramyUsamodzielniania() {
		return programyUsamodzielniania;
	}
  
	public void setProgramyUsamodzielniania(List<IPrUsamodzielniania> programyUsamodzielniania) {
		this.programyUsamodzielniania = programyUsamodzielniania;
	}

	public String getIdProgramuUsamodzielniania() {
		return idProgramuUsamodzielniania;
	}

	public void setIdProgramuUsamodzielniania(String idProgramuUsamodzielniania) {
		this.idProgramuUsamodzielniania = idProgramuUsamodzielniania;
	}

	public boolean isCzyPowiat() {
		return czyPowiat;
	}

	public boolean getCzyPowiat() {
		return czyPowiat;
	}

	public void setCzyPowiat(boolean czyPowiat) {
		this.czyPowiat = czyPowiat;
	}

	public String getCzyPracaDlaUsamodzielnianego() {
		return czyPracaDlaUsamodzielnianego;
	}

	public void setCzyPracaDlaUsamodzielnianego(String czyPracaDlaUsamodzielnianego) {
		this.czyPracaDlaUsamodzielnianego = czyPracaDlaUsamodzielnianego;
	}

	/**
	 * Extra checks run only when czyPowiat is true, after the standard validator errors have been
	 * gathered.
	 */
	public ActionErrors validate(ActionMapping mapping,
                HttpServletRequest request) {
		ActionErrors err = super.validate(mapping, request);
		if(this.czyPowiat) {
			// The value "nic" (matched without regard to case) counts as no choice made and raises
			// an error; null skips both checks.
			if("nic".equalsIgnoreCase(czyPracaDlaUsamodzielnianego)) {
				err.add("error.czyPracaDlaUsamodzielnianego",
                                new ActionMessage("error.czyPracaDlaUsamodzielnianego"));
			} else {
				// Only the exact lowercase "true" requires a program id; "TRUE" or "false" skip
				// the id check.
				if("true".equals(czyPracaDlaUsamodzielnianego)) {
					Integer nrProgramu = null;
					try {
						// A null, empty or non-numeric id throws NumberFormatException, which
						// leaves nrProgramu null and so produces the error below.
						nrProgramu= new Integer(idProgramuUsamodzielniania);
					} catch (NumberFormatException e) {}
					if(nrProgramu == null) {
						err.add("error.idProgramu",
                                                new ActionMessage("error.idProgramu"));
					}
				}
			}
		}		
		return err;
	}
}
