package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KuratorService;

/**
 * Turns the guardian data from an imported part-4 document into Kurator records for matching.
 */
@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * The result holds at most one group, under key 1: the guardian built from the document first,
     * then any stored guardians found by example. Empty when the document has no usable guardian.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Dokument.TrescDokumentu.Wywiad wywiadOtm) throws IOException {
        Kurator kuratorOsoby = kuratorOsoby(wywiadOtm);
        if (kuratorOsoby == null) {
            return ImmutableMap.of();
        }
        List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsoby);
        return ImmutableMap.of(1, ImmutableList.<Kurator>builder()
                .add(kuratorOsoby)
                .addAll(kuratorzyZSD)
                .build());
    }

    /**
     * Returns null when the guardian section is absent or carries none of PESEL, first surname or
     * first name.
     */
    private Kurator kuratorOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresKuratora;
        Dokument.TrescDokumentu.Wywiad.Kurator kuratorZOtm = wywiadOtm.getKurator();
        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        Kurator kurator = new Kurator();
        // Every imported guardian is recorded as professional, whatever the document holds.
        kurator.setTyp(Kurator.Typ.ZAWODOWY);

        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // Birth date is derived only when a PESEL is present; a present but malformed PESEL is
        // still passed to the parser, unlike in Rodziny, which checks validity first.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The document type code is fixed at "2" while the number comes from the document.
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa(kuratorZOtm.getObywatelstwo());

        kurator.setOsoba(osoba);

        adresKuratora = kuratorZOtm.getAdresZamieszkania();
        // Without an address, phone and TERYT stay unset too, since they sit in the address
        // section.
        if (adresKuratora != null) {

            Adres adres = new Adres();
            adres.setKod(adresKuratora.getKodPocztowy());
            adres.setMiejscowosc(adresKuratora.getMiejscowosc());
            adres.setUlica(adresKuratora.getUlica());
            adres.setBudynek(adresKuratora.getNrDomu());
            adres.setLokal(adresKuratora.getNrLok());
            kurator.setAdres(adres);
            kurator.setTelefon(adresKuratora.getTelefon());
            kurator.setTeryt(adresKuratora.getSymbolTerytorialny());

        }

        return kurator;
    }

    /**
     * A section counts as empty only when PESEL, first surname and first name are all null or
     * empty; any one of them is enough to keep it.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Kurator kurator) {
        return kurator == null
                || (Strings.isNullOrEmpty(kurator.getPESEL())
                && Strings.isNullOrEmpty(kurator.getNazwisko1())
                && Strings.isNullOrEmpty(kurator.getImie1()));
    }

}
