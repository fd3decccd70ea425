package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

/**
 * Converts interview sections from the 2021 poz893 schema classes into the r2021r3 ones, one
 * nested part at a time.
 */
class Wywiady {

	private Wywiady() {
	}
	
	/**
	 * Each nested section is converted only when present; a missing section stays null rather than
	 * reaching a converter that would dereference it. Dates, amounts and text fields are passed
	 * through unchanged.
	 */
	static Dokument.TrescDokumentu.Wywiad generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
		final Dokument.TrescDokumentu.Wywiad w = new Dokument.TrescDokumentu.Wywiad()
			.withAdresDoKorespondencji(wywiad.getAdresDoKorespondencji() != null ? Adresy.adresDoKorespondencji(wywiad.getAdresDoKorespondencji()) : null)
			.withAdresZamieszkania(wywiad.getAdresZamieszkania() != null ? Adresy.adresZamieszkania(wywiad.getAdresZamieszkania()) : null)
			.withAktualnaPomoc(wywiad.getAktualnaPomoc() != null ? AktualnaPomoc.generuj(wywiad.getAktualnaPomoc()) : null)
			.withDataWywiadu(wywiad.getDataWywiadu())
			.withDataZgloszenia(wywiad.getDataZgloszenia())
			.withDochod(wywiad.getDochod())
			.withDochodNaOsobe(wywiad.getDochodNaOsobe())
			.withGospodarstwo(wywiad.getGospodarstwo() != null ? gospodarstwa(wywiad.getGospodarstwo()) : null)
			.withKryteriumDochodowe(wywiad.getKryteriumDochodowe())
			.withMiejscePobytuOsobyBezdomnej(wywiad.getMiejscePobytuOsobyBezdomnej())
			.withMiejscowoscWywiadu(wywiad.getMiejscowoscWywiadu())
			.withMieszkanie(wywiad.getMieszkanie() != null ? Mieszkania.generuj(wywiad.getMieszkanie()) : null)
			.withOsobaUbiegajacaSie(wywiad.getOsobaUbiegajacaSie() != null ? osobaUbiegajacaSie(wywiad.getOsobaUbiegajacaSie()) : null)
			.withPomocUbiegajacejSie(wywiad.getPomocUbiegajacejSie() != null ? pomocUbiegajacejSie(wywiad.getPomocUbiegajacejSie()) : null)
			.withPotrzeby(wywiad.getPotrzeby())
			.withPracownikSocjalny(wywiad.getPracownikSocjalny() != null ? PracownicySocjalni.generuj(wywiad.getPracownikSocjalny()) : null)
			.withSytuacjaRodziny(wywiad.getSytuacjaRodziny() != null ? sytuacjaRodziny(wywiad.getSytuacjaRodziny()) : null)
			.withWydatki(wywiad.getWydatki() != null ? Wydatki.generuj(wywiad.getWydatki()) : null)
			.withZdrowie(wywiad.getZdrowie() != null ? Zdrowie.generuj(wywiad.getZdrowie()) : null);
		return w;
	}

	private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny) {
		return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny()
			.withAsystentRodziny(sytuacjaRodziny.getAsystentRodziny() != null ? asystentRodziny(sytuacjaRodziny.getAsystentRodziny()) : null)
			.withCharakterystykaProblemu(sytuacjaRodziny.getCharakterystykaProblemu())
			.withKurator(sytuacjaRodziny.getKurator() != null ? kurator(sytuacjaRodziny.getKurator()) : null)
			.withSrodowisko(sytuacjaRodziny.getSrodowisko());
	}

	/**
	 * The yes/no flag is mapped by constant name, so a source constant with no same-named TakNie
	 * constant makes valueOf throw IllegalArgumentException. A null flag stays null.
	 */
	private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator kurator(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator kurator) {
		return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator()
			.withCzyKurator(kurator.getCzyKurator() != null ? TakNie.valueOf(kurator.getCzyKurator().name()) : null)
			.withOdKiedy(kurator.getOdKiedy());
	}

	/**
	 * Same name-based TakNie mapping as for the probation officer; unmatched names throw and null
	 * stays null.
	 */
	private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny asystentRodziny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny asystentRodziny) {
		return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny()
			.withCzyAsystent(asystentRodziny.getCzyAsystent() != null ? TakNie.valueOf(asystentRodziny.getCzyAsystent().name()) : null)
			.withOdKiedy(asystentRodziny.getOdKiedy());
	}

	private static Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie) {
		return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie()
			.withDotychczasowaPomoc(pomocUbiegajacejSie.getDotychczasowaPomoc())
			.withKwotaPomocy(pomocUbiegajacejSie.getKwotaPomocy())
			.withRodzajPomocy(pomocUbiegajacejSie.getRodzajPomocy())
			.withStosunekDoOsoby(pomocUbiegajacejSie.getStosunekDoOsoby())
			.withWielkoscPomocy(pomocUbiegajacejSie.getWielkoscPomocy());
	}

	private static Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie) {
		return new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie()
			.withIdSD(osobaUbiegajacaSie.getIdSD())
			.withImie1(osobaUbiegajacaSie.getImie1())
			.withImie2(osobaUbiegajacaSie.getImie2())
			.withKodPocztowy(osobaUbiegajacaSie.getKodPocztowy())
			.withMiejscowosc(osobaUbiegajacaSie.getMiejscowosc())
			.withNazwisko1(osobaUbiegajacaSie.getNazwisko1())
			.withNazwisko2(osobaUbiegajacaSie.getNazwisko2())
			.withNrDomu(osobaUbiegajacaSie.getNrDomu())
			.withNrLok(osobaUbiegajacaSie.getNrLok())
			.withUlica(osobaUbiegajacaSie.getUlica())
			.withUwagi(osobaUbiegajacaSie.getUwagi());
	}

	/**
	 * The caller passes only a non-null list. Each household goes through Rodziny.generuj in list
	 * order, and an empty list gives an empty list.
	 */
	private static List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa(List<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
		return gospodarstwa.stream().map(Rodziny::generuj).collect(Collectors.toList());
	}

}
