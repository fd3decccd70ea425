package pl.ixranix.pomost.empatia.otm.help;


import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOsoba;

/**
 * Dekorator dla obiektów DanePodstawowe dokumentów wywiadu
 */
public class OtmHelpDanePodstawowe {
	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	public static Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz3Cz4(Wywiad aktSzWywiad) {

		Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		// The birth date is optional and stays null when missing. A present java.util.Date keeps
		// only its calendar date in the JVM default time zone.
		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		// A null person id throws here. The id is sent as its decimal text, so 123 becomes "123".
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		d.setImie1(aktSzWywiad.getOsoba().getImie());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 5 z obiektu huta do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz5(Wywiad8 aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		d.setImie1(aktSzWywiad.getOsoba().getImie());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		// The second surname is always sent as an empty string, never left unset, unlike
		// createCz3Cz4 and createCz7.
		d.setNazwisko2("");
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 7 z obiektu huta do obiektu wywiad
	 */
    	public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz7(Wywiad aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		// Only this mapping trims the first name, so a null first name throws NullPointerException
		// here. The other names are copied as they are.
		d.setImie1(aktSzWywiad.getOsoba().getImie().trim());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
    	}

	/**
	 * Dekorator - mapuje informacje o 1 i 2 z obiektu huta a konkretnie WywiadOsoba do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe createCz1Cz2
			(Wywiad aktSzWywiad, WywiadOsoba wywiadOsoba) {

		pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d =
			new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe();

		// The mapping reads from the household member (wywiadOsoba), not from the interview's main
		// person. aktSzWywiad is used only to decide OsobaGlowna.
		d.setDataUr(wywiadOsoba.getOsoba().getDataUr()!=null ? LocalDates.from(wywiadOsoba.getOsoba().getDataUr()) : null);
		d.setImie1(wywiadOsoba.getOsoba().getImie());
		d.setImie2(wywiadOsoba.getOsoba().getImie2());
		d.setNazwisko1(wywiadOsoba.getOsoba().getNazwisko());
		d.setPESEL(wywiadOsoba.getOsoba().getPesel());

		// Ids are compared through intValue(), so equal numbers match even as different boxed
		// objects. The matching member is marked T (main person) and every other member N.
		if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
			d.setOsobaGlowna(TakNie.T);
		} else {
			d.setOsobaGlowna(TakNie.N);
		}

		if (wywiadOsoba.getOsoba().getPlec() != null) {
			// Sex is sent as the trimmed text of its code.
			d.setPlec(wywiadOsoba.getOsoba().getPlec().toString().trim()); // kod_plci
		}

		if (wywiadOsoba.getKodPozycjiNaRynkuPracy()!=null &&  wywiadOsoba.getKodPozycjiNaRynkuPracy()!="00") {
		}

		if (wywiadOsoba.getOsoba().getKodStanuCywilnego() != null) {
			// Stored codes may carry padding, so each code is trimmed before it is copied. A null
			// code leaves the field unset.
			d.setStanCywilny(wywiadOsoba.getOsoba().getKodStanuCywilnego().trim()); // kod_stanu_cywilnego
		}

		// stopien pokrewienstwa - kod_roli_w_rodzinie
		if (wywiadOsoba.getOsoba().getKodRoliWRodzine() != null) {
			d.setStopienPokrewienstwa(wywiadOsoba.getOsoba().getKodRoliWRodzine().trim()); // kod_roli_w_rodzinie
		}

		if (wywiadOsoba.getKodStanuZdrowia()!=null &&  wywiadOsoba.getKodStanuZdrowia()!="00") {
		}

		if (wywiadOsoba.getOsoba().getKodRodzajuWyksztalcenia() != null) {
			d.setWyksztalcenie(wywiadOsoba.getOsoba().getKodRodzajuWyksztalcenia().trim()); // kod_rodzaju_wyksztalcenia
		}

		if (wywiadOsoba.getZawod()!=null) {
			// Free-text occupation and workplace are trimmed, and null leaves them unset. An
			// all-space value becomes an empty string, not unset.
			d.setZawod(wywiadOsoba.getZawod().trim());
		}

		if (wywiadOsoba.getMiejscePracy()!=null) {
			d.setMiejscePracy(wywiadOsoba.getMiejscePracy().trim());
		}

		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 3.4 z obiektu huta do obiektu wywiad
	 */
	public static Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz3Cz4v4(Wywiad aktSzWywiad) {

		Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		// This matches createCz3Cz4 except that the second surname is set to an empty string.
		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		d.setImie1(aktSzWywiad.getOsoba().getImie());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		d.setNazwisko2("");
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 5 z obiektu huta do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz5v4(Wywiad8 aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		d.setImie1(aktSzWywiad.getOsoba().getImie());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		d.setNazwisko2("");
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 7 z obiektu huta do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe createCz7v4(Wywiad aktSzWywiad) {

		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DanePodstawowe();

		d.setDataUr(aktSzWywiad.getOsoba().getDataUr()!=null ? LocalDates.from(aktSzWywiad.getOsoba().getDataUr()) : null);
		d.setIdSD(aktSzWywiad.getOsoba().getIdOsoby().toString());
		d.setImie1(aktSzWywiad.getOsoba().getImie().trim());
		d.setImie2(aktSzWywiad.getOsoba().getImie2());
		d.setNazwisko1(aktSzWywiad.getOsoba().getNazwisko());
		d.setPESEL(aktSzWywiad.getOsoba().getPesel());
		return d;
	}

	/**
	 * Dekorator - mapuje informacje o 1 i 2 z obiektu huta a konkretnie WywiadOsoba do obiektu wywiad
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe createCz1Cz2v4(Wywiad aktSzWywiad, WywiadOsoba wywiadOsoba) {

		pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe();
		d.setDataUr(wywiadOsoba.getOsoba().getDataUr()!=null ? LocalDates.from(wywiadOsoba.getOsoba().getDataUr()) : null);
		// Both names are trimmed, so a null first name or surname throws here. The second first
		// name is copied as it is.
		d.setImie1(wywiadOsoba.getOsoba().getImie().trim());
		d.setImie2(wywiadOsoba.getOsoba().getImie2());
		d.setNazwisko1(wywiadOsoba.getOsoba().getNazwisko().trim());
		// PESEL is set only when it has at least one non-space character. A blank PESEL leaves the
		// field unset instead of sending spaces, and a set value is copied untrimmed.
		if ((wywiadOsoba.getOsoba() != null) && (wywiadOsoba.getOsoba().getPesel() != null) && (wywiadOsoba.getOsoba().getPesel().trim().length() > 0)) {
			d.setPESEL(wywiadOsoba.getOsoba().getPesel());
		}

		if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
			d.setOsobaGlowna(TakNie.T);
		} else {
			d.setOsobaGlowna(TakNie.N);
		}

		if (wywiadOsoba.getOsoba().getPlec() != null) {
			d.setPlec(wywiadOsoba.getOsoba().getPlec().toString().trim()); // kod_plci
		}

		if (wywiadOsoba.getKodPozycjiNaRynkuPracy() != null) {
			// Code "00" is skipped, also when stored with padding such as " 00". Any other code is
			// sent trimmed.
			if (!"00".equals(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim())) {
				d.setPozycjaNaRynku(wywiadOsoba.getKodPozycjiNaRynkuPracy().trim());
			}
		}

		if (wywiadOsoba.getOsoba().getKodStanuCywilnego() != null) {
			d.setStanCywilny(wywiadOsoba.getOsoba().getKodStanuCywilnego().trim()); // kod_stanu_cywilnego
		}

		// stopien pokrewienstwa - kod_roli_w_rodzinie
		if (wywiadOsoba.getOsoba().getKodRoliWRodzine() != null) {
			d.setStopienPokrewienstwa(wywiadOsoba.getOsoba().getKodRoliWRodzine().trim()); // kod_roli_w_rodzinie
		}

		if (wywiadOsoba.getKodStanuZdrowia() != null) {
			// The same "00" rule applies to the health code, so " 00" is not sent either.
			if (!"00".equals(wywiadOsoba.getKodStanuZdrowia().trim())) {
				d.setSytuacjaZdrowotna(wywiadOsoba.getKodStanuZdrowia().trim()); // kod_stanu_zdrowia
			}
		}

		if (wywiadOsoba.getOsoba().getKodRodzajuWyksztalcenia() != null) {
			d.setWyksztalcenie(wywiadOsoba.getOsoba().getKodRodzajuWyksztalcenia().trim()); // kod_rodzaju_wyksztalcenia
		}

		if (wywiadOsoba.getZawod() != null) {
			d.setZawod(wywiadOsoba.getZawod().trim());
		}

		if (wywiadOsoba.getMiejscePracy() != null) {
			d.setMiejscePracy(wywiadOsoba.getMiejscePracy().trim());
		}

		// Incomes are appended to this same object after the basic fields. Calling this twice on
		// one object adds every income twice.
		OtmHelpDochody.createDochodyCz1Cz2v4(d, wywiadOsoba);
		
		return d;
	}
}
