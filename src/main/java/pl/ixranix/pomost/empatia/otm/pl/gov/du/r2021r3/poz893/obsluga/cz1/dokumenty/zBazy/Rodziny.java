package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.Obywatelstwo;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Builds household sections from the interview's persons, combining the per-topic mappers into one
 * record per person.
 */
@Component
class Rodziny {

  @Autowired
  private Alimenty alimenty;
  @Autowired
  private Bezrobocie bezrobocie;
  @Autowired
  private Dochody dochody;
  @Autowired
  private Kuratele kuratela;
  @Autowired
  private PobytyWZakladachKarnych pobytyWZakladachKarnych;
  @Autowired
  private PobytyWPlacowkach pobytyWPlacowkach;
  @Autowired
  private Schorzenia schorzenia;
  @Autowired
  private Uzaleznienia uzaleznienia;

  /**
   * Always returns the shared household first. A second household is added only when someone is
   * flagged as living outside it, so the list has one or two elements.
   */
  List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa(Wywiad wywiad) {
    var gospodarstwo = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
    var nwspGospodarstwo = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();

    // osoby spoza wspólnego gospodarstwa trafiają do osobnego gospodarstwa
    for (var wywiadOsoba : wywiad.getWywiadyOsoby()) {
      // Each person is mapped before being sorted by role, so the mapping does not depend on which
      // household the person ends up in.
      var osobaWGospodarstwie = osobaWGospodarstwie(wywiad, wywiadOsoba);
      if (OsobaRodzina.RolaWRodzinie.INNA_OSOBA_NIEWSPOLNE_GOSPODARSTWO.getKod().equals(wywiadOsoba.getKodRoliWRodzinie())) {
        nwspGospodarstwo.getOsoba().add(osobaWGospodarstwie);
      } else {
        gospodarstwo.getOsoba().add(osobaWGospodarstwie);
      }
    }
    return !nwspGospodarstwo.getOsoba().isEmpty()
            ? ImmutableList.of(gospodarstwo, nwspGospodarstwo)
            : ImmutableList.of(gospodarstwo);
  }

  /**
   * Assembles one person's record. The identifier is the person id turned into a decimal string.
   */
  private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie
    osobaWGospodarstwie(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
    var danePodst = danePodstawowe(wywiadOsoba);
    // Marks as the main person the one whose id equals the interview's own person id. Both ids
    // must be non-null, or equals will throw.
    danePodst.setOsobaGlowna(LogikaTakNie._2TakNie(wywiad.getOsoba().getIdOsoby()
          .equals(wywiadOsoba.getOsoba().getIdOsoby())));

    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
            .withIdSD(""+wywiadOsoba.getOsoba().getIdOsoby())
            .withDanePodstawowe(danePodst)
            .withAlimenty(alimenty.alimenty(wywiadOsoba))
            .withBezrobotny(bezrobocie.bezrobocie(wywiadOsoba))
            .withChoroby(schorzenia.choroby(wywiadOsoba))
            .withDaneDodatkowe(daneDodatkowe(wywiadOsoba))
            .withKurator(kuratela.kurator(wywiadOsoba))
            .withNiepelnosprawny(schorzenia.niepelnosprawnosc(wywiadOsoba))
            .withPlacowka(pobytyWPlacowkach.pobytWPlacowkach(wywiadOsoba))
            .withUbezwlasnowolnienie(schorzenia.ubezwlasnowolnienie(wywiadOsoba))
            .withUzaleznienie(uzaleznienia.uzaleznienia(wywiadOsoba))
            .withZakladKarny(pobytyWZakladachKarnych.pobytWZakladzie(wywiadOsoba));
  }

  /**
   * Core personal data. Text fields are trimmed and blanks become null, so empty values are left
   * out of the output.
   */
  private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe
          danePodstawowe(WywiadOsoba wywiadOsoba) {
    Osoba osoba = wywiadOsoba.getOsoba();
    // Age is counted in whole legal years up to today, so the output changes with the run date.
    // For example, a person born 2010-06-01 has age 15 on 2025-05-31 and age 16 from 2025-06-01.
    // Age below 18 sets CzyDziecko to T.
    Integer wiek = DateUtils.lata(LocalDates.fromNullable(osoba.getDataUr()), LocalDate.now());
    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
            .withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
            .withCzyUwzgledniac(TakNie.T)
            .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
            .withDochod(dochody.dochody(wywiadOsoba))
            .withImie1(trimToNull(osoba.getImie()))
            .withImie2(trimToNull(osoba.getImie2()))
            .withMiejscePracy(trimToNull(wywiadOsoba.getMiejscePracy()))
            .withNazwisko1(trimToNull(osoba.getNazwisko()))
            .withNazwisko2(trimToNull(osoba.getNazwisko2()))
            .withPESEL(trimToNull(osoba.getPesel()))
            .withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
            .withPozycjaNaRynku(trimToNull(wywiadOsoba.getKodPozycjiNaRynkuPracy()))
            .withStopienPokrewienstwa(trimToNull(wywiadOsoba.getKodPokrewienstwa()))
            .withStanCywilny(trimToNull(wywiadOsoba.getKodStanuCywilnego()))
            .withSytuacjaZdrowotna(trimToNull(wywiadOsoba.getKodStanuZdrowia()))
            .withWyksztalcenie(trimToNull(wywiadOsoba.getKodWyksztalcenia()))
            .withInnyZawod(trimToNull(wywiadOsoba.getZawod()));
  }

  /**
   * Parents' names and document data for a person. Citizenship is always written as "PL"/"Polska".
   * The parameter is a WywiadOsoba, not an interview.
   */
  public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe
      daneDodatkowe(WywiadOsoba wywiad) {
    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
            .withImieMatki(trimToNull(wywiad.getOsoba().getImieMatki()))
            .withImieOjca(trimToNull(wywiad.getOsoba().getImieOjca()))
            .withNumerDokumentu(trimToNull(wywiad.getOsoba().getNumerDokumentu()))
            .withObywatelstwo(new Obywatelstwo().withKod("PL").withOpis("Polska"))
            .withRodzajDokumentu(trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()));
  }
}
