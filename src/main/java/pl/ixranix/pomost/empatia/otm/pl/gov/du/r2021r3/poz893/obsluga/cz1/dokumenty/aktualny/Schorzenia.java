/*
 * Builds the disability element of a household member's record from the disability ruling that is
 * valid on a given date, found through OrzeczenieONiepelnosprawnosciService. niepelnosprawnosc
 * first checks that such a ruling exists. Then orzeczenie looks the ruling up again for the same
 * person and date and maps its code, number and dates into a single ruling entry. Fields not taken
 * from the ruling are set to null or fixed to N.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;

@Component
class Schorzenia {

    @Autowired
    private OrzeczenieONiepelnosprawnosciService orzeczenieONiepelnosprawnosciService;

    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawnosc(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
        // The date is resolved once and then passed to orzeczenie, so both lookups use the same
        // day even if the call runs past midnight.
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        // Returns null, so the element is omitted, when no ruling is valid on the date; today is
        // used when naDzien is null.
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzZDniaDlaOsoby(_naDzien, osoba);
        // The ruling array always holds one entry, built by orzeczenie for the same person and
        // date. DomPomocy is always N, and each help and referral field is null.
        return orzeczenie != null ?
                new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny()
                        .withDomPomocy(TakNie.N)
                        .withOrzeczenie(
                                new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie[]{orzeczenie(osoba, _naDzien)}
                        )
                        .withPomocJOPS(null)
                        .withPomocRodziny(null)
                        .withPrzyczynyBrakuPomocyRodziny(null)
                        .withPrzyczynyBrakuPomocyJOPS(null)
                        .withSkierowanieDoMieszkania(null)
                        .withSkierowanieDoOsrodka(null)
                        .withUslugiOpiekuncze(null) : null;
    }

    private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie(@Nonnull Osoba osoba, @Nonnull LocalDate naDzien) {
        // This repeats the lookup made in niepelnosprawnosc, so the service is queried twice for
        // each person. A null result here makes the method return null.
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzZDniaDlaOsoby(naDzien, osoba);
        // CzyGrupaInwalidzka follows whether the code equals exactly "02x" or "03x"; any other
        // code, or null, gives the negative value. CzyStopienNiepeln follows only whether the code
        // is non-null, so an empty code still counts as present. The code itself is copied
        // unchanged into StopienNiepeln, and the ruling's end date becomes the next examination
        // date.
        return orzeczenie != null ?
                new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie()
                        .withCzyGrupaInwalidzka(LogikaTakNie._2TakNie("02x".equals(orzeczenie.getKod())|| "03x".equals(orzeczenie.getKod())))
                        .withCzyNiezdolnoscDoSamEgzyst(TakNie.N)
                        .withCzyStopienNiepeln(LogikaTakNie._2TakNie(orzeczenie.getKod() != null))
                        .withDataOrzeczenia(orzeczenie.getData())
                        .withNumerOrzeczenia(orzeczenie.getNumer())
                        .withOgraniczeniaFunkcjonalne(null)
                        .withStopienNiepeln(orzeczenie.getKod())
                        .withTerminKolejnegoBadania(orzeczenie.getDataDo())
                        .withWskazaniaDoPracy(null) : null;
    }
}
