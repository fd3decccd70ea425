package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;

/**
 * Wywiady dla przepisów w r2021, ale zapisywane na formularzu z r2021r2
 */
class Wywiady {

  /**
   * Utility holder for static conversion helpers; the constructor is private so no instance is
   * ever created.
   */
  private Wywiady() {
  }

  /**
   * Copies an r2021 interview into the r2021r2 form. A null nested section stays null instead of
   * an empty object, so each converter below only ever sees non-null input. Scalar fields are
   * passed through as the same references.
   */
  static Dokument.TrescDokumentu.Wywiad generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad wywiad) {
    return new Dokument.TrescDokumentu.Wywiad().
        withAdresDoKorespondencji(wywiad.getAdresDoKorespondencji() != null ? Adresy.adresDoKorespondencji(wywiad.getAdresDoKorespondencji()) : null).
        withAdresZamieszkania(wywiad.getAdresZamieszkania() != null ? Adresy.adresZamieszkania(wywiad.getAdresZamieszkania()) : null).
        withAktualnaPomoc(wywiad.getAktualnaPomoc() != null ? AktualnaPomoc.generuj(wywiad.getAktualnaPomoc()) : null).
        withDataWywiadu(wywiad.getDataWywiadu()).
        withDataZgloszenia(wywiad.getDataZgloszenia()).
        withDochod(wywiad.getDochod()).
        withDochodNaOsobe(wywiad.getDochodNaOsobe()).
        withGospodarstwo(wywiad.getGospodarstwo() != null ? gospodarstwa(wywiad.getGospodarstwo()) : null).
        withKryteriumDochodowe(wywiad.getKryteriumDochodowe()).
        withMiejscePobytuOsobyBezdomnej(wywiad.getMiejscePobytuOsobyBezdomnej()).
        withMiejscowoscWywiadu(wywiad.getMiejscowoscWywiadu()).
        withMieszkanie(wywiad.getMieszkanie() != null ? Mieszkania.generuj(wywiad.getMieszkanie()) : null).
        withOsobaUbiegajacaSie(wywiad.getOsobaUbiegajacaSie() != null ? osobaUbiegajacaSie(wywiad.getOsobaUbiegajacaSie()) : null).
        withPomocUbiegajacejSie(wywiad.getPomocUbiegajacejSie() != null ? pomocUbiegajacejSie(wywiad.getPomocUbiegajacejSie()) : null).
        withPotrzeby(wywiad.getPotrzeby()).
        withPracownikSocjalny(wywiad.getPracownikSocjalny() != null ? PracownicySocjalni.generuj(wywiad.getPracownikSocjalny()) : null).
        withSytuacjaRodziny(wywiad.getSytuacjaRodziny() != null ? sytuacjaRodziny(wywiad.getSytuacjaRodziny()) : null).
        withWydatki(wywiad.getWydatki() != null ? Wydatki.generuj(wywiad.getWydatki()) : null).
        withZdrowie(wywiad.getZdrowie() != null ? Zdrowie.generuj(wywiad.getZdrowie()) : null);
  }

  /**
   * Carries over family assistant, probation officer, problem description and environment; the two
   * nested sections are converted only when present.
   */
  private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny) {
    return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny().
        withAsystentRodziny(sytuacjaRodziny.getAsystentRodziny() != null ? asystentRodziny(sytuacjaRodziny.getAsystentRodziny()) : null).
        withCharakterystykaProblemu(sytuacjaRodziny.getCharakterystykaProblemu()).
        withKurator(sytuacjaRodziny.getKurator() != null ? kurator(sytuacjaRodziny.getKurator()) : null).
        withSrodowisko(sytuacjaRodziny.getSrodowisko());
  }

  /**
   * TakNie is rebuilt by constant name, so a value with no same-named constant in the r2021r2 enum
   * makes valueOf throw IllegalArgumentException.
   */
  private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator kurator(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator kurator) {
    return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator().
        withCzyKurator(kurator.getCzyKurator() != null ? TakNie.valueOf(kurator.getCzyKurator().name()) : null).
        withOdKiedy(kurator.getOdKiedy());
  }

  /**
   * Same name-based enum mapping as for the probation officer; a null answer stays null.
   */
  private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny asystentRodziny(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny asystentRodziny) {
    return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.AsystentRodziny().
        withCzyAsystent(asystentRodziny.getCzyAsystent() != null ? TakNie.valueOf(asystentRodziny.getCzyAsystent().name()) : null).
        withOdKiedy(asystentRodziny.getOdKiedy());
  }

  /**
   * All five fields are copied as they are, with no conversion.
   */
  private static Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie) {
    return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie().
        withDotychczasowaPomoc(pomocUbiegajacejSie.getDotychczasowaPomoc()).
        withKwotaPomocy(pomocUbiegajacejSie.getKwotaPomocy()).
        withRodzajPomocy(pomocUbiegajacejSie.getRodzajPomocy()).
        withStosunekDoOsoby(pomocUbiegajacejSie.getStosunekDoOsoby()).
        withWielkoscPomocy(pomocUbiegajacejSie.getWielkoscPomocy());
  }

  /**
   * Every field of the applicant is passed through as it is; none is checked or changed.
   */
  private static Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie) {
    return new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie().
        withIdSD(osobaUbiegajacaSie.getIdSD()).
        withImie1(osobaUbiegajacaSie.getImie1()).
        withImie2(osobaUbiegajacaSie.getImie2()).
        withKodPocztowy(osobaUbiegajacaSie.getKodPocztowy()).
        withMiejscowosc(osobaUbiegajacaSie.getMiejscowosc()).
        withNazwisko1(osobaUbiegajacaSie.getNazwisko1()).
        withNazwisko2(osobaUbiegajacaSie.getNazwisko2()).
        withNrDomu(osobaUbiegajacaSie.getNrDomu()).
        withNrLok(osobaUbiegajacaSie.getNrLok()).
        withUlica(osobaUbiegajacaSie.getUlica()).
        withUwagi(osobaUbiegajacaSie.getUwagi());
  }

  /**
   * Each household goes through Rodziny.generuj in its original order; an empty list yields an
   * empty list, and a null element is passed to the converter as it is.
   */
  private static List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa(List<pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
    return gospodarstwa.stream().map(Rodziny::generuj).collect(Collectors.toList());
  }
}
