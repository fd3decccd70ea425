package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KuratorService;

@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * This part of the form has a single curator, for the person the interview is about; it is
     * returned under key 1 (the key the import reads), the curator built from the document first,
     * followed by the matches found by example search. With no curator data the map is empty.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Dokument.TrescDokumentu.Wywiad wywiadOtm) throws IOException {
        // Only key 1 is ever put, so the map holds at most one entry.
        Map<Integer, List<Kurator>> kuratorzyOsob = Maps.newHashMap();
        final Kurator kuratorZDokumentu = kurator(wywiadOtm);
        if (kuratorZDokumentu != null) {
            final List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorZDokumentu);
            // ImmutableList rejects null elements, so the search result must not contain nulls.
            // Matches are not deduplicated against the document curator.
            kuratorzyOsob.put(1, ImmutableList.<Kurator>builder().add(kuratorZDokumentu).addAll(kuratorzyZSD).build());
        }
        return kuratorzyOsob;
    }

    /**
     * Returns null when the document gives no PESEL, first name or surname. Otherwise it builds an
     * unsaved professional curator from the document data.
     */
    private Kurator kurator(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.Kurator kuratorZOtm = wywiadOtm.getKurator();
        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        Kurator kurator = new Kurator();
        // Every curator built from the document gets type ZAWODOWY.
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // An empty PESEL leaves both PESEL and birth date unset rather than storing an empty
        // string.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            // The birth date is always derived from the PESEL rather than taken from the document.
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The document-kind code is fixed to "2" whatever number the document holds.
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa(kuratorZOtm.getObywatelstwo());
        kurator.setOsoba(osoba);
        Dokument.TrescDokumentu.Wywiad.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();
        // Address, phone and TERYT code are all set from the same block, so a missing block leaves
        // all of them unset.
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

    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Kurator kurator) {
        // All three must be null or empty for the data to count as missing. A document number,
        // address or citizenship alone do not count.
        return kurator == null || (Strings.isNullOrEmpty(kurator.getPESEL()) && Strings.isNullOrEmpty(kurator.getNazwisko1()) && Strings.isNullOrEmpty(kurator.getImie1()));
    }

}
