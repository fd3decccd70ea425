/*
 * Turns a batch of received filled interview templates into mapper objects and records each one in
 * the interview history. przygotujWywiady picks a part method by the template's kind, and that
 * method picks the older or the v4 mapper class by the user's form version. Building a mapper
 * already unmarshals its document, so parse errors surface at construction. The history entry
 * takes the mapper's target record, checksum, the terminal and user, and the raw bytes; only the
 * history entry is saved here.
 */
package pl.ixranix.pomost.empatia.otm.wywiady;

import java.util.List;

import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.service.OtmWywiadHistoriaService;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.constants.StatusSzablonuOTM;

public class WywiadFactory
{
	private static final Logger log  = LoggerFactory.getLogger(WywiadFactory.class);
	WywiadService wywiadService;
	PracownikService pracownikService;
	KlientService klientService;
	KlientRodzinaService klientRodzinaService;
	OtmWywiadHistoriaService otmWywiadHistoriaService;
	/**
	 * Supplies the form version that each przygotujWywiadCz* method reads anew on every call, so a
	 * changed version applies from the next template on.
	 */
	DaneUzytkownikaService du;

	public WywiadFactory(WywiadService ws, PracownikService ps, KlientService ks, KlientRodzinaService krs,
			OtmWywiadHistoriaService owhs, DaneUzytkownikaService du)
	{
		this.wywiadService = ws;
		this.pracownikService = ps;
		this.klientService = ks;
		this.klientRodzinaService = krs;
		this.otmWywiadHistoriaService = owhs;
		this.du = du;
	}

	/**
	 * Form version "1" selects the older mapping; any other value, including null, selects the v4
	 * class.
	 */
	public WywiadWspolne przygotujWywiadCz1Cz2(Wywiad wywiadOTM)
	{
		if ("1".equals(du.fillDaneUzytkownika().getWersjaFormularzy()))
		{
			return new WywiadCz1Cz2(wywiadService, klientService, klientRodzinaService, wywiadOTM);
		}
		else
		{
			return new WywiadCz1Cz2v4(wywiadService, klientService, klientRodzinaService, wywiadOTM);
		}
	}

	public WywiadWspolne przygotujWywiadCz3Cz4(Wywiad wywiadOTM)
	{
		// Same version rule as for parts 1 and 2: only "1" picks the older class.
		if ("1".equals(du.fillDaneUzytkownika().getWersjaFormularzy()))
		{
			return new WywiadCz3Cz4(wywiadService, klientService, klientRodzinaService, wywiadOTM);
		}
		else
		{
			return new WywiadCz3Cz4v4(wywiadService, klientService, klientRodzinaService, wywiadOTM);
		}
	}

	public WywiadWspolne przygotujWywiadCz5(Wywiad wywiadOTM)
	{
		if ("1".equals(du.fillDaneUzytkownika().getWersjaFormularzy()))
		{
			return new WywiadCz5(wywiadService, wywiadOTM);
		}
		else
		{
			return new WywiadCz5v4(wywiadService, wywiadOTM);
		}
	}

	public WywiadWspolne przygotujWywiadCz6(Wywiad wywiadOTM)
	{
		if ("1".equals(du.fillDaneUzytkownika().getWersjaFormularzy()))
		{
			return new WywiadCz6(wywiadService, wywiadOTM);
		}
		else
		{
			return new WywiadCz6v4(wywiadService, wywiadOTM);
		}
	}

	public WywiadWspolne przygotujWywiadCz7(Wywiad wywiadOTM)
	{
		if ("1".equals(du.fillDaneUzytkownika().getWersjaFormularzy()))
		{
			return new WywiadCz7(wywiadService, wywiadOTM);
		}
		else
		{
			return new WywiadCz7v4(wywiadService, wywiadOTM);
		}
	}

	/**
	 * Each filled template is mapped by its kind and then logged in the history as BYLY with the
	 * terminal id, user and raw bytes.
	 */
	public void przygotujWywiady(List<Wywiad> szablonyWypelnione, Terminal reqTerminal)
	{
		for (Wywiad wywiadOTM : szablonyWypelnione)
		{
			// The try wraps one template, so an exception while unmarshalling, looking up the
			// record or saving the history aborts only that template.
			try
			{
				// The kind is compared only by string equality with the constant first, so a null
				// kind matches no branch and leaves ww null.
				String rodzajOpisuSytuacji = wywiadOTM.getRodzaj();
				
				// Decoded with the platform default charset, for console output only.
				String otrzymany = new String(wywiadOTM.getDokument());
				System.out.println("OTRZYMANY wywiad: " + otrzymany);
				WywiadWspolne ww = null;
				// Kinds 1 and 2 share one class, as do 3 and 4; any other kind leaves ww null.
				if ("1".equals(rodzajOpisuSytuacji) || "2".equals(rodzajOpisuSytuacji))
				{
					ww = przygotujWywiadCz1Cz2(wywiadOTM);
				}
				else if ("3".equals(rodzajOpisuSytuacji) || "4".equals(rodzajOpisuSytuacji))
				{
					ww = przygotujWywiadCz3Cz4(wywiadOTM);
				}
				else if ("5".equals(rodzajOpisuSytuacji))
				{
					ww = przygotujWywiadCz5(wywiadOTM);
				}
				else if ("6".equals(rodzajOpisuSytuacji))
				{
					ww = przygotujWywiadCz6(wywiadOTM);
				}
				else if ("7".equals(rodzajOpisuSytuacji))
				{
					ww = przygotujWywiadCz7(wywiadOTM);
				}

				// With ww null the template is logged and skipped; later templates in the list are
				// still processed.
				if (ww == null)
				{
					log.error("Nieznany rodzaj wywiadu: {}", rodzajOpisuSytuacji);
					continue;
				}
				// The getters return whichever records the mapper filled; WywiadCz7v4, for
				// example, sets only wywiadSD, so getWywiad8SD gives null. A null reqTerminal
				// throws here, so then no template gets a history entry.
				OtmWywiadHistoria owh = new OtmWywiadHistoria(null, ww.getWywiadSD(), ww.getWywiad8SD(), ww
						.getSumaKontrolna(), LocalDateTime.now().toDate(),
						StatusSzablonuOTM.BYLY + "", rodzajOpisuSytuacji, reqTerminal.getIdTerminala(), reqTerminal
								.getUzytkownik(), wywiadOTM.getDokument()
						);
				// Only the history row is stored; the mapper's own record is not saved by this
				// method.
				otmWywiadHistoriaService.save(owh);
			}
			catch (Exception e)
			{
			    // The error is logged and swallowed, and the loop goes on with the next template;
			    // the failed one gets no history entry.
			    log.error("{}",e);
			}
		}
	}
}
