package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import static com.google.common.base.Strings.isNullOrEmpty;
import static java.time.LocalDate.now;
import static pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie.T;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.WywiadOsobaSchorzenieDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Writes the disability, incapacitation and long-term illness part of one household member from
 * the interview document into the person's interview records and disability rulings.
 */
@Component
class Orzeczenia {

  @Autowired
  private SlownikiMinisterialne slownikiMinisterialne;
  @Autowired
  private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;
  @Autowired
  private WywiadOsobaSchorzenieDAO wywiadOsobaSchorzenieDAO;

  /**
   * The interview-level illness record is written before the rulings; each ruling is then matched
   * on its own by number for the person.
   */
  void zapisz(LocalDate naDzien, WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
    zapiszWywiadSchorzenie(wywiadOsoba, osobaWGospodarstwie);
    zapiszOrzeczenia(naDzien, wywiadOsoba.getOsoba(), osobaWGospodarstwie);
  }

  private void zapiszOrzeczenia(LocalDate naDzien, Osoba osoba, OsobaWGospodarstwie osobaWGospodarstwie) {
    if (osobaWGospodarstwie.getNiepelnosprawny() != null) {
      osobaWGospodarstwie.getNiepelnosprawny().getOrzeczenie().forEach(o -> zapiszOrzeczenie(naDzien, osoba, o));
    }
  }

  private void zapiszOrzeczenie(LocalDate naDzien, Osoba osoba, Orzeczenie daneOOrzeczeniu) {
    // A ruling without a number never matches a stored one, so it always starts as a new, unsaved
    // entity.
    OrzeczenieONiepelnosprawnosci orzeczenie = MoreObjects.firstNonNull(
            orzeczenie(osoba, daneOOrzeczeniu.getNumerOrzeczenia()), new OrzeczenieONiepelnosprawnosci());

    // A ruling with no number, no date and no degree code counts as absent, and a stored ruling
    // with that number is deleted. In practice such a ruling has no number, so nothing matching is
    // found and nothing is deleted.
    boolean brakOrzeczenia = !jestOrzeczenie(daneOOrzeczeniu);
    if (brakOrzeczenia) {
      if (orzeczenie != null && orzeczenie.getId() != null) {
        orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
      }

      return;
    }

    // The interview date becomes the record date, while the ruling's own date and next examination
    // date become its validity range.
    orzeczenie.setData(naDzien);
    orzeczenie.setDataOd(daneOOrzeczeniu.getDataOrzeczenia());
    orzeczenie.setDataDo(daneOOrzeczeniu.getTerminKolejnegoBadania());
    orzeczenie.setKod(daneOOrzeczeniu.getStopienNiepeln());
    orzeczenie.setNumer(daneOOrzeczeniu.getNumerOrzeczenia());
    orzeczenie.setOsoba(osoba);

    // Without a degree the validity check below would always fail, so an unset degree is filled
    // with NIEOKRESLONY.
    if (orzeczenie.getStopien() == null) {
      orzeczenie.setStopienNiepelnosprawnosci(StopienNiepelnosprawnosci.NIEOKRESLONY);
    }

    // An incomplete ruling is not saved. If it was stored before, it is removed rather than kept
    // with stale data.
    if (poprawneDaneOrzeczenia(orzeczenie)) {
      if (orzeczenie.getId() == null) {
        orzeczenieONiepelnosprawnosciDAO.zapisz(orzeczenie);
      } else {
        orzeczenieONiepelnosprawnosciDAO.uaktualnij(orzeczenie);
      }
    } else {
      if (orzeczenie.getId() != null) {
        orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
      }
    }
  }

  /**
   * Keeps at most one illness record per interview person; only the first stored record is reused
   * and updated.
   */
  private void zapiszWywiadSchorzenie(WywiadOsoba wywiadOsoba, OsobaWGospodarstwie osobaWGospodarstwie) {
    Niepelnosprawny niepelnosprawny = osobaWGospodarstwie.getNiepelnosprawny();
    boolean brakNiepelnosprawnosci = !jestNiepelnosprawnosc(niepelnosprawny);

    Ubezwlasnowolnienie ubezwlasnowolnienie = osobaWGospodarstwie.getUbezwlasnowolnienie();
    boolean brakUbezwlasnowolnienia = !jestUbezwlasnowolnienia(ubezwlasnowolnienie);

    Choroby choroby = osobaWGospodarstwie.getChoroby();
    boolean brakChoroby = !saChoroby(choroby);

    List<WywiadOsobaSchorzenie> zapisaneSchorzenia = wywiadOsobaSchorzenieDAO.znajdzDla(wywiadOsoba);
    WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(zapisaneSchorzenia, new WywiadOsobaSchorzenie());

    // When the document has no illness, no disability and no incapacitation, the single record is
    // deleted if it exists.
    if (brakChoroby && brakNiepelnosprawnosci && brakUbezwlasnowolnienia) {
      if (schorzenie.getIdSchorzenia() != null) {
        wywiadOsobaSchorzenieDAO.usun(schorzenie);
      }

      return;
    }

    // Starts as "0" so a reused record loses a disability flag that the document no longer
    // carries.
    schorzenie.setNiepelnosprawna("0");
    schorzenie.wyczyscOrzeczenie();
    schorzenie.setWywiadOsoba(wywiadOsoba);

    if (!brakNiepelnosprawnosci) {
      schorzenie.setNiepelnosprawna("1");
      schorzenie.setSkierDps(Objects.equals(niepelnosprawny.getDomPomocy(), T) ? "1" : "0");
      schorzenie.setSkierowanieDoMieszkChron(skierowanieDoMieszkania(niepelnosprawny.getSkierowanieDoMieszkania()));
      schorzenie.setSkierowanieDoOsrWsp(skierowanieDoOsrodka(niepelnosprawny.getSkierowanieDoOsrodka()));

      // Only the first ruling is copied into this record; the rest go only to the separate rulings
      // table.
      Orzeczenie orzeczenie = Iterables.getFirst(niepelnosprawny.getOrzeczenie(), null);
      if (orzeczenie != null) {
        schorzenie.setKodOrzeczeniaNiepelnospr(orzeczenie.getStopienNiepeln());
        schorzenie.setNumerOrzeczenia(orzeczenie.getNumerOrzeczenia());
        schorzenie.setDataOrzeczeniaOd(Dates.fromNullable(orzeczenie.getDataOrzeczenia()));
        // The next examination date fills both the end date and the next examination field.
        schorzenie.setDataOrzeczeniaDo(Dates.fromNullable(orzeczenie.getTerminKolejnegoBadania()));
        schorzenie.setTerminKolejnegoBadania(Dates.fromNullable(orzeczenie.getTerminKolejnegoBadania()));
      }
    }

    if (!brakUbezwlasnowolnienia) {
      schorzenie.setUbezwlasnowolniona(ubezwlasnowolnienie.getRodzaj());
    }

    if (!brakChoroby) {
      Set<String> chDlugotrwale = choroby.getDlugotrwale();

      if (chDlugotrwale != null && !chDlugotrwale.isEmpty()) {
        // Only the first long-term illness code is kept; the other and further illness sets are
        // not copied here.
        String kodSchorzenia = Iterables.getFirst(chDlugotrwale, null);
        schorzenie.setKodRodzajuSchorzenia(kodSchorzenia);
      }
    }

    if (schorzenie.getIdSchorzenia() == null) {
      wywiadOsobaSchorzenieDAO.zapisz(schorzenie);
    } else {
      wywiadOsobaSchorzenieDAO.uaktualnij(schorzenie);
    }
  }

