package pl.ixranix.pomost.module.system.otm.form;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

/**
 * Preview of an interview received from the central system: the interview, the persons it names
 * (osobyTM) and the persons of the client's family (osobySD) to match them with, and the matches
 * chosen for the persons and for the probation officers.
 */
public class WywiadOtmForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private WywiadOtm wywiadOtm = new WywiadOtm();
	private List<Osoba> osobyTM;
	private List<Osoba> osobySD;
	/**
	 * Both maps are keyed by the place on the interview, counted from 1. A null value records that
	 * the page posted an empty choice; an absent key means nothing was posted for that place.
	 */
	private Map<Integer, Integer> dopasowanie = new HashMap<>();
	private Map<Integer, Integer> dopasowanieKuratorow = new HashMap<>();

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			wywiadOtm = new WywiadOtm();
			osobyTM = null;
			osobySD = null;
			// New maps rather than clear(), so a map handed out earlier by a getter is left as it
			// was.
			dopasowanie = new HashMap<>();
			dopasowanieKuratorow = new HashMap<>();
		}
	}

	public WywiadOtm getWywiadOtm() {
		return wywiadOtm;
	}

	public void setWywiadOtm(WywiadOtm wywiadOtm) {
		this.wywiadOtm = wywiadOtm;
	}

	public List<Osoba> getOsobyTM() {
		return osobyTM;
	}

	public void setOsobyTM(List<Osoba> osobyTM) {
		this.osobyTM = osobyTM;
	}

	public List<Osoba> getOsobySD() {
		return osobySD;
	}

	public void setOsobySD(List<Osoba> osobySD) {
		this.osobySD = osobySD;
	}

	public Map<Integer, Integer> getDopasowanie() {
		return dopasowanie;
	}

	public void setDopasowanie(Map<Integer, Integer> dopasowanie) {
		this.dopasowanie = dopasowanie;
	}

	public Map<Integer, Integer> getDopasowanieKuratorow() {
		return dopasowanieKuratorow;
	}

	public void setDopasowanieKuratorow(Map<Integer, Integer> dopasowanieKuratorow) {
		this.dopasowanieKuratorow = dopasowanieKuratorow;
	}

	/**
	 * The posted match of the person at the given place on the interview (counted from 1, as the
	 * import counts them): the id of the chosen person in the system, or none (null) when no person
	 * was chosen. The page posts it as dopasowanieOsoby(place).
	 */
	public String getDopasowanieOsoby(String miejsce) {
		// A non-numeric place throws NumberFormatException from Integer.valueOf.
		Integer idOsoby = dopasowanie.get(Integer.valueOf(miejsce));
		return idOsoby != null ? idOsoby.toString() : null;
	}

	public void setDopasowanieOsoby(String miejsce, String idOsoby) {
		// A blank or whitespace-only id is stored as null, and " 17 " is trimmed and stored as 17.
		// Any other non-numeric id throws NumberFormatException.
		dopasowanie.put(Integer.valueOf(miejsce), idOsoby == null || idOsoby.trim().isEmpty() ? null : Integer.valueOf(idOsoby.trim()));
	}

	/**
	 * The posted match of the curator at the given place on the interview (dopasowanieKuratora(place)):
	 * the id of the chosen curator, or none (null).
	 */
	public String getDopasowanieKuratora(String miejsce) {
		Integer idKuratora = dopasowanieKuratorow.get(Integer.valueOf(miejsce));
		return idKuratora != null ? idKuratora.toString() : null;
	}

	public void setDopasowanieKuratora(String miejsce, String idKuratora) {
		// Same rules as setDopasowanieOsoby, but kept in the separate map for curators.
		dopasowanieKuratorow.put(Integer.valueOf(miejsce), idKuratora == null || idKuratora.trim().isEmpty() ? null : Integer.valueOf(idKuratora.trim()));
	}
}
