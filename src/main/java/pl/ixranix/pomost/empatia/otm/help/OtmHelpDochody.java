package pl.ixranix.pomost.empatia.otm.help;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;

/**
 * Static helpers that turn ORM income data into income fields and amounts of the interview
 * documents.
 */
public class OtmHelpDochody {

	private static final Logger log = LoggerFactory.getLogger(OtmHelpDochody.class);

	/**
	 * Dekorator - dodaje dochody osoby z obiektu huta do danych podstawowych wywiadu.
	 */
	public static void createDochodyCz1Cz2v4(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp, WywiadOsoba wo) {

		// A null income collection adds nothing. An empty one does the same.
		if (wo.getWywiadyOsobyDochody() != null) {

			for (Object item : wo.getWywiadyOsobyDochody()) {

				// Each element of the raw collection must be a WywiadOsobaDochod, or the cast
				// throws ClassCastException.
				WywiadOsobaDochod wod = (WywiadOsobaDochod) item;

				Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod doch = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod();

				if (wod.getKodRodzajuDochodu() != null) {
					// The income type code is trimmed. A null code leaves the type unset.
					doch.setRodzaj(wod.getKodRodzajuDochodu().trim());
				}

				if (wod.getKwotaDochodu() != null) {
					doch.setWysokosc(wod.getKwotaDochodu());
				}

				// One Dochod is added per source record, even when both type and amount are null,
				// so the list keeps duplicates and the source order.
				dp.getDochod().add(doch);
			}
		}
	}

	/**
	 * Dekorator - mapuje informacje o 6 z obiektu huta do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody createCz6(Wywiad aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody d = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody();

		d.setSrodkiFinansowe("");
		d.setWielkoscDochodu("");
		d.setZasobyZKraju("");
		d.setZrodlaDochodu("");

		return null;
	}

	public static BigDecimal createCz5DnaOs(Double double1) {

		BigDecimal bd = null;

		try {
			// new BigDecimal(double) keeps the exact binary value. For example, 0.1 becomes
			// 0.1000000000000000055511151231257827021181583404541015625. A null input throws
			// inside the try, so the result is 0 and the error is logged.
			bd = new BigDecimal(double1.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	public static BigDecimal createCz5KrytDoch(Double kryteriumDochodowe) {

		BigDecimal bd = null;

		try {
			// Same conversion as createCz5DnaOs: a null criterion gives 0 and a log entry, not an
			// exception to the caller.
			bd = new BigDecimal(kryteriumDochodowe.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}
		return bd;
	}

	public static BigDecimal createCz5LacznyDoch(pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {
		// A missing total income gives BigDecimal.ZERO, never null.
		return wywiad.getDochod() != null ? wywiad.getDochod() : BigDecimal.ZERO;
	}

	/**
	 * Dekorator - mapuje informacje o 6 z obiektu huta do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody createCz6v4(Wywiad aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody d = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Dochody();

		d.setSrodkiFinansowe("");
		d.setWielkoscDochodu("");
		d.setZasobyZKraju("");
		d.setZrodlaDochodu("");

		return null;
	}

	public static BigDecimal createCz5DnaOsv4(BigDecimal bigDecimal ) {

		BigDecimal bd = null;

		try {
			bd = bigDecimal;
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	public static BigDecimal createCz5KrytDochv4(BigDecimal kryteriumDochodowe) {

		BigDecimal bd = null;
		try {
			bd = kryteriumDochodowe;
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	public static BigDecimal createCz5LacznyDochv4(pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad wywiad) {

		BigDecimal bd = null;

		try {
			// A null income stays null here. Only a null wywiad, which throws, falls back to 0.
			bd = wywiad.getDochod();
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	@Deprecated
	public static BigDecimal createCz34DnaOs(Double double1) {

		BigDecimal bd = null;

		try {
			bd = new BigDecimal(double1.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	@Deprecated
	public static BigDecimal createCz34DnaOs(BigDecimal d) {
		// Null gives ZERO and any other value is returned unchanged, unscaled and unrounded.
		return d != null ? d : BigDecimal.ZERO;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	@Deprecated
	public static BigDecimal createCz34KrytDoch(Double kryteriumDochodowe) {

		BigDecimal bd = null;

		try {
			// A null criterion gives 0 and a log entry. A non-null value keeps its full binary
			// expansion.
			bd = new BigDecimal(kryteriumDochodowe.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	@Deprecated
	public static BigDecimal createCz34KrytDoch(BigDecimal kryteriumDochodowe) {
		return kryteriumDochodowe != null ? kryteriumDochodowe : BigDecimal.ZERO;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	public static BigDecimal createCz34LacznyDoch(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad) {
		// A missing total income gives BigDecimal.ZERO.
		return wywiad.getDochod() != null ? wywiad.getDochod() : BigDecimal.ZERO;
	}

	public static BigDecimal createCz34DnaOsv4(Double double1) {

		BigDecimal bd = null;

		try {
			// This is the same conversion as createCz34DnaOs, including the 0 fallback for null
			// input.
			bd = new BigDecimal(double1.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	public static BigDecimal createCz34KrytDochv4(Double kryteriumDochodowe) {

		BigDecimal bd = null;
		try {
			bd = new BigDecimal(kryteriumDochodowe.doubleValue());
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}

		return bd;
	}

	public static BigDecimal createCz34LacznyDochv4(pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad wywiad) {

		BigDecimal bd = null;
		try {
			// Unlike createCz34LacznyDoch, a null income is returned as null. Only a null wywiad
			// gives 0.
			bd = wywiad.getDochod();
		} catch (Exception e) {
			bd = new BigDecimal(0);
			log.error("{}", e);
		}
		return bd;
	}
}
