package pl.ixranix.pomost.service.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.TestService;
import pl.ixranix.pomost.service.WywiadService;

public class TestServiceImpl implements TestService {

	WywiadService wywiadService;

	KlientService klientService;

	/**
	 * Takes only the first family the iterator yields; with several families, which one comes
	 * first depends on the Set.
	 */
	public Wywiad znajdzAktualnyWywiadDlaOsoby(Integer idOsoby) {
		// Throws NullPointerException if no person has this id.
		Osoba o = klientService.findById(idOsoby);
		Set rodziny = o.getRodziny();
		Iterator iterRodziny = (rodziny != null ? rodziny.iterator() : null);
		Rodzina r = null;
		if (iterRodziny != null && iterRodziny.hasNext()) {

			r = (Rodzina) iterRodziny.next();
		}
		Wywiad w = null;
		List l = null;
		// If a family exists but none of its interviews has null czyAktualizacja, w still holds
		// the last interview checked, so the person-level search below is skipped.
		if (r != null) {
			// szukamy w r
			l = wywiadService.findByRodzinaId(r.getIdRodziny());
			// na liscie tych wywiadow szukamy tego, ktory ma czyAktualizacja ==
			// null
			Iterator iter = l.iterator();
			// Stops on the first interview with null czyAktualizacja; a full pass with no match
			// leaves the last element in w.
			while (iter.hasNext()) {
				w = (Wywiad) iter.next();
				if (w.getCzyAktualizacja() == null)
					break;
			}
		}
		// Reached only when there is no family or the family has no interviews at all.
		if (w == null) {
			// szukamy w o
			l = wywiadService.findByOsobaId(o.getIdOsoby());
			// na liscie tych wywiadow szukamy tego, ktory ma czyAktualizacja ==
			// null
			Iterator iter = l.iterator();
			while (iter.hasNext()) {
				w = (Wywiad) iter.next();
				if (w.getCzyAktualizacja() == null)
					break;
			}
		}
		return w;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	/**
	 * File names starting with "PS" are read for the first "<Nr_Wy" line, all others for
	 * "<Numer-s"; the first run of digits on that line is the number.
	 */
	public Integer getNumerSprawozdania(String path, String pathDirSprawozdania) {
		String pathDoPliku = pathDirSprawozdania + File.separator + path;
		File plikSpr = new File(pathDoPliku);
		String numerStr = "";
		Integer numer = 0;
		try {

			// A missing file gives 0.
			if (plikSpr.exists()) {
				FileReader fr = new FileReader(plikSpr);
				BufferedReader bFr = new BufferedReader(fr);
				String line = "";
				boolean zbior = plikSpr.getName().startsWith("PS");
				while ((line = bFr.readLine()) != null) {
					if (zbior) {
						if (line.trim().startsWith("<Nr_Wy")) {
							Scanner scanner = new Scanner(line);
							numerStr = scanner.findInLine("(\\d+)");
							break;
						}
					} else {
						if (line.trim().startsWith("<Numer-s")) {
							Scanner scanner = new Scanner(line);
							numerStr = scanner.findInLine("(\\d+)");
							break;

						}
					}
				}
				bFr.close();
				// If no matching line was found numerStr stays empty, parseInt throws and the
				// swallowed exception gives 0, with the reader left open.
				numer = Integer.parseInt(numerStr);
				return numer;
			}

		} catch (Exception e) {
		}
		return numer;
	}
}
