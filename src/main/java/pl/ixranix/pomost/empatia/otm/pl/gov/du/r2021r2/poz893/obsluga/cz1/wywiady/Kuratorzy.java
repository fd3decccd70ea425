package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.wywiady;

import static com.google.common.base.Strings.isNullOrEmpty;
import static com.google.common.collect.Maps.newHashMap;
import static pl.ixranix.pomost.osoby.Pesele.urodziny;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KuratorService;

@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * Returns, for each person with non-empty guardian data, the guardian built from the interview
     * followed by any matches found by example; the key is the person's 1-based position counted
     * across all households in document order.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiad wywiadOtm) throws IOException {
        int index = 0;
        Map<Integer, List<Kurator>> kuratorzyOsob = newHashMap();
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                // The index grows before the skip, so positions stay aligned with the ones
                // Rodziny.importuj counts when it reads the matching map.
                index++;
                Kurator kuratorOsobyZGospodarstwa = kuratorOsobyZGospodarstwa(og);
                if (kuratorOsobyZGospodarstwa == null) {
                    continue;
                }
                List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsobyZGospodarstwa);
                // The guardian taken from the interview is always the first element, so the list
                // is never empty even when the search finds nothing.
                kuratorzyOsob.put(index, ImmutableList.<Kurator>builder().add(kuratorOsobyZGospodarstwa).addAll(kuratorzyZSD).build());
            }
        }
        return kuratorzyOsob;
    }

    /**
     * Returns null when the guardian carries no PESEL, first surname or first name; otherwise the
     * guardian is always professional and not yet saved.
     */
    private Kurator kuratorOsobyZGospodarstwa(Wywiad.Gospodarstwo.OsobaWGospodarstwie owg) {
        Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorZOtm = owg.getKurator();
        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        Kurator kurator = new Kurator();
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // Birth date is derived only when a PESEL is present; an empty PESEL leaves both the
        // number and the date unset.
        if (!isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            osoba.setDataUr(Dates.from(urodziny(osoba.getPesel())));
        }
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa("500");
        kurator.setOsoba(osoba);
        Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();
        // Without an address block, address, phone and TERYT code all stay unset.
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
     * Data counts as empty only when all three of PESEL, first surname and first name are null or
     * empty; any one of them is enough to keep the guardian.
     */
    private boolean pusteDane(@Nullable Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator) {
        return kurator == null
                || isNullOrEmpty(kurator.getPESEL()) && isNullOrEmpty(kurator.getNazwisko1()) && isNullOrEmpty(kurator.getImie1());
    }
}
