package pl.ixranix.pomost.empatia.csizs.cbb.stan;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawDaneOsoboweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawIdentyfikacyjnyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawPESELType;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Static helpers that build the identification set for a person, either by PESEL or by personal
 * data; not instantiable.
 */
public final class ZestawyIndentyfikacji {

	private ZestawyIndentyfikacji() {
	}

	public static ZestawIdentyfikacyjnyType zestawIdentyfikacyjnyType(@Nonnull Osoba osoba) {
		// A null or empty PESEL selects the personal-data set; any non-empty PESEL selects the
		// PESEL set.
		return !Strings.isNullOrEmpty(osoba.getPesel()) ? zestawPesel(osoba) : zestawDaneOsobowe(osoba);
	}

	public static ZestawIdentyfikacyjnyType zestawPesel(@Nonnull Osoba osoba) {
		final ObjectFactory obf = new ObjectFactory();
		return new ZestawIdentyfikacyjnyType()
				.withZestawBase(obf.createZestawPESEL(zestawPeselType(osoba)));
	}

	public static ZestawIdentyfikacyjnyType zestawDaneOsobowe(@Nonnull Osoba osoba) {
		final ObjectFactory obf = new ObjectFactory();
		return new ZestawIdentyfikacyjnyType()
				.withZestawBase(obf.createZestawDaneOsobowe(zestawDaneOsoboweType(osoba)));
	}

	private static ZestawDaneOsoboweType zestawDaneOsoboweType(@Nonnull Osoba osoba) {
		ZestawDaneOsoboweType zestawID = new ZestawDaneOsoboweType();
		// First name is required here: a null name throws NullPointerException, unlike the surname
		// and address fields, which are skipped when null or empty.
		zestawID.setImie(osoba.getImie().toUpperCase().trim());
		String _nazwisko;
		if (!Strings.isNullOrEmpty(osoba.getNazwisko())) {
			_nazwisko = osoba.getNazwisko().toUpperCase().trim();
			// z nazwiska dwuczłonowego przekazywany jest tylko pierwszy człon
			if (_nazwisko.contains("-")) {
				// Only the first part of a hyphenated surname is kept, e.g. "KOWALSKA-NOWAK"
				// becomes "KOWALSKA".
				String[] splitNazw = tryToUpperCase(_nazwisko).split("-");
				zestawID.setNazwisko(splitNazw[0].trim());
			} else {
				zestawID.setNazwisko(_nazwisko);
			}
		}
		if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
			// Dots become spaces after trimming, so "ST. MIASTO" becomes "ST  MIASTO" with two
			// spaces.
			zestawID.setAdresMiejscowosc(osoba.getMiejscowosc().toUpperCase().trim().replace('.', ' '));
		}
		if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
			zestawID.setAdresNrDomu(osoba.getNrDomu().toUpperCase());
		}
		if (!Strings.isNullOrEmpty(osoba.getUlica())) {
			zestawID.setAdresUlica(osoba.getUlica().toUpperCase().trim());
		}
		// The document number is set only when the derived value is non-empty.
		String _nrDokumentu = WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu());
		if (!Strings.isNullOrEmpty(_nrDokumentu)) {
			zestawID.setSeriaNumerDokumentu(_nrDokumentu);
		}
		// A missing birth date is passed through the null-safe conversion.
		zestawID.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
		return zestawID;
	}

	private static ZestawPESELType zestawPeselType(@Nonnull Osoba osoba) {
		ZestawPESELType zpType = new ZestawPESELType();
		String _nazwisko;
		if (!Strings.isNullOrEmpty(osoba.getNazwisko())) {
			_nazwisko = osoba.getNazwisko().toUpperCase().trim();
			// z nazwiska dwuczłonowego przekazywany jest tylko pierwszy człon
			if (_nazwisko.contains("-")) {
				String[] splitNazw = tryToUpperCase(_nazwisko).split("-");
				zpType.setNazwisko(splitNazw[0].trim());
			} else {
				zpType.setNazwisko(_nazwisko);
			}
		}
		// Unlike the personal-data set, a blank first name becomes null here instead of throwing.
		zpType.setImie(tryToUpperCase(osoba.getImie()));
		if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
			// In this set the town, street and house number are upper-cased but not trimmed and
			// dots are kept.
			zpType.setAdresMiejscowosc(osoba.getMiejscowosc().toUpperCase());
		}
		if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
			zpType.setAdresNrDomu(osoba.getNrDomu().toUpperCase());
		}
		if (!Strings.isNullOrEmpty(osoba.getUlica())) {
			zpType.setAdresUlica(osoba.getUlica().toUpperCase());
		}
		zpType.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
		if (!Strings.isNullOrEmpty(osoba.getPesel())) {
			zpType.setPesel(osoba.getPesel());
		}
		String _nrDokumentu = WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu());
		if (!Strings.isNullOrEmpty(_nrDokumentu)) {
			zpType.setSeriaNumerDokumentu(_nrDokumentu);
		}
		return zpType;
	}

	/**
	 * Returns the trimmed upper-case text, or null when the input is null, empty or whitespace
	 * only.
	 */
	private static String tryToUpperCase(String str) {
		String _str;
		_str = StringUtils.trimToNull(str);
		if (!Strings.isNullOrEmpty(_str)) {
			return _str.toUpperCase();
		}
		return null;
	}
}
