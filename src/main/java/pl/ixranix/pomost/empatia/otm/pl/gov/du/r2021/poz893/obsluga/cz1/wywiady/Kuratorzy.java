package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.wywiady;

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

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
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
     * Keys are the 1-based position of the person across all households in document order, e.g.
     * two persons in the first household and one in the second give keys 1, 2 and 3.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiad wywiadOtm) throws IOException {
        int index = 0;
        Map<Integer, List<Kurator>> kuratorzyOsob = Maps.newHashMap();
        for (Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                // The counter advances even for persons skipped below, so keys stay aligned with
                // the numbering used by Rodziny.importuj.
                index++;
                final Kurator kuratorOsobyZGospodarstwa = kuratorOsobyZGospodarstwa(og);
                if (kuratorOsobyZGospodarstwa == null) {
                    continue;
                }
                // The first list element is always the guardian built from the document; matches
                // from the service follow it.
                List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsobyZGospodarstwa);
                kuratorzyOsob.put(index, ImmutableList.<Kurator>builder()
                        .add(kuratorOsobyZGospodarstwa)
                        .addAll(kuratorzyZSD)
                        .build());
            }
        }
        return kuratorzyOsob;
    }

    private Kurator kuratorOsobyZGospodarstwa(Gospodarstwo.OsobaWGospodarstwie owg) {
        Gospodarstwo.OsobaWGospodarstwie.Kurator kuratorZOtm = owg.getKurator();

        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        final Kurator kurator = new Kurator();
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        final Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // The birth date is derived only when a PESEL is present; an empty or null PESEL leaves
        // both fields unset.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The document kind code is always set to "2" regardless of the input.
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa(kuratorZOtm.getObywatelstwo());

        kurator.setOsoba(osoba);

        Gospodarstwo.OsobaWGospodarstwie.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();

        // Without an address the guardian gets no address, phone or TERYT code.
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

    private boolean pusteDane(@Nullable Gospodarstwo.OsobaWGospodarstwie.Kurator kurator) {
        // Data count as empty only when PESEL, first surname and first name are all null or empty;
        // any one of them is enough to build a guardian.
        return kurator == null
                || Strings.isNullOrEmpty(kurator.getPESEL())
                && Strings.isNullOrEmpty(kurator.getNazwisko1())
                && Strings.isNullOrEmpty(kurator.getImie1());
    }

}
