package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;


import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class OtmHelpAktPomoc {

	/**
	 * This builds the current-help section for cz1i2 through the supplied ObjectFactory. It sets
	 * the JOPS yes/no flag, the report date and the help date.
	 */
	public static Dokument.TrescDokumentu.Wywiad.AktualnaPomoc createAktualnaPomocCz1Cz2(Wywiad aktSzWywiad, ObjectFactory of) {

		Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap = of.createDokumentTrescDokumentuWywiadAktualnaPomoc();

		// Only a stored value of exactly 1 means yes. A null flag or any other number is written
		// as N, so the field is always set.
		if (aktSzWywiad.getCzyPomocJops() != null && aktSzWywiad.getCzyPomocJops().shortValue() == (short) 1) {
			ap.setCzyPomocJOPS(TakNie.T);

		} else {
			ap.setCzyPomocJOPS(TakNie.N);
		}

		// Each date is converted only when present. A null date is written explicitly as null, so
		// the XML element stays empty instead of failing in fromDateFields.
		if (aktSzWywiad.getJopsDataZgl() != null) {
			ap.setDataZgloszenia((aktSzWywiad.getJopsDataZgl() != null)
					? (LocalDates.from(aktSzWywiad.getJopsDataZgl())) : null);
		} else {
			ap.setDataZgloszenia(null);
		}

		if (aktSzWywiad.getJopsDataPomocy() != null) {
			ap.setDataPomocy((aktSzWywiad.getJopsDataPomocy() != null)
					? (LocalDates.from(aktSzWywiad.getJopsDataPomocy())) : null);
		} else {
			ap.setDataPomocy(null);
		}

		return ap;
	}

	/**
	 * The three text fields are set to empty strings. Exactly one blank FormaPomocy entry is added
	 * to the live list returned by getFormaPomocy(). No PomocOdKo entry is added.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc createAktualnaPomocCz6(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc();
		ap.setRodzajUdzielanejPomocy("");
		ap.setWielkoscUdzielanejPomocy("");
		ap.setZakresUdzielanejPomocy("");
		// forma pomocy
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> forma = ap.getFormaPomocy();
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy f = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy();
		forma.add(f);
		// pomocOdKo
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> pomocOdKo = ap.getPomocOdKo();
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo kp = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo();

		return ap;

	}

	/**
	 * This v4 variant sets only the two dates and never sets CzyPomocJOPS.
	 */
	public static Dokument.TrescDokumentu.Wywiad.AktualnaPomoc createAktualnaPomocCz1Cz2v4(Wywiad aktSzWywiad, ObjectFactory of) {

		Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap = of.createDokumentTrescDokumentuWywiadAktualnaPomoc();

		if (aktSzWywiad.getJopsDataZgl() != null) {
			ap.setDataZgloszenia((aktSzWywiad.getJopsDataZgl() != null)
					? (LocalDates.from(aktSzWywiad.getJopsDataZgl())) : null);
		} else {
			ap.setDataZgloszenia(null);
		}

		if (aktSzWywiad.getJopsDataPomocy() != null) {
			ap.setDataPomocy((aktSzWywiad.getJopsDataPomocy() != null)
					? (LocalDates.from(aktSzWywiad.getJopsDataPomocy())) : null);
		} else {
			ap.setDataPomocy(null);
		}

		return ap;
	}

	/**
	 * This is the same as createAktualnaPomocCz6, except that the three text fields hold the
	 * literal placeholder "xxx" instead of empty strings.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc createAktualnaPomocCz6v4(
			Wywiad aktSzWywiad) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc();
		ap.setRodzajUdzielanejPomocy("xxx");
		ap.setWielkoscUdzielanejPomocy("xxx");
		ap.setZakresUdzielanejPomocy("xxx");

		// forma pomocy
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy> forma = ap.getFormaPomocy();
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy f = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.FormaPomocy();
		forma.add(f);
		// pomocOdKo
		List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo> pomocOdKo = ap.getPomocOdKo();
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo kp = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo();

		return ap;

	}

	/**
	 * This method fills a new AktualnaPomoc from w with the same rules as
	 * createAktualnaPomocCz1Cz2: null dates are written as null, and only a flag value of 1 means
	 * yes.
	 */
	public static void create(Wywiad w, WywiadService ws, ObjectFactory of, Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.AktualnaPomoc ap;
		ap = of.createDokumentTrescDokumentuWywiadAktualnaPomoc();

		if (w.getJopsDataZgl() != null) {
			ap.setDataZgloszenia((w.getJopsDataZgl() != null)
					? (LocalDates.from(w.getJopsDataZgl())) : null);
		} else {
			ap.setDataZgloszenia(null);
		}

		if (w.getJopsDataPomocy() != null) {
			ap.setDataPomocy((w.getJopsDataPomocy() != null)
					? (LocalDates.from(w.getJopsDataPomocy())) : null);
		} else {
			ap.setDataPomocy(null);
		}

		if (w.getCzyPomocJops() != null && w.getCzyPomocJops().shortValue() == (short) 1) {
			ap.setCzyPomocJOPS(TakNie.T);

		} else {
			ap.setCzyPomocJOPS(TakNie.N);
		}
		wywiad.setAktualnaPomoc(ap);
	}

}
