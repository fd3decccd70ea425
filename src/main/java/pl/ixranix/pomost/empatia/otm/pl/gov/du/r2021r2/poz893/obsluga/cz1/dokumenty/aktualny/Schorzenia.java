package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny;

import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.OrzeczenieONiepelnosprawnosciService;

@Component
class Schorzenia {

    @Autowired
    private OrzeczenieONiepelnosprawnosciService orzeczenieONiepelnosprawnosciService;

    /**
     * Returns null when the person has no disability ruling on the date, so the caller leaves the
     * section out. When a ruling exists, the care-home flag is always N and the help and referral
     * fields are left empty.
     */
    Niepelnosprawny niepelnosprawnosc(@Nonnull Osoba osoba, @Nullable LocalDate naDzien) {
        LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzZDniaDlaOsoby(_naDzien, osoba);
        return orzeczenie != null ?
            new Niepelnosprawny().
                withDomPomocy(TakNie.N).
                withOrzeczenie(orzeczenie(osoba, _naDzien)).
                withPomocJOPS(null).
                withPomocRodziny(null).
                withPrzyczynyBrakuPomocyRodziny(null).
                withPrzyczynyBrakuPomocyJOPS(null).
                withSkierowanieDoMieszkania(null).
                withSkierowanieDoOsrodka(null).
                withUslugiOpiekuncze(null)
        : null;
    }

    private Niepelnosprawny.Orzeczenie orzeczenie(@Nonnull Osoba osoba, @Nonnull LocalDate naDzien) {
        // The ruling is looked up again rather than passed in, so the two lookups must agree for
        // one person and date.
        OrzeczenieONiepelnosprawnosci orzeczenie = orzeczenieONiepelnosprawnosciService.znajdzZDniaDlaOsoby(naDzien, osoba);
        return orzeczenie != null ?
            new Niepelnosprawny.Orzeczenie().
                    withCzyGrupaInwalidzka(_2TakNie("02x".equals(orzeczenie.getKod()) || "03x".equals(orzeczenie.getKod()))).
                    withCzyNiezdolnoscDoSamEgzyst(TakNie.N).
                    withCzyStopienNiepeln(_2TakNie(orzeczenie.getKod() != null)).
                    withDataOrzeczenia(orzeczenie.getData()).
                    withNumerOrzeczenia(orzeczenie.getNumer()).
                    withOgraniczeniaFunkcjonalne(null).
                    withStopienNiepeln(orzeczenie.getKod()).
                    withTerminKolejnegoBadania(orzeczenie.getDataDo()).
                    withWskazaniaDoPracy(null)
            : null;
    }

}
