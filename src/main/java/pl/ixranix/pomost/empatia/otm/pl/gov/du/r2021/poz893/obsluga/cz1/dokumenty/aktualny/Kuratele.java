package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KuratelaService;

@Component
class Kuratele {
	@Autowired
	private KuratelaService kuratelaService;

	/**
	 * Only the first guardianship found for the date is used; others are ignored. An empty list
	 * yields no guardian element. A null date is passed on as is.
	 */
	Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
		List<Kuratela> kuratele = kuratelaService.znajdzDla(osoba, naDzien);
		return kuratorDla(Iterables.getFirst(kuratele, null));
	}

	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorDla(@Nullable Kuratela kuratela) {
		if (kuratela == null) {
			return null;
		} else {
			// Assumes every guardianship has a guardian and every guardian has a person; a missing
			// one throws.
			Kurator kurator = kuratela.getKurator();
			Osoba osoba = kurator.getOsoba();
			return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator()
				.withAdresZamieszkania(adres(kurator.getAdres(), kurator.getTeryt(), kurator.getTelefon()))
				.withImie1(osoba.getImie())
				.withImie2(osoba.getImie2())
				.withNazwisko1(osoba.getNazwisko())
				.withNazwisko2(osoba.getNazwisko2())
				.withPESEL(osoba.getPesel())
				.withNumerDokumentu(osoba.getNumerDokumentu())
				.withObywatelstwo(osoba.getKodObywatelstwa());
		}
	}

	/**
	 * Returns null only when address, territorial code and phone are all absent. Territorial code
	 * and phone are still set when the address is null, leaving the postal fields empty.
	 */
	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adres(Adres adres, String teryt, String telefon) {
		if (adres == null && teryt == null && telefon == null) {
			return null;
		} else {
			Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresZamieszkania = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania();
			if (adres != null) {
				adresZamieszkania.setKodPocztowy(adres.getKod());
				adresZamieszkania.setMiejscowosc(adres.getMiejscowosc());
				adresZamieszkania.setUlica(adres.getUlica());
				adresZamieszkania.setNrDomu(adres.getBudynek());
				adresZamieszkania.setNrLok(adres.getLokal());
			}
			adresZamieszkania.setSymbolTerytorialny(teryt);
			adresZamieszkania.setTelefon(telefon);
			return adresZamieszkania;
		}
	}
}
