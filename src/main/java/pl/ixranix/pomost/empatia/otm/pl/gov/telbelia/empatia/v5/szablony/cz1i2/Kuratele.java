/*
 * Builds the guardian element for a household member from the guardianship linked to that
 * interview person. Names, PESEL, document number and citizenship come from the guardian's Osoba.
 * The address comes from the guardian's own address record, while the territorial code and phone
 * are read from the guardian rather than from that address.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Kuratele {

	/**
	 * Returns null when the person has no guardianship. Otherwise a Kurator and its Osoba must be
	 * present, or this throws NullPointerException.
	 */
	public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(WywiadOsoba wywiadOsoba) {
		Kuratela kuratela = wywiadOsoba.getKuratela();
		if (kuratela == null) {
			return null;
		}
		Kurator kurator = kuratela.getKurator();
		Osoba osoba = kurator.getOsoba();
		// Values are copied as stored, without trimming, so blank strings are sent empty rather
		// than omitted.
		return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
				.withAdresZamieszkania(adres(kurator))
				.withImie1(osoba.getImie())
				.withImie2(osoba.getImie2())
				.withNazwisko1(osoba.getNazwisko())
				.withNazwisko2(osoba.getNazwisko2())
				.withPESEL(osoba.getPesel())
				.withNumerDokumentu(osoba.getNumerDokumentu())
				.withObywatelstwo(osoba.getKodObywatelstwa());
	}

	/**
	 * A guardian without an address gives a null address element.
	 */
	private AdresZamieszkania adres(Kurator kurator) {
		Adres adres = kurator.getAdres();
		// The address's postal code, building and unit fill the schema's postal code, house number
		// and flat number fields.
		return adres != null ?
				new AdresZamieszkania()
						.withKodPocztowy(adres.getKod())
						.withMiejscowosc(adres.getMiejscowosc())
						.withUlica(adres.getUlica())
						.withNrDomu(adres.getBudynek())
						.withNrLok(adres.getLokal())
						.withSymbolTerytorialny(kurator.getTeryt())
						.withTelefon(kurator.getTelefon())
				: null;
	}
}
