package pl.ixranix.pomost.empatia.otm.szablony;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.constants.StatusSzablonuOTM;

/**
 * Builds the templates sent to a terminal: every interview of the terminal's user still in status
 * UTWORZONY becomes the template of its part, in the older form when the form version is "1" and
 * in version 4 otherwise (the counterpart of WywiadFactory). Building a template marks the
 * interview as sent.
 */
public class SzablonFactory
{
	private static final Logger log = LoggerFactory.getLogger(SzablonFactory.class);
	WywiadService wywiadService;
	PracownikService pracownikService;
	DaneUzytkownikaService du;

	public SzablonFactory(WywiadService ws, PracownikService ps, DaneUzytkownikaService du)
	{
		this.wywiadService = ws;
		this.pracownikService = ps;
		this.du = du;
	}

	/**
	 * Kinds of description "01" and "03" are parts 1 and 2, "05" and "13" parts 3 and 4, "15" part
	 * 7; an interview of another kind gives no template (null).
	 */
	SzablonWspolne przygotujSzablon(Wywiad wywiad, boolean wersja1)
	{
		// A missing kind becomes "" and matches no part, so the method returns null. Surrounding
		// spaces are ignored when comparing.
		String rodzaj = wywiad.getRodzajOpisuSyt() == null ? "" : wywiad.getRodzajOpisuSyt().trim();
		if ("01".equals(rodzaj) || "03".equals(rodzaj))
		{
			return wersja1 ? new SzablonCz1Cz2(wywiadService, wywiad) : new SzablonCz1Cz2v4(wywiadService, wywiad);
		}
		else if ("05".equals(rodzaj) || "13".equals(rodzaj))
		{
			return wersja1 ? new SzablonCz3Cz4(wywiadService, wywiad) : new SzablonCz3Cz4v4(wywiadService, wywiad);
		}
		else if ("15".equals(rodzaj))
		{
			// Part 7 has one form for both versions, so wersja1 is not used here.
			return new SzablonCz7(wywiadService, wywiad);
		}
		return null;
	}

	/**
	 * The part number the terminal gets as the template's kind.
	 */
	static String rodzajSzablonu(String rodzajOpisuSyt)
	{
		// Null and spaces are handled the same way as in przygotujSzablon, so both methods agree
		// on which kinds give a template.
		switch (rodzajOpisuSyt == null ? "" : rodzajOpisuSyt.trim())
		{
			case "01":
				return "1";
			case "03":
				return "2";
			case "05":
				return "3";
			case "13":
				return "4";
			case "15":
				return "7";
			default:
				return null;
		}
	}

	/**
	 * Adds the templates of the terminal's user to szablony. A terminal whose user is no employee
	 * gets none; an interview whose template fails is logged and left out.
	 */
	public void przygotujSzablony(List<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> szablony, Terminal reqTerminal,
			DaneUzytkownikaService daneUzytkownikaService)
	{
		// The employee is looked up by the login the terminal reports.
		Pracownik pracownik = pracownikService.findByLogin(reqTerminal.getUzytkownik());
		if (pracownik == null)
		{
			return;
		}
		// The version is read once per call. Every template in this batch gets the same version,
		// and the Wersja sent must match the builder class chosen for it.
		boolean wersja1 = "1".equals(daneUzytkownikaService.fillDaneUzytkownika().getWersjaFormularzy());
		OpisySzablonow opisy = new OpisySzablonow();

		// All interviews are loaded, then filtered in memory by status and by the employee's id.
		List<Wywiad> wywiady = new ArrayList<Wywiad>(wywiadService.findAll());
		for (Wywiad wywiad : wywiady)
		{
			// Employees are compared by id, not by entity identity. Interviews with no employee
			// are skipped before the comparison.
			if (!StatusSzablonuOTM.UTWORZONY.equals(wywiad.getStatusSzablonu()) || wywiad.getPracownik() == null
					|| !pracownik.getIdPracownika().equals(wywiad.getPracownik().getIdPracownika()))
			{
				continue;
			}
			try
			{
				// Kinds without a template give null here as well, and those interviews are
				// skipped below.
				String rodzaj = rodzajSzablonu(wywiad.getRodzajOpisuSyt());
				SzablonWspolne sw = przygotujSzablon(wywiad, wersja1);
				if (sw == null)
				{
					continue;
				}
				pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();
				szablonOTM.setRodzaj(rodzaj);
				szablonOTM.setWersja(wersja1 ? "1" : "4");
				szablonOTM.setUproszczony(false);
				szablonOTM.setOpis(opisy.opisSzablonu(wywiad));
				szablonOTM.setDokument(sw.marshalObject());
				// The template is added only after marshalling succeeds, so a failing interview
				// adds nothing to szablony.
				szablony.add(szablonOTM);
			}
			catch (Exception e)
			{
				// A failure affects only this interview; the loop carries on with the next one.
				log.error("{}", e);
			}
		}
	}
}
