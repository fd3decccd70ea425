package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;

public class OtmHelpAdres {

	/**
	 * Builds the cz1i2 address pair from one Osoba. The stay address and the residence address
	 * carry the same fields, but only the residence address gets the phone number.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Adres createAdresCz1Cz2(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres a = new Dokument.TrescDokumentu.Wywiad.Adres();
		a.setAdresPobytu(createAdresPobytCz1Cz2(o));
		a.setAdresZamieszkania(creatAdresZamieszkaniaCz1Cze(o));

		return a;
	}

	/**
	 * Fields with no null check (postal code, flat number, street, phone) are copied untrimmed and
	 * may be null. Only the house number is trimmed, and only when it is present.
	 */
	private static Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania creatAdresZamieszkaniaCz1Cze(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania az = new Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		// When the person's locality is non-empty, the written locality becomes the value of
		// getPoczta(). Only a null or empty locality keeps getMiejscowosc() as written above, and
		// then the post town is never used.
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getPoczta());
		}

		// This guard prevents a NullPointerException from trim(). A null house number leaves
		// NrDomu unset.
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}

		az.setNrLok(o.getNrLokalu());
		az.setUlica(o.getUlica());
		az.setTelefon(o.getTelefon());

		return az;

	}

	/**
	 * This is the stay-address counterpart of the residence builder. It has the same locality and
	 * house-number rules, but it has no phone field.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu createAdresPobytCz1Cz2(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu ap = new Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu();
		ap.setKodPocztowy(o.getKodPocztowy());
		ap.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			ap.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			ap.setNrDomu(o.getNrDomu().trim());
		}
		ap.setNrLok(o.getNrLokalu());
		ap.setUlica(o.getUlica());
		return ap;
	}

	// ver 4

	public static Dokument.TrescDokumentu.Wywiad.Adres createAdresCz1Cz2v4(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres a = new Dokument.TrescDokumentu.Wywiad.Adres();
		a.setAdresPobytu(createAdresPobytCz1Cz2v4(o));

		a.setAdresZamieszkania(createAdresZamieszkaniaCz1Cz2v4(o));

		return a;
	}

	private static Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania createAdresZamieszkaniaCz1Cz2v4(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania az = new Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		// This v4 variant keeps getMiejscowosc() in both branches, so the written locality is
		// always the raw getMiejscowosc(), untrimmed and possibly null. It never uses getPoczta().
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getMiejscowosc());
		}

		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		az.setNrLok(o.getNrLokalu());
		az.setUlica(o.getUlica());
		az.setTelefon(o.getTelefon());

		return az;

	}

	// ver 4
	public static Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu createAdresPobytCz1Cz2v4(Osoba o) {

		Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu ap = new Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu();
		ap.setKodPocztowy(o.getKodPocztowy());
		ap.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			ap.setMiejscowosc(o.getMiejscowosc());
		}
		if (o.getNrDomu() != null) {
			ap.setNrDomu(o.getNrDomu().trim());
		}
		ap.setNrLok(o.getNrLokalu());
		ap.setUlica(o.getUlica());
		return ap;
	}

	/**
	 * This builder fills the cz3i4 residence address. Every optional text field is trimmed when it
	 * is non-null, and null fields stay unset. The postal code is the only field copied without
	 * trimming.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz3Cz4(
			Osoba o) {

		pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();

		az.setKodPocztowy(o.getKodPocztowy());
		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			// This section writes the locality itself, trimmed, when it is non-empty. A null or
			// empty locality passes through unchanged from the line above.
			az.setMiejscowosc(o.getMiejscowosc().trim());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}
		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}
		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}

		return az;
	};

	/**
	 * The body is the same as createAdresCz3Cz4. Each non-null field is trimmed, and the locality
	 * keeps its own value.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz3Cz4v4(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();

		az.setKodPocztowy(o.getKodPocztowy());
		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getMiejscowosc().trim());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}

		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {

			az.setTelefon(o.getTelefon().trim());

		}

		return az;
	}

	/**
	 * This builder fills the cz5 residence address. The flat number, street and phone are trimmed
	 * when present.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz5(
			Osoba o) {

		pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			// Like the cz1i2 and cz6 builders, this one writes getPoczta() whenever the locality
			// is non-empty. A null or empty locality is kept as is.
			az.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}
		return az;
	}

	public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz5v4(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getPoczta());
		}
		// Only this builder also skips a house number that is blank after trimming, so "  " leaves
		// NrDomu unset rather than setting it to "". The other builders would write "" here.
		if (o.getNrDomu() != null && o.getNrDomu().trim().length() > 0) {
			az.setNrDomu(o.getNrDomu().trim());
		}

		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}
		return az;
	}

	/**
	 * This builds the cz6 address pair. Both parts take the locality from getPoczta() when the
	 * locality is non-empty, and they trim the house number, flat number and street.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres createAdresCz6(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres a = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres();
		a.setAdresPobytu(createAdresPobytCz6(o));
		a.setAdresZamieszkania(creatAdresZamieszkaniaCz6(o));
		return a;
	}

	/**
	 * This v4 cz6 pair uses the same field rules as createAdresCz6.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres createAdresCz6v4(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres a = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres();
		a.setAdresPobytu(createAdresPobytCz6v4(o));
		a.setAdresZamieszkania(createAdresZamieszkaniaCz6v4(o));
		return a;
	}

	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania createAdresZamieszkaniaCz6v4(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}
		return az;
	}

	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu createAdresPobytCz6v4(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu ap = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu();

		ap.setKodPocztowy(o.getKodPocztowy());
		ap.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			ap.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			ap.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			ap.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			ap.setUlica(o.getUlica().trim());
		}

		return ap;
	}

	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania creatAdresZamieszkaniaCz6(
			Osoba o) {

		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());

		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}
		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}
		return az;

	}

	private static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu createAdresPobytCz6(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu ap = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu();

		ap.setKodPocztowy(o.getKodPocztowy());

		ap.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			ap.setMiejscowosc(o.getPoczta());
		}
		if (o.getNrDomu() != null) {
			ap.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			ap.setNrLok(o.getNrLokalu().trim());
		}

		if (o.getUlica() != null) {
			ap.setUlica(o.getUlica().trim());
		}

		return ap;
	}

	/**
	 * The cz7 builder writes the trimmed locality itself, not the post town, and it trims every
	 * other nullable text field.
	 */
	public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz7(
			Osoba o) {
		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();

		az.setKodPocztowy(o.getKodPocztowy());
		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getMiejscowosc().trim());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}
		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}

		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}

		return az;
	}

	public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania createAdresCz7v4(
			Osoba o) {

		pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania az = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania();
		az.setKodPocztowy(o.getKodPocztowy());
		az.setMiejscowosc(o.getMiejscowosc());
		if (o.getMiejscowosc() != null && o.getMiejscowosc().length() > 0) {
			az.setMiejscowosc(o.getMiejscowosc().trim());
		}
		if (o.getNrDomu() != null) {
			az.setNrDomu(o.getNrDomu().trim());
		}
		if (o.getNrLokalu() != null) {
			az.setNrLok(o.getNrLokalu().trim());
		}
		if (o.getUlica() != null) {
			az.setUlica(o.getUlica().trim());
		}
		if (o.getTelefon() != null) {
			az.setTelefon(o.getTelefon().trim());
		}
		return az;
	}
}