  /**
   * Any filled field of the disability section counts, including referrals and help, even when it
   * has no ruling.
   */
  private boolean jestNiepelnosprawnosc(Niepelnosprawny informacja) {
    return informacja != null &&
            (informacja.getOrzeczenie().stream().anyMatch(this::jestNiepelnosprawnosc) ||
                    !isNullOrEmpty(informacja.getSkierowanieDoOsrodka()) ||
                    !isNullOrEmpty(informacja.getSkierowanieDoMieszkania()) ||
                    !isNullOrEmpty(informacja.getUslugiOpiekuncze()) ||
                    informacja.getDomPomocy() != null ||
                    !isNullOrEmpty(informacja.getPomocRodziny()) ||
                    !isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyRodziny()) ||
                    !isNullOrEmpty(informacja.getPomocJOPS()) ||
                    !isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyJOPS()));
  }

  private boolean jestNiepelnosprawnosc(Orzeczenie orzeczenie) {
    return jestOrzeczenie(orzeczenie) ||
            (orzeczenie.getDysfunkcje() != null && !orzeczenie.getDysfunkcje().isEmpty()) ||
            Objects.equals(orzeczenie.getCzyGrupaInwalidzka(), T) ||
            Objects.equals(orzeczenie.getCzyNiezdolnoscDoSamEgzyst(), T) ||
            Objects.equals(orzeczenie.getCzyStopienNiepeln(), T) ||
            orzeczenie.getTerminKolejnegoBadania() != null ||
            !isNullOrEmpty(orzeczenie.getWskazaniaDoPracy()) ||
            !isNullOrEmpty(orzeczenie.getOgraniczeniaFunkcjonalne());
  }

  /**
   * A ruling counts when at least one of number, date or degree code is filled.
   */
  private boolean jestOrzeczenie(Orzeczenie orzeczenie) {
    return orzeczenie != null &&
            !(isNullOrEmpty(orzeczenie.getNumerOrzeczenia()) &&
                    orzeczenie.getDataOrzeczenia() == null &&
                    isNullOrEmpty(orzeczenie.getStopienNiepeln()));
  }

  private boolean saChoroby(Choroby choroby) {
    return choroby != null &&
            (!choroby.getDlugotrwale().isEmpty() ||
                    !choroby.getDlugotrwaleInne().isEmpty() ||
                    !choroby.getDlugotrwaleJeszczeInne().isEmpty());
  }

  private boolean jestUbezwlasnowolnienia(Ubezwlasnowolnienie ubezwlasnowolnienie) {
    return ubezwlasnowolnienie != null &&
            !isNullOrEmpty(ubezwlasnowolnienie.getRodzaj());
  }

  private OrzeczenieONiepelnosprawnosci orzeczenie(@Nonnull Osoba os, @Nullable String numer) {
    return !isNullOrEmpty(numer) ? orzeczenieONiepelnosprawnosciDAO.znajdzPoNumerzeDlaOsoby(numer, os) : null;
  }

  private boolean poprawneDaneOrzeczenia(OrzeczenieONiepelnosprawnosci orzeczenie) {
    return !isNullOrEmpty(orzeczenie.getNumer()) &&
            orzeczenie.getData() != null &&
            !isNullOrEmpty(orzeczenie.getKod()) &&
            orzeczenie.getStopien() != null &&
            orzeczenie.getOsoba() != null;
  }

  /**
   * An unknown or null code, read as an empty key, is looked up in the dictionary valid today and
   * may give null.
   */
  private String skierowanieDoOsrodka(@Nullable String kod) {
    return slownikiMinisterialne.slownik("OsrodekWsparcia", now()).get(Strings.nullToEmpty(kod));
  }

  private String skierowanieDoMieszkania(@Nullable String kod) {
    return slownikiMinisterialne.slownik("MieszkanieChronione", now()).get(Strings.nullToEmpty(kod));
  }

}
